package zj.health.patient;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.concurrent.Callable;

import hospitalserver.HospitalServer;

/**
 * Base of the job tests: a fresh hospital stand-in on a free loopback port for each test, the app
 * pointed at it, the app's static state cleared, and requests' background work run in place so
 * that idling the main looper delivers each reply.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestCase {
    protected HospitalServer server;

    @Before
    public void startServer() throws Exception {
        server = new HospitalServer().start(0);
        AppContext.serverUrl = server.getUrl();
        AppContext.debug = false;
        AppContext.workDir = null;
        HospitalConfig.prefs = null;
        HospitalConfig.init(RuntimeEnvironment.getApplication());
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until nothing is left to do now. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (work on other threads, e.g. images), at most 5 s. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 5 s");
            }
            Thread.sleep(20);
        }
    }
}
