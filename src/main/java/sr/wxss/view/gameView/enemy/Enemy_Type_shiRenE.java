/*
 * Melee enemy: attactStateAttack() hurts the player when bmpIndex is 2 and
 * isPlayerInAttackDirection() returns true, setInitAttr() gives it widely spread attack timing,
 * and it plays its own death sound.
 */
package sr.wxss.view.gameView.enemy;

import android.graphics.Bitmap;

import sr.wxss.constant.GameValue;
import sr.wxss.view.gameView.GameView;

/**
 * 食人鳄对象
 * 
 * 
 */
public class Enemy_Type_shiRenE extends Enemy {

	// 构造函数
	public Enemy_Type_shiRenE(GameView gameView, int type, int direction,
			Bitmap[] stand, Bitmap[] move,
			Bitmap[] attack, Bitmap[] down,
			Bitmap[] hurt, Bitmap[] death,
			int isElite) {
		super(gameView, type, direction, stand, move,
				attack, down, hurt,
				death, isElite);
		// 设置位图资源偏移
		setOffsect(0.5f, 1f, 0.5f, 1f, 0.5f, 1f, 0.35849056f, 1f, 0.5f, 1f,
				0.5f, 1f);
		init();// 初始化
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

	
	// 设置传入敌人属性
	@Override
	public void setInitAttr() {
		hpMax = GameValue.shirenerHp;
		hp = hpMax;

		atkDirection = width / 2.0f;

		atkMax = GameValue.shirenerAttack;
		atk = atkMax;

		// This attack rate does not come from GameValue: 40 plus 0 to 99 after the int cast, so 40
		// to 139.
		atkRate = atkRateMax = (int) (40 + Math.random() * 100);

		moveRate = moveRateMax = (int) (40 + Math.random() * 25);

		moveLast = moveLastMaX = (int) (10 + Math.random() * 10);

		this.enemyType = 7;

		isAbleDown = true;		
		dropGold = 13;
		
		doubleAttr();
	}

	@Override
	public void playDeathSound() {
		// Replaces the inherited death sound with sound_enemy_death_shirene.
		gameView.playGameSound(gameView.sound_enemy_death_shirene);
	}

}
