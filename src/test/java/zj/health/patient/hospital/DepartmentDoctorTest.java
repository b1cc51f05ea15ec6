/*
 * Robolectric tests for the department list opened by the home tile 1_5, the doctors of one
 * department, a doctor's detail, and the search by doctor name. openDepartments() is the common
 * entry point; each step clicks a row or button and follows the started intent with next().
 */
package zj.health.patient.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.AbsListView;
import android.widget.EditText;

import com.lanrelor.hangzhou.pt.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import zj.health.patient.activitys.hospital.doctor.DepartmentListActivity;
import zj.health.patient.activitys.hospital.doctor.DoctorDetailActivity;
import zj.health.patient.activitys.hospital.doctor.DoctorListActivity;
import zj.health.patient.activitys.hospital.doctor.DoctorSearchActivity;

/** The hospital's departments, a department's doctors, a doctor's detail; doctors by name. */
public class DepartmentDoctorTest extends HospitalInfoTestCase {

    private DepartmentListActivity openDepartments() {
        return next(clickTile(R.id.home_tab_1_5), DepartmentListActivity.class);
    }

    @Test
    public void browsesADepartmentsDoctorsAndOneDoctor() {
        DepartmentListActivity departments = openDepartments();
        AbsListView list = list(departments, R.id.list_container);
        List<String> rows = texts(list);
        assertTrue(rows.toString(), rows.contains("心血管内科"));
        assertFalse(rows.contains("呼吸内科"));

        // recreate() destroys and rebuilds the activity as a configuration change would, so the
        // header and list below prove the department survives from its intent or saved state.
        clickRow(list, "心血管内科");
        // Recreated, as after a rotation, it keeps its department.
        DoctorListActivity doctors = Robolectric.buildActivity(DoctorListActivity.class,
                shadowOf(departments).getNextStartedActivity()).setup().recreate().get();
        idle();
        assertEquals("心血管内科", text(doctors, R.id.header_title));
        List<String> doctorRows = texts(list(doctors, R.id.list_container));
        assertTrue(doctorRows.toString(), doctorRows.contains("张明远"));
        assertTrue(doctorRows.contains("心律失常、心力衰竭"));
        assertFalse(doctorRows.contains("陈晓华"));

        clickRow(list(doctors, R.id.list_container), "李静");
        DoctorDetailActivity detail = next(doctors, DoctorDetailActivity.class);
        assertEquals("李静", text(detail, R.id.doctor_detail_name));
        assertEquals("副主任医师", text(detail, R.id.doctor_detail_position));
        assertEquals("心律失常、心力衰竭", text(detail, R.id.docotr_detail_specialty));
        // Both clinic sessions must appear in the one text, and the fee text must contain the
        // amount.
        String time = text(detail, R.id.doctor_detail_out_patient_time);
        assertTrue(time, time.contains("周二下午") && time.contains("周五上午"));
        assertTrue(text(detail, R.id.doctor_detail_out_patient_fee).contains("50元"));
    }

    @Test
    public void searchesADoctorByName() {
        DepartmentListActivity departments = openDepartments();
        ((EditText) departments.findViewById(R.id.search_edit)).setText("张");
        departments.findViewById(R.id.search_button).performClick();
        DoctorSearchActivity search = next(departments, DoctorSearchActivity.class);
        List<String> rows = texts(list(search, R.id.list_container));
        assertTrue(rows.toString(), rows.contains("张明远"));
        assertFalse(rows.contains("李静"));

        clickRow(list(search, R.id.list_container), "张明远");
        assertEquals("主任医师", text(next(search, DoctorDetailActivity.class), R.id.doctor_detail_position));
    }

    @Test
    public void refusesAnEmptySearchAndShowsWhenNoDoctorMatches() {
        DepartmentListActivity departments = openDepartments();
        // With the search field empty no screen is started and a toast shows the search tip.
        departments.findViewById(R.id.search_button).performClick();
        assertNull(shadowOf(departments).getNextStartedActivity());
        assertEquals(departments.getString(R.string.doctor_search_tip), ShadowToast.getTextOfLatestToast());

        ((EditText) departments.findViewById(R.id.search_edit)).setText("不存在");
        // A name with no match still opens the search screen, which shows the no-data string as a
        // row instead of an empty list.
        departments.findViewById(R.id.search_button).performClick();
        DoctorSearchActivity search = next(departments, DoctorSearchActivity.class);
        assertTrue(texts(search.findViewById(R.id.list_container)).contains(search.getString(R.string.doctor_search_nodata)));
    }
}
