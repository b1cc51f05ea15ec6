/*
 * Holds one push payload, filled from a JSON object by the constructor or by fillFromJson on an
 * existing instance; both read the same keys, mapping tmp1 to tmp4 into temp1 to temp4. title is
 * not read from JSON and keeps its default unless the caller sets it; missing numbers become 0 and
 * missing strings empty.
 */
package zj.health.patient.push;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 推送消息
 * 
 */
public final class PushReceiverMessage implements Serializable {

	public int type;
	public int targetId;
	public String content;
	public String temp1;
	public String temp2;
	public String temp3;
	public String temp4;
	public String sound;
	public String title = "新消息";
	// 00 普通消息 2 图片 3语音
	public String msgType;

	public PushReceiverMessage() {
	}

	public PushReceiverMessage(JSONObject jsonObject) {
		targetId = jsonObject.optInt("target_id");
		type = jsonObject.optInt("type");
		content = jsonObject.optString("content");
		msgType = jsonObject.optString("msg_type");

		temp1 = jsonObject.optString("tmp1");
		temp2 = jsonObject.optString("tmp2");
		temp3 = jsonObject.optString("tmp3");
		temp4 = jsonObject.optString("tmp4");
		sound = jsonObject.optString("sound");
	}

	@Override
	public String toString() {
		// The text leaves out title and msgType.
		return "DoctorOnlineMessage [type=" + type + ", target_id=" + targetId
				+ ", content=" + content + ", temp1=" + temp1 + ", temp2="
				+ temp2 + ", temp3=" + temp3 + ", temp4=" + temp4 + ", sound="
				+ sound + "]";
	}

	public void fillFromJson(final JSONObject object) {
		targetId = object.optInt("target_id");
		type = object.optInt("type");
		content = object.optString("content");
		msgType = object.optString("msg_type");

		temp1 = object.optString("tmp1");
		temp2 = object.optString("tmp2");
		temp3 = object.optString("tmp3");
		temp4 = object.optString("tmp4");
		sound = object.optString("sound");
	}

}
