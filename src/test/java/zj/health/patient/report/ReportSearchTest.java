/*
 * Builds ReportSearchActivity directly and searches through the page inside its pager; the typed
 * number is the bound card's number, so the same examination title appears as in the examination
 * list.
 */
package zj.health.patient.report;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.lanrelor.basichosptial.report.ReportListActivity;
import com.lanrelor.basichosptial.report.ReportSearchActivity;
import com.lanrelor.hangzhou.pt.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The report search screen nothing opens: started as the host can, it searches the reports of a number. */
public class ReportSearchTest extends ReportTestCase {

    @Test
    public void searchesTheReportsOfATypedNumber() {
        ReportSearchActivity search = Robolectric.buildActivity(ReportSearchActivity.class).setup().get();
        // Pending main-looper work is run before the page's views are looked up.
        idle();
        View page = search.findViewById(R.id.pager);
        EditText input = page.findViewById(R.id.report_input);
        View submit = page.findViewById(R.id.submit);
        // Submit is enabled only once a number is typed.
        assertFalse(submit.isEnabled());
        input.setText("3301000000000003");
        assertTrue(submit.isEnabled());
        submit.performClick();
        ReportListActivity list = next(search, ReportListActivity.class);
        assertTrue(texts(list.findViewById(R.id.list_container)).contains("胸部正侧位片"));
    }
}
