package app

import java.io.File
import java.net.Socket
import java.util.Base64

/**
 * Starts the stand-in API server (stubs/server) as its own process, fresh for each test, and makes
 * the sign-in stand-in's kind of access token.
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

    /** An unsigned access token for [identity], as the sign-in stand-in issues them. */
    fun accessToken(identity: String): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val exp = System.currentTimeMillis() / 1000 + 3600
        return encoder.encodeToString("""{"alg":"none"}""".toByteArray()) + "." +
            encoder.encodeToString("""{"sub":"$identity","exp":$exp}""".toByteArray()) + "."
    }
}
