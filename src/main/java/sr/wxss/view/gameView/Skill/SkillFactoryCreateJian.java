/*
 * Adds lv swords to the caster, passing each its index so SkillJian can spread them across the
 * caster's width.
 */
package sr.wxss.view.gameView.Skill;

import sr.wxss.publicClass.GameObject;

/**
 * 生成lv把飞剑加入施法者的技能。
 */
public class SkillFactoryCreateJian {

	public SkillFactoryCreateJian(GameObject gameObject, int lv) {
		for (int i = 0; i < lv; i++) {
			gameObject.addSkill(new SkillJian(gameObject, lv, i));
		}
	}
}
