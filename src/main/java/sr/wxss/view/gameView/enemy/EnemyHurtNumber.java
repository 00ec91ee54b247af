/*
 * Floating damage text for one hit, placed at a random point near the enemy. Each logic() call
 * uses up one tick of life, grows the text toward maxSize and moves it up. isLive turns false once
 * its ten ticks are spent.
 */
package sr.wxss.view.gameView.enemy;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class EnemyHurtNumber 
{
	public Enemy enemy;
	
	public float weizhix;
	
	public float weizhiy;
	
	public float moveSpeedY = 3f;
	
	public int lifeSpan = 10;
	
	public int hurtValue;
	
	public boolean isLive = true;
	
	public int currentSize = 0;
	
	public int maxSize = 20;
	
	public int scaleSpeed = 5;
	
	
	public EnemyHurtNumber(Enemy enemy,int hurtValue)
	{
		this.enemy = enemy;
		this.hurtValue = hurtValue;
		// x lands within a quarter of the enemy's width either side of its centre; y lands
		// anywhere within its real height.
		this.weizhix = (float)(this.enemy.weizhix_center + (Math.random()*2-1) * enemy.width/4.0);
		this.weizhiy = (float)(this.enemy.weizhiy_real + this.enemy.height_real*Math.random());
	}
	
	public void myDraw(Canvas canvas,Paint paint)
	{
		paint.setColor(Color.WHITE);
		paint.setTextSize(currentSize);
		if(this.hurtValue != 0)
		{
			canvas.drawText(hurtValue+"", this.weizhix, this.weizhiy, paint);
		}
		else
		{
			// A zero hit shows a fixed label instead of the number 0.
			canvas.drawText("无效", this.weizhix, this.weizhiy, paint);
		}
			
	}
	
	public void logic()
	{
		this.lifeSpan--;
		if(this.lifeSpan <= 0)
		{
			this.isLive = false;
		}
		
		// Text size goes 5, 10, 15, 20 and then holds at 20; by the tenth call, when isLive turns
		// false, the text has risen 30 pixels.
		if(this.currentSize + this.scaleSpeed > this.maxSize)
		{
			this.currentSize = this.maxSize;
		}
		else
		{
			this.currentSize += this.scaleSpeed;
		}
		
		this.weizhiy -= this.moveSpeedY;
	}
}
