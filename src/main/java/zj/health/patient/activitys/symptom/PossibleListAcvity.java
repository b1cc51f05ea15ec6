/*
 * Shows the symptoms picked so far as a list and turns them into a request for possible diseases.
 * On a first create, onCreate fills items from the shared symptom cache in AppContext plus the
 * symptom in the "item" extra; after re-creation it uses the saved "items" list. It then binds the
 * adapter and enables submit only when the list has rows. While resumed the activity listens on
 * the Otto bus for ListItemPossibleSymptomModel events and removes that symptom. goToSymptomCheck
 * writes the list back to the cache and returns to SymptomCheckActivity to add more symptoms,
 * while goToDiseaseList clears the cache and sends the ids on to PossibleDiseaseListActivity.
 */
package zj.health.patient.activitys.symptom;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.hangzhou.pt.R;

import java.util.ArrayList;

import org.json.JSONArray;

import zj.health.patient.AppContext;
import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.ListItemSymptomAdapter;
import zj.health.patient.model.ListItemPossibleSymptomModel;
import zj.health.patient.uitls.ViewUtils;

/**
 * 病因调查
 * 加载可疑症状，自动生成可疑症状列表，根据可疑症状列表，生成可能的病因列表
 */
public class PossibleListAcvity extends BaseActivity {

    ListView listView;

    Button submitButton;

    TextView emptyView;

    ArrayList<ListItemPossibleSymptomModel> items;

    private ListItemSymptomAdapter adapter;
    private AppContext appContext;

    private HeaderView header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_listview);

        ViewUtils.setGone(findViewById(R.id.list_bottom_view), false);
        ViewUtils.setGone(findViewById(R.id.list_empty_view), false);
        BK.bind(this);

        appContext = AppContext.getInstance();

        header = new HeaderView(this)
                .setRightSmallIcon(R.drawable.ico_add);
        header.setTitle(R.string.symptom_possible_title);

        // restoreState must run before initView, because initView builds the adapter over items,
        // which restoreState creates or fills.
        restoreState(savedInstanceState);
        initView();
    }

    private void initView(){
        submitButton.setText(R.string.symptom_possible_watch);
        emptyView.setText(R.string.symptom_possible_empty_tip);

        adapter = new ListItemSymptomAdapter(this, items);
        listView.setEmptyView(emptyView);
        listView.setAdapter(adapter);
        updateSubmitState();
    }

    private void restoreState(Bundle savedInstanceState){
        if(savedInstanceState == null){
            // On a first create the list starts from the cache that goToSymptomCheck last wrote,
            // and the symptom this screen was opened for is appended without checking whether it
            // is already in the list.
            if(items == null) items = new ArrayList<ListItemPossibleSymptomModel>();

            items.addAll(appContext.getPossibleSymptoms());

            ListItemPossibleSymptomModel item = getIntent().getParcelableExtra("item");
            items.add(item);
        } else {
            // After re-creation, fields come back from what Bundles.saveInstanceState wrote in
            // onSaveInstanceState.
            Bundles.restoreInstanceState(this, savedInstanceState);
            items = savedInstanceState.getParcelableArrayList("items");
        }
    }

    /**
     * The submit button is disabled whenever the adapter reports no rows, so that button cannot
     * start goToDiseaseList with an empty list.
     */
    private void updateSubmitState(){
        if(adapter.isEmpty()){
            submitButton.setEnabled(false);
        } else {
            submitButton.setEnabled(true);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
        outState.putParcelableArrayList("items", items);
    }

    /**
     * Replaces the cached symptoms with the current list before leaving, so the next
     * PossibleListAcvity created without saved state starts from this list. CLEAR_TOP together
     * with SINGLE_TOP brings back an existing SymptomCheckActivity in the task and closes the
     * screens above it, instead of stacking a new one.
     */
    public void goToSymptomCheck(){
        appContext.clearPossibleSymptoms();
        appContext.addPossibleSymptoms(items);

        Intent intent = new Intent(this, SymptomCheckActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration lasts only from onResume to onPause, so delete events posted while this
        // screen is in the background are not received.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void delete(ListItemPossibleSymptomModel item){
        // Removes the first element equal to the posted item, then refreshes the list and
        // re-checks the submit button, which turns off once the last symptom is gone.
        items.remove(item);
        adapter.notifyDataSetChanged();
        updateSubmitState();
    }

    public void goToDiseaseList(){
        appContext.clearPossibleSymptoms();//清楚症状缓存

        JSONArray symptomArray = new JSONArray();
        JSONArray questionArray = new JSONArray();

        // Each symptom adds its id to symptomArray and all of its relatedIds, in order, to
        // questionArray; a symptom with null or empty relatedIds adds only its id. For example, id
        // 3 with relatedIds [7, 8] followed by id 5 with none gives "[3,5]" and "[7,8]".
        int len = items.size();
        for(int i=0; i<len; i++){
            ListItemPossibleSymptomModel item = items.get(i);
            symptomArray.put(item.id);

            if(item.relatedIds == null || item.relatedIds.isEmpty()){
                continue;
            }

            int questionLen = item.relatedIds.size();
            for(int j=0; j<questionLen; j++){
                questionArray.put(item.relatedIds.get(j));
            }
        }

        Intent intent = new Intent(this, PossibleDiseaseListActivity.class);
        intent.putExtra("symptom_id_list", symptomArray.toString());//症状ID
        intent.putExtra("question_option_id_list", questionArray.toString());//问题选项ID
        startActivity(intent);
    }
}
