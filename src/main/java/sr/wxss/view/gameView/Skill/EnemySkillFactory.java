/*
 * Maps an enemy skill code to a Skill: 0 builds SkillFu with attrType, 10 builds SkillLeiDian, and
 * any other code returns null.
 */
package sr.wxss.view.gameView.Skill;

import sr.wxss.view.gameView.enemy.Enemy;

//技能的工厂噢。
public class EnemySkillFactory {
	public static Skill createSkill(int skillType , int attrType , Enemy enemy , int lv){
		Skill skill = null;
		switch (skillType) {
		case 0://符
			skill = new SkillFu(enemy, attrType, lv);
			break;
		case 10://雷电
			skill = new SkillLeiDian(enemy , lv);
			break;
		}
		return skill;
	}
	
}
