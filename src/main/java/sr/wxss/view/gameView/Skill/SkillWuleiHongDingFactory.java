/*
 * Wraps a caster so each createSkill call adds one new five-strike skill to it; the constructor
 * fires the first one at once.
 */
package sr.wxss.view.gameView.Skill;

import sr.wxss.publicClass.GameObject;

/**
 * 大地惊雷符：每次发射一轮五雷轰顶，劈向随机的敌人。
 */
public class SkillWuleiHongDingFactory {

	public GameObject gameObject;

	public SkillWuleiHongDingFactory(GameObject gameObject) {
		this.gameObject = gameObject;
		createSkill();
	}

	public void createSkill() {
		gameObject.addSkill(new SkillWuLeiHongDing(gameObject));
	}
}
