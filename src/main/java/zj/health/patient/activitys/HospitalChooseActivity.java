/*
 * Screen where the user picks a hospital from an XML-defined list, and static helpers that gate
 * features by the hospital saved in HospitalConfig. Hospitals are loaded into the list on create;
 * tapping one stores it in HospitalConfig and then either closes the screen (type 0) or, if the
 * feature is allowed, opens the screen for that type. Other screens call prepareIntent and
 * checkService to run the same feature gate before navigating. The gate reads the saved hospital
 * id through the isHospitalNNN helpers and shows a short toast whenever it refuses.
 */
package zj.health.patient.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lanrelor.basichosptial.register.pt.RegisterNoteActivity;
import com.lanrelor.hangzhou.pt.R;

import java.util.ArrayList;

import zj.health.patient.AppContext;
import zj.health.patient.BI;
import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.HospitalConfig;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.activitys.hospital.doctor.DepartmentListActivity;
import zj.health.patient.activitys.hospital.navigation.HospitalWebDetailActivity;
import zj.health.patient.adapter.ListIemCategoryAdapter;
import zj.health.patient.model.ListItemIcoCategoryModel;
import zj.health.patient.uitls.Toaster;

public class HospitalChooseActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    // set by HospitalChooseActivity$$ViewInjector
    ListView listView;
    // set from the "type" extra by HospitalChooseActivity$$ExtraInjector
    int type;
    /**
     * Created in loadHospitals and holds the parsed hospital rows shown in listView.
     */
    private ListIemCategoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_listview);
        // Binding has to run after setContentView so the list view exists, and before
        // loadHospitals, which dereferences listView.
        BK.bind(this);
        BI.restore(this, savedInstanceState);
        (new HeaderView(this)).showHomeButton().setTitle(R.string.hospital_choose);
        loadHospitals();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Paired with the restore call in onCreate so the same state survives recreation.
        BI.save(this, outState);
    }

    private void loadHospitals() {
        // Wires the adapter and click listener before filling rows, so the list is clickable as
        // soon as items arrive.
        adapter = new ListIemCategoryAdapter(this, R.layout.list_item_image_category);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        ArrayList<ListItemIcoCategoryModel> items = ParseHospital.parseHospitals(this, R.xml.hospitals);                // 为ListView加载数据
        adapter.addItems(items);
        items.clear();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads the row back from the list rather than the adapter, so position maps straight to
        // the tapped hospital model.
        ListItemIcoCategoryModel itemIcoCategoryModel = (ListItemIcoCategoryModel) listView.getItemAtPosition(position);
        // The selection is stored before any branching, so even a refused feature leaves this
        // hospital as the saved choice.
        HospitalConfig.saveHospital(itemIcoCategoryModel);
        // Type 0 means the screen was opened only to pick a hospital, as prepareIntent does when
        // none is saved, so it just returns to the caller.
        if (type == 0) {
            finish();
        } else if (checkFunction(itemIcoCategoryModel.id, type)) {
            Intent intent = null;
            // Only types 1, 5 and 6 build an intent; a type such as 2 that passes the check but
            // has no case here leaves intent null and nothing is started.
            switch (type) {
                case 1: // 挂号
                    intent = new Intent(this, RegisterNoteActivity.class);
                    intent.putExtra("id", itemIcoCategoryModel.id);
                    break;
                case 5:
                    intent = new Intent();
                    intent.setClass(this, DepartmentListActivity.class);
                    intent.putExtra("id", itemIcoCategoryModel.id);
                    intent.putExtra("name", itemIcoCategoryModel.title);
                    break;
                case 6:
                    intent = new Intent();
                    intent.setClass(this, HospitalWebDetailActivity.class);
                    intent.putExtra("id", itemIcoCategoryModel.id);
                    intent.putExtra("name", itemIcoCategoryModel.title);
                    break;
            }
            if (intent != null) {
                startActivity(intent);
            }
        }
    }

    /**
     * Decides whether feature type is offered for the saved hospital; every hospital test reads
     * HospitalConfig.getHospitalId(), not the hospitalId argument. Each refusal inside a case
     * shows function_tip before returning false, but an unlisted type such as 7 falls through to
     * the final false with no toast. Example: type 3 with saved id 649 fails every test in that
     * case, so the toast shows and false is returned, while type 4 with 649 returns true.
     */
    public static boolean checkFunction(int hospitalId, int type) {
        switch (type) {
            case 1:
                if (isHospital630() || isHospital632() || isHospital649() || isHospital644() || isHospital645() || isHospital642()            // 挂号
                        || isHospital3017() || isHospital635() || isHospital637() || isHospital3263())
                    return true;
                else {
                    Toaster.showShort(AppContext.getInstance(), R.string.function_tip);
                    return false;
                }
            case 2:
            case 6://就诊指南
            case 8:
            case 9://医疗咨询
                // These types are allowed for every hospital, so no saved-id test is made.
                return true;
            case 3:
                if (isHospital630() || isHospital632() || isHospital644() || isHospital3017() || isHospital642()
                        || isHospital635() || isHospital3263() || isHospital637())
                    return true;
                else {
                    Toaster.showShort(AppContext.getInstance(), R.string.function_tip);
                    return false;
                }
            case 4:
                if (isHospital630() || isHospital632() || isHospital649() || isHospital644() || isHospital645()
                        || isHospital642() || isHospital3263() || isHospital635() || isHospital637())
                    return true;
                else {
                    Toaster.showShort(AppContext.getInstance(), R.string.function_tip);
                    return false;
                }
            case 5://科室简介
                // Type 5 is the reverse of the other gated types: every hospital passes except
                // 3017.
                if (isHospital3017()) {
                    Toaster.showShort(AppContext.getInstance(), R.string.function_tip);
                    return false;
                } else return true;
        }
        return false;
    }

    /**
     * Fills intent for feature type_id and returns whether the caller should start it. With no
     * hospital name saved, the type extra is overwritten with 0 and the intent is redirected to
     * this chooser, returning true so the user picks a hospital first. Otherwise the feature gate
     * runs; on success only type 1 changes the target class, other types keep the class the caller
     * set, and the saved id and name are added. A refused gate returns false after checkFunction's
     * toast.
     */
    public static boolean prepareIntent(Context context, int type_id, Intent intent) {
        intent.putExtra("type", type_id);
        if (HospitalConfig.getHospitalName() == null) {
            intent.putExtra("type", 0);
            intent.setClass(context, HospitalChooseActivity.class);
        } else if (checkFunction(HospitalConfig.getHospitalId(), type_id)) {
            if (type_id == 1)  // 挂号
                intent.setClass(context, RegisterNoteActivity.class);
            intent.putExtra("id", HospitalConfig.getHospitalId());
            intent.putExtra("name", HospitalConfig.getHospitalName());
        } else return false;
        return true;
    }

    /**
     * Gates services by list position using the saved hospital id: positions 0 and 1 accept the
     * same ten ids, position 2 accepts only 3263, and any other position is refused with the
     * toast.
     */
    public static boolean checkService(int position) {
        switch (position) {
            case 0:
                if (isHospital630() || isHospital632() || isHospital649() || isHospital644() || isHospital645()
                        || isHospital3017() || isHospital642() || isHospital635() || isHospital3263() || isHospital637())
                    return true;
                else {
                    Toaster.showShort(AppContext.getInstance(), R.string.function_tip);
                    return false;
                }
            case 1:
                if (isHospital630() || isHospital632() || isHospital649() || isHospital644()
                        || isHospital3017() || isHospital642() || isHospital645() || isHospital635()
                        || isHospital637() || isHospital3263())
                    return true;
                else {
                    Toaster.showShort(AppContext.getInstance(), R.string.function_tip);
                    return false;
                }
            case 2:
                if (isHospital3263())
                    return true;
                else {
                    Toaster.showShort(AppContext.getInstance(), R.string.function_tip);
                    return false;
                }
            default:
                Toaster.showShort(AppContext.getInstance(), R.string.function_tip);
                return false;
        }
    }

    /**
     * Each isHospitalNNN helper compares the id stored in HospitalConfig with one fixed value.
     */
    private static boolean isHospital630() {
        return HospitalConfig.getHospitalId() == 630;
    }

    private static boolean isHospital632() {
        return HospitalConfig.getHospitalId() == 632;
    }

    private static boolean isHospital649() {
        return HospitalConfig.getHospitalId() == 649;
    }

    private static boolean isHospital642() {
        return HospitalConfig.getHospitalId() == 642;
    }

    private static boolean isHospital645() {
        return HospitalConfig.getHospitalId() == 645;
    }

    private static boolean isHospital644() {
        return HospitalConfig.getHospitalId() == 644;
    }

    private static boolean isHospital3017() {
        return HospitalConfig.getHospitalId() == 3017;
    }

    private static boolean isHospital635() {
        return HospitalConfig.getHospitalId() == 635;
    }

    private static boolean isHospital637() {
        return HospitalConfig.getHospitalId() == 637;
    }

    private static boolean isHospital3263() {
        return HospitalConfig.getHospitalId() == 3263;
    }

}
