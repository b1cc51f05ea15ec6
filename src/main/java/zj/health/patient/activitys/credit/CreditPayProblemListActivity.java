/*
 * Lists common questions and opens the detail screen for the one tapped. initDialog sets the
 * header, wires the empty view and the click listener, then asks RequestPagerBuilder for
 * api.hzpt.user.credit.problem.list, reading the 'list' field into ListItemProblemModel items.
 * onLoadFinish puts the results in a ListItemCreditProblemAdapter. onItemClick passes the row's
 * title and id to CreditPayProblemActivity.
 */
package zj.health.patient.activitys.credit;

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
import zj.health.patient.activitys.credit.adapter.ListItemCreditProblemAdapter;
import zj.health.patient.activitys.credit.model.ListItemProblemModel;
import zj.health.patient.ui.RequestPagerBuilder;

// 常见问题列表界面
public class CreditPayProblemListActivity extends BaseLoadingActivity<ArrayList<ListItemProblemModel>>
        implements AdapterView.OnItemClickListener {

    ListView listView;
    TextView emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_credit_problem);
        BK.bind(this);
        BI.restore(this, savedInstanceState);
        initDialog();
    }

    private void initDialog() {
        new HeaderView(this).showBackButton().setTitle(R.string.credit_main_problem);
        // This is set before any adapter exists, so the empty view shows until data with items
        // arrives.
        listView.setEmptyView(emptyView);
        listView.setOnItemClickListener(this);

        new RequestPagerBuilder(this, this).setRefreshMode()
                .setApi("api.hzpt.user.credit.problem.list")
                .setParser("list", ListItemProblemModel.class).refresh();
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
    public void onLoadFinish(ArrayList<ListItemProblemModel> data) {
        // An empty result sets no adapter, so the empty view stays in place.
        if (data.size() > 0) {
            listView.setAdapter(new ListItemCreditProblemAdapter(this, data));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ListItemProblemModel m = (ListItemProblemModel) parent.getItemAtPosition(position);
        // The extras use the keys 'name' and 'id' that CreditPayProblemActivity$$ExtraInjector
        // requires. Leaving out either one makes that injector throw.
        startActivity(new Intent(this, CreditPayProblemActivity.class)
                .putExtra("name", m.title)
                .putExtra("id", m.id));
    }

}
