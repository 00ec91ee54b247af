/*
 * An enemy kind whose attack launches a SkillLeiDian skill. The constructor sets draw offsets and
 * calls init(). setInitAttr() loads stats from GameValue with some random spread.
 * attactStatefire() runs the base firing step, creates the skill and sets atkRate back to 0.
 */
package sr.wxss.view.gameView.enemy;

import android.graphics.Bitmap;

import sr.wxss.constant.GameValue;
import sr.wxss.view.gameView.GameView;
import sr.wxss.view.gameView.Skill.SkillLeiDian;

public class Enemy_Type_LeiYa extends Enemy{

	public Enemy_Type_LeiYa(GameView gameView, int enemy_LeiXing,
			int faceTo, Bitmap[] bmpzu_stand, Bitmap[] bmpzu_move,
			Bitmap[] bmpzu_attack, Bitmap[] bmpzu_down,
			Bitmap[] bmpzu_hurt, Bitmap[] bmpzu_death,
			int isJingYing)
	{
		super(gameView, enemy_LeiXing, faceTo, bmpzu_stand, bmpzu_move,
				bmpzu_attack, bmpzu_down,
				bmpzu_hurt, bmpzu_death, isJingYing);
		// Six offset pairs, all centred horizontally and anchored at the bottom.
		this.setOffsect(0.5f, 1, 0.5f, 1, 0.5f, 1, 0.5f, 1, 0.5f, 1, 0.5f, 1);
		this.init();
	}
	/**
	 * 设置初始属性
	 * */
	public void setInitAttr()
	{
		this.hpMax = GameValue.leiyaHp;
		this.hp = GameValue.leiyaHp;
		this.atkDirection =  this.width;
		this.atkMax = GameValue.leiyaAttack;
		this.atk = GameValue.leiyaAttack;
		// Random spreads: atkRateMax is the base plus 0 to 24, moveRateMax 40 to 64 and
		// moveLastMaX 10 to 19, so enemies of this kind fall out of step with each other.
		this.atkRateMax = GameValue.leiyaAttackRate + (int)(Math.random()*25);
		this.atkRate = atkRateMax;
		this.moveRateMax = 40 + (int)(Math.random()*25);
		this.moveRate = moveRateMax;
		this.moveLastMaX = 10 + (int)(10*Math.random());
		this.moveLast = this.moveLastMaX;
		this.weakness_huo = true;
		this.immnuity_jin = true;
		dropGold = 25;
		// Called after every stat above is set, so it works on the final values.
		this.doubleAttr();
	}
	/**
	 * 攻击状态下的发动逻辑
	 * */
	public void attactStatefire()
	{
		super.attactStatefire();
		
		this.enemySkill = new SkillLeiDian(this,1);
		
		this.atkRate = 0;
	}
	/*
	 * 怪物死亡时的声音
	 * */
	public void playDeathSound() {
		gameView.playGameSound(gameView.sound_enemy_death_leiya);
	}

}
