/*
 * Boss enemy: the constructor stores an extra skill bitmap array, applies offsets, runs init() and
 * then marks itself a boss with full hp. attactStatefire() arms one of two skills only when
 * actionCommand is 6, while attactStateAttack() deals melee damage when bmpIndex is 3 and the
 * player is in the attack direction.
 */
package sr.wxss.view.gameView.enemy;

import android.graphics.Bitmap;

import sr.wxss.constant.GameValue;
import sr.wxss.mms.MainActivity;
import sr.wxss.view.gameView.GameView;
import sr.wxss.view.gameView.Skill.SkillTaiShanYaDing;
import sr.wxss.view.gameView.Skill.SkillWuLeiHongDing;

/**
 * 刑天对象
 * 
 * 
 */
public class Enemy_Type_xingTian extends Enemy {
	

	
	/**
	 * 构造函数
	 * @param jineng
	 *            技能特效图片
	 */
	public Enemy_Type_xingTian(GameView gameView, int type, int direction,
			Bitmap[] stand, Bitmap[] move,
			Bitmap[] attack, Bitmap[] down,
			Bitmap[] hurt, Bitmap[] death,
			int isElite, Bitmap[] jineng) {
		super(gameView, type, direction, stand, move,
				attack, down, hurt,
				death, isElite);

		// 技能位图
		this.bmpzu_jineng = jineng;
		setOffsect(0.6415094f, 1f, 0.61176467f, 1f, 0.61176467f, 1f,
				0.61176467f, 1f, 0.5322581f, 1f, 0.61176467f, 1f, 0.61176467f,
				1f);
		init();// 初始化

		// isBoss and hp are assigned after init(), so they hold these values once construction
		// ends whatever init() did.
		isBoss = true;// boss标识
		hpMax = GameValue.xingtianHp;
		hp= hpMax;
	}

	
	// 设置传入敌人属性
	@Override
	public void setInitAttr() {
		hpMax = GameValue.xingtianHp;
		hp = hpMax;

		atkDirection = MainActivity.screenW / 2.0f;

		atkMax = GameValue.xingtianAttack;
		atk = atkMax;

		atkRate = atkRateMax = (int) (GameValue.xingtianAttackRate + Math.random() * 25);

		moveRate = moveRateMax = (int) (40 + Math.random() * 25);

		moveLast = moveLastMaX = (int) (10 + Math.random() * 10);
		
	}

	
	
	// 进入攻击发招前状态的操作
	@Override
	public void attactStatefire() {
		if (actionCommand == 6) {
			// Rolls above 0.5 pick SkillWuLeiHongDing and anything up to and including 0.5 picks
			// SkillTaiShanYaDing; for any other actionCommand nothing is armed and atkRate is left
			// as it is.
			if (Math.random() > 0.5) {
				enemySkill = new SkillWuLeiHongDing(this);
			}else{
				enemySkill = new SkillTaiShanYaDing(this);
			}
			atkRate = 0;
		}
	}
	// 进入攻击状态的操作
	@Override
	public void attactStateAttack() {
		if (bmpIndex == 3) {
			// 判定攻击是否对玩家生效
			if (isPlayerInAttackDirection()) {
				gameView.player.beAttacked(atk, 0);
			}
		}
	}

}
