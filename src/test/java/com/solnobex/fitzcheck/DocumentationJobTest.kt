/*
 * Drives the Documentation section end to end under Robolectric against the Backend's server.
 * Home's drawer entry loads the category list, a category row starts DocumentationActivity, and a
 * document row starts DocumentDetailActivity, which downloads a PDF into filesDir. Every test
 * signs in afresh in setUp, then moves through the screens with openDocumentation and
 * openCategory. Both wait with idleUntil because loads finish asynchronously. Rows are found only
 * by their visible text, so the expected names must exist in the server's data. The failure cases
 * run inside serverDown so that errorShown can read the timeout message.
 */
package com.solnobex.fitzcheck

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.solnobex.fitzcheck.data.model.Document
import com.solnobex.fitzcheck.modules.home.HomeActivity
import com.solnobex.fitzcheck.modules.home.documentation.DocumentationActivity
import com.solnobex.fitzcheck.modules.home.documentation.detail.DocumentDetailActivity
import com.solnobex.fitzcheck.support.Backend
import com.solnobex.fitzcheck.support.serverDown
import com.solnobex.fitzcheck.support.errorShown
import com.solnobex.fitzcheck.support.clickDebounced
import com.solnobex.fitzcheck.support.findViews
import com.solnobex.fitzcheck.support.idleUntil
import com.solnobex.fitzcheck.support.startNext
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths

/** Documentation from Home's drawer: categories, a category's lists, a PDF downloaded and shown. */
@RunWith(RobolectricTestRunner::class)
class DocumentationJobTest {

    @Before
    fun setUp() {
        // Reset comes before signIn so each test starts from the same server data and session, and
        // the category added by the refresh test cannot reach other tests.
        Backend.reset()
        Backend.signIn("1111", "1")
    }

    /** The row (the text's parent) showing this text under root, or null. */
    private fun row(root: View, text: String): View? =
        findViews(root, TextView::class.java).firstOrNull { it.text.toString() == text }?.parent as View?

    private fun openDocumentation(): HomeActivity {
        // setup() runs create, start, resume and visible, so the drawer's views exist and can take
        // clicks straight away.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        clickDebounced(home.findViewById(R.id.text_documentation))
        // The test waits on "Manuales" because the categories arrive after an asynchronous load.
        // Every test here assumes that this category is in the server's list.
        idleUntil("the categories") { row(home.findViewById(R.id.container), "Manuales") != null }
        return home
    }

    /**
     * Clicks the row named name inside list, then takes the DocumentationActivity that from was
     * asked to start. It waits until some row reading showing appears, so showing must be a text
     * the category is known to list. It checks that the screen's title equals name.
     */
    private fun openCategory(from: Activity, list: View, name: String, showing: String): DocumentationActivity {
        clickDebounced(row(list, name)!!)
        val category = startNext(from, DocumentationActivity::class.java)
        // The test searches the whole decor view, not one recycler, so showing can be either a
        // document or a subcategory.
        idleUntil("the rows of $name") { row(category.window.decorView, showing) != null }
        assertEquals(name, category.findViewById<TextView>(R.id.title).text.toString())
        return category
    }

