package com.yaming.widget.imagemap;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.text.TextUtils;
import android.util.Log;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;

/**
 * Reads an image map from an XML resource (res/xml). Each element named "area" is one polygon:
 * <pre>
 * &lt;list&gt;
 *     &lt;area id="12" name="Outpatient building" flag="1" coords="10,20, 80,20, 80,90, 10,90" /&gt;
 * &lt;/list&gt;
 * </pre>
 * id is an int, flag is free text (may be left out), coords lists the corners x1,y1,x2,y2... in the
 * map's coordinate space. Areas without at least three corners are skipped.
 */
public final class ParseMap {

    private static final String TAG = "ParseMap";

    private ParseMap() {
    }

    public static ArrayList<PolyArea> parse(Context context, int xmlResId) {
        ArrayList<PolyArea> areas = new ArrayList<PolyArea>();
        XmlResourceParser parser = context.getResources().getXml(xmlResId);
        try {
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG && "area".equals(parser.getName())) {
                    PolyArea area = readArea(parser);
                    if (area != null) {
                        areas.add(area);
                    }
                }
                event = parser.next();
            }
        } catch (Exception e) {
            Log.e(TAG, "bad image map " + xmlResId, e);
        } finally {
            parser.close();
        }
        return areas;
    }

    private static PolyArea readArea(XmlResourceParser parser) {
        String coordsText = parser.getAttributeValue(null, "coords");
        if (TextUtils.isEmpty(coordsText)) {
            return null;
        }
        String[] parts = coordsText.trim().split("[,\\s]+");
        if (parts.length < 6) {
            return null;
        }
        float[] coords = new float[parts.length - parts.length % 2];
        for (int i = 0; i < coords.length; i++) {
            coords[i] = Float.parseFloat(parts[i]);
        }
        String idText = parser.getAttributeValue(null, "id");
        int id = TextUtils.isEmpty(idText) ? 0 : Integer.parseInt(idText.trim());
        String flag = parser.getAttributeValue(null, "flag");
        return new PolyArea(id, parser.getAttributeValue(null, "name"), flag == null ? "" : flag, coords);
    }
}
