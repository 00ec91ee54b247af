/*
 * Boss enemy with an extra skill frame array. The constructor stores those frames, sets seven
 * offset pairs, runs init(), flags itself as boss and places itself at the screen's right edge.
 * attactStateAttack() applies contact damage on one attack frame. attactStatefire() picks one of
 * four skills at random when actionCommand is 6.
 */
package sr.wxss.view.gameView.enemy;

import android.graphics.Bitmap;

import sr.wxss.constant.GameValue;
import sr.wxss.mms.MainActivity;
import sr.wxss.view.gameView.GameView;
import sr.wxss.view.gameView.Skill.SkillBingFengWanLi;
import sr.wxss.view.gameView.Skill.SkillFengJuanCanYun;
import sr.wxss.view.gameView.Skill.SkillJieYanLiaoYuan;
import sr.wxss.view.gameView.Skill.SkillTaiShanYaDing;

public class Enemy_Type_chiYou  extends Enemy
{
	public Enemy_Type_chiYou(GameView gameView, int enemy_LeiXing,
			int faceTo, Bitmap[] bmpzu_stand, Bitmap[] bmpzu_move,
			Bitmap[] bmpzu_attack, Bitmap[] bmpzu_down,
			Bitmap[] bmpzu_hurt, Bitmap[] bmpzu_death, int isJingYing, Bitmap[] bmpzu_jineng)
	{
		super(gameView, enemy_LeiXing, faceTo, bmpzu_stand, bmpzu_move,
				bmpzu_attack, bmpzu_down,
				bmpzu_hurt, bmpzu_death, isJingYing);
		this.bmpzu_jineng = bmpzu_jineng;
		// Seven offset pairs, where the other kinds shown pass six.
		this.setOffsect
			(0.42990655f, 0.92957747f, 
			 0.42990655f, 0.92957747f, 
			 0.46226415f, 0.91549295f, 
			 0.46226415f, 0.91549295f,
			 0.46226415f, 0.91549295f,
			 0.46226415f, 0.91549295f,
			 0.4f, 0.91549295f);
		this.init();
		this.isBoss = true;
		// Placed after init() and using height_real, so the bottom edge sits at three fifths of
		// screen height; with screenH 800 and height_real 200, y is 280. The left edge starts at
		// screenW.
		this.weizhix_real = MainActivity.screenW;
		this.weizhiy_real = MainActivity.screenH*3.0f/5.0f - this.height_real;
	}
	
	/**
	 * 设置初始属性
	 * */
	public void setInitAttr()
	{
		// Base defaults run first and the lines below override them; unlike the other kinds shown,
		// no doubleAttr() call follows.
		super.setInitAttr();
		this.hpMax = GameValue.chiyouHp;
		this.hp = GameValue.chiyouHp;
		// Reach is half the first attack frame's width after scaling: a 200-pixel frame at scale
		// 1.5 gives 150.
		this.atkDirection = this.bmpzu_attack[0].getWidth()/2.0f*MainActivity.gameObjectAdaptScale;
		this.atkMax = GameValue.chiyouAttack;
		this.atk = GameValue.chiyouAttack;
		this.atkRateMax = GameValue.chiyouAttackRate;
		this.atkRate = atkRateMax;
		this.moveRateMax = 50;
		this.moveRate = moveRateMax;
		this.moveLastMaX = 10;
		this.moveLast = this.moveLastMaX;
	}
	
	/**
	 * 攻击状态下的判断，主要逻辑在bmpIndex
	 * */
	public void attactStateAttack()
	{
		// Damage is dealt only while the attack animation is on frame index 2 and the player is in
		// the facing direction.
		if(bmpIndex == 2)
		{
			if(this.isPlayerInAttackDirection())
			{	//玩家在怪的面对方向上
				this.gameView.player.beAttacked(this.atk,0);
			}
		}
	}
	/**
	 * 攻击状态下的发动逻辑，随机选择一个技能
	 * */
	public void attactStatefire()
	{
		// Other commands create no skill. Math.random() is below 1, so the four 25% branches cover
		// every draw and command 6 always creates one skill. Unlike the other kinds here, this
		// neither calls super nor resets atkRate.
		if(this.actionCommand == 6)
		{
			double temp = Math.random();
			if(temp < 0.25)
			{
				this.enemySkill = new SkillFengJuanCanYun(this);
			}
			else if(temp<0.5)
			{
				this.enemySkill = new SkillJieYanLiaoYuan(this);
			}
			else if(temp<0.75)
			{
				this.enemySkill = new SkillBingFengWanLi(this);
			}
			else if(temp<1.0)
			{
				this.enemySkill = new SkillTaiShanYaDing(this);
			}
		}
	}
	/*
	 * 怪物死亡时的声音
	 * */
	public void playDeathSound() {
		gameView.playGameSound(gameView.sound_enemy_death_chiyou);
	}
}
