/*
 * Covers the user's own bookings once they are made: the history list with both kinds of booking,
 * cancelling one from its detail so that its slot becomes free again, rating a past visit, and the
 * comment list with its length limit. Each test logs in first and reads the server's
 * appointment_record table to see what the screens wrote.
 */
package zj.health.patient.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.alibaba.fastjson.JSONObject;
import com.lanrelor.basichosptial.comment.CommentDetailActivity;
import com.lanrelor.basichosptial.comment.CommentListActivity;
import com.lanrelor.basichosptial.register.pt.RegisterSubmitActivity;
import com.lanrelor.basichosptial.user.UserRegisterDetailActivity;
import com.lanrelor.basichosptial.user.UserRegisterHistoryActivity;
import com.lanrelor.hangzhou.pt.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** My appointments, cancelling one, rating a visit. */
public class MyAppointmentsTest extends AppointmentTestCase {

    @Test
    public void seeBothBookingsAndCancelOne() throws Exception {
        login();
        bookSpecialist();
        // Kept before the second booking, because afterwards lastRecord gives the general clinic
        // row.
        JSONObject specialist = lastRecord();
        bookGeneral();

        UserRegisterHistoryActivity history = openHistory();
        List<String> rows = texts(list(history));
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("王建国", "普通", "心血管内科", "内科普通门诊", "可取消")));

        clickRow(list(history), "王建国");
        UserRegisterDetailActivity detail = next(history, UserRegisterDetailActivity.class);
        assertTrue(texts(detail.findViewById(R.id.list_view)).contains(specialist.getString("no_pass_word")));
        assertEquals("取消预约", text(detail, R.id.submit));
        detail.findViewById(R.id.submit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        // specialist is the row object read from the server's table earlier; the check reads its
        // status after the cancel.
        assertEquals("cancelled", specialist.getString("status"));
        // Returning the detail's result to the history makes its rows show the cancelled state.
        returnResult(detail, history);
        assertTrue(texts(list(history)).contains("已取消"));

        // The slot is free again: the doctor's submit screen offers all 6 slots.
        Intent again = new Intent(history, RegisterSubmitActivity.class).putExtra("doctor_name", "王建国")
                .putExtra("dept_name", "心血管内科").putExtra("dept_code", "0101").putExtra("doctor_code", "D01")
                .putExtra("clinic_date", tomorrow());
        RegisterSubmitActivity submit = Robolectric.buildActivity(RegisterSubmitActivity.class, again).setup().get();
        loadSchedule();
        assertEquals("剩余6个号", text(submit, R.id.register_submit_doctor_time));
    }

    @Test
    public void rateAVisit() throws Exception {
        login();
        UserRegisterHistoryActivity history = openHistory();
        // The server data already holds a past visit of this user that is waiting for a rating.
        assertTrue(texts(list(history)).contains("待评价"));
        clickRow(list(history), "王建国");
        UserRegisterDetailActivity detail = next(history, UserRegisterDetailActivity.class);
        assertEquals("去评价", text(detail, R.id.submit));
        detail.findViewById(R.id.submit).performClick();

        CommentDetailActivity comment = next(detail, CommentDetailActivity.class);
        ((RadioButton) comment.findViewById(R.id.comment_detail_status_2)).setChecked(true);
        ((EditText) comment.findViewById(R.id.comment_detail_content)).setText("讲解清楚");
        comment.findViewById(R.id.submit).performClick();
        idle();
        returnResult(comment, detail);

        assertEquals("满意", text(detail, R.id.register_score));
        assertEquals("讲解清楚", text(detail, R.id.register_score_content));
        // Row 0 is the past visit rated here, and its score is stored as the number 2.
        JSONObject record = server.table("appointment_record").getJSONObject(0);
        assertEquals(2, record.getIntValue("score"));
        UserRegisterHistoryActivity again = openHistory();
        assertTrue(texts(list(again)).contains("满意"));
        clickRow(list(again), "王建国");
        // Once the visit is rated, the detail no longer offers the rating button.
        assertEquals(View.GONE, next(again, UserRegisterDetailActivity.class).findViewById(R.id.submit).getVisibility());
    }

    @Test
    public void commentListAndTooLongComment() throws Exception {
        login();
        CommentListActivity comments = Robolectric.buildActivity(CommentListActivity.class).setup().get();
        idle();
        assertTrue(texts(list(comments)).contains("王建国"));
        clickRow(list(comments), "王建国");
        CommentDetailActivity comment = next(comments, CommentDetailActivity.class);

        // 101 characters is one over the limit of 100; the submit is refused with a toast and the
        // row's is_comment stays "1".
        char[] text = new char[101];
        Arrays.fill(text, '好');
        ((EditText) comment.findViewById(R.id.comment_detail_content)).setText(new String(text));
        comment.findViewById(R.id.submit).performClick();
        idle();
        assertEquals("The comment must be at most 100 characters", toast());
        assertEquals("1", server.table("appointment_record").getJSONObject(0).getString("is_comment"));

        ((EditText) comment.findViewById(R.id.comment_detail_content)).setText("好");
        comment.findViewById(R.id.submit).performClick();
        idle();
        returnResult(comment, comments);
        List<String> shown = texts(comments.findViewById(R.id.list_container));
        assertTrue(shown.toString(), shown.contains(comments.getString(R.string.list_no_data)) && !shown.contains("王建国"));
    }

    private UserRegisterHistoryActivity openHistory() {
        // Idling lets the reply to the history request fill the list before the test reads it.
        UserRegisterHistoryActivity history = Robolectric.buildActivity(UserRegisterHistoryActivity.class).setup().get();
        idle();
        return history;
    }
}
