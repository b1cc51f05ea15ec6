/*
 * Extends the doctor list model with the doctor's sex and, for four kinds of clinic (general,
 * special, expert, famous), the place, time text and registration fee, all read as strings from
 * one JSON object.
 */
package zj.health.patient.model;

import org.json.JSONObject;

/**
 * 医生详情
 * 
 */
public class DoctorDetail extends ListItemDoctor {

	/*
	 * "sex": "性别","place": "门诊地址","timeStr": "时间","register_fee":
	 * "挂号费","special_place": "门诊地址","special_time_str": "时间",
	 * "special_register_fee": "挂号费","expert_place": "门诊地址","expert_timeStr":
	 * "时间","expert_register_fee": "挂号费","famous_place": "门诊地址",
	 * "famous_timeStr": "时间","famous_register_fee": "挂号费"
	 */

	public String sex;
	public String place;
	public String timeStr;
	public String registerFee;
	public String specialPlace;
	public String specialTimeStr;
	public String specialRegisterFee;
	public String expertPlace;
	public String expertTimeStr;
	public String expertRegisterFee;
	public String famousPlace;
	public String famousTimeStr;
	public String famousRegisterFee;

	/**
	 * The base constructor runs first and fills the shared doctor fields from the same object;
	 * each optString here yields an empty string for a missing key, so none of these fields is
	 * null.
	 */
	public DoctorDetail(JSONObject jsonObject) {
		super(jsonObject);

		sex = jsonObject.optString("sex");
		place = jsonObject.optString("place");
		timeStr = jsonObject.optString("timeStr");
		registerFee = jsonObject.optString("register_fee");

		specialPlace = jsonObject.optString("special_place");
		// The time keys differ in spelling (special_time_str against timeStr, expert_timeStr,
		// famous_timeStr), so each lookup must match its key exactly.
		specialTimeStr = jsonObject.optString("special_time_str");
		specialRegisterFee = jsonObject.optString("special_register_fee");

		expertPlace = jsonObject.optString("expert_place");
		expertTimeStr = jsonObject.optString("expert_timeStr");
		expertRegisterFee = jsonObject.optString("expert_register_fee");

		famousPlace = jsonObject.optString("famous_place");
		famousTimeStr = jsonObject.optString("famous_timeStr");
		famousRegisterFee = jsonObject.optString("famous_register_fee");
	}

}
