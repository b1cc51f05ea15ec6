/*
 * Fetches an image verification code from the server and shows it in a dialog fragment. The
 * request takes no parameters: refresh sends it, parseResponse wraps the whole reply in a
 * PicValidModel, and onSuccess passes the model to showPicCode. No paging is done, so loadMore
 * does nothing and hasMore is false.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.PicValidModel;
import com.lanrelor.basichosptial.user.SimpleDialogFragment;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class PicValidTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpRequest<PicValidModel> request;

    public PicValidTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpRequest<>(activity, this);
        request.setApiName("api.hzpt.api.getImgVerifyCode");
    }

    @Override
    public void refresh() {
        request.request();
    }

    @Override
    public void loadMore() {

    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void onSuccess(Object result) {
        showPicCode((PicValidModel) result);
    }

    @Override
    public Object parseResponse(JSONObject object) throws AppPaserException {
        return parsePicValid(object);
    }

    public void showPicCode(PicValidModel model) {
        // Only a SimpleDialogFragment listener is shown the code; any other listener gets no
        // update.
        if (getListener() instanceof SimpleDialogFragment) {
            ((SimpleDialogFragment) getListener()).showPicValid(model);
        }
    }

    /**
     * The entire reply object goes to the model, so any field it needs is read from there.
     */
    public PicValidModel parsePicValid(JSONObject object) {
        return new PicValidModel(object);
    }
}
