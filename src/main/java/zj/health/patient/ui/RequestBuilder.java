package zj.health.patient.ui;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.RequestCallBackAdapter;

/**
 * Builds a one-off request in place: the API name, its parameters and a parser for the reply; the
 * parsed result goes to the listener's onLoadFinish, so the listener must implement
 * OnLoadingDialogListener.
 */
public class RequestBuilder extends RequestCallBackAdapter<Object> {
    private final AppHttpRequest<Object> request;
    private RequestParse parser;

    public RequestBuilder(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpRequest<Object>(activity, this);
    }

    public RequestBuilder setApi(String api) {
        request.setApiName(api);
        return this;
    }

    public RequestBuilder addParam(String key, Object value) {
        request.add(key, value);
        return this;
    }

    public RequestBuilder setParser(RequestParse parser) {
        this.parser = parser;
        return this;
    }

    public void loadData() {
        request.request();
    }

    @Override
    public Object parseResponse(JSONObject json) throws AppPaserException {
        return parser.parse(json);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object result) {
        ((OnLoadingDialogListener<Object>) listener).onLoadFinish(result);
    }

    public interface RequestParse {
        Object parse(JSONObject json) throws AppPaserException;
    }
}
