package sr.wxss.view.gameView.Skill;

import android.graphics.Canvas;
import android.graphics.Paint;

import sr.wxss.publicClass.GameObject;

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
	/**
	 * type_penShe (11) differs from type_penshe (1) only in letter case.
	 */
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
	/**
	 * PlayerSkillList drops the skill once this is false after its logic() call.
	 */
	public boolean islive = true;

	public boolean isEnd = false;

	/**
	 * The default 0 equals type_fu, so a skill that never sets this reads as type_fu.
	 */
	public int type_jiNeng = 0;
	/**
	 * The default 0 is none of the typeAttr constants, so it differs from typeAttr_null (7).
	 */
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
 
}
