/*
 * Home screen with a navigation drawer whose entries swap fragments into one container, under a
 * toolbar titled with the selected restaurant. onCreate binds the layout and view model, asks the
 * view model for update and user data, sets up the toolbar and drawer, opens the checklist page,
 * and starts an idle timer only for the Staff position. Two LiveData observers show the
 * change-restaurant entry and a forced-update dialog. The idle timer fires after five minutes
 * without touches and shows a dialog whose countdown logs the user out unless dismissed. Lifecycle
 * callbacks stop and restart it, and logout clears preferences and returns to login.
 */
package com.solnobex.fitzcheck.modules.home

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ralritec.app.helpers.extensions.capitalizeWords
import com.solnobex.fitzcheck.App
import com.solnobex.fitzcheck.R
import com.solnobex.fitzcheck.databinding.ActivityHomeBinding
import com.solnobex.fitzcheck.databinding.DialogAbsentBinding
import com.solnobex.fitzcheck.databinding.DialogLogoutBinding
import com.solnobex.fitzcheck.helpers.Constants
import com.solnobex.fitzcheck.modules.home.auditories.AuditoriesFragment
import com.solnobex.fitzcheck.modules.home.daily_comment.DailyCommentFragment
import com.solnobex.fitzcheck.modules.home.daily_tasklist.CheckListFragment
import com.solnobex.fitzcheck.modules.home.documentation.DocumentationFragment
import com.solnobex.fitzcheck.modules.home.kpi.KpiInformFragment
import com.solnobex.fitzcheck.modules.home.maintenance_tasks.MaintenanceTasksFragment
import com.solnobex.fitzcheck.modules.home.today_tasks.TodayTasksFragment
import com.solnobex.fitzcheck.modules.login.LoginActivity
import com.solnobex.fitzcheck.modules.restaurant.RestaurantActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class HomeActivity : AppCompatActivity() {
    /**
     * Source of the hasMultipleRestaurants and requireUpdate LiveData observed in initObservers.
     */
    private lateinit var viewModel: HomeViewModel
    /**
     * Stays null unless the position is Staff, so each lifecycle hook's ?. call does nothing for
     * other positions.
     */
    private var idleTimer: IdleTimer? = null
    private lateinit var binding:ActivityHomeBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityHomeBinding>(this, R.layout.activity_home)
        viewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        binding.activity = this
        binding.lifecycleOwner = this
        binding.homeViewModel = viewModel
        // Results arrive through LiveData observed only at the end of onCreate; LiveData still
        // delivers its latest value once the activity becomes active.
        viewModel.checkRequireUpdate()
        viewModel.getMe()

        configToolbar()
        configDrawer()
        // The checklist page is the default content on every create.
        goToCheckListHome()
        // Runs asynchronously, so the timer may start slightly after onCreate returns.
        setTimerForStaff()
        initObservers()
    }

    private fun initObservers(){
        viewModel.hasMultipleRestaurants.observe(this) {
            if (it) {
                binding.textChange.visibility = View.VISIBLE
            } else {
                binding.textChange.visibility = View.GONE
            }
        }

      //  CHECK FOR FORCED UPDATE IN APP
        viewModel.requireUpdate.observe(this) {
            // Only a true value opens the dialog; false does nothing.
            if (it) showRequiredUpdate()
        }
    }
    private fun showRequiredUpdate(){
        val builder = AlertDialog.Builder(this)
        // Not cancelable and with only a positive button, so the user can only leave through the
        // store page.
        builder.setCancelable(false)
        builder.setMessage(getString(R.string.Home_Require_Update_Detail)).setTitle(getString(R.string.Home_Require_Update_Tittle))
        builder.setPositiveButton(getString(R.string.Common_Update)) { dialog, which ->

                val appPackageNamePlayStore = packageName
                // The app's own package name forms the store link, e.g. package a.b gives
                // ...details?id=a.b; the activity then finishes.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageNamePlayStore")
                    )
                )
                finish()

        }
        builder.show()
    }

    private fun setTimerForStaff() {
        // The position is read on the IO dispatcher, then the result is handled on Main.
        CoroutineScope(Dispatchers.IO).launch {

            //Get position
            var position = App.db.PositionDao().getPosition(Constants.DEFAULT_POSITION_ID)
            withContext(Dispatchers.Main) {

                // Exact, case-sensitive match; any other name, such as "staff", leaves idleTimer
                // null.
                if(position.name == "Staff"){
                    //Init timer
                    initInteractionTimer()
                }

            }
        }
    }
    override fun onStop() {
        super.onStop()
        // Cancels the pending task so the absence dialog cannot appear while the screen is not
        // visible.
        idleTimer?.apply {
            if ( checkIsTimerRunning() ) {
                stopIdleTimer()
            }
        }
    }

    /**
     * Home shown again after another screen: the Staff timer that onStop stopped runs again.
     */
    override fun onRestart() {
        super.onRestart()
        idleTimer?.startIdleTimer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer when the activity goes away, including after logout's finish().
        idleTimer?.apply {
            if ( checkIsTimerRunning() ) {
                stopIdleTimer()
            }
        }
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        // Each touch or key event cancels the pending task and schedules a new full delay, so
        // idleness is counted from the latest interaction; the time is stored only while the timer
        // runs.
        idleTimer?.apply {
            if ( checkIsTimerRunning() ) {
                restartIdleTimer()
                setLastActiveTime()
            }
        }
    }

    fun initInteractionTimer() {
        // 5 * 60 * 1000 = 300000 ms, five minutes.
        idleTimer = IdleTimer( 5*60*1000L, this )
        idleTimer?.startIdleTimer()
    }


    /**
     * Set last active time in millis.
     */
    private fun setLastActiveTime() {
        val calendar = Calendar.getInstance()
        val currentDate = calendar.time
        val currentDateMillis = currentDate.time
        // Epoch milliseconds from the calendar's current time, saved in preferences.
        App.preferences.lastActiveTime = currentDateMillis
    }

    private interface IIdleCallback {
        fun inactivityDetected()
    }

    /**
     * Context must be the HomeActivity, since both logout paths cast it to call logout().
     */
    private class IdleTimer( private val maxIdleTime: Long, private val context: Context ) : IIdleCallback {
        private lateinit var countDownTimer: CountDownTimer
        private lateinit var absentDialog: Dialog
        private lateinit var dialogBinding: DialogAbsentBinding
        /**
         * A new java.util.Timer is created on each start because a cancelled Timer cannot schedule
         * again.
         */
        private var timer: Timer? = null
        /**
         * Lets the anonymous TimerTask reach this IdleTimer's inactivityDetected.
         */
        private val idleCallback = this

        /**
         * Set by start and cleared only by stop; the task firing leaves it true, so a later
         * interaction schedules a new delay.
         */
        private var isTimerRunning = false

        override fun inactivityDetected() {
            // The TimerTask runs on the Timer's background thread, so the dialog is built from a
            // Main coroutine.
            CoroutineScope(Dispatchers.Main).launch {
                withContext( Dispatchers.Main ) {

                    showAbsentDialog()
                }
            }
        }

        fun startIdleTimer() {
            timer = Timer()
            // One-shot schedule after maxIdleTime; it does not repeat.
            timer?.schedule(
                object : TimerTask() {
                    override fun run() {
                        idleCallback.inactivityDetected()
                    }
                }, maxIdleTime
            )
            isTimerRunning = true
        }

        fun restartIdleTimer() {
            stopIdleTimer()
            startIdleTimer()
        }

        fun stopIdleTimer() {
            timer?.cancel()
            isTimerRunning = false
        }

        fun checkIsTimerRunning(): Boolean = isTimerRunning

        fun showAbsentDialog(){
            // A fresh binding and dialog are built each time inactivity is detected.
            dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_absent, null, false)
            absentDialog = Dialog(context)
            absentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Not cancelable, so only the two buttons or the countdown's end close it.
            absentDialog.setCancelable(false)
            absentDialog.setContentView(dialogBinding.root)

            // Cancelling the countdown keeps onFinish from calling logout a second time.
            dialogBinding.textLogout.setOnClickListener {
                absentDialog.dismiss()
                countDownTimer.cancel()
                //LOGOUT
                (context as HomeActivity).logout()
            }

            // Only closes the dialog; the idle timer is scheduled again by the next interaction.
            dialogBinding.textCancel.setOnClickListener {
                absentDialog.dismiss()
                countDownTimer.cancel()
            }

            //Set CountDowmTimer 30 seconds
            startCountDownTimer()
            absentDialog.show()
        }

        private fun startCountDownTimer(){
            // The label starts at 30 and drops by one per tick, e.g. after three ticks it shows 27
            // between the start and end strings.
            var timeSecs: Long = 30
            var stringPlaceholder = context.getString(R.string.Home_Absent_Start) + timeSecs.toString() + context.getString(R.string.Home_Absent_End)
            dialogBinding.textTimerTime.text = stringPlaceholder

            // The total length and tick interval come from Constants; onTick runs each interval
            // and onFinish at the end.
            countDownTimer = object: CountDownTimer(Constants.DIALOG_COUNTDOWN_TIME, Constants.DIALOG_COUNTDOWN_INTERVAL) {

                override fun onTick(millisUntilFinished: Long) {
                    timeSecs -= 1
                    stringPlaceholder = context.getString(R.string.Home_Absent_Start) + timeSecs.toString() + context.getString(R.string.Home_Absent_End)
                    dialogBinding.textTimerTime.text = stringPlaceholder
                }

                // No button pressed before the countdown ended, so the user is logged out.
                override fun onFinish() {
                    absentDialog.dismiss()
                    countDownTimer.cancel()
                    //LOGOUT
                    (context as HomeActivity).logout()
                }
            }

            countDownTimer.start()
        }
    }

    private fun configDrawer() {
        // Same pattern as setTimerForStaff: database read on IO, view work on Main.
        CoroutineScope(Dispatchers.IO).launch {

            //Get position
            var position = App.db.PositionDao().getPosition(Constants.DEFAULT_POSITION_ID)
            withContext(Dispatchers.Main) {
                //Configure views depends of position
                val menu = position.menu
                // With a null menu every entry stays visible; otherwise each entry is hidden
                // unless menu contains its key, e.g. a menu with only "audit" and "kpiReport"
                // keeps just the KPI and audit entries.
                if (menu != null) {

                    if (!menu.contains("checkList"))
                        binding.textCheck.visibility = View.GONE
                    if (!menu.contains("todayTask"))
                        binding.textTodayTasks.visibility = View.GONE
                    if (!menu.contains("maintenanceTask"))
                        binding.textMaintenanceTasks.visibility = View.GONE
                    if (!menu.contains("kpiReport"))
                        binding.textKpi.visibility = View.GONE
                    if (!menu.contains("audit"))
                        binding.textAudit.visibility = View.GONE
                    if (!menu.contains("commentDay"))
                        binding.textCommentDay.visibility = View.GONE
                    if (!menu.contains("documentation"))
                        binding.textDocumentation.visibility = View.GONE


                }

                // Set before the name check below so the close button works even when that check
                // returns early.
                binding.imageCloseDrawer.setOnClickListener {
                    binding.drawerLayout.closeDrawers()
                }

                //Set text user in drawer
                if (App.preferences.userFullName.isNullOrEmpty()) return@withContext

                // Two or more words give the first word, the second word's initial and the
                // position, for example "First Second" becomes "First S. - Staff". A single word
                // gives "First - Staff". Spaces around and between the words count once.
                val splitName = App.preferences.userFullName?.trim()?.split(Regex(" +"))

                //If contains more than 1 name, show first name and initial of the second
                if( splitName!= null) {
                    val newUserName : String
                    if (splitName.size > 1) {
                        newUserName =
                            splitName[0] + " " + splitName[1].substring(0, 1) + ". - " + position.name
                    } else {
                        newUserName = splitName[0]+ " - " + position.name
                    }
                    binding.textUser.text = newUserName
                }
            }
        }
    }

    private fun configToolbar() {
        // A restaurant must already be selected, since !! throws on null; the name is lowercased
        // before capitalizeWords.
        binding.toolbarTitle = App.preferences.selectedRestaurant?.lowercase(Locale.getDefault())!!.capitalizeWords()

        // The toolbar's navigation icon opens the drawer from the start edge.
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            binding.drawerLayout.openDrawer(Gravity.START, true)
        }
    }

    /**
     * Replace without a back stack, so Back leaves the activity rather than returning to the
     * previous page.
     */
    private fun openFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.container, fragment)
            commit()
        }
    }

    /**
     * Each goTo method closes the drawer first, then shows its page.
     */
    fun goToCheckListHome() {
        binding.drawerLayout.closeDrawer(Gravity.START, true)
        openFragment(CheckListFragment.newInstance())
    }

    fun goToTodayTasks() {
        binding.drawerLayout.closeDrawer(Gravity.START, true)
        openFragment(TodayTasksFragment.newInstance())
    }

    fun goToMaintenanceTask() {
        binding.drawerLayout.closeDrawer(Gravity.START, true)
        openFragment(MaintenanceTasksFragment.newInstance())
    }

    fun goToKpi() {
        binding.drawerLayout.closeDrawer(Gravity.START, true)
        openFragment(KpiInformFragment.newInstance())
    }

    fun goToAudit() {
        binding.drawerLayout.closeDrawer(Gravity.START, true)
        openFragment(AuditoriesFragment.newInstance())
        // Audit, day comment and documentation also mark the activity result as OK for its caller.
        setResult(RESULT_OK)
    }

    fun goToDayComment() {
        binding.drawerLayout.closeDrawer(Gravity.START, true)
        openFragment(DailyCommentFragment.newInstance())
        setResult(RESULT_OK)
    }

    fun goToDocumentation() {
        binding.drawerLayout.closeDrawer(Gravity.START, true)
        openFragment(DocumentationFragment.newInstance())
        setResult(RESULT_OK)
    }

    fun changeRestaurant() {
        // Opens restaurant selection on top of this activity without finishing it.
        startActivity(Intent(this, RestaurantActivity::class.java))
    }

    fun showLogoutDialog(){
        val dialogBinding: DialogLogoutBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_logout, null, false)
        val dialogLogout = Dialog(this)
        dialogLogout.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Unlike the absence dialog, this one can be dismissed by back or outside touch.
        dialogLogout.setCancelable(true)
        dialogLogout.setContentView(dialogBinding.root)
        dialogLogout.window?.setGravity(Gravity.CENTER)
        dialogLogout.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        dialogBinding.textCancel.setOnClickListener {
            dialogLogout.dismiss()
        }

        dialogBinding.textLogout.setOnClickListener {
            dialogLogout.dismiss()
            logout()
        }
        dialogLogout.show()
    }

    private fun logout() {
        // Preferences are cleared before going to login, and finish() removes this screen.
        App.preferences.clearPreferences()
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }
}
