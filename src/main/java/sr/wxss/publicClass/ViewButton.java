/*
 * A button with a background and an optional text bitmap centred on it. startAnim jumps the draw
 * scale to maxScaleValue, and each later logic() call shrinks it by scaleSpeed back to
 * minScaleValue. Drawing uses the _real position and unscaled size, scaled and rotated about the
 * centre. Touch testing uses weizhix/weizhiy/width/height, a scaled-size rectangle on the same
 * centre. The setPosition methods fill in both sets of fields, so one of them must run before
 * drawing or touch testing.
 */
package sr.wxss.publicClass;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.wxss.mms.MainActivity;

public class ViewButton {
	public float weizhix;
	public float weizhiy;
	public float weizhix_real;
	public float weizhiy_real;
	
	public Bitmap bmp_background;
	public float width_real;
	public float height_real;
	public float width;
	public float height;
	
	public Bitmap bmp_wenzi;
	public float width_wenzi;
	public float height_wenzi;
	
	public float minScaleValue = 1.0f;
	public float maxScaleValue = 1.5f;
	public float scaleSpeed = 0.2f;
	public float scalseCurrent = minScaleValue;
	public boolean isAnimaFinish = false;
	public float currenRotation = 0;
	
	public ViewButton(Bitmap bmp_bg)
	{
		bmp_background = bmp_bg;
		width_real = bmp_background.getWidth();
		height_real = bmp_background.getHeight();
		width = width_real*MainActivity.buttonAdaptScale;
		height = height_real*MainActivity.buttonAdaptScale;
	}
	
	public ViewButton(Bitmap bmp_bg, Bitmap bmp_wenzi)
	{
		bmp_background = bmp_bg;
		this.bmp_wenzi = bmp_wenzi;
		width_real = bmp_background.getWidth();
		height_real = bmp_background.getHeight();
		// This constructor scales by MainActivity.gameObjectAdaptScale, while the one-bitmap
		// constructor uses buttonAdaptScale.
		width = width_real*MainActivity.gameObjectAdaptScale;
		height = height_real*MainActivity.gameObjectAdaptScale;
		width_wenzi = this.bmp_wenzi.getWidth();
		height_wenzi = this.bmp_wenzi.getHeight();
	}
	
	public void myDraw(Canvas canvas,Paint paint)
	{	
		canvas.save();
		// Scale and rotation both pivot on the unscaled centre, and restore undoes them for later
		// drawing.
		canvas.scale(scalseCurrent, scalseCurrent, weizhix_real+width_real/2,weizhiy_real+height_real/2);
		canvas.rotate(currenRotation, weizhix_real+width_real/2, weizhiy_real+ height_real/2);
		canvas.drawBitmap(bmp_background, weizhix_real, weizhiy_real, paint);
		if(bmp_wenzi!= null)
		{
			canvas.drawBitmap(bmp_wenzi, weizhix_real+width_real/2 - width_wenzi/2, weizhiy_real+height_real/2-height_wenzi/2, paint);
		}
		canvas.restore();
	}
	
	/**
	 * isAnimaFinish is true only for the one call in which the shrink reaches minScaleValue, and
	 * the next call clears it. With the defaults the scale runs 1.5 to 1.3 to 1.1. On the third
	 * call 1.1 - 0.2 falls below 1.0, so the scale snaps to 1.0 and sets the flag.
	 */
	public void logic()
	{
		if(isAnimaFinish)
		{
			isAnimaFinish = false;
		}
		if(scalseCurrent > minScaleValue)
		{
			if(scalseCurrent-scaleSpeed<minScaleValue)
			{
				scalseCurrent = minScaleValue;
				isAnimaFinish = true;
			}
			else
			{
				scalseCurrent = scalseCurrent-scaleSpeed;
			}
		}
	}
	
	public boolean isBeTouched(float inputx,float inputy)
	{
		// The comparisons are strict, so a touch exactly on an edge misses.
		if(inputx > this.weizhix && inputx < this.weizhix + this.width && inputy > this.weizhiy && inputy < this.weizhiy + this.height)
		{
			return true;
		}
		return false;
	}
	
	public void startAnim()
	{
		scalseCurrent = maxScaleValue;
	}
	
	public void setPositionByCenter(float x,float y)
	{
		this.weizhix_real = x - width_real/2;
		this.weizhiy_real = y - height_real/2;
		
		// Example: a 100x50 background, width 120 and centre (200, 100) give weizhix_real 150 and
		// weizhix 140. The hit box shares the drawn centre.
		this.weizhix = this.weizhix_real + width_real/2 - width/2;
		this.weizhiy = this.weizhiy_real + height_real/2 - height/2;
	}
	
	public void setPositionByLeftPoint(float x,float y)
	{
		this.weizhix_real = x;
		this.weizhiy_real = y;
		
		// Here the given point is the unscaled top-left corner. The hit box is still centred on
		// that unscaled box.
		this.weizhix = this.weizhix_real + width_real/2 - width/2;
		this.weizhiy = this.weizhiy_real + height_real/2 - height/2;
	}
}
