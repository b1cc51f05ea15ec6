/*
 * Paged list of assay classes at one of three levels, chosen by type. Type 1 uses the first-class
 * task without an id, while types 2 and 3 use the second- and third-class tasks with categoryId. A
 * tapped row does not navigate by itself; it posts an AssayEvent with the row's id and name on the
 * Otto bus, and the registered host activity decides which screen opens next. Rows are drawn by a
 * ListItemAssayAdapter over a plain list.
 */
package zj.health.patient.activitys.healthpedia.assay;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.healthpedia.assay.task.AssayFristClassListTask;
import zj.health.patient.activitys.healthpedia.assay.task.AssaySecondClassListTask;
import zj.health.patient.activitys.healthpedia.assay.task.AssayThirdClassListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemAssayAdapter;
import zj.health.patient.event.AssayEvent;
import zj.health.patient.model.ListItemAssayModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class AssayListFragment extends PagedItemFragment<ListItemAssayModel> {

    /**
     * Level code; AssayCategoryActivity passes 1 and AssaySecondListActivity passes 2.
     */
    int type;

    long categoryId;

    public static AssayListFragment newInstance(int type, long id) {
        AssayListFragment fragment = new AssayListFragment();
        Bundle args = new Bundle();
        args.putInt("type",type);
        args.putLong("id",id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After re-creation the saved state is restored first and the arguments are read
        // afterwards, so the values from the arguments win for type and categoryId.
        if(savedInstanceState == null) {
            Bundle bundle = getArguments();
            if(bundle != null) {
                type = bundle.getInt("type");
                categoryId = bundle.getLong("id");
            }
        } else {
            Bundles.restoreInstanceState(this,savedInstanceState);
            Bundle bundle = getArguments();
            if(bundle != null) {
                type = bundle.getInt("type");
                categoryId = bundle.getLong("id");
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this,outState);
    }

    @Override
    protected List<ListItemAssayModel> createItemList() {
        return new ArrayList<ListItemAssayModel>();
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        ListPagerRequestListener listener = null;
        // Types outside 1 to 3, including the 0 left by missing arguments, give a null listener.
        switch (type) {
            case 1:
                listener = new AssayFristClassListTask(getActivity(),this);
                break;
            case 2:
                listener = new AssaySecondClassListTask(getActivity(),this).withId(categoryId);
                break;
            case 3:
                listener = new AssayThirdClassListTask(getActivity(),this).withId(categoryId);
                break;
        }
        return listener;
    }

    @Override
    protected FactoryAdapter<ListItemAssayModel> createAdapter(List<ListItemAssayModel> items) {
        return new ListItemAssayAdapter(getActivity(),items);
    }

    @Override
    public void onListItemClick(ListView parent, View view, int position, long id) {
        super.onListItemClick(parent, view, position, id);
		// isItemClickable comes from the base class; the event is posted only when it returns
		// true.
		if(isItemClickable()) {
			ListItemAssayModel model = (ListItemAssayModel)parent.getItemAtPosition(position);
			// The fragment does not know its host; whichever subscriber is registered on the bus
			// at that moment receives the event.
			AssayEvent event = new AssayEvent(model.id,model.name);
			BusProvider.getInstance().post(event);
		}
    }

}
