/*
 * Entry screen of the health encyclopedia. It shows a list of categories built from array
 * resources, and a tap opens the screen for that category. onCreate sets the layout, binds the
 * list view, fills the adapter and then starts a HealthCategoryTask for the hospital. onItemClick
 * maps list positions straight to target screens, so the order of entries in the array resources
 * must match the order of the cases in the switch.
 */
package zj.health.patient.activitys.healthpedia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lanrelor.hangzhou.pt.R;

import java.util.ArrayList;

import zj.health.patient.ViewBinder;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.activitys.healthpedia.assay.AssayCategoryActivity;
import zj.health.patient.activitys.healthpedia.disease.DiseaseLetterListActivity;
import zj.health.patient.activitys.healthpedia.fristaid.FristAidFristListActivity;
import zj.health.patient.activitys.healthpedia.medicine.MedicineListActivity;
import zj.health.patient.activitys.healthpedia.tools.ToolListActivity;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineActivity;
import zj.health.patient.adapter.ListIemCategoryAdapter;
import zj.health.patient.model.ListItemIcoCategoryModel;
import zj.health.patient.task.HealthCategoryTask;
import zj.health.patient.uitls.ArrayResLoadUitls;

public class HealthCategoryActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    ListView listView;

    private ListIemCategoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_listview);
        init();
    }

    private void init() {
        // Binding comes first because initList uses listView straight away.
        ViewBinder.bind(this);
        new HeaderView(this).setTitle(R.string.health_padia_title_text);
        initList();
        new HealthCategoryTask(this, this).withHospitalId().refresh();
    }

    private void initList() {
        adapter = new ListIemCategoryAdapter(this,R.layout.list_item_image_category);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        // Entries are built from three array resources for type, text and image; the order they
        // produce decides which position each entry gets, and so which screen onItemClick opens
        // for it.
        ArrayList<ListItemIcoCategoryModel> categories = ArrayResLoadUitls.loadIconCategories(getApplicationContext(),R.array.health_padia_category_type,R.array.health_padia_category_text,R.array.health_padia_category_image);
        adapter.addItems(categories);
        categories.clear();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = null;
        // Positions 0 to 6 open, in order, the disease, medicine, first aid, assay, tools, vaccine
        // and blood screens.
        switch (position) {
            case 0:
                intent = new Intent(this, DiseaseLetterListActivity.class);
                break;
            case 1:
                intent = new Intent(this, MedicineListActivity.class);
                break;
            case 2:
                intent = new Intent(this, FristAidFristListActivity.class);
                break;
            case 3:
                intent = new Intent(this, AssayCategoryActivity.class);
                break;
            case 4:
                intent = new Intent(this, ToolListActivity.class);
                break;
            case 5:
                intent = new Intent(this, VaccineActivity.class);
                break;
            case 6:
                intent = new Intent(this, BloodActivity.class);
                break;
        }
        // Any other position leaves intent null, so nothing starts.
        if (intent != null)
            startActivity(intent);
    }
}
