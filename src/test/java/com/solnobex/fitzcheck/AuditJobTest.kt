/*
 * Drives the Audits screen of HomeActivity under Robolectric against Backend, and checks both what
 * the user would see and what Backend's "audit_records" store holds. openAudits builds Home, opens
 * the audits fragment and keeps that Home in home. openQuestionnaire goes on from there through
 * the new-audit dialog to CreateAuditoryActivity and keeps Home's starting intent in
 * questionnaire, so a test can later hand the questionnaire's result back to Home. question, next
 * and percentage run the main looper before reading views. answerAll and takePhoto build on them
 * to fill the four questions in order: stars, apt, single choice, photo. openAudits must run
 * before any helper that reads home or questionnaire.
 */
package com.solnobex.fitzcheck

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.solnobex.fitzcheck.api.RetrofitClient
import com.solnobex.fitzcheck.data.model.CreateAuditRecord
import com.solnobex.fitzcheck.modules.home.HomeActivity
import com.solnobex.fitzcheck.modules.home.auditories.AuditoriesFragment
import com.solnobex.fitzcheck.modules.home.auditories.AuditoriesViewModel
import com.solnobex.fitzcheck.modules.home.auditories.CreateAuditoryActivity
import com.solnobex.fitzcheck.modules.home.auditories.auditoriesDetail.AuditSummaryActivity
import com.solnobex.fitzcheck.support.Backend
import com.solnobex.fitzcheck.support.serverDown
import com.solnobex.fitzcheck.support.errorShown
import com.solnobex.fitzcheck.support.clickDebounced
import com.solnobex.fitzcheck.support.findViews
import com.solnobex.fitzcheck.support.idleUntil
import com.solnobex.fitzcheck.support.installCamera
import com.solnobex.fitzcheck.support.idleUntilEquals
import com.solnobex.fitzcheck.support.startNext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** The Audits section from Home's drawer, against the backend stand-in (restaurant "1"). */
@RunWith(RobolectricTestRunner::class)
class AuditJobTest {

    /**
     * Set by each openAudits call, which builds a fresh HomeActivity; helpers that look up the
     * container fragment read whichever Home was built last.
     */
    private lateinit var home: HomeActivity
    /**
     * Home's intent for the questionnaire, kept so receiveResult can deliver the questionnaire's
     * result code to Home as the answer to that request.
     */
    private lateinit var questionnaire: Intent

    @Before
    fun setUp() {
        // Backend is reset before signing in, so every test starts from the same records and the
        // same signed-in user.
        Backend.reset()
        Backend.signIn("1111", "1")
    }

    /**
     * Backend's stored records as a JSON array; tests compare its size before and after a send and
     * read its last element as the record just posted.
     */
    private fun records() = Backend.server.store.list("audit_records")

    /**
     * Builds a new Home, taps the audits entry and waits until the container's fragment has a view
     * whose progress bar is gone, meaning its first load has answered. It returns the container,
     * where later lookups find the fragment's views. Calling it a second time rebuilds Home, which
     * is how a test sees records sent after the first load.
     */
    private fun openAudits(): View {
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        clickDebounced(home.findViewById(R.id.text_audit))
        idleUntil("the audits") {
            // as? keeps the check false while the container still holds another fragment or the
            // fragment has no view yet.
            val root = (home.supportFragmentManager.findFragmentById(R.id.container) as? AuditoriesFragment)?.view
            root != null && root.findViewById<View>(R.id.progress_bar).visibility == View.GONE
        }
        return home.findViewById(R.id.container)
    }

    /**
     * Texts of every TextView under view in the order findViews returns them; row comparisons rely
     * on that order, for an audit card title, score, date.
     */
    private fun texts(view: View) = findViews(view, TextView::class.java).map { it.text.toString() }

    /**
     * Only children the RecyclerView has laid out are read, not every adapter item.
     */
    private fun rows(root: View, recycler: Int): List<List<String>> {
        val list = root.findViewById<RecyclerView>(recycler)
        return (0 until list.childCount).map { texts(list.getChildAt(it)) }
    }

