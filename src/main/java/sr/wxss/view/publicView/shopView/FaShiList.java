/*
 * Fills the shop list with one row per accessory, passing the real type (1, 3, 5, 6) rather than
 * the row position.
 */
package sr.wxss.view.publicView.shopView;

import sr.wxss.publicClass.TanKuangView;

/**
 * 法饰列表：PlayerFaShi有效果的四种法饰（类型1、3、5、6）。
 */
public class FaShiList extends ShopViewList{

	public FaShiList(TanKuangView tanKuangView,ShopView shopView){
		super(tanKuangView, shopView);
		for(int i=0;i<FaShiIntroduction.type_fashi.length;i++){
			addRow(FaShiIntroduction.type_fashi[i], FaShiIntroduction.id_tupian[i], FaShiIntroduction.id_wenzi[i], FaShiIntroduction.key_fashi[i], "useFaShi");
		}
	}
}
