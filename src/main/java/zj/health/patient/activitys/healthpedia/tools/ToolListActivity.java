/*
 * Shows the self-test tool menu and starts the chosen tool screen when one of its four buttons is
 * tapped. onCreate sets the layout and calls BK.bind, which connects the @OnClick methods to the
 * buttons. Each method starts its activity with a plain Intent and does not finish this screen, so
 * it stays on the back stack.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

/**
 * 自测工具列表
 * <p/>
 * Layout内容：
 * 使用按钮列表导航到各个工具
 *
 * 后继：{@link zj.health.patient.activitys.healthpedia.tools.ToolBMIActivity}（BMI计算器）
 * {@link zj.health.patient.activitys.healthpedia.tools.ToolSmokeActivity}（吸烟危害计算器）
 * {@link zj.health.patient.activitys.healthpedia.tools.ToolHeptitesbActivity}（乙肝工具）
 * {@link zj.health.patient.activitys.healthpedia.tools.ToolChildbrithActivity}（怀孕时间计算器）
 */
public class ToolListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_toolmian);
        BK.bind(this);
        new HeaderView(this).setTitle(R.string.tool_title);
    }

    @OnClick(R.id.tool_btn_septitesB)
    public void openHepatitisB() {
        // No extras are attached, and none of the four tool screens reads anything from its
        // launching Intent.
        startActivity(new Intent(this, ToolHeptitesbActivity.class));
    }

    @OnClick(R.id.tool_btn_childbrith)
    public void openChildbirth() {
        startActivity(new Intent(this, ToolChildbrithActivity.class));
    }

    @OnClick(R.id.tool_btn_smoke)
    public void openSmoke() {
        startActivity(new Intent(this, ToolSmokeActivity.class));
    }

    @OnClick(R.id.tool_btn_bmi)
    public void openBmi() {
        startActivity(new Intent(this, ToolBMIActivity.class));
    }
}
