/*
 * A spike shows at the end point for 10 frames and hits once in a flat box there; the hit is
 * always earth, and the typeAttr argument only adds that attribute's attack to the damage.
 */
package sr.wxss.view.gameView.Skill;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.wxss.mms.MainActivity;
import sr.wxss.mms.R;
import sr.wxss.publicClass.GameObject;

/**
 * 土刺：地刺在目标脚下冒出，刺伤站在那里的对手（土属性）。typeAttr不为0时再加上该属性的攻击力。
 */
public class SkillTuCi extends Skill {

	public int lv;
	public Bitmap bmp;
	public static final int atkTime = 7;//冒出后第几帧造成伤害
	public float rangeX = 40 * MainActivity.gameObjectAdaptScale;
	public float rangeY = 20 * MainActivity.gameObjectAdaptScale;

	public SkillTuCi(GameObject gameObject, int typeAttr, int lv) {
		setCaster(gameObject);
		this.lv = lv;
		this.typeAttr = typeAttr_tu;
		type_jiNeng = type_tuCi;
		atk = (getAtk(typeAttr_tu) + getAtk(typeAttr)) * lv;
		bmp = loadBitmap(R.drawable.player_skill_tuci);
		lastTime = 10;
	}

	@Override
	public void myDraw(Canvas canvas, Paint paint) {
		drawCenter(bmp, weizhix_end, weizhiy_end, canvas, paint);
	}

	@Override
	public void logic() {
		// Decrementing first means lastTime equals atkTime (7) on the third call; the skill ends
		// on the tenth.
		lastTime--;
		if (lastTime == atkTime) {
			attackInRange(weizhix_end, weizhiy_end, rangeX, rangeY, atk, typeAttr, 0, false);
		}
		if (lastTime <= 0) {
			islive = false;
		}
	}
}
