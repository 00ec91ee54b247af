/*
 * Enemy with no attack overrides of its own: setInitAttr() loads the fushi values from GameValue,
 * a reach of one sprite width, its weakness and immunity flags and 23 gold, then calls
 * doubleAttr().
 */
package sr.wxss.view.gameView.enemy;

import android.graphics.Bitmap;

import sr.wxss.constant.GameValue;
import sr.wxss.view.gameView.GameView;

/**
 * 沼泽腐尸对象
 * 
 * 
 */
public class Enemy_Type_zhaozefushi extends Enemy {

	// 构造函数
	public Enemy_Type_zhaozefushi(GameView gameView, int type, int direction,
			Bitmap[] stand, Bitmap[] move,
			Bitmap[] attack, Bitmap[] down,
			Bitmap[] hurt, Bitmap[] death,
			int isElite) {
		super(gameView, type, direction, stand, move,
				attack, down, hurt,
				death, isElite);
		// 设置位图资源偏移
		setOffsect(0.5f, 0.91304344f, 0.6410256f, 0.92156863f, 0.6666666f,
				0.92156863f, 0.5f, 1f, 0.5f, 0.91304344f, 0.5f, 0.92156863f);
		init();// 初始化
	}
	// 设置传入敌人属性
	@Override
	public void setInitAttr() {
		hpMax = GameValue.fushiHp;
		hp = hpMax;

		// Reach is the full sprite width rather than half of it.
		atkDirection = width ;

		atkMax = GameValue.fushiAttack;
		atk = atkMax;

		// atkRate and atkRateMax share one roll: fushiAttackRate plus 0 to 24.
		atkRate = atkRateMax = (int) (GameValue.fushiAttackRate + Math.random() * 25);

		moveRate = moveRateMax = (int) (40 + Math.random() * 25);

		moveLast = moveLastMaX = (int) (10 + Math.random() * 10);
		

		weakness_huo = true;
		weakness_shengming = true;
		immnuity_jin = true;
		dropGold = 23;
		
		// Called last, after the flags and gold are set, so it sees the final values.
		doubleAttr();
	}

}
