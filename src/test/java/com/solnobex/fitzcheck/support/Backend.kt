/*
 * Support for the tests in this package. Backend owns a single BackendServer for the whole test
 * JVM, started lazily on the port taken from the app's base_url. reset returns both the server's
 * data and the process-wide app state to a fresh start, and signIn then writes a seed user's
 * sign-in into preferences and Room. The other functions drive Robolectric: they pump the main
 * looper until a condition holds, move between started screens, read dialogs and search view
 * trees. Tests call reset before building any activity, because the app reaches the server over
 * real HTTP.
 */
package com.solnobex.fitzcheck.support

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import com.solnobex.fitzcheck.App
import com.solnobex.fitzcheck.R
import com.solnobex.fitzcheck.data.model.Position
import com.solnobex.fitzcheck.helpers.LastClickTimeSingleton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.BackendServer
import java.nio.file.Paths
import java.time.Duration

/**
 * The backend stand-in for tests: one server per test JVM, on the port of the app's base_url
 * setting, set back to its seed before each test that calls [reset].
 */
object Backend {
    /**
     * by lazy means the first access starts the server and later tests reuse it; only reset
     * restores its data.
     */
    val server: BackendServer by lazy {
        // Only the port is taken from base_url, so the server listens exactly where the app
        // already sends its requests.
        val port = Uri.parse(ApplicationProvider.getApplicationContext<App>().getString(R.string.base_url)).port
        // The seed folder is resolved relative to the working directory of the test run.
        BackendServer(Paths.get("stubs/server/seed")).start(port)
    }

    /**
     * Also what Android would give each test's fresh app: the manifest's providers (Robolectric
     * doesn't create them; Picasso.get() needs its own), a click debounce that has not seen a click yet, and a
     * FileProvider that reads this app's folders rather than a previous test's.
     */
    fun reset(): BackendServer {
        // Server data is reset first, so any activity built afterwards sees only the seed.
        server.reset()
        val app = ApplicationProvider.getApplicationContext<App>()
        // Every provider the manifest declares is created by hand; orEmpty covers a null providers
        // array.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        // Zero lets the first click pass the shared debounce.
        LastClickTimeSingleton.lastClickTime = 0
        // sCache is FileProvider's static cache, read by reflection; clearing it makes the next
        // lookup rebuild it for this test's app.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as HashMap<*, *>).clear() }
        return server
    }

    /**
     * Signs in as the seed user with this code, as login does: both tokens, the user and the
     * Position in Room, and the chosen restaurant.
     */
    fun signIn(code: String, restaurantId: String) {
        // Each lookup expects the seed to hold the record; if it is missing, find gives null and
        // the following get fails.
        val user = server.store.find("users", "id_agora", code)
        val tokens = server.store.issueTokens(user.get("id").asString)
        val restaurant = server.store.find("restaurants", "id", restaurantId)
        val position = server.store.find("positions", "id", user.get("position").asString)
        App.preferences.accessToken = tokens.get("access_token").asString
        App.preferences.refreshToken = tokens.get("refresh_token").asString
        App.preferences.userID = user.get("id").asString
        App.preferences.userFullName = "${user.get("first_name").asString} ${user.get("last_name").asString}"
        App.preferences.selectedRestaurantId = restaurantId
        App.preferences.selectedRestaurant = restaurant.get("name").asString
        // The seed JSON is mapped with the server's own Gson and then stored under positionId 0.
        val stored = BackendServer.GSON.fromJson(position, Position::class.java).apply { positionId = 0 }
        // Room rejects main-thread queries, so the insert runs on its own thread, and join waits
        // until it is stored.
        val insert = Thread { App.db.PositionDao().insert(stored) }
        insert.start()
        insert.join()
    }
}

/** Runs the main looper until the condition holds, while the app's IO work goes on. */
fun idleUntil(what: String, timeoutMs: Long = 10_000, condition: () -> Boolean) =
    assertTrue("timed out waiting for $what", idled(timeoutMs, condition))

