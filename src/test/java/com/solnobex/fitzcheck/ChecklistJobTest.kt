/*
 * Drives the checklist side of HomeActivity under Robolectric and checks both the views and what
 * Backend's store holds. It covers the fragment's day list and its paging, the day picker, the
 * group and task screens, ticks, and the incidence form and detail. open waits for the activity a
 * screen started, builds it from that intent and returns the intent too. giveBack later hands the
 * finished screen's result code and intent to its opener through that intent, so parents refresh
 * as they do on return. Tests change Backend's store directly to act as other users or later
 * server changes, then pull through the swipe-refresh listener.
 */
package com.solnobex.fitzcheck

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonObject
import com.solnobex.fitzcheck.modules.home.HomeActivity
import com.solnobex.fitzcheck.modules.home.check_list.GroupListActivity
import com.solnobex.fitzcheck.modules.home.check_list.incidence.IncidenceDetailActivity
import com.solnobex.fitzcheck.modules.home.check_list.incidence.IncidenceDetailViewModel
import com.solnobex.fitzcheck.modules.home.check_list.incidence.NewIncidenceActivity
import com.solnobex.fitzcheck.modules.home.check_list.incidence.NewIncidenceViewModel
import com.solnobex.fitzcheck.modules.home.check_list.subtasks.CheckSubtasksActivity
import com.solnobex.fitzcheck.modules.home.daily_tasklist.CheckListFragment
import com.solnobex.fitzcheck.modules.home.today_tasks.subtasks.TodaySubtasksActivity
import com.solnobex.fitzcheck.support.Backend
import com.solnobex.fitzcheck.support.errorShown
import com.solnobex.fitzcheck.support.serverDown
import com.solnobex.fitzcheck.support.clickDebounced
import com.solnobex.fitzcheck.support.findViews
import com.solnobex.fitzcheck.support.idleUntil
import com.solnobex.fitzcheck.support.installCamera
import com.solnobex.fitzcheck.support.pickPictureSource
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.net.URL
import java.time.Duration

/** The day's checklists from Home: the list, the day, groups, tasks, ticks and incidences. */
@RunWith(RobolectricTestRunner::class)
class ChecklistJobTest {

    @Before
    fun setUp() {
        // Only resets; each test signs in through home with its own code and restaurant.
        Backend.reset()
    }

    /**
     * Signs in, builds Home and returns its one CheckListFragment; single fails if Home holds none
     * or more than one.
     */
    private fun home(code: String = "1111", restaurant: String = "1"): CheckListFragment {
        Backend.signIn(code, restaurant)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        return home.supportFragmentManager.fragments.filterIsInstance<CheckListFragment>().single()
    }

    /**
     * Only children currently laid out are searched, so tests scroll before looking for rows far
     * down; a row matches if any TextView in it has exactly title.
     */
    private fun rowOrNull(recycler: RecyclerView, title: String): View? =
        (0 until recycler.childCount).map { recycler.getChildAt(it) }
            .firstOrNull { row -> findViews(row, TextView::class.java).any { it.text.toString() == title } }

    private fun row(recycler: RecyclerView, title: String): View {
        // Waits until the row exists, then looks it up again, since the wait's result is not kept.
        idleUntil("the row $title") { rowOrNull(recycler, title) != null }
        return rowOrNull(recycler, title)!!
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /** Waits, with the clock running for the row animations, until a row titled so shows `expected` in `id`. */
    private fun waitRow(recycler: RecyclerView, title: String, id: Int, expected: (String) -> Boolean) =
        idleUntil("$title to change") {
            // Each poll moves the clock 50 ms so row animations finish and a rebound row shows its
            // new text; a row matches only when its title and the text at id agree.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            (0 until recycler.childCount).map { recycler.getChildAt(it) }.any { row ->
                findViews(row, TextView::class.java).any { it.text.toString() == title } && expected(text(row, id))
            }
        }

    private fun idleUntilText(view: View, id: Int, expected: String) =
        idleUntil("$expected in ${view.resources.getResourceEntryName(id)}") { text(view, id) == expected }

