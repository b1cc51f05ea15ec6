/*
 * Configures a paged HTTP request and turns its JSON responses into lists for a listener. Callers
 * chain setApi, addParam and setParser, and the pager then drives loadMore, refresh and hasMore.
 * The wrapped AppHttpPageRequest calls back into parseResponse, which delegates to the configured
 * RequestPagerParse, and then into onSuccess, which hands the list to the listener's onLoadFinish.
 * A parser must be set before any response arrives, and the listener must implement
 * OnLoadingDialogListener.
 */
package zj.health.patient.ui;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.uitls.ParseUtil;

public class RequestPagerBuilder extends RequestCallBackAdapter implements ListPagerRequestListener {
	
	
	/**
	 * When true, loadMore reloads through refresh instead of requesting the next page.
	 */
	private boolean refreshMode = false;
	private int startPage = 0;
	/**
	 * Returned as is by getPageCount; nothing shown here changes it or startPage.
	 */
	private int pageSize = -1;
	private RequestPagerParse parser;
	private AppHttpPageRequest<ArrayList<Object>> pageRequest;

	public RequestPagerBuilder(Activity activity, Object listener) {
		super(activity, listener);
		// The request reports back to this object, so its results arrive in parseResponse and
		// onSuccess.
		pageRequest = new AppHttpPageRequest<ArrayList<Object>>(activity, this);
	}
	
	public RequestPagerBuilder setApi(String api){
		if(api == null){
			throw new NullPointerException("api");
		}
		pageRequest.setApiName(api);
		return this;
	}
	
	public RequestPagerBuilder addParam(final String key, final Object value){
		if(key == null){
			throw new NullPointerException("key");
		}
		pageRequest.add(key, value);
		return this;
	}
	
	public RequestPagerBuilder setParser(final String child, final Class<?> clazz){
		if(child == null){
			throw new NullPointerException("key");
		}
		// Builds a ListParse that reads the JSON array stored under child and converts its
		// elements to clazz.
		this.parser = new ListParse(child, clazz);
		return this;
	}
	
	public RequestPagerBuilder setRefreshMode(){
		refreshMode = true;
		return this;
	}
	
	/**
	 * The cast throws ClassCastException unless the listener passed to the constructor implements
	 * OnLoadingDialogListener.
	 */
	public void deliverResult(ArrayList<Object> list){
		((OnLoadingDialogListener)getListener()).onLoadFinish(list);
	}
	
	public ArrayList<Object> parse(JSONObject json) throws AppPaserException{
		if(parser == null){
			throw new NullPointerException("parse");
		}
		return parser.parse(json);
	}
	
	@Override
	public void loadMore() {
		// refresh mode and paging mode use different request calls
		if(refreshMode){
			pageRequest.refresh();
		}else{
			pageRequest.request();
		}
	}

	@Override
	public void refresh() {
		pageRequest.refresh();
	}

	@Override
	public boolean hasMore() {
		return pageRequest.hasMore();
	}

	@Override
	public int getStartPage() {
		return startPage;
	}

	@Override
	public int getPageCount() {
		return pageSize;
	}

	@Override
	public void onSuccess(Object obj) {
		// The cast relies on obj being the ArrayList that parseResponse built through the parser.
		deliverResult((ArrayList<Object>)obj);
	}

	@Override
	public Object parseResponse(JSONObject jsonObject) throws AppPaserException {
		return parse(jsonObject);
	}
	
	static class ListParse implements RequestPagerParse{
		private String key;
		private Class<?> clazz;
		
		public ListParse(String k, Class<?> clz) {
			key = k;
			clazz = clz;
		}

		@Override
		public ArrayList<Object> parse(JSONObject json) {
			// optJSONArray returns null when the key is missing or not an array, and that null is
			// passed on to ParseUtil.parseList.
			return ParseUtil.parseList(null, json.optJSONArray(key), clazz);
		}
		
	}
	
	public interface RequestPagerParse{
		ArrayList<Object> parse(JSONObject json);
	}

}
