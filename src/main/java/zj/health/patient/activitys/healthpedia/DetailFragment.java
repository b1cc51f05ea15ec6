/*
 * Shows a list of detail entries for one item of a given kind. newInstance packs an id and a type
 * code into the fragment arguments, and onCreate reads them back. createRequestListener then picks
 * the loading task by type (1 medicine, 2 disease, 3 assay, 4 vaccine) and gives it the id. The
 * loaded entries go into a plain list drawn by a DetailAdapter.
 */
package zj.health.patient.activitys.healthpedia;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.assay.task.AssayDetailTask;
import zj.health.patient.activitys.healthpedia.disease.task.DiseaseDetailTask;
import zj.health.patient.activitys.healthpedia.medicine.task.MedicineDetailTask;
import zj.health.patient.activitys.healthpedia.vaccine.task.VaccineDetailTask;
import zj.health.patient.adapter.DetailAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.model.DetailModel;
import zj.health.patient.ui.ItemListMultiTypeFragment;
import zj.health.patient.ui.ListPagerRequestListener;

public class DetailFragment extends ItemListMultiTypeFragment<List<DetailModel>,DetailModel> {

    /**
     * Id of the item whose details are loaded; passed to whichever task the type selects.
     */
    long detailId;

    /**
     * Type code that selects the task; AssayDetailActivity passes 3.
     */
    int detailType;

    public static DetailFragment newInstance(long id, int type) {
        DetailFragment fragment = new DetailFragment();
        Bundle args = new Bundle();
        args.putLong("id",id);
        args.putInt("type",type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation the fields come from the arguments, and missing arguments leave both
        // at 0. After re-creation they come from the arguments again when present, else from the
        // saved state.
        if(savedInstanceState == null || getArguments() != null) {
            Bundle bundle = getArguments();
            if(bundle != null) {
                this.detailId = bundle.getLong("id");
                this.detailType = bundle.getInt("type");
            }
        } else {
            Bundles.restoreInstanceState(this,savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore call in onCreate, which uses this saved state only when the
        // fragment has no arguments.
        Bundles.saveInstanceState(this,outState);
    }

    @Override
    protected List<DetailModel> createItemList() {
        return new ArrayList<DetailModel>();
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        ListPagerRequestListener listener = null;
        // Any type outside 1 to 4, including the 0 left by missing arguments, returns a null
        // listener.
        switch (detailType) {
            case 1:
                listener = new MedicineDetailTask(getActivity(),this).withId(detailId);
                break;
            case 2:
                listener = new DiseaseDetailTask(getActivity(),this).withId(detailId);
                break;
            case 3:
                listener = new AssayDetailTask(getActivity(),this).withId(detailId);
                break;
            case 4:
                listener = new VaccineDetailTask(getActivity(),this).withId(detailId);
                break;
        }
        return listener;
    }

    @Override
    protected MultiTypeFactoryAdapter<DetailModel> createAdapter(List<DetailModel> items) {
        return new DetailAdapter(getActivity(),items);
    }

}
