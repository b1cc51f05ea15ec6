/*
 * Lists diseases that may match a chosen set of symptoms and question answers, and opens a
 * disease's detail screen when one is tapped. The two id strings travel in the fragment arguments
 * from newInstance to onCreate, where they are read into fields. createRequestListener then passes
 * them to the request task, and DiseaseListAdapter renders the items.
 */
package zj.health.patient.activitys.symptom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.disease.DiseaseDetailActivity;
import zj.health.patient.activitys.symptom.task.PossiableDiseaseListTask;
import zj.health.patient.adapter.DiseaseListAdapter;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class PossiableDiseaseFragment extends PagedItemFragment<ListItemDiseaseModel> {

    String symptomIds;
    String questionOptionIds;

    /**
     * Both id strings are stored under the same keys that onCreate reads, so they are carried by
     * the arguments rather than by saved state.
     */
    public static PossiableDiseaseFragment newInstance(String symptomIds, String questionOptionIds) {
        PossiableDiseaseFragment f = new PossiableDiseaseFragment();
        Bundle args = new Bundle();
        args.putString("symptom_id_list", symptomIds);
        args.putString("question_option_id_list", questionOptionIds);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both branches read the ids from the arguments; without arguments the fields stay null
        // and the task is built with null ids.
        if(savedInstanceState == null) {
            Bundle args = getArguments();
            if (args != null) {
                symptomIds = args.getString("symptom_id_list");
                questionOptionIds = args.getString("question_option_id_list");
            }
        } else {
            // On recreation, state is restored from the bundle written in onSaveInstanceState
            // and the ids are read again from the arguments.
            Bundles.restoreInstanceState(this, savedInstanceState);
            Bundle args = getArguments();
            if (args != null) {
                symptomIds = args.getString("symptom_id_list");
                questionOptionIds = args.getString("question_option_id_list");
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected List<ListItemDiseaseModel> createItemList() {
        return new ArrayList<ListItemDiseaseModel>();
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        // Builds the task from the ids read in onCreate.
        return new PossiableDiseaseListTask(getActivity(), this)
                .setParams(symptomIds, questionOptionIds);
    }

    @Override
    protected FactoryAdapter<ListItemDiseaseModel> createAdapter(List<ListItemDiseaseModel> items) {
        return new DiseaseListAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isItemClickable()) {
            // The clicked item is taken from the ListView at the given position, and its id and
            // name go to DiseaseDetailActivity as class_id and class_name.
            ListItemDiseaseModel item = (ListItemDiseaseModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), DiseaseDetailActivity.class);
            intent.putExtra("class_id", item.id);
            intent.putExtra("class_name", item.name);
            startActivity(intent);
        }
    }
}
