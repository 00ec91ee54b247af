/*
 * A two-bitmap toggle: setTrue and setFalse choose which bitmap myDraw shows, and isBeTouched
 * tests touches against the drawn rectangle. setPosition places it by its centre, and moveInY then
 * shifts it vertically. Only the _real position and size fields are written here.
 */
package sr.wxss.publicClass;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.wxss.mms.MainActivity;

public class TanKuangViewTab {
	public TanKuangView tanKuangView;
	public Bitmap bmp_true;
	public Bitmap bmp_false;
	public Bitmap bmp;
	
	public float weizhix;
	public float weizhiy;
	public float weizhix_real;
	public float weizhiy_real;
	public float width;
	public float height;
	public float width_real;
	public float height_real;
	
	public TanKuangViewTab(TanKuangView tanKuangView,Bitmap bmp1,Bitmap bmp2,boolean isTrue)
	{
		this.tanKuangView = tanKuangView;
		this.bmp_false = bmp2;
		this.bmp_true = bmp1;
		if(isTrue == true)
		{
			this.bmp = this.bmp_true;
		}
		else
		{
			this.bmp = this.bmp_false;
		}
		
		// The size comes from bmp_false, so the hit box keeps that size even while bmp_true is
		// showing.
		width_real = this.bmp_false.getWidth();
		height_real = this.bmp_false.getHeight();
		
	}
	
	public void myDraw(Canvas canvas,Paint paint)
	{
		canvas.drawBitmap(bmp, weizhix_real, weizhiy_real, paint);
	}
	
	public void logic()
	{
		
	}
	
	public boolean isBeTouched(float inputx,float inputy)
	{
		// The touch offset from the view's weizhix/weizhiy is divided by
		// MainActivity.buttonAdaptScale, as in TanKuangViewList, and edges are excluded.
		float weizhix_r = tanKuangView.weizhix + (inputx - tanKuangView.weizhix)/MainActivity.buttonAdaptScale;
		float weizhiy_r = tanKuangView.weizhiy + (inputy - tanKuangView.weizhiy)/MainActivity.buttonAdaptScale;
		if(weizhix_r > this.weizhix_real && weizhix_r < this.weizhix_real + this.width_real && weizhiy_r > this.weizhiy_real && weizhiy_r < this.weizhiy_real + this.height_real)
		{
			return true;
		}
		return false;
	}
	
	public void setFalse()
	{
		bmp = bmp_false;
	}
	
	public void setTrue()
	{
		bmp = bmp_true;
	}
	
	public void setPosition(float weizhix,float weizhiy)
	{
		// Example: centre (200, 300) with a 60x40 bitmap puts the top-left corner at (170, 280).
		this.weizhix_real =  weizhix - width_real/2;
		this.weizhiy_real =  weizhiy - height_real/2;
	}
	
	public void moveInY(float moveInY)
	{
		// Calling setPosition afterwards re-centres the tab and drops any offset gathered here.
		weizhiy_real += moveInY;
	}
}