    /**
     * A finger pulling the list down. Robolectric draws no frames, so the spinner's animation,
     * whose end calls the refresh listener, never ends by itself: its end is called here.
     */
    private fun pullToRefresh(layout: SwipeRefreshLayout) {
        fun touch(action: Int, y: Float) {
            // Each event uses downTime 0 and an x at the middle of the layout, and only y changes
            // from event to event.
            val event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, layout.width / 2f, y, 0)
            layout.dispatchTouchEvent(event)
            event.recycle()
        }
        touch(MotionEvent.ACTION_DOWN, 10f)
        // Twenty moves from y 50 to 1000 in steps of 50 make a drag long enough that the layout
        // counts it as a pull. The next assert checks this.
        for (y in 50..1000 step 50) touch(MotionEvent.ACTION_MOVE, y.toFloat())
        touch(MotionEvent.ACTION_UP, 1000f)
        // This fails here if the drag never started a refresh, before any listener is forced by
        // hand.
        assertTrue(layout.isRefreshing)
        // getDeclaredField throws NoSuchFieldException if SwipeRefreshLayout has no field by that
        // name, so this helper depends on the library's private member.
        val animationEnd = SwipeRefreshLayout::class.java.getDeclaredField("mRefreshListener").apply { isAccessible = true }
        (animationEnd.get(layout) as Animation.AnimationListener).onAnimationEnd(null)
    }

    @Test
    fun theCategoriesShowAndPullToRefreshFetchesThemAgain() {
        val home = openDocumentation()
        val list = home.findViewById<View>(R.id.container)
        // This row comes from the first load, before any refresh.
        assertTrue(row(list, "Seguridad alimentaria") != null)
        // The category is added to the server's list after the first load, so "Recetas" can only
        // appear through a new fetch.
        Backend.server.store.list("documentation_categories").add(
            JsonParser.parseString("""{"id": "9", "name": "Recetas", "parent": null}"""))
        pullToRefresh(home.findViewById(R.id.swipe_refresh))
        idleUntil("the refreshed categories") { row(list, "Recetas") != null }
        // The spinner must stop once the refreshed data have arrived.
        assertFalse(home.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing)
    }



    @Test
    fun aLoadThatFailsStopsTheSpinnersAndSaysWhy() {
        val home = openDocumentation()
        val list = home.findViewById<View>(R.id.container)
        // Every request fails inside serverDown. Both the pull on Home's list and the category
        // screen's first load must end with the timeout message and a hidden progress bar.
        serverDown {
            pullToRefresh(home.findViewById(R.id.swipe_refresh))
            assertEquals("Tiempo de espera agotado, intentelo mas tarde", errorShown())
            assertFalse(home.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing)
            assertEquals(View.GONE, list.findViewById<View>(R.id.progress_bar).visibility)
            // The category row still opens its screen, even though that screen's own load will
            // fail.
            clickDebounced(row(list, "Manuales")!!)
            val category = startNext(home, DocumentationActivity::class.java)
            assertEquals("Tiempo de espera agotado, intentelo mas tarde", errorShown())
            assertEquals(View.GONE, category.findViewById<View>(R.id.progress_bar).visibility)
        }
        // After serverDown, the rows from the earlier good load are still shown: the failed
        // refresh did not empty the list.
        assertTrue(row(list, "Seguridad alimentaria") != null)
    }

    @Test
    fun aCategoryShowsItsDocumentsAndASubcategoryOpensOneLevelDown() {
        val home = openDocumentation()
        // "Manuales" is expected to show subcategories, among them "Apertura y cierre", and
        // documents such as "Normas de la casa", each in its own recycler.
        val manuals = openCategory(home, home.findViewById(R.id.container), "Manuales", "Apertura y cierre")
        assertTrue(row(manuals.findViewById(R.id.recycler), "Normas de la casa") != null)
        // The manuals screen is the starter here. The deeper level has no subcategories of its
        // own, so its recycler_categories adapter holds zero items.
        val opening = openCategory(manuals, manuals.findViewById(R.id.recycler_categories), "Apertura y cierre", "Manual de apertura")
        assertEquals(0, opening.findViewById<RecyclerView>(R.id.recycler_categories).adapter!!.itemCount)
    }

    @Test
    fun aDocumentIsDownloadedIntoTheFilesFolderAndHandedToThePdfView() {
        val home = openDocumentation()
        val category = openCategory(home, home.findViewById(R.id.container), "Seguridad alimentaria", "Plan de higiene")
        clickDebounced(row(category.findViewById(R.id.recycler), "Plan de higiene")!!)
        // The activity is built with create() only, not setup(), so the progress bar can be
        // checked right after onCreate, before the rest of the lifecycle runs.
        val controller = Robolectric.buildActivity(DocumentDetailActivity::class.java, shadowOf(category).nextStartedActivity).create()
        val detail = controller.get()
        val progress = detail.findViewById<View>(R.id.progress_bar)
        assertEquals(View.VISIBLE, progress.visibility)
        controller.start().resume().visible()
        idleUntil("the download") { progress.visibility == View.GONE }
        // The saved document.pdf must match, byte for byte, the file the server serves for this
        // document.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/files/normas-casa.pdf")),
            File(detail.filesDir, "document.pdf").readBytes())
        // The test waits for PDFView's log rather than for a view state, since the log is what
        // shows that the load was attempted.
        idleUntil("PDFView to open the file") { ShadowLog.getLogsForTag("PDFView").isNotEmpty() }
        // single() also fails if PDFView logged more than once.
        val log = ShadowLog.getLogsForTag("PDFView").single()
        assertEquals("load pdf error", log.msg)
        // The file opened, and pdfium's native open, which Robolectric's host lacks, was asked for it.
        assertTrue(log.throwable.toString(), log.throwable is UnsatisfiedLinkError && "nativeOpenDocument" in log.throwable.message!!)
    }

    @Test
    fun aDocumentTheServerDoesNotHaveShowsTheDownloadError() {
        // This path under /media has no file behind it, so the server answers 404.
        val url = "http://127.0.0.1:${Backend.server.port()}/media/perdido.pdf"
        val intent = Intent(ApplicationProvider.getApplicationContext(), DocumentDetailActivity::class.java)
            .putExtra("document", Document("Perdido", url))
        // Unlike the download test above, setup() runs the whole lifecycle at once here.
        val detail = Robolectric.buildActivity(DocumentDetailActivity::class.java, intent).setup().get()
        idleUntil("the error") { ShadowToast.getTextOfLatestToast() != null }
        // The toast carries the HTTP status line, and no document.pdf may be left in filesDir
        // afterwards.
        assertEquals("Error in downloading file : server error 404 Not Found", ShadowToast.getTextOfLatestToast())
        assertFalse(File(detail.filesDir, "document.pdf").exists())
    }
}
