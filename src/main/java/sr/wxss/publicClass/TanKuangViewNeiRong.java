/*
 * Draws one background bitmap centred across the tanKuangView's width_real and just below its
 * lable. logic() recomputes the position from the view on every call. width and height hold the
 * size scaled by MainActivity.buttonAdaptScale, while positioning uses the unscaled sizes.
 */
package sr.wxss.publicClass;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.wxss.mms.MainActivity;

public class TanKuangViewNeiRong {
	public TanKuangView tanKuangView;
	public Bitmap bmp_background;
	
	public float width_real;
	public float height_real;
	public float width;
	public float height;
	
	public float weizhix;
	public float weizhiy;
	
	public TanKuangViewNeiRong(TanKuangView tanKuangView,Bitmap bmp)
	{
		this.tanKuangView = tanKuangView;
		this.bmp_background = bmp;
		width_real = this.bmp_background.getWidth();
		height_real = this.bmp_background.getHeight();
		width = width_real*MainActivity.buttonAdaptScale;
		height = height_real*MainActivity.buttonAdaptScale;
	}
	
	public void myDraw(Canvas canvas,Paint paint)
	{
		canvas.drawBitmap(bmp_background, weizhix, weizhiy, paint);
	}
	
	public void logic()
	{
		upDataPosition();
	}
	
	public void upDataPosition()
	{	
		weizhix = tanKuangView.weizhix + tanKuangView.width_real/2 - width_real/2;
		// This reads tanKuangView.lable, so the view's lable must be set before logic() runs. The
		// label's unscaled bitmap height sets the vertical gap.
		weizhiy = tanKuangView.weizhiy + tanKuangView.lable.height;
	}
	
}
