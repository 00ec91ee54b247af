/*
 * Handles the SMS purchase result by granting the item selected before the purchase began.
 * onBillingFinish reads the static MainActivity.Type to know what was bought, then adds gold or
 * sets unlock flags through MainActivity.editor, refreshes the shop in the current view, or
 * revives the player. It shares static state with other classes: Player.playerGoldCount,
 * ShopView.isBuy, MainSurfaceView.currentView and MainSurfaceViewLogic.isLogic.
 */
package sr.wxss.mms;

import android.widget.Toast;

import java.util.HashMap;

import mm.sms.purchasesdk.OnSMSPurchaseListener;

import sr.wxss.view.MainSurfaceView;
import sr.wxss.view.MainSurfaceViewLogic;
import sr.wxss.view.gameView.player.Player;
import sr.wxss.view.publicView.shopView.ShopView;

/**
 * Only onBillingFinish does any work; the other callbacks have empty bodies.
 */
public class IAPListener implements OnSMSPurchaseListener{

	public MainActivity mainActivity;
	/**
	 * The activity is kept so that the billing callback can reach its mainSurfaceView and the
	 * shop, button and player objects under it.
	 */
	public IAPListener(MainActivity mainActivity){
		this.mainActivity=mainActivity;
		System.out.println("sssssssssssssssssssss");
	}

	public void onAfterApply() {

	}

	public void onAfterDownload() {

	}

	public void onBeforeApply() {

	}

	public void onBeforeDownload() {

	}

	@Override
	public void onBillingFinish(int code, HashMap info) {
		//购买返回页面
		if(code==1001 || code==1214)
		{

			// Type is read from a static field, not passed in, so it must already name the chosen
			// item; a value outside 1 to 10 grants nothing.
			switch (MainActivity.Type) {
			case 1:
				// The += runs before putInt, so memory and the stored value both get the new
				// total: 2500 gold becomes 12500, and 12500 is stored.
				MainActivity.editor.putInt("playerGoldCount", Player.playerGoldCount+=10000);
				MainActivity.editor.commit();
				ShopView.isBuy = false;
				
				Toast.makeText(MainActivity.con, "当前已拥有"+Player.playerGoldCount, Toast.LENGTH_LONG).show();
				System.out.println("==============");
				break;
			case 2:
				MainActivity.editor.putInt("playerGoldCount", Player.playerGoldCount+=30000);
				MainActivity.editor.commit();
				ShopView.isBuy = false;
				Toast.makeText(MainActivity.con, "当前已拥有"+Player.playerGoldCount, Toast.LENGTH_LONG).show();
				break;
			case 3:
				MainActivity.editor.putInt("playerGoldCount", Player.playerGoldCount+=60000);
				MainActivity.editor.commit();
				ShopView.isBuy = false;
				Toast.makeText(MainActivity.con, "当前已拥有"+Player.playerGoldCount, Toast.LENGTH_LONG).show();
				break;
			case 4:
				MainActivity.editor.putInt("playerGoldCount", Player.playerGoldCount+=100000);
				MainActivity.editor.commit();
				ShopView.isBuy = false;
				Toast.makeText(MainActivity.con, "当前已拥有"+Player.playerGoldCount, Toast.LENGTH_LONG).show();
				break;
			case 5:
				MainActivity.editor.putInt("playerGoldCount", Player.playerGoldCount+=150000);
				MainActivity.editor.commit();
				ShopView.isBuy = false;
				Toast.makeText(MainActivity.con, "当前已拥有"+Player.playerGoldCount, Toast.LENGTH_LONG).show();
				break;
			case 6:
				//开启重武解封
				MainActivity.editor.putBoolean("isChongWuJieFeng", true);
				MainActivity.editor.commit();
				// currentView 2 refreshes the checkpoint view's shop and 3 the game view's shop;
				// in any other view the flag is stored but no shop is refreshed.
				if(MainSurfaceView.currentView==2)
				{
					mainActivity.mainSurfaceView.checkPointView.shopView.setToChongWu();
				}
				else
				if(MainSurfaceView.currentView==3)
				{
					mainActivity.mainSurfaceView.gameView.shopView.setToChongWu();
				}
				Toast.makeText(MainActivity.con, "购买成功"+Player.playerGoldCount, Toast.LENGTH_LONG).show();
				
				break;
			case 7:
				//玄元封印
				MainActivity.editor.putInt("type_xuanyuan", 1);
				MainActivity.editor.commit();
				if(MainSurfaceView.currentView==2)
				{
					mainActivity.mainSurfaceView.checkPointView.shopView.setToFashi();
				}
				else
				if(MainSurfaceView.currentView==3)
				{
					mainActivity.mainSurfaceView.gameView.shopView.setToFashi();
				}
				break;
			case 8:
				//八荒流合封印
				MainActivity.editor.putInt("type_bahuangliuhe", 1);
				MainActivity.editor.commit();
				if(MainSurfaceView.currentView==2)
				{
					mainActivity.mainSurfaceView.checkPointView.shopView.setToWuqi();
				}
				else
				if(MainSurfaceView.currentView==3)
				{
					mainActivity.mainSurfaceView.gameView.shopView.setToWuqi();
				}
				break;
			case 9:
				//开启整版解封
				MainActivity.editor.putBoolean("isZhengBan", true);
				MainActivity.editor.commit();
				// Type 9 always animates the checkpoint view's button, whatever currentView is.
				mainActivity.mainSurfaceView.checkPointView.backGround.pointButton.button04.startAnim();
				break;
			case 10:
				//玩家复活
				mainActivity.mainSurfaceView.gameView.player.fuhuo();
				mainActivity.mainSurfaceView.gameView.maskView.startAnim();
				mainActivity.mainSurfaceView.gameView.gotoNormalState();
				break;
		

			default:
				break;
			}
			
			
		}
		else
		{
			// On other codes, types 1 to 5 only reset isBuy, and types 6 to 10 change nothing.
			switch (MainActivity.Type) {
			case 1:
				ShopView.isBuy = false;
				System.out.println("==============");
				break;
			case 2:
				ShopView.isBuy = false;

				break;
			case 3:
				ShopView.isBuy = false;

				break;
			case 4:
			    ShopView.isBuy = false;

				break;
			case 5:
				ShopView.isBuy = false;

				break;

			default:
				break;
			}
			
		}
		// Runs after either branch, so the logic flag is set to true whatever the result code.
		MainSurfaceViewLogic.isLogic=true;
	}

	@Override
	public void onInitFinish(int code) {

	}

	public void onQueryFinish(int code, HashMap info) {

	}

	public void onUnsubscribeFinish(int code) {

	}

}
