/*
 * Builds a weekly digest entry from two separate parts of a reply: the article object and the
 * array of its sub-articles, which ParseUtil turns into ListItemActicleModel rows.
 */
package zj.health.patient.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import zj.health.patient.uitls.ParseUtil;

/**
 * 每周文摘详情：文章及其子文章
 */
public class ArticleWeekDetailModel {

    public String content;
    public String photo;
    public String link;
    public ArrayList<ListItemActicleModel> subArticles;

    public ArticleWeekDetailModel(JSONObject news, JSONArray list) {
        content = news.optString("content");
        photo = news.optString("photo");
        // A missing link stays null rather than an empty string.
        link = news.optString("link", null);
        // subArticles is never null: ParseUtil returns an empty new list when the array is null.
        subArticles = ParseUtil.parseList(null, list, ListItemActicleModel.class);
    }
}
