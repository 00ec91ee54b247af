/*
 * An arrow starts at the given point with a horizontal speed set once from the shooter's facing
 * and ends on a reported hit or on leaving the screen; its damage comes from the shooter's own
 * attack fields rather than getAtk.
 */
package sr.wxss.view.gameView.Skill;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.wxss.mms.MainActivity;
import sr.wxss.mms.R;
import sr.wxss.publicClass.GameObject;
import sr.wxss.view.gameView.buffer.GameObjectBuff;

/**
 * 弓箭：从(x,y)沿弓箭手的朝向水平飞出，打中玩家或飞出屏幕后结束。type 1为火箭（火属性并灼烧），0为普通的箭（无属性）。
 */
public class SkillGongJian extends Skill {

	public Bitmap bmp;
	public float speed = 15 * MainActivity.gameObjectAdaptScale;
	public int buffType = 0;

	public SkillGongJian(GameObject gameObject, float weizhix, float weizhiy, int type) {
		setCaster(gameObject);
		weizhix_real = weizhix;
		weizhiy_real = weizhiy;
		// Direction is fixed at launch, so turning the shooter later does not steer the arrow; any
		// facing other than faceToRight sends it left.
		moveSpeedX = gameObject.faceTo == faceToRight ? speed : -speed;
		// Only type 1 is fire; every other value gives the plain arrow with the jin attack and
		// buffType left at 0.
		if (type == 1) {
			typeAttr = typeAttr_huo;
			atk = gameObject.atk_huo;
			buffType = GameObjectBuff.type_zhuoshao;
			bmp = loadBitmap(R.drawable.enemy_skill_huojian);
		} else {
			typeAttr = typeAttr_null;
			atk = gameObject.atk_jin;
			bmp = loadBitmap(R.drawable.enemy_skill_gongjian);
		}
	}

	@Override
	public void myDraw(Canvas canvas, Paint paint) {
		drawCenter(bmp, weizhix_real, weizhiy_real, canvas, paint);
	}

	@Override
	public void logic() {
		// Only x changes, so the arrow stays at its starting height.
		weizhix_real += moveSpeedX;
		if (attackInRange(weizhix_real, weizhiy_real, bmp.getWidth() / 2, bmp.getHeight() / 2, atk, typeAttr, buffType, true) || isOutOfScreen(weizhix_real, weizhiy_real)) {
			islive = false;
		}
	}
}
