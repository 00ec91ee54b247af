/*
 * Ranged skeleton enemy: setInitAttr() loads its GameValue stats and a randomized reach of a third
 * of the screen plus up to 20, and attactStatefire() queues a SkillGongJian of kind 1 in the
 * game's shared skill list.
 */
package sr.wxss.view.gameView.enemy;

import android.graphics.Bitmap;

import sr.wxss.constant.GameValue;
import sr.wxss.mms.MainActivity;
import sr.wxss.view.gameView.GameView;
import sr.wxss.view.gameView.Skill.SkillGongJian;

/**
 * 骷髅火弓手对象
 * 
 * 
 */
public class Enemy_Type_kulouhuogongshou extends Enemy {

	// 构造函数
	public Enemy_Type_kulouhuogongshou(GameView gameView, int type,
			int direction, Bitmap[] stand, Bitmap[] move,
			Bitmap[] attack, Bitmap[] down,
			Bitmap[] hurt, Bitmap[] death,
			int isElite) {
		super(gameView, type, direction, stand, move,
				attack, down, hurt,
				death, isElite);
		// 设置位图资源偏移
		setOffsect(0.63492066f, 0.952381f, 0.5952381f, 0.952381f,
				0.63492066f, 0.952381f, 0.3968254f, 0.952381f, 0.63492066f,
				0.952381f, 0.63492066f, 0.952381f);

		init();// 初始化
	}

	
	// 设置传入敌人属性
	@Override
	public void setInitAttr() {
		hpMax = GameValue.kulouhuogongHp;
		hp = hpMax;

		atkDirection = MainActivity.screenW / 3.0f + (float) Math.random() * 20;

		atkMax = GameValue.kulouhuogongAttack;
		atk = atkMax;

		atkRate = atkRateMax = (int) (GameValue.kulouhuogongAttackRate + Math.random() * 25);

		// Move timers are randomized per instance: moveRate is 40 to 64 and moveLast 10 to 19
		// after truncation.
		moveRate = moveRateMax = (int) (40 + Math.random() * 25);

		moveLast = moveLastMaX = (int) (10 + Math.random() * 10);

		weakness_huo = true;
		weakness_shengming = true;
		this.enemyType = 5;

		isAbleDown = true;
		dropGold = 8;
		
		doubleAttr();
	}

	// 攻击状态下开始发射火箭
	@Override
	public void attactStatefire() {
		// Kind 1 is the only argument that differs from the bone-arrow archer's shot; the spawn
		// point is again half a sprite height above the center.
		gameView.skillList.list_skill.add(new SkillGongJian(this, weizhix_center,
				weizhiy_center - height / 2.0f, 1));
	}
}
