/*
 * Shop detail card for the accessory types 1, 3, 5 and 6. The constructor finds the type's
 * position in type_fashi and uses it as the index into the parallel arrays. On a button touch, an
 * owned item is equipped through useInList("useFaShi"). An unowned xuanyuan is sent to
 * MainActivity.goMaiXuanYuanShenFu instead of gold, and any other unowned item is bought with
 * buyByGold, refreshing the card on success.
 */
package sr.wxss.view.publicView.shopView;

import android.view.MotionEvent;

import sr.wxss.mms.MainActivity;
import sr.wxss.mms.R;
import sr.wxss.publicClass.TanKuangView;

/**
 * 法饰介绍：效果见PlayerFaShi。玄元神符（类型6）另行购买，其余用金币购买；买后可装备，存档"useFaShi"。
 */
public class FaShiIntroduction extends ShopViewIntroduction{
	//类型
	public static final int type_lingzhu = 1;
	public static final int type_huichunyu = 3;
	public static final int type_leihuoyin = 5;
	public static final int type_xuanyuan = 6;

	//以下数组同序
	public static final int[] type_fashi = {type_lingzhu,type_huichunyu,type_leihuoyin,type_xuanyuan};
	public static final String[] key_fashi = {"type_lingzhu","type_huichunyu","type_leihuoyin","type_xuanyuan"};
	//价格，玄元神符不用金币
	public static final int[] jiage_fashi = {1500,2000,3000,0};
	public static final int[] id_tupian = {R.drawable.shop_fashi_tupian_lingzhu,R.drawable.shop_fashi_tupian_huichunyu,R.drawable.shop_fashi_tupian_leihuoyin,R.drawable.shop_fashi_tupian_xuanyuan};
	public static final int[] id_wenzi = {R.drawable.shop_fashi_list_wenzi_lingzhu,R.drawable.shop_fashi_list_wenzi_huichunyu,R.drawable.shop_fashi_list_wenzi_leihuoyin,R.drawable.shop_fashi_list_wenzi_xuanyuan};
	public static final String[] text_fashi = {
		"灵珠：五行各系法术伤害增加10点。价格1500金币。",
		"回春玉：每隔一秒恢复8点生命值。价格2000金币。",
		"雷火印：每隔一秒对身边的敌人造成40点伤害。价格3000金币。",
		"玄元神符：每隔一秒恢复20点生命值。需另行购买。"};

	//在数组中的下标
	public int index;

	//构造器
	public FaShiIntroduction(TanKuangView tanKuangView, int type, ShopView shopView) {
		super(tanKuangView, type, shopView);
		// A type missing from type_fashi leaves index at 0, showing the first accessory.
		for(int i=0;i<type_fashi.length;i++){
			if(type_fashi[i] == type){
				index = i;
			}
		}
		setContent(R.drawable.shop_fashi_jieshao_title, id_tupian[index], text_fashi[index]);
		//已购买则按钮为使用
		if(MainActivity.preferences.getInt(key_fashi[index], 0) != 0){
			this.button.changButtonState();
		}
	}

	public void logic() {
		super.logic();
		layout();
	}

	public void onTouchEvent(MotionEvent event) {
		if(!isButtonTouched(event)){
			return;
		}
		if(MainActivity.preferences.getInt(key_fashi[index], 0) != 0){
			useInList("useFaShi");
		}else if(type == type_xuanyuan){
			//购买玄元神符
			this.tanKuangView.mainSurfaceView.mainActivity.goMaiXuanYuanShenFu();
		}else if(buyByGold(key_fashi[index], jiage_fashi[index])){
			updataForBuy();
		}
	}
}
