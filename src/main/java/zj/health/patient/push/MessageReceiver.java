/*
 * Handles push callbacks from XGPushBaseReceiver: results for registration, unregistration and tag
 * changes are logged, and tag deletion is also toasted. A text message's custom content is parsed
 * into a PushReceiverMessage, given a title and content by its msgType, and handed to
 * NotificationHelper.showNotification. Notification click and clear events are toasted and logged,
 * along with any custom key value.
 */
package zj.health.patient.push;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 继承XGPushBaseReceiver的类
 * 
 */
public class MessageReceiver extends XGPushBaseReceiver {

	/**
	 * Short toast on the given context, used for tag deletion and notification clicks.
	 */
	private void showToast(final Context context, final String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onRegisterResult(Context context, int errorCode,
			XGPushRegisterResult message) {
		// 收到注冊消息
		if (context == null || message == null) {
			return;
		}
		String text = "";
		if (errorCode == XGPushBaseReceiver.SUCCESS) {
			text = message + "注册成功";
		} else {
			text = message + "注册失败，错误码：" + errorCode;
		}
		Log.d("TPushReceiver", text);
	}

	@Override
	public void onUnregisterResult(Context context, int errorCode) {
		// 取消注册通知
		if (context == null) {
			return;
		}
		String text = "";
		if (errorCode == XGPushBaseReceiver.SUCCESS) {
			text = "反注册成功";
		} else {
			text = "反注册失败" + errorCode;
		}
		Log.d("TPushReceiver", text);
	}

	@Override
	public void onSetTagResult(Context context, int errorCode, String tagName) {
		if (context == null) {
			return;
		}
		String text = "";
		if (errorCode == XGPushBaseReceiver.SUCCESS) {
			text = "\"" + tagName + "\"设置成功";
		} else {
			text = "\"" + tagName + "\"设置失败,错误码：" + errorCode;
		}
		Log.d("TPushReceiver", text);
	}

	@Override
	public void onDeleteTagResult(Context context, int errorCode, String tagName) {
		if (context == null) {
			return;
		}
		String text = "";
		if (errorCode == XGPushBaseReceiver.SUCCESS) {
			text = "\"" + tagName + "\"删除成功";
		} else {
			text = "\"" + tagName + "\"删除失败,错误码：" + errorCode;
		}
		Log.d("TPushReceiver", text);
		showToast(context, text);
	}

	@Override
	public void onTextMessage(Context context, XGPushTextMessage message) {
		// fillFromJson sets every field except title, so title keeps its field default unless a
		// msgType branch below replaces it.
		PushReceiverMessage doctorOnlineMessage = new PushReceiverMessage();

		String text = "收到消息:" + message.toString();

		// With no custom content, no notification is shown and only the log line runs.
		String customContent = message.getCustomContent();
		if (customContent != null && customContent.length() != 0) {
			try {
				JSONObject json = new JSONObject(customContent);
				doctorOnlineMessage.fillFromJson(json);

				// For 00 the shown text comes from the message body rather than the JSON content;
				// for 2 and 3 fixed labels replace the content, and any other msgType keeps the
				// JSON content and default title.
				if ("00".equals(doctorOnlineMessage.msgType)) {
					doctorOnlineMessage.title = "新消息";
					doctorOnlineMessage.content = message.getContent();
				}
				if ("2".equals(doctorOnlineMessage.msgType)) {
					doctorOnlineMessage.title = "新的图片消息";
					doctorOnlineMessage.content = "图片";
				}
				if ("3".equals(doctorOnlineMessage.msgType)) {
					doctorOnlineMessage.title = "新的语音消息";
					doctorOnlineMessage.content = "语音";
				}

				NotificationHelper.showNotification(context,
						doctorOnlineMessage);
			} catch (JSONException e) {
				// Malformed custom JSON is printed and no notification is shown.
				e.printStackTrace();
			}
		}
		// 此处可以根据业务需求自己处理消息内容
		Log.d("TPushReceiver", text);
	}

	@Override
	public void onNotifactionClickedResult(Context context,
			XGPushClickedResult message) {
		if (context == null || message == null) {
			return;
		}
		String text = "";
		// text stays empty for any other action type, so the later log line and second toast are
		// blank.
		if (message.getActionType() == XGPushClickedResult.NOTIFACTION_CLICKED_TYPE) {
			// 通知在通知栏被点击啦。。。。。
			// APP自己处理点击的相应的事件
			text = "通知被打开 :" + message;
		} else if (message.getActionType() == XGPushClickedResult.NOTIFACTION_DELETED_TYPE) {
			// 通知被清除啦。。。。
			// APP自己处理通知被清除后的相关动作
			text = "通知被清除 :" + message;
		}
		// Fires for every non-null click result, separately from the toast of text below, so a
		// click shows two toasts.
		Toast.makeText(context, "广播接收到通知被点击:" + message.toString(),
				Toast.LENGTH_SHORT).show();
		// 获取自定义key-value
		String customContent = message.getCustomContent();
		if (customContent != null && customContent.length() != 0) {
			try {
				JSONObject json = new JSONObject(customContent);
				// isNull is true for a missing key as well as a JSON null, so only a real value is
				// read and logged.
				if (!json.isNull("key")) {
					Log.d("TPushReceiver", "get custom value:"
							+ json.getString("key"));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
		// APP自己处理点击的相应的事件
		Log.d("TPushReceiver", text);
		showToast(context, text);
	}

	/**
	 * Nothing is done when a notification is shown.
	 */
	@Override
	public void onNotifactionShowedResult(Context context,
			XGPushShowedResult message) {
	}
}
