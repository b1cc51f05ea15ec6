/*
 * Tests the lookup screens of the health encyclopedia: diseases and medicines by the letter bar
 * and by search, first aid, the three levels of lab-test classes, and vaccines. Each test enters
 * through fromCategory, which starts again from the home screen. The local helpers search and
 * touchLetter drive the search bar and the letter bar, and both click through
 * HealthTestCase.click, which first moves the clock on by a second. On the letter lists the search
 * results arrive later, so the tests poll with waitFor rather than reading the list at once.
 */
package zj.health.patient.healthpedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.lanrelor.hangzhou.pt.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.patient.activitys.healthpedia.assay.AssayCategoryActivity;
import zj.health.patient.activitys.healthpedia.assay.AssayDetailActivity;
import zj.health.patient.activitys.healthpedia.assay.AssaySearchActivity;
import zj.health.patient.activitys.healthpedia.assay.AssaySecondListActivity;
import zj.health.patient.activitys.healthpedia.assay.AssayThridListActivity;
import zj.health.patient.activitys.healthpedia.disease.DiseaseDetailActivity;
import zj.health.patient.activitys.healthpedia.disease.DiseaseLetterListActivity;
import zj.health.patient.activitys.healthpedia.fristaid.FristAidFristListActivity;
import zj.health.patient.activitys.healthpedia.medicine.MedicineDetailActivity;
import zj.health.patient.activitys.healthpedia.medicine.MedicineListActivity;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineActivity;

public class HealthLookupTest extends HealthTestCase {

    @Test
    public void findsADiseaseByLetterAndBySearch() throws Exception {
        DiseaseLetterListActivity list = fromCategory("疾病查询", DiseaseLetterListActivity.class);
        StickyListHeadersListView listView = (StickyListHeadersListView) list.findViewById(R.id.list_view);
        // Before any search, the adapter holds all 18 entries.
        assertEquals(18, listView.getAdapter().getCount());
        touchLetter(list, 'J');
        // Touching J scrolls the list so that its first visible child is the first J entry.
        assertEquals("结膜炎", texts(listView.getWrappedList().getChildAt(0)).get(0));

        search(list, "感冒");
        // The filtered count is only right once the search has finished, so this polls rather than
        // checking at once.
        waitFor(() -> listView.getAdapter().getCount() == 1);
        clickRow(listView, "感冒");
        DiseaseDetailActivity detail = next(list, DiseaseDetailActivity.class);
        // The detail screen shows its sections as rows of a list fragment, and this looks for the
        // symptoms line among them.
        assertTrue(rows(fragmentList(detail)).contains("鼻塞、流涕、打喷嚏、咽痛，可有低热。"));
    }

    @Test
    public void findsAMedicineByLetterAndBySearch() throws Exception {
        MedicineListActivity list = fromCategory("药品查询", MedicineListActivity.class);
        StickyListHeadersListView listView = (StickyListHeadersListView) list.findViewById(R.id.list_view);
        touchLetter(list, 'L');
        assertEquals("氯雷他定片", texts(listView.getWrappedList().getChildAt(0)).get(0));

        search(list, "感冒");
        waitFor(() -> listView.getAdapter().getCount() == 1);
        clickRow(listView, "感冒灵颗粒");
        MedicineDetailActivity detail = next(list, MedicineDetailActivity.class);
        assertTrue(rows(fragmentList(detail)).contains("开水冲服，一次1袋，一日3次。"));
    }

    @Test
    public void searchWithoutWordsOrMatchesShowsNothing() throws Exception {
        DiseaseLetterListActivity list = fromCategory("疾病查询", DiseaseLetterListActivity.class);
        // Blanks alone are refused with the tip toast, just like an empty bar.
        search(list, "   ");
        assertEquals(list.getString(R.string.disease_search_tip), ShadowToast.getTextOfLatestToast());
        search(list, "骨质疏松");
        // A search with no match empties the list and shows no message; this waits until no rows
        // are left.
        waitFor(() -> rows(list.findViewById(R.id.list_view)).isEmpty());

        AssayCategoryActivity assay = fromCategory("化验单解读", AssayCategoryActivity.class);
        search(assay, " ");
        assertEquals(assay.getString(R.string.assay_search_tip), ShadowToast.getTextOfLatestToast());
        // Unlike the disease list, the lab-test search opens a separate results screen even when
        // nothing matches.
        search(assay, "维生素");
        AssaySearchActivity found = next(assay, AssaySearchActivity.class);
        // When nothing matches, the results screen shows the no-data string as its only text.
        assertEquals(found.getString(R.string.assay_search_nodata), texts(found.findViewById(R.id.list_container)).get(0));
    }

