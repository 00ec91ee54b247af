/*
 * Zombie enemy that attacks in melee: the constructor sets sprite offsets and then calls init(),
 * setInitAttr() loads stats from GameValue with randomized timers, and attactStateAttack() hurts
 * the player when bmpIndex is 2 and isPlayerInAttackDirection() returns true.
 */
package sr.wxss.view.gameView.enemy;

import android.graphics.Bitmap;

import sr.wxss.constant.GameValue;
import sr.wxss.view.gameView.GameView;

/**
 * 僵尸对象
 * 
 * 
 */
public class Enemy_Type_jiangShi extends Enemy {

	// 构造函数
	public Enemy_Type_jiangShi(GameView gameView, int type, int direction,
			Bitmap[] stand, Bitmap[] move,
			Bitmap[] attack, Bitmap[] down,
			Bitmap[] hurt, Bitmap[] death,
			int isElite) {
		super(gameView, type, direction, stand, move,
				attack, down, hurt,
				death, isElite);
		// 设置位图资源偏移
		setOffsect(0.64f, 0.96f, 0.56f, 0.96f, 0.52f, 0.96f, 0.32f, 0.864f,
				0.64f, 0.96f, 0.32f, 0.96f);

		init();// 初始化
	}

	// 设置传入敌人属性
	@Override
	public void setInitAttr() {
		hpMax = GameValue.jiangshiHp;
		hp = hpMax;

		atkDirection = width / 2.0f;

		atkMax = GameValue.jiangshiAttack;
		atk = atkMax;

		// Math.random() * 25 lies in [0, 25), so after the int cast the rate is the GameValue base
		// plus 0 to 24.
		atkRate = atkRateMax = (int) (GameValue.jiangshiAttackRate + Math.random() * 25);

		moveRate = moveRateMax = (int) (40 + Math.random() * 25);

		moveLast = moveLastMaX = (int) (10 + Math.random() * 10);

		this.enemyType = 9;

		isAbleDown = true;
		weakness_huo = true;
		weakness_shengming = true;
		immnuity_jin = true;
		dropGold = 18;

		// Runs after every field above is set, so it works on the final values.
		doubleAttr();
	}

	// 攻击状态下功能
	@Override
	public void attactStateAttack() {
		if (bmpIndex == 2) {
			// 判定攻击是否对玩家生效
			if (isPlayerInAttackDirection()) {

				gameView.player.beAttacked(atk, 0);
			}
		}
	}

}
