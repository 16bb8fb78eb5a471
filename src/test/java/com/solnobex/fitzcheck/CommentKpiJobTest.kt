/*
 * Robolectric tests that drive Home's daily-comment and KPI sections against a local HTTP backend.
 * Each test fills the server store through record() before open() signs in and follows a drawer
 * entry, because the section loads its data as it opens. The checks then read back labels,
 * RecyclerView rows and view-model LiveData. Editor tests pause and stop Home while the editor
 * runs, then restart Home to see the section reload. Tests that save also read the server store
 * directly to check what arrived. NoPathPicker serves gallery picks that come with no file path.
 */
package com.solnobex.fitzcheck

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.widget.ImageView
import org.junit.Assert.assertSame
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.solnobex.fitzcheck.modules.home.HomeActivity
import com.solnobex.fitzcheck.modules.home.daily_comment.DailyCommentFragment
import com.solnobex.fitzcheck.modules.home.daily_comment.DailyCommentViewModel
import com.solnobex.fitzcheck.modules.home.daily_comment.edit_comment.EditDailyCommentActivity
import com.solnobex.fitzcheck.modules.home.daily_comment.edit_comment.EditDailyCommentViewModel
import com.solnobex.fitzcheck.modules.home.kpi.KpiInformFragment
import com.solnobex.fitzcheck.modules.home.kpi.KpiInformViewModel
import com.solnobex.fitzcheck.support.Backend
import com.solnobex.fitzcheck.support.errorShown
import com.solnobex.fitzcheck.support.clickDebounced
import com.solnobex.fitzcheck.support.findView
import com.solnobex.fitzcheck.support.findViews
import com.solnobex.fitzcheck.support.idleUntil
import com.solnobex.fitzcheck.support.installCamera
import com.solnobex.fitzcheck.support.pickPictureSource
import com.solnobex.fitzcheck.support.idleUntilEquals
import com.solnobex.fitzcheck.support.startNext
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.BackendServer
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths
import java.nio.file.StandardCopyOption
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** The day's comment and the KPI report, opened from Home's drawer, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CommentKpiJobTest {

    /**
     * Set only by open(), so helpers such as fragment() and openEditor() throw
     * UninitializedPropertyAccessException if they run before a section has been opened.
     */
    private lateinit var home: ActivityController<HomeActivity>

    /**
     * Runs before every test, so each test starts from the state Backend.reset sets up and adds
     * its own records after it.
     */
    @Before
    fun setUp() {
        Backend.reset()
    }

    /** The day the comment screens work on: before 06:00 it is still yesterday. */
    private val commentDay = LocalDateTime.now().minusHours(6).toLocalDate()

    /** Opens Home signed in as the manager and the drawer entry's section; returns its view. */
    private fun open(restaurant: String, entry: Int, section: Class<out Fragment>): View {
        // Signing in must come before the activity is built, so that Home starts with a session
        // for the given restaurant.
        Backend.signIn("1111", restaurant)
        // setup() takes the activity through create, start and resume, so the drawer entry can be
        // clicked at once.
        home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        clickDebounced(home.get().findViewById(entry))
        // The fragment swap is asynchronous, so the wait lasts until the container holds the
        // requested class and that fragment has inflated its view.
        idleUntil("the section") { section.isInstance(fragment()) && fragment().view != null }
        return fragment().requireView()
    }

    /**
     * Throws if R.id.container holds no fragment; callers only reach it after open() has put a
     * section there.
     */
    private fun fragment(): Fragment = home.get().supportFragmentManager.findFragmentById(R.id.container)!!

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    private fun record(list: String, vararg fields: Pair<String, Any?>) {
        val record = JsonObject()
        // Each value is turned into JSON by the server's own Gson. Maps therefore become objects,
        // lists become arrays, and a null becomes JSON null.
        for ((name, value) in fields) record.add(name, BackendServer.GSON.toJsonTree(value))
        Backend.server.store.list(list).add(record)
    }

    /**
     * The id is "c" followed by the ISO day, so one comment per day is expected. A non-null image
     * stores the same file name as both "file" and "midsize".
     */
    private fun comment(restaurant: String, day: LocalDate, text: String, image: String?) = record(
        "daily_comments", "id" to "c$day", "restaurant" to restaurant, "date" to day.toString(), "comment" to text,
        "image" to image?.let { mapOf("file" to it, "midsize" to it) })

    /**
     * Media file names resolve against the local server's port, so checks compare full URLs and
     * not bare names.
     */
    private fun url(name: String) = "http://127.0.0.1:${Backend.server.port()}/media/$name"

    // Job 1

    @Test
    fun theSectionShowsTheDaysCommentWithItsDateAndPhoto() {
        // The comment is seeded on commentDay and not on today. Between midnight and 06:00 the two
        // differ, and the section must still find it.
        comment("1", commentDay, "Servicio sin incidencias.", "comment-terraza.png")
        val root = open("1", R.id.text_comment_day, DailyCommentFragment::class.java)
        idleUntil("the comment") { text(root, R.id.comment_detail) == "Servicio sin incidencias." }
        // The date label uses day-month-year with dashes, unlike the ISO form stored on the
        // server.
        assertEquals(commentDay.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")), text(root, R.id.date_detail))
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.image).visibility)
        // The view model holds the full media URL built from the stored file name.
        assertEquals(url("comment-terraza.png"), ViewModelProvider(fragment())[DailyCommentViewModel::class.java].image.value)
    }

    // Job 2

    private fun openEditor(root: View): EditDailyCommentActivity {
        // Both the comment text and the "no comment" text count as loaded, so this only waits for
        // the first answer.
        idleUntil("the comment") { text(root, R.id.comment_detail).isNotEmpty() }
        clickDebounced(root.findViewById(R.id.edit_comment))
        // Pausing and stopping Home mirrors what happens when the editor covers it. The tests
        // later undo this with restart/start/resume.
        home.pause().stop()
        return startNext(home.get(), EditDailyCommentActivity::class.java)
    }

    /**
     * singleOrNull returns null both when the day has no comment and when it has more than one, so
     * a duplicate save fails the check too.
     */
    private fun storedComment() = Backend.server.store.list("daily_comments").map { it.asJsonObject }
        .singleOrNull { it["date"].asString == commentDay.toString() && it["restaurant"].asString == "1" }

    /**
     * The editor's save button has the id button_create_task.
     */
    private fun save(editor: EditDailyCommentActivity) = clickDebounced(editor.findViewById(R.id.button_create_task))

    @Test
    fun aDayWithoutCommentOpensAnEmptyEditorAndTheWrittenCommentShowsBackOnTheSection() {
        val root = open("1", R.id.text_comment_day, DailyCommentFragment::class.java)
        idleUntil("the no-comment text") { text(root, R.id.comment_detail) == "Este día no tiene comentario" }
        val editor = openEditor(root)
        // The counter shows the text length against a 2500 limit.
        assertEquals("0/2500", text(editor.window.decorView, R.id.description_count))
        editor.findViewById<EditText>(R.id.edit_text_description).setText("Cerrada la cocina a las 23:00")
        // "Cerrada la cocina a las 23:00" has 29 characters, spaces and the colon included.
        idleUntil("the counter") { text(editor.window.decorView, R.id.description_count) == "29/2500" }
        save(editor)
        idleUntil("the editor to close") { editor.isFinishing }
        // The same root view is reused after the restart, so the fragment keeps its view and has
        // to refresh its contents in place.
        home.restart().start().resume()
        idleUntil("the new comment") { text(root, R.id.comment_detail) == "Cerrada la cocina a las 23:00" }
        // A comment saved without a photo leaves the image view GONE.
        assertEquals(View.GONE, root.findViewById<View>(R.id.image).visibility)
    }

    @Test
    fun aCameraPhotoIsSentWithTheCommentAndReplacesTheDaysComment() {
        comment("1", commentDay, "Primera versión", null)
        val root = open("1", R.id.text_comment_day, DailyCommentFragment::class.java)
        val editor = openEditor(root)
        assertEquals("Primera versión", editor.findViewById<EditText>(R.id.edit_text_description).text.toString())
        // The camera must be installed before the pick, so the capture intent has an activity to
        // resolve to.
        installCamera()
        val camera = pickPictureSource(editor, R.id.camera_button)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // The editor creates exactly one empty file in its pictures directory for the camera to
        // write to. single() fails if there are none or several.
        val photo = editor.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.single()
        // No real camera writes the file, so the test copies a PNG into it before reporting
        // success.
        Files.copy(Paths.get("stubs/server/files/comment-terraza.png"), photo.toPath(), StandardCopyOption.REPLACE_EXISTING)
        shadowOf(editor).receiveResult(camera, Activity.RESULT_OK, null)
        // Picasso hands its results over in batches after 200 ms, so the clock has to move on.
        idleUntil("the photo ready to send") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            ViewModelProvider(editor)[EditDailyCommentViewModel::class.java].imagePart.value != null
        }
        editor.findViewById<EditText>(R.id.edit_text_description).setText("Segunda versión")
        save(editor)
        idleUntil("the editor to close") { editor.isFinishing }
        // The server now holds exactly one comment for the day, whose text replaced "Primera
        // versión".
        val stored = storedComment()!!
        assertEquals("Segunda versión", stored["comment"].asString)
        home.restart().start().resume()
        idleUntil("the photo on the section") {
            // The server gives the uploaded photo its own name, so the expected URL comes from the
            // stored midsize entry and not from the local file name.
            ViewModelProvider(fragment())[DailyCommentViewModel::class.java].image.value == url(stored["image"].asJsonObject["midsize"].asString)
        }
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.image).visibility)
    }


    @Test
    fun aSaveOfflineOrRefusedShowsTheErrorAndLetsTheUserTryAgain() {
        val root = open("1", R.id.text_comment_day, DailyCommentFragment::class.java)
        val editor = openEditor(root)
        val connectivity = editor.getSystemService(ConnectivityManager::class.java)
        // The online capabilities are kept so they can be restored after the offline save.
        val online = connectivity.getNetworkCapabilities(connectivity.activeNetwork)
        // Empty capabilities make the active network look as if it has no internet.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        editor.findViewById<EditText>(R.id.edit_text_description).setText("Sin red")
        save(editor)
        assertEquals("No tiene conexion a internet, intentelo mas tarde", errorShown())
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        // Blank text is sent once the connection is back. The server refuses it, and the screen
        // shows the generic error.
        editor.findViewById<EditText>(R.id.edit_text_description).setText("   ")
        save(editor)
        assertEquals("Ha ocurrido un error inesperado, intentelo mas tarde", errorShown())
        // After both failures the button is enabled again and the editor stays open, so the user
        // can retry.
        assertTrue(editor.findViewById<View>(R.id.button_create_task).isEnabled)
        assertFalse(editor.isFinishing)
        // Neither failed save left a comment in the store.
        assertNull(storedComment())
    }

    /** The editor in its own controller, with storage granted and a camera installed. */
    private fun editorWithCamera(root: View): ActivityController<EditDailyCommentActivity> {
        idleUntil("the comment") { text(root, R.id.comment_detail).isNotEmpty() }
        clickDebounced(root.findViewById(R.id.edit_comment))
        home.pause().stop()
        // The editor gets its own controller, built from the intent Home started, so a test can
        // recreate it like a configuration change.
        val editor = Robolectric.buildActivity(EditDailyCommentActivity::class.java, shadowOf(home.get()).nextStartedActivity).setup()
        installCamera()
        return editor
    }

    /**
     * Null until the picked photo has been loaded and turned into a part ready for upload.
     */
    private fun photoPart(editor: EditDailyCommentActivity) = ViewModelProvider(editor)[EditDailyCommentViewModel::class.java].imagePart.value

    /** Lets Picasso hand its 200 ms batches over until the photo part is there. */
    private fun idleUntilPhotoPart(editor: EditDailyCommentActivity) = idleUntil("the photo ready to send") {
        // Each try moves the main clock on 100 ms, so Picasso's batches get delivered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        photoPart(editor) != null
    }

    @Test
    fun aPhotoTakenWhileTheEditorWasRecreatedAttachesAndACancelledCameraKeepsIt() {
        val editor = editorWithCamera(open("1", R.id.text_comment_day, DailyCommentFragment::class.java))
        // The pick creates the target file before the recreate, so the photo has to survive the
        // editor being rebuilt.
        pickPictureSource(editor.get(), R.id.camera_button)
        val photo = editor.get().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.single()
        editor.recreate()
        Files.copy(Paths.get("stubs/server/files/comment-terraza.png"), photo.toPath(), StandardCopyOption.REPLACE_EXISTING)
        // The result goes straight to the recreated instance with request code 1, the way the
        // system would deliver it after the recreate.
        shadowOf(editor.get()).callOnActivityResult(1, Activity.RESULT_OK, null)
        idleUntilPhotoPart(editor.get())
        val part = photoPart(editor.get())
        // A second camera pick is cancelled. The cancel must not clear the photo already attached.
        shadowOf(editor.get()).receiveResult(pickPictureSource(editor.get(), R.id.camera_button), Activity.RESULT_CANCELED, null)
        // 500 ms covers more than two 200 ms batches, so any late clearing would show before the
        // checks.
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        assertTrue(editor.get().findViewById<ImageView>(R.id.image).drawable != null)
        // assertSame shows that the cancel kept the very part object, not a reloaded one.
        assertSame(part, photoPart(editor.get()))
    }

    @Test
    fun aGalleryPickWithoutAFilePathIsReadFromItsProvider() {
        // Registers the provider under authority "picker", so queries on the picked URI reach
        // NoPathPicker.
        Robolectric.buildContentProvider(NoPathPicker::class.java).create("picker")
        val editor = editorWithCamera(open("1", R.id.text_comment_day, DailyCommentFragment::class.java)).get()
        val gallery = pickPictureSource(editor, R.id.gallery_button)
        assertEquals(Intent.ACTION_PICK, gallery.action)
        val picked = Uri.parse("content://picker/images/1")
        // The provider itself has no file. The shadow content resolver supplies the PNG bytes
        // whenever the URI is opened.
        shadowOf(editor.contentResolver).registerInputStreamSupplier(picked) { File("stubs/server/files/comment-terraza.png").inputStream() }
        shadowOf(editor).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(picked))
        idleUntilPhotoPart(editor)
        assertTrue(editor.findViewById<ImageView>(R.id.image).drawable != null)
    }

    // Jobs 3 and 4

    /** Ticks of restaurant 1's "Apertura" and "Cierre" tasks that day, and its incidences and maintenance tasks. */
    private fun kpiData(day: LocalDate, apertura: Int, cierre: Int, incidences: Int, maintenance: Int) {
        // The date is written as year-month-day with no zero padding, unlike the ISO
        // "checked_date" and the maintenance timestamp with offset.
        val date = "${day.year}-${day.monthValue}-${day.dayOfMonth}"
        // Ticks are numbered from task 1, so a count of 2 ticks both of a checklist's tasks and 0
        // ticks none.
        for ((checklist, ticked) in listOf("k1" to apertura, "k2" to cierre)) for (task in 1..ticked)
            record("checklist_ticks", "checklist" to checklist, "group" to "${checklist}g", "task" to "${checklist}t$task",
                "restaurant" to "1", "date" to date, "hour" to "", "user" to "10", "checked_date" to "${day}T09:00:00")
        repeat(incidences) { record("checklist_incidences", "restaurant" to "1", "date" to date) }
        repeat(maintenance) { record("maintenance_tasks", "restaurant" to "1", "date" to "${day}T12:30:00.000000+0100") }
    }

    /** The figure shown above a caption of the report's header. */
    private fun figure(root: View, caption: String): String {
        // single() fails unless exactly one TextView carries the caption. The figure is the first
        // child of the caption's parent.
        val label = findViews(root, TextView::class.java).single { it.text.toString() == caption }
        return ((label.parent as ViewGroup).getChildAt(0) as TextView).text.toString()
    }

    private fun rows(root: View): List<String> {
        val recycler = root.findViewById<RecyclerView>(R.id.recycler_kpi)
        // RecyclerView creates no rows until it has been measured and laid out. A 480 px width
        // with unspecified height lays out every row.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        recycler.layout(0, 0, 480, recycler.measuredHeight)
        // Each row reads as its TextViews joined by spaces, for example "Apertura 50%".
        return (0 until recycler.childCount).map { i ->
            findViews(recycler.getChildAt(i), TextView::class.java).joinToString(" ") { it.text }
        }
    }

    /** Restaurant 1's only checklists: "Apertura" and "Cierre", every day, two tasks each. */
    /** The check lists, and KPI data for each of the three days before [today]. */
    private fun seedLastThreeDays(today: LocalDate) {
        seedChecklists()
        // Over days -3 to -1, Apertura has 6 of 6 ticks and Cierre 3 of 6, so 9 of 12 gives 75%.
        // Incidences total 1 and maintenance tasks 2.
        kpiData(today.minusDays(3), apertura = 2, cierre = 1, incidences = 1, maintenance = 0)
        kpiData(today.minusDays(2), apertura = 2, cierre = 0, incidences = 0, maintenance = 2)
        kpiData(today.minusDays(1), apertura = 2, cierre = 2, incidences = 0, maintenance = 0)
    }

    private fun seedChecklists() {
        // An empty list is stored first, and the two templates are then appended to it.
        Backend.server.store.data.add("checklist_templates", com.google.gson.JsonArray())
        // weekdays 1..7 makes both checklists due every day, and each group has two tasks, so a
        // day holds 4 tasks.
        for ((id, name) in listOf("k1" to "Apertura", "k2" to "Cierre")) record(
            "checklist_templates", "id" to id, "restaurant" to "1", "description" to name, "weekdays" to (1..7).toList(),
            "groups" to listOf(mapOf("id" to "${id}g", "available_until" to null, "tasks" to listOf(mapOf("id" to "${id}t1"), mapOf("id" to "${id}t2")))))
    }

    @Test
    fun todaysReportShowsTheCountsTheKpisAndTheDaysComment() {
        val today = LocalDate.now()
        seedChecklists()
        // Today has 3 of 4 tasks ticked (75%): Apertura 1 of 2 (50%) and Cierre 2 of 2 (100%).
        kpiData(today, apertura = 1, cierre = 2, incidences = 2, maintenance = 1)
        // Yesterday's data is large on purpose, so counting it by mistake would change every
        // figure.
        kpiData(today.minusDays(1), apertura = 0, cierre = 0, incidences = 5, maintenance = 5)
        comment("1", today, "Buen día", "comment-terraza.png")
        val root = open("1", R.id.text_kpi, KpiInformFragment::class.java)
        idleUntil("the report") { root.findViewById<View>(R.id.layout_data).visibility == View.VISIBLE && figure(root, "KPI general").isNotEmpty() }
        assertEquals("75%", figure(root, "KPI general"))
        assertEquals("2", figure(root, "Incidencias"))
        assertEquals("1", figure(root, "Mantenimiento"))
        idleUntilEquals(listOf("Apertura 50%", "Cierre 100%")) { rows(root) }
        assertTrue(findViews(root, TextView::class.java).any { it.text.toString() == "Buen día" })
        // The report carries the day's comment, with the photo as a full media URL.
        assertEquals(url("comment-terraza.png"), ViewModelProvider(fragment())[KpiInformViewModel::class.java].kpiData.value!!.image!!.file)
    }

    @Test
    fun aDayWithoutDataShowsTheEmptyState() {
        // With no checklists and no data, the report falls back to its empty layout.
        Backend.server.store.data.add("checklist_templates", com.google.gson.JsonArray())
        val root = open("1", R.id.text_kpi, KpiInformFragment::class.java)
        idleUntil("the empty state") { root.findViewById<View>(R.id.layout_empty_data).visibility == View.VISIBLE }
        assertEquals(View.GONE, root.findViewById<View>(R.id.layout_data).visibility)
    }

    private fun pick(root: View, field: Int, day: LocalDate): DatePickerDialog {
        root.findViewById<View>(field).performClick()
        // The click opens a DatePickerDialog, taken here as the latest dialog shown.
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months start at 0, hence monthValue - 1.
        dialog.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return dialog
    }

    @Test
    fun theReportForADateRangeCountsEveryDayInIt() {
        val today = LocalDate.now()
        seedLastThreeDays(today)
        kpiData(today, apertura = 0, cierre = 0, incidences = 4, maintenance = 4)
        comment("1", today.minusDays(2), "Inventario hecho", null)
        val root = open("1", R.id.text_kpi, KpiInformFragment::class.java)
        // Today has no ticks, only incidences and maintenance, so today's report shows 0% before
        // the range is picked.
        idleUntil("today's report") { figure(root, "KPI general") == "0%" }
        root.findViewById<RadioButton>(R.id.radio_other_day).performClick()
        assertTrue(root.findViewById<View>(R.id.edit_from).isEnabled)
        val from = pick(root, R.id.edit_from, today.minusDays(3))
        // The "from" picker stops at yesterday, so a range cannot reach today.
        assertEquals(today.minusDays(1), Instant.ofEpochMilli(from.datePicker.maxDate).atZone(ZoneId.systemDefault()).toLocalDate())
        pick(root, R.id.edit_to, today.minusDays(1))
        idleUntil("the range's report") { figure(root, "KPI general") == "75%" }
        // Today's 4 incidences and 4 maintenance tasks are left out, because the range ends at
        // yesterday.
        assertEquals("1", figure(root, "Incidencias"))
        assertEquals("2", figure(root, "Mantenimiento"))
        idleUntilEquals(listOf("Apertura 100%", "Cierre 50%")) { rows(root) }
        assertTrue(findViews(root, TextView::class.java).any { it.text.toString() == "Inventario hecho" })
    }

    @Test
    fun changingOneEndOfASetRangeAsksForTheNewRange() {
        val today = LocalDate.now()
        seedLastThreeDays(today)
        val root = open("1", R.id.text_kpi, KpiInformFragment::class.java)
        idleUntil("today's report") { root.findViewById<View>(R.id.progress_bar).visibility == View.GONE }
        root.findViewById<RadioButton>(R.id.radio_other_day).performClick()
        val reports = ArrayList<String>()
        // Each report is logged as its incidences and KPI general, so a stale range's report would
        // show up as a second distinct entry.
        ViewModelProvider(fragment())[KpiInformViewModel::class.java].kpiData.observeForever { reports.add("${it.incidents} ${it.kpi_general}") }
        pick(root, R.id.edit_from, today.minusDays(3))
        // Incidences and KPI general of days -3 to -1, then -3 to -2, then -2 alone: each report the screen gets is the range picked.
        // Each pick asks twice (the field writes its text back); both answers are let in before a list is read.
        val answersIn = { Thread.sleep(300); shadowOf(Looper.getMainLooper()).idle() }
        // Days -3 to -2 give 5 of 8 ticks (0.625) with 1 incidence. Day -2 alone gives 2 of 4
        // (0.5) with none.
        for ((field, day, report) in listOf(Triple(R.id.edit_to, 1L, "1 0.75"), Triple(R.id.edit_to, 2L, "1 0.625"), Triple(R.id.edit_from, 2L, "0 0.5"))) {
            // Answers still due from the previous pick come in before the log is cleared.
            answersIn()
            reports.clear()
            pick(root, field, today.minusDays(day))
            // The server answers off the main thread, so each try waits until the latest report
            // matches the new range.
            idleUntil("the report $report") { reports.lastOrNull() == report }
            answersIn()
            // distinct() lets the doubled request log the same report twice, but no report from
            // any other range may appear.
            assertEquals(listOf(report), reports.distinct())
        }
    }
}

/** A picker's provider that gives no file path for the picked image, as cloud pickers do. */
class NoPathPicker : ContentProvider() {
    /**
     * Nothing needs preparing, so creation always succeeds.
     */
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
        MatrixCursor(projection).apply { addRow(arrayOfNulls<Any>(projection!!.size)) }
    /**
     * Every URI is reported as a PNG image.
     */
    override fun getType(uri: Uri) = "image/png"
    /**
     * Writes are not supported: insert returns no URI, and delete and update affect no rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