    /** Opens the activity `from` started last, and keeps the intent to answer it. */
    private fun <T : Activity> open(from: Activity, type: Class<T>): Pair<Intent, T> {
        // Waits because the start may come after a server answer; peekNextStartedActivity reads
        // the intent without taking it from the queue.
        idleUntil("${type.simpleName} to start") { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).peekNextStartedActivity()
        // The intent is returned with the activity so giveBack can later answer the request it
        // came from.
        return intent to startNext(from, type)
    }

    /** Hands the finished activity's result back to the one that started it. */
    private fun giveBack(to: Activity, request: Intent, from: Activity) {
        // Both the result code and the result intent are passed, so any extras the finished screen
        // set reach its opener.
        shadowOf(to).receiveResult(request, shadowOf(from).resultCode, shadowOf(from).resultIntent)
    }

    private fun pickDay(list: CheckListFragment, year: Int, month: Int, day: Int) {
        // The header title opens the DatePickerDialog; month comes in 1-based and is converted, so
        // 3 becomes 2, March, for updateDate.
        clickDebounced(list.binding.headerTitle)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(year, month - 1, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openTasks(list: CheckListFragment, check: String): Pair<Intent, CheckSubtasksActivity> {
        clickDebounced(row(list.binding.recycler, check))
        return open(list.requireActivity(), CheckSubtasksActivity::class.java)
    }

    private fun tasks(activity: CheckSubtasksActivity): RecyclerView = activity.findViewById(R.id.subtasks_recycler)

    /** The kitchen check's tasks on 10 March 2025, the day whose "Preparar salsas" has an incidence. */
    private fun kitchenTasksOfMarch10(): CheckSubtasksActivity {
        val list = home()
        // The first day's list must show before picking, so the day change is what replaces it;
        // 33% on Apertura de sala marks that 10 March has arrived, since that check shows 0% on
        // the first day.
        row(list.binding.recycler, "Apertura de sala")
        pickDay(list, 2025, 3, 10)
        waitRow(list.binding.recycler, "Apertura de sala", R.id.text_progress) { it == "33%" }
        return openTasks(list, "Cocina: mise en place").second
    }

    /**
     * Reads the subtitle of the latest dialog, where the error dialogs put their message.
     */
    private fun latestDialogText() = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.text_subtitle).text.toString()

    /**
     * Drags left across the row's vertical centre: down at 90% of the list's width, ten moves of
     * 8% each, 10 ms apart, and up at 10%. For a 1000 px list that is 900, 820 down to 100, then
     * up at 100. A second of looper time lets the swipe animation and any screen start follow.
     */
    private fun swipeLeft(row: View) {
        val recycler = row.parent as RecyclerView
        val y = row.top + row.height / 2f
        val start = recycler.width * 0.9f
        val time = SystemClock.uptimeMillis()
        fun send(action: Int, step: Int, x: Float) =
            recycler.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10L, action, x, y, 0))
        send(MotionEvent.ACTION_DOWN, 0, start)
        for (step in 1..10) send(MotionEvent.ACTION_MOVE, step, start - recycler.width * 0.08f * step)
        send(MotionEvent.ACTION_UP, 11, start - recycler.width * 0.8f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun theDaysChecksShowWithProgressAndRolesPageByPageAndRefresh() {
        val list = home()
        val recycler = list.binding.recycler
        val opening = row(recycler, "Apertura de sala")
        // A fresh day shows 0%, and this check's role list shows E and S.
        assertEquals("0%", text(opening, R.id.text_progress))
        assertEquals(listOf("E", "S"), findViews(opening.findViewById(R.id.recycler_role), TextView::class.java).map { it.text.toString() })
        // Ten items is the first page.
        assertEquals(10, recycler.adapter!!.itemCount)

        // Scrolls 40 px per poll until rows further down are laid out; this check has no tasks, so
        // it shows text_no_tasks.
        idleUntil("the check without tasks") { recycler.scrollBy(0, 40); rowOrNull(recycler, "Revisión de extintores") != null }
        assertEquals(View.VISIBLE, row(recycler, "Revisión de extintores").findViewById<View>(R.id.text_no_tasks).visibility)
        // Scrolling past the page's end loads the second page, so there are more than ten items.
        idleUntil("the second page") { recycler.scrollBy(0, 40); recycler.adapter!!.itemCount > 10 }
        idleUntil("the last check") { recycler.scrollBy(0, 40); rowOrNull(recycler, "Cierre de caja") != null }
        val ids = list.binding.viewModel!!.checkList.value!!.map { it.id }
        // No check may appear twice across the pages.
        assertEquals(ids.distinct(), ids)

        // Someone else ticks a task of the first check; a pull brings the list back from page 1.
        Backend.server.store.list("checklist_ticks").add(JsonObject().apply {
            addProperty("checklist", "c1"); addProperty("group", "g1"); addProperty("task", "t1")
            // The tick uses the date the view model shows, so it counts for the listed day.
            addProperty("restaurant", "1"); addProperty("date", list.binding.viewModel!!.date.value)
            addProperty("hour", ""); addProperty("user", "11"); addProperty("checked_date", "2025-03-10T08:05:12")
        })
        // SwipeRefreshLayout keeps its listener in a private field, read here by reflection so
        // onRefresh can be called as a pull would call it.
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (refresh.get(list.binding.swipeRefresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Ten items again: the pull reloads from page 1 instead of appending.
        idleUntil("page 1 again") { recycler.adapter!!.itemCount == 10 }
        recycler.scrollToPosition(0)
        // Scrolled back to the top, where the first check is laid out; one tick brings it to 16%.
        waitRow(recycler, "Apertura de sala", R.id.text_progress) { it == "16%" }
    }

    @Test
    fun scrollingSlowlyToTheEndLoadsEachPageOnce() {
        val list = home()
        val recycler = list.binding.recycler
        row(recycler, "Apertura de sala")
        // Small steps pass the page's trigger row many times before its load has answered.
        idleUntil("the last check") { repeat(20) { recycler.scrollBy(0, 2) }; rowOrNull(recycler, "Cierre de caja") != null }
        // A second of clock lets any load still in flight answer before counting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val ids = list.binding.viewModel!!.checkList.value!!.map { it.id }
        // The item count equals the pager's total only if every page was added once.
        assertEquals(list.binding.viewModel!!.pager.value!!.count, ids.size)
        assertEquals(ids.distinct(), ids)
    }

    @Test
    fun aRestaurantWithoutChecksShowsTheEmptyState() {
        val list = home(restaurant = "2")
        // Restaurant 2 has no checks, so the empty layout shows and the list is hidden.
        idleUntil("the empty state") { list.binding.layoutEmptyData.visibility == View.VISIBLE }
        assertEquals(View.GONE, list.binding.recycler.visibility)
    }

    @Test
    fun changingTheDayReloadsThatDaysChecks() {
        val list = home()
        row(list.binding.recycler, "Apertura de sala")
        assertTrue(list.binding.imageDropCalendar.visibility == View.VISIBLE)
        pickDay(list, 2025, 3, 10)
        // The header shows the day as dd/MM/yyyy, while the view model's date keeps month and day
        // unpadded, 2025-3-10.
        assertTrue(list.binding.date.text.startsWith("10/03/2025"))
        waitRow(list.binding.recycler, "Apertura de sala", R.id.text_progress) { it == "33%" }
        // Limpieza semanal de campana is a check that comes with 10 March.
        assertTrue(list.binding.viewModel!!.checkList.value!!.any { it.description == "Limpieza semanal de campana" })
        assertEquals("2025-3-10", list.binding.viewModel!!.date.value)
    }

    @Test
    fun staffCannotChangeTheDay() {
        val list = home("2222")
        // With code 2222 the header ends up disabled; the wait covers the time until the header is
        // set up for this user.
        idleUntil("the header set up") { !list.binding.headerTitle.isEnabled }
        assertEquals(View.GONE, list.binding.imageDropCalendar.visibility)
    }

    /**
     * Opens Apertura de sala, which leads to GroupListActivity, and then its Sala group. Returns
     * both screens with their request intents, plus the group list for progress checks.
     */
    private fun openGroupOfFirstCheck(list: CheckListFragment): Triple<Pair<Intent, GroupListActivity>, Pair<Intent, CheckSubtasksActivity>, RecyclerView> {
        clickDebounced(row(list.binding.recycler, "Apertura de sala"))
        val groups = open(list.requireActivity(), GroupListActivity::class.java)
        val groupRows: RecyclerView = groups.second.findViewById(R.id.recycler)
        clickDebounced(row(groupRows, "Sala"))
        return Triple(groups, open(groups.second, CheckSubtasksActivity::class.java), groupRows)
    }

    @Test
    fun aCheckWithSeveralGroupsOpensItsGroupsAndAGroupItsTasks() {
        val list = home()
        val (groups, subtasks, groupRows) = openGroupOfFirstCheck(list)
        // Titles come from what was opened: the group screen is titled with its check, and the
        // task screen with its group.
        assertEquals("Apertura de sala", text(groups.second.window.decorView, R.id.title))
        assertEquals("0%", text(row(groupRows, "Barra"), R.id.text_progress))
        row(groupRows, "Tareas del día")
        assertEquals("Sala", text(subtasks.second.window.decorView, R.id.text_title))
        val taskRows = tasks(subtasks.second)
        for (title in listOf("Encender luces y climatización", "Montar mesas de terraza", "Revisar cartas y menús")) row(taskRows, title)
    }

    @Test
    fun aDayChecklistGroupOpensOnTheTodayListScreenAndItsTaskTicks() {
        val list = home()
        clickDebounced(row(list.binding.recycler, "Apertura de sala"))
        val groups = open(list.requireActivity(), GroupListActivity::class.java).second
        // Tareas del día opens TodaySubtasksActivity, not CheckSubtasksActivity.
        clickDebounced(row(groups.findViewById(R.id.recycler), "Tareas del día"))
        val screen = open(groups, TodaySubtasksActivity::class.java).second
        val task = row(screen.findViewById(R.id.recycler), "Revisar pedidos del día")
        // worker_check ticks on this screen; the row then names the signed-in worker.
        task.findViewById<View>(R.id.worker_check).performClick()
        waitRow(screen.findViewById(R.id.recycler), "Revisar pedidos del día", R.id.text_done_by) { it == "Realizado por: Marta Sanz" }
        // The newest tick in Backend is the one just made, for task t6.
        assertEquals("t6", Backend.server.store.list("checklist_ticks").last().asJsonObject.get("task").asString)
    }

    @Test
    fun aDayListReturnedForACheckNoLongerListedLeavesTheList() {
        // The opening check keeps only its day checklist group, so its row opens the today list screen.
        val template = Backend.server.store.find("checklist_templates", "id", "c1")
        // Removes from the front until one group is left, so the last group stays: the day
        // checklist group named in the comment above.
        template.getAsJsonArray("groups").apply { while (size() > 1) remove(0) }
        val list = home()
        clickDebounced(row(list.binding.recycler, "Apertura de sala"))
        val (request, screen) = open(list.requireActivity(), TodaySubtasksActivity::class.java)
        row(screen.findViewById(R.id.recycler), "Revisar pedidos del día")
        // Meanwhile the check leaves the day and the list is pulled again.
        Backend.server.store.list("checklist_templates").remove(template)
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (refresh.get(list.binding.swipeRefresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idleUntil("the list without it") { list.binding.viewModel!!.checkList.value!!.none { it.id == "c1" } }
        // The today list screen is closed and its result handed to Home for a check the list no
        // longer holds; the list must still show its other checks afterwards.
        screen.onBackPressed()
        giveBack(list.requireActivity(), request, screen)
        row(list.binding.recycler, "Cocina: mise en place")
    }

    @Test
    fun tickingATaskShowsWhoAndRaisesTheGroupAndCheckProgress() {
        val list = home()
        val (groups, subtasks, groupRows) = openGroupOfFirstCheck(list)
        // linear_checks ticks a task on this screen.
        row(tasks(subtasks.second), "Montar mesas de terraza").findViewById<View>(R.id.linear_checks).performClick()
        // The done-by text names the signed-in user followed by the time.
        waitRow(tasks(subtasks.second), "Montar mesas de terraza", R.id.text_time) { it.startsWith("Realizado por: Marta Sanz a las ") }
        assertEquals(View.VISIBLE, row(tasks(subtasks.second), "Montar mesas de terraza").findViewById<View>(R.id.text_time).visibility)
        // One of Sala's three tasks: 1/3 = 33.3, shown as 33%.
        idleUntilText(subtasks.second.window.decorView, R.id.text_percentage, "33%")

        // Results go back one level at a time, tasks to groups and then groups to Home, and each
        // level must show the raised progress; the check's 16% counts the tasks of all its groups.
        giveBack(groups.second, subtasks.first, subtasks.second)
        waitRow(groupRows, "Sala", R.id.text_progress) { it == "33%" }
        idleUntilText(groups.second.window.decorView, R.id.text_percentage, "16%")
        giveBack(list.requireActivity(), groups.first, groups.second)
        waitRow(list.binding.recycler, "Apertura de sala", R.id.text_progress) { it == "16%" }
    }

    @Test
    fun tickErrorsShowTheirDialogs() {
        val list = home()
        // Cocina: mise en place opens its tasks directly, with no group screen in between.
        val (_, subtasks) = openTasks(list, "Cocina: mise en place")
        row(tasks(subtasks), "Cortar verduras").findViewById<View>(R.id.linear_checks).performClick()
        waitRow(tasks(subtasks), "Cortar verduras", R.id.text_time) { it.isNotEmpty() }
        // Ticking the same task a second time is refused.
        row(tasks(subtasks), "Cortar verduras").findViewById<View>(R.id.linear_checks).performClick()
        // Two dialogs have shown by then: the first holds the general error text and the latest
        // holds the refusal.
        idleUntil("the refusal") { ShadowDialog.getShownDialogs().size == 2 }
        assertEquals("La tarea ya está marcada.", latestDialogText())
        assertEquals("Ha ocurrido un error inesperado, intentelo mas tarde",
            ShadowDialog.getShownDialogs()[0].findViewById<TextView>(R.id.text_subtitle).text.toString())

        val connectivity = subtasks.getSystemService(android.net.ConnectivityManager::class.java)
        // Empty capabilities on the active network make the device look offline, so the next tick
        // shows the offline message.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        row(tasks(subtasks), "Preparar salsas").findViewById<View>(R.id.linear_checks).performClick()
        idleUntil("the offline dialog") { ShadowDialog.getShownDialogs().size == 3 }
        assertEquals("No tiene conexion a internet, intentelo mas tarde", latestDialogText())
    }

    /** Swipes the task, writes the description, adds a camera photo if asked and sends it. */
    private fun reportIncidence(subtasks: CheckSubtasksActivity, task: String, description: String, photo: Boolean): Pair<Intent, NewIncidenceActivity> {
        // A left swipe on a task starts the incidence form.
        swipeLeft(row(tasks(subtasks), task))
        val (request, form) = open(subtasks, NewIncidenceActivity::class.java)
        form.findViewById<EditText>(R.id.edit_text_description).setText(description)
        val send = form.findViewById<View>(R.id.button_create_task)
        // Send is enabled once a description is written; the tap does not wait for an answer, so
        // callers wait for the dialog.
        idleUntil("the button to enable") { send.isEnabled }
        if (photo) takePhoto(form)
        clickDebounced(send)
        return request to form
    }

    /** Takes a camera photo on the form; `meanwhile` gives the form the camera returns to. */
    private fun takePhoto(form: NewIncidenceActivity, meanwhile: () -> NewIncidenceActivity = { form }) {
        installCamera()
        // capture is the intent the camera choice started; its EXTRA_OUTPUT names the file the app
        // reads back.
        val capture = pickPictureSource(form, R.id.camera_button)
        val output = capture.getParcelableExtra<android.net.Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The bytes of a PNG from the project's files are written under that name in the form's
        // external Pictures directory.
        File(form.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.lastPathSegment!!)
            .writeBytes(File("stubs/server/files/restaurant-centro.png").readBytes())
        // meanwhile runs after the file exists and before the result, so a recreate there leaves
        // the result to the new instance.
        val back = meanwhile()
        shadowOf(back).receiveResult(capture, Activity.RESULT_OK, null)
        // Picasso hands its results over in batches after 200 ms, so the clock has to move on.
        idleUntil("the photo ready to send") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The wait reads the view model of the form that got the result, so for a recreated
            // form the new instance must have the picture.
            ViewModelProvider(back).get(NewIncidenceViewModel::class.java).imagePart != null
        }
    }

    @Test
    fun aPhotoTakenWhileTheFormIsMadeAgainIsKept() {
        val list = home()
        val (_, subtasks) = openTasks(list, "Cocina: mise en place")
        swipeLeft(row(tasks(subtasks), "Cortar verduras"))
        // The form is not opened through open; its intent is taken here so the test holds a
        // controller it can recreate.
        idleUntil("the form to start") { shadowOf(subtasks).peekNextStartedActivity() != null }
        val form = Robolectric.buildActivity(NewIncidenceActivity::class.java, shadowOf(subtasks).nextStartedActivity).setup()
        // The screen is made again, as on a rotation, while the camera is open.
        takePhoto(form.get()) { form.recreate().get() }
    }

    @Test
    fun anIncidenceIsReportedWithAndWithoutPhotoAndItsDetailOpens() {
        val list = home()
        val (_, subtasks) = openTasks(list, "Cocina: mise en place")
        // The incidence is reported first without a photo and then with one; the second run also
        // checks that the photo's URL serves bytes.
        for ((task, photo) in listOf("Cortar verduras" to false, "Etiquetar envases" to true)) {
            val (request, form) = reportIncidence(subtasks, task, "Falta material: $task", photo)
            idleUntil("the sent dialog") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.text_title)?.text == "Incidencia enviada" }
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.text_delete).performClick()
            assertTrue(form.isFinishing)
            // Giving the form's result back makes the task screen open the new incidence's detail.
            giveBack(subtasks, request, form)
            val (_, detail) = open(subtasks, IncidenceDetailActivity::class.java)
            idleUntilText(detail.window.decorView, R.id.text_incidence, "Falta material: $task")
            assertEquals(task, text(detail.window.decorView, R.id.task_title))
            val shown = ViewModelProvider(detail).get(IncidenceDetailViewModel::class.java).incidence.value!!
            assertEquals(photo, shown.photo != null)
            if (photo) assertTrue(URL(shown.photo!!.file).readBytes().isNotEmpty())
            idleUntil("the incidence mark") {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                row(tasks(subtasks), task).findViewById<View>(R.id.text_incidence).visibility == View.VISIBLE
            }
            // The row has its incidence now, so swiping it again opens no second form.
            shadowOf(subtasks).clearNextStartedActivities()
            swipeLeft(row(tasks(subtasks), task))
            assertNull(shadowOf(subtasks).peekNextStartedActivity())
        }
    }

    @Test
    fun anIncidenceSentWhileTheServerIsDownShowsTheError() {
        val list = home()
        val (_, subtasks) = openTasks(list, "Cocina: mise en place")
        // Waits for the task list before the server goes down, so only the incidence sends fail.
        row(tasks(subtasks), "Cortar verduras")
        serverDown {
            for ((task, photo) in listOf("Cortar verduras" to false, "Etiquetar envases" to true)) {
                val (_, form) = reportIncidence(subtasks, task, "Sin red", photo)
                assertEquals("Tiempo de espera agotado, intentelo mas tarde", errorShown())
                // The form stays open after the error so the user can send again.
                assertFalse(form.isFinishing)
            }
        }
    }

    @Test
    fun afterAnIncidenceTheChecksRowKeepsItsProgress() {
        val list = home()
        val (listRequest, subtasks) = openTasks(list, "Cocina: mise en place")
        row(tasks(subtasks), "Cortar verduras").findViewById<View>(R.id.linear_checks).performClick()
        // The tick must reach 33% before the incidence, so the progress returned to Home is the
        // ticked one.
        idleUntilText(subtasks.window.decorView, R.id.text_percentage, "33%")
        val (request, form) = reportIncidence(subtasks, "Etiquetar envases", "Sin etiquetas", false)
        idleUntil("the sent dialog") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.text_title)?.text == "Incidencia enviada" }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.text_delete).performClick()
        giveBack(subtasks, request, form)
        giveBack(list.requireActivity(), listRequest, subtasks)
        // After the incidence the check's row still shows 33%.
        waitRow(list.binding.recycler, "Cocina: mise en place", R.id.text_progress) { it == "33%" }
    }

    @Test
    fun aTaskWhoseIncidenceIsGoneAfterAPullTakesANewOne() {
        val subtasks = kitchenTasksOfMarch10()
        assertEquals(View.VISIBLE, row(tasks(subtasks), "Preparar salsas").findViewById<View>(R.id.text_incidence).visibility)
        // The incidence is removed on the server; a pull brings the task back without it.
        Backend.server.store.list("checklist_incidences").apply { remove(single { it.asJsonObject.get("task").asString == "t8" }) }
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (refresh.get(subtasks.findViewById(R.id.swipe_refresh)) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idleUntil("the incidence mark gone") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            row(tasks(subtasks), "Preparar salsas").findViewById<View>(R.id.text_incidence).visibility == View.GONE
        }
        swipeLeft(row(tasks(subtasks), "Preparar salsas"))
        // With the mark gone, the swipe starts a new form; open fails if nothing starts.
        open(subtasks, NewIncidenceActivity::class.java)
    }

    @Test
    fun aBlankDescriptionIsRefusedByTheServer() {
        val list = home()
        val (_, subtasks) = openTasks(list, "Cocina: mise en place")
        swipeLeft(row(tasks(subtasks), "Cortar verduras"))
        val (_, form) = open(subtasks, NewIncidenceActivity::class.java)
        val send = form.findViewById<View>(R.id.button_create_task)
        // Send is disabled while the description is empty.
        idleUntil("the form set up") { !send.isEnabled }
        // Three spaces enable the button, so the refusal that follows is the server's answer.
        form.findViewById<EditText>(R.id.edit_text_description).setText("   ")
        idleUntil("the button to enable") { send.isEnabled }
        clickDebounced(send)
        idleUntil("the error dialog") { ShadowDialog.getLatestDialog() != null }
        assertEquals("La descripción es obligatoria.", latestDialogText())
        assertFalse(form.isFinishing)
    }

    @Test
    fun aTasksIncidenceMarkOpensTheIncidence() {
        val subtasks = kitchenTasksOfMarch10()
        val mark = row(tasks(subtasks), "Preparar salsas").findViewById<View>(R.id.text_incidence)
        assertEquals(View.VISIBLE, mark.visibility)
        clickDebounced(mark)
        val (_, detail) = open(subtasks, IncidenceDetailActivity::class.java)
        // Text and photo come from the incidence Backend holds for Preparar salsas.
        idleUntilText(detail.window.decorView, R.id.text_incidence, "No queda nata para la salsa de la casa.")
        val photo = ViewModelProvider(detail).get(IncidenceDetailViewModel::class.java).incidence.value!!.photo!!.file!!
        // The photo URL ends in the stored file name and serves bytes.
        assertTrue(photo.endsWith("incidence-salsa.png"))
        assertTrue(URL(photo).readBytes().isNotEmpty())
    }
}
