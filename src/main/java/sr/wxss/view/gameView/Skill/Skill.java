/*
 * Base class for skill effects; subclasses override myDraw, logic and the setter hooks, and use
 * the helpers here. setCaster has to run first: it stores the caster in gameObject and copies its
 * gameView, which getAtk, getOpponents and the attack helpers read. Targeting flows from
 * getOpponents to getOpponentsInRange to attackInRange to hit, which calls beAttacked and
 * optionally addBuff on each opponent it strikes. aimAtEnd turns the direction from the current
 * point to the end point into moveSpeedX and moveSpeedY.
 */
package sr.wxss.view.gameView.Skill;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import sr.wxss.mms.MainActivity;
import sr.wxss.publicClass.GameObject;
import sr.wxss.tool.LoadImage;
import sr.wxss.view.gameView.enemy.Enemy;

/**
 * 技能父类 实现类 父类 子类三层 技能
 * 
 *
 */
public class Skill extends GameObject
{
	// 技能类型
	public static final int type_fu = 0; // 符
	public static final int type_penshe = 1;
	public static final int type_dilei = 2;
	public static final int type_bingFengWanLi = 3;
	public static final int type_chuanSong = 4;
	public static final int type_feishi = 5;
	public static final int type_fengJuanCanYun = 6;
	public static final int type_guangShu = 7;
	public static final int type_jian = 8;
	public static final int type_lieYanLiaoYuan = 9;
	public static final int type_leiDian = 10;
	public static final int type_penShe = 11;
	public static final int type_tanShanYaDing = 12;
	public static final int type_tuCi = 13;
	public static final int type_ranShaoTuCi = 14;
	public static final int type_wuLeiHongDing = 15;
	public static final int type_XingWenShu = 16;
	public static final int type_liuXingHuoYu = 17;

	// 技能属性
	public static final int typeAttr_jin = 1;
	public static final int typeAttr_mu = 2;
	public static final int typeAttr_shui = 3;
	public static final int typeAttr_huo = 4;
	public static final int typeAttr_tu = 5;
	public static final int typeAttr_shengming = 6; 
	public static final int typeAttr_null = 7; // 没有属性的->无属性

	public int atk = 0; // 攻击数
 
	public float weizhix_start, weizhiy_start; // 起始点
	public float weizhiy_end, weizhix_end; // 终点
	public float weizhix_real, weizhiy_real; // 当前点

 

	public int lastTime = 0;

	public boolean isAbleLast = false;
	public boolean islive = true;

	public boolean isEnd = false;

	public int type_jiNeng = 0;
	public int typeAttr = 0; // 默认无属性

	public GameObject gameObject;

	/**
	 * 绘制技能 由子类重写
	 * @param canvas
	 * @param paint
	 */
	@Override
	public void myDraw(Canvas canvas,Paint paint) {
		
	}

	/**
	 * 设置速度 由子类重写
	 */
	public void setSpeed()
	{
		
	}

	/**
	 * 设置技能伤害效果 由子类重写
	 */
	public void setAtkEffect()
	{
		
	}
	
	@Override
	public void logic() {}
 

	/**
	 * 设置施法者：起点为施法者身体中心，终点为施法者的目标点。
	 */
	public void setCaster(GameObject caster) {
		this.gameObject = caster;
		this.gameView = caster.gameView;
		// The start and current position are the caster's center, but the end is the target's
		// weizhix and weizhiy as they are, not its center. With no target, the end fields keep
		// their earlier values, which are 0 on a new skill.
		weizhix_start = weizhix_real = caster.weizhix + caster.width / 2;
		weizhiy_start = weizhiy_real = caster.weizhiy + caster.height / 2;
		if (caster.target != null) {
			weizhix_end = caster.target.weizhix;
			weizhiy_end = caster.target.weizhiy;
		}
	}

	/**
	 * 施法者对应属性的攻击力，属性不在1到5时为0。
	 */
	public int getAtk(int typeAttr) {
		switch (typeAttr) {
		case typeAttr_jin: return gameObject.atk_jin;
		case typeAttr_mu: return gameObject.atk_mu;
		case typeAttr_shui: return gameObject.atk_shui;
		case typeAttr_huo: return gameObject.atk_huo;
		case typeAttr_tu: return gameObject.atk_tu;
		}
		return 0;
	}

