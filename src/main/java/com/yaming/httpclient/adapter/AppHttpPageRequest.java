package com.yaming.httpclient.adapter;

import android.app.Activity;

import com.yaming.httpclient.RequestCallback;
import com.yaming.httpclient.client.HttpConstants;

import org.json.JSONObject;

/**
 * A request that reads a list page by page. Each request asks for the page after the last one
 * received ("page", counted from the callback's getStartPage, and "page_size"); refresh starts again
 * from the first page. The reply's return_params carries "has_more".
 */
public class AppHttpPageRequest<T> extends AppHttpRequest<T> {
    private int pagesLoaded;
    private int pageSize;
    private boolean more;
    private boolean running;

    public AppHttpPageRequest(Activity activity, RequestCallback<?> callback) {
        super(activity, callback);
    }

    /**
     * Asks for the next page; ignored while a page is on its way.
     */
    @Override
    public void request() {
        if (running) {
            return;
        }
        running = true;
        int size = pageSize > 0 ? pageSize : callback.getPageCount();
        add("page", callback.getStartPage() + pagesLoaded);
        add("page_size", size > 0 ? size : HttpConstants.PAGE_SIZE);
        super.request();
    }

    /**
     * Asks for the first page again.
     */
    public void refresh() {
        if (!running) {
            pagesLoaded = 0;
            more = false;
        }
        request();
    }

    public boolean hasMore() {
        return more;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    protected void onReply(JSONObject returnParams) {
        running = false;
        if (returnParams != null) {
            pagesLoaded++;
            more = returnParams.optBoolean("has_more");
        }
    }
}
