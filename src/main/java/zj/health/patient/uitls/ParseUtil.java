package zj.health.patient.uitls;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

/**
 * Turns a JSON array into a list of models, each built by its constructor taking a JSONObject.
 */
public final class ParseUtil {

    private ParseUtil() {
    }

    /**
     * Appends one model per array element to list (a new list when list is null) and returns it;
     * a null array adds nothing.
     */
    public static <T> ArrayList<T> parseList(ArrayList<T> list, JSONArray array, Class<? extends T> clazz) {
        if (list == null) {
            list = new ArrayList<T>();
        }
        if (array == null) {
            return list;
        }
        try {
            Constructor<? extends T> constructor = clazz.getDeclaredConstructor(JSONObject.class);
            constructor.setAccessible(true);
            for (int i = 0; i < array.length(); i++) {
                list.add(constructor.newInstance(array.optJSONObject(i)));
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot build " + clazz.getName() + " from JSON", e);
        }
        return list;
    }
}
