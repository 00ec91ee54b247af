/*
 * Runs the player's four repeating area skills and grants instant buffs. For LiuXingHuoYu,
 * FeiShaZouShi, DaDiJingLei and BingFengWanLi, the create method only arms a flag and refills the
 * duration and rate counters. Each call to logic then fires the matching Skill factory at a fixed
 * interval until the duration runs out, at which point that skill's state resets. The other create
 * methods add a buff object to player.list_buff straight away and keep no state here.
 */
package sr.wxss.view.gameView.player;

import sr.wxss.view.gameView.Skill.SkillBingFengWanliFactory;
import sr.wxss.view.gameView.Skill.SkillFeiShaZouShiFactory;
import sr.wxss.view.gameView.Skill.SkillLiuXingHuoYuFactory;
import sr.wxss.view.gameView.Skill.SkillWuleiHongDingFactory;
import sr.wxss.view.gameView.buffer.GameObjectBuff_huifu;
import sr.wxss.view.gameView.buffer.GameObjectBuff_jiasu;
import sr.wxss.view.gameView.buffer.GameObjectBuff_jiedu;
import sr.wxss.view.gameView.buffer.GameObjectBuff_tianshihuti;
import sr.wxss.view.gameView.buffer.GameObjectBuff_wudi;

public class PlayerFuZhou
{
	public Player player;

	//流星火雨***********************
	public boolean isCreateLiuXingHuoYu = false;//是否产生流星火雨
	/**
	 * Duration in logic ticks; it counts down while the skill is active and is refilled to the max
	 * on every activation and on expiry.
	 */
	public int liuxinghuoyu_lastTime = 100;//持续时间
	public int liuxinghuoyu_lastTimeMax = 100;
	/**
	 * A firing happens when the counter equals the max and resets it to 0, so the skill fires
	 * every rateMax + 1 ticks, here every 6: ticks 1, 7, ... 97, which is 17 firings in 100 ticks.
	 */
	public int liuxinghuoyu_rate = 5;
	public int liuxinghuoyu_rateMax = 5;
	/**
	 * Built on the first firing of an activation and dropped on expiry, so each activation gets a
	 * fresh factory.
	 */
	public SkillLiuXingHuoYuFactory liuxinghuoyuFactory;


    //飞沙走石**************************
	public boolean isCreateFeiShaZouShi = false;//是否产生飞沙走石
	public int feishazoushi_lastTime = 100;//持续时间
	public int feishazoushi_lastTimeMax = 100;
	public int feishazoushi_rate = 5;
	public int feishazoushi_rateMax = 5;
	public SkillFeiShaZouShiFactory feishazoushiFactory;


	//五雷轰顶\大地惊雷*******************
	public boolean isCreateDaDiJingLei = false;//是否产生大地惊雷
	/**
	 * With rate 20 and a 400-tick duration, this skill fires on ticks 1, 22, 43 and so on up to
	 * tick 400, 20 times per activation.
	 */
	public int dadijinglei_lastTime = 400;//持续时间
	public int dadijinglei_lastTimeMax = 400;
	public int dadijinglei_rate = 20;
	public int dadijinglei_rateMax = 20;
	public SkillWuleiHongDingFactory dadijingleiFactory;

    //冰封万里
	public boolean isCreateBingFengWanLi = false;//是否冰封万里
	public int bingfengwanli_lastTime = 200;//持续时间
	public int bingfengwanli_lastTimeMax = 200;
	public int bingfengwanli_rate = 10;
	public int bingfengwanli_rateMax = 10;
	public SkillBingFengWanliFactory bingfengwanliFactory;


	public PlayerFuZhou(Player player)
	{
		this.player = player;
	}

