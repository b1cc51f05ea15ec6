/*
 * Runs the question survey for one symptom class as a pager of QuestionFragment pages. onCreate
 * reads the class from the intent and starts QuestionListTask, and onLoadFinish installs the
 * loaded questions in the pager. While resumed the activity listens on the bus. A PositionEvent
 * moves the pager or, past the last question, opens PossibleListAcvity with the class and the
 * checked option ids. A CheckEvent adds an option id to that list or removes it.
 */
package zj.health.patient.activitys.symptom;

import android.content.Intent;
import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.hangzhou.pt.R;
import com.yaming.widget.HackyViewPager;

import java.util.ArrayList;

import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewFragmentActivity;
import zj.health.patient.activitys.symptom.task.QuestionListTask;
import zj.health.patient.adapter.QuestionFragmentStateAdapter;
import zj.health.patient.event.CheckEvent;
import zj.health.patient.event.PositionEvent;
import zj.health.patient.model.ListItemPossibleSymptomModel;
import zj.health.patient.model.ListItemQuestion;

public class QuestionListActivity extends BaseLoadViewFragmentActivity<ArrayList<ListItemQuestion>> {

    HackyViewPager pager;

    long classId;
    String className;
    private ArrayList<Long> checkedIds;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_viewpage);
        BK.bind(this);
        restoreState(savedInstanceState);
        new HeaderView(this).setTitle(className);

        // Loading starts on every create, so a re-created activity fetches the questions again.
        new QuestionListTask(this, this).setClassId(classId).load();
    }

    private void restoreState(Bundle savedInstanceState){
        // The intent extras are read on every create, including re-creation, because getIntent
        // still returns the launching intent.
        classId = getIntent().getLongExtra("class_id", 0L);
        className = getIntent().getStringExtra("class_name");
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected int getLoadResId() {
        return R.id.viewpage_loading;
    }

    @Override
    protected int getContentResId() {
        return R.id.pager;
    }

    @Override
    public void onLoadFinish(ArrayList<ListItemQuestion> result) {
        QuestionFragmentStateAdapter adapter
                = new QuestionFragmentStateAdapter(getSupportFragmentManager());
        adapter.setQuestions(result);
        pager.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void next(PositionEvent event){
        if(event == null) return;

        // 超过最后一题时提交已选选项
        if(event.count < event.position){

            Intent intent = new Intent(this, PossibleListAcvity.class);
            // checkedIds stays null until the first CheckEvent arrives, so a survey where nothing
            // was checked passes null here.
            intent.putExtra("item", new ListItemPossibleSymptomModel(classId, className, checkedIds));
            startActivity(intent);
        } else {
            pager.setCurrentItem(event.position - 1);
        }
    }

    @Subscribe
    public void check(CheckEvent event){
        // The list is created on the first event even when that event is null.
        if(checkedIds == null) checkedIds = new ArrayList<Long>();

        if(event == null) return;

        if(event.checked){
            checkedIds.add(Long.valueOf(event.id));
        } else {
            // Boxing to Long makes this call remove(Object), so the id value itself is removed
            // rather than the element at that index; only its first occurrence goes, which matches
            // one add per check.
            checkedIds.remove(Long.valueOf(event.id));
        }
    }
}
