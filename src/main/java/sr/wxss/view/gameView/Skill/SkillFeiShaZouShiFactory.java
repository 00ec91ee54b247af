/*
 * Each createSkill builds a level-1 flying stone with no extra attribute, aims it at the centre of
 * a random opponent and adds it; with no opponents the stone is dropped without being added.
 */
package sr.wxss.view.gameView.Skill;

import java.util.List;

import sr.wxss.publicClass.GameObject;

/**
 * 飞沙走石符：每次发射一块飞石，砸向随机的一个敌人。
 */
public class SkillFeiShaZouShiFactory {

	public GameObject gameObject;

	public SkillFeiShaZouShiFactory(GameObject gameObject) {
		this.gameObject = gameObject;
		createSkill();
	}

	public void createSkill() {
		SkillFeiShi skill = new SkillFeiShi(gameObject, 0, 1);
		List<GameObject> list = skill.getOpponents();
		if (list.size() > 0) {
			// Math.random() is below 1, so the index stays within 0 to size−1.
			GameObject o = list.get((int) (Math.random() * list.size()));
			skill.weizhix_end = o.weizhix + o.width / 2;
			skill.weizhiy_end = o.weizhiy + o.height / 2;
			// The stone set its velocity in its own constructor, before the end point was changed
			// here, so it must be recomputed.
			skill.setSpeed();
			gameObject.addSkill(skill);
		}
	}
}
