/*
 * Ranged enemy that fights with three random skills: setInitAttr() loads GameValue stats and a
 * reach of a fifth of the screen plus up to 20, and attactStatefire() runs the inherited step,
 * arms one skill and zeroes atkRate.
 */
package sr.wxss.view.gameView.enemy;

import android.graphics.Bitmap;

import sr.wxss.constant.GameValue;
import sr.wxss.mms.MainActivity;
import sr.wxss.view.gameView.GameView;
import sr.wxss.view.gameView.Skill.SkillFeiShi;
import sr.wxss.view.gameView.Skill.SkillLeiDian;
import sr.wxss.view.gameView.Skill.SkillTuCi;

/**
 * 血舞对象
 * 
 * 
 */
public class Enemy_Type_xueWu extends Enemy {

	// 构造函数
	public Enemy_Type_xueWu(GameView gameView, int type, int direction,
			Bitmap[] stand, Bitmap[] move,
			Bitmap[] attack, Bitmap[] down,
			Bitmap[] hurt, Bitmap[] death,
			int isElite) {
		super(gameView, type, direction, stand, move,
				attack, down, hurt,
				death, isElite);
		// 设置位图资源偏移
		setOffsect(0.60714287f, 1f, 0.60714287f, 1f, 0.6407767f, 1f, 0.5f, 1f,
				0.60714287f, 1f, 0.5862069f, 1f);
		init();// 初始化
	}
	
	// 攻击状态下开始发射技能
	@Override
	public void attactStatefire() {
		super.attactStatefire();
		double result = Math.random();
		// One roll splits the choice 30/30/40: below 0.3 SkillTuCi, below 0.6 SkillLeiDian,
		// otherwise SkillFeiShi; a roll of 0.45 picks SkillLeiDian.
		if (result<0.3) {
			enemySkill = new SkillTuCi(this,0,1);
		}else if(result<0.6){
			enemySkill = new SkillLeiDian(this,1);
		}else{
			enemySkill = new SkillFeiShi(this,0,1);
		}
		atkRate = 0;
	}

	// 设置传入敌人属性
	@Override
	public void setInitAttr() {
		hpMax = GameValue.xuewuHp;
		hp = hpMax;

		// With screenW 1280 the reach is 256 plus 0 to 20.
		atkDirection = MainActivity.screenW / 5.0f + (float) Math.random() * 20;

		atkMax = GameValue.xuewuAttack;
		atk = atkMax;

		atkRate = atkRateMax = (int) (GameValue.xuewuAttackRate + Math.random() * 25);

		moveRate = moveRateMax = (int) (40 + Math.random() * 25);

		moveLast = moveLastMaX = (int) (10 + Math.random() * 10);

		weakness_shui = true;
		immnuity_huo = true;
		
		dropGold = 30;
		
		doubleAttr();
	}

	@Override
	public void playDeathSound() {
		// Plays sound_enemy_death_xuewu instead of the inherited death sound.
		gameView.playGameSound(gameView.sound_enemy_death_xuewu);
	}

}
