package testsupport

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import java.io.File

/**
 * One stand-in server for the whole test run, on a free port of 127.0.0.1 with the seed data, and
 * the app's server setting pointed at it. Start it from @BeforeClass, before the Application is created.
 */
object TestServer {
    val server: StubServer by lazy { StubServer.start(0, File("stubs/data/seed.json")) }

    /**
     * Robolectric keeps one class loader, so one TestServer, per kind of sandbox (legacy and native
     * graphics): each test class points the setting at its own sandbox's server again.
     */
    fun start(): StubServer = server.also { System.setProperty("tiancheng.server", it.baseUrl()) }

    /**
     * Lets the calls a test left running end and their results reach the main thread while the test's
     * screens still exist, so that none of them lands in the next test. Call it from @After.
     */
    fun settle() {
        repeat(3) {
            val end = System.currentTimeMillis() + 3000
            while (!server.quiet(150) && System.currentTimeMillis() < end) Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
