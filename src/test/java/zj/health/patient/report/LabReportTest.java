/*
 * Covers the chooser's first entry, the lab reports: with a bound card it opens the list directly,
 * without one it opens a search screen whose card number can be typed or filled by scanning. The
 * scan test builds the scanner from the intent the search screen asked a result for, feeds its
 * ZXing fragment a rendered Code 128 frame, and hands the scanner's result back by hand.
 * openSearch only reaches the search screen when no card is bound, which is why the search tests
 * call login first.
 */
package zj.health.patient.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.lanrelor.basichosptial.report.BarCodeActivity;
import com.lanrelor.basichosptial.report.ReportJYDetailActivity;
import com.lanrelor.basichosptial.report.ReportJYListActivity;
import com.lanrelor.basichosptial.report.pt.PtReportChooseActivity;
import com.lanrelor.basichosptial.report.pt.PtReportSearchActivity;
import com.lanrelor.hangzhou.pt.R;
import com.welcu.android.zxingfragmentlib.BarCodeScannerFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/** Lab reports, by the bound card or searched by name and card number or a scanned barcode. */
public class LabReportTest extends ReportTestCase {

    @Test
    public void listsTheBoundCardsLabReportsAndOpensOneWithItsResults() throws Exception {
        loginWithCard();
        PtReportChooseActivity chooser = openChooser();
        chooser.findViewById(R.id.report_choose_1).performClick();
        ReportJYListActivity list = next(chooser, ReportJYListActivity.class);
        List<String> rows = texts(list.findViewById(R.id.list_view));
        // The first row is checked by position, so the list's order is part of the test.
        assertEquals("1603180044", rows.get(0));
        assertTrue(rows.contains("1603150021"));
        assertTrue(rows.contains("审核完成"));

        // clickRow picks the row by one of its texts, here the report number.
        clickRow(list.findViewById(R.id.list_view), "1603150021");
        ReportJYDetailActivity detail = next(list, ReportJYDetailActivity.class);
        assertTrue(texts(detail.findViewById(R.id.report_report_jy_info)).contains("王芳"));
        // An item's name, value and reference range are separate texts, each checked on its own.
        List<String> items = texts(detail.findViewById(R.id.report_report_jy_list_item));
        assertTrue(items.contains("白细胞计数"));
        assertTrue(items.contains("11.8"));
        assertTrue(items.contains("3.5-9.5"));
    }

    @Test
    public void searchesByNameAndCardNumber() throws Exception {
        login();
        PtReportSearchActivity search = openSearch();
        EditText name = search.findViewById(R.id.name_input);
        EditText card = search.findViewById(R.id.card_input);
        View submit = search.findViewById(R.id.submit);
        name.setText("李娜");
        // Submit needs both fields: it is enabled only once both are filled and disabled again
        // when the name is cleared.
        assertFalse(submit.isEnabled());
        card.setText("3301000000000002");
        assertTrue(submit.isEnabled());
        name.setText("");
        assertFalse(submit.isEnabled());
        name.setText("李娜");

        submit.performClick();
        ReportJYListActivity list = next(search, ReportJYListActivity.class);
        clickRow(list.findViewById(R.id.list_view), "1603110009");
        ReportJYDetailActivity detail = next(list, ReportJYDetailActivity.class);
        assertTrue(texts(detail.findViewById(R.id.report_report_jy_list_item)).contains("尿蛋白"));
    }

    @Test
    public void searchesByAScannedBarcode() throws Exception {
        login();
        PtReportSearchActivity search = openSearch();
        search.findViewById(R.id.barcode_get).performClick();
        // Robolectric records the scanner request instead of starting it, so the test builds
        // BarCodeActivity itself from the recorded intent.
        ShadowActivity.IntentForResult request = shadowOf(search).getNextStartedActivityForResult();
        BarCodeActivity scanner = Robolectric.buildActivity(BarCodeActivity.class, request.intent).setup().get();
        // A 300 by 60 Code 128 image of the number, where get(x, y) is true on a bar.
        BitMatrix code = new Code128Writer().encode("1603020187", BarcodeFormat.CODE_128, 300, 60);
        byte[] frame = new byte[code.getWidth() * code.getHeight()];
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                // One byte per pixel, row after row at index y * width + x, bars 0 and spaces 255;
                // x 5 on row 2 of a 300-wide image lands at 605.
                frame[y * code.getWidth() + x] = (byte) (code.get(x, y) ? 0 : 255);
            }
        }
        BarCodeScannerFragment fragment = (BarCodeScannerFragment) scanner.getSupportFragmentManager()
                .findFragmentById(R.id.zxingBarcodeScanner);
        // decodeFrame reports a successful read, and the scanner finishes itself afterwards.
        assertTrue(fragment.decodeFrame(frame, code.getWidth(), code.getHeight()));
        assertTrue(scanner.isFinishing());
        // The finished scanner's result code and intent are delivered to the search screen, which
        // puts the scanned text into card_input.
        shadowOf(search).receiveResult(request.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        assertEquals("1603020187", ((EditText) search.findViewById(R.id.card_input)).getText().toString());

        search.findViewById(R.id.submit).performClick();
        ReportJYListActivity list = next(search, ReportJYListActivity.class);
        // The list opened by the scanned number starts with that same number.
        assertEquals("1603020187", texts(list.findViewById(R.id.list_view)).get(0));
    }

    @Test
    public void showsNoDataWhenTheCardHasNoReports() throws Exception {
        login();
        PtReportSearchActivity search = openSearch();
        ((EditText) search.findViewById(R.id.name_input)).setText("王五");
        ((EditText) search.findViewById(R.id.card_input)).setText("330100009999");
        search.findViewById(R.id.submit).performClick();
        ReportJYListActivity list = next(search, ReportJYListActivity.class);
        // A card with no reports shows no_data and hides the list entirely, rather than showing an
        // empty list.
        assertEquals(View.VISIBLE, list.findViewById(R.id.no_data).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.list_view).getVisibility());
    }

    /**
     * Without a bound card the first entry opens the search screen instead of the list.
     */
    private PtReportSearchActivity openSearch() throws Exception {
        PtReportChooseActivity chooser = openChooser();
        chooser.findViewById(R.id.report_choose_1).performClick();
        return next(chooser, PtReportSearchActivity.class);
    }
}
