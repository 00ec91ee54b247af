/*
 * A mountain falls straight onto the end point, hits once in a wide box when it lands, and then
 * stays five more frames.
 */
package sr.wxss.view.gameView.Skill;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.wxss.mms.MainActivity;
import sr.wxss.mms.R;
import sr.wxss.publicClass.GameObject;

/**
 * 泰山压顶：大山从天而降砸在目标处，重创周围的对手（土属性）。
 */
public class SkillTaiShanYaDing extends Skill {

	public Bitmap bmp;
	public float speed = 30 * MainActivity.gameObjectAdaptScale;
	public float rangeX = 100 * MainActivity.gameObjectAdaptScale;
	public float rangeY = 50 * MainActivity.gameObjectAdaptScale;
	public boolean isLuoDi = false;

	public SkillTaiShanYaDing(GameObject gameObject) {
		setCaster(gameObject);
		typeAttr = typeAttr_tu;
		type_jiNeng = type_tanShanYaDing;
		atk = getAtk(typeAttr_tu) * 4;
		bmp = loadBitmap(R.drawable.player_skill_taishan);
		// 从目标上方落下
		weizhix_real = weizhix_end;
		// Starting ten steps above the end point, it lands on about the tenth logic call.
		weizhiy_real = weizhiy_end - speed * 10;
		lastTime = 5;
	}

	@Override
	public void myDraw(Canvas canvas, Paint paint) {
		drawCenter(bmp, weizhix_real, weizhiy_real, canvas, paint);
	}

	@Override
	public void logic() {
		if (!isLuoDi) {
			weizhiy_real += speed;
			if (weizhiy_real >= weizhiy_end) {
				// The clamp puts the drawing and the blast exactly on the end point even if the
				// last step overshoots.
				weizhiy_real = weizhiy_end;
				isLuoDi = true;
				// The box is 100 by 50 scaled units, wider than it is tall.
				attackInRange(weizhix_end, weizhiy_end, rangeX, rangeY, atk, typeAttr, 0, false);
			}
		} else if (--lastTime <= 0) {
			islive = false;
		}
	}
}
