/*
 * Turns an XML resource of item tags into a sorted list of hospital models, attaching an icon
 * looked up by hospital id. The id-to-drawable map is built at the start of each parse and
 * discarded at the end, so it exists only while parseHospitals runs.
 */
package zj.health.patient.activitys;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.lanrelor.hangzhou.pt.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import zj.health.patient.model.ListItemIcoCategoryModel;

public class ParseHospital {
    /**
     * Static, so parseHospitals depends on fillDrawableIds having just run; it is null between
     * calls.
     */
    private static HashMap<Integer, Integer> drawableIds = null;

    public static ArrayList<ListItemIcoCategoryModel> parseHospitals(Context context, int xmlId) {
        ArrayList<ListItemIcoCategoryModel> items = new ArrayList<>();
        fillDrawableIds();
        XmlResourceParser parser = null;
        try {
            parser = context.getResources().getXml(xmlId);
            // Walks the pull-parser events; only START_TAG events named item produce a model, and
            // all other tags and text are skipped.
            int eventType = parser.next();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    String tagName = parser.getName();
                    if (tagName.equals("item")) {
                        ListItemIcoCategoryModel item = new ListItemIcoCategoryModel();
                        // A missing or unparsable id attribute falls back to 632.
                        item.id = parser.getAttributeIntValue(null, "id", 632);
                        item.icon = context.getResources().getDrawable(drawableIds.get(item.id));
                        item.title = parser.getAttributeValue(null, "name");
                        // A missing sort attribute gives 0, which feeds the ordering applied after
                        // parsing.
                        item.sortOrder = parser.getAttributeIntValue(null, "sort", 0);
                        item.summary = parser.getAttributeValue(null, "short");
                        item.detail = parser.getAttributeValue(null, "otherName");
                        item.remark = parser.getAttributeValue(null, "otherShort");
                        items.add(item);
                    }
                }
                eventType = parser.next();
            }
        } catch (XmlPullParserException e) {
            // On a parse or read error the loop stops and the items read so far are still sorted
            // and returned.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the resource parser on both the success and error paths.
            if (parser != null) {
                parser.close();
            }
        }
        // Ordering comes from the model's own comparison, applied once after every item is read.
        Collections.sort(items);
        drawableIds.clear();
        drawableIds = null;
        return items;
    }

    private static void fillDrawableIds() {
        drawableIds = new HashMap<>();
        drawableIds.put(632, R.drawable.ico_hospital_1);
        drawableIds.put(642, R.drawable.ico_hospital_2);
        drawableIds.put(637, R.drawable.ico_hospital_3);
        drawableIds.put(645, R.drawable.ico_hospital_4);
        drawableIds.put(644, R.drawable.ico_hospital_5);
        drawableIds.put(649, R.drawable.ico_hospital_6);
        drawableIds.put(635, R.drawable.ico_hospital_7);
        drawableIds.put(630, R.drawable.ico_hospital_8);
        drawableIds.put(3017, R.drawable.ico_hospital_9);
        drawableIds.put(3263, R.drawable.ico_hospital_10);
    }
}
