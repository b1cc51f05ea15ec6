/*
 * Lists the body parts page by page from BodyListTask and shows each through StringFactroyAdapter.
 * A tapped part is posted on the bus from BusProvider as a BodyEvent carrying its id and name, so
 * any subscriber of that event can react.
 */
package zj.health.patient.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.adapter.StringFactroyAdapter;
import zj.health.patient.event.BodyEvent;
import zj.health.patient.model.ListItemBodyModel;
import zj.health.patient.task.BodyListTask;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * The body parts as a list, the other view of the symptom check. A chosen part is posted as a
 * BodyEvent, like a tap on the body picture.
 */
public class BodyFragment extends PagedItemFragment<ListItemBodyModel> {
    int type;

    public static BodyFragment newInstance(int type) {
        BodyFragment fragment = new BodyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // type comes from the arguments only on first creation. On recreation only what Bundles
        // restores is used, unlike the other list fragments here, which read the arguments and
        // then restore over them.
        if (savedInstanceState == null) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                type = bundle.getInt("type");
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected List<ListItemBodyModel> createItemList() {
        return new ArrayList<ListItemBodyModel>();
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        return new BodyListTask(getActivity(), this);
    }

    @Override
    protected ListAdapter createAdapter(List<ListItemBodyModel> items) {
        return new StringFactroyAdapter<ListItemBodyModel>(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // isItemClickable gates the post. The row is read from the ListView, so header rows are
        // counted in position.
        if (isItemClickable()) {
            ListItemBodyModel item = (ListItemBodyModel) l.getItemAtPosition(position);
            // The post goes to the bus that BusProvider.getInstance returns, and the fragment
            // holds no reference to whoever receives it.
            BusProvider.getInstance().post(new BodyEvent(item.id, item.name));
        }
    }
}
