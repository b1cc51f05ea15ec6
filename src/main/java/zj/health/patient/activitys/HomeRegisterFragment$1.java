/*
 * Callback for the banner picture request. Before the request runs, it fills the pager with
 * default items and three dots. On success it saves the returned list, loads the items back from
 * that store and rebuilds the adapter and dots. Both paths replace fragment.pagerAdapter, set it
 * on the pager, notify it and call setChange(true) in that order. The parser returns the JSON
 * unchanged, so onSuccess(Object) receives the raw response.
 */
package zj.health.patient.activitys;

import android.os.Message;
import android.util.SparseArray;

import com.yaming.httpclient.RequestCallback;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.HomePageConfig;
import zj.health.patient.adapter.HomePagerAdapter;

class HomeRegisterFragment$1 implements RequestCallback {
	final HomeRegisterFragment fragment;
	 
	HomeRegisterFragment$1(HomeRegisterFragment homeregisterfragment)
	{
		super();
		fragment = homeregisterfragment;
	}

	@Override
	public void onSuccess(Object obj)
	{
		onSuccess((JSONObject)obj);
	}

	@Override
	public int getStartPage()
	{
		return 0;
	}

	@Override
	public void onRequestEnd(Message message)
	{
	}

	@Override
	public Object parseResponse(JSONObject jsonobject)
		throws AppPaserException
	{
		return parseJson(jsonobject);
	}

	@Override
	public int getPageCount()
	{
		return 0;
	}

	@Override
	public void onRequestStart()
	{
        // Defaults fill the pager while the request is in flight. The dot count is fixed at three,
        // whatever number of items initDefaults adds.
        SparseArray<HomePagerAdapter.HomePagerItem> array = new SparseArray<HomePagerAdapter.HomePagerItem>();
        HomePageConfig.initDefaults(fragment.getActivity(), array);
        fragment.pagerAdapter = new HomePagerAdapter(fragment.getActivity(), array);
        fragment.pager.setAdapter(fragment.pagerAdapter);

        fragment.showDots(3);

        fragment.pagerAdapter.notifyDataSetChanged();

        fragment.pager.setChange(true);
	}

	public void onSuccess(JSONObject json)
	{
		SparseArray<HomePagerAdapter.HomePagerItem> array = new SparseArray<HomePagerAdapter.HomePagerItem>();
		JSONArray items = json.optJSONArray("list");
		// Items are saved first and then read back, so the adapter shows what HomePageConfig
		// holds. When "list" is missing, items is null here.
		HomePageConfig.saveItems(fragment.getActivity(), items);
		HomePageConfig.loadItems(fragment.getActivity(), array);
		fragment.pagerAdapter = new HomePagerAdapter(fragment.getActivity(), array);
		fragment.pager.setAdapter(fragment.pagerAdapter);

		// With no list the previous dots stay, because showDots is skipped. An empty list gives a
		// count of 0, which showDots also ignores.
		if(items != null)
		{
			fragment.showDots(items.length());
		}
		
		fragment.pagerAdapter.notifyDataSetChanged();
		
		fragment.pager.setChange(true);
	}
 
	public JSONObject parseJson(JSONObject jsonobject)
		throws AppPaserException
	{
		return jsonobject;
	}
}
