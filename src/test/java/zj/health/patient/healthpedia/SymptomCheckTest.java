/*
 * Walks the symptom check from the home tile to a disease page: body part, symptom, two question
 * pages, the list of chosen symptoms, the possible diseases, then the disease detail. The question
 * screen holds several QuestionFragment pages. answer finds the page that is showing, checks its
 * title and its position counter, picks an option and presses next; on the last page that press
 * opens the chosen list.
 */
package zj.health.patient.healthpedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;

import com.lanrelor.hangzhou.pt.R;

import org.junit.Test;

import java.util.List;

import zj.health.patient.activitys.healthpedia.disease.DiseaseDetailActivity;
import zj.health.patient.activitys.symptom.PossibleDiseaseListActivity;
import zj.health.patient.activitys.symptom.PossibleListAcvity;
import zj.health.patient.activitys.symptom.PossibleSymptomListActivity;
import zj.health.patient.activitys.symptom.QuestionFragment;
import zj.health.patient.activitys.symptom.QuestionListActivity;
import zj.health.patient.activitys.symptom.SymptomCheckActivity;

public class SymptomCheckTest extends HealthTestCase {

    @Test
    public void bodyPartSymptomAndQuestionsLeadToAPossibleDisease() {
        SymptomCheckActivity check = fromHome(R.id.home_tab_1_8, SymptomCheckActivity.class);
        // the header icon swaps the body picture for the list of body parts
        click(check.findViewById(R.id.header_right_small));
        // Body parts are listed as rows only after the header icon has been clicked.
        clickRow(fragmentList(check), "头部");

        PossibleSymptomListActivity symptoms = next(check, PossibleSymptomListActivity.class);
        assertEquals("[头痛, 发热, 咽喉痛, 眼睛发红]", rows(fragmentList(symptoms)).toString());
        clickRow(fragmentList(symptoms), "头痛");

        QuestionListActivity questions = next(symptoms, QuestionListActivity.class);
        // The counter shows the page number and the number of pages: 1/2 here, then 2/2.
        answer(questions, "头痛的部位？", "一侧", "1/2");
        answer(questions, "是否伴有恶心或怕光？", "是", "2/2");

        // The second answer was on the last page, so its button opens the chosen-symptom list.
        PossibleListAcvity chosen = next(questions, PossibleListAcvity.class);
        assertTrue(rows(chosen.findViewById(R.id.list_view)).contains("头痛"));
        click(chosen.findViewById(R.id.submit));

        PossibleDiseaseListActivity diseases = next(chosen, PossibleDiseaseListActivity.class);
        List<String> names = rows(fragmentList(diseases));
        // The first row must be the disease checked below; the rest of the list is not checked.
        assertEquals("偏头痛", names.get(0));
        clickRow(fragmentList(diseases), "偏头痛");

        DiseaseDetailActivity detail = next(diseases, DiseaseDetailActivity.class);
        List<String> lines = rows(fragmentList(detail));
        // The disease detail shows the department to visit among its rows.
        assertTrue(lines.toString(), lines.contains("神经内科"));
    }

    /** On the question page shown, checks the option and presses next (submit on the last page). */
    private void answer(QuestionListActivity questions, String title, String option, String position) {
        View page = null;
        // If more than one page has its visible hint set, the last one wins. If none does, page
        // stays null and the lookup below fails.
        for (Fragment fragment : questions.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof QuestionFragment && fragment.getUserVisibleHint()) {
                page = fragment.getView();
            }
        }
        // The title and position are joined by a space, so both are checked in a single
        // comparison.
        assertEquals(title + " " + position, texts(page).get(0) + " " + texts(page).get(1));
        clickRow(page.findViewById(R.id.list_view), option);
        // Pressing next goes through click, which waits a second, so it is not taken together with
        // the option tap as a double tap.
        click(page.findViewById(R.id.next));
    }
}
