/*
 * Holds the lock and selection overlays for one map thumbnail and draws them centred on a fixed
 * point given by the panel.
 */
package sr.wxss.view.checkPointView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class CheckPointViewDiTuXiaoDitu 
{
	
	
	public CheckPointViewDiTu diTuKuang;
	
	public boolean islock=false;//锁住
	public boolean isSelect=false;//选择
	
	public Bitmap bmp_lock;
	public Bitmap bmp_select;
	
	
	//中心
	public float weizhix_center=0;
	public float weizhiy_center=0;
	
	
	public float weizhix_lock=0;
	public float weizhiy_lock=0;
	
	public float weizhix_select=0;
	public float weizhiy_select=0;
	
	
	
	public CheckPointViewDiTuXiaoDitu
	(
			CheckPointViewDiTu diTuKuang,
			Bitmap bmp_lock,
			Bitmap bmp_select,
			float weizhix_center,
			float weizhiy_center
	)
	{
		this.diTuKuang=diTuKuang;
		this.bmp_lock=bmp_lock;
		this.bmp_select=bmp_select;
		
		this.weizhix_center=weizhix_center;
		this.weizhiy_center=weizhiy_center;

		
		
		// getWidth()/2 is integer division, so an odd size rounds down: a 41 px wide lock around
		// centre 100 starts at 80.
		weizhix_lock=weizhix_center-this.bmp_lock.getWidth()/2;
		weizhiy_lock=weizhiy_center-this.bmp_lock.getHeight()/2;

		weizhix_select=weizhix_center-this.bmp_select.getWidth()/2;
		weizhiy_select=weizhiy_center-this.bmp_select.getHeight()/2;
		
		
	}

	public void myDraw(Canvas canvas, Paint paint) 
	{
		// The two flags are independent; when both are set the selection frame is drawn over the
		// lock image.
		if(islock)
		{
			canvas.drawBitmap(bmp_lock, weizhix_lock, weizhiy_lock,paint);
		}
		if(isSelect)
		{
			canvas.drawBitmap(bmp_select, weizhix_select, weizhiy_select,paint);
		
		}
	}
	
	public void logic()
	{
		
	}


	
}
