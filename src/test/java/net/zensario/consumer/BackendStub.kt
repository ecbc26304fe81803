package net.zensario.consumer

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import net.zensario.consumer.di.DataSourceModule

/** Runs stubs/backend/server.js on a free port until [close] (or until the test JVM ends). */
class BackendStub : AutoCloseable {
    /**
     * Port 0 lets the server pick a free port. With --exit-on-stdin-close it ends when this JVM's
     * pipe to it closes.
     */
    private val process = ProcessBuilder("node", "stubs/backend/server.js", "0", "--exit-on-stdin-close")
        .redirectError(ProcessBuilder.Redirect.INHERIT).start()
    /**
     * Reading the first stdout line waits until the server is up; the port follows "listening ".
     */
    val baseUrl = "http://127.0.0.1:${process.inputStream.bufferedReader().readLine().removePrefix("listening ")}/"

    fun http(method: String, path: String, json: String? = null): String =
        (URL(baseUrl + path).openConnection() as HttpURLConnection).run {
            requestMethod = method
            if (json != null) {
                doOutput = true
                setRequestProperty("Content-Type", "application/json")
                outputStream.use { it.write(json.toByteArray()) }
            }
            // For a 4xx or 5xx response, reading inputStream throws, so callers see the failure as
            // an exception.
            inputStream.use { String(it.readBytes()) }
        }

    /** {sends, socket, connections} as the stub recorded them. */
    fun received(): JsonObject = JsonParser.parseString(http("GET", "__stub/received")).asJsonObject

    fun reset() = http("POST", "__stub/reset")

    /** Polls [received] for up to 5 s until [done] holds. */
    fun awaitReceived(done: (JsonObject) -> Boolean): JsonObject {
        // 50 polls 100 ms apart make about 5 s.
        repeat(50) { received().let { if (done(it)) return it }; Thread.sleep(100) }
        throw AssertionError("stub state never matched: ${received()}")
    }

    /** Empties the stub and points the app's REST and socket at it, before the graph first builds them. */
    fun pointAppAtIt() {
        reset()
        System.setProperty(DataSourceModule.BASE_URL_SETTING, baseUrl)
    }

    override fun close() = process.destroy()
}

/** The stub the test classes share, started on first use; it ends with the test JVM (its stdin closes). */
val sharedBackend by lazy { BackendStub() }
