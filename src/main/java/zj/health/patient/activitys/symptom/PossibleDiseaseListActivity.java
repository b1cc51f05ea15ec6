/*
 * Hosts the possible-disease list. It reads the symptom and question option ids from the launching
 * intent and places a PossiableDiseaseFragment built from them into the list container, under a
 * header titled with the possible-disease string.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class PossibleDiseaseListActivity extends BaseFragmentActivity {

    String symptomIds;
    String questionOptionIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        BK.bind(this);

        new HeaderView(this)
                .setTitle(R.string.symptom_possible_disease)
                .setFinishTarget(SymptomCheckActivity.class, true);

        // The ids must be read before the fragment is created below, since newInstance copies them
        // into the fragment's arguments.
        restoreState(savedInstanceState);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace runs on every onCreate, including recreation, so each time a new fragment with
        // the intent's ids takes the container's place.
        transaction.replace(R.id.list_container, PossiableDiseaseFragment.newInstance(symptomIds, questionOptionIds));
        transaction.commit();
    }

    private void restoreState(Bundle savedInstanceState) {
        if(savedInstanceState == null) {
            symptomIds = getIntent().getStringExtra("symptom_id_list");
            questionOptionIds = getIntent().getStringExtra("question_option_id_list");
        } else {
            // Restores from the bundle written in onSaveInstanceState; the ids come from the intent,
            // which is kept across recreation.
            Bundles.restoreInstanceState(this, savedInstanceState);
            symptomIds = getIntent().getStringExtra("symptom_id_list");
            questionOptionIds = getIntent().getStringExtra("question_option_id_list");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
