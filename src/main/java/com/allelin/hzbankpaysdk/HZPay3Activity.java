/*
 * Shows the card's last four digits and a masked phone, both taken from the starting intent's
 * extras, then takes the typed code. Submitting starts HZPay1Activity with CLEAR_TOP and
 * SINGLE_TOP. An instance already in the task therefore receives the code in onNewIntent instead
 * of a new one being created, and this screen finishes. PayCodeTextWatcher is given this screen to
 * follow changes to the input.
 */
package com.allelin.hzbankpaysdk;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Entry of the code the bank sent to the card's phone; the code goes back to HZPay1Activity, which pays with it.
 */
public class HZPay3Activity extends HZBaseActivity {
    EditText inputField;
    View clearButton;
    Button submitButton;
    boolean codeFilled;
    /** A phone the code was sent to is known. */
    boolean otherFilled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout("hz_activity_pay3");
        // The starting intent must carry a "cardNo" of at least four characters; "phone" may be
        // absent or empty.
        Bundle extras = getIntent().getExtras();
        String phone = extras.getString("phone");
        String cardNo = extras.getString("cardNo");
        // otherFilled is true only for a non-empty phone, and it decides whether the masked phone
        // is shown.
        otherFilled = !TextUtils.isEmpty(phone);
        ((TextView) view("hz_pay3_card")).setText(cardNo.substring(cardNo.length() - 4));
        ((TextView) view("hz_pay3_phone")).setText(otherFilled ? phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4) : "");
        inputField = (EditText) view("hz_pay3_code");
        clearButton = view("hz_pay3_clear");
        submitButton = (Button) view("hz_pay3_submit");
        clearButton.setVisibility(View.GONE);
        // Submit starts disabled, so no code can be sent from the initial, empty state.
        submitButton.setEnabled(false);
        inputField.addTextChangedListener(new PayCodeTextWatcher(this));
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputField.setText("");
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HZPay3Activity.this, HZPay1Activity.class);
                // The trimmed code travels as the "code" extra, which HZPay1Activity.onNewIntent
                // looks for.
                intent.putExtra("code", inputField.getText().toString().trim());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            }
        });
    }
}
