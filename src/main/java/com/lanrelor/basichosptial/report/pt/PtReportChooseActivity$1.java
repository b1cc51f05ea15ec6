/*
 * Response parser for the inpatient info request: it turns the returned JSON object into an
 * InHospitalFeeModel, the type that the activity's onLoadFinish takes as its argument.
 */
package com.lanrelor.basichosptial.report.pt;

import com.lanrelor.basichosptial.report.model.InHospitalFeeModel;

import org.json.JSONObject;

import zj.health.patient.ui.RequestBuilder;

class PtReportChooseActivity$1 implements RequestBuilder.RequestParse {
  final PtReportChooseActivity activity;

  PtReportChooseActivity$1(PtReportChooseActivity activity) {
    this.activity = activity;
  }

  @Override public Object parse(JSONObject pJSONObject) {
    return new InHospitalFeeModel(pJSONObject);
  }
}
