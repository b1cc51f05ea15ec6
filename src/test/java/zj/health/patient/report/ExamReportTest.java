/*
 * Drives the report chooser's second entry, the examination reports, in two ways: with a bound
 * card it leads straight to the report list, and without one it goes through a search screen where
 * a card number is typed. Each test moves on by clicking views and taking the started screen with
 * next, then reads what is shown as plain texts. The private list helper gives the list inside
 * list_container, which is what the row checks and clickRow act on.
 */
package zj.health.patient.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanrelor.basichosptial.report.ReportJCDetailActivity;
import com.lanrelor.basichosptial.report.ReportListActivity;
import com.lanrelor.basichosptial.report.pt.PtReportChooseActivity;
import com.lanrelor.basichosptial.report.pt.PtReportSearchActivity2;
import com.lanrelor.hangzhou.pt.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;

/** Examination reports of the bound card, or of a card number typed in first. */
public class ExamReportTest extends ReportTestCase {

    @Test
    public void listsTheBoundCardsExaminationReportsAndOpensOne() throws Exception {
        // With a card bound, the second entry opens the list at once, with no search step in
        // between.
        loginWithCard();
        PtReportChooseActivity chooser = openChooser();
        chooser.findViewById(R.id.report_choose_2).performClick();
        ReportListActivity list = next(chooser, ReportListActivity.class);
        List<String> rows = texts(list(list));
        // The first row is checked by position, so the list's order is part of the test; the
        // excluded title is one the search test finds under another card number.
        assertEquals("腹部彩超", rows.get(0));
        assertTrue(rows.contains("胸部正侧位片"));
        assertFalse(rows.contains("心电图"));

        clickRow(list(list), "胸部正侧位片");
        ReportJCDetailActivity detail = next(list, ReportJCDetailActivity.class);
        List<String> shown = texts(detail.findViewById(R.id.list_view));
        assertTrue(shown.contains("JC2603100012"));
        assertTrue(shown.contains("两肺未见明显异常"));
    }

    @Test
    public void searchesByCardNumberAndShowsWhenThereAreNone() throws Exception {
        login();
        PtReportChooseActivity chooser = openChooser();
        chooser.findViewById(R.id.report_choose_2).performClick();
        PtReportSearchActivity2 search = next(chooser, PtReportSearchActivity2.class);
        // The end date is read before the picker opens, so it can be compared after a refused
        // choice.
        String end = ((TextView) search.findViewById(R.id.report_end)).getText().toString();
        search.findViewById(R.id.report_end).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 0 is January, so 1 January of next year always lies after today and the choice
        // must be refused.
        picker.updateDate(LocalDate.now().getYear() + 1, 0, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The refusal toast is posted to the main looper, so it only exists after idle.
        idle();
        assertEquals("不能选择晚于今天的日期", toast());
        assertEquals(end, ((TextView) search.findViewById(R.id.report_end)).getText().toString());
        View submit = search.findViewById(R.id.submit);
        // Submit stays disabled until a card number is typed.
        assertFalse(submit.isEnabled());
        ((EditText) search.findViewById(R.id.card_input)).setText("3301000000000002");
        submit.performClick();
        ReportListActivity list = next(search, ReportListActivity.class);
        assertTrue(texts(list(list)).contains("心电图"));

        ((EditText) search.findViewById(R.id.card_input)).setText("330100009999");
        submit.performClick();
        ReportListActivity empty = next(search, ReportListActivity.class);
        // The empty case is read from the whole container rather than the list, since the no-data
        // text is looked for there.
        assertTrue(texts(empty.findViewById(R.id.list_container)).contains("暂无数据"));
    }

    /**
     * Looks up android.R.id.list only within list_container, so another list on the screen is not
     * picked up.
     */
    private static View list(Activity activity) {
        return activity.findViewById(R.id.list_container).findViewById(android.R.id.list);
    }
}
