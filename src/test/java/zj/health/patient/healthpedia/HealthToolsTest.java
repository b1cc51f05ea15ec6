/*
 * Checks the self-test tools of the health encyclopedia: BMI, due date, hepatitis B panel and
 * smoking index, plus the inputs each refuses. tool opens the tool list again and presses one
 * tool's button. submit presses submit and reads the text of the result screen. refused presses
 * submit and expects a toast and no started screen. Where a tool shows a fixed text, the expected
 * value is the app's own string resource. Where it shows a date, the test works the value out
 * itself.
 */
package zj.health.patient.healthpedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lanrelor.hangzhou.pt.R;
import com.yaming.widget.wheel.WheelView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import zj.health.patient.activitys.healthpedia.tools.ToolBMIActivity;
import zj.health.patient.activitys.healthpedia.tools.ToolChildbrithActivity;
import zj.health.patient.activitys.healthpedia.tools.ToolHeptitesbActivity;
import zj.health.patient.activitys.healthpedia.tools.ToolListActivity;
import zj.health.patient.activitys.healthpedia.tools.ToolResultActivity;
import zj.health.patient.activitys.healthpedia.tools.ToolSmokeActivity;

public class HealthToolsTest extends HealthTestCase {

    @Test
    public void computesABmi() {
        // Each call starts from a new home screen, so one test can open several tools in a row.
        ToolBMIActivity bmi = tool(R.id.tool_btn_bmi, ToolBMIActivity.class);
        type(bmi, R.id.tool_bmi_edt_high, "170");
        type(bmi, R.id.tool_bmi_edt_weight, "65");
        // The test compares against the app's second BMI result string, not a number.
        assertEquals(bmi.getString(R.string.tool_bmi_result_2), submit(bmi));
    }

    @Test
    public void computesADueDate() {
        ToolChildbrithActivity childbirth = tool(R.id.tool_btn_childbrith, ToolChildbrithActivity.class);
        ViewGroup picker = (ViewGroup) childbirth.findViewById(R.id.vaccine_wheel_date_picker);
        // last year's 1 January on the year, month and day wheels
        ((WheelView) picker.getChildAt(0)).setCurrentItem(49);
        ((WheelView) picker.getChildAt(1)).setCurrentItem(0);
        ((WheelView) picker.getChildAt(2)).setCurrentItem(0);
        Calendar due = Calendar.getInstance();
        // clear() drops the time fields, so only the date is set and compared.
        due.clear();
        due.set(Calendar.getInstance().get(Calendar.YEAR) - 1, Calendar.JANUARY, 1);
        // Worked example: 1 January is day 1, and adding 280 days gives day 281. That is 8 October
        // in a common year and 7 October in a leap year.
        due.add(Calendar.DAY_OF_YEAR, 280);
        // A fixed locale keeps the formatted date independent of the device's default.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(due.getTime()), submit(childbirth));
    }

    @Test
    public void readsAHepatitisBResult() {
        ToolHeptitesbActivity hepatitis = tool(R.id.tool_btn_septitesB, ToolHeptitesbActivity.class);
        String[] results = hepatitis.getResources().getStringArray(R.array.tool_heptitesb_result);
        // surface antigen, e antigen and core antibody positive
        for (int group : new int[]{R.id.tool_heptitesb_rg_a, R.id.tool_heptitesb_rg_c, R.id.tool_heptitesb_rg_e}) {
            // Child 1 of each group is the option clicked. click() waits a second before each tap,
            // so the three taps count separately.
            click(((RadioGroup) hepatitis.findViewById(group)).getChildAt(1));
        }
        // The result is compared against the app's own result array, not a copied text.
        assertEquals(results[13], submit(hepatitis));
    }

    @Test
    public void computesASmokingIndex() {
        ToolSmokeActivity smoke = tool(R.id.tool_btn_smoke, ToolSmokeActivity.class);
        type(smoke, R.id.tool_smoke_edt_time, "10");
        type(smoke, R.id.tool_smoke_edt_acount, "20");
        click(smoke.findViewById(R.id.tool_smoke_ra_n));
        String result = submit(smoke);
        // Only the start of the text is checked, because the result goes on after the number.
        assertTrue(result, result.startsWith("吸烟危害评估：您因吸烟损失的寿命约为354.86"));
    }

    @Test
    public void refusesEmptyOrOutOfRangeInputs() {
        ToolBMIActivity bmi = tool(R.id.tool_btn_bmi, ToolBMIActivity.class);
        // With nothing typed, the missing-height message comes first.
        refused(bmi, R.string.tool_bmi_input_nohigh);
        type(bmi, R.id.tool_bmi_edt_high, "300");
        type(bmi, R.id.tool_bmi_edt_weight, "65");
        refused(bmi, R.string.tool_bmi_input_wrong);
        type(bmi, R.id.tool_bmi_edt_high, ".");
        // Input that cannot be read as a number gets the same message as a height out of range.
        refused(bmi, R.string.tool_bmi_input_wrong);

        ToolSmokeActivity smoke = tool(R.id.tool_btn_smoke, ToolSmokeActivity.class);
        type(smoke, R.id.tool_smoke_edt_time, "10");
        refused(smoke, R.string.tool_smoke_input_noacount);
        type(smoke, R.id.tool_smoke_edt_acount, "80");
        // With the time filled in, a missing count and a count of 80 each get their own message.
        refused(smoke, R.string.tool_smoke_input_wrongacount_2);

        ToolChildbrithActivity childbirth = tool(R.id.tool_btn_childbrith, ToolChildbrithActivity.class);
        ViewGroup picker = (ViewGroup) childbirth.findViewById(R.id.vaccine_wheel_date_picker);
        ((WheelView) picker.getChildAt(0)).setCurrentItem(51);
        refused(childbirth, R.string.tool_childbrith_input_wrong);
    }

    private <T extends Activity> T tool(int button, Class<T> expected) {
        // A new tool list is opened on each call, so earlier tools do not stay in the way.
        ToolListActivity tools = fromCategory("自测工具", ToolListActivity.class);
        click(tools.findViewById(button));
        return next(tools, expected);
    }

    /** Presses the submit button and reads the result screen. */
    private static String submit(Activity tool) {
        click(tool.findViewById(R.id.submit));
        // The result screen is only reachable through next, because the submit itself only records
        // an intent.
        ToolResultActivity result = next(tool, ToolResultActivity.class);
        return ((TextView) result.findViewById(R.id.tool_result_tv)).getText().toString();
    }

    /** Presses the submit button: a toast tells what is wrong and no result opens. */
    private static void refused(Activity tool, int message) {
        click(tool.findViewById(R.id.submit));
        assertEquals(tool.getString(message), ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity() takes the next recorded intent, so null shows the refused
        // submit started nothing.
        assertNull(shadowOf(tool).getNextStartedActivity());
    }
}
