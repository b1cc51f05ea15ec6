/*
 * A dialog that shows a picture code and, optionally, a text input under a title. When its view is
 * created it wires both buttons to one shared click handler and the close button to another, then
 * starts a PicValidTask. showPicValid keeps the returned model and loads its image URL. setTitle
 * and setInputEnabled take effect only if called before the view is created, because onViewCreated
 * reads them once.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanrelor.basichosptial.model.PicValidModel;
import com.lanrelor.basichosptial.user.task.PicValidTask;
import com.lanrelor.hangzhou.pt.R;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;
import zj.health.patient.uitls.ViewUtils;

/**
 * Image-captcha dialog: fetches a picture code (PicValidTask), shows it, and hands the typed code
 * with the picture's uuid to the listener.
 */
public class SimpleDialogFragment extends DialogFragment {
    SimpleDialogClickListener listener;
    EditText inputView;
    PicValidModel model;
    private NetworkedCacheableImageView imageView;
    private String title;
    private boolean inputEnabled = true;

    public static SimpleDialogFragment newInstance(SimpleDialogClickListener listener) {
        SimpleDialogFragment fragment = new SimpleDialogFragment();
        fragment.listener = listener;
        return fragment;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setInputEnabled(boolean inputEnabled) {
        this.inputEnabled = inputEnabled;
    }

    public void show(FragmentManager manager) {
        show(manager, "SimpleDialogFragment");
    }

    /**
     * Cancels the dialog when it may be cancelled.
     */
    public void cancel() {
        // After setCancelable(false), calling cancel leaves the dialog open.
        if (isCancelable()) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE removes the system title bar; the title text comes from the layout's own
        // TextView instead.
        setStyle(STYLE_NO_TITLE, R.style.Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_dialog_pic_valid, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.dialog_pic_valid_title)).setText(title);
        inputView = (EditText) view.findViewById(R.id.dialog_pic_valid_input);
        ViewUtils.setGone(inputView, !inputEnabled);
        imageView = (NetworkedCacheableImageView) view.findViewById(R.id.dialog_pic_valid_image);
        // The same listener object is attached to both the left and the right button.
        SimpleDialogFragment$1 click = new SimpleDialogFragment$1(this);
        view.findViewById(R.id.btnAntsDialogLeft).setOnClickListener(click);
        view.findViewById(R.id.btnAntsDialogRight).setOnClickListener(click);
        view.findViewById(R.id.dialog_pic_valid_close).setOnClickListener(new SimpleDialogFragment$2(this));
        // A new picture request starts each time the view is created, so a recreated view fetches
        // a fresh code.
        new PicValidTask(getActivity(), this).refresh();
    }

    /**
     * Called by PicValidTask with the picture code; the picture is shown and its uuid kept.
     */
    public void showPicValid(PicValidModel model) {
        this.model = model;
        // imageView stays null until onViewCreated has run; a model that arrives earlier is still
        // stored, but its picture is not shown.
        if (imageView != null) {
            imageView.displayUrl(model.imgUrl, null, new SimpleDialogFragment$3(this));
        }
    }
}
