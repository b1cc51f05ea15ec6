/*
 * Loads pages of article list items from the "api.article.list" API for one class id and delivers
 * each page to a MedicineListFragment. setClassId adds "class_id" before the first call. refresh
 * calls the page request's refresh and loadMore calls its request, while hasMore asks the page
 * request. parseResponse reads the reply's "list" array into a new ListItemActicleModel list, and
 * onSuccess passes it to showList.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.article.MedicineListFragment;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListMedicineTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<ListItemActicleModel>> pageRequest;

    public ListMedicineTask(Activity context,Object callBack) {
        super(context, callBack);
        pageRequest = new AppHttpPageRequest<ArrayList<ListItemActicleModel>>(context, this);
        pageRequest.setApiName("api.article.list");
    }

    public ListMedicineTask setClassId(int classId) {
        pageRequest.add("class_id", classId);
        return this;
    }

    @Override
    public void onSuccess(Object result) {
        showList((ArrayList<ListItemActicleModel>) result);
    }

    @Override
    public int getStartPage() {
        return 0;
    }

    /**
     * Returns 0 here, where the detail tasks return -1.
     */
    @Override
    public int getPageCount() {
        return 0;
    }

    @Override
    public void refresh() {
        pageRequest.refresh();
    }

    @Override
    public void loadMore() {
        pageRequest.request();
    }

    @Override
    public Object parseResponse(JSONObject rootJson) throws AppPaserException {
        return parseList(rootJson);
    }

    @Override
    public boolean hasMore() {
        return pageRequest.hasMore();
    }

    /**
     * getListener() must be a MedicineListFragment, or the cast throws ClassCastException.
     */
    public void showList(ArrayList<ListItemActicleModel> data) {
        ((MedicineListFragment) getListener()).onLoadFinish(data);
    }

    public ArrayList<ListItemActicleModel> parseList(JSONObject json) throws AppPaserException {
        // A missing "list" key gives a null array, which goes on to ParseUtil.parseList. A new
        // list is built for every reply.
        JSONArray array = json.optJSONArray("list");
        ArrayList<ListItemActicleModel> list = new ArrayList<ListItemActicleModel>();
        ParseUtil.parseList(list, array, ListItemActicleModel.class);
        return list;
    }
}
