/*
 * Holds the doctor fields shared by list rows and the detail model: id, name, position, skill, and
 * full and thumbnail photo addresses, read from JSON with zero or empty-string defaults.
 */
package zj.health.patient.model;

import org.json.JSONObject;

/**
 * 医生模型
 * 
 */
public class ListItemDoctor {

	public long id;
	public String name;
	public String position;
	/** 特别技能 */
	public String especialSkill;
	/** 头像地址 */
	public String photo;
	/** 头像缩略图地址 */
	public String sPhoto;

	public ListItemDoctor(JSONObject jsonObject) {
		id = jsonObject.optLong("id");
		name = jsonObject.optString("name");
		photo = jsonObject.optString("photo");
		sPhoto = jsonObject.optString("s_photo");
		position = jsonObject.optString("position");
		especialSkill = jsonObject.optString("especial_skill");
	}

}
