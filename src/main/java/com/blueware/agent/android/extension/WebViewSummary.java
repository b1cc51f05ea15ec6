/*
 * Collects timing data for one named web view into a single shared summary and serializes it for
 * harvesting. newInstance creates or replaces the shared instance whenever the requested name
 * changes, and its constructor builds a header from device, network, battery, memory and app
 * details at that moment. Callers then add page timings, resource entries and an optional
 * identifier through the add methods. asJsonArray turns all of it into one nested array, and
 * clearAll empties the two lists while keeping the header and identifier.
 */
package com.blueware.agent.android.extension;

import android.os.Build;
import android.text.TextUtils;

import com.blueware.agent.android.harvest.type.HarvestableArray;
import com.blueware.com.google.gson.JsonArray;
import com.blueware.com.google.gson.JsonPrimitive;
import com.pelrovo.agent.android.PelroVoAgent;
import com.pelrovo.agent.android.core.service.AgentService;
import com.pelrovo.agent.android.core.utils.NetworkUtils;
import com.pelrovo.agent.android.core.utils.logs.AgentLogManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

public class WebViewSummary extends HarvestableArray {
    /**
     * Shared summary returned by getInstance; it stays null until newInstance is first called.
     */
    private static WebViewSummary instance = null;
    public String pageName;
    private final int maxPageTimings = 15;
    private ArrayList<PageTimingModel> pageTimingModels = new ArrayList();
    private ArrayList<ResourceData> resourceDatas = new ArrayList();
    private SummaryHeader summaryHeader;
    private String webViewName = "";
    private String blueWareGuid;

    private WebViewSummary(String str) {
        this.pageName = str;
        this.summaryHeader = createSummaryHeader(str);
    }

    /**
     * Fills every header field except os from runtime sources. The network status is only
     * collected when the agent context is non-null, so operator can stay null and is later written
     * as an empty string.
     */
    private SummaryHeader createSummaryHeader(String str) {
        SummaryHeader summaryHeader = new SummaryHeader();
        summaryHeader.uuid = UUID.randomUUID().toString();
        summaryHeader.local = AgentService.getInstance().deviceInformation.getCountryName() + " " + AgentService.getInstance().deviceInformation.getRegionName();
        summaryHeader.power = com.blueware.agent.android.util.BatteryUtils.getBattertWithoutReceiver() + "";
        summaryHeader.name = str;
        if (PelroVoAgent.getContext() != null) {
            summaryHeader.operator = NetworkUtils.collectNetworkStatus();
        }
        summaryHeader.osversion = Build.VERSION.RELEASE;
        summaryHeader.appversion = AgentService.getInstance().applicationInformation.getAppVersion();
        summaryHeader.memory = String.valueOf(com.blueware.agent.android.util.MemoryUtils.getDeviceUsableMemory(PelroVoAgent.getContext())) + "MB可用";
        return summaryHeader;
    }

    public static WebViewSummary getInstance() {
        return instance;
    }

    /**
     * A different name discards the old summary and its collected data and builds a fresh one with
     * a new header and UUID. The same name returns the existing instance. The second check inside
     * the lock stops two threads from both replacing it.
     */
    public static WebViewSummary newInstance(String dexName) {
        if (instance == null || !instance.webViewName.equals(dexName)) {
            synchronized (WebViewSummary.class) {
                if (instance == null || !instance.webViewName.equals(dexName)) {
                    instance = new WebViewSummary("Mobile/Summary/WebView/" + dexName);
                    instance.webViewName = dexName;
                }
            }
        }

        return instance;
    }

    /**
     * Empty or null values are rejected and leave any earlier identifier in place.
     */
    public boolean addBlueWareGuid(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        this.blueWareGuid = str;
        return true;
    }

    /**
     * Returns false for null input or for a duplicate, meaning a stored entry whose has() matches.
     * Otherwise it stores the result of copy() rather than the caller's object.
     */
    public boolean addPageData(PageTimingModel pageTimingModel) {
        if (pageTimingModel == null) {
            return false;
        }
        if (this.pageTimingModels == null) {
            this.pageTimingModels = new ArrayList();
        }
        // Trimming only starts once the list holds 16 entries: at 16 the last one is removed,
        // leaving 15, and the add brings it back to 16. The removal happens even when the new
        // entry is then rejected as a duplicate.
        if (this.pageTimingModels.size() > 15) {
            AgentLogManager.getAgentLog().info("max pagetiming  excceed ,remove last one");
            this.pageTimingModels.remove(this.pageTimingModels.size() - 1);
        }
        Iterator<PageTimingModel> it = this.pageTimingModels.iterator();
        while (it.hasNext()) {
            PageTimingModel next = it.next();
            if (next != null && next.has(pageTimingModel)) {
                return false;
            }
        }
        this.pageTimingModels.add(pageTimingModel.copy());
        return true;
    }

