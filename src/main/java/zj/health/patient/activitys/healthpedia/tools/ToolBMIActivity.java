/*
 * Reads a height in centimetres and a weight, checks them, computes the body mass index and passes
 * a category text to ToolResultActivity under the extra "result". onCreate must bind the fields
 * through BK before the submit handler can read edtHigh and edtWeight. calculateBmi stops with a
 * toast at the first input that is empty, cannot be parsed or lies out of range.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.Toaster;

/**
 * BMI计算器
 * <p/>
 * Layout内容：
 * 身高、体重输入控件，计算按钮
 * <p/>
 * 前驱 {@link zj.health.patient.activitys.healthpedia.tools.ToolListActivity}
 * （工具列表）
 * <p/>
 * 后继:{@link zj.health.patient.activitys.healthpedia.tools.ToolResultActivity}（结果显示）
 */
public class ToolBMIActivity extends BaseActivity {

    @InjectView(R.id.tool_bmi_edt_high)
    EditText edtHigh;
    @InjectView(R.id.tool_bmi_edt_weight)
    EditText edtWeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tool_bmi);
        BK.bind(this);
        new HeaderView(this).setTitle(getString(R.string.tool_bmi_selftest));
    }

    @OnClick(R.id.submit)
    public void calculateBmi(Button view) {
        // Both inputs are trimmed, so input made only of spaces counts as empty. Height is checked
        // before weight, so when both are empty only the height prompt appears.
        String heightStr = edtHigh.getText().toString().trim();
        String weightStr = edtWeight.getText().toString().trim();
        if (heightStr.length() == 0) {
            Toaster.showLong(this, R.string.tool_bmi_input_nohigh);
            return;
        }
        if (weightStr.length() == 0) {
            Toaster.showLong(this, R.string.tool_bmi_input_noweight);
            return;
        }

        float height;
        float weight;
        try {
            height = Float.parseFloat(heightStr);
            weight = Float.parseFloat(weightStr);
        } catch (NumberFormatException e) {
            Toaster.showLong(this, R.string.tool_bmi_input_wrong);
            return;
        }

        // The accepted ranges include their ends: height 100 to 250 and weight 30 to 120. For
        // example, a height of 99.9 is rejected and 100 passes.
        if (height < 100 || height > 250 || weight < 30 || weight > 120) {
            Toaster.showLong(this, R.string.tool_bmi_input_wrong);
            return;
        }

        // Height is converted to metres before it is squared. For a weight of 70 and a height of
        // 175 this gives 70 / 1.75 / 1.75 ≈ 22.86.
        float bmi = weight / (height / 100) / (height / 100);
        Intent intent = new Intent(this, ToolResultActivity.class);
        String result;
        // The categories are tested in order and the first match wins. 22.86 is not below 18.5 and
        // lies within 18 to 24, so it takes the second text. 26 takes the third text, and 28 or
        // more falls through to the fourth.
        if (bmi < 18.5) {
            result = getApplicationContext().getString(R.string.tool_bmi_result_1);
        } else if (bmi >= 18 && bmi <= 24) {
            result = getApplicationContext().getString(R.string.tool_bmi_result_2);
        } else if (bmi > 24 && bmi < 28) {
            result = getApplicationContext().getString(R.string.tool_bmi_result_3);
        } else {
            result = getApplicationContext().getString(R.string.tool_bmi_result_4);
        }
        intent.putExtra("result", result);
        startActivity(intent);
    }
}
