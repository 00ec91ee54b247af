/*
 * Lists the five pets as shop rows with types 1 to 5, each bound to its save key and to
 * "useChongWu". While the saved "isChongWuJieFeng" flag is false, an unseal button is drawn over
 * the list. logic() keeps that button centred on the sliding panel and maps its touch box to
 * screen coordinates. When its press animation finishes, a message is sent to MainActivity's
 * handler to handle the unseal.
 */
package sr.wxss.view.publicView.shopView;

import android.graphics.Canvas;
import android.graphics.Paint;

import sr.wxss.mms.MainActivity;
import sr.wxss.mms.R;
import sr.wxss.publicClass.TanKuangView;
import sr.wxss.publicClass.ViewButton;
import sr.wxss.tool.LoadImage;

/**
 * 宠物列表：PlayerChongWu的五种宠物。解封（另行购买）之前显示解封按钮，宠物不能购买。
 */
public class ChongWuList extends ShopViewList{

	//解封按钮，已解封时为null
	public ViewButton jieFengButton;

	public ChongWuList(TanKuangView tanKuangView,ShopView shopView){
		super(tanKuangView, shopView);
		for(int i=0;i<ChongWuIntroduction.key_chongwu.length;i++){
			// Row types are the array index plus 1, matching ChongWuIntroduction's type-1
			// indexing.
			addRow(i+1, ChongWuIntroduction.id_tupian[i], ChongWuIntroduction.id_wenzi[i], ChongWuIntroduction.key_chongwu[i], "useChongWu");
		}
		if(!MainActivity.preferences.getBoolean("isChongWuJieFeng", false)){
			jieFengButton = new ViewButton(LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_chongwu_button_jiefeng));
			// Placed at the list centre at construction; logic() moves it every frame afterwards.
			jieFengButton.setPositionByCenter(this.weizhix + this.width / 2, this.weizhiy + this.heigth / 2);
		}
	}

	public void myDraw(Canvas canvas,Paint paint){
		super.myDraw(canvas, paint);
		if(jieFengButton != null){
			jieFengButton.myDraw(canvas, paint);
		}
	}

	public void logic(){
		super.logic();
		if(jieFengButton != null){
			//跟随面板移动
			jieFengButton.setPositionByCenter(this.weizhix_clipRect + this.width / 2, this.weizhiy_clipRect + this.heigth / 2);
			//触屏框在屏幕上，即面板缩放后按钮所在处
			jieFengButton.weizhix = this.tanKuangView.weizhix + (this.weizhix_clipRect + this.width / 2 - this.tanKuangView.weizhix) * MainActivity.buttonAdaptScale - jieFengButton.width / 2;
			jieFengButton.weizhiy = this.tanKuangView.weizhiy + (this.weizhiy_clipRect + this.heigth / 2 - this.tanKuangView.weizhiy) * MainActivity.buttonAdaptScale - jieFengButton.height / 2;
			jieFengButton.logic();
			//动画结束后购买解封
			if(jieFengButton.isAnimaFinish){
				// The unseal purchase itself runs in MainActivity when it handles this message.
				this.tanKuangView.mainSurfaceView.mainActivity.myHandler.sendEmptyMessage(MainActivity.handlerMassage_chongWuJieFeng);
			}
		}
	}
}
