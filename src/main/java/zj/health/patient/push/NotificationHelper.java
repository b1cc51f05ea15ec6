/*
 * Turns a PushReceiverMessage into a status-bar notification that opens HomeActivity.
 * showNotification fills the launch intent, skips blank content, sets the shared static sound and
 * vibrate flags from message.sound, then builds the notification and passes it to
 * notifyWithDefaults, which reads those flags, so they must be set before that call. The id is
 * computeChecksum of msgType followed by targetId, so a newer message with the same pair replaces
 * the older notification.
 */
package zj.health.patient.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.melvitix.bankpaysdk.R;

import java.util.zip.Adler32;

import zj.health.patient.activitys.HomeActivity;

/**
 * 通知帮助类。
 * 
 */
public final class NotificationHelper {

	public static boolean soundEnabled = false;
	public static boolean vibrateEnabled = false;

	public static void showNotification(Context context,
			PushReceiverMessage message) {
		Intent intent = new Intent();
		// 设置点击事件的intent
		if (!populateIntent(context, message, intent)) {
			if ((message.content == null)
					|| (message.content.trim().length() == 0)) {
				// 设置内容为空，则不创建
				return;
			}

			// 声音及震动
			if ("default".equals(message.sound)) {
				// Only the exact value "default" turns on both sound and vibration; the flags stay
				// on the class until the next message overwrites them.
				soundEnabled = true;
				vibrateEnabled = true;
			} else {
				soundEnabled = false;
				vibrateEnabled = false;
			}

			// 从intent创建点击事件
			NotificationManager nm = (NotificationManager) context
					.getSystemService(Context.NOTIFICATION_SERVICE);
			// The request code matches the notification id, so each shown notification keeps its
			// own PendingIntent and FLAG_UPDATE_CURRENT only refreshes the one it replaces.
			PendingIntent contentIntent = PendingIntent.getActivity(context,
					computeChecksum(String.valueOf(message.msgType)
							+ message.targetId),
					intent, PendingIntent.FLAG_UPDATE_CURRENT);

			NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(
					context).setContentTitle(message.title)
					.setContentText(message.content)
					.setSmallIcon(R.drawable.ic_launcher);

			notificationBuilder.setContentIntent(contentIntent);

			Notification notification = notificationBuilder.build();
			notification.contentIntent = contentIntent;

			notifyWithDefaults(context, nm, notification,
					computeChecksum(String.valueOf(message.msgType)
							+ message.targetId));

		}
	}

	private static void notifyWithDefaults(Context context,
			NotificationManager nm, Notification notification, int id) {
		// The LED blinks green, 300 ms on and 1000 ms off; auto-cancel removes the notification
		// once it is tapped.
		notification.ledARGB = Color.GREEN;
		notification.ledOnMS = 300;
		notification.ledOffMS = 1000;
		notification.flags |= Notification.FLAG_SHOW_LIGHTS;
		notification.flags |= Notification.FLAG_AUTO_CANCEL;

		// With both flags false, defaults is left as the builder set it.
		if (soundEnabled && vibrateEnabled) {
			notification.defaults = Notification.DEFAULT_SOUND
					| Notification.DEFAULT_VIBRATE;
		} else if (soundEnabled) {
			notification.defaults = Notification.DEFAULT_SOUND;
		} else if (vibrateEnabled) {
			notification.defaults = Notification.DEFAULT_VIBRATE;
		}

		// Posting with an id that is already shown replaces that notification.
		nm.notify(id, notification);
	}

	/**
	 * 计算校验和
	 */
	public static int computeChecksum(String data) {
		int checksum = 0;
		// Null or empty input gives 0.
		if (TextUtils.isEmpty(data)) {
			return 0;
		}
		Adler32 adler32 = new Adler32();
		// getBytes uses the platform default charset, so for non-ASCII text the id depends on that
		// charset.
		adler32.update(data.getBytes());
		// getValue returns the unsigned 32-bit sum in a long; the int cast turns sums of 2^31 or
		// more negative and Math.abs folds them back, e.g. 0x80000001 becomes -2147483647 and then
		// 2147483647.
		checksum = (int) adler32.getValue();
		if (checksum < 0) {
			checksum = Math.abs(checksum);
		}
		if (checksum < 0) {
			checksum = Math.abs(checksum);
		}
		return checksum;
	}

	private static boolean populateIntent(Context context,
			PushReceiverMessage msg, Intent launchIntent) {

		boolean result = false;

		// CLEAR_TOP with SINGLE_TOP reuses an existing HomeActivity, removing activities above it,
		// and delivers the intent to it instead of starting a new copy.
		launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
				| Intent.FLAG_ACTIVITY_SINGLE_TOP);

		launchIntent.setClass(context, HomeActivity.class);

		// Extras: target is the target id, name is the message content, type is the constant 1.
		launchIntent.putExtra("target", msg.targetId);
		launchIntent.putExtra("name", msg.content);
		launchIntent.putExtra("type", 1);

		// result is never changed, so false is returned.
		return result;
	}
}
