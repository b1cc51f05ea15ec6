/*
 * Shows the payment confirmation screen for an order and lets the user pick a stored card or bank
 * account before paying. onCreate reads merchant, order and amount extras plus a card list and a
 * bank-account list from the launching Intent. It formats them (cents to yuan, compact date and
 * time to separated forms, card numbers to a masked tail) and fills the views, preselecting the
 * first card and the first bank account. Choices made in other screens come back through
 * onActivityResult with result code 200 (card) or 300 (bank), which update the shown choice and
 * the stored positions. A payment outcome under request code 1356 is sent out as a GIVE_UP_PAY
 * broadcast with returnCode 00 or 11, and then ActivityCollector.finishAll is called.
 */
package com.melvitix.bankpaysdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.melvitix.manager.ActivityCollector;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectCardActivity extends Activity {
     

	LinearLayout contentLayout;
	LinearLayout replaceLayout;
    RequestQueue requestQueue;
    private ImageView backButton;
    private TextView selectTitle;
    private TextView bankSelectText;
    private RelativeLayout sureLayout;
    private RelativeLayout thirdLayout;
    private RelativeLayout cardSelectLayout;
    private RelativeLayout bankLayout;
    private RelativeLayout bankPayLayout;
    
    private TextView detailOneText;
    private TextView detailTwoText;
    private ImageView imageUp;
	private ImageView imageDown;
	ImageView dotOne;
	ImageView dotTwo;
	ImageView dotThree;
	ImageView dotFour;
	
    private TextView cardTypeText;
    private TextView bankCardNumText;
    private TextView cardNumText;
    private TextView timeText;
    private TextView merchantIdText;
    private TextView merchantNameText;
    private TextView orderNoText;
    private TextView moneyText;
    private TextView dateText;
    private TextView accountNumText;
    private ImageView bankPic;
    private TextView bankNameText;
    /**
     * Replaced by the launching Intent's extras in onCreate when those are non-empty; otherwise
     * this empty Bundle is read, and its getString lookups return null.
     */
    Bundle intentExtras = new Bundle();
    String defaultCardType =  "3"; 
	/**
	 * Holds the single map whose card_data entry is the list of card maps (cardno, cardtype); set
	 * from the first element of the list extra.
	 */
	List cardList = new ArrayList();
	/**
	 * List of bank-account maps with bankAccountNumber, bankName and bankId, taken from the first
	 * element of the list_bank extra.
	 */
	List bankList = new ArrayList();
    private String cardNumber = "";
    /**
     * Total in cents as a string: it starts as the totalAmount extra and is replaced by the
     * cardMoney value when a card is chosen.
     */
    String totalAmount;
    /**
     * Indices into card_data and bankList for the current choice; both start at the first entry,
     * which onCreate displays by default.
     */
    int cardPosition = 0;
    int bankPosition = 0;
    boolean selected = false;
    
	/**
	 * Reparses a six-digit HHmmss string into HH:mm:ss, e.g. 093015 becomes 09:30:15; on a parse
	 * failure the stack trace is printed and null is returned.
	 */
	private static String formatTime(String time){
		String timeText = null;
		SimpleDateFormat sdf1 = new SimpleDateFormat("HHmmss");  
		Date date;
		try {
			date = sdf1.parse(time);
			SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm:ss");  
			timeText = sdf2.format(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}  
		return timeText;
	}
        
	/**
	 * Keeps only the last four characters behind four asterisks, e.g. 6222021234567890 becomes
	 * ****7890; a null number or one shorter than four characters throws inside the try, and the
	 * empty string is returned.
	 */
	private static String maskCardNo(String cardNo){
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
	 * Same approach as formatTime for dates: an eight-digit yyyyMMdd string becomes yyyy-MM-dd,
	 * and unparsable input yields null.
	 */
	private static String formatDate(String time){
		String timeText = null;
		SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMdd");  
		Date date;
		try {
			date = sdf1.parse(time);
			SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");  
			timeText = sdf2.format(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}  
		return timeText;
	}
	/**
	 * Divides by 100 keeping two decimals and rounding any extra digits up, e.g. 12345 becomes
	 * 123.45 and 5 becomes 0.05; a non-numeric string throws NumberFormatException, which is not
	 * caught here.
	 */
	private static String centsToYuan(String cents){
		String yuan = new BigDecimal(cents).divide(new BigDecimal(100),2,BigDecimal.ROUND_UP).toString();
		return yuan;
	}
      @Override
      protected void onActivityResult(int requestCode, int resultCode, Intent intent)   {  
		
		// Request 1356 carries the payment outcome as a JSON string under the result extra.
		if(1356 == requestCode && intent != null){
			String payResult = null;
			JSONObject json = null;
			String payAmount = null;
			String payTime = null;
			String payOrderId = null;
			try {
				// Keys are read in order, so if a later key is missing the earlier values stay
				// set: a present success flag still leads to the success branch, while unparsable
				// JSON or a missing flag leaves payResult null and goes to the failure branch.
				json = new JSONObject(intent.getExtras().getString("result"));
				payResult = json.getString("allinpay_pay_res");
				payAmount = json.getString("payAmount");
				payTime = json.getString("payTime");
				payOrderId = json.getString("payOrderId");
			} catch (JSONException e) {
				e.printStackTrace();
			}
    		if(payResult !=null&&payResult.equals("allinpay_pay_success")){
    			showMessage("支付成功！");
    			// Success is announced to receivers of the GIVE_UP_PAY action with returnCode 00;
    			// the failure branch sends the same action with 11.
    			Intent intent1 = new Intent("GIVE_UP_PAY");
    			Bundle bundle = new Bundle();
    			bundle.putString("returnCode", "00");
    			intent1.putExtras(bundle);
    			sendBroadcast(intent1);   
   				// finishAll is then called on the collector with which onCreate registered this
   				// activity.
   				ActivityCollector.getInstance();
    			ActivityCollector.finishAll();

        	}else{
        		showMessage("支付失败！");
    			Intent intent2 = new Intent("GIVE_UP_PAY");
    			Bundle bundle = new Bundle();
    			bundle.putString("returnCode", "11");
    			intent2.putExtras(bundle);
    			sendBroadcast(intent2);   

        		ActivityCollector.getInstance();
    			ActivityCollector.finishAll();

        	}
    	}

		// The result code, not the request code, picks which chooser answered; this switch also
		// runs after the 1356 branch.
		switch(resultCode){
			case 200:  
		  		List cards = (List) ((Map)cardList.get(0)).get("card_data");  
		  		// position indexes card_data; the card number and type are re-read from that list
		  		// rather than taken from the returned extras, and cardMoney becomes the new
		  		// totalAmount.
		  		cardPosition = intent.getExtras().getInt("position"); 
		  		cardNumber = ((Map)((List)cards).get(cardPosition)).get("cardno").toString();
		  		String cardID = intent.getExtras().getString("cardID"); 
		  		String cardMoney = intent.getExtras().getString("cardMoney");
		  		cardNumText.setText(maskCardNo(cardNumber));
		  		totalAmount = intent.getExtras().getString("cardMoney");
		  		String cardtype =  ((Map)((List)cards).get(cardPosition)).get("cardtype").toString();
		  		// Card types 1, 2, 3 and 7 each get a label; any other type leaves the previous
		  		// label in place.
		  		if(cardtype.equals("1")){
		  			cardTypeText.setText("市民卡");
		  		}else if(cardtype.equals("2")){
		  			cardTypeText.setText("消费卡");
		  		}else if(cardtype.equals("3")){
		  			cardTypeText.setText("非记名消费卡");
		  		}else if(cardtype.equals("7")){
		  			cardTypeText.setText("健康卡");
		  		}
			break;
			case 300:   
				String bankName = intent.getExtras().getString("bankName"); 
				bankNameText.setText(bankName);
		  		// position_bank indexes bankList; the masked account number is updated only when
		  		// the list is non-empty.
		  		bankPosition = intent.getExtras().getInt("position_bank"); 
		  		if(bankList.size()>0){
		  			bankCardNumText.setText(maskCardNo(((Map)bankList.get(bankPosition)).get("bankAccountNumber").toString()));
		  		}
				
		  		// Each recognised bankId picks its logo and an unmatched id keeps the previous
		  		// image; onCreate uses the same mapping for the first account.
		  		if(((Map)bankList.get(bankPosition)).get("bankId").toString().equals("306")){
		  			bankPic.setImageResource(R.drawable.yh_pfyh);
				}else if(((Map)bankList.get(bankPosition)).get("bankId").toString().equals("0001")){
					bankPic.setImageResource(R.drawable.yh_nyyh);
				}else if(((Map)bankList.get(bankPosition)).get("bankId").toString().equals("0002")){
					bankPic.setImageResource(R.drawable.yh_gsyh);
				}else if(((Map)bankList.get(bankPosition)).get("bankId").toString().equals("0004")){
					bankPic.setImageResource(R.drawable.yh_jtyh);
				}else if(((Map)bankList.get(bankPosition)).get("bankId").toString().equals("0007")){
		  			bankPic.setImageResource(R.drawable.hzyh);
				}else if(((Map)bankList.get(bankPosition)).get("bankId").toString().equals("105")){
		  			bankPic.setImageResource(R.drawable.yh_jsyh);
				}	
			break;
			default:break;
		  	
		}  
        super.onActivityResult(requestCode, resultCode, intent); 
        
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout and view ids are looked up by name in the running package's resources rather than
        // through compiled R constants.
        setContentView(getResources().getIdentifier("activity_select_card", "layout", getPackageName()));
        ActivityCollector.getInstance();
        // Registers this screen with ActivityCollector, whose finishAll is what onActivityResult
        // calls once a payment result arrives.
        ActivityCollector.addActivity(this);
        bankPic = (ImageView)findViewById(getResources().getIdentifier("imageView_bankpic", "id", getPackageName()));
        backButton = (ImageView)findViewById(getResources().getIdentifier("imageView_back_select", "id", getPackageName()));
        selectTitle = (TextView)findViewById(getResources().getIdentifier("textView_select", "id", getPackageName()));
        bankSelectText = (TextView)findViewById(getResources().getIdentifier("textView_bank_select", "id", getPackageName()));
        sureLayout = (RelativeLayout)findViewById(getResources().getIdentifier("relativeLayout_sure", "id", getPackageName()));
        thirdLayout =(RelativeLayout) findViewById(getResources().getIdentifier("relativeLayout3", "id", getPackageName()));
        bankLayout =(RelativeLayout) findViewById(getResources().getIdentifier("relativeLayout_bank", "id", getPackageName()));
        cardSelectLayout = (RelativeLayout)findViewById(getResources().getIdentifier("relativeLayout2_slectcard", "id", getPackageName()));
        bankPayLayout = (RelativeLayout)findViewById(getResources().getIdentifier("relativeLayout_bankpay", "id", getPackageName()));
       
        cardTypeText =(TextView) findViewById(getResources().getIdentifier("textView_smcard", "id", getPackageName()));
        bankCardNumText =(TextView) findViewById(getResources().getIdentifier("textView_bankcard", "id", getPackageName()));
        bankNameText =(TextView) findViewById(getResources().getIdentifier("textView_bankName", "id", getPackageName()));
        cardNumText =(TextView) findViewById(getResources().getIdentifier("textView_card", "id", getPackageName()));
        timeText =(TextView) findViewById(getResources().getIdentifier("textView_showtime", "id", getPackageName()));
        merchantIdText =(TextView) findViewById(getResources().getIdentifier("textView_num", "id", getPackageName()));
        merchantNameText =(TextView) findViewById(getResources().getIdentifier("textView_name", "id", getPackageName()));
        orderNoText =(TextView) findViewById(getResources().getIdentifier("textView_ordernum", "id", getPackageName()));
        moneyText =(TextView) findViewById(getResources().getIdentifier("textView_money", "id", getPackageName()));
        dateText =(TextView) findViewById(getResources().getIdentifier("textView_time", "id", getPackageName()));
        contentLayout = (LinearLayout)findViewById(getResources().getIdentifier("linearLayout_content", "id", getPackageName()));
        replaceLayout = (LinearLayout)findViewById(getResources().getIdentifier("layout_replace", "id", getPackageName()));
        
		imageDown = (ImageView)findViewById(getResources().getIdentifier("imageView_down", "id", getPackageName()));
		imageUp = (ImageView)findViewById(getResources().getIdentifier("imageView_up", "id", getPackageName()));
        detailOneText = (TextView)findViewById(getResources().getIdentifier("textView_detail_one", "id", getPackageName()));
        detailTwoText = (TextView)findViewById(getResources().getIdentifier("textView_detail_two", "id", getPackageName()));
        if(getIntent().getExtras().size()>0){
            intentExtras =  getIntent().getExtras();
            // Both lists arrive wrapped as the first element of a parcelable array list; an empty
            // card_data hides the card row, and an empty bank list hides the bank row.
            cardList = (List)intentExtras.getParcelableArrayList("list").get(0);
            if(((List)((Map)cardList.get(0)).get("card_data")).toArray().length == 0){
            	cardSelectLayout.setVisibility(LinearLayout.GONE);
	        }
            bankList = (List)intentExtras.getParcelableArrayList("list_bank").get(0);
            if(bankList.size() == 0){
	        	bankLayout.setVisibility(LinearLayout.GONE);
	        }
        }
        
        totalAmount = intentExtras.getString("totalAmount");
        
        // Preselects the first card, matching cardPosition's initial 0.
        if(((List)((Map)cardList.get(0)).get("card_data")).toArray().length >0)
        {
        	cardNumber = ((Map)((List)((Map)cardList.get(0)).get("card_data")).get(0)).get("cardno").toString();
	        cardNumText.setText(maskCardNo(cardNumber));
        }
        
        // For transaction type LT11, both relativeLayout3 and the card selection row are hidden.
        if(intentExtras.getString("mertxtypeid").equals("LT11")){
        	thirdLayout.setVisibility(LinearLayout.GONE);
        	cardSelectLayout.setVisibility(LinearLayout.GONE);
        }
        
        
        // Preselects the first bank account, matching bankPosition's initial 0.
        if(bankList.size()>0){
        	bankCardNumText.setText(maskCardNo(((Map)bankList.get(0)).get("bankAccountNumber").toString()));
	        bankNameText.setText(((Map)bankList.get(0)).get("bankName").toString());
	        if(((Map)bankList.get(0)).get("bankId").toString().equals("0007")){
				bankPic.setImageResource(R.drawable.hzyh);
			}else if(((Map)bankList.get(0)).get("bankId").toString().equals("306")){
				bankPic.setImageResource(R.drawable.yh_pfyh);
			}else if(((Map)bankList.get(0)).get("bankId").toString().equals("0002")){
				bankPic.setImageResource(R.drawable.yh_gsyh);
			}else if(((Map)bankList.get(0)).get("bankId").toString().equals("0004")){
				bankPic.setImageResource(R.drawable.yh_jtyh);
			}else if(((Map)bankList.get(0)).get("bankId").toString().equals("0001")){
				bankPic.setImageResource(R.drawable.yh_nyyh);
			}else if(((Map)bankList.get(0)).get("bankId").toString().equals("105")){
				bankPic.setImageResource(R.drawable.yh_jsyh);
			}
        }
        
        accountNumText = (TextView) findViewById(getResources().getIdentifier("textView_accountnum", "id", getPackageName()));
        // The account total and the order amount both arrive in cents and are shown in yuan.
        accountNumText.setText(centsToYuan(intentExtras.getString("totalAmount")));
        dotOne = (ImageView)findViewById(getResources().getIdentifier("imageView_dot1", "id", getPackageName()));
        dotTwo = (ImageView)findViewById(getResources().getIdentifier("imageView_dot2", "id", getPackageName()));
        dotThree = (ImageView)findViewById(getResources().getIdentifier("imageView_dot3", "id", getPackageName()));
        dotFour = (ImageView)findViewById(getResources().getIdentifier("imageView_dot4", "id", getPackageName()));
        
        merchantIdText.setText(intentExtras.getString("merchantid"));
    	merchantNameText.setText(intentExtras.getString("merchantname"));
    	
    	orderNoText.setText(intentExtras.getString("orderno"));
    	moneyText.setText(centsToYuan(intentExtras.getString("amount")));
    	dateText.setText(formatDate(intentExtras.getString("txdate")));
    	timeText.setText(formatTime(intentExtras.getString("txtime")));
    	
        detailOneText.setText(intentExtras.getString("merchantname"));
        detailTwoText.setText(centsToYuan(intentExtras.getString("amount")));
        
        imageDown.setOnClickListener(new DownArrowListener(this));
		imageUp.setOnClickListener(new UpArrowListener(this));  
		backButton.setOnClickListener(new SelectCardBackListener(this));
		selectTitle.setOnClickListener(new SelectTitleListener(this));
		bankSelectText.setOnClickListener(new BankSelectListener(this));
		sureLayout.setOnClickListener(new SureClickListener(this));
		thirdLayout.setOnClickListener(new ThirdLayoutListener(this));
		cardSelectLayout.setOnClickListener(new CardLayoutListener(this));
		bankLayout.setOnClickListener(new BankLayoutListener(this));
		bankPayLayout.setOnClickListener(new BankPayListener(this));
				
    }
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	// Dismisses the last dialog shown by showMessage so it does not stay attached to a
    	// destroyed window; only the latest one is tracked.
    	if(dialog != null){
    		dialog.dismiss();
    	}
    	
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) { 
        // 用户按下返回键时确认是否放弃支付
        switch(keyCode){ 
            case KeyEvent.KEYCODE_BACK: 
            	 // Back asks for confirmation instead of closing; returning true consumes the key,
            	 // so the default back handling does not run, while other keys go to the
            	 // superclass.
            	 new AlertDialog.Builder(this)  
                 .setMessage("现在返回即放弃本次支付，是否放弃？")  
                 .setPositiveButton("确定", new ConfirmGiveUpListener(this))  
                 .setNegativeButton("取消",new CancelGiveUpListener(this)).show();
            	 return true;
        } 
        return super.onKeyDown(keyCode, event); 
    } 
    
    /**
     * Overwritten by each showMessage call, so it holds only the most recent message dialog.
     */
    private AlertDialog dialog;
    private void showMessage(String msg) {
    	dialog = new AlertDialog.Builder(this).setMessage(msg).setPositiveButton("确定", null).show();
	}

    @Override
    protected void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
    }
    
    
}
