package zj.health.patient.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lanrelor.basichosptial.register.pt.CommonRegisterSubmitActivity;
import com.lanrelor.basichosptial.register.pt.RegisterDateListActivity;
import com.lanrelor.basichosptial.register.pt.RegisterDepartDoctorListActivity;
import com.lanrelor.basichosptial.register.pt.RegisterDepartListActivity;
import com.lanrelor.basichosptial.register.pt.RegisterDetailActivity;
import com.lanrelor.basichosptial.register.pt.RegisterNoteActivity;
import com.lanrelor.basichosptial.register.pt.RegisterSubmitActivity;
import com.lanrelor.hangzhou.pt.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.LoggedIn;
import zj.health.patient.ServerTestCase;
import zj.health.patient.activitys.HomeActivity;

/**
 * Helpers of the appointment tests: a logged-in user, the booking flow from the home tile, the
 * activity a click started, list and dialog rows by their text.
 */
public abstract class AppointmentTestCase extends ServerTestCase {

    /** 李四, on the stand-in's black list (no account of user_account.json). */
    protected static final String LI = "330102198502020022";

    /** 王芳 of the stand-in (past visits in appointment_record) logged in with her card. */
    protected void login() throws Exception {
        LoggedIn.withCard(server);
    }

    /** 李四 logged in as LoginTask and UserModel.saveToConfig leave it. */
    protected void loginBlackListed() {
        JSONObject user = new JSONObject();
        user.put("user_real_name", "李四");
        user.put("user_id_card_no", LI);
        user.put("user_mobile", "13900000009");
        AppContext.workDir = server.newSession(user);
        AppContext.debug = true;
        AppConfig config = AppConfig.getInstance(RuntimeEnvironment.getApplication());
        config.putEncrypted("real_name", "李四");
        config.putEncrypted("yygh", "1");
    }

    /** The home screen's booking tile, clicked, gives the booking notes. */
    protected RegisterNoteActivity openNote() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_tab_1_1).performClick();
        return next(home, RegisterNoteActivity.class);
    }

    protected static String tomorrow() {
        return LocalDate.now().plusDays(1).toString();
    }

    /** Notes → button → tomorrow → department: the next screen (doctor list or general submit). */
    protected <T extends Activity> T toDepartment(int button, String dept, Class<T> expected) {
        RegisterNoteActivity note = openNote();
        note.findViewById(button).performClick();
        RegisterDateListActivity dates = next(note, RegisterDateListActivity.class);
        clickRow(list(dates), tomorrow());
        RegisterDepartListActivity depts = next(dates, RegisterDepartListActivity.class);
        clickRow(list(depts), dept);
        return next(depts, expected);
    }

    /** Books doctor 王建国 of 心血管内科 tomorrow, slot 2 (08:30); gives the confirmation. */
    protected RegisterDetailActivity bookSpecialist() {
        RegisterDepartDoctorListActivity doctors =
                toDepartment(R.id.register_note_submit_1, "心血管内科", RegisterDepartDoctorListActivity.class);
        clickRow(list(doctors), "王建国");
        RegisterSubmitActivity submit = next(doctors, RegisterSubmitActivity.class);
        loadSchedule();
        chooseSlot(submit, "2号(08:30)");
        return submit(submit);
    }

    /** Books 内科普通门诊 tomorrow, slot 3 (08:20); gives the confirmation. */
    protected RegisterDetailActivity bookGeneral() {
        CommonRegisterSubmitActivity submit =
                toDepartment(R.id.register_note_submit_2, "内科普通门诊", CommonRegisterSubmitActivity.class);
        loadSchedule();
        chooseSlot(submit, "3号(08:20)");
        return submit(submit);
    }

    /** The submit screens load their slots 200 ms after they start. */
    protected static void loadSchedule() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        idle();
    }

    /** Taps the time field and picks the slot of the dialog that shows the text. */
    protected static void chooseSlot(Activity submit, String slot) {
        submit.findViewById(R.id.register_submit_doctor_time).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        clickRow(find(dialog.getWindow().getDecorView(), ListView.class), slot);
        assertEquals(slot, text(submit, R.id.register_submit_doctor_time));
    }

    protected static RegisterDetailActivity submit(Activity submit) {
        assertTrue(submit.findViewById(R.id.submit).isEnabled());
        submit.findViewById(R.id.submit).performClick();
        idle();
        return next(submit, RegisterDetailActivity.class);
    }

    /** The booking the stand-in keeps last. */
    protected JSONObject lastRecord() {
        JSONArray records = server.table("appointment_record");
        return records.getJSONObject(records.size() - 1);
    }

    /** Hands the finished activity's result to the one that started it. */
    protected static void returnResult(Activity finished, Activity caller) {
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        idle();
    }

    /** The list of the list fragment in the screen's list_container. */
    protected static View list(Activity activity) {
        return activity.findViewById(R.id.list_container).findViewById(android.R.id.list);
    }

    protected static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
