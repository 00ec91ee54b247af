/*
 * Places one bitmap inside a list row. Each new bitmap sits to the right of the row's last
 * content, or at the row's left edge when it is the first. It is centred vertically on the row's
 * height_real. Only weizhiy changes afterwards, through moveInY as the row scrolls.
 */
package sr.wxss.publicClass;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class TanKuangViewListElementNeiRong {
	public TanKuangViewListElement element;
	Bitmap bmp;
	public float width;
	public float height;
	
	public float weizhix;
	public float weizhiy;
	
	public TanKuangViewListElementNeiRong(Bitmap bmp,TanKuangViewListElement element)
	{
		this.bmp = bmp;
		this.element = element;
		
		width = this.bmp.getWidth();
		height = this.bmp.getHeight();
		
		if(this.element.list_neirong.size() == 0)
		{
			weizhix = this.element.weizhix;
		}
		else
		{
			weizhix = this.element.list_neirong.get(this.element.list_neirong.size()-1).weizhix + this.element.list_neirong.get(this.element.list_neirong.size()-1).width;
		}
		// Example: row weizhiy 160, height_real 120 and a bitmap 40 high give 160 + 60 - 20 = 200.
		weizhiy = this.element.weizhiy + this.element.height_real/2 - height/2;
	}
	
	public void myDraw(Canvas canvas, Paint paint)
	{
		canvas.drawBitmap(bmp, weizhix, weizhiy, paint);
	}
	
	public void logic()
	{
		
	}
	
	public void moveInY(float moveSpeed)
	{
		weizhiy += moveSpeed;
	}
}
