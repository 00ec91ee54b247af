/*
 * Swords start in a row above the caster, then each frame pick the nearest opponent centre by
 * |dx|+|dy|, steer toward it at a fixed speed and end on a reported hit or after 60 frames.
 */
package sr.wxss.view.gameView.Skill;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.List;

import sr.wxss.mms.MainActivity;
import sr.wxss.mms.R;
import sr.wxss.publicClass.GameObject;

/**
 * 飞剑（SkillFactoryCreateJian生成）：从施法者头上飞出，追向最近的对手，打中一个或时间到后结束（金属性）。
 */
public class SkillJian extends Skill {

	public Bitmap bmp;
	public float speed = 18 * MainActivity.gameObjectAdaptScale;

	public SkillJian(GameObject gameObject, int lv, int index) {
		setCaster(gameObject);
		typeAttr = typeAttr_jin;
		type_jiNeng = type_jian;
		atk = getAtk(typeAttr_jin) * lv;
		bmp = loadBitmap(R.drawable.player_skill_jian);
		// 几把剑在头上排开
		weizhix_real = gameObject.weizhix + gameObject.width * (index + 1) / (lv + 1);
		weizhiy_real = gameObject.weizhiy;
		lastTime = 60;
	}

	@Override
	public void myDraw(Canvas canvas, Paint paint) {
		drawCenter(bmp, weizhix_real, weizhiy_real, canvas, paint);
	}

	@Override
	public void logic() {
		// 追最近的对手
		List<GameObject> list = getOpponents();
		// Starting at Float.MAX_VALUE lets the first opponent always win; ties keep the earlier
		// opponent because the test is strict.
		float juli = Float.MAX_VALUE;
		for (int i = 0; i < list.size(); i++) {
			GameObject o = list.get(i);
			float d = Math.abs(o.weizhix + o.width / 2 - weizhix_real) + Math.abs(o.weizhiy + o.height / 2 - weizhiy_real);
			if (d < juli) {
				juli = d;
				weizhix_end = o.weizhix + o.width / 2;
				weizhiy_end = o.weizhiy + o.height / 2;
			}
		}
		// With no opponents the sword stays where it is, but its lifetime still runs down.
		if (list.size() > 0) {
			aimAtEnd(speed);
			weizhix_real += moveSpeedX;
			weizhiy_real += moveSpeedY;
		}
		// On a hit the short-circuit skips the countdown, which changes nothing since the sword
		// ends either way.
		if (attackInRange(weizhix_real, weizhiy_real, bmp.getWidth() / 2, bmp.getHeight() / 2, atk, typeAttr, 0, true) || --lastTime <= 0) {
			islive = false;
		}
	}
}
