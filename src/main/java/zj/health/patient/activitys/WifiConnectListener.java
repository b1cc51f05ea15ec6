package zj.health.patient.activitys;

/**
 * Wifi连接状态监听接口
 */
public interface WifiConnectListener {
    /**
     * 连接状态改变
     *
     * @param isConnected 是否是连接状态，true-已连接，false-未连接
     */
    void onConnectChanged(boolean isConnected);
}
