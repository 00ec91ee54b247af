/*
 * Holds a state-screen background bitmap and draws it centred on screen, enlarged by
 * MainActivity.buttonAdaptScale.
 */
package sr.wxss.view.gameView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.wxss.mms.MainActivity;

//游戏状态界面的背景图
public class GameViwStateViewBackground {
	
	public Bitmap bmp_background;//背景图

	public float weizhix,weizhiy;
	public float width_real;
	public float height_real;
	public float width;
	public float height;

	
	//构造
	public GameViwStateViewBackground(Bitmap bmp_bg){
		bmp_background = bmp_bg;
		
		width_real = bmp_background.getWidth();
		height_real = bmp_background.getHeight();
		
		width = width_real * MainActivity.buttonAdaptScale;
		height = height_real * MainActivity.buttonAdaptScale;
		
		// Centres the scaled size: a 400-wide bitmap at scale 1.5 is 600 wide, so on an 800-wide
		// screen weizhix is 100.
		weizhix = MainActivity.screenW/2.0F - width/2.0F;
		weizhiy = MainActivity.screenH/2.0F - height/2.0F;
	}
	
	public void myDraw(Canvas canvas , Paint paint){
		canvas.save();
		// Scaling about (weizhix, weizhiy) keeps the bitmap's top-left there as it grows; save and
		// restore keep the scale from affecting later draws.
		canvas.scale(MainActivity.buttonAdaptScale, MainActivity.buttonAdaptScale, weizhix, weizhiy);
		canvas.drawBitmap(bmp_background, weizhix,weizhiy, paint);
		canvas.restore();
	}
	public void logic(){
		
	}
}
