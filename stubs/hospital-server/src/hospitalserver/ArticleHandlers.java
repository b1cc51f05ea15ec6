/*
 * Part of the hospital server stand-in (see HospitalServer): health articles, from
 * data/article.json. A row with parent_id is a sub-article of a weekly digest. Both list APIs list
 * a class's articles; the app asks api.article.else.list for class ids of 10 and above.
 */
package hospitalserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

class ArticleHandlers {

    static void register(HospitalServer server) {
        server.handle("api.article.list", ArticleHandlers::list);
        server.handle("api.article.else.list", ArticleHandlers::list);
        server.handle("api.article.detail", ArticleHandlers::detail);
        server.handle("api.article.detail.list", ArticleHandlers::detailList);
        server.handle("api.article.new.detail", ArticleHandlers::newDetail);
    }

    /** class_id; paged list of {id, article_id, title, date, content, image_url, big_image_url}, newest first. */
    static JSONObject list(Call call) throws ApiError {
        long classId = Long.parseLong(call.required("class_id"));
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (Object o : call.server.table("article")) {
            JSONObject row = (JSONObject) o;
            if (row.getLongValue("class_id") == classId && !row.containsKey("parent_id")) {
                rows.add(item(row));
            }
        }
        rows.sort((a, b) -> b.getString("date").compareTo(a.getString("date")));
        return call.page(rows);
    }

    /** id; {news: {id, title, date, content, photo, link}}. */
    static JSONObject detail(Call call) throws ApiError {
        JSONObject result = new JSONObject();
        result.put("news", body(find(call)));
        return result;
    }

    /** id; {news: {...}, list: the digest's sub-articles}. */
    static JSONObject detailList(Call call) throws ApiError {
        JSONObject row = find(call);
        JSONArray list = new JSONArray();
        for (Object o : call.server.table("article")) {
            JSONObject sub = (JSONObject) o;
            if (row.getLong("id").equals(sub.getLong("parent_id"))) {
                list.add(item(sub));
            }
        }
        JSONObject result = new JSONObject();
        result.put("news", body(row));
        result.put("list", list);
        return result;
    }

    /** id; {article: {id, title, date, content, image_url}}. */
    static JSONObject newDetail(Call call) throws ApiError {
        JSONObject row = find(call);
        JSONObject article = body(row);
        article.put("image_url", row.getString("big_image_url"));
        JSONObject result = new JSONObject();
        result.put("article", article);
        return result;
    }

    private static JSONObject find(Call call) throws ApiError {
        long id = Long.parseLong(call.required("id"));
        for (Object o : call.server.table("article")) {
            JSONObject row = (JSONObject) o;
            if (row.getLongValue("id") == id) {
                return row;
            }
        }
        throw new ApiError(ApiError.REFUSED, "文章不存在");
    }

    private static JSONObject item(JSONObject row) {
        JSONObject item = new JSONObject();
        item.put("id", row.get("id"));
        item.put("article_id", row.get("id"));
        item.put("title", row.get("title"));
        item.put("date", row.get("date"));
        item.put("content", row.get("summary"));
        item.put("image_url", row.get("image_url"));
        item.put("big_image_url", row.get("big_image_url"));
        return item;
    }

    private static JSONObject body(JSONObject row) {
        JSONObject body = new JSONObject();
        for (String key : new String[]{"id", "title", "date", "content", "photo", "link"}) {
            if (row.containsKey(key)) {
                body.put(key, row.get(key));
            }
        }
        return body;
    }
}
