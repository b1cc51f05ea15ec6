/*
 * Part of the hospital server stand-in (see HospitalServer): the start of the app — the
 * home banner, system notices, the push switch, the useful links of the web page screen, the
 * pharmacy service call and the app's update check, from data/home_*.json. Paths in the data
 * ("files/...") are answered with this server's own address, and a GET of one gives what file()
 * makes from its row.
 */
package hospitalserver;

import com.alibaba.fastjson.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.imageio.ImageIO;

class HomeHandlers {

    static void register(HospitalServer server) {
        server.handle("api.hzpt.picture.list", HomeHandlers::pictures);
        server.handle("api.hzpt.user.push.new.list", HomeHandlers::notices);
        server.handle("api.hzpt.user.push.new.detail", HomeHandlers::notice);
        server.handle("api.hzpt.user.push.switch", HomeHandlers::pushSwitch);
        server.handle("api.hzpt.user.useful.link", HomeHandlers::usefulLink);
        server.handle("api.hzpt.wisdom.pharmacy", HomeHandlers::pharmacy);
        server.handle("api.hzpt.version.update", HomeHandlers::versionUpdate);
    }

    /** english (0|1); list of {imgurl, title, article_url, link_type, model_type, url} by sort. */
    static JSONObject pictures(Call call) {
        boolean english = "1".equals(call.string("english"));
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (Object o : call.server.table("home_pictures")) {
            JSONObject row = (JSONObject) o;
            JSONObject item = new JSONObject();
            item.put("imgurl", address(call, row.getString("imgurl")));
            item.put("title", row.getString(english ? "title_en" : "title"));
            item.put("article_url", address(call, row.getString("article_url")));
            item.put("link_type", row.getString("link_type"));
            item.put("model_type", row.getString("model_type"));
            item.put("url", address(call, row.getString("url")));
            item.put("sort", row.getIntValue("sort"));
            rows.add(item);
        }
        rows.sort((a, b) -> a.getIntValue("sort") - b.getIntValue("sort"));
        JSONObject result = new JSONObject();
        result.put("list", rows);
        return result;
    }

    /** Logged in; paged list of the enabled notices {id, title, content, type, enable, create_time}, newest first. */
    static JSONObject notices(Call call) throws ApiError {
        call.requireUser();
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (Object o : call.server.table("home_notices")) {
            JSONObject row = (JSONObject) o;
            if ("1".equals(row.getString("enable"))) {
                JSONObject item = new JSONObject();
                for (String key : new String[]{"id", "title", "content", "type", "enable", "create_time"}) {
                    item.put(key, row.get(key));
                }
                rows.add(item);
            }
        }
        rows.sort((a, b) -> b.getString("create_time").compareTo(a.getString("create_time")));
        return call.page(rows);
    }

    /** id; {id, title, active_time, content}: content is the address of the notice's page. */
    static JSONObject notice(Call call) throws ApiError {
        String id = call.required("id");
        JSONObject row = find("home_notices", call.server, "id", id);
        if (row == null) {
            throw new ApiError(ApiError.REFUSED, "通知不存在");
        }
        JSONObject result = new JSONObject();
        result.put("id", row.getIntValue("id"));
        result.put("title", row.getString("title"));
        result.put("active_time", row.getString("active_time"));
        result.put("content", address(call, "files/notice_" + id + ".html"));
        return result;
    }

    /** Logged in; is_push (0|1) is kept on the user; {success: 1}. */
    static JSONObject pushSwitch(Call call) throws ApiError {
        JSONObject user = call.requireUser();
        String isPush = call.required("is_push");
        if (!"0".equals(isPush) && !"1".equals(isPush)) {
            throw new ApiError(ApiError.REFUSED, "参数错误 is_push");
        }
        user.put("is_push", isPush);
        JSONObject result = new JSONObject();
        result.put("success", 1);
        return result;
    }

    /** link_type; {url, url_name}. */
    static JSONObject usefulLink(Call call) throws ApiError {
        String linkType = call.required("link_type");
        JSONObject row = find("home_links", call.server, "link_type", linkType);
        if (row == null) {
            throw new ApiError(ApiError.REFUSED, "链接不存在");
        }
        JSONObject result = new JSONObject();
        result.put("url", address(call, row.getString("url")));
        result.put("url_name", row.getString("url_name"));
        return result;
    }

