/*
 * Skeleton archer enemy that fights at range: setInitAttr() gives it a long, slightly randomized
 * attack reach, and attactStatefire() adds a SkillGongJian of kind 0 to the game's shared skill
 * list instead of hitting the player directly.
 */
package sr.wxss.view.gameView.enemy;

import android.graphics.Bitmap;

import sr.wxss.constant.GameValue;
import sr.wxss.mms.MainActivity;
import sr.wxss.view.gameView.GameView;
import sr.wxss.view.gameView.Skill.SkillGongJian;

/**
 * 骷髅弓箭手对象
 * 
 * 
 */
public class Enemy_Type_kulougongjianshou extends Enemy {

	// 构造函数
	public Enemy_Type_kulougongjianshou(GameView gameView, int type,
			int direction, Bitmap[] stand, Bitmap[] move,
			Bitmap[] attack, Bitmap[] down,
			Bitmap[] hurt, Bitmap[] death,
			int isElite) {
		super(gameView, type, direction, stand, move,
				attack, down, hurt,
				death, isElite);
		// 设置位图资源偏移
		setOffsect(0.6097087f, 0.88349515f, 0.6796116f, 0.88349515f,
				0.7184466f, 0.9514563f, 0.5436893f, 0.9514563f, 0.66019416f,
				0.89320385f, 0.66019416f, 0.88349515f);

		init();// 初始化
	}

	
	// 设置传入敌人属性
	@Override
	public void setInitAttr() {
		hpMax = GameValue.kulougongjianHp;
		hp = hpMax;

		// Reach is a third of the screen width plus up to 20; with screenW 1280 that is about
		// 426.7 to 446.7.
		atkDirection = MainActivity.screenW / 3.0f + (float) Math.random() * 20;

		atkMax = GameValue.kulougongjianAttack;
		atk = atkMax;

		atkRate = atkRateMax = (int) (GameValue.kulougongjianAttackRate + Math.random() * 25);

		moveRate = moveRateMax = (int) (40 + Math.random() * 25);

		moveLast = moveLastMaX = (int) (10 + Math.random() * 10);

		weakness_huo = true;
		weakness_shengming = true;
		this.enemyType = 4;

		isAbleDown = true;
		dropGold = 5;
		
		doubleAttr();
	}

	// 攻击状态下开始发射骨箭
	@Override
	public void attactStatefire() {
		// The arrow starts at weizhix_center, half a sprite height above weizhiy_center, and is
		// held in gameView.skillList rather than by this enemy.
		gameView.skillList.list_skill.add(new SkillGongJian(this, weizhix_center,
				weizhiy_center - height / 2.0f, 0));
	}
}
