/*
 * Exercises the maintenance section from Home's drawer against the Backend's server. It covers the
 * two ViewPager tabs, a task's detail screen, and marking a task done from the detail or by
 * swiping left. It also covers creating a task with or without a camera photo. Lists are read as
 * text through rows, which joins each visible row's TextViews, and the strings are compared with
 * what the server data should render, date format included. Screens started from Home are built
 * with startNext, and their results reach Home through returnResult. Many tests then read the
 * server's store to confirm what was actually sent.
 */
package com.solnobex.fitzcheck

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.solnobex.fitzcheck.data.model.MaintenanceTask
import com.solnobex.fitzcheck.modules.home.HomeActivity
import com.solnobex.fitzcheck.modules.home.maintenance_tasks.create.MaintenanceNewTaskActivity
import com.solnobex.fitzcheck.modules.home.maintenance_tasks.detail.MaintenanceTaskDetailActivity
import com.solnobex.fitzcheck.support.Backend
import com.solnobex.fitzcheck.support.serverDown
import com.solnobex.fitzcheck.support.errorShown
import com.solnobex.fitzcheck.support.clickDebounced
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
import java.io.FileOutputStream
import java.net.URL
import java.time.Duration
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/** Maintenance tasks from Home's drawer: the two tabs, a task's detail, marking done, new tasks. */
@RunWith(RobolectricTestRunner::class)
class MaintenanceJobTest {

    @Before
    fun setUp() {
        Backend.reset()
        // The second argument selects which tasks load; the swipe test signs in again with "2" and
        // gets a different list.
        Backend.signIn("1111", "1")
    }

