/*
 * Takes text entered by the user and opens ReportListActivity with it as the "patientId" extra,
 * along with the int type given to newInstance. The submit button is enabled only while the input
 * is non-empty. onViewCreated sets the starting state, a text watcher updates it after each
 * change, and a click calls submit.
 */
package com.lanrelor.basichosptial.report;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.BK;
import zj.health.patient.activitys.base.BaseFragment;

public class ReportSearchFragment extends BaseFragment {

    Button submitButton;
    EditText inputView;

    /**
     * Zero when there are no arguments, since the field keeps its default.
     */
    int type;

    public static ReportSearchFragment newInstance(int type) {
        ReportSearchFragment fragment = new ReportSearchFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            type = args.getInt("type");
        }
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_fragment_report, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BK.bindWithView(this, view);
        // This call covers text already in the field when the view is made; the watcher covers
        // each later edit.
        submitButton.setEnabled(hasInput());
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                submitButton.setEnabled(hasInput());
            }
        });
    }

    /**
     * Only length is tested, so a single space counts as input and enables the button; an empty
     * field disables it.
     */
    final boolean hasInput() {
        return !TextUtils.isEmpty(inputView.getText());
    }

    public void submit() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), ReportListActivity.class);
        intent.putExtra("type", type);
        // ReportListActivity reads this "patientId" extra and passes it to ReportJCFragment.
        intent.putExtra("patientId", inputView.getText().toString());
        startActivity(intent);

    }
}