    /**
     * Taps a date field and confirms the DatePickerDialog it opens; month is zero-based, as
     * updateDate takes it, so 2 means March.
     */
    private fun pickDate(field: View, year: Int, month: Int, day: Int) {
        clickDebounced(field)
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(year, month, day)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /**
     * Switches to a custom range and sets 1 to 31 March 2025 (month 2 on the zero-based scale);
     * three cards means the range's answer has replaced today's list.
     */
    private fun pickMarch2025(root: View) {
        root.findViewById<View>(R.id.radio_other_day).performClick()
        pickDate(root.findViewById(R.id.edit_from), 2025, 2, 1)
        pickDate(root.findViewById(R.id.edit_to), 2025, 2, 31)
        idleUntil("the March audits") { rows(root, R.id.recycler_auditories).size == 3 }
    }

    /** Sends a "Limpieza y orden" record through the app's own client, as if done earlier today. */
    private fun sendAuditToday(stars: Double, option: String) = runBlocking {
        // The app's own client sends the record through the same request code the questionnaire
        // uses; runBlocking lets the test wait for its suspend calls.
        val api = RetrofitClient()
        // Fetches the question list and fills the first three in place: index 0 takes a star
        // score, 1 the apt flag and 2 a selected option, and the photo question stays without
        // images.
        val questions = api.getAuditoryQuestions("1", 1).body()!!.results
        questions[0].score = stars
        questions[1].apt = true
        // first throws if no option has that text, so a misspelt option fails here instead of
        // sending an empty choice.
        questions[2].options!!.first { it.text == option }.isSelected = true
        val record = CreateAuditRecord().apply { audit = "1"; restaurant = "1"; this.questions = questions }
        // 201 confirms Backend stored the record. With 5 stars and Impecable it scores 10, and
        // with 2 stars and Deficiente it scores 4.67, as the first test traces.
        assertEquals(201, api.postCreateAuditRecords(record).code())
    }

    /**
     * Waits for the fragment's view model to hold the audit types before tapping new_task, since
     * the dialog lists them. It then taps the first of the two names, checks that the dialog
     * closed, stores Home's started intent in questionnaire and builds CreateAuditoryActivity. It
     * returns once the first question's row is on screen.
     */
    private fun openQuestionnaire(root: View): CreateAuditoryActivity {
        val fragment = home.supportFragmentManager.findFragmentById(R.id.container)!!
        val types = ViewModelProvider(fragment).get(AuditoriesViewModel::class.java)
        idleUntil("the audit types") { types.auditNameLists.isNotEmpty() }
        clickDebounced(root.findViewById(R.id.new_task))
        val dialog = ShadowDialog.getLatestDialog()
        val names = dialog.findViewById<RecyclerView>(R.id.recycler_names)
        idleUntil("the type names") { names.childCount == 2 }
        assertEquals(listOf("Limpieza y orden", "Seguridad alimentaria"), texts(names))
        clickDebounced(names.getChildAt(0).findViewById(R.id.text_product))
        assertFalse(dialog.isShowing)
        questionnaire = shadowOf(home).peekNextStartedActivity()
        val create = startNext(home, CreateAuditoryActivity::class.java)
        idleUntil("the questions") { question(create) != null }
        return create
    }

    /** The row of the question on screen. */
    private fun question(activity: CreateAuditoryActivity): View? {
        val list = activity.findViewById<RecyclerView>(R.id.recycler_questions)
        // Lets 20 ms of looper time pass so a move to position is laid out before the view holder
        // is looked up; until then the result is null, which idleUntil callers treat as not ready.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        return list.findViewHolderForAdapterPosition(activity.position)?.itemView
    }

    /**
     * Idles the main looper first, so the button's enabled state and label reflect the last answer
     * before the test reads or taps it.
     */
    private fun next(activity: CreateAuditoryActivity): Button {
        shadowOf(Looper.getMainLooper()).idle()
        return activity.findViewById(R.id.button_next)
    }

    /**
     * Progress label after idling; with four questions it steps 25%, 50%, 75% and 100% as position
     * goes from 0 to 3.
     */
    private fun percentage(activity: CreateAuditoryActivity): String {
        shadowOf(Looper.getMainLooper()).idle()
        return activity.findViewById<TextView>(R.id.text_percentage).text.toString()
    }

    /**
     * Answers the camera with a real picture written where the app asked for it, to [answered]:
     * the questionnaire, or the one it was recreated as while the camera was open.
     */
    private fun takePhoto(activity: CreateAuditoryActivity, answered: () -> Activity = { activity }) {
        // Opens the add-image dialog of the question on screen and picks the camera; the intent
        // the app starts must be an image capture carrying EXTRA_OUTPUT.
        clickDebounced(question(activity)!!.findViewById(R.id.linear_add_image))
        clickDebounced(ShadowDialog.getLatestDialog().findViewById(R.id.camera_button))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, intent.action)
        val output = intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The file goes into the activity's external Pictures directory under the last path
        // segment of EXTRA_OUTPUT. A 40×30 bitmap compressed as JPEG at quality 90 gives a real,
        // decodable picture there.
        File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.lastPathSegment!!).outputStream().use {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // No data intent is passed, since the picture is already at EXTRA_OUTPUT. answered() is
        // called only now, so a recreate inside it happens after the file exists.
        shadowOf(answered()).receiveResult(intent, Activity.RESULT_OK, null)
    }

