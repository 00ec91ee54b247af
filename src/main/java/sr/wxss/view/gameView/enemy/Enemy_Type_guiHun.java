/*
 * Enemy kind whose attack launches SkillTuCi. The constructor sets identical offsets for all six
 * animations and calls init(). setInitAttr() loads stats from GameValue, marks weaknesses and an
 * immunity, then calls doubleAttr(). attactStatefire() runs the base step, creates the skill and
 * sets atkRate to 0.
 */
package sr.wxss.view.gameView.enemy;

import android.graphics.Bitmap;

import sr.wxss.constant.GameValue;
import sr.wxss.mms.MainActivity;
import sr.wxss.view.gameView.GameView;
import sr.wxss.view.gameView.Skill.SkillTuCi;

public class Enemy_Type_guiHun extends Enemy{

	public Enemy_Type_guiHun(GameView gameView, int enemy_LeiXing,
			int faceTo, Bitmap[] bmpzu_stand, Bitmap[] bmpzu_move,
			Bitmap[] bmpzu_attack, Bitmap[] bmpzu_down,
			Bitmap[] bmpzu_hurt, Bitmap[] bmpzu_death,
			int isJingYing)
	{
		super(	gameView, enemy_LeiXing, faceTo, bmpzu_stand, bmpzu_move,
				bmpzu_attack, bmpzu_down,
				bmpzu_hurt, bmpzu_death, isJingYing);
		this.setOffsect
			(0.6923077f, 1.0f,
			 0.6923077f, 1.0f,
			 0.6923077f, 1.0f,
			 0.6923077f, 1.0f,
			 0.6923077f, 1.0f,
			 0.6923077f, 1.0f);
		this.init();
	}
	
	/**
	 * 攻击状态下的发动逻辑
	 * */
	public void attactStatefire()
	{
		super.attactStatefire();
		
		// Created after the base firing step, replacing whatever enemySkill referred to before.
		this.enemySkill = new SkillTuCi(this,0,1);
		
		this.atkRate = 0;
	}
	/**
	 * 设置初始属性
	 * */
	public void setInitAttr()
	{
		this.hpMax = GameValue.guihunHp;
		this.hp = GameValue.guihunHp;
		// Reach is a fifth of the screen width plus up to 20: on an 800-wide screen, 160 to 180.
		this.atkDirection = MainActivity.screenW/5.0f + (float)Math.random()*20.0f;
		this.atkMax = GameValue.guihunAttack;
		this.atk = GameValue.guihunAttack;
		this.atkRateMax = GameValue.guihunAttackRate;
		this.atkRate = atkRateMax;
		this.moveRateMax = 50;
		this.moveRate = moveRateMax;
		this.moveLastMaX = 10;
		this.moveLast = this.moveLastMaX;
		this.weakness_huo = true;
		this.weakness_shengming = true;
		this.immnuity_jin = true;
		dropGold = 20;
		this.doubleAttr();
	}

	/*
	 * 怪物死亡时的声音
	 * */
	public void playDeathSound() {
		gameView.playGameSound(gameView.sound_enemy_death_guihun);
	}
}
