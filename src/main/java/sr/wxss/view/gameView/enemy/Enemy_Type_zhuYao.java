/*
 * Melee enemy: attactStateAttack() hurts the player with atk when bmpIndex is 2 and
 * isPlayerInAttackDirection() returns true, and setInitAttr() loads the zhutouyao values from
 * GameValue with a reach of one sprite width.
 */
package sr.wxss.view.gameView.enemy;

import android.graphics.Bitmap;

import sr.wxss.constant.GameValue;
import sr.wxss.view.gameView.GameView;

/**
 * 猪妖对象
 * 
 * 
 */
public class Enemy_Type_zhuYao extends Enemy {

	// 构造函数
	public Enemy_Type_zhuYao(GameView gameView, int type, int direction,
			Bitmap[] stand, Bitmap[] move,
			Bitmap[] attack, Bitmap[] down,
			Bitmap[] hurt, Bitmap[] death,
			int isElite) {
		super(gameView, type, direction, stand, move,
				attack, down, hurt,
				death, isElite);
		// 设置位图资源偏移
		setOffsect(0.4761905f, 0.9126984f, 0.4761905f, 0.9126984f,
				0.63492066f, 0.9126984f, 0.4761905f, 0.9126984f, 0.4761905f,
				0.9126984f, 0.3333333f, 0.9126984f);
		init();// 初始化
	}

	// 攻击状态下功能
	@Override
	public void attactStateAttack() {
		// Damage is dealt only at bmpIndex 2; other animation indices in the attack state do
		// nothing here.
		if (bmpIndex == 2) {
			// 判定攻击是否对玩家生效
			if (isPlayerInAttackDirection()) {
				gameView.player.beAttacked(atk, 0);
			}
		}
	}
	
	// 设置传入敌人属性
	@Override
	public void setInitAttr() {
		hpMax = GameValue.zhutouyaoHp;
		hp = hpMax;

		atkDirection = width;

		atkMax = GameValue.zhutouyaoAttack;
		atk = atkMax;

		atkRate = atkRateMax = (int) (GameValue.zhutouyaoAttackRate + Math.random() * 25);

		moveRate = moveRateMax = (int) (40 + Math.random() * 25);

		moveLast = moveLastMaX = (int) (10 + Math.random() * 10);

		this.enemyType = 8;

		isAbleDown = true;
		weakness_jin = true;
		dropGold = 15;
		
		// Runs after all fields above are set, so it works on the final stats.
		doubleAttr();
	}

}
