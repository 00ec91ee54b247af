/*
 * Draws a loading picture that fills the screen, with a line of white text near the bottom. The
 * picture is scaled from the top-left corner by the larger of the width and height ratios, so it
 * covers the whole screen and any overflow falls off the right or bottom edge.
 */
package sr.wxss.publicClass;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

import sr.wxss.mms.MainActivity;
import sr.wxss.mms.R;
import sr.wxss.tool.LoadImage;
import sr.wxss.view.MainSurfaceView;

public class LoadingView {

	public Bitmap bmp;
	
	public float widht;
	public float height;
	public float weizhix,weizhiy;
	
	public float scale;
	
	public MainSurfaceView mainSurfaceView;
	
	public LoadingView(MainSurfaceView mainSurfaceView){
		this.mainSurfaceView = mainSurfaceView;
		bmp = LoadImage.getImageById(this.mainSurfaceView.mainActivity, R.drawable.laodview);
		widht = bmp.getWidth();
		height = bmp.getHeight();
		weizhix = MainActivity.screenW / 2.0f - widht / 2.0f;
		weizhiy = MainActivity.screenH / 2.0f - height / 2.0f;
		float scalex = MainActivity.screenW / widht;
		float scaley = MainActivity.screenH / height;
		// For example, a 1280x720 screen and an 800x480 bitmap give ratios of 1.6 and 1.5. Picking
		// 1.6 draws 1280x768, so 48 pixels fall below the screen.
		if(scalex > scaley){
			scale = scalex;
		}else{
			scale = scaley;
		}
	}

	public void myDraw(Canvas canvas, Paint paint) {
		
		Matrix mx = new Matrix();
		mx.postTranslate(0, 0);
		mx.postScale(scale, scale, 0, 0);
		canvas.drawBitmap(bmp, mx, paint);
		
		paint.setColor(Color.WHITE);
		// Enlarges the caller's paint; the reset at the end stops this from compounding on every
		// frame.
		paint.setTextSize(paint.getTextSize() * 1.5f * MainActivity.gameObjectAdaptScale);
		// Moving left by five text sizes roughly centres the text.
		canvas.drawText("正在努力加载.......", MainActivity.screenW / 2.0f - paint.getTextSize() * 5, MainActivity.screenH * 8.0f / 10.0f, paint);
		
		paint.reset();
		
	}

}
