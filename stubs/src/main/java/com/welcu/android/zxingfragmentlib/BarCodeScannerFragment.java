// Stand-in for the vendor's zxing-fragment-lib BarCodeScannerFragment (a camera barcode scanner), with
// only the members this app calls. There is no camera: a test hands it a frame through decodeFrame,
// which zxing decodes, and the result goes to the callback as a scan would.
package com.welcu.android.zxingfragmentlib;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

public class BarCodeScannerFragment extends Fragment {

    public interface IResultCallback {
        void onResult(Result result);
    }

    private IResultCallback callback;
    private boolean torchOn;

    /** Sets who gets each decoded result. */
    public void setResultCallback(IResultCallback callback) {
        this.callback = callback;
    }

    /** Turns the torch on or off; with no camera it only tints the preview. */
    public void setTorch(boolean on) {
        torchOn = on;
        if (getView() != null) {
            getView().setBackgroundColor(torchOn ? Color.DKGRAY : Color.BLACK);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The camera preview's place: a plain black area.
        FrameLayout preview = new FrameLayout(inflater.getContext());
        preview.setBackgroundColor(torchOn ? Color.DKGRAY : Color.BLACK);
        return preview;
    }

    /**
     * Test entry: decodes one camera frame (its luminance plane, one byte per pixel, row by row, as
     * the Y plane of a preview frame) and hands a found code to the callback. Returns whether a code
     * was found.
     */
    public boolean decodeFrame(byte[] luminance, int width, int height) {
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(luminance, width, height,
                0, 0, width, height, false);
        Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        Result result;
        try {
            result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
        } catch (ReaderException e) {
            return false;
        }
        if (callback != null) {
            callback.onResult(result);
        }
        return true;
    }
}
