package com.garletix.kalamtime

import java.io.File
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Test helper: starts stubs/server (the stand-in for the chat backend, run here in place of the real
 * server) once per JVM with PORT=0, and points the app at it through the system property
 * kalamtime.server. When that property is already set (a server started by .ci/run), it is used as is.
 * The server's output lines are kept, so a test can read a printed phone code or OTP; they live in the
 * system properties, so that every Robolectric sandbox class loader sees the same list.
 */
object StubServer {
    private const val PROPERTY = "kalamtime.server"
    private const val LOG_KEY = "kalamtime.server.log"
    private val READY = Regex("""^stub server listening on (http://\S+/)$""")

    /**
     * Synchronized only within one class loader; other sandboxes' copies find the system property.
     */
    @Synchronized
    fun start(): String {
        System.getProperty(PROPERTY)?.let { return it }
        val script = listOf("../stubs/server/index.js", "stubs/server/index.js").map { File(it) }
            .firstOrNull { it.isFile } ?: error("stubs/server/index.js not found from ${File("").absolutePath}")
        val lines: MutableList<String> = Collections.synchronizedList(ArrayList())
        System.getProperties()[LOG_KEY] = lines
        val builder = ProcessBuilder("node", script.name).directory(script.absoluteFile.parentFile).redirectErrorStream(true)
        // Port 0 lets the server take a free port; the ready line reports it.
        builder.environment()["PORT"] = "0"
        builder.environment()["EXIT_WITH_STDIN"] = "1"
        val process = builder.start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        var url: String? = null
        val ready = CountDownLatch(1)
        // Drains the output for the server's life, so the pipe doesn't fill and block it; daemon,
        // so it doesn't hold the JVM open.
        Thread {
            process.inputStream.bufferedReader().forEachLine { line ->
                lines.add(line)
                if (url == null) READY.find(line)?.let { url = it.groupValues[1]; ready.countDown() }
            }
            // End of output also releases the wait; a url still null then fails below.
            ready.countDown()
        }.apply { isDaemon = true; name = "stub-server-output" }.start()
        if (!ready.await(60, TimeUnit.SECONDS) || url == null) {
            process.destroy()
            error("stub server did not start: " + lines.joinToString("\n"))
        }
        // Set only once ready, so a failed start leaves it unset and a later call tries again.
        System.setProperty(PROPERTY, url!!)
        return url!!
    }

    /** The server's output lines so far (empty when the server was started outside this JVM). */
    @Suppress("UNCHECKED_CAST")
    fun logLines(): List<String> =
        (System.getProperties()[LOG_KEY] as? MutableList<String>)?.let { synchronized(it) { it.toList() } } ?: emptyList()

    /** The last output line that contains a match of [pattern], e.g. Regex("otp for a@b.example: (\\d+)"). */
    /** The last log line matching [pattern], waiting up to 5 s for it: the server may print after it answers. */
    fun lastLogLine(pattern: Regex): MatchResult? {
        val until = System.currentTimeMillis() + 5000
        while (true) {
            logLines().asReversed().firstNotNullOfOrNull { pattern.find(it) }?.let { return it }
            if (System.currentTimeMillis() > until) return null
            Thread.sleep(50)
        }
    }
}