    private fun openMaintenance(): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        clickDebounced(home.findViewById(R.id.text_maintenance_tasks))
        // Only tab 0 is waited on here; tests that need Resueltas wait for tab 1 themselves.
        idleUntil("the tasks") { rows(home, 0).isNotEmpty() }
        return home
    }

    /** The recycler of tab 0 ("Sin resolver") or 1 ("Resueltas"). */
    private fun list(home: HomeActivity, tab: Int) =
        findViews(home.findViewById(R.id.view_pager), RecyclerView::class.java)[tab]

    /** Each row's texts, joined by " | ". */
    private fun rows(home: HomeActivity, tab: Int): List<String> = list(home, tab).let { r ->
        (0 until r.childCount).map { i -> findViews(r.getChildAt(i), TextView::class.java).joinToString(" | ") { it.text } }
    }

    /** The visibility of the tab's "no tasks" placeholder. */
    private fun placeholder(home: HomeActivity, tab: Int) =
        (list(home, tab).parent as View).findViewById<View>(R.id.placeholder_icon).visibility

    private fun openDetail(home: HomeActivity, row: Int, tab: Int = 0): MaintenanceTaskDetailActivity {
        // row is an index among the visible children, not an adapter position.
        clickDebounced(list(home, tab).getChildAt(row))
        return startNext(home, MaintenanceTaskDetailActivity::class.java)
    }

    /** A finger dragging the row leftwards across the list, as ItemTouchHelper reads a swipe. */
    private fun swipeLeft(recycler: RecyclerView, row: Int) {
        // y is the vertical centre of the row; only x and the time change between events.
        val y = recycler.getChildAt(row).let { it.top + it.height / 2f }
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, step: Int) {
            // Step k puts x at width × (1 − k/10), with time k × 10 ms after the down event. With
            // a width of 1000, step 9 lands at x 100 after 90 ms: a fast drag across most of the
            // row.
            val event = MotionEvent.obtain(start, start + step * 10, action, recycler.width * (1 - step / 10f), y, 0)
            recycler.dispatchTouchEvent(event)
            event.recycle()
        }
        touch(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..9) touch(MotionEvent.ACTION_MOVE, step)
        // UP reuses step 9, so the finger lifts where the last move ended.
        touch(MotionEvent.ACTION_UP, 9)
    }

    private fun openNewTask(home: HomeActivity, title: String, description: String): MaintenanceNewTaskActivity {
        // Opens the new-task screen and types both fields; the caller decides when to press
        // create.
        clickDebounced(home.findViewById(R.id.new_task))
        val newTask = startNext(home, MaintenanceNewTaskActivity::class.java)
        newTask.findViewById<EditText>(R.id.task_name).setText(title)
        newTask.findViewById<EditText>(R.id.edit_text_description).setText(description)
        return newTask
    }

    /** A camera app that writes a real photo into the file the new-task screen made for it. */
    private fun takePhoto(newTask: MaintenanceNewTaskActivity) {
        installCamera()
        // The returned Intent is the one the screen started, and it must ask for an image capture.
        val camera = pickPictureSource(newTask, R.id.camera_button)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // The screen must have made exactly one file in its pictures folder before asking for the
        // camera; single() fails on none or on more than one.
        val photo = newTask.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.single()
        FileOutputStream(photo).use {
            // A 40×30 blue bitmap is written into that file as JPEG at quality 90, so the upload
            // carries real image bytes.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // RESULT_OK comes with no data Intent, since the photo was written to the file the request
        // named.
        shadowOf(newTask).receiveResult(camera, Activity.RESULT_OK, null)
        // Picasso hands finished loads back in 200 ms batches on the clock that idleFor moves.
        idleUntil("the photo to show") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            newTask.findViewById<ImageView>(R.id.image).drawable != null
        }
    }

    /** Hands a finished screen's result back to Home, as Android does. */
    private fun returnResult(home: HomeActivity, from: Activity) {
        // The screen must already have called finish. Its own Intent serves as the request, and
        // its result code and data are handed to Home.
        assertTrue(from.isFinishing)
        shadowOf(home).receiveResult(from.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent)
    }

    @Test
    fun showsUnresolvedAndResolvedTasks() {
        val home = openMaintenance()
        // Resueltas fills separately from the first tab, so the test waits for it as well.
        idleUntil("the resolved tasks") { rows(home, 1).isNotEmpty() }
        val tabs = home.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("Sin resolver", "Resueltas"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Unresolved rows show the date as dd/MM/yyyy, then " - " and the title, newest first.
        idleUntilEquals(listOf("07/03/2024 - Luz del almacén fundida", "05/03/2024 - Grifo de la barra gotea")) { rows(home, 0) }
        // Resolved rows carry a second text saying who did the task and on which day.
        idleUntilEquals(listOf("20/02/2024 - Puerta de la cámara | Realizado por: Luis Pérez el 22/02/2024")) { rows(home, 1) }
        // performClick returns true only when the tab view handled the click.
        assertTrue(tabs.getTabAt(1)!!.view.performClick())
        assertEquals(1, home.findViewById<ViewPager>(R.id.view_pager).currentItem)
        // Once tab 1 is selected, tab 0 must use gothic_regular and tab 1 gothic_bold.
        assertEquals(listOf(R.font.gothic_regular, R.font.gothic_bold).map { ResourcesCompat.getFont(home, it) },
            (0..1).map { findViews(tabs.getTabAt(it)!!.view, TextView::class.java).single().typeface })
    }

    @Test
    fun datesJustBeforeMidnightStayOnTheirDay() {
        // Six fraction digits are 0.999999 s, not 999999 ms (almost 17 minutes, into the next day).
        val late = ZonedDateTime.of(2024, 3, 7, 23, 50, 0, 999_999_000, ZoneId.systemDefault())
            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSxx"))
        // The time is ten minutes before midnight in the system default zone, with a .999999
        // fraction, and the task's date must keep its day.
        Backend.server.store.find("maintenance_tasks", "id", "302").addProperty("date", late)
        // The same string serves as the resolved task's done_date, and its done-by line must show
        // that day too.
        Backend.server.store.find("maintenance_tasks", "id", "303").addProperty("done_date", late)
        val home = openMaintenance()
        idleUntilEquals(listOf("07/03/2024 - Luz del almacén fundida", "05/03/2024 - Grifo de la barra gotea")) { rows(home, 0) }
        idleUntilEquals(listOf("20/02/2024 - Puerta de la cámara | Realizado por: Luis Pérez el 07/03/2024")) { rows(home, 1) }
    }

    @Test
    fun opensATasksDetail() {
        // Row 1 of the unresolved tab is the older of the two tasks, given newest-first order.
        val detail = openDetail(openMaintenance(), 1)
        idleUntil("the title") { findViews(detail.window.decorView, TextView::class.java).any { it.text == "05/03/2024 - Grifo de la barra gotea" } }
        assertTrue(findViews(detail.window.decorView, TextView::class.java).any { it.text == "El grifo de la barra gotea\nsin parar." })
        assertEquals("http://127.0.0.1:${Backend.server.port()}/media/maintenance-grifo.png",
            (detail.intent.getSerializableExtra("maintenance_subtask") as MaintenanceTask).photo!!.file)
        // A task that is not yet done shows the done button.
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.resolved).visibility)
    }

    @Test
    fun aDetailDatedJustBeforeMidnightShowsItsOwnDay() {
        Backend.server.store.find("maintenance_tasks", "id", "301").addProperty("date", "2024-03-05T23:59:00.999999+0100")
        val detail = openDetail(openMaintenance(), 1)
        // The wait accepts any rendered date for this task, so a wrong day fails at the exact
        // comparison below rather than as a timeout.
        idleUntil("the title") { findViews(detail.window.decorView, TextView::class.java).any { it.text.startsWith("0") && " - Grifo" in it.text } }
        assertTrue(findViews(detail.window.decorView, TextView::class.java).any { it.text == "05/03/2024 - Grifo de la barra gotea" })
    }

    @Test
    fun marksATaskDoneFromTheDetailAndItMovesToResolved() {
        val home = openMaintenance()
        val detail = openDetail(home, 1)
        val button = detail.findViewById<View>(R.id.resolved)
        clickDebounced(button)
        // The done request has succeeded once the button hides.
        idleUntil("the button to hide") { button.visibility == View.GONE }
        detail.onBackPressed()
        // Leaving the detail sends its result to Home, which must then show the task under
        // Resueltas.
        returnResult(home, detail)
        idleUntil("the task to move to Resueltas") { rows(home, 1).size == 2 && rows(home, 0).size == 1 }
        idleUntilEquals(listOf("07/03/2024 - Luz del almacén fundida")) { rows(home, 0) }
        // The done date is not fixed in the data, so only its format is matched.
        assertTrue(rows(home, 1)[0], rows(home, 1)[0].matches(Regex("05/03/2024 - Grifo de la barra gotea \\| Realizado por: Marta Sanz el \\d\\d/\\d\\d/\\d{4}")))
    }

    @Test
    fun swipingAnUnresolvedRowMarksItDoneAndMovesIt() {
        Backend.signIn("1111", "2")
        val home = openMaintenance()
        idleUntilEquals(listOf("01/03/2024 - Extractor ruidoso")) { rows(home, 0) }
        // Before the swipe, Resueltas is empty and shows its placeholder.
        assertEquals(View.VISIBLE, placeholder(home, 1))
        swipeLeft(list(home, 0), 0)
        idleUntil("the row to move to Resueltas") { rows(home, 1).size == 1 && rows(home, 0).isEmpty() }
        assertTrue(rows(home, 1)[0].startsWith("01/03/2024 - Extractor ruidoso"))
        // After the swipe, the placeholders swap: the unresolved tab shows its own, and Resueltas
        // hides its.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(placeholder(home, 0), placeholder(home, 1)))
        // The server's record of task 304 is done, so the swipe sent a request and did not only
        // move the row.
        assertTrue(Backend.server.store.find("maintenance_tasks", "id", "304").get("done").asBoolean)
    }

    @Test
    fun aSwipedRowInResueltasShowsNoOtherTasksDoneLine() {
        // Resueltas longer than the screen, so the swiped task, added last, takes a row that showed another.
        val done = Backend.server.store.find("maintenance_tasks", "id", "303")
        // Twelve copies of the resolved task, with ids "900" for it 0 up to "9011" for it 11.
        repeat(12) { Backend.server.store.list("maintenance_tasks").add(done.deepCopy().apply { addProperty("id", "90$it") }) }
        val home = openMaintenance()
        idleUntil("the resolved tasks") { rows(home, 1).isNotEmpty() }
        swipeLeft(list(home, 0), 0)
        idleUntil("the swiped row at the end of Resueltas") {
            // Each poll scrolls 100 px until the last attached row is the swiped task, which is
            // appended at the end.
            list(home, 1).scrollBy(0, 100)
            rows(home, 1).last().startsWith("07/03/2024 - Luz del almacén fundida")
        }
        // The swiped task's row must not show a done-by line.
        assertFalse(rows(home, 1).last(), "Realizado por" in rows(home, 1).last())
    }

    @Test
    fun createsATaskWithoutPhotoAndTheListReloads() {
        val home = openMaintenance()
        val newTask = openNewTask(home, "Silla rota", "Una pata suelta")
        clickDebounced(newTask.findViewById(R.id.button_create_task))
        idleUntil("the screen to close") { newTask.isFinishing }
        returnResult(home, newTask)
        // Three rows: the two earlier tasks plus the new one, which comes first.
        idleUntil("the new row") { rows(home, 0).size == 3 }
        assertTrue(rows(home, 0)[0], rows(home, 0)[0].matches(Regex("\\d\\d/\\d\\d/\\d{4} - Silla rota")))
        // A task created without a photo is stored with a JSON null photo.
        assertTrue(Backend.server.store.find("maintenance_tasks", "title", "Silla rota").get("photo").isJsonNull)
    }

    @Test
    fun createsATaskWithACameraPhoto() {
        val home = openMaintenance()
        val newTask = openNewTask(home, "Fuga en el baño", "Agua bajo el lavabo")
        takePhoto(newTask)
        clickDebounced(newTask.findViewById(R.id.button_create_task))
        idleUntil("the screen to close") { newTask.isFinishing }
        returnResult(home, newTask)
        idleUntil("the new row") { rows(home, 0).size == 3 }
        val sent = Backend.server.store.find("maintenance_tasks", "title", "Fuga en el baño")
        // The photo is fetched back from the server by the relative name it was stored under,
        // below /media.
        val served = URL("http://127.0.0.1:${Backend.server.port()}/media/${sent.get("photo").asString}").readBytes()
        // The bytes must start with 0xFF 0xD8, the JPEG start marker, as the file written in
        // takePhoto did.
        assertTrue(served.size > 2 && served[0] == 0xFF.toByte() && served[1] == 0xD8.toByte())
    }

    @Test
    fun createNeedsTitleAndDescriptionAndStaysOpenWhenTheServerRefuses() {
        val home = openMaintenance()
        val newTask = openNewTask(home, "", "Algo")
        val button = newTask.findViewById<View>(R.id.button_create_task)
        // An alpha of 0.5 shows that the checks have run on the empty title. Waiting for it avoids
        // reading isEnabled before they run.
        idleUntil("the checks to run") { button.alpha == 0.5f }
        assertFalse(button.isEnabled)
        // A blank title passes the screen's check, but the server refuses it.
        newTask.findViewById<EditText>(R.id.task_name).setText("   ")
        idleUntil("the button to enable") { button.isEnabled }
        clickDebounced(button)
        // The button enables again once the refusal has come back.
        idleUntil("the answer") { button.isEnabled }
        assertFalse(newTask.isFinishing)
        // find returns null because nothing with the blank title was stored.
        assertNull(Backend.server.store.find("maintenance_tasks", "title", "   "))
    }



    @Test
    fun aDoneRequestThatFailsKeepsTheButtonForAnotherTry() {
        val detail = openDetail(openMaintenance(), 1)
        val button = detail.findViewById<View>(R.id.resolved)
        // With the server down, the done request fails and the button must stay visible for
        // another try.
        serverDown {
            clickDebounced(button)
            assertEquals("Tiempo de espera agotado, intentelo mas tarde", errorShown())
        }
        assertEquals(View.VISIBLE, button.visibility)
    }

    @Test
    fun aSwipeThatFailsPutsTheRowBackAndSaysWhy() {
        val home = openMaintenance()
        serverDown {
            swipeLeft(list(home, 0), 0)
            assertEquals("Tiempo de espera agotado, intentelo mas tarde", errorShown())
        }
        // The swiped row slides back to translationX 0, the order is unchanged, and the server
        // still has task 302 as not done.
        idleUntil("the row back in place") { list(home, 0).getChildAt(0).translationX == 0f }
        assertEquals(listOf("07/03/2024 - Luz del almacén fundida", "05/03/2024 - Grifo de la barra gotea"), rows(home, 0))
        assertFalse(Backend.server.store.find("maintenance_tasks", "id", "302").get("done").asBoolean)
    }

    @Test
    fun twoRowsSwipedBeforeTheAnswersBothMoveToResolved() {
        val home = openMaintenance()
        idleUntil("the resolved tasks") { rows(home, 1).isNotEmpty() }
        swipeLeft(list(home, 0), 0)
        // The second swipe takes row 1 before the first answer arrives; both rows must reach
        // Resueltas whatever order the answers come in.
        swipeLeft(list(home, 0), 1)
        idleUntil("both rows to move") { rows(home, 0).isEmpty() && rows(home, 1).size == 3 }
        // drop(1) skips the row that was already resolved, and sorting makes the check independent
        // of the order the answers arrived in.
        assertEquals(listOf("Grifo de la barra gotea", "Luz del almacén fundida"),
            rows(home, 1).drop(1).map { it.substringAfter(" - ").substringBefore(" | ") }.sorted())
    }

    @Test
    fun aSaveThatFailsWithOrWithoutPhotoSaysWhyAndCanBeTriedAgain() {
        val newTask = openNewTask(openMaintenance(), "Silla rota", "Una pata suelta")
        val button = newTask.findViewById<View>(R.id.button_create_task)
        serverDown {
            clickDebounced(button)
            assertEquals("Tiempo de espera agotado, intentelo mas tarde", errorShown())
            assertTrue(button.isEnabled)
        }
        // The second failure comes after a photo is taken, so both the plain save and the save
        // with an image must keep the screen open with the button usable.
        takePhoto(newTask)
        serverDown {
            clickDebounced(button)
            assertEquals("Tiempo de espera agotado, intentelo mas tarde", errorShown())
            assertTrue(button.isEnabled)
        }
        assertFalse(newTask.isFinishing)
    }

    @Test
    fun aResolvedTasksDetailHasNoDoneButton() {
        val home = openMaintenance()
        idleUntil("the resolved tasks") { rows(home, 1).isNotEmpty() }
        // Row 0 of tab 1 is the task that was already resolved.
        val detail = openDetail(home, 0, tab = 1)
        idleUntil("the task") { findViews(detail.window.decorView, TextView::class.java).any { it.text == "20/02/2024 - Puerta de la cámara" } }
        assertEquals(View.GONE, detail.findViewById<View>(R.id.resolved).visibility)
    }
}
