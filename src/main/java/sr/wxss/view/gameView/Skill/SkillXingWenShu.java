/*
 * Takes a snapshot of the opponents at cast time, draws a star over each one falling toward its
 * head as lastTime counts down, and on the eighth call hits every snapshotted opponent still in
 * the current opponent list, then ends.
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
 * 星文术：星文落在屏幕上每一个敌人头上，各造成一次较轻的金属性伤害。
 */
public class SkillXingWenShu extends Skill {

	public Bitmap bmp;
	public List<GameObject> list_target;
	public float speed = 20 * MainActivity.gameObjectAdaptScale;

	public SkillXingWenShu(GameObject gameObject) {
		setCaster(gameObject);
		typeAttr = typeAttr_jin;
		type_jiNeng = type_XingWenShu;
		atk = getAtk(typeAttr_jin);
		bmp = loadBitmap(R.drawable.player_skill_xingwen);
		list_target = getOpponents();
		lastTime = 8;
	}

	@Override
	public void myDraw(Canvas canvas, Paint paint) {
		for (int i = 0; i < list_target.size(); i++) {
			GameObject o = list_target.get(i);
			// The star sits lastTime × speed above the target's top, 8 steps up at cast and
			// reaching the head as lastTime reaches 0; it follows the target's current position.
			drawCenter(bmp, o.weizhix + o.width / 2, o.weizhiy - lastTime * speed, canvas, paint);
		}
	}

	@Override
	public void logic() {
		if (--lastTime <= 0) {
			// 落下时仍活着的敌人受到伤害
			List<GameObject> list = getOpponents();
			for (int i = 0; i < list_target.size(); i++) {
				// contains compares by equals; a target no longer among the opponents is skipped.
				if (list.contains(list_target.get(i))) {
					hit(list_target.get(i), atk, typeAttr, 0);
				}
			}
			islive = false;
		}
	}
}
