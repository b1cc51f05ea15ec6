/*
 * Turns the JSON object passed to parse into a ProblemModel, for the problem-detail request that
 * CreditPayProblemActivity builds in initDialog.
 */
package zj.health.patient.activitys.credit;

import org.json.JSONObject;

import zj.health.patient.activitys.credit.model.ProblemModel;
import zj.health.patient.ui.RequestBuilder;

class CreditPayProblemActivity$1 implements RequestBuilder.RequestParse
{
    CreditPayProblemActivity$1(CreditPayProblemActivity creditpayproblemactivity)
    {
        activity = creditpayproblemactivity;
    }

    @Override
    public Object parse(JSONObject jsonobject)
    {
        return new ProblemModel(jsonobject);
    }

    private final CreditPayProblemActivity activity;
}
