/*
 * Part of the hospital server stand-in (see HospitalServer): one request as a handler sees it, its
 * parameters, its session and the paging of a list reply.
 */
package hospitalserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class Call {
    public final HospitalServer server;
    public final String apiName;
    public final JSONObject params;
    public final String sessionId;

    Call(HospitalServer server, String apiName, JSONObject params, String sessionId) {
        this.server = server;
        this.apiName = apiName;
        this.params = params;
        this.sessionId = sessionId;
    }

    /** A parameter as text, or null when absent. */
    public String string(String key) {
        return params.getString(key);
    }

    public long number(String key, long whenAbsent) {
        Long value = params.getLong(key);
        return value == null ? whenAbsent : value;
    }

    /** A parameter that must be present. */
    public String required(String key) throws ApiError {
        String value = string(key);
        if (value == null || value.isEmpty()) {
            throw new ApiError(ApiError.REFUSED, "缺少参数 " + key);
        }
        return value;
    }

    /** The logged-in user of this request's session, or null. */
    public JSONObject user() {
        return server.sessionUser(sessionId);
    }

    public JSONObject requireUser() throws ApiError {
        JSONObject user = user();
        if (user == null) {
            throw new ApiError(ApiError.SESSION_INVALID, "请先登录");
        }
        return user;
    }

    /**
     * The requested page of rows under "list", with "page", "page_size", "total" and "has_more".
     */
    public JSONObject page(List<?> rows) {
        return page("list", rows);
    }

    public JSONObject page(String key, List<?> rows) {
        int page = (int) Math.max(0, number("page", 0));
        int size = (int) number("page_size", 10);
        if (size <= 0) {
            size = 10;
        }
        int from = Math.min(rows.size(), page * size);
        int to = Math.min(rows.size(), from + size);
        JSONObject result = new JSONObject();
        result.put(key, new JSONArray(new java.util.ArrayList<Object>(rows.subList(from, to))));
        result.put("page", page);
        result.put("page_size", size);
        result.put("total", rows.size());
        result.put("has_more", to < rows.size());
        return result;
    }
}
