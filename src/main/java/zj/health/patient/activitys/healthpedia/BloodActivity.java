/*
 * Shows one HTML page fetched from the server. onCreate sets the web view layout, binds views,
 * restores saved state and starts a single request whose JSON reply is parsed into a BloodModel.
 * onLoadFinish then writes that model's content into the web view. getLoadResId and
 * getContentResId tell the base class which view is the loading indicator and which holds the
 * content.
 */
package zj.health.patient.activitys.healthpedia;

import org.json.JSONObject;

import android.os.Bundle;
import android.webkit.WebView;

import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.InstanceStateHelper;
import zj.health.patient.ViewBinder;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.ui.RequestBuilder;

public class BloodActivity extends BaseLoadViewActivity<BloodModel> {

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_webview);
        init(savedInstanceState);
    }

    private void init(Bundle savedInstanceState) {
        // Binding must run before loadData, because onLoadFinish writes into webView and would
        // find it null otherwise.
        ViewBinder.bind(this);
        InstanceStateHelper.restoreState(this,savedInstanceState);
        loadData();
    }

    private void loadData() {
        new HeaderView(this).showBackButton().setTitle(R.string.blood_title);
        new RequestBuilder(this,this)
                .setApi("api.hzpt.health.donate.blood")
                .setParser(new RequestBuilder.RequestParse() {
                    @Override
                    public Object parse(JSONObject jsonObject) {
                        return new BloodModel(jsonObject);
                    }
                })
                .loadData();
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
    protected int getLoadResId() {
        return R.id.webview_loading;
    }

    @Override
    protected int getContentResId() {
        return R.id.webview;
    }

    @Override
    public void onLoadFinish(BloodModel model) {
        // A null model leaves the web view as it was.
        if(model != null) {
            // The content is handed over as an HTML string decoded as UTF-8, not fetched from a
            // URL, and no base URL or history URL is given.
            webView.loadDataWithBaseURL(null, model.content, "text/html", "UTF-8", null);
        }
    }
}
