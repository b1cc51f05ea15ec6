/*
 * Shows one common question in detail. Its id and name must already be in problemId and
 * problemName when initDialog runs, because the header title and the request parameter read them.
 * The request calls api.hzpt.user.credit.problem.detail with that id and parses the reply with
 * CreditPayProblemActivity$1. onLoadFinish then shows the title and the HTML content.
 */
package zj.health.patient.activitys.credit;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.BI;
import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.activitys.credit.model.ProblemModel;
import zj.health.patient.ui.RequestBuilder;
import zj.health.patient.uitls.ViewUtils;

// 常见问题详情界面
public class CreditPayProblemActivity extends BaseLoadingActivity<ProblemModel> {

    /**
     * Filled from the 'id' and 'name' extras by CreditPayProblemActivity$$ExtraInjector.
     */
    int problemId;
    String problemName;

    ScrollView scrollContent;
    TextView tvTitle;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_credit_problem_details);
        BK.bind(this);
        BI.restore(this, savedInstanceState);
        initDialog();
    }

    private void initDialog() {
        new HeaderView(this).showBackButton().setTitle(problemName);

        new RequestBuilder(this, this)
                .setApi("api.hzpt.user.credit.problem.detail")
                .addParam("id", Integer.valueOf(problemId))
                .setParser(new CreditPayProblemActivity$1(this)).loadData();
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
    public void onLoadFinish(ProblemModel data) {
        // A null result changes no view. Otherwise the content is loaded as HTML in UTF-8 with no
        // base URL.
        if (data != null) {
            ViewUtils.setGone(scrollContent, false);
            tvTitle.setText(data.title);
            webView.loadDataWithBaseURL(null, data.content, "text/html", "UTF-8", null);
        }
    }

}
