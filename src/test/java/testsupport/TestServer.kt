package testsupport

import stubs.server.StubServer
import java.io.File

/**
 * One stand-in server for the whole test run, on a free port of 127.0.0.1 with the seed data, and
 * the app's server setting pointed at it. Start it from @BeforeClass, before the Application is created.
 */
object TestServer {
    val server: StubServer by lazy {
        StubServer.start(0, File("stubs/data/seed.json")).also { System.setProperty("tiancheng.server", it.baseUrl()) }
    }

    fun start(): StubServer = server
}
