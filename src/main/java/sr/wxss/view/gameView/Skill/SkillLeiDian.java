/*
 * Casts a rotating image from the owner's center toward its target. logic cycles six preloaded
 * frames, re-aims roation every tick and calls setAtkEffect on a cooldown, while myDraw scales and
 * rotates the frame about the fixed cast point. An enemy cast can hit the player, and a player
 * cast hits enemies that fall inside the aimed angle band and within reach. The skill lives until
 * lastTime runs out or isEnd is set.
 */
package sr.wxss.view.gameView.Skill;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.wxss.mms.MainActivity;
import sr.wxss.mms.R;
import sr.wxss.publicClass.GameObject;
import sr.wxss.tool.LoadImage;
import sr.wxss.tool.MathCustom;

public class SkillLeiDian extends Skill{

	public Bitmap bmp_zu[];
	public Bitmap bmp;
	public int bmpIndex = 0;
	public int atkRate = 20;
	public int atkRateMax = 20;
	public int lv;
	public float scale;

	public float width_real;
	public float height_real;

	public float roation;

	public SkillLeiDian(GameObject gameObjectFrom, int lv) {
		this.lv = lv;
		this.gameObject = gameObjectFrom;
		int int_bmp[] = {
				R.drawable.player_skill_shandian01
				,R.drawable.player_skill_shandian02
				,R.drawable.player_skill_shandian03
				,R.drawable.player_skill_shandian04
				,R.drawable.player_skill_shandian05
				,R.drawable.player_skill_shandian06
		};
		bmp_zu = new Bitmap[int_bmp.length];
		for (int i = 0; i < int_bmp.length; i++) {
			bmp_zu[i] = LoadImage.getImageById(gameObject.gameView.mainSurfaceView.mainActivity , int_bmp[i]);
		}
		bmp = bmp_zu[0];
		bmpIndex = 0;

		typeAttr = typeAttr_jin;

		atk = gameObject.atk_jin * this.lv;

		isAbleLast = true;
		lastTime = 20;

		if(gameObject.gameObjectType == gameObjectType_player){ 
			// A player cast uses a 5-tick cooldown instead of 20, at half damage. The counter
			// starts full, so the first logic tick always attacks.
			atkRate = atkRate / 4;
			atkRateMax = atkRate;
			atk = atk/2;
		}

		width_real = bmp.getWidth();
		height_real = bmp.getHeight();

		// The drawn width becomes a third of screenW, and width also serves as the hit reach in
		// setAtkEffect.
		scale = MainActivity.screenW / 3f / width_real;
		width = width_real * scale;
		height = height_real * scale;

		// The pivot (weizhix_real, weizhiy_real + height_real/2) is the unscaled frame's
		// left-middle point, placed on the owner's center so the image extends out from it.
		weizhix_real = gameObject.weizhix + gameObject.width / 2;
		weizhiy_real = gameObject.weizhiy + gameObject.height / 2 - height_real / 2;

		roation = MathCustom.getAngle(weizhix_real , weizhiy_real+height_real/2, gameObject.target.weizhix, gameObject.target.weizhiy);

		gameObject.gameView.playGameSound(gameObject.gameView.sound_leidianshu);
		
	}

	@Override
	public void myDraw(Canvas canvas, Paint paint) {
		canvas.save();
		canvas.scale(scale, scale, weizhix_real, weizhiy_real+height_real/2);
		canvas.rotate(roation, weizhix_real, weizhiy_real+height_real/2);
		canvas.drawBitmap(bmp, weizhix_real, weizhiy_real, paint);
		canvas.restore();
	}

	@Override
	public void logic() {
		// The angle follows the target, but the pivot stays where the skill was cast.
		roation = MathCustom.getAngle(weizhix_real , weizhiy_real+height_real/2, gameObject.target.weizhix, gameObject.target.weizhiy);

		// Indices 0 to 5 are shown on six ticks and the seventh tick only resets the index, so
		// each loop holds the last frame for one extra tick.
		if(bmpIndex > bmp_zu.length - 1){
			bmpIndex = 0;
		}
		else{
			bmp = bmp_zu[bmpIndex];
			bmpIndex ++;
		}

		// An enemy cast hits on tick 1, and its counter only climbs back to 20 at the end of tick
		// 20, when lastTime reaches 0, so it strikes once. A player cast strikes on ticks 1, 6, 11
		// and 16.
		if(atkRate == atkRateMax){
			setAtkEffect();
			atkRate = 0;
		}
		if(atkRate < atkRateMax)atkRate ++;

		lastTime --;
		if(lastTime<=0){
			islive = false;
		}


		if(isEnd){
			islive = false;
		}
	}

