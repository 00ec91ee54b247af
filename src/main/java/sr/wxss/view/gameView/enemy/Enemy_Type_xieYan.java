/*
 * Enemy whose setInitAttr() loads GameValue stats, a reach of one full sprite width, weakness_tu
 * and immnuity_shui, while each attactStatefire() runs the inherited step and then arms a
 * SkillLeiDian.
 */
package sr.wxss.view.gameView.enemy;

import android.graphics.Bitmap;

import sr.wxss.constant.GameValue;
import sr.wxss.view.gameView.GameView;
import sr.wxss.view.gameView.Skill.SkillLeiDian;

/**
 * 蝎岩对象
 * 
 * 
 */
public class Enemy_Type_xieYan extends Enemy {

	// 构造函数
	public Enemy_Type_xieYan(GameView gameView, int type, int direction,
			Bitmap[] stand, Bitmap[] move,
			Bitmap[] attack, Bitmap[] down,
			Bitmap[] hurt, Bitmap[] death,
			int isElite) {
		super(gameView, type, direction, stand, move,
				attack, down, hurt,
				death, isElite);
		// 设置位图资源偏移
		setOffsect(0.4642857f, 1f, 0.43887144f, 1f, 0.6504854f, 1f, 0.34615386f,
				1f, 0.43887144f, 1f, 0.43887144f, 1f);
		init();// 初始化
	}

	// 设置传入敌人属性
	@Override
	public void setInitAttr() {
		hpMax = GameValue.xieyanHp;
		hp = hpMax;

		// Reach equals the whole sprite width, twice the half-width used by the melee enemies that
		// set width / 2.0f.
		atkDirection = width;

		atkMax = GameValue.xieyanAttack;
		atk = atkMax;

		atkRate = atkRateMax = (int) (GameValue.xieyanAttackRate + Math.random() * 25);

		moveRate = moveRateMax = (int) (40 + Math.random() * 25);

		moveLast = moveLastMaX = (int) (10 + Math.random() * 10);

		weakness_tu = true;
		immnuity_shui = true;
		this.enemyType = 13;

		isAbleDown = true;
		dropGold = 27;
		
		doubleAttr();
	}

	
	@Override
	public void attactStatefire() {
		super.attactStatefire();
		// The skill gets argument 1, the same as the SkillLeiDian choice in xueWu; atkRate is
		// zeroed once it is set.
		enemySkill = new SkillLeiDian(this, 1);
		atkRate = 0;
	}

}
