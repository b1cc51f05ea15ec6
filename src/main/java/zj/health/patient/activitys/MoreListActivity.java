/*
 * Shows a fixed two-row menu and opens the medical information list when the second row is tapped.
 * Navigation goes through HospitalChooseActivity.prepareIntent, so a user with no saved hospital
 * is sent to pick one first.
 */
package zj.health.patient.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lanrelor.basichosptial.medical.MedicalListActivity;
import com.lanrelor.hangzhou.pt.R;

import java.util.ArrayList;

import zj.health.patient.BI;
import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.ListIemMoreAdapter;

public class MoreListActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    // set by MoreListActivity$$ViewInjector
    ListView listView;
    private ListIemMoreAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_listview);
        BK.bind(this);
        BI.restore(this, savedInstanceState);
        (new HeaderView(this)).showHomeButton().setTitle(R.string.home_tab_1_9);
        loadItems();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.save(this, outState);
    }

    private void loadItems() {
        // Row order is what onItemClick keys on: the second string added is position 1.
        ArrayList<String> items = new ArrayList<>();
        items.add("信用支付");
        items.add("医疗资讯");
        adapter = new ListIemMoreAdapter(this, items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only position 1 acts; the first row (position 0) and any other position do nothing.
        switch (position) {
            case 1:    // 医疗资讯
                Intent intent = new Intent(this, MedicalListActivity.class);
                // Type 9 always passes the feature gate, so this returns false only when no
                // hospital name is saved, in which case the intent already points to the chooser.
                if (HospitalChooseActivity.prepareIntent(this, 9, intent))
                    startActivity(intent);
                break;
            default:
                return;
        }
    }
}
