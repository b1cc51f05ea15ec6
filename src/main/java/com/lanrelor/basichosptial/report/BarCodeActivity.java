/*
 * Shows a barcode scanner screen whose layout holds a scanner fragment; a button switches the
 * scanner's torch on and off, keeping the state in torchOn and restyling the button on each click.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;

import com.welcu.android.zxingfragmentlib.BarCodeScannerFragment;

import zj.health.patient.HeaderView;

public class BarCodeActivity extends FragmentActivity{
	
	BarCodeScannerFragment scannerFragment;
	
	Button scanButton;
	/**
	 * Starts false, so the first click turns the torch on; it must stay in step with the value
	 * last passed to setTorch.
	 */
	boolean torchOn = false;
	
	 @Override
	    public void onCreate(final Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.activity_report_search_bar_code);
	        // Taken from the inflated layout, so it exists once setContentView returns; the click
	        // handler uses it without a null check.
	        scannerFragment = (BarCodeScannerFragment) getSupportFragmentManager().findFragmentById(R.id.zxingBarcodeScanner);
	        scanButton = (Button) findViewById(R.id.scanButton);
	        
	        //Handle what the scan button does here
	        //Toggles the flag and passes it on to the scanner fragment
	        scanButton.setOnClickListener(new View.OnClickListener(){
	        
	            @Override
	            public void onClick(final View v) {
	            	
	            	torchOn = !torchOn;
		            
	                if (torchOn) {
	                	
	                	scanButton.setText(getResources().getText(R.string.bar_code_open).toString());
	                	// Alpha 0x30 gives a mostly transparent white while the torch is on; the
	                	// else branch restores opaque white.
	                	scanButton.setBackgroundColor(0x30ffffff);
	                    
	                } else {
	                    
	                	scanButton.setText(getResources().getText(R.string.bar_code_open).toString());
	                	scanButton.setBackgroundColor(0xffffffff);
	                	
	                }
	                
	                scannerFragment.setTorch(torchOn);
	            
	            }
	        
	        });
	        
	        new HeaderView(this).setTitle(R.string.jy_bar_code__title);
	        
	}
	 
}
