package com.garletix.kalamtime

import android.app.Activity
import android.app.Dialog
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garletix.kalamtime.view.activities.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * The start: runs stubs/server, launches SplashActivity (with MyApplication) under Robolectric with
 * kalamtime.server pointed at the server, follows every activity started, and prints each screen:
 * its class and the texts of its visible views. Steps, one a line, come from the file named by
 * -Dsteps (relative to the checkout or app/): `type <view id name> <text>`, `click <view id name> [text]`
 * (the one of that id showing the text; `*` for the innermost tappable view showing it, a tab),
 * `longclick <view id name> [text]`, `back`, `notification <action>` (taps that action of a notification
 * shown), `location <latitude> <longitude>` (the device's location and GPS on, with a fix there),
 * `wait <ms>`; the screen is printed after each, and each step is read as it comes (a named pipe
 * can hand them on one by one). The user allows each permission and the network is validated, so queued
 * uploads run. The screen is tall, so that the placeholder layouts leave room for lists. With
 * -Dshots=DIR, each screen printed is also drawn to DIR/NNN-Name.png. Its name matches no test pattern,
 * so only -Dtest=StartRunner runs it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h4000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRunner {
    @Test
    fun run() {
        StubServer.start()
        // Surefire runs in app/, so a relative path is also looked up from the checkout's root.
        val steps = System.getProperty("steps")?.takeIf { it.isNotBlank() }
            ?.let { p -> listOf(File(p), File("..", p)).firstOrNull { it.exists() } ?: error("no steps file $p") }
            ?.bufferedReader()?.lineSequence().orEmpty()
        val app = RuntimeEnvironment.getApplication()
        // Grants every permission the manifest asks for, so no permission prompt stops a step.
        shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
        workOnValidatedNetwork(app)
        // host = true also answers picks and results, runs services and lays out lists.
        val screens = Screens(host = true)
        screens.launch(Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java))
        screens.settle(3000)
        val shots = System.getProperty("shots")?.takeIf { it.isNotBlank() }?.let { File(it).apply { mkdirs() } }
        var shot = 0
        fun show() {
            println(screens.describe())
            shots?.let { screens.draw(it, ++shot) }
        }
        show()
        // steps is a lazy sequence, so each line is read only after the previous step has run;
        // blank and # lines are skipped.
        for (step in steps.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
            println("> $step")
            // limit = 3 keeps the rest of the line as one text, spaces and all: "type message
            // hello there" types "hello there".
            val parts = step.split(" ", limit = 3)
            try {
                when (parts[0]) {
                    "type" -> screens.type(parts[1], parts.getOrElse(2) { "" })
                    "click" -> screens.click(parts[1], parts.getOrElse(2) { "" })
                    "longclick" -> screens.longClick(parts[1], parts.getOrElse(2) { "" })
                    "back" -> screens.back()
                    "notification" -> screens.notification(step.substringAfter(" "))
                    "wait" -> screens.settle(parts[1].toLong())
                    "location" -> screens.location(parts[1].toDouble(), parts[2].toDouble())
                    else -> println("  unknown step")
                }
                // Other steps get 1.5 s to play out; wait settles just its own time.
                if (parts[0] != "wait") screens.settle(1500)
            } catch (e: Exception) {
                // A bad step is printed and the run goes on: "wait" without a number fails here.
                println("  step failed: $e")
            }
            show()
        }
    }
}

/**
 * The host's part of the start: a stack of Robolectric activity controllers that follows the
 * activities the app starts, runs the main looper alongside real time (network replies and socket
 * events arrive on other threads), and reads or drives the top screen by view id names. As the
 * start's [host] it also does the system's part that tests do themselves: a screen started for a
 * result hands it back when it finishes, a gallery or file pick returns the gallery's one photo (there
 * from launch, one solid colour), and started services run (created once, then handed each start
 * until they stop themselves).
 */
