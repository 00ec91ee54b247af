/*
 * Holds one bitmap drawn centred across the owning tanKuangView's width_real and level with its
 * weizhiy. Each logic() call recomputes that spot from the view's current fields, so the view
 * should be moved first.
 */
package sr.wxss.publicClass;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class TanKuangViewLable {
	
	public TanKuangView tanKuangView;
	public Bitmap bmp;
	
	public float width;
	public float height;
	
	public float weizhix;
	public float weizhiy;
	
	public TanKuangViewLable(TanKuangView tanKuangView,Bitmap bmp)
	{
		this.tanKuangView = tanKuangView;
		this.bmp = bmp;
		
		width = this.bmp.getWidth();
		height = this.bmp.getHeight();
	}
	
	public void myDraw(Canvas canvas,Paint paint)
	{
		canvas.drawBitmap(bmp, weizhix, weizhiy, paint);
	}
	
	public void logic()
	{
		upDataPosition();
	}
	
	public void upDataPosition()
	{
		// Example: view weizhix 100, width_real 300 and a bitmap 80 wide give 100 + 150 - 40 =
		// 210.
		weizhix = tanKuangView.weizhix + tanKuangView.width_real/2 - width/2;
		weizhiy = tanKuangView.weizhiy;
	}

}
