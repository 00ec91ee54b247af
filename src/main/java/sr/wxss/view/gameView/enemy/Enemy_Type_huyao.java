/*
 * Enemy kind whose attack launches SkillFeiShi. The constructor sets six offset pairs sharing one
 * vertical anchor and calls init(). setInitAttr() loads randomized stats, forces the type code to
 * 6, allows the down state and marks a weakness before doubleAttr(). attactStatefire() runs the
 * base step, creates the skill and sets atkRate to 0.
 */
package sr.wxss.view.gameView.enemy;

import android.graphics.Bitmap;

import sr.wxss.constant.GameValue;
import sr.wxss.mms.MainActivity;
import sr.wxss.view.gameView.GameView;
import sr.wxss.view.gameView.Skill.SkillFeiShi;

public class Enemy_Type_huyao extends Enemy
{
	public Enemy_Type_huyao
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
		(0.46511632f, 0.93023264f,
		0.5813954f, 0.93023264f, 
		0.65891474f, 0.93023264f, 
		0.23255816f, 0.93023264f, 
		0.5f, 0.93023264f, 
		0.5f, 0.93023264f);
		this.init();
	}
	
	
	/**
	 * 攻击状态下的发动逻辑
	 * */
	public void attactStatefire()
	{
		super.attactStatefire();
		
		this.enemySkill = new SkillFeiShi(this,0,1);
		
		this.atkRate = 0;
	}
	
	/**
	 * 设置初始属性
	 * */
	public void setInitAttr()
	{
		this.hpMax = GameValue.huyaoHp;
		this.hp = GameValue.huyaoHp;
		this.atkDirection = MainActivity.screenW/3.0f + (float)Math.random()*20.0f;
		this.atkMax = GameValue.huyaoAttack;
		this.atk = GameValue.huyaoAttack;
		// atkRateMax is the base plus 0 to 24, moveRateMax 40 to 64 and moveLastMaX 10 to 19.
		this.atkRateMax = GameValue.huyaoAttackRate + (int)(Math.random()*25);
		this.atkRate = atkRateMax;
		this.moveRateMax = 40 + (int)(Math.random()*25);
		this.moveRate = moveRateMax;
		this.moveLastMaX = 10 + (int)(10*Math.random());
		this.moveLast = this.moveLastMaX;
		// Overwrites the code passed to the constructor; the factory builds this kind for code 6,
		// so the two agree.
		this.enemyType = 6;
		// The only kind shown that sets isAbleDown; the factory gives it its own down frames.
		this.isAbleDown = true;
		this.weakness_mu = true;
		dropGold = 12;
		this.doubleAttr();
	}
}
