package zj.health.patient;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zj.health.patient.model.ListItemIcoCategoryModel;

@RunWith(RobolectricTestRunner.class)
public class HospitalConfigTest {

    @Test
    public void savesTheChosenHospitalAndDefaultsWithoutOne() {
        HospitalConfig.prefs = null;
        HospitalConfig.init(RuntimeEnvironment.getApplication());
        assertEquals(632, HospitalConfig.getHospitalId());
        assertEquals(HospitalConfig.getHospitalName(), HospitalConfig.getHospital().title);

        HospitalConfig.saveHospital(new ListItemIcoCategoryModel(642, "第二医院", "二院", "Second Hospital", "Second"));
        ListItemIcoCategoryModel saved = HospitalConfig.getHospital();
        assertEquals(642, saved.id);
        assertEquals("第二医院", saved.title);
        assertEquals("Second Hospital", saved.detail);
        assertEquals("二院", HospitalConfig.getHospitalShortName());
    }
}
