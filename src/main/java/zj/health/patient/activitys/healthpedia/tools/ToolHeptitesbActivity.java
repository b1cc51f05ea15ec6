/*
 * Turns five two-option answers, one per RadioGroup, into one of the result texts loaded from a
 * string array, and shows it in ToolResultActivity under the extra "result". onCreate binds the
 * groups through BK and loads the array. Both steps must be done before showResult runs, because
 * showResult reads the groups and indexes the array. On each submit, readAnswers refreshes the
 * five answer fields from the groups, and showResult then matches the combination against a fixed
 * table of patterns.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.SimpleResGeter;

/**
 * 乙肝工具
 * <p/>
 * Layout内容：
 * 多个由{@link android.widget.RadioGroup}里面是两个单选按钮
 * 形成的 问题回答组 ，提交按钮
 * <p/>
 * 前驱{@link zj.health.patient.activitys.healthpedia.tools.ToolListActivity}
 * <p/>
 */
public class ToolHeptitesbActivity extends BaseActivity {

    @InjectView(R.id.tool_heptitesb_rg_a)
    RadioGroup rgA;
    @InjectView(R.id.tool_heptitesb_rg_b)
    RadioGroup rgB;
    @InjectView(R.id.tool_heptitesb_rg_c)
    RadioGroup rgC;
    @InjectView(R.id.tool_heptitesb_rg_d)
    RadioGroup rgD;
    @InjectView(R.id.tool_heptitesb_rg_e)
    RadioGroup rgE;

    /**
     * showResult indexes these texts with values from 0 to 20, so the array must hold at least 21
     * entries.
     */
    private String[] results;
    /**
     * readAnswers overwrites these initial values before every use in showResult.
     */
    private int answerA = 1;
    private int answerB = 1;
    private int answerC = 1;
    private int answerD = 1;
    private int answerE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tool_heptitiesb);
        BK.bind(this);
        loadResults();
        new HeaderView(this).setTitle(getString(R.string.tool_heptitesb_title_header));
    }

    private void loadResults() {
        results = SimpleResGeter.getStringArray(this, R.array.tool_heptitesb_result);
    }

    // 第一个选项选中记为 1，否则记为 2
    private void readAnswers() {
        // Only child 0 of each group is read, and it is cast to RadioButton. A group where nothing
        // is checked therefore also records 2.
        if (((RadioButton) (rgA.getChildAt(0))).isChecked()) {
            answerA = 1;
        } else {
            answerA = 2;
        }
        if (((RadioButton) (rgB.getChildAt(0))).isChecked()) {
            answerB = 1;
        } else {
            answerB = 2;
        }

        if (((RadioButton) (rgC.getChildAt(0))).isChecked()) {
            answerC = 1;
        } else {
            answerC = 2;
        }

        if (((RadioButton) (rgD.getChildAt(0))).isChecked()) {
            answerD = 1;
        } else {
            answerD = 2;
        }

        if (((RadioButton) (rgE.getChildAt(0))).isChecked()) {
            answerE = 1;
        } else {
            answerE = 2;
        }
    }

    @OnClick(R.id.submit)
    public void showResult() {
        readAnswers();
        String result;
        // The patterns are tried from top to bottom and the first match wins. For example,
        // a=1,b=2,c=1,d=1,e=1 fails the first three tests and stops at the results[10] branch.
        if (answerA == 1 && answerB == 1 && answerC == 1 && answerD == 1 && answerE == 1) {
            result = results[0];
        } else if (answerA == 1 && answerB == 1 && answerC == 1 && answerD == 1 && answerE == 2) {
            result = results[1];
        } else if (answerA == 1 && answerB == 1 && answerC == 1 && answerD == 2 && answerE == 2) {
            result = results[2];
        } else if (answerA == 1 && answerB == 2 && answerC == 1 && answerD == 1 && answerE == 1) {
            result = results[10];
        } else if (answerA == 1 && answerB == 2 && answerC == 1 && answerD == 2 && answerE == 2) {
            result = results[11];
        } else if (answerA == 2 && answerB == 1 && answerC == 1 && answerD == 1 && answerE == 2) {
            result = results[3];
        } else if (answerA == 1 && answerB == 2 && answerC == 1 && answerD == 1 && answerE == 2) {
            result = results[4];
        } else if (answerA == 2 && answerB == 1 && answerC == 1 && answerD == 2 && answerE == 2) {
            result = results[12];
        } else if (answerA == 2 && answerB == 1 && answerC == 2 && answerD == 1 && answerE == 2) {
            result = results[13];
        } else if (answerA == 2 && answerB == 1 && answerC == 1 && answerD == 1 && answerE == 1) {
            result = results[5];
        } else if (answerA == 2 && answerB == 1 && answerC == 1 && answerD == 2 && answerE == 1) {
            result = results[6];
        } else if (answerA == 1 && answerB == 2 && answerC == 1 && answerD == 1 && answerE == 1) {
            result = results[14];
        } else if (answerA == 2 && answerB == 1 && answerC == 2 && answerD == 2 && answerE == 2) {
            result = results[7];
        } else if (answerA == 2 && answerB == 2 && answerC == 1 && answerD == 1) {
            result = results[8];
        } else if (answerA == 2 && answerB == 2 && answerC == 1 && answerD == 2) {
            result = results[15];
        } else if (answerA == 2 && answerB == 2 && answerC == 2 && answerD == 1 && answerE == 2) {
            result = results[16];
        } else if (answerA == 1 && answerB == 1 && answerC == 2 && answerD == 1 && answerE == 1) {
            result = results[9];
        } else if (answerA == 1 && answerB == 1 && answerC == 2 && answerD == 1 && answerE == 2) {
            result = results[17];
        } else if (answerA == 1 && answerB == 1 && answerC == 2 && answerD == 2 && answerE == 2) {
            result = results[18];
        } else if (answerA == 1 && answerB == 2 && answerC == 1 && answerD == 2 && answerE == 1) {
            result = results[19];
        } else if (answerA == 1 && answerB == 2 && answerC == 2 && answerD == 1) {
            result = results[15];
        } else if (answerA == 1 && answerB == 1 && answerC == 1 && answerD == 2 && answerE == 1) {
            result = results[20];
        } else {
            result = results[0];
        }
        Intent intent = new Intent(this, ToolResultActivity.class);
        intent.putExtra("result", result);
        startActivity(intent);
    }
}
