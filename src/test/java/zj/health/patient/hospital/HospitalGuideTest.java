/*
 * Robolectric tests for the hospital guide screens: the building map and its floor lists, the
 * introduction page, places around the hospital, and the medical news list. The map test turns a
 * point on the map bitmap into screen coordinates and sends a tap there. The other tests read list
 * rows, WebView data and map overlays through shadows and HospitalInfoTestCase helpers.
 */
package zj.health.patient.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;

import com.lanrelor.basichosptial.floor.FloorListActivity;
import com.lanrelor.basichosptial.floor.HospitalViewActivity;
import com.lanrelor.basichosptial.medical.MedicalDetailActivity;
import com.lanrelor.basichosptial.medical.MedicalListActivity;
import com.lanrelor.hangzhou.pt.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import zj.health.patient.HospitalConfig;
import zj.health.patient.activitys.hospital.navigation.HospitalLocationActivity;
import zj.health.patient.activitys.hospital.navigation.HospitalWebDetailActivity;
import zj.health.patient.activitys.hospital.navigation.HospitalperiheryActivity;
import zj.health.patient.model.HospitalLocationModel;

/** Map and floors, introduction, places around the hospital, medical news. */
public class HospitalGuideTest extends HospitalInfoTestCase {

    @Test
    public void findsADepartmentByBuildingOnTheMapAndByKeyword() {
        HospitalViewActivity map = next(clickTile(R.id.home_tab_1_4), HospitalViewActivity.class);
        // Tap the outpatient building (area 1 of the 320x440 map, around 85,125).
        ImageView image = map.findViewById(R.id.image);
        // The drawable's bounds are mapped through the image matrix to find where the bitmap sits
        // on screen, and the point is then scaled from the 320x440 map. For example, a rect from 0
        // to 640 wide gives x = 0 + 640*85/320 = 170.
        RectF rect = new RectF(image.getDrawable().getBounds());
        Matrix matrix = image.getImageMatrix();
        matrix.mapRect(rect);
        float x = rect.left + rect.width() * 85 / 320, y = rect.top + rect.height() * 125 / 440;
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the same point form a tap. Advancing the looper one
        // second lets the tap handling queued on it run before the next intent is read.
        image.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(map.getMainLooper()).idleFor(Duration.ofSeconds(1));
        FloorListActivity building = next(map, FloorListActivity.class);
        assertEquals("门诊楼", text(building, R.id.header_title));
        List<String> floors = floorTexts(building);
        // Floor rows read as floor, two spaces, then department. The building name is among the
        // rows, and a department from another building must be absent.
        assertTrue(floors.toString(), floors.contains("3F  心血管内科"));
        assertTrue(floors.contains("门诊楼"));
        assertFalse(floors.contains("2F  检验科"));

        map.findViewById(R.id.header_right_small).performClick();
        FloorListActivity search = next(map, FloorListActivity.class);
        ((EditText) search.findViewById(R.id.search_edit)).setText("检验");
        search.findViewById(R.id.search_button).performClick();
        idle();
        List<String> found = floorTexts(search);
        assertTrue(found.toString(), found.contains("医技楼 2F  检验科"));
        // Searching by keyword gives exactly two rows, one of which is the match prefixed with its
        // building.
        assertEquals(2, found.size());
    }

    private static List<String> floorTexts(FloorListActivity activity) {
        // The sticky-header view is not an AbsListView itself, so its wrapped list is handed to
        // texts().
        StickyListHeadersListView list = activity.findViewById(R.id.list_view);
        return texts(list.getWrappedList());
    }

    @Test
    public void readsTheHospitalIntroduction() {
        HospitalWebDetailActivity intro = next(clickTile(R.id.home_tab_1_6), HospitalWebDetailActivity.class);
        assertEquals(HospitalConfig.getHospitalName(), text(intro, R.id.header_title));
        WebView web = intro.findViewById(R.id.webview);
        // The introduction is loaded as data with a base URL, not from an address, so the loaded
        // data is checked for the text.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("始建于1950年"));
    }

    @Test
    public void listsPharmaciesAroundTheHospitalAndShowsOneOnTheMap() throws Exception {
        // The centre point is passed as the "model" extra, as a caller would pass it. Rows arrive
        // asynchronously, hence the waitFor on the list count.
        HospitalLocationModel model = new HospitalLocationModel();
        model.name = "示例诊所";
        model.latitude = 30.27;
        model.longitude = 120.16;
        HospitalperiheryActivity around = Robolectric.buildActivity(HospitalperiheryActivity.class,
                new Intent().putExtra("model", model)).setup().get();
        around.findViewById(R.id.hospital_perihery_medicine_store).performClick();
        waitFor(() -> list(around, R.id.list_container).getCount() > 0);
        AbsListView list = list(around, R.id.list_container);
        List<String> rows = texts(list);
        // The first row is fixed, which checks the order. Two other places are left out, and the
        // map carries two overlays.
        assertEquals("江滨大药房", rows.get(0));
        assertTrue(rows.toString(), rows.contains("仁心药店"));
        assertFalse(rows.contains("远郊药房"));
        assertFalse(rows.contains("江滨酒店"));
        assertEquals(2, ((com.baidu.mapapi.map.MapView) around.findViewById(R.id.mapview)).getOverlays().size());

        clickRow(list, "仁心药店");
        HospitalLocationActivity location = next(around, HospitalLocationActivity.class);
        // The clicked place's latitude is passed on in the model extra and compared within 1e-6.
        assertEquals(30.2689, location.getIntent().<HospitalLocationModel>getParcelableExtra("model").latitude, 1e-6);
    }

    @Test
    public void pagesThroughTheNewsAndReadsOne() {
        MedicalListActivity news = next(clickTile(R.id.home_tab_1_9), MedicalListActivity.class);
        AbsListView list = list(news, R.id.list_container);
        int first = list.getAdapter().getCount();
        // Selecting a row near the end of the first page must make the list load more, so the
        // adapter's count grows.
        list.setSelection(first - 2);
        idle();
        assertTrue(list.getAdapter().getCount() > first);

        clickRow(list, "春季流感预防指南");
        MedicalDetailActivity detail = next(news, MedicalDetailActivity.class);
        assertEquals("春季流感预防指南", text(detail, R.id.medical_detail_title));
        WebView web = detail.findViewById(R.id.webview);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("勤洗手"));
    }
}
