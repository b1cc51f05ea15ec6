/*
 * Computes a figure from a smoking duration, a daily count and a chosen intensity, and shows it
 * inside a sentence built from three title strings in ToolResultActivity under the extra "result".
 * onCreate binds the form through BK and loads the title parts, which calculateSmoking later
 * joins. Each submit checks the inputs and stops with a toast at the first problem.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.SimpleResGeter;
import zj.health.patient.uitls.Toaster;

/**
 * 吸烟危害测试
 * <p/>
 * Layout内容：
 * 输入控件：吸烟年龄输入{@link android.widget.EditText}
 * 吸烟数量输入{@link android.widget.EditText}
 * 吸烟强度选择{@link android.widget.RadioButton}
 * 计算按钮
 * <p/>
 * 前驱{@link zj.health.patient.activitys.healthpedia.tools.ToolListActivity}
 * <p/>
 * 后继{@link zj.health.patient.activitys.healthpedia.tools.ToolResultActivity}（结果显示）
 */
public class ToolSmokeActivity extends BaseActivity {

    /**
     * These fields are static, so all instances share them, and every onCreate refills them from
     * resources.
     */
    private static String titlePrefix;
    private static String titleMiddle;
    private static String titleSuffix;

    @InjectView(R.id.tool_smoke_edt_time)
    EditText edtTime;
    @InjectView(R.id.tool_smoke_edt_acount)
    EditText edtAcount;
    @InjectView(R.id.tool_smoke_ra_h)
    RadioButton radioHigh;
    @InjectView(R.id.tool_smoke_ra_n)
    RadioButton radioNormal;
    @InjectView(R.id.tool_smoke_ra_l)
    RadioButton radioLow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tool_smoke);
        BK.bind(this);
        loadTitles();
        new HeaderView(this).setTitle(getString(R.string.tool_smoke_selftest));
    }

    private void loadTitles() {
        titlePrefix = SimpleResGeter.getString(this, R.string.tool_smoke_result_title_1);
        titleMiddle = SimpleResGeter.getString(this, R.string.tool_smoke_result_title_2);
        titleSuffix = SimpleResGeter.getString(this, R.string.tool_smoke_result_title_3);
    }

    @OnClick(R.id.submit)
    public void calculateSmoking() {
        // Emptiness is checked on the trimmed text, time before count, so an empty time field is
        // reported first even when count is empty too.
        String timeStr = edtTime.getText().toString().trim();
        String acountStr = edtAcount.getText().toString().trim();
        if (timeStr.length() == 0) {
            Toaster.showLong(this, R.string.tool_smoke_input_notime);
            return;
        }
        if (acountStr.length() == 0) {
            Toaster.showLong(this, R.string.tool_smoke_input_noacount);
            return;
        }

        Float time = Float.parseFloat(timeStr);
        Float acount = Float.parseFloat(acountStr);
        // Time is accepted from 0 to 90 and count from 0 to 60, both including their ends. A count
        // below zero and a count above 60 get different messages.
        if ((time > 90) || (time < 0)) {
            Toaster.showLong(this, R.string.tool_smoke_input_wrongtime);
            return;
        }

        if (acount < 0) {
            Toaster.showLong(this, R.string.tool_smoke_input_wrongacount_1);
            return;
        }

        if (acount > 60) {
            Toaster.showLong(this, R.string.tool_smoke_input_wrongacount_2);
            return;
        }

        // The buttons are checked in the order high, normal, low, and a later match overwrites an
        // earlier one. With none checked the factor stays 1. For example, high alone gives 11 and
        // low alone gives 5.
        int rank = 1;
        if (radioHigh.isChecked()) {
            rank = 11;
        }

        if (radioNormal.isChecked()) {
            rank = 7;
        }

        if (radioLow.isChecked()) {
            rank = 5;
        }

        // Worked example: rank 7 with 20 a day for 10 years gives 7 × (20 × 3650 / 60) / 24 = 7 ×
        // 1216.67 / 24 ≈ 354.86.
        Float result = rank * (acount * (365 * time) / 60) / 24;

        // The Float is appended in its default string form, so the text shows every digit
        // Float.toString produces rather than a rounded figure.
        String resultstr = titlePrefix + titleMiddle + result + titleSuffix;
        Intent intent = new Intent(this, ToolResultActivity.class);
        intent.putExtra("result", resultstr);
        startActivity(intent);
    }
}
