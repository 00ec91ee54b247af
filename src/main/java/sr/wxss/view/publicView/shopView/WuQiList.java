/*
 * Fills the weapon list with seven rows, one for each weapon type from 1 to 7. Each row's bought
 * and equipped state comes from its own preference key and from the shared "useWuQi" key.
 */
package sr.wxss.view.publicView.shopView;

import sr.wxss.mms.R;
import sr.wxss.publicClass.TanKuangView;

/**
 * 武器列表：WuQiIntroduction的七种武器（类型1到7）。
 */
public class WuQiList extends ShopViewList{

	//存档名，下标为类型-1
	public static final String[] key_wuqi = {"type_zhaodanjian","type_chunyangjian","type_qiushuijian","type_pixiejian","type_wufangdanfu","type_sifaqingyun","type_bahuangliuhe"};

	public WuQiList(TanKuangView tanKuangView,ShopView shopView){
		super(tanKuangView, shopView);
		// The two id arrays and key_wuqi run in parallel: index i is weapon type i + 1, so all
		// three must keep the same order and length.
		int[] id_tupian = {R.drawable.shop_wuqi_jieshao_tupian_zhaodanjian,R.drawable.shop_wuqi_jieshao_tupian_chunyangjian,R.drawable.shop_wuqi_jieshao_tupian_qiushuijian,
				R.drawable.shop_wuqi_jieshao_tupian_bixiejian,R.drawable.shop_wuqi_jieshao_tupian_wufangdanfu,R.drawable.shop_wuqi_jieshao_tupian_sifaqingyun,R.drawable.shop_wuqi_jieshao_tupian_bahuangliuhe};
		int[] id_wenzi = {R.drawable.shop_wuqi_list_wenzi_zhaodanjian,R.drawable.shop_wuqi_list_wenzi_chunyangjian,R.drawable.shop_wuqi_list_wenzi_qiushuijian,
				R.drawable.shop_wuqi_list_wenzi_pixiejian,R.drawable.shop_wuqi_list_wenzi_wufangdanfu,R.drawable.shop_wuqi_list_wenzi_sifaqingyun,R.drawable.shop_wuqi_list_wenzi_bahuangliuhe};
		for(int i=0;i<key_wuqi.length;i++){
			// Example: index 0 becomes type 1, and that row shows as equipped when "useWuQi" holds
			// 1.
			addRow(i+1, id_tupian[i], id_wenzi[i], key_wuqi[i], "useWuQi");
		}
	}
}
