/*
 * Lists the user's stored cards, taken from the first element of the list extra, in a ListView;
 * item clicks and the back button are handled by separate listener classes, and the screen
 * registers itself with ActivityCollector. It also offers static helpers that mask card numbers
 * and convert between cent and yuan strings.
 */
package com.melvitix.bankpaysdk;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;

import com.melvitix.manager.ActivityCollector;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SelectPersonCard extends Activity {
     
    private Bundle extras = new Bundle();
	private List cardList = new ArrayList();
	private ListView cardListView;
	private ImageView backButton;
    
    /**
     * Returns four asterisks plus the last four characters; a null number or one shorter than four
     * characters yields an empty string.
     */
    public static String maskCardNo(String cardNo){
		String maskedNo = "";
		try{
			maskedNo  = cardNo.substring(cardNo.length()-4, cardNo.length());
			StringBuffer sb = new StringBuffer();
			for(int i = 0;i<4;i++){
				sb = sb.append("*");
				
			}
			return sb+maskedNo;
		}catch(Exception e){
			e.printStackTrace();
		}
		return maskedNo;
		
	}
	/**
	 * 	分转成元
	 */
	public static String centsToYuan(String cents){
		// Rounds up to two decimals, so 12345 gives 123.45.
		String yuan = new BigDecimal(cents).divide(new BigDecimal(100),2,BigDecimal.ROUND_UP).toString();
		return yuan;
	}
	
	/**
	 * 	元转成分。
	 */
	public static String yuanToCents(String yuan){
		// Strips dollar signs, yuan signs and commas, then builds the cents from the digits: 12
		// gives 1200, 12.5 gives 1250, 12.345 is cut (not rounded) to 1234, and 12. gives 1200;
		// Long parsing drops leading zeros, so 0.05 gives 5.
		yuan = yuan.replaceAll("\\$|\\￥|\\,", "");
	    int index = yuan.indexOf(".");
	    Long cents = 0L;
	    int length = yuan.length();
	    if (index == -1) {
	            cents = Long.valueOf(yuan + "00");
	    } else if (length - index >= 3) {
	            cents = Long.valueOf((yuan.substring(0, index + 3)).replace(".", ""));
	    } else if (length - index == 2) {
	            cents = Long.valueOf((yuan.substring(0, index + 2)).replace(".", "") + 0);
	    } else {
	            cents = Long.valueOf((yuan.substring(0, index + 1)).replace(".", "") + "00");
	    }
	    return cents.toString();
	}
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getResources().getIdentifier("activity_select_person_card", "layout", getPackageName()));
        ActivityCollector.getInstance();
        ActivityCollector.addActivity(this);
        if(getIntent().getExtras().size()>0){
			extras =  getIntent().getExtras();
			cardList = (List)extras.getParcelableArrayList("list").get(0);
		}
		// An empty card list hands the adapter an empty list instead of failing on get(0).
		List cards = cardList.isEmpty() ? new ArrayList() : (List) ((Map)cardList.get(0)).get("card_data");
		cardListView = (ListView)findViewById(getResources().getIdentifier("list_one", "id", getPackageName()));
        backButton = (ImageView)findViewById(getResources().getIdentifier("imageView_back_person", "id", getPackageName()));
    	cardListView.setAdapter(new CardListAdapter(this,cards));
    	cardListView.setOnItemClickListener(new CardItemClickListener(this));
    	
    	backButton.setOnClickListener(new PersonBackListener(this));	
    }
}
