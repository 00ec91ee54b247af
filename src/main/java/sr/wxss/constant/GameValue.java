/*
 * Gathers the game's balance numbers as compile-time constants: first the player's move speed,
 * health, base defence and base attack, then one block per enemy kind with health, attack, attack
 * rate and gold drop chance. Every attack rate is written as a multiple of attackRateBase, so
 * changing that one value rescales all of them together. No method or mutable field exists here.
 */
package sr.wxss.constant;

public class GameValue {
	// attackRate 100 为正常速度
	public static final float playerMoveSpeed = 10; // 玩家移动速度
	/**
	 * Player health is a float while every enemy health below is an int, so arithmetic mixing them
	 * is promoted to float.
	 */
	public static final float playerHp = 800;// 玩家血量
	public static final int playerBaseFangYu = 0;// 玩家基本防御力
	public static final int playerBaseAttack = 10;// 玩家基本攻击力
	/**
	 * Every AttackRate constant is a multiple of this base: with 100 as normal speed, a rate of
	 * attackRateBase * 2 is 200 and attackRateBase * 1.5 is 150.
	 */
	public static final int attackRateBase = 100;
	
	
	public static final int guijiangHp = 1800;// 鬼将血量
	public static final int guijiangAttack = 80;// 鬼将攻击力
	public static final int guijiangAttackRate = attackRateBase;// 鬼将攻击速度
	/**
	 * At 35, this is the highest drop value in the table.
	 */
	public static final int guijiangDiaoluo = 35;// 鬼将金币掉落概率
	
	public static final int xingtianHp = 6000;
	public static final int xingtianAttack = 180;
	public static final int xingtianAttackRate = attackRateBase * 2;
	/**
	 * The four kinds with the most health (xingtian 6000, chiyou 8000, shenlong 3000, xuanming
	 * 2000) all drop 0 gold.
	 */
	public static final int xingtianDiaoluo = 0;
	
	public static final int leiyaHp = 1000;
	public static final int leiyaAttack = 60;
	/**
	 * attackRateBase * 1.5 is the double 150.0, so the cast is needed to store it in an int; with
	 * base 100 it is exact, but a base of 101 would give 151.5, truncated to 151.
	 */
	public static final int leiyaAttackRate = (int)(attackRateBase * 1.5);
	public static final int leiyaDiaoluo = 25;
	
	public static final int chiyouHp = 8000;
	public static final int chiyouAttack = 150;
	public static final int chiyouAttackRate = attackRateBase * 2;
	public static final int chiyouDiaoluo = 0;
	
	public static final int shenlongHp = 3000;
	public static final int shenlongAttack = 100;
	public static final int shenlongAttackRate = attackRateBase;
	public static final int shenlongDiaoluo = 0;
	
	public static final int fushiHp = 800;
	public static final int fushiAttack = 40;
	public static final int fushiAttackRate = attackRateBase;
	public static final int fushiDiaoluo = 23;
	
	public static final int xieyanHp = 1500;
	public static final int xieyanAttack = 65;
	public static final int xieyanAttackRate = attackRateBase;
	public static final int xieyanDiaoluo = 27;
	
	public static final int xuanmingHp = 2000;
	public static final int xuanmingAttack = 60;
	public static final int xuanmingAttackRate = attackRateBase * 2;
	public static final int xuanmingDiaoluo = 0;
	
	public static final int xuewuHp = 1200;
	public static final int xuewuAttack = 70;
	public static final int xuewuAttackRate = attackRateBase;
	public static final int xuewuDiaoluo = 30;
	
	/**
	 * This kind has the lowest figures: 100 health, and an attack of 10, equal to
	 * playerBaseAttack.
	 */
	public static final int kulougongjianHp = 100;
	public static final int kulougongjianAttack = 10;
	public static final int kulougongjianAttackRate = attackRateBase;
	public static final int kulougongjianDiaoluo = 5;
	
	public static final int jiangshiHp = 500;
	public static final int jiangshiAttack = 45;
	public static final int jiangshiAttackRate = attackRateBase;
	public static final int jiangshiDiaoluo = 18;
	
	public static final int kulouhuogongHp = 200;
	public static final int kulouhuogongAttack = 20;
	public static final int kulouhuogongAttackRate = (int)(attackRateBase * 1.5);
	public static final int kulouhuogongDiaoluo = 8;
	
	/**
	 * kuilei defines health only; no attack, rate or drop constants exist for it here.
	 */
	public static final int kuileiHp = 100;
	
	/**
	 * From huyao down to guihun, health (200 to 500), attack (30 to 50) and drop (12 to 20) rise
	 * step by step.
	 */
	public static final int huyaoHp = 200;
	public static final int huyaoAttack = 30;
	public static final int huyaoAttackRate = attackRateBase;
	public static final int huyaoDiaoluo = 12;
	
	public static final int shirenerHp = 300;
	public static final int shirenerAttack = 35;
	public static final int shirenerAttackRate = attackRateBase;
	public static final int shirenerDiaoluo = 13;
	
	public static final int zhutouyaoHp = 400;
	public static final int zhutouyaoAttack = 40;
	public static final int zhutouyaoAttackRate = (int)(attackRateBase * 1.5);
	public static final int zhutouyaoDiaoluo = 15;
	
	public static final int guihunHp = 500;
	public static final int guihunAttack = 50;
	public static final int guihunAttackRate = attackRateBase;
	public static final int guihunDiaoluo = 20;
}