    private fun allowCamera(activity: Activity) {
        installCamera()
        // The CAMERA grant is made on the application, where Robolectric's shadow keeps granted
        // permissions for every activity.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
    }

    private fun proofCount(activity: CreateAuditoryActivity): Int {
        // Waits for the row first, since the list may still be moving between questions; the count
        // is the adapter's item count, so photos not yet laid out still count.
        idleUntil("the proof grid") { question(activity) != null }
        return question(activity)!!.findViewById<RecyclerView>(R.id.recycler_images).adapter!!.itemCount
    }

    private fun choose(activity: CreateAuditoryActivity, option: String) =
        findViews(question(activity)!!, TextView::class.java).first { it.text == option }.let { (it.parent as View).performClick() }

    /** Goes on to the photo question, answering the single choice with "Impecable". */
    private fun toPhotoQuestion(activity: CreateAuditoryActivity) {
        // Stars at their default and apt left unanswered both let Next pass, as the one-at-a-time
        // test shows; only the single choice needs an answer to reach the fourth question.
        allowCamera(activity)
        clickDebounced(next(activity))
        clickDebounced(next(activity))
        choose(activity, "Impecable")
        clickDebounced(next(activity))
    }

    /** Stars 4, No apto with "Falta papel" (or the apt question left unanswered), "Impecable", one photo. */
    private fun answerAll(activity: CreateAuditoryActivity, answerApt: Boolean = true) {
        allowCamera(activity)
        // Sets the rating directly instead of touching the bar; 4 stars count 8 in the score, as
        // the send test's average shows.
        question(activity)!!.findViewById<RatingBar>(R.id.rating_stars).rating = 4f
        clickDebounced(next(activity))
        if (answerApt) {
            // No apto reveals the failed-point checkboxes; the wait is for that list to be visible
            // before one is ticked.
            question(activity)!!.findViewById<View>(R.id.linear_no_apto).performClick()
            idleUntil("the failed points") { question(activity)!!.findViewById<View>(R.id.recycler_inner_options).visibility == View.VISIBLE }
            // Only Falta papel is ticked, which the send test reads back as the answer's options
            // array.
            findViews(question(activity)!!, CheckBox::class.java).first { it.text == "Falta papel" }.performClick()
        }
        clickDebounced(next(activity))
        choose(activity, "Impecable")
        clickDebounced(next(activity))
        takePhoto(activity)
        // Next on the photo question stays disabled until a proof exists, so both conditions
        // together mark the photo as taken.
        idleUntil("the photo") { proofCount(activity) == 1 && next(activity).isEnabled }
        // Picasso hands back its decoded pictures in batches, 200 ms apart on the looper clock.
        idleUntil("the photo's upload part") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Index 3 is the photo question; answering is only done once its picture has an
            // imagePart for the upload.
            activity.viewModel.questions.value!![3].localImages!![0].imagePart != null
        }
    }

    @Test
    fun todayShowsTheEmptyStateThenNotesPerTypeAndCards() {
        // The first openAudits runs before any record exists, so today's list is empty; the
        // records sent next only show after a second openAudits rebuilds Home.
        var root = openAudits()
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.layout_empty_data).visibility)
        sendAuditToday(5.0, "Impecable")
        sendAuditToday(2.0, "Deficiente")
        root = openAudits()
        assertEquals(View.GONE, root.findViewById<View>(R.id.layout_empty_data).visibility)
        // (10 + 10 + 10) / 3 = 10 and (4 + 10 + 0) / 3 = 4.67: average 7.33
        idleUntilEquals(listOf(listOf("Limpieza y orden", "7.3"))) { rows(root, R.id.recycler_general_notes) }
        // Notes are rounded to one decimal, so 7.33 shows as 7.3 and 4.67 as 4.7. Cards list the
        // newest first, so the second record sent leads; take(2) drops the date.
        idleUntilEquals(listOf(listOf("Limpieza y orden", "4.7"), listOf("Limpieza y orden", "10.0"))) {
            rows(root, R.id.recycler_auditories).map { it.take(2) }
        }
        val cards = rows(root, R.id.recycler_auditories)
        // The date column only has to match dd/MM/yyyy, because it is the day the test runs.
        assertTrue(cards.all { it[2].matches(Regex("\\d\\d/\\d\\d/\\d{4}")) })
    }

    @Test
    fun aDateRangeShowsItsAuditsThroughTheTwoPickers() {
        val root = openAudits()
        // March 2025 holds three records: two of Limpieza y orden (10.0 and 4.7, averaging 7.3)
        // and one of Seguridad alimentaria (8.7), so the per-type notes have two rows.
        pickMarch2025(root)
        idleUntilEquals(listOf(listOf("Limpieza y orden", "7.3"), listOf("Seguridad alimentaria", "8.7"))) {
            rows(root, R.id.recycler_general_notes)
        }
        // Newest first: 20, 12 and 4 March.
        idleUntilEquals(
            listOf(
                listOf("Limpieza y orden", "10.0", "20/03/2025"),
                listOf("Seguridad alimentaria", "8.7", "12/03/2025"),
                listOf("Limpieza y orden", "4.7", "04/03/2025")
            )
        ) { rows(root, R.id.recycler_auditories) }
    }

    @Test
    fun changingOneEndOfASetRangeAsksForTheNewRange() {
        val root = openAudits()
        pickMarch2025(root)
        val fragment = home.supportFragmentManager.findFragmentById(R.id.container)!!
        val cards = ArrayList<Int>()
        // observeForever records the card count of every list the view model emits, including any
        // that arrive after the waits below.
        ViewModelProvider(fragment).get(AuditoriesViewModel::class.java).auditDataLists.observeForever { cards.add(it.second.size) }
        // 5 to 31 March, then 5 to 15 March: each answer the screen gets is the range picked.
        // Each pick asks twice (the field writes its text back); both answers are let in before a list is read.
        val answersIn = { Thread.sleep(300); shadowOf(Looper.getMainLooper()).idle() }
        // Starting on 5 March drops the 4 March card and leaves 2. Ending on 15 March then drops
        // the 20 March card and leaves 1, the 12 March Seguridad alimentaria record.
        for ((field, day, count) in listOf(Triple(R.id.edit_from, 5, 2), Triple(R.id.edit_to, 15, 1))) {
            // Lets answers still due from the previous pick in before the list is cleared, so they
            // are not counted for this one.
            answersIn()
            cards.clear()
            pickDate(root.findViewById(field), 2025, 2, day)
            idleUntil("$count cards") { cards.lastOrNull() == count }
            answersIn()
            // After late answers are let in, every emission since the pick must be that count; an
            // older range answering last would add another size here.
            assertEquals(listOf(count), cards.distinct())
        }
    }

    @Test
    fun newAuditDialogListsTheTypesAndOpensTheQuestionnaire() {
        val create = openQuestionnaire(openAudits())
        // The questionnaire is titled with the type chosen, the first in the dialog, and the first
        // question's row leads with its text.
        assertEquals("Limpieza y orden", create.findViewById<TextView>(R.id.text_title).text.toString())
        assertEquals("Limpieza de la sala", texts(question(create)!!)[0])
    }

    @Test
    fun questionsGoOneAtATimeWithNextWaitingForOptionsAndPhotos() {
        val create = openQuestionnaire(openAudits())
        allowCamera(create)
        // Four questions, so the first shows 25%, and Back is hidden on the first question.
        assertEquals("25%", percentage(create))
        assertEquals(View.GONE, create.findViewById<View>(R.id.button_back).visibility)
        assertTrue(next(create).isEnabled)
        clickDebounced(next(create))
        assertEquals("50%", percentage(create))
        // Failed points stay hidden until No apto is tapped; then the three options of the apt
        // question appear.
        assertEquals(View.GONE, question(create)!!.findViewById<View>(R.id.recycler_inner_options).visibility)
        question(create)!!.findViewById<View>(R.id.linear_no_apto).performClick()
        idleUntil("the failed points") { question(create)!!.findViewById<View>(R.id.recycler_inner_options).visibility == View.VISIBLE }
        assertEquals(3, question(create)!!.findViewById<RecyclerView>(R.id.recycler_inner_options).adapter!!.itemCount)
        clickDebounced(next(create))
        assertEquals("75%", percentage(create))
        // The single choice has no option selected yet, so Next is disabled.
        assertFalse(next(create).isEnabled)
        // Back from the unanswered single choice: the apt question can go on.
        clickDebounced(create.findViewById(R.id.button_back))
        assertEquals("50%", percentage(create))
        assertTrue(next(create).isEnabled)
        clickDebounced(next(create))
        choose(create, "Aceptable")
        assertTrue(next(create).isEnabled)
        clickDebounced(next(create))
        assertEquals("100%", percentage(create))
        // On the last question Next carries the send label and stays disabled until a photo
        // exists.
        assertEquals("Envíar", next(create).text.toString())
        assertFalse(next(create).isEnabled)
        takePhoto(create)
        idleUntil("the photo") { proofCount(create) == 1 }
        assertTrue(next(create).isEnabled)
        val grid = question(create)!!.findViewById<RecyclerView>(R.id.recycler_images)
        idleUntil("the photo row") { grid.childCount == 1 }
        // Deleting the only photo takes the count back to 0 and disables sending again.
        grid.getChildAt(0).findViewById<View>(R.id.linear_delete).performClick()
        assertEquals(0, proofCount(create))
        assertFalse(next(create).isEnabled)
    }

    @Test
    fun sendingUploadsTheRecordAndProofsThenOpensTheSummaryAndReloads() {
        val root = openAudits()
        val create = openQuestionnaire(root)
        answerAll(create)
        // Sending is done by Next on the last question.
        clickDebounced(next(create))
        idleUntil("the sent dialog") {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.text_title)?.text == "Auditoría enviada"
        }
        // The last record is the one just sent; answers index 1 is the apt question, whose options
        // hold the ticked failed points as a JSON array of texts.
        val record = records().last().asJsonObject
        assertEquals(1, record.getAsJsonArray("proofs").size())
        assertEquals("[\"Falta papel\"]", record.getAsJsonArray("answers")[1].asJsonObject.get("options").toString())
        // text_delete is the dialog's closing button; tapping it finishes the questionnaire, which
        // has started the summary with the record's id.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.text_delete).performClick()
        assertTrue(create.isFinishing)
        val summary = shadowOf(create).nextStartedActivity
        assertEquals(AuditSummaryActivity::class.java.name, summary.component!!.className)
        assertEquals(record.get("id").asString, summary.getStringExtra("id"))
        // Hands the questionnaire's result code to Home through the kept request intent, so the
        // audits list loads again with the new card.
        shadowOf(home).receiveResult(questionnaire, shadowOf(create).resultCode, null)
        // (8 + 0 + 10) / 3 = 6
        idleUntil("the new card") { rows(root, R.id.recycler_auditories).map { it.take(2) } == listOf(listOf("Limpieza y orden", "6.0")) }
    }

    @Test
    fun anUnansweredAptQuestionIsSentAndLeftOutOfTheScore() {
        val root = openAudits()
        val create = openQuestionnaire(root)
        // With apt unanswered, the record keeps apt as JSON null and the score averages only the
        // two answered questions.
        answerAll(create, answerApt = false)
        clickDebounced(next(create))
        idleUntil("the sent dialog") {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.text_title)?.text == "Auditoría enviada"
        }
        assertTrue(records().last().asJsonObject.getAsJsonArray("answers")[1].asJsonObject.get("apt").isJsonNull)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.text_delete).performClick()
        shadowOf(home).receiveResult(questionnaire, shadowOf(create).resultCode, null)
        // (8 + 10) / 2 = 9
        idleUntil("the new card") { rows(root, R.id.recycler_auditories).map { it.take(2) } == listOf(listOf("Limpieza y orden", "9.0")) }
    }

    @Test
    fun aCardOpensItsSummaryWithEachResult() {
        val root = openAudits()
        pickMarch2025(root)
        // Child 2 is the 4 March card, the oldest in the newest-first list.
        clickDebounced(root.findViewById<RecyclerView>(R.id.recycler_auditories).getChildAt(2))
        val summary = startNext(home, AuditSummaryActivity::class.java)
        idleUntil("the summary") { summary.findViewById<View>(R.id.nested_scroll).visibility == View.VISIBLE }
        assertEquals("Limpieza y orden", summary.findViewById<TextView>(R.id.text_title).text.toString())
        assertEquals("FITZ CENTRO", summary.findViewById<TextView>(R.id.text_restaurant).text.toString())
        // The summary shows two decimals, 4.67, where the card shows 4.7.
        assertEquals("Nota general: 4.67", summary.findViewById<TextView>(R.id.text_score).text.toString())
        assertEquals("04/03/2025", summary.findViewById<TextView>(R.id.text_date).text.toString())
        val results = summary.findViewById<RecyclerView>(R.id.recycler)
        // One result row per question: the score, No apto with its failed point, the choice with
        // an empty middle text, and the photo row with one image.
        idleUntil("the results") { results.childCount == 4 }
        assertEquals(listOf("Limpieza de la sala", "4.0"), texts(results.getChildAt(0)))
        assertEquals(listOf("Aseos", "No apto", "Falta papel"), texts(results.getChildAt(1)))
        assertEquals(listOf("Estado de la cocina", "", "Aceptable"), texts(results.getChildAt(2)))
        assertEquals(1, results.getChildAt(3).findViewById<LinearLayout>(R.id.linear_images).childCount)
    }

    @Test
    fun closingWithoutSavingSendsNothing() {
        val create = openQuestionnaire(openAudits())
        // Counted before leaving, so the check after the dialog shows that nothing was posted.
        val before = records().size()
        // Back does not finish at once; it shows a dialog whose closing choice is checked next.
        create.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        val close = dialog.findViewById<TextView>(R.id.text_delete)
        assertEquals("Cerrar sin guardar", close.text.toString())
        close.performClick()
        assertTrue(create.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(create).resultCode)
        assertEquals(before, records().size())
        assertNull(shadowOf(create).nextStartedActivity)
    }

    @Test
    fun aPhotoTakenWhileTheQuestionnaireIsRecreatedGoesToItsQuestion() {
        openQuestionnaire(openAudits())
        // A second questionnaire is built from the kept intent so the test holds a controller it
        // can recreate; the one openQuestionnaire started is left alone.
        val controller = Robolectric.buildActivity(CreateAuditoryActivity::class.java, questionnaire).setup()
        idleUntil("the questions") { question(controller.get()) != null }
        toPhotoQuestion(controller.get())
        // The recreate happens after the file is written and before the result arrives, so the
        // result lands on the new instance.
        takePhoto(controller.get()) { controller.recreate().get() }
        // The view model outlives the recreate, so the photo is counted on the same question list,
        // at the photo question.
        assertEquals(1, controller.get().viewModel.questions.value!![3].localImages!!.size)
    }

    /** A photos app whose pictures have no file path: its rows carry no DATA column. */
    class PhotosWithoutPath : ContentProvider() {
        override fun onCreate() = true
        /**
         * Any query gets one row holding only a display name, whatever projection is asked for, so
         * no file-path column is found.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf("IMG_1.jpg")) }
        override fun getType(uri: Uri) = "image/jpeg"
        /**
         * Writes do nothing: insert gives no Uri, and delete and update touch no rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun aGalleryPictureWithoutAFilePathAddsNoProof() {
        val create = openQuestionnaire(openAudits())
        toPhotoQuestion(create)
        clickDebounced(question(create)!!.findViewById(R.id.linear_add_image))
        clickDebounced(ShadowDialog.getLatestDialog().findViewById(R.id.gallery_button))
        // Registered under the authority the picked Uri names, before the result arrives, so the
        // app's lookup of that Uri reaches this provider.
        Robolectric.buildContentProvider(PhotosWithoutPath::class.java).create("com.example.photos")
        val picked = Intent().setData(Uri.parse("content://com.example.photos/1"))
        // The gallery answer carries the picked item as the intent's data; with no path column the
        // proof count stays 0 and sending stays disabled.
        shadowOf(create).receiveResult(shadowOf(create).nextStartedActivity, Activity.RESULT_OK, picked)
        assertEquals(0, proofCount(create))
        assertFalse(next(create).isEnabled)
    }



    @Test
    fun questionsThatFailToLoadShowTheError() {
        // Built directly with the type id and name as extras, so Home and its loads play no part
        // while the server is down.
        val intent = Intent(ApplicationProvider.getApplicationContext(), CreateAuditoryActivity::class.java)
            .putExtra("audit_name_id", "1").putExtra("audit_name", "Limpieza y orden")
        // Both the start and the error check run inside serverDown, so the question load fails and
        // its timeout message is shown.
        serverDown {
            Robolectric.buildActivity(CreateAuditoryActivity::class.java, intent).setup()
            assertEquals("Tiempo de espera agotado, intentelo mas tarde", errorShown())
        }
    }

    @Test
    fun aSendThatFailsShowsTheErrorAndCanBeSentAgain() {
        val create = openQuestionnaire(openAudits())
        answerAll(create)
        val before = records().size()
        serverDown {
            clickDebounced(next(create))
            assertEquals("Tiempo de espera agotado, intentelo mas tarde", errorShown())
        }
        // No dialog is left showing after the failure, so the next tap reaches the button again.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        clickDebounced(next(create))
        idleUntil("the sent dialog") {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.text_title)?.text == "Auditoría enviada"
        }
        // Exactly one record more, so the failed try stored nothing.
        assertEquals(before + 1, records().size())
    }
}
