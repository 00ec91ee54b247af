/*
 * Lays lv mines in a horizontal row centred on the caster's target.weizhix at the target's
 * weizhiy, one space apart; the caster must have a non-null target.
 */
package sr.wxss.view.gameView.Skill;

import sr.wxss.mms.MainActivity;
import sr.wxss.publicClass.GameObject;

/**
 * 在目标点周围横向埋下lv颗地雷。
 */
public class SkillFactoryCreateDiLei {

	public float space = 60 * MainActivity.gameObjectAdaptScale;

	public SkillFactoryCreateDiLei(GameObject gameObject, int lv) {
		for (int i = 0; i < lv; i++) {
			// Offset is (i − (lv−1)/2) spaces: lv 3 gives −1, 0, +1 and lv 2 gives −0.5, +0.5.
			gameObject.addSkill(new SkillDiLei(gameObject, lv, gameObject.target.weizhix + (i - (lv - 1) / 2.0f) * space, gameObject.target.weizhiy));
		}
	}
}