/**
 * Waits like idleUntil until [actual] equals [expected], then asserts it, so a failure shows what
 * was there instead. For a list's rows: a ListAdapter works out a new list off the main thread and
 * shows it later, so rows are waited for, not read once another view has changed.
 */
fun <T> idleUntilEquals(expected: T, timeoutMs: Long = 10_000, actual: () -> T) {
    // The result of idled is ignored here; the assertion below reports the last value seen, so a
    // timeout fails by showing the actual value instead of a bare timeout.
    idled(timeoutMs) { actual() == expected }
    assertEquals(expected, actual())
}

private fun idled(timeoutMs: Long, condition: () -> Boolean): Boolean {
    // The deadline uses wall-clock time; each pass idles the looper so posted work runs, and the
    // 10 ms sleep gives background threads time to deliver.
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return true
        Thread.sleep(10)
    }
    // One last check after the deadline, so a condition that became true during the final sleep
    // still counts.
    return condition()
}

/** Runs the steps with the backend stand-in stopped, so every request fails to connect. */
fun serverDown(steps: () -> Unit) {
    // Stopping keeps the same server object and its data, and finally restarts it on the same port
    // even if steps throws.
    Backend.server.stop()
    try {
        steps()
    } finally {
        Backend.server.start(Backend.server.port())
    }
}

/** The text of the error dialog that shows, which is then closed. */
fun errorShown(): String {
    // Matches only a dialog that is showing and has text_subtitle, so other dialogs are not
    // mistaken for the error dialog.
    idleUntil("the error dialog") { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(R.id.text_subtitle) != null } == true }
    val dialog = ShadowDialog.getLatestDialog()
    val text = dialog.findViewById<TextView>(R.id.text_subtitle).text.toString()
    // Clicking text_delete closes the dialog, so a later errorShown will not find this one still
    // showing.
    dialog.findViewById<View>(R.id.text_delete).performClick()
    return text
}

/** Lets the app's shared 500 ms click debounce pass, then clicks. */
fun clickDebounced(view: View) {
    // 600 ms of looper time passes the 500 ms debounce; performClick returns false when the view
    // has no click listener, which fails the assertion.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    assertTrue(view.performClick())
}

/** Starts the activity that the given one started last, as Android would. */
fun <T : Activity> startNext(from: Activity, type: Class<T>): T {
    val intent = shadowOf(from).nextStartedActivity
    // Fails and shows the actual intent when nothing, or a different activity, was started.
    assertTrue("expected ${type.simpleName} but got $intent", intent?.component?.className == type.name)
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** Grants storage and installs a camera app, so the picture dialog's "Cámara" can start one. */
fun installCamera() {
    val app = ApplicationProvider.getApplicationContext<App>()
    shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    // Registers an activity for the capture intent so the app can resolve a camera; the package
    // and class do not need to exist.
    shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
        ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } })
}

/** Picks a source (camera_button or gallery_button) in the screen's picture dialog; returns the intent it started. */
fun pickPictureSource(screen: Activity, button: Int): Intent {
    clickDebounced(screen.findViewById(R.id.layout_add_image))
    ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()
    // The source is started for a result, so its intent is read from that queue.
    return shadowOf(screen).nextStartedActivityForResult.intent
}

/** The first view of this type in the tree, depth first. */
inline fun <reified T : View> findView(root: View): T = findViews(root, T::class.java).first()

fun <T : View> findViews(root: View, type: Class<T>): List<T> {
    val found = ArrayList<T>()
    // The root counts first, then each child's subtree in turn, which gives depth-first pre-order.
    if (type.isInstance(root)) found.add(type.cast(root)!!)
    if (root is android.view.ViewGroup) for (i in 0 until root.childCount) found.addAll(findViews(root.getChildAt(i), type))
    return found
}
