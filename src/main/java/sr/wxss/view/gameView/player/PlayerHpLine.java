/*
 * Draws a health bar tied to the player: a gray frame, a black track and a red fill whose width
 * follows hp / hpMax. The sizes are fixed from the player's real size at construction. logic moves
 * the bar to the player's current center and recomputes the fill, and myDraw only reads those
 * fields.
 */
package sr.wxss.view.gameView.player;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 *
 * @Description 玩家生命值线条
 */
public class PlayerHpLine
{
	public Player player;
	
	public float weizhix;
	public float weizhiy;
	public float width,height;
	public float weizhix_hp,weizhiy_hp;
	public float width_hp,width_hp_current,height_hp;
	
	public PlayerHpLine(Player player)
	{
		this.player = player;
		width = this.player.width_real;
		height = this.player.height_real/10;
		weizhix = this.player.weizhix_center-width/2;
		weizhiy = this.player.weizhiy_center;
		// Track insets: 90% of the frame width with 5% side margins, and 60% of its height
		// starting 20% down.
		width_hp = width*0.9f;
		width_hp_current = width_hp;
		height_hp = height*0.6f;
		weizhix_hp = weizhix+width*0.05f;
		weizhiy_hp = weizhiy+height*0.2f;
	}
	
	public void myDraw(Canvas canvas,Paint paint){
		paint.setColor(Color.GRAY);
		canvas.drawRect(weizhix, weizhiy, weizhix+width, weizhiy+height, paint);
		
		paint.setColor(Color.BLACK);
		canvas.drawRect(weizhix_hp, weizhiy_hp, weizhix_hp+width_hp, weizhiy_hp+height_hp, paint);
		
		paint.setColor(Color.RED);
		canvas.drawRect(weizhix_hp, weizhiy_hp, weizhix_hp+width_hp_current, weizhiy_hp+height_hp, paint);
	}
	
	public void logic()
	{
		weizhix = player.weizhix_center-width/2;
		weizhiy = player.weizhiy_center;
		weizhix_hp = weizhix+width*0.05f;
		weizhiy_hp = weizhiy+height*0.2f;
		// Example: width_hp 90 with 30 of 60 hp gives a 45-pixel red fill.
		width_hp_current = width_hp * player.hp/player.hpMax ;
	}

	
}
