/*
 * A mine waits at a fixed point for up to 200 frames; the first frame an opponent is found at that
 * point it shows the explosion image, hits opponents in a range box once and ends a few frames
 * later.
 */
package sr.wxss.view.gameView.Skill;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.wxss.mms.MainActivity;
import sr.wxss.mms.R;
import sr.wxss.publicClass.GameObject;

/**
 * 地雷（SkillFactoryCreateDiLei生成）：埋在(x,y)，对手踩上去时爆炸，炸伤周围的对手（土属性）；一段时间没人踩就消失。
 */
public class SkillDiLei extends Skill {

	public Bitmap bmp, bmp_baozha;
	public boolean isBoom = false;
	public float range = 60 * MainActivity.gameObjectAdaptScale;

	public SkillDiLei(GameObject gameObject, int lv, float weizhix, float weizhiy) {
		setCaster(gameObject);
		typeAttr = typeAttr_tu;
		type_jiNeng = type_dilei;
		// lv multiplies the damage as well as the mine count, so at lv 3 each of the three mines
		// deals 6 times the caster's earth attack.
		atk = getAtk(typeAttr_tu) * 2 * lv;
		bmp = loadBitmap(R.drawable.player_skill_dilei);
		bmp_baozha = loadBitmap(R.drawable.player_skill_dilei_baozha);
		weizhix_real = weizhix;
		weizhiy_real = weizhiy;
		lastTime = 200;
	}

	@Override
	public void myDraw(Canvas canvas, Paint paint) {
		drawCenter(isBoom ? bmp_baozha : bmp, weizhix_real, weizhiy_real, canvas, paint);
	}

	@Override
	public void logic() {
		// A zero-size range means only an opponent at the mine's own point triggers it; isBoom
		// stops the blast from firing twice.
		if (!isBoom && getOpponentsInRange(weizhix_real, weizhiy_real, 0, 0).size() > 0) {
			isBoom = true;
			lastTime = 5;//爆炸显示几帧
			attackInRange(weizhix_real, weizhiy_real, range, range, atk, typeAttr, 0, false);
		}
		// The counter is shared: 200 while armed, then reset to 5 and decremented in the same
		// call, so the skill ends on the fourth call after the trigger.
		if (--lastTime <= 0) {
			islive = false;
		}
	}
}
