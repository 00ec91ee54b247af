/*
 * One list row, made of a background bitmap, content bitmaps appended by addElement, and an
 * overlay chosen by currentState. The constructor places the row directly under the last row
 * already in the owning list, or at the list's weizhiy when the list is empty. It also copies the
 * list's three bitmaps. moveInY shifts the row and its contents together, and logic only forwards
 * to the contents. Contents read this row's weizhix, weizhiy and height_real when they are built,
 * so the row must be positioned before they are created.
 */
package sr.wxss.publicClass;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import sr.wxss.mms.MainActivity;

public class TanKuangViewListElement {
	
	/**
	 * These are the values of currentState. state_normal draws no overlay, and each of the other
	 * two draws its own bitmap over the row.
	 */
	public static final int state_normal = 0;
	public static final int state_yigoumai = 1;
	public static final int state_yishiyong = 2;
	
	public TanKuangViewList tanKuangViewList;
	public Bitmap bmp_background;
	public Bitmap bmp_yigoumai;
	public Bitmap bmp_yishiyong;
	
	public int currentState = state_normal;
	public List<TanKuangViewListElementNeiRong> list_neirong = new ArrayList<TanKuangViewListElementNeiRong>();
	public int type;
	
	public float weizhix;
	public float weizhiy;
	public float width;
	public float height;
	public float width_real;
	public float height_real;
	
	public boolean isDisPlayNumber = false;
	public int number = 0;
	public float weizhix_number;
	public float weizhiy_number;
	
	public TanKuangViewListElement(TanKuangViewList tanKuangViewList,int type)
	{
		this.tanKuangViewList = tanKuangViewList;
		this.type = type;
		
		if(this.tanKuangViewList.list_element.size() == 0)
		{
			weizhiy = this.tanKuangViewList.weizhiy;
		}
		else
		{
			// Example: a previous row at weizhiy 40 with height_real 120 puts this row at 160.
			// Stacking uses the unscaled height_real.
			weizhiy = this.tanKuangViewList.list_element.get(this.tanKuangViewList.list_element.size()-1).weizhiy + this.tanKuangViewList.list_element.get(this.tanKuangViewList.list_element.size()-1).height_real;
		}
		weizhix = this.tanKuangViewList.weizhix;
		
		bmp_background = this.tanKuangViewList.bmp_everyBackground;
		bmp_yigoumai = this.tanKuangViewList.bmp_yigoumai;
		bmp_yishiyong = this.tanKuangViewList.bmp_yishiyong;
		
		// width and height are scaled by MainActivity.buttonAdaptScale, but stacking, content
		// centring and hit testing in this code use the unscaled _real sizes.
		width = bmp_background.getWidth()*MainActivity.buttonAdaptScale;
		height = bmp_background.getHeight()*MainActivity.buttonAdaptScale;
		width_real = bmp_background.getWidth();
		height_real = bmp_background.getHeight();
	}
	
	public void myDraw(Canvas canvas,Paint paint)
	{
		canvas.drawBitmap(bmp_background, weizhix, weizhiy, paint);
		for(int i = 0;i<list_neirong.size();i++)
		{
			list_neirong.get(i).myDraw(canvas, paint);
		}
		
		// The overlay is drawn after the contents so it covers them. A currentState outside the
		// three constants draws no overlay.
		switch(currentState)
		{
		case state_normal:
			break;
		case state_yigoumai:
			canvas.drawBitmap(bmp_yigoumai, weizhix, weizhiy, paint);
			break;
		case state_yishiyong:
			canvas.drawBitmap(bmp_yishiyong, weizhix, weizhiy, paint);
			break;
		}
		
	}
	
	public void logic()
	{
		for(int i = 0;i<list_neirong.size();i++)
		{
			list_neirong.get(i).logic();
		}
	}
	
	public boolean isBeTouched(float inputx,float inputy)
	{
		// The touch is mapped as in TanKuangViewList.isBeTouched and then tested against this
		// row's unscaled bounds, with edges excluded.
		float relateTouchX = tanKuangViewList.tanKuangView.weizhix + (inputx - tanKuangViewList.tanKuangView.weizhix)/MainActivity.buttonAdaptScale;
		float relateTouchY = tanKuangViewList.tanKuangView.weizhiy + (inputy - tanKuangViewList.tanKuangView.weizhiy)/MainActivity.buttonAdaptScale;
		if(relateTouchX > weizhix && relateTouchX < weizhix+width_real && relateTouchY > weizhiy && relateTouchY < weizhiy+height_real)
		{
			return true;
		}
		return false;
	}
	
	public void addElement(TanKuangViewListElementNeiRong tanKuangViewListElementNeiRong)
	{
		list_neirong.add(tanKuangViewListElementNeiRong);
	}
	
	public void moveInY(float moveSpeed)
	{
		weizhiy += moveSpeed;
		for(int i = 0;i<list_neirong.size();i++)
		{
			list_neirong.get(i).moveInY(moveSpeed);
		}
	}
}
