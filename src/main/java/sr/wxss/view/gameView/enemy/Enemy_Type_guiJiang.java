/*
 * Enemy kind whose attack launches SkillTaiShanYaDing, one of the four skills the boss kind can
 * pick. The constructor sets a different horizontal offset per animation, anchored at the bottom,
 * and calls init(). setInitAttr() takes attack values from GameValue but fixes health at 500.
 */
package sr.wxss.view.gameView.enemy;

import android.graphics.Bitmap;

import sr.wxss.constant.GameValue;
import sr.wxss.mms.MainActivity;
import sr.wxss.view.gameView.GameView;
import sr.wxss.view.gameView.Skill.SkillTaiShanYaDing;

public class Enemy_Type_guiJiang  extends Enemy
{
	public Enemy_Type_guiJiang
		(GameView gameView, 
		 int enemy_LeiXing, 
		 int faceTo, 
		 Bitmap[] bmpzu_stand, 
		 Bitmap[] bmpzu_move, 
		 Bitmap[] bmpzu_attack, 
		 Bitmap[] bmpzu_down, 
		 Bitmap[] bmpzu_hurt, 
		 Bitmap[] bmpzu_death,
		 int isJingYing)
	{
		super
			(gameView, 
			 enemy_LeiXing, 
			 faceTo, 
			 bmpzu_stand, 
			 bmpzu_move, 
			 bmpzu_attack, 
			 bmpzu_down, 
			 bmpzu_hurt, 
			 bmpzu_death,
			 isJingYing);
		this.setOffsect
			(0.58974355f, 1.0f, 
			 0.5428571f, 1.0f, 
			 0.44642857f, 1.0f, 
			 0.5f, 1.0f,
			 0.61904764f, 1.0f,
			 0.61904764f, 1.0f);
		this.init();
	}
	
	
	/**
	 * 设置初始属性
	 * */
	public void setInitAttr()
	{
		// Health is a literal 500 rather than a GameValue entry, and this method ends without
		// doubleAttr(), unlike the other kinds that call it.
		this.hpMax = 500;
		this.hp = 500;
		// Reach is a third of screen width plus up to 20: an 800-wide screen gives 266.7 to 286.7.
		this.atkDirection = MainActivity.screenW/3.0f + (float)Math.random()*20.0f;
		this.atkMax = GameValue.guijiangAttack;
		this.atk = GameValue.guijiangAttack;
		this.atkRateMax = GameValue.guijiangAttackRate;
		this.atkRate = atkRateMax;
		this.moveRateMax = 50;
		this.moveRate = moveRateMax;
		this.moveLastMaX = 10;
		this.moveLast = this.moveLastMaX;
		this.immnuity_tu = true;
		this.weakness_mu = true;
		dropGold = 35;
	}
	/**
	 * 攻击状态下的发动逻辑
	 * */
	public void attactStatefire()
	{
		super.attactStatefire();
		
		this.enemySkill = new SkillTaiShanYaDing(this);
		
		// Sets atkRate back to 0 after the skill is created; setInitAttr() starts it at
		// atkRateMax.
		this.atkRate = 0;
	}
	public void playDeathSound() {
		gameView.playGameSound(gameView.sound_enemy_death_guijiang);
	}
}
