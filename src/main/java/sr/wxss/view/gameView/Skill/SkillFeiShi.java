/*
 * A stone flies straight toward the end point at a fixed speed and, on the frame it arrives, hits
 * everything in a square range around that point and ends.
 */
package sr.wxss.view.gameView.Skill;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.wxss.mms.MainActivity;
import sr.wxss.mms.R;
import sr.wxss.publicClass.GameObject;

/**
 * 飞石：石块飞向目标点，落地时砸伤周围的对手（土属性）。typeAttr不为0时再加上该属性的攻击力。
 */
public class SkillFeiShi extends Skill {

	public int lv;
	public Bitmap bmp;
	public float speed = 25 * MainActivity.gameObjectAdaptScale;
	public float range = 40 * MainActivity.gameObjectAdaptScale;

	public SkillFeiShi(GameObject gameObject, int typeAttr, int lv) {
		setCaster(gameObject);
		this.lv = lv;
		// The hit is always earth; the typeAttr argument only adds that attribute's attack to the
		// damage, so the factory's call with 0 and lv 1 gives getAtk(earth) + getAtk(0).
		this.typeAttr = typeAttr_tu;
		type_jiNeng = type_feishi;
		atk = (getAtk(typeAttr_tu) + getAtk(typeAttr)) * lv;
		bmp = loadBitmap(R.drawable.player_skill_feishi);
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
		// 到达终点时落地
		if (Math.abs(weizhix_end - weizhix_real) <= Math.abs(moveSpeedX) && Math.abs(weizhiy_end - weizhiy_real) <= Math.abs(moveSpeedY)) {
			// Arrival means both remaining gaps are no larger than one step, so the stone never
			// overshoots; the blast is centred on the end point rather than on the stone's last
			// position.
			attackInRange(weizhix_end, weizhiy_end, range, range, atk, typeAttr, 0, false);
			islive = false;
		} else {
			weizhix_real += moveSpeedX;
			weizhiy_real += moveSpeedY;
		}
	}
}
