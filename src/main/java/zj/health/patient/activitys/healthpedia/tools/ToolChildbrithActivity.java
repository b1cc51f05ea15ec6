/*
 * Takes a date chosen on a wheel picker and shows the date 280 days after it through
 * ToolResultActivity under the extra "result". calculateDueDate relies on onCreate having bound
 * datePicker through BK. A picked date later than the present moment is refused with a toast.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.hangzhou.pt.R;
import com.yaming.widget.date.WheelDatePicker;

import java.util.Calendar;
import java.util.Date;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.DateUtils;
import zj.health.patient.uitls.Toaster;

/**
 * 怀孕时间计算
 * <p/>
 * Layout内容：
 * 日期选择器，计算按钮
 * <p/>
 * 前驱 {@link zj.health.patient.activitys.healthpedia.tools.ToolListActivity}
 * （工具列表）
 * <p/>
 * 后继:{@link zj.health.patient.activitys.healthpedia.tools.ToolResultActivity}（结果显示）
 */
public class ToolChildbrithActivity extends BaseActivity {

    @InjectView(R.id.vaccine_wheel_date_picker)
    WheelDatePicker datePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tool_childbrith);
        BK.bind(this);
        new HeaderView(this).setTitle(getString(R.string.tool_childbrith_selftest));
    }

    @OnClick(R.id.submit)
    public void calculateDueDate() {
        Date today = new Date();
        // today holds the current time of day, so only a picked date strictly later than this
        // instant is refused.
        Date pickedDate = DateUtils.parseDate(datePicker.getTime());
        if (today.before(pickedDate)) {
            Toaster.showLong(this, R.string.tool_childbrith_input_wrong);
            return;
        }
        String dueDate = dueDateFrom(pickedDate);
        Intent intent = new Intent(this, ToolResultActivity.class);
        intent.putExtra("result", dueDate);
        startActivity(intent);
    }

    // 选定日期加 280 天
    private String dueDateFrom(Date date) {
        // Calendar.add with DAY_OF_YEAR carries over into later months and years. For example, 1
        // March plus 280 days gives 6 December of the same year.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DAY_OF_YEAR, 280);
        return DateUtils.formatDate(cal.getTime());
    }
}
