// Stand-in for the vendor's Tencent XG push SDK XGPushRegisterResult; the app only names the type.
package com.tencent.android.tpush;

public class XGPushRegisterResult {
}
