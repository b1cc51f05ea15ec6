/*
 * Checks three pieces the screens build on, with no server involved: the chosen hospital kept in
 * preferences with a default, banner items saved and read back in order, and header view binding
 * that fails loudly when a view is absent.
 */
package zj.health.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanrelor.hangzhou.pt.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zj.health.patient.adapter.HomePagerAdapter;
import zj.health.patient.model.ListItemIcoCategoryModel;

@RunWith(RobolectricTestRunner.class)
public class InfrastructureTest {

    @Test
    public void savesTheChosenHospitalAndDefaultsWithoutOne() {
        // Clearing prefs first makes init read the preferences anew; with nothing saved, the
        // hospital id is 632 and its name matches the model's title.
        HospitalConfig.prefs = null;
        HospitalConfig.init(RuntimeEnvironment.getApplication());
        assertEquals(632, HospitalConfig.getHospitalId());
        assertEquals(HospitalConfig.getHospitalName(), HospitalConfig.getHospital().title);

        // The constructor's second argument comes back as the title, the third as the short name
        // and the fourth as the detail.
        HospitalConfig.saveHospital(new ListItemIcoCategoryModel(642, "第二医院", "二院", "Second Hospital", "Second"));
        ListItemIcoCategoryModel saved = HospitalConfig.getHospital();
        assertEquals(642, saved.id);
        assertEquals("第二医院", saved.title);
        assertEquals("Second Hospital", saved.detail);
        assertEquals("二院", HospitalConfig.getHospitalShortName());
    }

    @Test
    public void keepsTheBannerItemsItWasGiven() throws Exception {
        // The second banner has no link_type, so only the first item's link type is checked.
        JSONArray banners = new JSONArray()
                .put(new JSONObject().put("imgurl", "http://127.0.0.1/a.png").put("title", "义诊").put("link_type", "1"))
                .put(new JSONObject().put("imgurl", "http://127.0.0.1/b.png").put("title", "讲座"));
        HomePageConfig.saveItems(RuntimeEnvironment.getApplication(), banners);

        SparseArray<HomePagerAdapter.HomePagerItem> items = new SparseArray<HomePagerAdapter.HomePagerItem>();
        // Items come back keyed by their position in the saved array, 0 and 1.
        HomePageConfig.loadItems(RuntimeEnvironment.getApplication(), items);
        assertEquals(2, items.size());
        assertEquals("义诊", items.get(0).title);
        assertEquals("1", items.get(0).linkType);
        assertEquals("http://127.0.0.1/b.png", items.get(1).imageUrl);
    }

    @Test
    public void bindsTheHeaderViewsAndNamesAMissingOne() {
        // The activity supplies the context the header layout is inflated with.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View header = LayoutInflater.from(activity).inflate(R.layout.include_header, null);
        new HeaderView(header).setTitle("挂号");
        assertEquals("挂号", ((TextView) header.findViewById(R.id.header_title)).getText().toString());

        try {
            // A bare FrameLayout has none of the header's views, so constructing a HeaderView on
            // it must throw.
            new HeaderView(new FrameLayout(activity));
            fail();
        } catch (RuntimeException e) {
            // ButterKnife wraps the injector's IllegalStateException (through the reflective call).
            Throwable cause = e;
            // The root cause is reached by following getCause until it is null.
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            assertTrue(cause instanceof IllegalStateException);
            assertTrue(cause.getMessage(), cause.getMessage().contains("'leftLarge'"));
        }
    }
}
