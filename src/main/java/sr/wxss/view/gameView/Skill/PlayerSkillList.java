/*
 * Keeps the skills currently in play: addSkill appends one, myDraw draws each in list order, and
 * logic steps each one and then drops those whose islive is false.
 */
package sr.wxss.view.gameView.Skill;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import sr.wxss.view.gameView.GameView;

/**
 * 玩家技能列表
 * 
 *
 */

public class PlayerSkillList {
	public List<Skill> list_skill = new ArrayList<Skill>();
	public List<Skill> list_dete_skill = new ArrayList<Skill>();
	public GameView gameView;

	public PlayerSkillList(GameView g) {
		this.gameView = g;
	}

	public void myDraw(Canvas canvas, Paint paint) {
		for (int i = 0; i < list_skill.size(); i++) {
			list_skill.get(i).myDraw(canvas, paint);
		}
	}

	public void logic() {
		for (int i = 0; i < list_skill.size(); i++) {
			
			list_skill.get(i).logic();
			// islive is read after logic(), so a skill that ends during this step is dropped in
			// the same frame.
			if (!list_skill.get(i).islive) {
				list_dete_skill.add(list_skill.get(i));
			}
		}
		// 循环结束后统一移除失效技能
		list_skill.removeAll(list_dete_skill);
		list_dete_skill.clear();
	}

	public void addSkill(Skill m) {
		list_skill.add(m);
	}

}