	/**
	 * 对手：玩家施法时为活着的敌人，敌人施法时为活着的玩家。
	 */
	public List<GameObject> getOpponents() {
		List<GameObject> list = new ArrayList<GameObject>();
		// Only a player caster targets enemies; any other caster type targets the player.
		if (gameObject.gameObjectType == gameObjectType_player) {
			for (int i = 0; i < gameView.enemy.list_enemy.size(); i++) {
				if (gameView.enemy.list_enemy.get(i).islive && gameView.enemy.list_enemy.get(i).actionCommand != Enemy.command_death) {
					list.add(gameView.enemy.list_enemy.get(i));
				}
			}
		} else if (gameView.player.isLive) {
			list.add(gameView.player);
		}
		return list;
	}

	/**
	 * 碰撞框向外扩大rangeX、rangeY后包含点(x,y)的对手。
	 */
	public List<GameObject> getOpponentsInRange(float x, float y, float rangeX, float rangeY) {
		List<GameObject> list = getOpponents();
		List<GameObject> list_inRange = new ArrayList<GameObject>();
		for (int i = 0; i < list.size(); i++) {
			GameObject o = list.get(i);
			// This compares center distance against half size plus range. For example, an opponent
			// with weizhix 100 and width 40 has center 120, and with x 150 and rangeX 20, the gap
			// of 30 is within 20 + 20 = 40, so it counts.
			if (Math.abs(o.weizhix + o.width / 2 - x) <= o.width / 2 + rangeX && Math.abs(o.weizhiy + o.height / 2 - y) <= o.height / 2 + rangeY) {
				list_inRange.add(o);
			}
		}
		return list_inRange;
	}

	/**
	 * 打击一个对手：受到atk点typeAttr属性的伤害，buffType不为0时再加上该buff（GameObjectBuff.type_zhuoshao灼烧、type_jiansu减速、type_bingdong冰冻）。
	 */
	public void hit(GameObject o, int atk, int typeAttr, int buffType) {
		o.beAttacked(atk, typeAttr);
		if (buffType != 0) {
			o.addBuff(buffType, 1, atk);
		}
	}

	/**
	 * 打击范围内的对手，isOnlyOne时只打第一个。返回是否打中。
	 */
	public boolean attackInRange(float x, float y, float rangeX, float rangeY, int atk, int typeAttr, int buffType, boolean isOnlyOne) {
		List<GameObject> list = getOpponentsInRange(x, y, rangeX, rangeY);
		// With isOnlyOne, the condition stops after index 0. The return value reports whether
		// anyone was in range, so it is true even when only the first opponent was hit.
		for (int i = 0; i < list.size() && (i == 0 || !isOnlyOne); i++) {
			hit(list.get(i), atk, typeAttr, buffType);
		}
		return list.size() > 0;
	}

	public Bitmap loadBitmap(int id) {
		return LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, id);
	}

	/**
	 * 以(x,y)为中心按gameObjectAdaptScale缩放绘制。
	 */
	public void drawCenter(Bitmap bmp, float x, float y, Canvas canvas, Paint paint) {
		canvas.save();
		// Scaling about (x, y) keeps that point fixed, so the bitmap stays centred there at any
		// scale; save and restore keep the scale off later draws.
		canvas.scale(MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale, x, y);
		canvas.drawBitmap(bmp, x - bmp.getWidth() / 2, y - bmp.getHeight() / 2, paint);
		canvas.restore();
	}

	/**
	 * 速度speed朝终点方向分解为moveSpeedX、moveSpeedY；已在终点时水平飞行。
	 */
	public void aimAtEnd(float speed) {
		float x = weizhix_end - weizhix_real;
		float y = weizhiy_end - weizhiy_real;
		float length = (float) Math.sqrt(x * x + y * y);
		// For example, an offset of (30, 40) has length 50, so speed 10 gives speeds of 6 and 8.
		moveSpeedX = length > 0 ? speed * x / length : speed;
		moveSpeedY = length > 0 ? speed * y / length : 0;
	}

	/**
	 * 飞出屏幕
	 */
	public boolean isOutOfScreen(float x, float y) {
		// The edges count as on screen, so an x of exactly 0 or screenW returns false.
		return x < 0 || x > MainActivity.screenW || y < 0 || y > MainActivity.screenH;
	}
}
