/*
 * Sends HTTP GET requests through a single Volley request queue that is created lazily. Results
 * come back asynchronously: a non-null response body goes to the caller's CallBack, and a failure
 * shows a short toast.
 */
package com.melvitix.Utils;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

public class HttpClientUtls {
	private static RequestQueue sQueue;
	/**
	 * 回掉接口
	 * @param url  请求的接口
	 * @param callBack 请求结果通过接口回调的方法返回
	 */
	public static void HttpTask(String url, final Context context,final CallBack callBack) {
		// One request queue is created once and shared by all calls.
		if (sQueue == null) sQueue = Volley
				
				.newRequestQueue(context.getApplicationContext());
		RequestQueue mqueue = sQueue;
		// Volley delivers these listeners on the main thread, so getResult can update the UI
		// directly.
		StringRequest sring = new StringRequest(Request.Method.GET, url,
				new Response.Listener<String>() {
					
					@Override
					public void onResponse(String response) {
						// Null bodies are dropped, so the callback is never called for them.
						if(response!=null){
							callBack.getResult(response);
						}
					}
				},new Response.ErrorListener() {

					
					@Override
					public void onErrorResponse(VolleyError error) {
						// 0 is Toast.LENGTH_SHORT. The toast uses the caller's context, not the
						// application context that holds the queue.
						Toast.makeText(context, "网络请求失败", 0).show();
					}
				});
		mqueue.add(sring);
	}
	public interface CallBack{
		public void getResult(String str);
	}
}
