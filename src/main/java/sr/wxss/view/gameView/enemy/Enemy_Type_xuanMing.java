/*
 * Enemy that attacks only through skills: hp is set from GameValue both in setInitAttr() and again
 * after init(), attactStatefire() picks one of two skills, and attactStateAttack() is overridden
 * with an empty body so the attack state itself deals no direct damage.
 */
package sr.wxss.view.gameView.enemy;

import android.graphics.Bitmap;

import sr.wxss.constant.GameValue;
import sr.wxss.mms.MainActivity;
import sr.wxss.view.gameView.GameView;
import sr.wxss.view.gameView.Skill.SkillFengJuanCanYun;
import sr.wxss.view.gameView.Skill.SkillTuCi;

/**
 * 玄冥对象
 * 
 * 
 */
public class Enemy_Type_xuanMing extends Enemy {

	// 构造函数
	public Enemy_Type_xuanMing(GameView gameView, int type, int direction,
			Bitmap[] stand, Bitmap[] move,
			Bitmap[] attack, Bitmap[] down,
			Bitmap[] hurt, Bitmap[] death,
			int isElite) {
		super(gameView, type, direction, stand, move,
				attack, down, hurt,
				death, isElite);
		
		
		// 设置位图资源偏移
		setOffsect(0.5928854f, 0.8300395f, 0.63241106f, 0.8300395f, 0.5928854f,
				0.8300395f, 0.5f, 1f, 0.5928854f, 0.8300395f, 0.5928854f,
				0.8300395f);
		init();// 初始化

		// Reassigned after init() so hp equals xuanmingHp once construction ends.
		hpMax = GameValue.xuanmingHp;
		hp = hpMax;
	}


	// 设置传入敌人属性
	@Override
	public void setInitAttr() {
		hpMax = GameValue.xuanmingHp;
		hp = hpMax;

		atkDirection = MainActivity.screenW / 2.0f;

		atkMax = GameValue.xuanmingAttack;
		atk = atkMax;

		atkRate = atkRateMax = (int) (GameValue.xuanmingAttackRate + Math.random() * 25);

		moveRate = moveRateMax = (int) (40 + Math.random() * 25);

		moveLast = moveLastMaX = (int) (10 + Math.random() * 10);
		
	}
	
	/**
	 * Plays sound_enemy_death_xuanming in place of the inherited death sound.
	 */
	@Override
	public void playDeathSound() {
		gameView.playGameSound(gameView.sound_enemy_death_xuanming);
	}

	// 攻击状态下开始发射技能
	@Override
	public void attactStatefire() {
		// A roll above 0.5 arms SkillTuCi with arguments 0 and 1, otherwise SkillFengJuanCanYun;
		// this override neither calls the inherited step nor resets atkRate.
		if (Math.random() >0.5) {
			enemySkill = new SkillTuCi(this,0,1);
		}else{
			enemySkill = new SkillFengJuanCanYun(this);
		}
	}

	// 进入攻击状态的操作
	@Override
	public void attactStateAttack() {
	}

}
