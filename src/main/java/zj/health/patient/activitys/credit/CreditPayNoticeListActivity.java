/*
 * Shows a list of repayment notices and opens the chosen one in a web page. onCreate sets the
 * layout, calls BK.bind and BI.restore, then starts a CreditNoticeTask refresh. The loaded list
 * comes back through onLoadFinish, which fills listView. Tapping a row starts WebClientActivity
 * with that notice's url and name.
 */
package zj.health.patient.activitys.credit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lanrelor.hangzhou.pt.R;

import java.util.ArrayList;

import zj.health.patient.BI;
import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.WebClientActivity;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.activitys.credit.adapter.ListItemCreditNoticeAdapter;
import zj.health.patient.activitys.credit.model.CreditNoticeModel;
import zj.health.patient.activitys.credit.task.CreditNoticeTask;

// 还款须知列表界面
public class CreditPayNoticeListActivity extends BaseLoadingActivity<ArrayList<CreditNoticeModel>> implements AdapterView.OnItemClickListener {

    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_listview);
        BK.bind(this);
        BI.restore(this, savedInstanceState);
        new CreditNoticeTask(this, this).refresh();
        initDialog();
    }

    private void initDialog() {
        new HeaderView(this).showBackButton().setTitle(R.string.credit_main_agree);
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
    public void onLoadFinish(ArrayList<CreditNoticeModel> data) {
        // An empty list sets no adapter and no click listener, so the list stays blank and no row
        // can be tapped.
        if (data.size() > 0) {
            listView.setAdapter(new ListItemCreditNoticeAdapter(this, data));
            listView.setOnItemClickListener(this);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is the CreditNoticeModel the adapter holds at that position. Its url and name
        // become the web page's url and title extras, and type is fixed at 1000.
        CreditNoticeModel cnm = (CreditNoticeModel) listView.getItemAtPosition(position);
        startActivity(new Intent(this, WebClientActivity.class)
                .putExtra("url", cnm.url)
                .putExtra("type", 1000)
                .putExtra("title", cnm.name));
    }

}
