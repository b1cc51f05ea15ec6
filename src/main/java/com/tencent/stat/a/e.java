/*
 * Base for statistics events. The constructor records the creation time in seconds, the session
 * index and several values read from the context. b(JSONObject) writes these under short keys and
 * then hands the object to the subclass's a(JSONObject). a() supplies the event type, written
 * under "et", and a SESSION_ENV type leaves out "av" and "ch". d() serialises the result.
 */
package com.tencent.stat.a;

import android.content.Context;

import com.blueware.agent.android.instrumentation.JSONObjectInstrumentation;
import com.tencent.stat.DeviceInfo;
import com.tencent.stat.StatConfig;
import com.tencent.stat.common.k;
import com.tencent.stat.n;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class e {
	protected String a = null;
	protected DeviceInfo d = null;
	protected String f_2 = null;
	protected String g = null;
	protected String h = null;
	protected String i = null;
	
	protected long b;
	protected int e;
	protected int c;
	protected Context j;

	e(Context context, int sessionIndex) {
		this.j = context;
		// Stored in whole seconds, so 12,345 ms since the epoch is stored as 12.
		this.b = System.currentTimeMillis() / 1000;
		this.c = sessionIndex;

		this.a = StatConfig.a(context);
		this.f_2 = StatConfig.c(context);
		this.d = n.a(context).b(context);
		this.e = k.w(context);
		this.h = k.n(context);
		this.g = StatConfig.b(context);
	}
	
	public abstract f a();

	public long b() {
		return this.b;
	}

	/**
	 * Any Throwable, including one from the subclass's a(JSONObject), makes this return false, and
	 * keys already put stay in json.
	 */
	public boolean b(JSONObject json) {
		try {
			k.a(json, "ky", this.a);
			json.put("et", a().a());
			if (null != this.d) {
				json.put("ui", this.d.e());
				k.a(json, "mc", this.d.f());
				json.put("ut", this.d.g());
			}
			k.a(json, "cui", this.f_2);
			if (a() != f.SESSION_ENV) {
				k.a(json, "av", this.h);
				k.a(json, "ch", this.g);
			}
			k.a(json, "mid", StatConfig.d(this.j));
			json.put("idx", this.e);
			json.put("si", this.c);
			json.put("ts", this.b);
			if ((null != this.d) && (this.d.g() == 0)
					&& (k.E(this.j) == 1)) {
				json.put("ia", 1);
			}
			return a(json);
		} catch (Throwable t) {
		}
		return false;
	}

	public Context c() {
		return this.j;
	}

	public abstract boolean a(JSONObject json)
			throws JSONException;

	public String d() {
		String str = "";
		try {
			JSONObject json = new JSONObject();
			// The boolean result is ignored and b catches its own errors, so a failed event still
			// yields the keys written before the failure. Only a throw outside b leaves the empty
			// string.
			b(json);
			if (json instanceof JSONObject) {
				str = JSONObjectInstrumentation.toString(json);
			} else {
				str = json.toString();
			}
		} catch (Throwable t) {
		}
		return str;
	}
	private static volatile boolean k_2 = false;
}
