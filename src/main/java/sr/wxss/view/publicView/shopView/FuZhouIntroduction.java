/*
 * Shop detail card for the nine consumable talismans, types 1 to 9, indexed by type minus 1. The
 * button never changes state, because every successful buyByGold raises the saved count for that
 * talisman. After a purchase, the open list view's row with the same type has its shown number
 * reset from preferences, so the list matches the saved count without being rebuilt.
 */
package sr.wxss.view.publicView.shopView;

import android.view.MotionEvent;

import sr.wxss.mms.MainActivity;
import sr.wxss.mms.R;
import sr.wxss.publicClass.TanKuangView;

/**
 * 符咒介绍：效果见PlayerFuZhou。每点一次购买按钮用金币买一张，存档数量加1（存档名与FuZhouList相同）。
 */
public class FuZhouIntroduction extends ShopViewIntroduction{

	//以下数组同序，下标为类型-1
	public static final String[] key_fuzhou = {"type_mingGui","type_shenSu","type_sanqing","type_tiangang","type_feishazoushi","type_bingfengwanli","type_liuxinghuoyu","type_daofaziran","type_dadijinglei"};
	/**
	 * Prices in gold per talisman.
	 */
	public static final int[] jiage_fuzhou = {300,200,200,300,400,400,500,200,500};
	public static final int[] id_tupian = {R.drawable.shop_fuzhou_list_tupian_minggui,R.drawable.shop_fuzhou_list_tupian_shensu,R.drawable.shop_fuzhou_list_tupian_sanqing,
		R.drawable.shop_fuzhou_list_tupian_tiangang,R.drawable.shop_fuzhou_list_tupian_feishazoushi,R.drawable.shop_fuzhou_list_tupian_bingfengwanli,
		R.drawable.shop_fuzhou_list_tupian_liuxinghuoyu,R.drawable.shop_fuzhou_list_tupian_daofaziran,R.drawable.shop_fuzhou_list_tupian_dadijinglei};
	public static final String[] text_fuzhou = {
		"冥鬼符：一段时间内不受伤害。价格300金币。",
		"神速符：一段时间内移动速度加倍。价格200金币。",
		"三清符：恢复生命值。价格200金币。",
		"天罡符：一段时间内受到的伤害减半。价格300金币。",
		"飞沙走石符：飞石不断砸向敌人。价格400金币。",
		"冰封万里符：寒冰不断冻伤敌人。价格400金币。",
		"流星火雨符：流星火雨从天而降。价格500金币。",
		"道法自然符：解除灼烧、中毒等不良状态。价格200金币。",
		"大地惊雷符：天雷不断劈向敌人。价格500金币。"};

	//构造器
	public FuZhouIntroduction(TanKuangView tanKuangView, int type, ShopView shopView) {
		super(tanKuangView, type, shopView);
		setContent(R.drawable.shop_fuzhou_jieshao_title, id_tupian[type-1], text_fuzhou[type-1]);
	}

	public void logic() {
		super.logic();
		layout();
	}

	public void onTouchEvent(MotionEvent event) {
		// && means the gold purchase is attempted only when the button was touched.
		if(isButtonTouched(event) && buyByGold(key_fuzhou[type-1], jiage_fuzhou[type-1])){
			//列表项显示新的数量
			for(int i=0; i<this.shopView.listView.list_element.size(); i++){
				// Only rows whose type matches are updated; the count is read back from
				// preferences rather than incremented locally.
				if(this.shopView.listView.list_element.get(i).type == type){
					this.shopView.listView.list_element.get(i).number = MainActivity.preferences.getInt(key_fuzhou[type-1], 0);
				}
			}
		}
	}
}
