package backend

import org.junit.rules.ExternalResource

/**
 * Runs the backend stand-in on a free loopback port around each test and points the app at it (the
 * system property backend.url). Declare it before rules that start the app: `@get:Rule(order = 0)`.
 */
class BackendRule : ExternalResource() {
    val server = BackendServer()
    lateinit var url: String

    override fun before() {
        url = server.start()
        System.setProperty("backend.url", url)
    }

    override fun after() {
        server.stop()
        System.clearProperty("backend.url")
    }
}
