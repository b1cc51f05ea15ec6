/*
 * Walks the booking screens against the test hospital server, from the notes through date and
 * department to a doctor or a general clinic. It checks both the row the server stores and the
 * confirmation that is shown. Further cases cover department search, a black-listed account, a
 * taken slot, a login in the middle of the flow, and notes that fail to load.
 */
package zj.health.patient.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.lanrelor.basichosptial.register.pt.RegisterDateListActivity;
import com.lanrelor.basichosptial.register.pt.RegisterDepartDoctorListActivity;
import com.lanrelor.basichosptial.register.pt.RegisterDepartListActivity;
import com.lanrelor.basichosptial.register.pt.RegisterDetailActivity;
import com.lanrelor.basichosptial.register.pt.RegisterNoteActivity;
import com.lanrelor.basichosptial.register.pt.RegisterSubmitActivity;
import com.lanrelor.basichosptial.user.LoginActivity;
import com.lanrelor.hangzhou.pt.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import zj.health.patient.HospitalConfig;
import zj.health.patient.LoggedIn;

/** Booking a specialist or a general clinic, and what the booking screens refuse. */
public class BookingTest extends AppointmentTestCase {

    @Test
    public void bookSpecialistShowsPickUpCode() throws Exception {
        login();
        RegisterDetailActivity detail = bookSpecialist();

        // lastRecord is the row the booking just appended; its slot number 2 and its date of
        // tomorrow follow from the slot and date that bookSpecialist picked.
        JSONObject record = lastRecord();
        assertEquals("D01", record.getString("doctor_code"));
        assertEquals(tomorrow(), record.getString("clinic_date"));
        assertEquals("2", record.getString("clinic_no"));
        assertEquals("3301000000000003", record.getString("treate_card"));
        // The pick-up code is not known in advance, so it is read from the stored row and then
        // looked for among the texts of the confirmation list.
        List<String> shown = texts(detail.findViewById(R.id.list_view));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList(
                "心血管内科", "王建国", "2号(08:30)", "王芳", record.getString("no_pass_word"))));
    }

    @Test
    public void bookGeneralClinic() throws Exception {
        login();
        RegisterDetailActivity detail = bookGeneral();

        JSONObject record = lastRecord();
        assertEquals("*", record.getString("doctor_code"));
        List<String> shown = texts(detail.findViewById(R.id.list_view));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList(
                "内科普通门诊", "3号(08:20)", record.getString("no_pass_word"))));
    }

    @Test
    public void departmentSearchFilters() throws Exception {
        login();
        RegisterNoteActivity note = openNote();
        note.findViewById(R.id.register_note_submit_1).performClick();
        RegisterDateListActivity dates = next(note, RegisterDateListActivity.class);
        clickRow(list(dates), tomorrow());
        final RegisterDepartListActivity depts = next(dates, RegisterDepartListActivity.class);
        assertEquals(Arrays.asList("心血管内科", "消化内科"), texts(list(depts)));

        ((EditText) depts.findViewById(R.id.search_edit)).setText("消化");
        // waitFor is used instead of idle because the filtered rows may appear only after work off
        // the main thread; waitFor gives up after 5 s.
        waitFor(() -> texts(list(depts)).equals(Arrays.asList("消化内科")));
    }

    @Test
    public void blackListedAccountIsRefused() throws Exception {
        // This user is on the server's black list, so opening the notes alone yields the
        // suspension toast and leaves both booking buttons disabled.
        loginBlackListed();
        RegisterNoteActivity note = openNote();

        assertEquals("您近三个月内爽约3次，预约挂号已暂停至下月1日", ShadowToast.getTextOfLatestToast());
        assertFalse(note.findViewById(R.id.register_note_submit_1).isEnabled());
        assertFalse(note.findViewById(R.id.register_note_submit_2).isEnabled());
    }

    @Test
    public void submitNeedsAFreeSlot() throws Exception {
        login();
        RegisterDepartDoctorListActivity doctors =
                toDepartment(R.id.register_note_submit_1, "心血管内科", RegisterDepartDoctorListActivity.class);
        clickRow(list(doctors), "王建国");
        RegisterSubmitActivity submit = next(doctors, RegisterSubmitActivity.class);
        loadSchedule();
        // Before a slot is chosen, the time field shows how many slots are left, 6 here.
        assertEquals("剩余6个号", text(submit, R.id.register_submit_doctor_time));

        submit.findViewById(R.id.submit).performClick();
        assertEquals("请选择就诊时间段", ShadowToast.getTextOfLatestToast());

        chooseSlot(submit, "1号(08:00)");
        // The slot is taken on the server after the user picked it, so the submit reaches the
        // server and is refused there.
        server.table("appointment_record").add(otherBooking());
        submit.findViewById(R.id.submit).performClick();
        idle();
        assertEquals("该号源已被预约或不存在，请重新选择", ShadowToast.getTextOfLatestToast());
        // The table still has 3 rows, the ones it started with plus the one added above, so
        // nothing was booked and the screen stays open.
        assertTrue(!submit.isFinishing() && server.table("appointment_record").size() == 3);
    }

    @Test
    public void loginRoundTripOpensTheDates() throws Exception {
        // Started directly with hospital id 632 and no login, so the first booking button sends
        // the user to the login screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterNoteActivity.class).putExtra("id", 632);
        RegisterNoteActivity note = Robolectric.buildActivity(RegisterNoteActivity.class, intent).setup().get();
        idle();
        note.findViewById(R.id.register_note_submit_1).performClick();
        LoginActivity login = next(note, LoginActivity.class);
        ((EditText) login.findViewById(R.id.user_name)).setText(LoggedIn.WITH_CARD);
        ((EditText) login.findViewById(R.id.user_pass)).setText("123456");
        login.findViewById(R.id.submit).performClick();
        idle();

        // Handing the login result back makes the notes screen go on to the dates; type 0 marks
        // the first button's flow.
        returnResult(login, note);
        assertEquals(0, next(note, RegisterDateListActivity.class).getIntent().getIntExtra("type", -1));
    }

    @Test
    public void helpFailureShowsErrorView() throws Exception {
        // With hospital 649 the notes do not load, so the empty view shows and the loading view is
        // hidden.
        HospitalConfig.setHospitalId(649);
        login();
        RegisterNoteActivity note = openNote();

        assertEquals(View.VISIBLE, note.findViewById(android.R.id.empty).getVisibility());
        assertEquals(View.GONE, note.findViewById(R.id.note_webview_loading).getVisibility());
    }

    /** Another patient's booking of 王建国's slot 1 tomorrow morning. */
    private JSONObject otherBooking() {
        // Same hospital, department, doctor and date as slot 1 of the doctor that bookSpecialist
        // uses, under another ID card and marked booked.
        JSONObject r = new JSONObject();
        r.put("id", "8500");
        r.put("id_card_no", "330102199003030033");
        r.put("hospital_id", "632");
        r.put("dept_code", "0101");
        r.put("doctor_code", "D01");
        r.put("clinic_date", tomorrow());
        r.put("clinic_bc", "上午");
        r.put("clinic_no", "1");
        r.put("status", "booked");
        return r;
    }
}
