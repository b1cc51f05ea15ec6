/*
 * Returns a scanned code to the host activity and finishes it; if the host's "type" extra is "1",
 * the code loses its last character first.
 */
package com.lanrelor.basichosptial.report;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.zxing.Result;
import com.welcu.android.zxingfragmentlib.BarCodeScannerFragment;

public class BarCodeFragment extends BarCodeScannerFragment implements BarCodeScannerFragment.IResultCallback {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResultCallback(this);
    }

    @Override
    public void onResult(Result result) {
        String type = getActivity().getIntent().getStringExtra("type");
        String barcode = result.getText();
        // For type "1" the last character of the scanned code is dropped.
        if ("1".equals(type) && !TextUtils.isEmpty(barcode)) {
            // The empty check keeps the end index from becoming -1; for example "A123X" becomes
            // "A123".
            barcode = barcode.substring(0, barcode.length() - 1);
        }
        Intent intent = new Intent();
        intent.putExtra("barcode", barcode);
        // The result code is 200 rather than Activity.RESULT_OK, so the caller must check for 200.
        getActivity().setResult(200, intent);
        getActivity().finish();
    }
}
