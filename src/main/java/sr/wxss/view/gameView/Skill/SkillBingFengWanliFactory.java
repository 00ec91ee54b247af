/*
 * Wraps a caster so each createSkill call adds one new ice-field skill to it; the constructor
 * already fires the first one.
 */
package sr.wxss.view.gameView.Skill;

import sr.wxss.publicClass.GameObject;

/**
 * 冰封万里符：每次发射一次冰封万里。
 */
public class SkillBingFengWanliFactory {

	public GameObject gameObject;

	public SkillBingFengWanliFactory(GameObject gameObject) {
		this.gameObject = gameObject;
		createSkill();
	}

	public void createSkill() {
		gameObject.addSkill(new SkillBingFengWanLi(gameObject));
	}
}
