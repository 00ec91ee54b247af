/*
 * Draws a health bar centred on an enemy. Its sizes are fixed once from the enemy's width in the
 * constructor. logic() moves the bar with the enemy and sets the red fill from hp over hpMax.
 * myDraw() paints a grey backing, then a black track, then the red fill over it.
 */
package sr.wxss.view.gameView.enemy;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class EnemyHpLine
{
	public Enemy enemy;
	
	public float weizhix;
			
	public float weizhiy;
	
	public float width_max;
	
	public float width_current;
	
	public float width_bg;
	
	public float height_max;
	
	public float height_bg;
	
	public float weizhix_bg;
	
	public float weizhiy_bg;
	
	
	
	public EnemyHpLine(Enemy enemy)
	{
		this.enemy = enemy;
		// For an enemy 100 wide the sizes come out as: backing 80 by 8, track 76 by 4.8, and the
		// track inset (8 - 4.8) / 2 = 1.6 below the backing's top.
		this.width_bg = this.enemy.width * 0.8f;
		this.height_bg = this.width_bg/10;
		this.width_max = this.width_bg * 0.95f;
		this.width_current = this.width_max;
		this.height_max = this.height_bg * 0.6f;
		this.weizhix_bg = this.enemy.weizhix_center - this.width_bg/2;
		this.weizhiy_bg = this.enemy.weizhiy_center;
		this.weizhix = this.enemy.weizhix_center - this.width_max/2;
		this.weizhiy = this.weizhiy_bg + this.height_bg/2 - this.height_max/2;
	}
	
	public void myDraw(Canvas canvas,Paint paint)
	{
		paint.setColor(Color.GRAY);
		canvas.drawRect
			(this.weizhix_bg,
			 this.weizhiy_bg,
			 this.weizhix_bg+this.width_bg,
			 this.weizhiy_bg+this.height_bg,
			 paint);
		// The black track is drawn at full width before the red fill, so the part the fill no
		// longer covers shows lost health.
		paint.setColor(Color.BLACK);
		canvas.drawRect
			(this.weizhix,
			 this.weizhiy,
			 this.weizhix+this.width_max,
			 this.weizhiy+this.height_max,
			 paint);
		paint.setColor(Color.RED);
		canvas.drawRect
			(this.weizhix,
			 this.weizhiy,
			 this.weizhix+this.width_current, 
			 this.weizhiy+this.height_max, 
			 paint);
	}
	
	public void logic()
	{
		this.weizhix_bg = this.enemy.weizhix_center - this.width_bg/2;
		this.weizhiy_bg = this.enemy.weizhiy_center;
		this.weizhix = this.enemy.weizhix_center - this.width_max/2;
		this.weizhiy = this.weizhiy_bg + this.height_bg/2 - this.height_max/2;
		// Fill scales linearly with health: with width_max 76, hp 30 and hpMax 120 it is 19.
		this.width_current = this.width_max*this.enemy.hp/this.enemy.hpMax;
	}
}
