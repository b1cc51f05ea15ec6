/*
 * Stores and restores the home page's header items in the "pictrue_config" preferences. saveItems
 * writes each element of a JSON array as a Java-serialized HomePagerItem encoded in Base64 under
 * keys item0, item1 and so on, with the count under top_count. loadItems reads those keys back
 * into a SparseArray at the same indexes. initDefaults fills slots 0 to 2 from separate top_pic_N,
 * top_text_N, top_article_N and top_url_N keys. When no picture is saved, it falls back to bundled
 * drawables and a title built from the hospital name.
 */
package zj.health.patient;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.SparseArray;

import com.lanrelor.hangzhou.pt.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

import org.json.JSONArray;

import zj.health.patient.adapter.HomePagerAdapter;

public class HomePageConfig {
	public static void saveItems(Context context, JSONArray array) {
		// With null input nothing is written, so previously stored items and top_count stay as
		// they were.
		if (array == null || context == null) return;
		SharedPreferences prefs = context.getSharedPreferences("pictrue_config", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();

		try {
			// For example, a 3-element array writes item0, item1 and item2, then top_count 3. Keys
			// left from a longer earlier save are not removed, but loadItems ignores them because
			// it reads only top_count entries.
			for (int i = 0, l = array.length(); i < l; i++) {
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				ObjectOutputStream oos = new ObjectOutputStream(baos);
				// optJSONObject returns null for an element that is not a JSON object, and that
				// null goes to the HomePagerItem constructor.
				oos.writeObject(new HomePagerAdapter.HomePagerItem(array.optJSONObject(i)));

				String key = "item" + i;
				String value = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
				editor.putString(key, value);
			}
			editor.putInt("top_count", array.length());
			// Commit comes after the loop, so if serialization throws, none of this call's items
			// or count are stored.
			editor.commit();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void loadItems(Context context, SparseArray<HomePagerAdapter.HomePagerItem> holder) {
		SharedPreferences prefs = context.getSharedPreferences("pictrue_config", Context.MODE_PRIVATE);
		// When nothing was saved, the default count of 0 loads nothing and leaves holder
		// unchanged.
		int count = prefs.getInt("top_count", 0);
		loadItem(context, holder, count, prefs);
	}

	// Stops at the first item that cannot be read back
	private static void loadItem(Context context, SparseArray<HomePagerAdapter.HomePagerItem> holder, int count, SharedPreferences prefs) {
		try {
			for (int i = 0; i < count; i++) {
				// Index i reads key "item" + i, matching the keys saveItems writes. The item lands
				// at the same index i in holder.
				byte[] bytes = Base64.decode(prefs.getString("item" + i, null).getBytes(), Base64.DEFAULT);

				ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
				ObjectInputStream ois = new ObjectInputStream(bais);
				HomePagerAdapter.HomePagerItem item = (HomePagerAdapter.HomePagerItem) ois.readObject();
				holder.put(i, item);
			}
		} catch (StreamCorruptedException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}

	public static void initDefaults(Context context, SparseArray<HomePagerAdapter.HomePagerItem> holder) {
		if (context == null || holder == null) return;
		SharedPreferences prefs = context.getSharedPreferences("pictrue_config", Context.MODE_PRIVATE);
		// Fills holder slots 0, 1 and 2, replacing anything already at those indexes.
		for (int i = 0; i < 3; i++) {
			initDefaultItem(context, holder, i, prefs);
		}
	}

	private static void initDefaultItem(Context context, SparseArray<HomePagerAdapter.HomePagerItem> holder, int i, SharedPreferences prefs) {
		String value;
		HomePagerAdapter.HomePagerItem item = new HomePagerAdapter.HomePagerItem();
		// Each case reads top_pic_N with N = i + 1, so i = 0 reads top_pic_1. If that key is
		// missing, the item gets a bundled drawable and the head_text string formatted with
		// hospital_name. Otherwise it gets the saved image URL plus the text, article and url
		// values for the same N, any of which may be null.
		switch (i) {
			case 0:
				value = prefs.getString("top_pic_1", null);
				if (value == null) {
					item.imageResId = R.drawable.bg_header_1;
					item.title = context.getString(R.string.head_text, context.getString(R.string.hospital_name));
				} else {
					item.imageUrl = value;
					item.title = prefs.getString("top_text_1", null);
					item.articleUrl = prefs.getString("top_article_1", null);
					item.url = prefs.getString("top_url_1", null);
				}
				holder.put(0, item);
				break;
			case 1:
				value = prefs.getString("top_pic_2", null);
				if (value == null) {
					item.imageResId = R.drawable.bg_header_2;
					item.title = context.getString(R.string.head_text, context.getString(R.string.hospital_name));
				} else {
					item.imageUrl = value;
					item.title = prefs.getString("top_text_2", null);
					item.articleUrl = prefs.getString("top_article_2", null);
					item.url = prefs.getString("top_url_2", null);
				}
				holder.put(1, item);
				break;
			case 2:
				value = prefs.getString("top_pic_3", null);
				if (value == null) {
					item.imageResId = R.drawable.bg_header_3;
					item.title = context.getString(R.string.head_text, context.getString(R.string.hospital_name));
				} else {
					item.imageUrl = value;
					item.title = prefs.getString("top_text_3", null);
					item.articleUrl = prefs.getString("top_article_3", null);
					item.url = prefs.getString("top_url_3", null);
				}
				holder.put(2, item);
				break;
			case 3:
				value = prefs.getString("top_pic_4", null);
				if (value == null) {
					item.imageResId = R.drawable.bg_header_2;
					item.title = context.getString(R.string.head_text, context.getString(R.string.hospital_name));
				} else {
					item.imageUrl = value;
					item.title = prefs.getString("top_text_4", null);
					item.articleUrl = prefs.getString("top_article_4", null);
					item.url = prefs.getString("top_url_4", null);
				}
				holder.put(3, item);
				break;
			case 4:
				value = prefs.getString("top_pic_5", null);
				if (value == null) {
					item.imageResId = R.drawable.bg_header_3;
					item.title = context.getString(R.string.head_text, context.getString(R.string.hospital_name));
				} else {
					item.imageUrl = value;
					item.title = prefs.getString("top_text_5", null);
					item.articleUrl = prefs.getString("top_article_5", null);
					item.url = prefs.getString("top_url_5", null);
				}
				holder.put(4, item);
				break;
		}
	}
}
