/*
 * Screen titled "排队叫号" (queue calling) that hosts a CallListFragment in its content area, plus a
 * submit button that opens CallNumberListActivity. onCreate sets the layout first, because both
 * the fragment container and the button are looked up in it.
 */
package com.lanrelor.basichosptial.call;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;

import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class CallNumberActivity extends BaseFragmentActivity {

    private Button submitButton;
    CallListFragment listFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_sequen);

        HeaderView headerView = new HeaderView(this);
        headerView.setTitle("排队叫号").showHomeButton();

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        listFragment = new CallListFragment();
        fragmentTransaction.replace(R.id.content, listFragment);
        // commit() only schedules the transaction, so the fragment is attached after this point
        // rather than immediately.
        fragmentTransaction.commit();

        // The findViewById in setupSubmitButton depends on setContentView having already run in
        // onCreate.
        setupSubmitButton();
    }

    private void setupSubmitButton() {
        submitButton = (Button) findViewById(R.id.submit);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The explicit intent carries no extras, and CallNumberListActivity builds its
                // tabs from its own resources.
                Intent intent = new Intent(CallNumberActivity.this, CallNumberListActivity.class);
                startActivity(intent);
            }
        });
    }
}
