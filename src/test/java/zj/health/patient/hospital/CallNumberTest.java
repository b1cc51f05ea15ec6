/*
 * Robolectric tests for the queue screen reached from a home tile, built on HospitalInfoTestCase
 * helpers for clicking tiles, following started intents and reading list rows. The logged-in test
 * changes one server queue row, checks the user's own queue entries, refreshes the list fragment,
 * then opens the called-numbers screen and reads each ViewPager page's list through page().
 * Without a login, the tile leads to the login screen.
 */
package zj.health.patient.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.lanrelor.basichosptial.call.CallNumberActivity;
import com.lanrelor.basichosptial.call.CallNumberListActivity;
import com.lanrelor.basichosptial.user.LoginActivity;
import com.lanrelor.hangzhou.pt.R;

import org.junit.Test;

import java.util.Collections;
import java.util.List;

import zj.health.patient.ui.ItemListFragment;

/** My places in the queues, then the numbers called in the general and expert clinics. */
public class CallNumberTest extends HospitalInfoTestCase {

    @Test
    public void showsMyQueueAndTheCalledNumbers() {
        login();
        // The first queue row's number is changed to 13 before the screen opens, so the list must
        // show that number beside the other entry's 18.
        server.table("hinfo_call_number").getJSONObject(0).put("no", 13);
        CallNumberActivity queue = next(clickTile(R.id.home_tab_1_3), CallNumberActivity.class);
        List<String> mine = texts(list(queue, R.id.content));
        assertTrue(mine.toString(), mine.contains("李静"));
        // The department name must appear exactly once, so entries for one department are not
        // repeated.
        assertEquals(1, Collections.frequency(mine, "心血管内科"));
        assertTrue(mine.contains("专家门诊"));
        assertTrue(mine.contains("18"));
        assertTrue(mine.contains("13"));
        assertFalse(mine.contains("周丽娜"));
        // Coming back to the screen reads the queue again from its first page.
        ((ItemListFragment) queue.getSupportFragmentManager().getFragments().get(0)).refresh();
        idle();
        assertTrue(texts(list(queue, R.id.content)).contains("李静"));

        queue.findViewById(R.id.submit).performClick();
        CallNumberListActivity called = next(queue, CallNumberListActivity.class);
        ViewPager pager = called.findViewById(R.id.pager);
        assertEquals("普通门诊", pager.getAdapter().getPageTitle(0));
        List<String> general = texts(page(called, 0));
        assertTrue(general.toString(), general.contains("儿科"));
        assertTrue(general.contains("23号"));

        // idle() after switching lets the pager create page 1's fragment before page() looks for
        // it.
        pager.setCurrentItem(1);
        idle();
        List<String> expert = texts(page(called, 1));
        assertTrue(expert.toString(), expert.contains("孙建国"));
        assertFalse(expert.contains("儿科"));
    }

    @Test
    public void asksToLogInFirst() {
        assertEquals(LoginActivity.class.getName(),
                shadowOf(clickTile(R.id.home_tab_1_3)).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Finds a page's fragment by the ":position" suffix that FragmentPagerAdapter puts on its
     * fragment tags. If that page has not been created yet, it throws AssertionError.
     */
    private static android.view.View page(CallNumberListActivity activity, int position) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ItemListFragment && f.getTag().endsWith(":" + position)) {
                return ((ItemListFragment) f).getListView();
            }
        }
        throw new AssertionError("no page " + position);
    }
}