    /** Logged in; records the user's visit of the pharmacy service (table pharmacy_visits); {}. */
    static JSONObject pharmacy(Call call) throws ApiError {
        JSONObject user = call.requireUser();
        JSONObject visit = new JSONObject();
        visit.put("user", user.get("user_id_card_no"));
        visit.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        call.server.table("pharmacy_visits").add(visit);
        return new JSONObject();
    }

    /** platform, edition (the app's); {edition, link, content, is_update ("1": forced)} of the newest version. */
    static JSONObject versionUpdate(Call call) throws ApiError {
        String platform = call.required("platform");
        String edition = call.string("edition");
        JSONObject latest = latest(call.server, platform);
        if (latest == null) {
            throw new ApiError(ApiError.REFUSED, "没有版本信息");
        }
        String forcedBelow = latest.getString("forced_below");
        boolean forced = edition != null && forcedBelow != null && !forcedBelow.isEmpty()
                && compare(edition, forcedBelow) < 0;
        JSONObject result = new JSONObject();
        result.put("edition", latest.getString("edition"));
        result.put("link", address(call, latest.getString("link")));
        result.put("content", latest.getString("content"));
        result.put("is_update", forced ? "1" : "0");
        return result;
    }

    private static JSONObject latest(HospitalServer server, String platform) {
        JSONObject latest = null;
        for (Object o : server.table("home_versions")) {
            JSONObject row = (JSONObject) o;
            if (platform.equals(row.getString("platform"))
                    && (latest == null || compare(row.getString("edition"), latest.getString("edition")) > 0)) {
                latest = row;
            }
        }
        return latest;
    }

    /**
     * What a GET of an address that this server's data hands out answers (HospitalServer.serveFile
     * asks when it keeps no file there), made from the row it belongs to: the page of a notice, a
     * banner, a useful link or a credit agreement, a banner's picture (a plain placeholder), a
     * version's package, and the new version's page (download/patient.html, CreditHandlers); else null.
     */
    static byte[] file(HospitalServer server, String path) {
        for (Object o : server.table("home_notices")) {
            JSONObject row = (JSONObject) o;
            if (path.equals("files/notice_" + row.getString("id") + ".html")) {
                return page(row.getString("title"), row.getString("content"));
            }
        }
        for (Object o : server.table("home_pictures")) {
            JSONObject row = (JSONObject) o;
            if (path.equals(row.getString("imgurl"))) {
                return picture();
            }
            if (!path.isEmpty() && path.equals(row.getString("url"))) {
                return page(row.getString("title"), row.getString("title_en"));
            }
        }
        JSONObject row = find("home_links", server, "url", path);
        if (row != null) {
            return page(row.getString("url_name"), "");
        }
        row = find("credit_notice", server, "path", path);
        if (row != null) {
            return page(row.getString("name"), "");
        }
        row = find("home_versions", server, "link", path);
        if (row != null) {
            return (row.getString("edition") + "\n" + row.getString("content")).getBytes(StandardCharsets.UTF_8);
        }
        row = "download/patient.html".equals(path) ? latest(server, "android") : null;
        if (row != null) {
            return page(row.getString("edition"), row.getString("content") + "</p><p><a href=\"/"
                    + row.getString("link") + "\">" + row.getString("link") + "</a>");
        }
        return null;
    }

    private static byte[] page(String title, String text) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    /** A 640x240 PNG of one colour. */
    private static byte[] picture() {
        BufferedImage image = new BufferedImage(640, 240, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, 0x88BBDD);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static JSONObject find(String table, HospitalServer server, String key, String value) {
        for (Object o : server.table(table)) {
            JSONObject row = (JSONObject) o;
            if (value.equals(row.getString(key))) {
                return row;
            }
        }
        return null;
    }

    /** A path of the data ("files/...") as an address on this server; empty stays empty. */
    private static String address(Call call, String path) {
        return path == null || path.isEmpty() ? "" : call.server.getUrl() + path;
    }

    /** Dotted version names compared number by number. */
    static int compare(String left, String right) {
        String[] l = left.split("\\.");
        String[] r = right.split("\\.");
        for (int i = 0; i < Math.max(l.length, r.length); i++) {
            int a = i < l.length ? number(l[i]) : 0;
            int b = i < r.length ? number(r[i]) : 0;
            if (a != b) {
                return a < b ? -1 : 1;
            }
        }
        return 0;
    }

    private static int number(String part) {
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
