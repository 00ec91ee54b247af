/*
 * Base for screen characters driven by an NPCState. Each logic() tick lets the current state
 * animate and move the NPC and return its successor, then aims the target at the player and turns
 * to face it. Subclasses must fill bmp_stand, bmp_move, the size fields and currentState before
 * the first tick.
 */
package sr.wxss.view.gameView.npc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.wxss.mms.MainActivity;
import sr.wxss.publicClass.GameObject;
import sr.wxss.publicClass.GameObjectTarget;
import sr.wxss.view.gameView.GameView;

public class NPC extends GameObject
{
	public static final int type_npc_cunMin = 1;
	public static final int type_npc_limu = 2;
	public static final int type_npc_shenmilaoren = 3;
	public static final int type_npc_shifu = 4;
	
	public Bitmap[] bmp_stand;
	public Bitmap[] bmp_move;
	public Bitmap bmp;
	public int bmpIndex;
	public float width_real;
	public float height_real;
	
	public NPCState currentState;
	
	public NPC(GameView gameView)
	{
		this.gameView = gameView;
		
		target = new GameObjectTarget(this.gameView.player);
	}
	
	@Override
	public void myDraw(Canvas canvas, Paint paint)
	{
		canvas.save();
		// Sprites face left; when facing right, the already-scaled image is mirrored about its own
		// center so it stays in place.
		if (faceTo == faceToRight)
		{
			canvas.scale(-1, 1, weizhix + width / 2, 0);
		}
		canvas.scale(MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale, weizhix, weizhiy);
		canvas.drawBitmap(bmp, weizhix, weizhiy, paint);
		canvas.restore();
	}

	@Override
	public void logic()
	{
		currentState = currentState.toNextState();
		// Updating the target before upDataDirection makes the facing use this tick's player
		// position.
		target.setTargetPositionByGameObject(this.gameView.player);
		
		upDataDirection();
	}
	
	public void gotoStandState(){
		currentState = new NPCState_stand(this);
	}
	
	public void gotoMoveState(){
		currentState = new NPCState_move(this);
	}
	
	public void upDataDirection()
	{
		// 面向玩家
		if (target.weizhix > weizhix)
		{
			// The player to the right gives faceToRight and mirrors the sprite; equal x counts as
			// faceToLeft.
			faceTo = faceToRight;
		}
		else
		{
			faceTo = faceToLeft;
		}
	}
}
