/*
 * Loads the touch_go_on image once and draws it scaled from the top-left corner so it covers the
 * screen. Like the loading view, it uses the larger of the width and height ratios.
 */
package sr.wxss.publicClass;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import sr.wxss.mms.MainActivity;
import sr.wxss.mms.R;

public class PauseView {

	Bitmap bmp;
	
	public float widht;
	public float height;
	public float weizhix,weizhiy;
	public float scale;
	
	public MainActivity mainActivity;
	
	public PauseView(MainActivity mainActivity){
		this.mainActivity = mainActivity;
		// Decoded directly with BitmapFactory, once for each PauseView built.
		bmp = BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.touch_go_on);
		widht = bmp.getWidth();
		height = bmp.getHeight();
		weizhix = MainActivity.screenW / 2.0f - widht / 2.0f;
		weizhiy = MainActivity.screenH / 2.0f - height / 2.0f;
		float scalex = MainActivity.screenW / widht;
		float scaley = MainActivity.screenH / height;
		// The larger ratio makes the image cover both axes; for example, ratios of 2.0 and 1.8
		// give 2.0, so the height overflows.
		if(scalex > scaley){
			scale = scalex;
		}else{
			scale = scaley;
		}
	}

	public void myDraw(Canvas canvas, Paint paint) {
		
		canvas.save();
		Matrix mx = new Matrix();
		mx.postTranslate(0, 0);
		mx.postScale(scale, scale, 0, 0);
		canvas.drawBitmap(bmp, mx, paint);
		canvas.restore();
		
	}

}
