/*
 * Keeps rows stacked top to bottom and draws them only inside a clip rectangle. myDraw and logic
 * pass down to each row in insertion order, and moveInY scrolls every row by the same clamped
 * amount. A row reads this list's weizhix, weizhiy and three shared bitmaps when it is
 * constructed, so those fields must be set first. Each row must also go in through addElement
 * before the next row is built, because rows stack below the last one already in the list.
 */
package sr.wxss.publicClass;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import sr.wxss.mms.MainActivity;

public class TanKuangViewList {
	public TanKuangView tanKuangView;
	public Bitmap bmp_everyBackground;
	public Bitmap bmp_yigoumai;
	public Bitmap bmp_yishiyong;
	
	public List<TanKuangViewListElement> list_element = new ArrayList<TanKuangViewListElement>();
	
	public float weizhix;
	public float weizhiy;
	public float weizhix_clipRect;
	public float weizhiy_clipRect;
	public float width;
	public float heigth;
	
	public TanKuangViewList(TanKuangView tanKuangView)
	{
		this.tanKuangView = tanKuangView;
	}
	
	public void myDraw(Canvas canvas,Paint paint)
	{
		canvas.save();
		// save and restore around the clip keep it from cutting off whatever is drawn after this
		// list.
		canvas.clipRect(weizhix_clipRect, weizhiy_clipRect, weizhix_clipRect + width, weizhiy_clipRect + heigth);
		for(int i = 0;i<list_element.size();i++)
		{
			list_element.get(i).myDraw(canvas, paint);
		}
		canvas.restore();
	}
	
	public void logic()
	{
		for(int i = 0;i<list_element.size();i++)
		{
			list_element.get(i).logic();
		}
	}
	
	public void addElement(TanKuangViewListElement element)
	{
		list_element.add(element);
	}
	
	public void moveInY(float moveSpeed)
	{
		if(list_element.size()>0)
		{
			// keep the list within the clip rect: top edge may not go below it, bottom edge may not go above it,
			// and a list shorter than the clip rect keeps its top edge on the clip rect's top
			if(weizhiy+moveSpeed>weizhiy_clipRect)
			{
				moveSpeed = weizhiy_clipRect - weizhiy;
			}
			else if(weizhiy+list_element.get(0).height_real*list_element.size() + moveSpeed<weizhiy_clipRect+heigth)
			{
				// The total height assumes every row is as tall as row 0. Example: clip top 0 and
				// height 500, with 8 rows of 100 at weizhiy -250 and moveSpeed -80. The bottom
				// would reach 470, so moveSpeed becomes min(250, 500 - 550) = -50 and the bottom
				// rests at 500.
				moveSpeed = Math.min(weizhiy_clipRect - weizhiy, weizhiy_clipRect+heigth-(weizhiy+list_element.get(0).height_real*list_element.size()));
			}
		}
		weizhiy += moveSpeed;
		for(int i = 0;i<list_element.size();i++)
		{
			list_element.get(i).moveInY(moveSpeed);
		}
	}
	
	public boolean isBeTouched(float inputx,float inputy)
	{
		// The touch offset from the view's weizhix/weizhiy is divided by
		// MainActivity.buttonAdaptScale before testing the clip rect, with edges excluded.
		// Example: weizhix 100, scale 2, input 300 maps to 200.
		float relateTouchX = tanKuangView.weizhix + (inputx - tanKuangView.weizhix)/MainActivity.buttonAdaptScale;
		float relateTouchY = tanKuangView.weizhiy + (inputy - tanKuangView.weizhiy)/MainActivity.buttonAdaptScale;
		if(relateTouchX > weizhix_clipRect && relateTouchX < weizhix_clipRect+width && relateTouchY >weizhiy_clipRect && relateTouchY < weizhiy_clipRect+ heigth)
		{
			return true;
		}
		return false;
	}
}