class Screens(private val host: Boolean = false) {
    private val app = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<ActivityController<out Activity>>()
    private var toastsSeen = 0
    /**
     * A screen started for a result, mapped to its starter and the intent used, so its result can
     * go back.
     */
    private val callers = HashMap<Activity, Pair<Activity, Intent>>()
    private val services = HashMap<Class<out Service>, ServiceController<out Service>>()
    /**
     * Only the host writes the photo, when Screens is built, so it is there before any pick.
     */
    private val photo = if (!host) null else
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "photo.png").apply { parentFile!!.mkdirs()
            outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(255, 152, 0)) }
                .compress(Bitmap.CompressFormat.PNG, 100, it) } }

    val top: Activity? get() = stack.lastOrNull()?.get()

    fun launch(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            while (stack.isNotEmpty()) close(stack.removeAt(stack.size - 1))
        } else if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 && stack.any { it.get().javaClass == cls }) {
            while (stack.last().get().javaClass != cls) close(stack.removeAt(stack.size - 1))
            close(stack.removeAt(stack.size - 1))
        }
        // The screen below is paused and stopped unless finishing; follow() closes finishing ones.
        stack.lastOrNull()?.let { if (!it.get().isFinishing) it.pause().stop() }
        stack.add(Robolectric.buildActivity(cls, intent).setup())
    }

    /** Runs the main looper for [millis] of clock time, following started and finished activities. */
    fun settle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        do {
            // The real sleep lets replies from other threads reach the looper; idling 20 ms of
            // looper time keeps delays in step, so settle(1500) runs at most 75 rounds.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            follow()
            if (host) layOutLists()
        } while (System.currentTimeMillis() < end)
    }

    // A list that the placeholder layouts leave without height gets the height of its rows, as tests
    // lay their lists out, so that its rows show and take clicks.
    private fun layOutLists() = views(top?.window?.decorView).filterIsInstance<RecyclerView>()
        .filter { it.height == 0 && (it.adapter?.itemCount ?: 0) > 0 }.forEach {
            // The laid-out width and a free height, so the list measures to its rows.
            it.measure(View.MeasureSpec.makeMeasureSpec(it.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
            it.layout(it.left, it.top, it.right, it.top + it.measuredHeight)
        }

    private fun follow() {
        while (true) {
            // Both of Robolectric's lists hold every start in order; the top's has request codes.
            val caller = top
            val forResult = if (host) caller?.let { shadowOf(it).nextStartedActivityForResult } else null
            val next = shadowOf(app).nextStartedActivity ?: break
            if (next.component?.packageName != app.packageName &&
                next.component?.className?.startsWith("com.garletix") != true) {
                println("  (started outside the app: $next)")
                // Only a gallery or file pick gets an answer, RESULT_OK with the photo's file uri;
                // other outside starts are just printed.
                if (forResult != null && next.action in listOf(Intent.ACTION_PICK, Intent.ACTION_GET_CONTENT)) shadowOf(caller!!).receiveResult(next, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
                continue
            }
            launch(next)
            if (forResult != null && forResult.requestCode >= 0) callers[top!!] = caller!! to next
        }
        while (host) {
            val start = shadowOf(app).nextStartedService ?: break
            val cls = Class.forName(start.component!!.className).asSubclass(Service::class.java)
            // A service that stopped itself is destroyed and dropped, so this start creates it
            // afresh.
            services[cls]?.takeIf { shadowOf(it.get()).isStoppedBySelf }?.let { services.remove(cls)!!.destroy() }
            services.getOrPut(cls) { Robolectric.buildService(cls, start).create() }.withIntent(start).startCommand(0, services.size)
        }
        var resumeTop = false
        // Finishing screens on top are closed in turn; the one left on top is restarted and
        // resumed only then.
        while (stack.isNotEmpty() && stack.last().get().isFinishing) {
            finished(stack.removeAt(stack.size - 1)); resumeTop = true
        }
        stack.removeAll { c -> c.get().isFinishing.also { if (it) finished(c) } }
        if (resumeTop) stack.lastOrNull()?.restart()?.resume()
    }

    /** Closes a finished screen and hands its result to the screen that started it for one. */
    private fun finished(controller: ActivityController<out Activity>) {
        val done = controller.get()
        close(controller)
        callers.remove(done)?.let { (caller, request) ->
            if (stack.any { it.get() === caller }) shadowOf(caller).receiveResult(request, shadowOf(done).resultCode, shadowOf(done).resultIntent)
        }
    }

    private fun close(controller: ActivityController<out Activity>) {
        try {
            controller.pause().stop().destroy()
        } catch (e: Exception) {
            // Already past that state.
        }
    }

    /**
     * Only the latest dialog, and only while it shows; an older one still showing under it is not
     * seen.
     */
    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The dialog showing, or else the top screen, as drawn. */
    private fun shownRoot(): View? = dialog()?.window?.decorView ?: top?.window?.decorView

    private fun find(idName: String, text: String = ""): View {
        // views() lists a view before its children, so among nested matches the last is the
        // innermost.
        if (idName == "*") return views(shownRoot())
            .lastOrNull { it.isClickable && shows(it, text) } ?: error("nothing to tap showing $text")
        // The app's ids first, then android's own, as android:id/button1 in an alert dialog.
        val id = app.resources.getIdentifier(idName, "id", app.packageName)
            .takeIf { it != 0 } ?: app.resources.getIdentifier(idName, "id", "android")
        require(id != 0) { "no view id $idName" }
        // The text must be a view's whole text, or "(hint)" for an empty field: "Send" matches
        // "Send" but not "Resend".
        if (text.isNotEmpty()) return views(shownRoot())
            .firstOrNull { it.id == id && shows(it, text) } ?: error("no view $idName showing $text")
        return dialog()?.findViewById<View>(id) ?: top?.findViewById(id) ?: error("no view $idName on this screen")
    }

    /** Whether [v] or a view in it shows [text] (a shown text's trailing spaces aside). */
    private fun shows(v: View, text: String) = texts(v).any { it.trimEnd().endsWith(": $text") }

    private fun views(v: View?): List<View> =
        if (v == null || !v.isShown) emptyList() else listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    fun type(idName: String, text: String) {
        (find(idName) as EditText).setText(text)
    }

    fun click(idName: String, text: String = "") {
        find(idName, text).performClick()
    }

    fun longClick(idName: String, text: String = "") {
        find(idName, text).performLongClick()
    }

    /** Taps the action titled [title] of a notification shown, as the user would. */
    fun notification(title: String) {
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.flatMap { it.actions.orEmpty().asIterable() }
            .firstOrNull { it.title.toString() == title }?.actionIntent?.send() ?: error("no notification with $title")
    }

    /**
     * Plays the device's part for its place (the start's `location` step, and tests): location and GPS
     * on, and a fix at [lat],[lng].
     */
    fun location(lat: Double, lng: Double) = shadowOf(app.getSystemService(LocationManager::class.java)).run {
        setLocationEnabled(true)
        setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // A nonzero time, as Android treats a Location without one as incomplete.
        simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; time = 1 })
    }

    fun back() {
        dialog()?.let { it.dismiss(); return }
        top?.onBackPressed()
    }

    /** The texts of the visible views, one a line, as "<id name>: <text>". */
    fun texts(root: View? = top?.window?.decorView): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView) {
                // Ids made at runtime have no entry name, so those lines start with ": ".
                val name = if (v.id != View.NO_ID) try { app.resources.getResourceEntryName(v.id) } catch (e: Exception) { "" } else ""
                val text = v.text?.toString().orEmpty()
                // A hint is listed, in parentheses, only for an empty field; TextViews with
                // neither are left out.
                val hint = if (text.isEmpty()) v.hint?.toString().orEmpty() else ""
                if (text.isNotEmpty()) out.add("$name: $text") else if (hint.isNotEmpty()) out.add("$name: ($hint)")
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        root?.let { walk(it) }
        return out
    }

    /** Draws the dialog showing, or else the top screen, to [dir]/NNN-Name.png. */
    fun draw(dir: File, n: Int) {
        val view = shownRoot() ?: return
        // At least 1×1: a view not laid out has zero size, which createBitmap rejects.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // With n = 7 and SplashActivity on top this gives 007-SplashActivity.png; a dialog gives
        // its own class name.
        File(dir, "%03d-%s.png".format(n, (dialog() ?: top)!!.javaClass.simpleName)).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    fun describe(): String {
        val sb = StringBuilder("== ${top?.javaClass?.name ?: "(no screen)"}\n")
        texts().forEach { sb.append("  ").append(it).append('\n') }
        dialog()?.let { d ->
            sb.append("  [dialog]\n")
            texts(d.window?.decorView).forEach { sb.append("    ").append(it).append('\n') }
        }
        // Counts all toasts so far; several since the last print report only the latest's text.
        val toasts = ShadowToast.shownToastCount()
        if (toasts > toastsSeen) {
            sb.append("  [toast] ").append(ShadowToast.getTextOfLatestToast()).append('\n')
            toastsSeen = toasts
        }
        return sb.toString().trimEnd()
    }
}
