/*
 * Boss enemy that stays in place and fights only with skills: its type and flags are set before
 * init() is called, it is centred at the top of the screen, and each attactStatefire() picks one
 * of two skills at random.
 */
package sr.wxss.view.gameView.enemy;

import android.graphics.Bitmap;

import sr.wxss.constant.GameValue;
import sr.wxss.mms.MainActivity;
import sr.wxss.view.gameView.GameView;
import sr.wxss.view.gameView.Skill.SkillJieYanLiaoYuan;
import sr.wxss.view.gameView.Skill.SkillWuLeiHongDing;

/**
 * 神龙对象
 * 
 * 
 */
public class Enemy_Type_shenLong extends Enemy {

	// 构造函数
	public Enemy_Type_shenLong(GameView gameView, int type, int direction,
			Bitmap[] stand, Bitmap[] move,
			Bitmap[] attack, Bitmap[] down,
			Bitmap[] hurt, Bitmap[] death,
			int isElite) {
		super(gameView, type, direction, stand, move,
				attack, down, hurt,
				death, isElite);
		this.enemyType = 16;
		// ！！！先赋值好BOSS属性再初始化！！！
		isAbleMove = false;
		isAbleDown = false;
		// 设置位图资源偏移
		setOffsect(0.5f, 1f, 0.5f, 1f, 0.5f, 1f, 0.5f, 1f, 0.5f, 1f, 0.5f, 1f);

		init();

		// Subtracting half of width_real centres the image: screenW 1280 with width_real 400 puts
		// x at 440.
		weizhix_real = MainActivity.screenW / 2.0f - width_real / 2.0f;//画面中心，留图片宽度一半
		weizhiy_real = 0;

	}

	
	// 设置传入敌人属性
	@Override
	public void setInitAttr() {
		hpMax = GameValue.shenlongHp;
		hp = hpMax;

		atkDirection = MainActivity.screenW / 2.0f + (float) Math.random() * 20;

		atkMax = GameValue.shenlongAttack;
		atk = atkMax;

		atkRate = atkRateMax = GameValue.shenlongAttackRate;

	}

	// 攻击状态下开始发射技能
	@Override
	public void attactStatefire() {
		super.attactStatefire();
		// Each skill has an even chance; the chosen one replaces enemySkill and atkRate is then
		// set to 0.
		if (Math.random() < 0.5) {
			enemySkill = new SkillJieYanLiaoYuan(this);
		} else {
			enemySkill = new SkillWuLeiHongDing(this);
		}
		atkRate = 0;
	}



}
