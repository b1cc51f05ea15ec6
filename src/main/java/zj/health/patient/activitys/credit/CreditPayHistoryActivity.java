/*
 * Lists the user's credit repayment history. onCreate inflates the layout and binds the views,
 * then sets the header, links the empty view and starts CreditHistoryTask. The activity passes
 * itself to the task, so the inherited loading dialog callbacks and onLoadFinish receive its
 * results.
 */
package zj.health.patient.activitys.credit;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.hangzhou.pt.R;

import java.util.ArrayList;

import zj.health.patient.InstanceStateHelper;
import zj.health.patient.ViewBinder;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.activitys.credit.adapter.ListItemCreditHistoryAdapter;
import zj.health.patient.activitys.credit.model.CreditHistoryModel;
import zj.health.patient.activitys.credit.task.CreditHistoryTask;

public class CreditPayHistoryActivity extends BaseLoadingActivity<ArrayList<CreditHistoryModel>> {

    ListView listView;
    TextView emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_credit_history);
        ViewBinder.bind(this);
        InstanceStateHelper.restoreState(this, savedInstanceState);
        // This must run after binding, because it uses listView and emptyView.
        initDialog();
    }

    private void initDialog() {
        new HeaderView(this)
                .showBackButton()
                .setTitle(R.string.credit_main_buttom_h)
        ;

        // A ListView shows its empty view while its adapter is null or empty, so the empty view
        // stays up until rows arrive.
        listView.setEmptyView(emptyView);
        new CreditHistoryTask(this, this).refresh();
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
    public void onLoadFinish(ArrayList<CreditHistoryModel> data) {
        // A result with no rows sets no adapter, so the list keeps showing its empty view.
        if(data.size() > 0) {
            listView.setAdapter(new ListItemCreditHistoryAdapter(this, data));
        }

    }
}
