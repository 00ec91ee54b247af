/*
 * Draws an animated marker over an elite enemy. The constructor takes the frame array from the
 * game view's enemy object and centres the first frame on the enemy. Each logic() call advances
 * one frame and re-centres on the enemy's current centre. myDraw() paints the current frame scaled
 * about its own centre.
 */
package sr.wxss.view.gameView.enemy;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.wxss.mms.MainActivity;

public class EnemyFlag_jingying
{
	//
	//精英敌人标志对象
	//
	public Enemy enemy;
	
	//
	//动画所需地资源
	//
	public Bitmap[] bmpzu_jingying;
	
	public Bitmap bmp_jingying;
	
	public int bmpIndex_jingying;
	
	public float weizhix_jingying;
	
	public float weizhiy_jingying;
	
	public float width_jingying;
	
	public float height_jingying;
	
	
	//
	//构造方法
	//
	public EnemyFlag_jingying	(Enemy enemy)
	{
		this.enemy = enemy;
		bmpzu_jingying = enemy.gameView.enemy.bmpzu_flag_jingying;
		// Reads index 0, so the shared frame array must hold at least one bitmap.
		bmp_jingying = bmpzu_jingying[0];
		width_jingying = bmp_jingying.getWidth();
		height_jingying = bmp_jingying.getHeight();
		this.weizhix_jingying = this.enemy.weizhix_center - this.width_jingying/2;
		this.weizhiy_jingying = this.enemy.weizhiy_center - this.height_jingying/2;
	}
	
	public void myDraw(Canvas canvas,Paint paint)
	{
		canvas.save();
		// Scaling about the frame's centre keeps the marker centred on the enemy at any adapt
		// scale.
		canvas.scale
			(MainActivity.gameObjectAdaptScale, 
			 MainActivity.gameObjectAdaptScale, 
			 this.weizhix_jingying + this.width_jingying/2,
			 this.weizhiy_jingying + this.height_jingying/2);
		canvas.drawBitmap
			(this.bmp_jingying, 
			 this.weizhix_jingying, 
			 this.weizhiy_jingying, 
			 paint);
		canvas.restore();
	}
	
	public void logic()
	{
		// When the index runs past the end it is reset without picking a frame, so the last frame
		// stays one extra tick: with three frames the ticks show 0, 1, 2, 2, 0, 1, 2, 2.
		if(this.bmpIndex_jingying >= this.bmpzu_jingying.length)
		{
			this.bmpIndex_jingying = 0;
		}
		else
		{
			this.bmp_jingying = this.bmpzu_jingying[this.bmpIndex_jingying];
			this.bmpIndex_jingying++;
		}
		this.weizhix_jingying = this.enemy.weizhix_center - this.width_jingying/2;
		this.weizhiy_jingying = this.enemy.weizhiy_center - this.height_jingying/2;
	}
}