	@Override
	public void setAtkEffect() {
		super.setAtkEffect();
		if(gameObject.gameObjectType == gameObjectType_enemy){
			// Compares the squared distance from the owner's center to the target's
			// weizhix/weizhiy against width squared.
			if(
					(gameObject.weizhix + gameObject.width / 2 - gameObject.target.weizhix)
					* (gameObject.weizhix + gameObject.width / 2 - gameObject.target.weizhix)
					+
					(gameObject.weizhiy + gameObject.height / 2 - gameObject.target.weizhiy)
					* (gameObject.weizhiy + gameObject.height / 2 - gameObject.target.weizhiy)
					< width*width
					){
				gameObject.gameView.player.beAttacked(atk,typeAttr);
			}
		}
		else if(gameObject.gameObjectType == gameObjectType_player){
			int i = 0;
			for(i = 0 ; i < gameObject.gameView.enemy.list_enemy.size() ; i ++){
				//首先保证敌人在攻击的方向上,通过与玩家的横坐标比较判断
				if(Math.abs(roation)<90?(gameObject.gameView.enemy.list_enemy.get(i).weizhix_center < gameObject.gameView.player.weizhix_center):(gameObject.gameView.enemy.list_enemy.get(i).weizhix_center > gameObject.gameView.player.weizhix_center))continue;
				
				//算出点角度和点线角度
				float leftJiaoDu = 0f;
				float rightJiaoDu = 0f;
				// v1 aims at the enemy's center and v2 at (weizhix_center, weizhiy), and the enemy
				// is hit only when the rotation falls between them.
				float v1 = MathCustom.getAngle(weizhix_real , weizhiy_real+height_real/2, gameObject.gameView.enemy.list_enemy.get(i).weizhix_center, gameObject.gameView.enemy.list_enemy.get(i).weizhiy_center);
				float v2 = MathCustom.getAngle(weizhix_real , weizhiy_real+height_real/2, gameObject.gameView.enemy.list_enemy.get(i).weizhix_center, gameObject.gameView.enemy.list_enemy.get(i).weizhiy);
				float rotation = roation;

				// At exactly ±90 neither branch runs, so both bounds stay 0 and the band test
				// rejects every enemy.
				if(Math.abs(rotation)<90){
					if(v1 >= v2){
						leftJiaoDu = v2;
						rightJiaoDu = v1;
					}
					else{
						leftJiaoDu = v1;
						rightJiaoDu = v2;
					}
				}


				if(Math.abs(rotation)>90){
					if(v1 >= v2){
						leftJiaoDu = v2;
						rightJiaoDu = v1;
					}
					else{
						leftJiaoDu = v1;
						rightJiaoDu = v2;
					}
					// The signs differ when the band straddles ±180, so the values are moved into
					// a 0 to 360 range. For example, v1 170, v2 −170 and rotation 175 become left
					// 170, right 190 and rotation 185, which passes.
					if(leftJiaoDu * rightJiaoDu < 0){
						leftJiaoDu = leftJiaoDu * -1;
						rightJiaoDu = 360 - rightJiaoDu;
						if(rotation < 0){
							rotation = -1 * rotation;
						}
						else{
							rotation = 360 - rotation;
						}

					}
				}

				//判断点角度在点线范围中
				if(!(rotation >= leftJiaoDu && rotation <= rightJiaoDu))continue;

				//判断距离
				if(

						Math.abs(gameObject.weizhix + gameObject.width / 2 - gameObject.gameView.enemy.list_enemy.get(i).weizhix)
						* Math.abs(gameObject.weizhix + gameObject.width / 2 - gameObject.gameView.enemy.list_enemy.get(i).weizhix)
						+
						Math.abs(gameObject.weizhiy + gameObject.height / 2 - gameObject.gameView.enemy.list_enemy.get(i).weizhiy)
						* Math.abs(gameObject.weizhiy + gameObject.height / 2 - gameObject.gameView.enemy.list_enemy.get(i).weizhiy)
						< width*width
						
						){
					gameObject.gameView.enemy.list_enemy.get(i).beAttacked(atk, typeAttr_jin);
				}

			}
			
		}
	}

}
