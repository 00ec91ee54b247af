/*
 * Strikes five times, one every four logic calls, each at the centre of a randomly chosen opponent
 * with a square damage box. Drawing shows the latest strike only after the first one has fallen.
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
 * 五雷轰顶：五道天雷依次劈下（金属性）。玩家施放时劈向随机的敌人，敌人施放时劈向玩家。
 */
public class SkillWuLeiHongDing extends Skill {

	public Bitmap bmp;
	public static final int number = 5;
	public int leiIndex = 0;//已劈下几道
	public int rate = 0;
	public static final int rateMax = 4;
	public float weizhix_lei, weizhiy_lei;//当前天雷位置
	public float range = 30 * MainActivity.gameObjectAdaptScale;

	public SkillWuLeiHongDing(GameObject gameObject) {
		setCaster(gameObject);
		typeAttr = typeAttr_jin;
		type_jiNeng = type_wuLeiHongDing;
		atk = getAtk(typeAttr_jin) * 2;
		bmp = loadBitmap(R.drawable.player_skill_leiji);
		// The strike point starts at the end point and stays there, or on the last target,
		// whenever no opponent is left.
		weizhix_lei = weizhix_end;
		weizhiy_lei = weizhiy_end;
		gameView.playGameSound(gameView.sound_leidianshu);
	}

	@Override
	public void myDraw(Canvas canvas, Paint paint) {
		if (leiIndex > 0) {
			// 天雷底部在落点
			drawCenter(bmp, weizhix_lei, weizhiy_lei - bmp.getHeight() / 2 * MainActivity.gameObjectAdaptScale, canvas, paint);
		}
	}

	@Override
	public void logic() {
		// rate wraps at 4, so strikes fall on calls 1, 5, 9, 13 and 17, and call 21 finds leiIndex
		// at 5 and ends the skill.
		if (rate == 0) {
			if (leiIndex >= number) {
				islive = false;
				return;
			}
			List<GameObject> list = getOpponents();
			if (list.size() > 0) {
				// Math.random() below 1 keeps the index inside the list; the same target may be
				// struck more than once.
				GameObject o = list.get((int) (Math.random() * list.size()));
				weizhix_lei = o.weizhix + o.width / 2;
				weizhiy_lei = o.weizhiy + o.height / 2;
			}
			attackInRange(weizhix_lei, weizhiy_lei, range, range, atk, typeAttr, 0, false);
			leiIndex++;
		}
		rate = (rate + 1) % rateMax;
	}
}
