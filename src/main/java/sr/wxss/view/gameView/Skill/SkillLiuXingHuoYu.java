/*
 * Drops one projectile from a point lifeSpan steps up and to the right of its end point, looping
 * the move frames while it moves by speedx and speedy each tick. When the frame's bottom reaches
 * weizhiy_end, gotoBoomState swaps in the explosion frames, stops the motion, plays a sound and
 * hits enemies once. The object dies after the explosion frames have played through, and
 * upDataPosition keeps the scaled weizhix/weizhiy box in step after every move or resize.
 */
package sr.wxss.view.gameView.Skill;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.wxss.mms.MainActivity;
import sr.wxss.publicClass.GameObject;

public class SkillLiuXingHuoYu extends Skill{

	public float speedx = -20 * MainActivity.gameObjectAdaptScale;
	public float speedy = 20 * MainActivity.gameObjectAdaptScale;
	public int lifeSpan = 20;//流星生命时间，非爆炸时间

	public float width_real;
	public float height_real;

	public int bmpIndex;

	public boolean isBoom = false;

	public Bitmap bmpzu_move[];
	public Bitmap bmpzu_baozha[];
	public Bitmap bmpzu_current[];
	public Bitmap bmpCurrent;

	public SkillLiuXingHuoYu(GameObject _gameObject , float _weizhix_end , float _weizhiy_end , Bitmap _bmpzu_move[] , Bitmap _bmpzu_baozha[]) {
		this.gameObject = _gameObject;
		this.weizhix_end = _weizhix_end;
		this.weizhiy_end = _weizhiy_end;

		// With gameObjectAdaptScale 1 the start is 400 px right of and 400 px above the end point.
		// The speeds are randomized only after this.
		weizhix_start = weizhix_end - speedx * lifeSpan;
		weizhiy_start = weizhiy_end - speedy * lifeSpan;
		weizhix_real = weizhix_start;
		weizhiy_real = weizhiy_start;

		bmpzu_move = _bmpzu_move;
		bmpzu_current = bmpzu_move;
		bmpzu_baozha = _bmpzu_baozha;

		bmpCurrent = bmpzu_current[0];
		width_real = bmpCurrent.getWidth();
		height_real = bmpCurrent.getHeight();
		width = width_real * MainActivity.gameObjectAdaptScale;
		height = height_real * MainActivity.gameObjectAdaptScale;

		upDataPosition();

		// Each speed is multiplied by 1 plus its own random share, so the projectile lands in
		// fewer ticks than lifeSpan and its landing x drifts from weizhix_end.
		speedx = (float) (speedx + speedx * Math.random() * MainActivity.gameObjectAdaptScale);
		speedy = (float) (speedy + speedy * Math.random() * MainActivity.gameObjectAdaptScale);

		atk = gameObject.atk_huo * 5;

	}



	@Override
	public void myDraw(Canvas canvas, Paint paint) {
		canvas.save();
		// Scaling about the bottom-center shared by both boxes makes the drawn image line up with
		// the weizhix/weizhiy box.
		canvas.scale(MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale, weizhix+width/2 , weizhiy+height);
		canvas.drawBitmap(bmpCurrent, weizhix_real, weizhiy_real,paint);
		canvas.restore();
	}

	@Override
	public void logic() {

		// Explosion frames end the skill once the last one has been shown, while move frames loop.
		if(bmpIndex >= bmpzu_current.length){
			if(isBoom == true){
				bmpIndex = bmpzu_current.length-1;
				islive = false;
			}
			else{
				bmpIndex = 0;
			}
		}
		else{
			bmpCurrent = bmpzu_current[bmpIndex];
			bmpIndex ++;
		}

		weizhix_real += speedx;
		weizhiy_real += speedy;

		upDataPosition();

		// The isBoom check keeps the explosion from restarting on later ticks.
		if(weizhiy_real + height_real >= weizhiy_end && isBoom == false){
			gotoBoomState();
			speedy = 0;
			speedx = 0;
		}

	}

	@Override
	public void setAtkEffect() {
		int i = 0;
		for(i = 0 ; i < gameObject.gameView.enemy.list_enemy.size() ; i ++){
			// Hits each enemy whose center lies inside the box horizontally and within half its
			// height of the box's middle vertically.
			if(!( gameObject.gameView.enemy.list_enemy.get(i).weizhix_center >= weizhix && gameObject.gameView.enemy.list_enemy.get(i).weizhix_center <= weizhix + width ))continue;
			if( !( Math.abs( ( gameObject.gameView.enemy.list_enemy.get(i).weizhiy_center - (weizhiy+height/2) ) ) <= height/2 ))continue;
			gameObject.gameView.enemy.list_enemy.get(i).beAttacked(atk, typeAttr_huo);
		}
	}
	
	@Override
	public void upDataPosition(){
		weizhix = weizhix_real + width_real / 2 - width /2;
		weizhiy = weizhiy_real + height_real - height;
	}

	public void gotoBoomState(){
		bmpzu_current = bmpzu_baozha;
		bmpCurrent = bmpzu_current[0];
		bmpIndex = 0;
		isBoom = true;

		// The box is resized to the explosion frame before setAtkEffect runs, so the hit area uses
		// the explosion size.
		width_real = bmpCurrent.getWidth();
		height_real = bmpCurrent.getHeight();
		width = width_real * MainActivity.gameObjectAdaptScale;
		height = height_real * MainActivity.gameObjectAdaptScale;
		upDataPosition();
		
		gameObject.gameView.playGameSound(gameObject.gameView.sound_liuxinghuoyu ,0.4f);
		
		setAtkEffect();
	}

}
