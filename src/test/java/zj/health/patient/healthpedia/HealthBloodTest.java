/*
 * Opens the blood donation guide from the health encyclopedia and checks that the HTML handed to
 * its WebView holds the rule on the interval between whole-blood donations.
 */
package zj.health.patient.healthpedia;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.lanrelor.hangzhou.pt.R;

import org.junit.Test;

import zj.health.patient.activitys.healthpedia.BloodActivity;

public class HealthBloodTest extends HealthTestCase {

    @Test
    public void readsTheBloodDonationPage() {
        BloodActivity blood = fromCategory("献血指南", BloodActivity.class);
        String page = shadowOf((WebView) blood.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("两次献全血间隔不少于6个月"));
    }
}
