/*
 * Checks that a screen whose request cannot reach the hospital server shows the app's system error
 * string as its latest toast.
 */
package zj.health.patient;

import static org.junit.Assert.assertEquals;

import com.lanrelor.basichosptial.medical.MedicalListActivity;
import com.lanrelor.hangzhou.pt.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class HttpFailureTest extends ServerTestCase {

    @Test
    public void anUnreachableServerShowsTheSystemErrorToast() {
        // Stopped before the activity starts, so its first request finds nothing listening on the
        // port.
        server.stop();
        Robolectric.buildActivity(MedicalListActivity.class).setup();
        idle();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_system), ShadowToast.getTextOfLatestToast());
    }
}