    @Test
    public void opensAFirstAidItem() {
        FristAidFristListActivity aid = fromCategory("急救指南", FristAidFristListActivity.class);
        clickRow(aid.findViewById(R.id.list_view), "鼻出血");
        // First aid opens in place: the click swaps the list's rows for the item's steps in the
        // same list view.
        List<String> lines = rows(aid.findViewById(R.id.list_view));
        assertTrue(lines.toString(), lines.contains("身体前倾，用拇指和食指捏住两侧鼻翼10分钟，可冷敷额头。"));
        // Back restores the item list instead of closing the screen.
        aid.onBackPressed();
        assertTrue(rows(aid.findViewById(R.id.list_view)).contains("中暑"));
    }

    @Test
    public void opensALabTestItemThroughItsClassesAndBySearch() {
        AssayCategoryActivity category = fromCategory("化验单解读", AssayCategoryActivity.class);
        // The lab tests go three levels deep, class, subclass and item, each level in its own
        // activity, before the detail screen.
        clickRow(fragmentList(category), "血液检查");
        AssaySecondListActivity second = next(category, AssaySecondListActivity.class);
        clickRow(fragmentList(second), "血常规");
        AssayThridListActivity third = next(second, AssayThridListActivity.class);
        clickRow(fragmentList(third), "白细胞计数");
        AssayDetailActivity detail = next(third, AssayDetailActivity.class);
        assertTrue(rows(fragmentList(detail)).contains("成人 (4.0-10.0)×10^9/L"));

        // The category screen was never left, because started activities are only recorded, so its
        // search bar can still be used.
        search(category, "胆固醇");
        AssaySearchActivity found = next(category, AssaySearchActivity.class);
        clickRow(fragmentList(found), "总胆固醇");
        assertTrue(rows(fragmentList(next(found, AssayDetailActivity.class))).contains("小于 5.2 mmol/L"));
    }

    @Test
    public void opensAVaccineFromTheListAndBySearch() {
        VaccineActivity vaccine = fromCategory("疫苗查询", VaccineActivity.class);
        // The rows alternate between a vaccine's name and when it is given, so the first four rows
        // cover two vaccines.
        assertEquals("[乙肝疫苗, 出生24小时内, 卡介苗, 出生时]", rows(fragmentList(vaccine)).subList(0, 4).toString());
        clickRow(fragmentList(vaccine), "乙肝疫苗");
        // A vaccine opens in the same activity, and its details replace the list.
        assertTrue(rows(fragmentList(vaccine)).contains("乙型病毒性肝炎"));

        search(vaccine, "流感");
        clickRow(fragmentList(vaccine), "流感疫苗");
        assertTrue(rows(fragmentList(vaccine)).contains("对鸡蛋严重过敏者慎用。"));
    }

    /** Types the words into the search bar and presses its button. */
    private static void search(Activity activity, String words) {
        ((EditText) activity.findViewById(R.id.search_edit)).setText(words);
        // The click waits a second first, so a search right after another click is not dropped as
        // a double tap.
        click(activity.findViewById(R.id.search_button));
    }

    /** Touches the letter on the letter bar at the side of the list. */
    private static void touchLetter(Activity activity, char letter) {
        View bar = activity.findViewById(R.id.letterlistview);
        // Worked example for 'J': letter - 'A' is 9, so y = 10.5 × height / 27. If the bar has not
        // been laid out, its height is 0 and every letter gives y = 0.
        float y = (letter - 'A' + 1.5f) * bar.getHeight() / 27;
        long now = SystemClock.uptimeMillis();
        // The down and the up go to the same point, 5 pixels in from the bar's left edge, at the
        // same moment, so the bar sees one tap.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, y, 0));
        // Runs the list scroll posted by the bar before the list is read.
        idle();
    }
}
