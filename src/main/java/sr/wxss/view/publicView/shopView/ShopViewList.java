/*
 * Lays out a shop list box as fractions of the dialog's content area and builds its rows, each a
 * picture plus a caption. The constructor fixes the box's position and size and loads the bitmaps
 * that every row shares. addRow reads two saved preference keys to choose a row's state before
 * appending it. logic() recomputes only the clip origin from the content area's current position
 * on each tick. Subclasses call addRow from their own constructors, after super() has set the
 * geometry and loaded the bitmaps.
 */
package sr.wxss.view.publicView.shopView;

import sr.wxss.mms.MainActivity;
import sr.wxss.mms.R;
import sr.wxss.publicClass.TanKuangView;
import sr.wxss.publicClass.TanKuangViewList;
import sr.wxss.publicClass.TanKuangViewListElement;
import sr.wxss.publicClass.TanKuangViewListElementNeiRong;
import sr.wxss.tool.LoadImage;

/**
 * 商店各列表的共同部分：位置、大小和列表项底图。addRow生成武器、法饰、宠物列表的一项：图片加文字，按存档显示已购买或已使用。
 */
public class ShopViewList extends TanKuangViewList{

	//变量
	public ShopView shopView;

	//构造方法
	public ShopViewList(TanKuangView tanKuangView,ShopView shopView){
		super(tanKuangView);
		this.shopView = shopView;

		//列表框位置
		this.weizhix = this.tanKuangView.neirong.weizhix + this.tanKuangView.neirong.width_real * 2.0f / 26.8f;
		// Worked example: if the content area is 268 wide, 268 * 2.0 / 26.8 puts the box 20 units
		// right of the area's left edge.
		this.weizhiy = this.tanKuangView.neirong.weizhiy + this.tanKuangView.neirong.height_real * 1.6f / 13.2f;
		// The clip origin starts at the box position; logic() refreshes it later without moving
		// weizhix or weizhiy.
		this.weizhix_clipRect = this.weizhix;
		this.weizhiy_clipRect = this.weizhiy;

		//列表框大小
		this.width = this.tanKuangView.neirong.width_real * 13.0f / 26.8f;
		this.heigth = this.tanKuangView.neirong.height_real * 11.6f / 14.2f;

		//读取图片
		bmp_everyBackground = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.tangkuang_list_background01);
		bmp_yigoumai = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.shopview_list_state_yigoumai);
		bmp_yishiyong = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.shopview_list_state_yishiyong);
	}

	/**
	 * 生成列表项：存档key不为0显示已购买，useKey等于type显示已使用。
	 */
	public ShopViewListElement addRow(int type,int id_tupian,int id_wenzi,String key,String useKey){
		ShopViewListElement element = new ShopViewListElement(this, type, this.shopView);
		// The picture is added before the caption, so it is the row's first content entry.
		element.addElement(new TanKuangViewListElementNeiRong(LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,id_tupian),element));
		element.addElement(new TanKuangViewListElementNeiRong(LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,id_wenzi),element));
		// A missing key reads as 0, so an item that was never saved keeps the element's default
		// state. Example: the key holds 1 and useKey holds 3; the row of type 3 gets
		// state_yishiyong and the row of type 2 gets state_yigoumai.
		if(MainActivity.preferences.getInt(key, 0) != 0){
			element.currentState = MainActivity.preferences.getInt(useKey, 0) == type ? TanKuangViewListElement.state_yishiyong : TanKuangViewListElement.state_yigoumai;
		}
		this.addElement(element);//加入列表
		return element;
	}

	//逻辑方法
	public void logic(){
		super.logic();
		// Uses the same fractions as the constructor, but reads the content area's position again
		// on each tick.
		this.weizhix_clipRect = this.tanKuangView.neirong.weizhix + this.tanKuangView.neirong.width_real * 2.0f / 26.8f;
		this.weizhiy_clipRect = this.tanKuangView.neirong.weizhiy + this.tanKuangView.neirong.height_real * 1.6f / 13.2f;
	}
}
