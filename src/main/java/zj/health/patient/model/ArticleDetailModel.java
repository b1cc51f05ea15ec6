/*
 * Builds an article's detail from a JSON reply, reading its text and picture fields and, when a
 * "list" key is present, parsing that array into ListItemActicleModel sub-articles through
 * ParseUtil.
 */
package zj.health.patient.model;

import org.json.JSONObject;

import java.util.ArrayList;

import zj.health.patient.uitls.ParseUtil;

/**
 * 文章详情
 */
public class ArticleDetailModel {

    public String content;
    public String imageUrl;
    public String photo;
    public String link;
    public ArrayList<ListItemActicleModel> subArticles;

    public ArticleDetailModel(JSONObject json) {
        content = json.optString("content");
        imageUrl = json.optString("image_url");
        photo = json.optString("photo");
        // A missing link stays null here, unlike the other text fields, which become empty
        // strings.
        link = json.optString("link", null);
        // Without a "list" key subArticles stays null, so readers must check it before use.
        if (json.has("list")) {
            subArticles = ParseUtil.parseList(null, json.optJSONArray("list"), ListItemActicleModel.class);
        }
    }
}
