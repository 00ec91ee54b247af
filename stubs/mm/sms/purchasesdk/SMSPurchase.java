/*
 * Stand-in for the SMS billing SDK (the billing service can't be had here). Nothing is charged and
 * nothing can be paid: every order is answered unpaid through the listener, on the main thread.
 */
package mm.sms.purchasesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class SMSPurchase {

	public static final int INIT_FINISHED = 100;
	/** The only answer an order gets: not paid. */
	public static final int ORDER_UNPAID = 1202;

	private static SMSPurchase instance;

	private final Handler handler = new Handler(Looper.getMainLooper());

	public static SMSPurchase getInstance() {
		if (instance == null) {
			instance = new SMSPurchase();
		}
		return instance;
	}

	public void setAppInfo(String appId, String appKey) {
	}

	public void smsInit(Context context, final OnSMSPurchaseListener listener) {
		handler.post(new Runnable() {
			public void run() {
				listener.onInitFinish(INIT_FINISHED);
			}
		});
	}

	public void smsOrder(Context context, final String payCode, final OnSMSPurchaseListener listener) {
		handler.post(new Runnable() {
			public void run() {
				HashMap<String, String> info = new HashMap<String, String>();
				info.put("paycode", payCode);
				listener.onBillingFinish(ORDER_UNPAID, info);
			}
		});
	}
}