	public void logic()
	{
		// 流星火雨技能*****************************************
		if(isCreateLiuXingHuoYu)
		{
			if(liuxinghuoyu_rate == liuxinghuoyu_rateMax)
			{
				// The firing that finds no factory only constructs it; createSkill is first called
				// on the next firing, rateMax + 1 ticks later.
				if(liuxinghuoyuFactory == null)
					liuxinghuoyuFactory = new SkillLiuXingHuoYuFactory(this.player);
				else
					liuxinghuoyuFactory.createSkill();
				liuxinghuoyu_rate = 0;
			}else
				liuxinghuoyu_rate++;
			// Decremented on every active tick, whether or not it fired. At zero the counters are
			// refilled and the flag cleared, so a later activation starts from a clean state.
			liuxinghuoyu_lastTime--;

			if(liuxinghuoyu_lastTime<=0)
			{
				//重置
				liuxinghuoyu_lastTime = liuxinghuoyu_lastTimeMax;
				isCreateLiuXingHuoYu = false;
				liuxinghuoyuFactory = null;
			}
		}
		//飞沙走石*******************************************
		if(isCreateFeiShaZouShi)
		{
			if(feishazoushi_rate == feishazoushi_rateMax)
			{
				if(feishazoushiFactory == null)
					feishazoushiFactory = new SkillFeiShaZouShiFactory(this.player);
				else
					feishazoushiFactory.createSkill();
				feishazoushi_rate = 0;
			}else
				feishazoushi_rate++;
			feishazoushi_lastTime--;
			if(feishazoushi_lastTime<=0)
			{
				//重置
				feishazoushi_lastTime = feishazoushi_lastTimeMax;
				isCreateFeiShaZouShi = false;
				feishazoushiFactory = null;
			}
		}
		// 五雷轰顶\大地惊雷******************************************************************
		if(isCreateDaDiJingLei)
		{
			if(dadijinglei_rate == dadijinglei_rateMax)
			{
				if(dadijingleiFactory == null)
					dadijingleiFactory = new SkillWuleiHongDingFactory(this.player);
				else
					dadijingleiFactory.createSkill();
				dadijinglei_rate = 0;
			}else
				dadijinglei_rate++;
			dadijinglei_lastTime--;
			if(dadijinglei_lastTime<=0)
			{
				//重置
				dadijinglei_lastTime = dadijinglei_lastTimeMax;
				isCreateDaDiJingLei = false;
				dadijingleiFactory = null;
			}
		}
		if(isCreateBingFengWanLi)
		{
			if(bingfengwanli_rate == bingfengwanli_rateMax)
			{
				if(bingfengwanliFactory == null)
					bingfengwanliFactory = new SkillBingFengWanliFactory(this.player);
				else
					bingfengwanliFactory.createSkill();
				bingfengwanli_rate = 0;
			}else
				bingfengwanli_rate++;
			bingfengwanli_lastTime--;
			if(bingfengwanli_lastTime<=0)
			{
				//重置
				bingfengwanli_lastTime = bingfengwanli_lastTimeMax;
				isCreateBingFengWanLi = false;
				bingfengwanliFactory = null;
			}
		}
	}

	//明鬼*******************************************************************************
	public void createMingGui(){
		// Each call adds another buff object to the player's buff list.
		player.list_buff.add(new GameObjectBuff_wudi(player, 1, 0));
	}

	//神速*******************************************************************************
	public void createSkillShenSu(){
		player.list_buff.add(new GameObjectBuff_jiasu(player, 1, 0));
	}

	//三清*******************************************************************************
	public void createSkillSanQing()
	{
		player.list_buff.add(new GameObjectBuff_huifu(player, 3, 0));
	}

	//天罡*******************************************************************************
	public void createSkillTianGang()
	{
		player.list_buff.add(new GameObjectBuff_tianshihuti(player, 1, 0));
	}

	//飞沙走石****************************************************************************
	public void createSkillFeiShaZouShi()
	{
		// Calling this while the skill is already active restarts the duration and fires on the
		// next tick, but keeps the existing factory.
		isCreateFeiShaZouShi = true;
		feishazoushi_lastTime = feishazoushi_lastTimeMax;
		feishazoushi_rate = feishazoushi_rateMax;

	}

	public void createSkillBingFengWanLi()
	{
		isCreateBingFengWanLi = true;
		bingfengwanli_lastTime = bingfengwanli_lastTimeMax;
		bingfengwanli_rate = bingfengwanli_rateMax;
	}

	//流星火雨****************************************************************************
	public void createSkillLiuXingHuoYu()
	{
		isCreateLiuXingHuoYu = true;
		liuxinghuoyu_lastTime = liuxinghuoyu_lastTimeMax;
		liuxinghuoyu_rate = liuxinghuoyu_rateMax;

	}

	//道法自然*****************************************************************************
	public void createSkillDaoFaZiRan()
	{
		player.list_buff.add(new GameObjectBuff_jiedu(player, 1, 0));
	}

	//大地惊雷***************************************************************************
	public void createDaDiJingLei()
	{
		isCreateDaDiJingLei = true;
		dadijinglei_lastTime = dadijinglei_lastTimeMax;
		dadijinglei_rate = dadijinglei_rateMax;
	}



}
