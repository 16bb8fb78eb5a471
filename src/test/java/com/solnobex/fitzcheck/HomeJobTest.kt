/*
 * Tests HomeActivity as different users see it after sign-in: which drawer entries show, and which
 * fragment each entry puts in the container. It also covers logout, the Staff idle countdown and
 * the update dialog that cannot be dismissed. The home helper signs in, may override the stored
 * full name, builds the activity, and keeps its controller so that tearDown can end the lifecycle.
 * Code 2222 signs in as Staff with one restaurant and 1111 as a user with several, so the visible
 * entries depend on the code. The idle timer is reached through reflection on Home's private
 * idleTimer field, and its methods are called through Java reflection.
 */
package com.solnobex.fitzcheck

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.JsonPrimitive
import com.solnobex.fitzcheck.modules.home.HomeActivity
import com.solnobex.fitzcheck.modules.home.auditories.AuditoriesFragment
import com.solnobex.fitzcheck.modules.home.daily_comment.DailyCommentFragment
import com.solnobex.fitzcheck.modules.home.daily_tasklist.CheckListFragment
import com.solnobex.fitzcheck.modules.home.documentation.DocumentationFragment
import com.solnobex.fitzcheck.modules.home.kpi.KpiInformFragment
import com.solnobex.fitzcheck.modules.home.maintenance_tasks.MaintenanceTasksFragment
import com.solnobex.fitzcheck.modules.home.today_tasks.TodayTasksFragment
import com.solnobex.fitzcheck.modules.login.LoginActivity
import com.solnobex.fitzcheck.modules.restaurant.RestaurantActivity
import com.solnobex.fitzcheck.support.Backend
import com.solnobex.fitzcheck.support.clickDebounced
import com.solnobex.fitzcheck.support.findViews
import com.solnobex.fitzcheck.support.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** HomeActivity after sign-in: the drawer, its sections, logout, the Staff idle timer and the forced update. */
@RunWith(RobolectricTestRunner::class)
class HomeJobTest {

    /**
     * This stays null until home() builds the activity, which is why tearDown uses safe calls.
     */
    private var controller: ActivityController<HomeActivity>? = null

    @Before
    fun setUp() {
        Backend.reset()
    }

