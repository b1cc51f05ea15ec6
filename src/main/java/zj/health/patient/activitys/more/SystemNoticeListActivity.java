/*
 * Lists system notices. init sets up the header, registers the empty view and item clicks, and
 * starts a paged refresh of "api.hzpt.user.push.new.list", parsing its "list" array into
 * ListItemNoticeModel items. onLoadFinish puts a non-empty result into a new adapter. Tapping a
 * row opens SystemNoticeActivity with that row's id as the "id" extra.
 */
package zj.health.patient.activitys.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.hangzhou.pt.R;

import java.util.ArrayList;

import zj.health.patient.BI;
import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.activitys.more.adapter.ListItemSystemNoticeAdapter;
import zj.health.patient.activitys.more.model.ListItemNoticeModel;
import zj.health.patient.ui.RequestPagerBuilder;

public class SystemNoticeListActivity extends BaseLoadingActivity<ArrayList<ListItemNoticeModel>> implements AdapterView.OnItemClickListener {

    ListView listView;
    TextView emptyView;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must contain list_view and tv_empty, or the view injector throws.
        setContentView(R.layout.layout_credit_problem);
        BK.bind(this);
        BI.restore(this, savedInstanceState);
        init();
    }

    private void init() {
        HeaderView header = new HeaderView(this);
        header.showBackButton().setTitle(R.string.system_notice);
        // With an empty view set, the ListView shows tv_empty while it has no adapter or an empty
        // one.
        listView.setEmptyView(emptyView);
        listView.setOnItemClickListener(this);

        new RequestPagerBuilder(this, this)
                .setRefreshMode()
                .setApi("api.hzpt.user.push.new.list")
                .setParser("list", ListItemNoticeModel.class)
                .refresh();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onLoadFinish(ArrayList<ListItemNoticeModel> models) {
        // An empty result leaves the current adapter as it is, so on the first load the empty view
        // stays visible. A non-empty result replaces the adapter with one that holds only these
        // models.
        if (models.size() > 0) {
            listView.setAdapter(new ListItemSystemNoticeAdapter(this, models));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        // getItemAtPosition reads from the adapter, so the clicked position maps to the model
        // shown in that row.
        ListItemNoticeModel model = (ListItemNoticeModel) arg0.getItemAtPosition(arg2);
        // SystemNoticeActivity's extra injector requires "id" and casts it to Integer.
        startActivity(new Intent(this , SystemNoticeActivity.class).putExtra("id", model.id));
    }
}
