/*
 * Exercises today's task lists from HomeActivity: showing the day's lists, creating a list, and
 * adding, ticking and swiping away tasks in TodaySubtasksActivity, as well as deleting lists. Each
 * test signs in at restaurant "1" and builds Home fresh. Every screen Home starts is taken from
 * its shadow and built by hand in startOpened, and back hands that screen's result to Home so the
 * lists reload. Assertions read both the rendered rows and the server's stored records, so each
 * change is checked on both sides.
 */
package com.solnobex.fitzcheck

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.solnobex.fitzcheck.modules.home.HomeActivity
import com.solnobex.fitzcheck.modules.home.today_tasks.TodayTasksFragment
import com.solnobex.fitzcheck.modules.home.today_tasks.subtasks.TodaySubtasksActivity
import com.solnobex.fitzcheck.modules.home.today_tasks.subtasks.TodaySubtasksViewModel
import com.solnobex.fitzcheck.support.Backend
import com.solnobex.fitzcheck.support.clickDebounced
import com.solnobex.fitzcheck.support.findViews
import com.solnobex.fitzcheck.support.idleUntil
import com.solnobex.fitzcheck.support.idleUntilEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** Today's task lists (TodayTasksFragment, TodaySubtasksActivity) from Home, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class TodayTasksJobTest {

    private lateinit var home: HomeActivity
    /**
     * This is the intent of the last screen Home started, kept so that back can deliver that
     * screen's result against the same request.
     */
    private lateinit var opened: Intent
    /**
     * Written without zero padding, so a month of 3 and a day of 5 give "-3-5" rather than
     * "-03-05"; stored dates are compared in this form.
     */
    private val today = LocalDate.now().let { "${it.year}-${it.monthValue}-${it.dayOfMonth}" }

    @Before
    fun setUp() {
        Backend.reset()
        // Tokens, user, Position and restaurant are stored up front, so Home opens with no sign-in
        // screens before it.
        Backend.signIn("1111", "1")
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    /** Moves the seed's day (lists, their progress) to today. */
    private fun seedAsToday() {
        // Both collections hold a date, and both are set to today so that the seeded lists and
        // their ticks belong to the same day.
        for (name in listOf("today_checklists", "today_ticks")) {
            Backend.server.store.list(name).forEach { it.asJsonObject.addProperty("date", today) }
        }
    }

    /**
     * These finders are non-null: a missing id fails right at the lookup with a
     * NullPointerException.
     */
    private fun <T : View> Activity.find(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> Dialog.find(id: Int): T = findViewById<T>(id)!!

    /**
     * Reads the records straight from the server's store, not through the app.
     */
    private fun records(name: String) = Backend.server.store.list(name).map { it.asJsonObject }

    private fun openToday(): View {
        // Home's clicks share a 500 ms gate with any earlier click, so the click is debounced
        // first.
        clickDebounced(home.find(R.id.text_today_tasks))
        // The as? and ?. chain yields false, and so keeps waiting, until the fragment and its view
        // exist and the progress bar has been hidden after loading.
        idleUntil("the lists to load") {
            (home.supportFragmentManager.findFragmentById(R.id.container) as? TodayTasksFragment)?.view
                ?.findViewById<View>(R.id.progress_bar)?.visibility == View.GONE
        }
        // linear_no_tasks is the empty state that shows when the day has no lists.
        return home.find(R.id.linear_no_tasks)
    }

    private fun rows(recycler: RecyclerView): List<View> {
        // Robolectric does not lay views out by itself; measuring and then laying out into a 1000
        // by 3000 box makes the RecyclerView bind its rows, so childCount reflects them.
        recycler.measure(0, 0); recycler.layout(0, 0, 1000, 3000)
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
    }

    private fun text(row: View, id: Int) = row.find<TextView>(id).text.toString()

    private fun startOpened(): TodaySubtasksActivity {
        idleUntil("the list screen to start") { shadowOf(home).peekNextStartedActivity() != null }
        // The intent is popped here and kept in opened for back.
        opened = shadowOf(home).nextStartedActivity
        // The screen is built with the same intent, so it sees extras such as "creating".
        return Robolectric.buildActivity(TodaySubtasksActivity::class.java, opened).setup().get()
    }

    private fun newListDialog(): Dialog {
        // The button is found by its visible text rather than by an id.
        findViews(home.window.decorView, TextView::class.java).first { it.text == "Nueva lista" }.performClick()
        return ShadowDialog.getLatestDialog()
    }

    /**
     * Accepting the dialog makes Home create the list and start its screen, which is then built
     * and returned.
     */
    private fun newList(title: String): TodaySubtasksActivity {
        val dialog = newListDialog()
        dialog.find<EditText>(R.id.list_name).setText(title)
        dialog.find<View>(R.id.button_accept).performClick()
        return startOpened()
    }

    private fun typeTask(screen: TodaySubtasksActivity, title: String) {
        // Only the row being edited shows its EditText, so the first visible one belongs to that
        // row.
        val edit = findViews(screen.find(R.id.recycler), EditText::class.java).first { it.visibility == View.VISIBLE }
        edit.setText(title)
        // IME_ACTION_DONE is what commits the title and sends the task to the server.
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE)
    }

    private fun addTask(screen: TodaySubtasksActivity, title: String) {
        screen.find<View>(R.id.add_task).performClick()
        idleUntil("the new row") { rows(screen.find(R.id.recycler)).any { it.find<View>(R.id.title_edit).visibility == View.VISIBLE } }
        typeTask(screen, title)
        // The task is waited for in three stages: the record reaches the server, every subtask in
        // the view model has an id again, and no row is still being edited. A following add_task
        // would otherwise be refused with a toast, as emptyTitlesAreRefusedOnTheScreen shows.
        idleUntil("the task on the server") { records("today_tasks").any { it.get("title").asString == title } }
        idleUntil("the created task back in the app") {
            ViewModelProvider(screen)[TodaySubtasksViewModel::class.java].subtasks.value!!.none { it.id == null }
        }
        idleUntil("the new row locked") { rows(screen.find(R.id.recycler)).none { it.find<View>(R.id.title_edit).visibility == View.VISIBLE } }
    }

    private fun back(screen: TodaySubtasksActivity) {
        // onBackPressed sets the screen's result, but Robolectric does not pass it on to Home, so
        // receiveResult does that using opened as the matching request.
        screen.onBackPressed()
        shadowOf(home).receiveResult(opened, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    private fun swipeLeft(recycler: RecyclerView, position: Int) {
        // Called for its layout side effect, so that a view holder exists at the given position.
        rows(recycler)
        // The swipe helper is attached to the RecyclerView as an item decoration, which is how it
        // is found here.
        val helper = (0 until recycler.itemDecorationCount).map { recycler.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().first()
        // The callback is read from ItemTouchHelper's private mCallback field by reflection, and
        // onSwiped is called directly instead of simulating a touch gesture.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        callback.onSwiped(recycler.findViewHolderForAdapterPosition(position)!!, ItemTouchHelper.LEFT)
    }

    private fun confirmDelete() {
        // text_delete is the confirm button in the delete dialog.
        ShadowDialog.getLatestDialog().find<View>(R.id.text_delete).performClick()
    }

    @Test
    fun seesTodaysListsWithTheirProgressOrTheNoListsState() {
        // Before seedAsToday the seeded lists carry another date, so today shows the empty state.
        assertEquals(View.VISIBLE, openToday().visibility)

        seedAsToday()
        assertEquals(View.GONE, openToday().visibility)
        // This is waited for because a ListAdapter shows its new list later, off a background
        // diff.
        idleUntilEquals(listOf("Reposición de barra", "Cierre de terraza", "Orden de sala")) { rows(home.find(R.id.recycler)).map { text(it, R.id.text_title) } }
        assertEquals(listOf("25%", "100%", "0%"), rows(home.find(R.id.recycler)).map { text(it, R.id.text_progress) })
    }

    @Test
    fun createsAListThatOpensInCreationMode() {
        openToday()
        val screen = newList("Apertura")

        val list = records("today_lists").single { it.get("name").asString == "Apertura" }
        // The list points at a checklist, which must carry restaurant "1" from signIn and today's
        // date.
        val checklist = Backend.server.store.find("today_checklists", "id", list.get("checklist_id").asString)
        assertEquals(listOf("1", today), listOf(checklist.get("restaurant").asString, checklist.get("date").asString))
        // A newly created list opens with "creating" set, and in that mode add_task is visible.
        assertTrue(opened.getBooleanExtra("creating", false))
        assertEquals("Apertura", screen.find<TextView>(R.id.title).text.toString())
        assertEquals(View.VISIBLE, screen.find<View>(R.id.add_task).visibility)
    }

    @Test
    fun addsTasksThatAreCreatedOnTheServerAndTheListJoinsTheDay() {
        openToday()
        val screen = newList("Apertura")
        addTask(screen, "Subir persianas")
        addTask(screen, "Encender cafetera")

        val list = records("today_lists").single { it.get("name").asString == "Apertura" }
        // Tasks belong to a list through their group field holding the list's id, and they are
        // kept in the order they were added.
        assertEquals(listOf("Subir persianas", "Encender cafetera"),
            records("today_tasks").filter { it.get("group") == list.get("id") }.map { it.get("title").asString })
        idleUntilEquals(listOf("Subir persianas", "Encender cafetera")) { rows(screen.find(R.id.recycler)).map { text(it, R.id.title_text) } }

        back(screen)
        // Returning with a result makes Home reload, so the new list appears and the empty state
        // goes away.
        idleUntil("the new row on the lists") { rows(home.find(R.id.recycler)).map { text(it, R.id.text_title) } == listOf("Apertura") }
        assertEquals(View.GONE, home.find<View>(R.id.linear_no_tasks).visibility)
    }

    @Test
    fun aCreatedListOpensOnceEvenWhenTheViewIsMadeAgain() {
        openToday()
        newList("Apertura")
        // This clears the intent from creating the list, so any later start would show up in the
        // check below.
        shadowOf(home).clearNextStartedActivities()
        val fragment = home.supportFragmentManager.findFragmentById(R.id.container)!!
        // Detaching and reattaching destroys and recreates the fragment's view while keeping the
        // fragment; this must not start the list screen a second time.
        home.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        home.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        // Runs the posted work, so a repeated start would already have been recorded.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(home).peekNextStartedActivity())
    }

    @Test
    fun swipingATaskDeletesIt() {
        openToday()
        val screen = newList("Apertura")
        addTask(screen, "Subir persianas")
        addTask(screen, "Encender cafetera")

        // Position 0 is the first task added, the one expected to disappear.
        swipeLeft(screen.find(R.id.recycler), 0)
        idleUntil("the task gone from the server") { records("today_tasks").none { it.get("title").asString == "Subir persianas" } }
        idleUntilEquals(listOf("Encender cafetera")) { rows(screen.find(R.id.recycler)).map { text(it, R.id.title_text) } }
    }

    @Test
    fun tickingATaskShowsWhoDidItAndTheListsProgressUpdates() {
        seedAsToday()
        openToday()
        idleUntil("the lists") { rows(home.find(R.id.recycler)).size == 3 }
        // The third row is the seeded list at 0%; it opens through its main_layout.
        clickDebounced(rows(home.find(R.id.recycler))[2].find(R.id.main_layout))
        val screen = startOpened()
        val recycler = screen.find<RecyclerView>(R.id.recycler)
        idleUntil("the task") { rows(recycler).map { text(it, R.id.title_text) } == listOf("Apilar sillas") }
        // No one has ticked the task yet, so text_done_by is empty.
        assertEquals("", text(rows(recycler)[0], R.id.text_done_by))

        // worker_check ticks the task as the signed-in user, and the row then names who did it.
        rows(recycler)[0].find<View>(R.id.worker_check).performClick()
        idleUntil("who did it") { text(rows(recycler)[0], R.id.text_done_by) == "Realizado por: Marta Sanz" }
        // Struck through, and still drawn smooth.
        val flags = rows(recycler)[0].find<TextView>(R.id.title_text).paintFlags
        // The mask keeps only these two flags, so other paint flags don't affect the check.
        assertEquals(Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG, flags and (Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG))
        val tick = records("today_ticks").single { it.get("task").asString == "today-t6" }
        // The tick records restaurant "1" from signIn, today's date, and the signed-in user's id.
        assertEquals(listOf("1", today, "10"), listOf("restaurant", "date", "user").map { tick.get(it).asString })

        back(screen)
        // The third list goes from 0% to 100% once its single task is ticked.
        idleUntil("the row's progress") { rows(home.find(R.id.recycler)).map { text(it, R.id.text_progress) } == listOf("25%", "100%", "100%") }
    }

    @Test
    fun deletesAListFromItsScreenAndBySwipingItsRow() {
        seedAsToday()
        openToday()
        val screen = newList("Temporal")
        addTask(screen, "Algo")
        screen.find<View>(R.id.delete).performClick()
        // The same confirmation dialog guards both the screen's delete button and the swiped row.
        confirmDelete()
        idleUntil("the list gone from the server") { records("today_lists").none { it.get("name").asString == "Temporal" } }
        // After deleting, the screen finishes itself.
        assertTrue(screen.isFinishing)
        // Deleting a list on the server also removes its tasks.
        assertTrue(records("today_tasks").none { it.get("title").asString == "Algo" })

        val recycler = home.find<RecyclerView>(R.id.recycler)
        idleUntil("the lists") { rows(recycler).size == 3 }
        // Row 0 is the first seeded list, whose id is today-l1.
        swipeLeft(recycler, 0)
        confirmDelete()
        idleUntil("the swiped list gone from the server") { Backend.server.store.find("today_lists", "id", "today-l1") == null }
        // Its tasks, grouped under today-l1, are removed along with it.
        assertTrue(records("today_tasks").none { it.get("group").asString == "today-l1" })
        idleUntil("the row gone") { rows(recycler).map { text(it, R.id.text_title) } == listOf("Cierre de terraza", "Orden de sala") }
    }

    @Test
    fun emptyTitlesAreRefusedOnTheScreen() {
        openToday()
        // An empty title only raises a toast; the dialog stays open and no list is created.
        newListDialog().find<View>(R.id.button_accept).performClick()
        assertEquals("Es necesario poner título para continuar", ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        val screen = newList("Apertura")
        screen.find<View>(R.id.add_task).performClick()
        idleUntil("the new row") { rows(screen.find(R.id.recycler)).size == 1 }
        // An empty task title is refused in the app with a toast, and the row stays unlocked, so
        // add_task is refused as well.
        typeTask(screen, "")
        assertEquals("Por favor introduce un título", ShadowToast.getTextOfLatestToast())
        screen.find<View>(R.id.add_task).performClick()
        assertEquals("Tienes que bloquear primero la tarea", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aBlankTaskTitleIsRefusedByTheServerWithItsDetail() {
        openToday()
        val screen = newList("Apertura")
        screen.find<View>(R.id.add_task).performClick()
        idleUntil("the new row") { rows(screen.find(R.id.recycler)).size == 1 }
        // Spaces pass the app's own empty check and reach the server, which rejects them; its
        // detail message is shown in the error dialog, and no blank task is stored.
        typeTask(screen, "   ")
        idleUntil("the error dialog") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.text_subtitle)?.text?.isNotEmpty() == true }
        assertEquals("El título de la tarea no puede estar en blanco.",
            ShadowDialog.getLatestDialog().find<TextView>(R.id.text_subtitle).text.toString())
        assertTrue(records("today_tasks").none { it.get("title").asString.isBlank() })
    }
}
