/*
 * Shop detail card for one pet type from 1 to 5. The constructor fills the card from the parallel
 * arrays and switches the button when the saved key for that pet is non-zero. Touches do nothing
 * until the saved "isChongWuJieFeng" flag is set. After that, an owned pet is equipped through
 * useInList("useChongWu"), otherwise buyByGold spends the price and updataForBuy refreshes the
 * card on success.
 */
package sr.wxss.view.publicView.shopView;

import android.view.MotionEvent;

import sr.wxss.mms.MainActivity;
import sr.wxss.mms.R;
import sr.wxss.publicClass.TanKuangView;

/**
 * 宠物介绍：效果见PlayerChongWu。解封之后才能用金币购买；买后可装备，存档"useChongWu"。
 */
public class ChongWuIntroduction extends ShopViewIntroduction{

	//以下数组同序，下标为类型-1
	public static final String[] key_chongwu = {"type_mengdie","type_huakui","type_jinwu","type_qingluan","type_tianlong"};
	/**
	 * Prices in gold, indexed by type minus 1 like the other arrays.
	 */
	public static final int[] jiage_chongwu = {2000,2000,4000,5000,6000};
	public static final int[] id_tupian = {R.drawable.player_chongwu_mengdie_01,R.drawable.player_chongwu_huakui_01,R.drawable.player_chongwu_jinwu_01,R.drawable.player_chongwu_qingluan_01,R.drawable.player_chongwu_tianlong_01};
	public static final int[] id_wenzi = {R.drawable.shop_chongwu_list_wenzi_mengdie,R.drawable.shop_chongwu_list_wenzi_huakui,R.drawable.shop_chongwu_list_wenzi_jinwu,R.drawable.shop_chongwu_list_wenzi_qingluan,R.drawable.shop_chongwu_list_wenzi_tianlong};
	public static final String[] text_chongwu = {
		"梦蝶：每隔一秒恢复5点生命值。价格2000金币。",
		"花魁：形影不离的灵宠。价格2000金币。",
		"金乌：五行各系防御增加15点。价格4000金币。",
		"青鸾：五行各系法术伤害增加15点。价格5000金币。",
		"天龙：五行各系法术伤害增加20点。价格6000金币。"};

	//构造器
	public ChongWuIntroduction(TanKuangView tanKuangView, int type, ShopView shopView) {
		super(tanKuangView, type, shopView);
		setContent(R.drawable.shop_chongwu_jieshao_title, id_tupian[type-1], text_chongwu[type-1]);
		// A non-zero saved value means the pet is owned.
		if(MainActivity.preferences.getInt(key_chongwu[type-1], 0) != 0){
			this.button.changButtonState();
		}
	}

	public void logic() {
		super.logic();
		layout();
	}

	public void onTouchEvent(MotionEvent event) {
		//未解封不能购买
		if(!isButtonTouched(event) || !MainActivity.preferences.getBoolean("isChongWuJieFeng", false)){
			return;
		}
		// Owned pets are equipped; unowned ones are bought. updataForBuy runs only when buyByGold
		// reports success.
		if(MainActivity.preferences.getInt(key_chongwu[type-1], 0) != 0){
			useInList("useChongWu");
		}else if(buyByGold(key_chongwu[type-1], jiage_chongwu[type-1])){
			updataForBuy();
		}
	}
}
