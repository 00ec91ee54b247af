/*
 * A talisman moves each frame along a velocity aimed at the end point and ends on the first frame
 * attackInRange reports a hit or it leaves the screen.
 */
package sr.wxss.view.gameView.Skill;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.wxss.mms.MainActivity;
import sr.wxss.mms.R;
import sr.wxss.publicClass.GameObject;

/**
 * 符：飞向目标的符咒，打中第一个对手或飞出屏幕后结束。
 */
public class SkillFu extends Skill {

	public int lv;
	public Bitmap bmp;
	public float speed = 20 * MainActivity.gameObjectAdaptScale;

	public SkillFu(GameObject gameObject, int typeAttr, int lv) {
		setCaster(gameObject);
		this.lv = lv;
		this.typeAttr = typeAttr;
		type_jiNeng = type_fu;
		// Damage is the chosen attribute's attack times lv, so lv 2 doubles it.
		atk = getAtk(typeAttr) * lv;
		bmp = loadBitmap(R.drawable.player_skill_fu);
		setSpeed();
	}

	@Override
	public void setSpeed() {
		aimAtEnd(speed);
	}

	@Override
	public void myDraw(Canvas canvas, Paint paint) {
		drawCenter(bmp, weizhix_real, weizhiy_real, canvas, paint);
	}

	@Override
	public void logic() {
		// The move comes before the hit test, so the first test already happens one step from the
		// launch point.
		weizhix_real += moveSpeedX;
		weizhiy_real += moveSpeedY;
		// The hit box is half the unscaled bitmap size around the talisman's centre.
		if (attackInRange(weizhix_real, weizhiy_real, bmp.getWidth() / 2, bmp.getHeight() / 2, atk, typeAttr, 0, true) || isOutOfScreen(weizhix_real, weizhiy_real)) {
			islive = false;
		}
	}
}
