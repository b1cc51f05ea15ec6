/*
 * Displays the one result text passed by any of the tool screens and keeps it when the activity is
 * recreated. On first launch the text comes from the "result" extra. After recreation, Icepick
 * restores the @Icicle field from the bundle that onSaveInstanceState filled. onCreate binds views
 * before calling showResult, because setText needs resultText.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.InjectView;

import com.github.frankiesardo.icepick.annotation.Icicle;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

/**
 * 自查工具结果显示
 * <p/>
 * layout内容：
 * 结果文本
 * <p/>
 * 前驱： {@link zj.health.patient.activitys.healthpedia.tools.ToolBMIActivity}
 * {@link zj.health.patient.activitys.healthpedia.tools.ToolChildbrithActivity}
 * {@link zj.health.patient.activitys.healthpedia.tools.ToolHeptitesbActivity}
 * {@link zj.health.patient.activitys.healthpedia.tools.ToolSmokeActivity}
 */
public class ToolResultActivity extends BaseActivity {

    @Icicle
    String result;

    @InjectView(R.id.tool_result_tv)
    TextView resultText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tool_result);
        BK.bind(this);
        restoreResult(savedInstanceState);
        showResult();
        new HeaderView(this).setTitle(R.string.tool_result);
    }

    private void restoreResult(Bundle savedInstanceState) {
        // A null bundle means a fresh start. If the extra is missing, result stays null and the
        // TextView shows empty text.
        if (savedInstanceState == null) {
            result = getIntent().getStringExtra("result");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    private void showResult() {
        resultText.setText(result);
    }
}