    /** Stops Home as Android would, which cancels the Staff idle timer's real 5-minute Timer. */
    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
    }

    private fun home(code: String, fullName: String? = null): HomeActivity {
        Backend.signIn(code, "1")
        // The name is written after signIn, so signIn cannot overwrite it, and before the build,
        // so the drawer header reads it.
        fullName?.let { App.preferences.userFullName = it }
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller!!.get()
        // The header fills in asynchronously; while it is empty, the user data has not been read
        // yet.
        idleUntil("the drawer header") { home.findViewById<TextView>(R.id.text_user).text.isNotEmpty() }
        return home
    }

    private fun visible(home: HomeActivity, id: Int) = home.findViewById<View>(id).visibility == View.VISIBLE

    /**
     * Clicks a drawer entry and waits until the fragment in R.id.container is an instance of type.
     * If another fragment stays there, the check fails by timeout.
     */
    private fun assertOpensIn(home: HomeActivity, entry: Int, type: Class<out Fragment>) {
        clickDebounced(home.findViewById(entry))
        idleUntil("${type.simpleName} in the container") {
            type.isInstance(home.supportFragmentManager.findFragmentById(R.id.container))
        }
    }

    private fun assertLoggedOut(home: HomeActivity) {
        // Logout must start LoginActivity, finish Home and leave the MyPreferences file with no
        // entries.
        assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertTrue(home.isFinishing)
        assertTrue(home.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).all.isEmpty())
    }

    @Test
    fun staffDrawerShowsOnlyTheMenuEntriesAndTheUser() {
        val home = home("2222")
        assertEquals("Luis P. - Staff", home.findViewById<TextView>(R.id.text_user).text.toString())
        // The booleans follow the order of the id list: Staff sees only the check, today and
        // maintenance entries.
        assertEquals(listOf(true, true, true, false, false, false, false),
            listOf(R.id.text_check, R.id.text_today_tasks, R.id.text_maintenance_tasks, R.id.text_kpi,
                R.id.text_audit, R.id.text_comment_day, R.id.text_documentation).map { visible(home, it) })
        // Change restaurant is hidden only after a later update, so the test waits for it instead
        // of checking it at once.
        idleUntil("Change restaurant to hide") { !visible(home, R.id.text_change) }
    }

    @Test
    fun aStoredNameWithExtraSpacesShowsItsInitial() {
        // The name has two spaces inside it and one trailing space, yet the header still shows the
        // first name, the surname's initial and a dot, as it would for a plain name.
        val home = home("2222", "Luis  Pérez ")
        assertEquals("Luis P. - Staff", home.findViewById<TextView>(R.id.text_user).text.toString())
    }

    @Test
    fun eachEntryOpensItsSectionAndChangeRestaurantOpensTheChoice() {
        val home = home("1111")
        // CheckListFragment is the section Home shows as soon as it opens, before any entry is
        // clicked.
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.container) is CheckListFragment)
        assertOpensIn(home, R.id.text_today_tasks, TodayTasksFragment::class.java)
        assertOpensIn(home, R.id.text_maintenance_tasks, MaintenanceTasksFragment::class.java)
        assertOpensIn(home, R.id.text_kpi, KpiInformFragment::class.java)
        assertOpensIn(home, R.id.text_audit, AuditoriesFragment::class.java)
        assertOpensIn(home, R.id.text_comment_day, DailyCommentFragment::class.java)
        assertOpensIn(home, R.id.text_documentation, DocumentationFragment::class.java)
        assertOpensIn(home, R.id.text_check, CheckListFragment::class.java)
        // A user with several restaurants sees Change restaurant, and it starts
        // RestaurantActivity.
        idleUntil("Change restaurant to show") { visible(home, R.id.text_change) }
        clickDebounced(home.findViewById(R.id.text_change))
        assertEquals(RestaurantActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun logoutAsksThenOpensLoginWithThePreferencesCleared() {
        val home = home("1111")
        // The logout row is found by its text and clicked through its parent, the row view.
        val logout = findViews(home.window.decorView, TextView::class.java).first { it.text == "Cerrar sesión" }
        clickDebounced(logout.parent as View)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Clicking the row only opens the dialog. Logout happens once the dialog's own text_logout
        // is clicked.
        dialog.findViewById<View>(R.id.text_logout).performClick()
        assertLoggedOut(home)
    }

    @Test
    fun staffIdleTimerCountsDownThenLogsOut() {
        val home = home("2222")
        // java.util.Timer runs on real time, out of Robolectric's reach: fire the app's IdleTimer as
        // its 5-minute TimerTask does, through the activity's own field.
        val field = HomeActivity::class.java.getDeclaredField("idleTimer").apply { isAccessible = true }
        // The field is set some time after Home opens, so it is polled until it is non-null.
        idleUntil("the Staff idle timer") { field.get(home) != null }
        val idleTimer = field.get(home)!!
        // getMethod finds only public methods; inactivityDetected is invoked directly on the
        // IdleTimer object held by Home.
        idleTimer.javaClass.getMethod("inactivityDetected").apply { isAccessible = true }.invoke(idleTimer)
        idleUntil("the absent dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val countdown = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.text_timer_time)
        // Wide enough for the whole countdown and both actions, not wrapped to the title.
        assertTrue(countdown.width > home.resources.displayMetrics.widthPixels / 2)
        // The countdown's first tick comes at once: 30 s left shows as 29.
        assertEquals(home.getString(R.string.Home_Absent_Start) + "29" + home.getString(R.string.Home_Absent_End), countdown.text.toString())
        // The first tick shows 29, so nine more seconds bring the text to 20.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        assertTrue(countdown.text.toString(), countdown.text.contains(" 20 "))
        // Twenty-one more seconds bring the total to 30, so the countdown runs out, the dialog
        // closes and the logout runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertLoggedOut(home)
    }

    @Test
    fun staffIdleTimerRunsAgainWhenHomeComesBackFromAnotherScreen() {
        val home = home("2222")
        val field = HomeActivity::class.java.getDeclaredField("idleTimer").apply { isAccessible = true }
        idleUntil("the Staff idle timer") { field.get(home) != null }
        // The field is read again on every invoke, so the check holds even if resuming puts a new
        // IdleTimer in the field.
        val running = field.get(home)!!.javaClass.getMethod("checkIsTimerRunning").apply { isAccessible = true }
        controller!!.pause().stop()
        // Pausing and stopping Home must stop the timer.
        assertFalse(running.invoke(field.get(home)) as Boolean)
        controller!!.restart().start().resume()
        // Restarting and resuming must start it again.
        assertTrue(running.invoke(field.get(home)) as Boolean)
    }

    @Test
    fun aRequiredUpdateShowsADialogThatCannotBeDismissed() {
        // The server's minimum_version for android is raised before Home is built; this is what
        // makes the update dialog appear in this test.
        Backend.server.store.data.getAsJsonObject("minimum_version").add("android", JsonPrimitive(26))
        val home = home("1111")
        idleUntil("the update dialog") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(home.getString(R.string.Home_Require_Update_Tittle), shadowOf(dialog).title)
        // A back press must leave the dialog showing, because it cannot be cancelled.
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
    }
}
