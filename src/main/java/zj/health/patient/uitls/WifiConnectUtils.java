/*
 * Scans for and connects to Wi-Fi networks, building WifiConfiguration objects for open, WEP and
 * WPA networks. connect runs connectAndWait on a new thread, which adds and enables the network.
 * It then blocks on a condition until WiFiConnectReceiver sees the supplicant reach COMPLETED for
 * that network id, or until three seconds pass. The lock, condition, networkId and connected flag
 * are shared between that thread and the receiver. The result reaches the listener's
 * onConnectChanged on the worker thread.
 */
package zj.health.patient.uitls;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import zj.health.patient.activitys.WifiConnectListener;

public class WifiConnectUtils{
	
	/**
	 * These values match the type argument of createConfiguration: 1 open, 2 WEP, 3 WPA. Any other
	 * value adds no security settings.
	 */
	public static int TYPE_UNKNOWN = 0;
	
	public static int TYPE_OPEN = 1;
	public static int TYPE_WEP = 2;
	public static int TYPE_WPA = 3;
	public static int TYPE_OTHER = 4;
	
	private List<ScanResult> scanResults;
	private boolean connected = false;
	private int networkId = -1;
	WifiManager wifiManager;
	/**
	 * Captured once in the constructor, so getCurrentMac and getCurrentSsid report the connection
	 * as it was then, and return the string "NULL" when none was available.
	 */
	private WifiInfo connectionInfo;
	WiFiConnectReceiver receiver;
	WifiConnectListener listener;
	private Lock lock;
	private Condition condition;
	Context context;
	
	public WifiConnectUtils(Context context, WifiConnectListener listener){
		wifiManager = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
		connectionInfo = wifiManager.getConnectionInfo();
		receiver = new WiFiConnectReceiver();
		this.listener = listener;
		this.lock = new ReentrantLock();
		this.condition = lock.newCondition();
		this.context = context;
	}
	
	public void enableWifi(){
		if(!wifiManager.isWifiEnabled()){
			wifiManager.setWifiEnabled(true);
		}
	}
	
	public List<ScanResult> scan(){
		// startScan only starts a scan, and getScanResults returns the latest results the system
		// holds, which may come from an earlier scan.
		wifiManager.startScan();
		this.scanResults = wifiManager.getScanResults();
		return scanResults;
	}
	
	public String getCurrentMac(){
		if(connectionInfo == null) {
			return "NULL";
		}else{
			return connectionInfo.getMacAddress();
		}
	}
	
	public String getCurrentSsid(){
		if(connectionInfo == null) {
			return "NULL";
		}else{
			return connectionInfo.getSSID();
		}
	}
	
	public void connect(final WifiConfiguration configuration){
		new Thread(new Runnable() {
			@Override
			public void run() {
				if(!wifiManager.isWifiEnabled()){
					wifiManager.setWifiEnabled(true);
				}
				// The receiver is registered before connecting so no supplicant change is missed,
				// and it is unregistered after the listener callback.
				context.registerReceiver(receiver, new IntentFilter(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION));
				if(!connectAndWait(configuration)){
					listener.onConnectChanged(false);
				}else{
					listener.onConnectChanged(true);
				}
				context.unregisterReceiver(receiver);
			}
		}).start();
	}
	
	protected boolean connectAndWait(WifiConfiguration configuration){  
	    boolean isConnect = false;  
	    configuration.status = WifiConfiguration.Status.ENABLED;  
	    networkId = wifiManager.addNetwork(configuration);
		// The lock is taken before enableNetwork, so a receiver that fires early blocks until
		// await releases the lock and cannot signal before the wait begins.
		lock.lock();
		// Reset so a result from an earlier call is not reused.
		connected = false;
		if(!wifiManager.enableNetwork(networkId, true)) {
			isConnect = false;
		}else{
			// wait until the receiver reports the supplicant has completed
			try {
				// await releases the lock while waiting. On timeout, connected stays false unless
				// the receiver set it, and the call reports failure.
				condition.await(3000, TimeUnit.MILLISECONDS);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			isConnect = connected;
		}
		lock.unlock();
	    return isConnect;  
	}  
	
	public WifiConfiguration createConfiguration(String SSID, String password, int type){
		WifiConfiguration ret = new WifiConfiguration();
		ret.allowedAuthAlgorithms.clear();
		ret.allowedGroupCiphers.clear();
		ret.allowedKeyManagement.clear();
		ret.allowedPairwiseCiphers.clear();
		ret.allowedProtocols.clear();
		// SSIDs are stored wrapped in double quotes, the form the Wi-Fi API uses for plain-text
		// names, and findConfiguration compares in the same form.
		ret.SSID = "\"" + SSID + "\"";

		// An existing saved network with the same SSID is removed so that the new settings replace
		// it.
		WifiConfiguration tempConfig = findConfiguration(SSID);
		if (tempConfig != null) {
			wifiManager.removeNetwork(tempConfig.networkId);
		}
		if (type == 1) {
			// 未加密
			ret.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
		}
		if (type == 2) {
			ret.hiddenSSID = true;
			ret.wepKeys[0] = "\"" + password + "\"";
			ret.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
			ret.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
			ret.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
			ret.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
			ret.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
			ret.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
			ret.wepTxKeyIndex = 0;
		}
		if (type == 3) {
			ret.preSharedKey = "\"" + password + "\"";
			ret.hiddenSSID = true;
			ret.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
			ret.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
			ret.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
			ret.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
			ret.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
			ret.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
			ret.status = WifiConfiguration.Status.ENABLED;
		}
		return ret;
	}
	
	private WifiConfiguration findConfiguration(String SSID) {
		List<WifiConfiguration> existingConfigs = wifiManager.getConfiguredNetworks();
		if (existingConfigs == null) {
			return null;
		}
		for (WifiConfiguration existingConfig : existingConfigs) {
			if (existingConfig.SSID.equals("\"" + SSID + "\"")) {
				return existingConfig;
			}
		}
		return null;
	}
	
	protected class WiFiConnectReceiver extends BroadcastReceiver{
		@Override
		public void onReceive(Context context, Intent intent) {
			if(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION.equals(intent.getAction())){
				lock.lock();
				WifiInfo info = wifiManager.getConnectionInfo();
				// Only the network enabled by connectAndWait counts; a completed association with
				// any other network id is ignored.
				if(info.getNetworkId() == networkId && info.getSupplicantState() == SupplicantState.COMPLETED){
					connected = true;
					condition.signalAll();;
				}
				lock.unlock();
			}
		}
	}

}
