package app

import com.auth0.android.provider.StandInTokens
import java.io.File
import java.net.Socket

/**
 * Starts the stand-in API server (stubs/server) as its own process, fresh for each test, and hands
 * out the sign-in stand-in's access tokens.
 */
object StandInServer {
    private val root = File(System.getProperty("user.dir"))
    val dataFile = File(root, "stubs/server/data.json")
    private var process: Process? = null

    fun start(data: File = dataFile) {
        stop()
        val server = File(root, "target/server")
        process = ProcessBuilder("python3", "stubs/server/server.py", "--data", data.path,
            "--cert", File(server, "cert.pem").path, "--key", File(server, "key.pem").path)
            .directory(root).redirectErrorStream(true)
            .redirectOutput(ProcessBuilder.Redirect.appendTo(File(server, "server.log"))).start()
        repeat(100) {
            if (runCatching { Socket("127.0.0.1", 443).close() }.isSuccess) return
            Thread.sleep(100)
        }
        error("the stand-in server did not start")
    }

    fun stop() {
        process?.run { destroy(); waitFor() }
        process = null
    }

    /** An access token for [identity], issued by the sign-in stand-in. */
    fun accessToken(identity: String): String =
        StandInTokens.issue(StandInTokens.identity(identity)!!, null, null).accessToken!!
}
