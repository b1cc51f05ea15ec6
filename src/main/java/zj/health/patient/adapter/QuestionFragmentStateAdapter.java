/*
 * Pages through a list of questions, building a QuestionFragment for each page on demand. getItem
 * numbers the question from 1 by writing seq on the item held in the list. It then passes that
 * question and the total question count to the fragment.
 */
package zj.health.patient.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;

import zj.health.patient.activitys.symptom.QuestionFragment;
import zj.health.patient.model.ListItemQuestion;

public class QuestionFragmentStateAdapter extends FragmentStatePagerAdapter {

    private ArrayList<ListItemQuestion> questions;

    public QuestionFragmentStateAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        ListItemQuestion question = questions.get(i);
        question.seq = i + 1;
        return QuestionFragment.newInstance(question, questions.size());
    }

    /**
     * Only swaps the list and does not notify the pager. getCount reports 0 while the list is
     * null.
     */
    public void setQuestions(ArrayList<ListItemQuestion> questions) {
        this.questions = questions;
    }

    @Override
    public int getCount() {
        return questions == null ? 0 : questions.size();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }
}
