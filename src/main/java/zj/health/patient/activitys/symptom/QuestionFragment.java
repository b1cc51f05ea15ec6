/*
 * Shows one question of a symptom survey with its answer options and previous and next buttons.
 * newInstance puts the question and the total count into the arguments, and onCreate reads them
 * back. onViewCreated fills the title, the "seq/count" counter and the button labels, and binds
 * the options to a ListItemCheckAdapter. Button clicks post a PositionEvent on the shared bus with
 * the neighbouring question number and the count; QuestionListActivity receives it and either
 * moves the pager or submits.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.activitys.base.BaseFragment;
import zj.health.patient.adapter.ListItemCheckAdapter;
import zj.health.patient.event.PositionEvent;
import zj.health.patient.model.ListItemQuestion;

public class QuestionFragment extends BaseFragment {
    TextView title;
    Button lastButton;
    Button nextButton;
    TextView currentText;
    ListView listView;

    ListItemQuestion question;
    ListItemCheckAdapter adapter;

    int count;

    public static QuestionFragment newInstance(ListItemQuestion question, int size){
        QuestionFragment fragment = new QuestionFragment();

        Bundle args = new Bundle();
        args.putParcelable("questions", question);
        args.putInt("count", size);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are read on every create, so question and count are set again after
        // re-creation as well as on a first create.
        Bundle args = getArguments();
        if (args != null) {
            count = args.getInt("count");
            question = args.getParcelable("questions");
        }
        if(savedInstanceState != null){
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    private void initAdapter(){
        // The adapter is built once per fragment instance, so when the view is destroyed and
        // rebuilt the same adapter object is reattached.
        if(adapter == null) {
            adapter = new ListItemCheckAdapter(getActivity(), question.items);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_symptom_question, container, false);
        BK.bindWithView(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        title.setText(question.title);
        // seq counts from 1. The first question disables the previous button, and the question
        // whose seq equals count labels next as submit. With a single question, seq 1 matches the
        // first branch, so next keeps the next label.
        if(question.seq == 1){
            lastButton.setText(R.string.frist);
            lastButton.setBackgroundResource(R.drawable.bg_frist_select);
            lastButton.setEnabled(false);
            nextButton.setText(R.string.next);
        } else if(question.seq == count){
            lastButton.setText(R.string.last);
            nextButton.setText(R.string.submit);
        } else {
            lastButton.setText(R.string.last);
            nextButton.setText(R.string.next);
        }
        // For seq 2 and count 5 the counter reads "2/5".
        currentText.setText(String.valueOf(question.seq + "/" + count));

        initAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each tap is passed to the adapter with the row's position and view so that
                // option's check state is flipped.
                adapter.toggleCheck(position, view);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BK.unbind(this);
    }

    public void postNextPosition(){
        // With seq 5 and count 5 this posts position 6, one past the count, which
        // QuestionListActivity.next takes as the end of the survey.
        BusProvider.getInstance().post(new PositionEvent(question.seq + 1, count));
    }

    public void postPreviousPosition(){
        // This can only be triggered from the second question onward, because the first question's
        // previous button is disabled; from seq 3 it posts 2.
        BusProvider.getInstance().post(new PositionEvent(question.seq - 1, count));
    }
}