    public boolean addResourceData(ResourceData resourceData) {
        boolean z = true;
        if (resourceData == null) {
            z = false;
        } else {
            if (this.resourceDatas == null) {
                this.resourceDatas = new ArrayList();
            }
            this.resourceDatas.add(resourceData);
        }
        return z;
    }

    /**
     * Appends all entries, duplicates included, and does not filter out null elements.
     */
    public boolean addResourceData(ArrayList<ResourceData> arrayList) {
        if (arrayList == null) {
            return false;
        }
        if (this.resourceDatas == null) {
            this.resourceDatas = new ArrayList();
        }
        this.resourceDatas.addAll(arrayList);
        return true;
    }

    @Override
    public JsonArray asJsonArray() {
        JsonArray jsonArray = new JsonArray();
        JsonArray jsonArray2 = new JsonArray();
        if (this.summaryHeader != null) {
            // Only the part after the last '/' is kept, so "Mobile/Summary/WebView/home" becomes
            // "home".
            if (this.summaryHeader.name.contains("Mobile/Summary/WebView/")) {
                jsonArray2.add(new JsonPrimitive(this.summaryHeader.name.substring(this.summaryHeader.name.lastIndexOf(47) + 1)));
            } else {
                jsonArray2.add(new JsonPrimitive(this.summaryHeader.name));
            }
            jsonArray2.add(new JsonPrimitive(this.summaryHeader.local));
            jsonArray2.add(new JsonPrimitive(this.summaryHeader.os));
            jsonArray2.add(new JsonPrimitive(this.summaryHeader.osversion));
            jsonArray2.add(new JsonPrimitive(this.summaryHeader.power));
            jsonArray2.add(new JsonPrimitive(this.summaryHeader.uuid));
            // A missing operator is written as "" so the header fields keep their positions.
            if (this.summaryHeader.operator != null) {
                jsonArray2.add(new JsonPrimitive(this.summaryHeader.operator));
            } else {
                jsonArray2.add(new JsonPrimitive(""));
            }
            jsonArray2.add(new JsonPrimitive(this.summaryHeader.appversion));
            jsonArray2.add(new JsonPrimitive(this.summaryHeader.memory));
        }
        jsonArray.add(jsonArray2);
        JsonArray jsonArray3 = new JsonArray();
        for (PageTimingModel pageTimingModel : this.pageTimingModels) {
            if (pageTimingModel != null) {
                jsonArray3.add(pageTimingModel.asJsonArray());
            }
        }
        jsonArray.add(jsonArray3);
        JsonArray jsonArray4 = new JsonArray();
        for (ResourceData resourceData : this.resourceDatas) {
            jsonArray4.add(resourceData.asJsonObject());
        }
        jsonArray.add(jsonArray4);
        JsonArray jsonArray5 = new JsonArray();
        if (!TextUtils.isEmpty(this.blueWareGuid)) {
            jsonArray5.add(new JsonPrimitive(this.blueWareGuid));
        }
        jsonArray.add(jsonArray5);
        return jsonArray;
    }

    /**
     * The header, the name and the identifier are kept, so the same instance can keep collecting
     * after a harvest.
     */
    public void clearAll() {
        if (this.pageTimingModels != null) {
            this.pageTimingModels.clear();
        }
        if (this.resourceDatas != null) {
            this.resourceDatas.clear();
        }
    }

    public ArrayList<PageTimingModel> getPageTimingModelList() {
        return this.pageTimingModels;
    }

    /**
     * Returns true as soon as any page timing in the other summary matches any of this summary's
     * timings. Null arguments or null lists give false.
     */
    public boolean has(WebViewSummary webViewSummary) {
        if (webViewSummary == null || this.pageTimingModels == null || webViewSummary.getPageTimingModelList() == null) {
            return false;
        }
        for (PageTimingModel pageTimingModel : this.pageTimingModels) {
            Iterator<PageTimingModel> it = webViewSummary.getPageTimingModelList().iterator();
            while (it.hasNext()) {
                if (it.next().has(pageTimingModel)) {
                    return true;
                }
            }
        }
        return false;
    }
}
