/*
 * Loads the panel background and its logo and works out where both go so that, stacked, they sit
 * centred on the screen at gameObjectAdaptScale size.
 */
package sr.wxss.view.checkPointView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.wxss.mms.MainActivity;
import sr.wxss.mms.R;
import sr.wxss.tool.LoadImage;

public class CheckPointViewDiTuBackground
{
	public CheckPointViewDiTu diTuKuang;
	//logo
	public Bitmap bmp_lable;
	public float width_lable=0;
	public float height_lable=0;
	public float weizhix_lable=0;
	public float weizhiy_lable=0;
	//背景
	public Bitmap bmp_background;
	public float width_bg=0;
	public float height_bg=0;
	public float weizhix_bg=0;
	public float weizhiy_bg=0;
	
	//真实
	public float width_real=0;//真实的
	public float height_real=0;//真实的
	
	public float width=0;
	public float height=0;
	

	public CheckPointViewDiTuBackground(CheckPointViewDiTu diTuKuang)
	{
		this.diTuKuang=diTuKuang;
		
		//初始化
		//背景
		bmp_background=LoadImage.getImageById(diTuKuang.checkPointView.mainSurfaceView.mainActivity,R.drawable.checkpointview_ditu_background);
		//logo
		bmp_lable=LoadImage.getImageById(diTuKuang.checkPointView.mainSurfaceView.mainActivity,R.drawable.checkpoint_map_logo);
		
		width_bg=bmp_background.getWidth();
		height_bg=bmp_background.getHeight();
		width_lable=bmp_lable.getWidth();
		height_lable=bmp_lable.getHeight();
		
		
		
		//真实
		width_real=width_bg;//真实的
		// The whole block is the logo stacked on the background, so its real height is the sum of
		// both heights and its width is that of the background.
		height_real=height_bg+height_lable;//真实的
		
		width=width_real*MainActivity.gameObjectAdaptScale;
		height=height_real*MainActivity.gameObjectAdaptScale;
		
		//位置
		weizhix_lable=MainActivity.screenW/2.0f-width_lable*MainActivity.gameObjectAdaptScale/2;
		// Centres the scaled block vertically: with screenH 480, height_real 300 and scale 1.2,
		// height is 360 and the logo top lands at 240 - 180 = 60.
		weizhiy_lable=MainActivity.screenH/2.0f-height/2;
		
		weizhix_bg=MainActivity.screenW/2.0f-width_bg*MainActivity.gameObjectAdaptScale/2;
		// The offset uses the unscaled logo height because drawing happens on a canvas scaled
		// about weizhiy_lable, which stretches it to the scaled height on screen.
		weizhiy_bg=weizhiy_lable+height_lable;
	}

	public void myDraw(Canvas canvas, Paint paint) {
		
		canvas.drawBitmap(bmp_background, weizhix_bg, weizhiy_bg,paint);
		canvas.drawBitmap(bmp_lable, weizhix_lable, weizhiy_lable,paint);
		
	}
	public void logic()
	{

	}

	
	
	
	
	
}
