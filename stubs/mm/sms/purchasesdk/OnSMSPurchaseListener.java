/*
 * Stand-in for the SMS billing SDK's listener (the SDK can't be had here). Only the callbacks that
 * the app's IAPListener overrides are declared.
 */
package mm.sms.purchasesdk;

import java.util.HashMap;

public interface OnSMSPurchaseListener {

	void onBillingFinish(int code, HashMap info);

	void onInitFinish(int code);
}
