/*
 * Enemy that cannot attack, move or fall down; an elite one also gets fire immunity, and it is
 * placed at a fixed screen spot with hp taken from GameValue.kuileiHp.
 */
package sr.wxss.view.gameView.enemy;

import android.graphics.Bitmap;

import sr.wxss.constant.GameValue;
import sr.wxss.mms.MainActivity;
import sr.wxss.view.gameView.GameView;

/**
 * 傀儡对象
 * 
 * 
 */
public class Enemy_Type_kuilei extends Enemy {

	// 构造函数
	public Enemy_Type_kuilei(GameView gameView, int type, int direction,
			Bitmap[] stand, Bitmap[] move,
			Bitmap[] attack, Bitmap[] down,
			Bitmap[] hurt, Bitmap[] death,
			int isElite) {
		super(gameView, type, direction, stand, move,
				attack, down, hurt,
				death, isElite);
		
		// 不能攻击、移动和倒地
		isAbleAttack = false;
		isAbleMove = false;
		isAbleDown = false;
		if (isElite == 1) {
			this.isElite = true;// 精英加属性
			immnuity_huo = true;
		}
		setOffsect(0.5f, 1f, 0.5f, 1f, 0.5f, 1f, 0.5f, 1f, 0.5f, 1f, 0.5f,
				1f);
		init();
		weizhix_real = MainActivity.screenW / 2.0f;
		// Puts the bottom edge at three fifths of the screen height: with screenH 720 the top is
		// 432 minus height_real.
		weizhiy_real = MainActivity.screenH * 3.0f / 5.0f - height_real;

		hpMax = GameValue.kuileiHp;
		hp = hpMax;
	}


}
