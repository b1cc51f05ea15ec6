/*
 * Lets the user rate one item on a four-level scale with optional text, sends the rating, and
 * returns the outcome to the caller. The widget fields and id are written by
 * CommentDetailActivity$$ViewInjector and CommentDetailActivity$$ExtraInjector. submit validates
 * the input and starts a CommentDetailTask. onLoadFinish then sends back the list position, text
 * and score label and closes the screen.
 */
package com.lanrelor.basichosptial.comment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioButton;

import com.lanrelor.basichosptial.comment.task.CommentDetailTask;
import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.BI;
import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.uitls.Toaster;

public class CommentDetailActivity extends BaseLoadingActivity<String> {
    RadioButton verySatisfied;
    RadioButton satisfied;
    RadioButton average;
    RadioButton dissatisfied;
    EditText content;
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_comment_detail);
        new HeaderView(this).setTitle(R.string.home_tab_1_8);
        BK.bind(this);
        BI.restore(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.save(this, outState);
    }

    public void submit() {
        // Text over 100 characters, say 101, only shows a toast and nothing is sent. Empty text or
        // text of up to 100 characters goes on to be submitted.
        if (!TextUtils.isEmpty(content.getText())
                && content.getText().toString().length() > 100) {
            Toaster.showShort(this, R.string.comment_detail_input_to_long);
        } else {
            // Scores run from 3 for very satisfied down to 0 for dissatisfied. With no button
            // checked, pos stays 0, the same score as dissatisfied, and the label below falls to
            // the dissatisfied text too.
            int pos = 0;
            if (verySatisfied.isChecked()) {
                pos = 3;
            } else if (satisfied.isChecked()) {
                pos = 2;
            } else if (average.isChecked()) {
                pos = 1;
            } else if (dissatisfied.isChecked()) {
                pos = 0;
            }

            new CommentDetailTask(this, this).addParams(
                    getEnglishFlag(),
                    id,
                    content.getText().toString(),
                    pos).refresh();
        }
    }

    @Override
    public void onLoadFinish(String result) {
        Intent d = new Intent();
        // Passes back the position the list put in the launching intent, or -1 if it is absent, so
        // the list can remove that row.
        d.putExtra("position", getIntent().getIntExtra("position", -1));
        d.putExtra("content", content.getText().toString());
        d.putExtra("score", (verySatisfied.isChecked() ? "非常满意" : (satisfied
                .isChecked() ? "满意" : (average.isChecked() ? "一般" : (dissatisfied
                        .isChecked() ? "不满意" : "不满意")))));
        setResult(RESULT_OK, d);
        finish();
    }
}
