/*
 * Lists the possible symptoms of one symptom class as a paged list and sends a tap on a symptom to
 * the next step. newInstance stores the class id in the arguments, onCreate copies it into
 * classId, and createRequestListener passes it to the PossibleSymptomListTask that serves the
 * list. A tapped symptom that has questions opens QuestionListActivity for its survey; any other
 * symptom is passed whole to PossibleListAcvity.
 */
package zj.health.patient.activitys.symptom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.symptom.task.PossibleSymptomListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemPossibleSymptomAdapter;
import zj.health.patient.model.ListItemPossibleSymptomModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class PossibleSymptomFragment extends PagedItemFragment<ListItemPossibleSymptomModel> {

    long classId;

    public static PossibleSymptomFragment newInstance(long classId){
        PossibleSymptomFragment fragment = new PossibleSymptomFragment();

        Bundle b = new Bundle();
        b.putLong("id", classId);
        fragment.setArguments(b);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are read on every create, including re-creation from saved state. Missing
        // arguments leave it at 0.
        if(savedInstanceState ==  null){
            Bundle arguments = getArguments();
            if (arguments != null) {
                classId = arguments.getLong("id");
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
            if (getArguments() != null) {
                classId = getArguments().getLong("id");
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected List<ListItemPossibleSymptomModel> createItemList() {
        return new ArrayList<ListItemPossibleSymptomModel>();
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        // classId is read at the moment of this call, so the request is scoped to the class that
        // onCreate took from the arguments.
        return new PossibleSymptomListTask(getActivity(), this).setClassId(classId);
    }

    @Override
    protected FactoryAdapter<ListItemPossibleSymptomModel> createAdapter(List<ListItemPossibleSymptomModel> items) {
        return new ListItemPossibleSymptomAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);

        // The base class decides whether taps count; when it returns false, the tap is ignored
        // once super has handled it.
        if(!isItemClickable()) return;

        ListItemPossibleSymptomModel item
            = (ListItemPossibleSymptomModel) l.getItemAtPosition(position);

        // "class_id" and "class_name" are the keys QuestionListActivity reads in restoreState;
        // here they carry this symptom's own id and name, so the survey is for this symptom.
        if(item.hasQuestion()){
            //需要调查
            Intent intent = new Intent(getActivity(), QuestionListActivity.class);
            intent.putExtra("class_id", item.id);
            intent.putExtra("class_name", item.symptom);
            startActivity(intent);
        } else {
            // PossibleListAcvity reads the symptom back from the "item" extra and appends it to
            // the cached symptoms.
            Intent intent = new Intent(getActivity(), PossibleListAcvity.class);
            intent.putExtra("item", item);
            startActivity(intent);
        }
    }
}
