package sr.wxss.view.publicView.shopView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.wxss.mms.MainActivity;
import sr.wxss.mms.R;
import sr.wxss.tool.LoadImage;

/**
 * Buy or use button on the shop's content panel: a background bitmap with a text bitmap centred on
 * it. The text bitmap is swapped to match the item's state.
 */
public class ShopViewIntroductionButton {
	//布尔型 是否只有一种成员
	public boolean isOnly = true;
	//位图 背景
	public Bitmap bmp_background;
	//位图 购买文字
	public Bitmap bmp_goumai;
	//位图 使用文字
	public Bitmap bmp_shiyong;
	//位图 已使用文字
	public Bitmap bmp_yishiyong;
	//位图 当前文字
	public Bitmap bmp_current;
	//常量 购买
	public static final int type_goumai = 1;
	//常量 使用
	public static final int type_shiyong = 2;
	//常量 已使用
	public static final int type_yishiyong = 3;
	//变量 当前类型
	public int type_current;
	//浮点型 背景图片绘制坐标x值
	public float weizhix_bg;
	//浮点型 背景图片绘制坐标y值
	public float weizhiy_bg;
	//浮点型 文字图片绘制坐标x值
	public float weizhix_wenzi;
	//浮点型 文字图片绘制坐标y值
	public float weizhiy_wenzi;
	//浮点型 背景图片宽度
	public float width_bg;
	//浮点型 背景图片高度
	public float height_bg;
	//浮点型 文字图片宽度
	public float width_wenzi;
	//浮点型 文字图片高度
	public float height_wenzi;
	//商店界面对象
	public ShopView shopView;
	//构造器
	public  ShopViewIntroductionButton(ShopView shopView) {
		//获取商店界面对象的引用
		this.shopView = shopView;
		// 加载背景图片
		bmp_background = LoadImage.getImageById(this.shopView.mainSurfaceView.mainActivity, R.drawable.shopview_indrodiction_button_background);
		//加载购买文字图片
		bmp_goumai = LoadImage.getImageById(this.shopView.mainSurfaceView.mainActivity, R.drawable.shopview_indrodiction_button_goumai);
		//加载使用文字图片
		bmp_shiyong = LoadImage.getImageById(this.shopView.mainSurfaceView.mainActivity, R.drawable.shopview_indrodiction_button_shiyong);
		//加载已使用文字图片
		bmp_yishiyong = LoadImage.getImageById(this.shopView.mainSurfaceView.mainActivity, R.drawable.shopview_indrodiction_button_goumai);
		//默认购买状态
		bmp_current = bmp_goumai;
		//获取背景宽度
		width_bg = bmp_background.getWidth();
		//获取背景高度
		height_bg = bmp_background.getHeight();
		//获取文字宽度
		width_wenzi = bmp_current.getWidth();
		//获取文字高度
		height_wenzi = bmp_current.getHeight();
		//设置位置
		setPosition();
	}
	//绘制自己
	public void myDraw(Canvas canvas, Paint paint) {
		// 绘制背景
		canvas.drawBitmap(bmp_background, weizhix_bg,
				weizhiy_bg, paint);
		//绘制文字
		canvas.drawBitmap(bmp_current, weizhix_wenzi,
				weizhiy_wenzi, paint);
	}
	//自身逻辑计算
	public void logic() {
		
	}
	//触屏事件
	public boolean isBeTouched(float x, float y) {
		// Undo the button scale around the shop's origin before hit testing, because the stored
		// bounds are unscaled. With scale 2 and origin x 100, a touch at 300 maps back to 200.
		x = shopView.weizhix + (x-shopView.weizhix)/MainActivity.buttonAdaptScale;
		y = shopView.weizhiy + (y-shopView.weizhiy)/MainActivity.buttonAdaptScale;
		// Comparisons are strict, so a touch exactly on an edge misses. The touch sound plays on
		// every hit, before the caller acts on it.
		if(x > this.weizhix_bg && x < this.weizhix_bg + this.width_bg && y > this.weizhiy_bg && y < this.weizhiy_bg + this.height_bg){
			this.shopView.playSound(this.shopView.sound_touch);
			return true;
		}
		return false;
	}
	//设置位置
	public void setPosition() {
		//背景位置
		weizhix_bg = shopView.neirong.weizhix + 21.4f * shopView.neirong.width_real /26.8f - width_bg/2;
		// The position is given in a 26.8 by 14.2 grid of the content panel, with the background
		// centred on grid point (21.4, 11.5).
		weizhiy_bg = shopView.neirong.weizhiy + 11.5f * shopView.neirong.height_real /14.2f- height_bg/2;
		
		//文字位置
		weizhix_wenzi = weizhix_bg + width_bg/2 - width_wenzi/2;
		// Centring uses width_wenzi and height_wenzi as measured from the buy bitmap in the
		// constructor.
		weizhiy_wenzi = weizhiy_bg + height_bg/2 - height_wenzi/2;
	}
	//改变按钮状态
	public void changButtonState() {
		//若只有一种类型 则改变信息为使用
		if(isOnly){
			// This only switches when isOnly is true; otherwise the call leaves the button
			// unchanged. Calling it again changes nothing.
			type_current = type_shiyong;
			bmp_current = bmp_shiyong;
		}
	}
}
