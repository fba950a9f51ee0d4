package com.garletix.kalamtime

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.garletix.kalamtime.view.activities.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * The start: runs stubs/server, launches SplashActivity (with MyApplication) under Robolectric with
 * kalamtime.server pointed at the server, follows every activity started, and prints each screen:
 * its class and the texts of its visible views. Steps, one a line, come from the file named by
 * -Dsteps (relative to the checkout or app/): `type <view id name> <text>`, `click <view id name>`,
 * `back`, `wait <ms>`; the screen is printed after each. Its name matches no test pattern, so only
 * -Dtest=StartRunner runs it.
 */
@RunWith(RobolectricTestRunner::class)
class StartRunner {
    @Test
    fun run() {
        StubServer.start()
        // Surefire runs in app/, so a relative path is also looked up from the checkout's root.
        val steps = System.getProperty("steps")?.takeIf { it.isNotBlank() }
            ?.let { p -> listOf(File(p), File("..", p)).firstOrNull { it.isFile } ?: error("no steps file $p") }
            ?.readLines().orEmpty()
        val screens = Screens()
        screens.launch(Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java))
        screens.settle(3000)
        println(screens.describe())
        for (step in steps.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
            println("> $step")
            val parts = step.split(" ", limit = 3)
            try {
                when (parts[0]) {
                    "type" -> screens.type(parts[1], parts.getOrElse(2) { "" })
                    "click" -> screens.click(parts[1])
                    "back" -> screens.back()
                    "wait" -> screens.settle(parts[1].toLong())
                    else -> println("  unknown step")
                }
                if (parts[0] != "wait") screens.settle(1500)
            } catch (e: Exception) {
                println("  step failed: $e")
            }
            println(screens.describe())
        }
    }
}

/**
 * The host's part of the start: a stack of Robolectric activity controllers that follows the
 * activities the app starts, runs the main looper alongside real time (network replies and socket
 * events arrive on other threads), and reads or drives the top screen by view id names.
 */
class Screens {
    private val app = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<ActivityController<out Activity>>()
    private var toastsSeen = 0

    val top: Activity? get() = stack.lastOrNull()?.get()

    fun launch(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            while (stack.isNotEmpty()) close(stack.removeAt(stack.size - 1))
        } else if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 && stack.any { it.get().javaClass == cls }) {
            while (stack.last().get().javaClass != cls) close(stack.removeAt(stack.size - 1))
            close(stack.removeAt(stack.size - 1))
        }
        stack.lastOrNull()?.let { if (!it.get().isFinishing) it.pause().stop() }
        stack.add(Robolectric.buildActivity(cls, intent).setup())
    }

    /** Runs the main looper for [millis] of clock time, following started and finished activities. */
    fun settle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            follow()
        } while (System.currentTimeMillis() < end)
    }

    private fun follow() {
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: break
            if (next.component?.packageName != app.packageName &&
                next.component?.className?.startsWith("com.garletix") != true) {
                println("  (started outside the app: $next)")
                continue
            }
            launch(next)
        }
        var resumeTop = false
        while (stack.isNotEmpty() && stack.last().get().isFinishing) {
            close(stack.removeAt(stack.size - 1)); resumeTop = true
        }
        stack.removeAll { c -> c.get().isFinishing.also { if (it) close(c) } }
        if (resumeTop) stack.lastOrNull()?.restart()?.resume()
    }

    private fun close(controller: ActivityController<out Activity>) {
        try {
            controller.pause().stop().destroy()
        } catch (e: Exception) {
            // Already past that state.
        }
    }

    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun find(idName: String): View {
        val id = app.resources.getIdentifier(idName, "id", app.packageName)
        require(id != 0) { "no view id $idName" }
        return dialog()?.findViewById<View>(id) ?: top?.findViewById(id) ?: error("no view $idName on this screen")
    }

    fun type(idName: String, text: String) {
        (find(idName) as EditText).setText(text)
    }

    fun click(idName: String) {
        find(idName).performClick()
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
                val name = if (v.id != View.NO_ID) try { app.resources.getResourceEntryName(v.id) } catch (e: Exception) { "" } else ""
                val text = v.text?.toString().orEmpty()
                val hint = if (text.isEmpty()) v.hint?.toString().orEmpty() else ""
                if (text.isNotEmpty()) out.add("$name: $text") else if (hint.isNotEmpty()) out.add("$name: ($hint)")
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        root?.let { walk(it) }
        return out
    }

    fun describe(): String {
        val sb = StringBuilder("== ${top?.javaClass?.name ?: "(no screen)"}\n")
        texts().forEach { sb.append("  ").append(it).append('\n') }
        dialog()?.let { d ->
            sb.append("  [dialog]\n")
            texts(d.window?.decorView).forEach { sb.append("    ").append(it).append('\n') }
        }
        val toasts = ShadowToast.shownToastCount()
        if (toasts > toastsSeen) {
            sb.append("  [toast] ").append(ShadowToast.getTextOfLatestToast()).append('\n')
            toastsSeen = toasts
        }
        return sb.toString().trimEnd()
    }
}
