/*
 * Uses one ListView to show either the first-aid topics or one topic's steps, swapping adapters
 * instead of opening a new screen. onCreate builds the topics from the frist_aid_names string
 * array, keeping each entry's index, and showList installs them. onItemClick maps that index
 * through the frist_aid_results typed array to a per-topic array resource and loads the detail
 * rows with ArrayResLoadUitls. It then swaps those rows in under the topic's name. The
 * showingDetail flag, set on both paths, lets onBackPressed go back to the topics before leaving
 * the screen.
 */
package zj.health.patient.activitys.healthpedia.fristaid;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lanrelor.hangzhou.pt.R;

import java.util.ArrayList;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.DetailAdapter;
import zj.health.patient.adapter.ListItemFristAidAdapter;
import zj.health.patient.model.ListItemFristAid;
import zj.health.patient.uitls.ArrayResLoadUitls;

/**
 * First-aid guide: the topics, and for a tapped topic its steps, all from array resources. Back
 * from a topic returns to the topic list.
 */
public class FristAidFristListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private ListView listView;
    private HeaderView header;
    private ListItemFristAidAdapter adapter;
    /**
     * True while the list shows a topic's steps; onBackPressed reads it to choose between showing
     * the topics again and the default back behaviour.
     */
    private boolean showingDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_listview);
        header = new HeaderView(this).setTitle(R.string.frist_aid_title);
        listView = (ListView) findViewById(R.id.list_view);

        String[] names = getResources().getStringArray(R.array.frist_aid_names);
        ArrayList<ListItemFristAid> items = new ArrayList<ListItemFristAid>();
        for (int i = 0; i < names.length; i++) {
            // The index i is kept with each item and later picks the same topic's entry in
            // frist_aid_results, so the two arrays must be in the same order.
            items.add(new ListItemFristAid(i, names[i]));
        }
        adapter = new ListItemFristAidAdapter(this, items);
        showList();
    }

    /**
     * Serves both the first display and the return from a topic; it reuses the adapter built in
     * onCreate, so the topics are not rebuilt.
     */
    private void showList() {
        showingDetail = false;
        header.setTitle(R.string.frist_aid_title);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ListItemFristAid item = adapter.getItem(position);
        TypedArray results = getResources().obtainTypedArray(R.array.frist_aid_results);
        // An entry that is not a resource reference yields the default 0, and that value goes on
        // to loadDetails.
        int resultArrayRes = results.getResourceId(item.position, 0);
        // The TypedArray is released as soon as the one id has been read, and it must not be
        // touched after this.
        results.recycle();
        showingDetail = true;
        header.setTitle(item.name);
        // Without this, a tap on a step row would call onItemClick and look up that position in
        // the topic adapter instead.
        listView.setOnItemClickListener(null);
        listView.setAdapter(new DetailAdapter(this, ArrayResLoadUitls.loadDetails(this, R.array.frist_aid_items, resultArrayRes)));
    }

    @Override
    public void onBackPressed() {
        if (showingDetail) {
            showList();
        } else {
            super.onBackPressed();
        }
    }
}
