/*
 * Applies the effect of the player's chosen talisman kind, either as a one-time attack bonus in
 * the constructor or as a periodic effect that runs each time logic is called. The periodic kinds
 * share one counter that starts full, so each fires on its first call and then every
 * freezenRateMax + 1 calls, every 21 with the defaults.
 */
package sr.wxss.view.gameView.player;

import sr.wxss.mms.MainActivity;
import sr.wxss.view.gameView.Skill.Skill;
import sr.wxss.view.publicView.shopView.FaShiIntroduction;

public class PlayerFaShi
{
	public Player player;
	public int type;

	public int freezenRate = 20;
	public int freezenRateMax = 20;

	public boolean isAbleUse = true;

	public PlayerFaShi(Player player)
	{
		this.player = player;
		// The kind comes from the saved "useFaShi" setting. type_lingzhu adds its attack bonus here,
		// once per instance, and has no per-tick effect.
		type = MainActivity.preferences.getInt("useFaShi", 0);

		switch (type)
		{
			case FaShiIntroduction.type_lingzhu:
                this.player.atk_huo += 10;
                this.player.atk_jin += 10;
                this.player.atk_mu += 10;
                this.player.atk_shui += 10;
                this.player.atk_tu += 10;
				break;
		}

	}

	public void logic()
	{
		switch (type)
		{
			case FaShiIntroduction.type_huichunyu:
				if(freezenRate<freezenRateMax)
				{
					freezenRate++;
				}else
				{
					//增加玩家生命,
					this.player.addHp(8);
					freezenRate = 0;
				}
				break;
			case FaShiIntroduction.type_leihuoyin:
				if(freezenRate<freezenRateMax)
				{
					freezenRate++;
				}else
				{
					for(int i=0;i<this.player.gameView.enemy.list_enemy.size();i++)
					{
						// An enemy is hit when its center lies within one player width
						// horizontally and one player height vertically of the player's center.
						if(Math.abs(this.player.weizhix_center - this.player.gameView.enemy.list_enemy.get(i).weizhix_center)<this.player.width&&Math.abs(this.player.weizhiy_center - this.player.gameView.enemy.list_enemy.get(i).weizhiy_center)<this.player.height)
						{
							this.player.gameView.enemy.list_enemy.get(i).beAttacked(40, Skill.typeAttr_null);
						}
					}
					freezenRate = 0;
				}
				break;
			case FaShiIntroduction.type_xuanyuan:
				if(freezenRate<freezenRateMax)
				{
					freezenRate++;
				}else
				{
					//增加玩家生命,
					if(this.player.hp+20f <this.player.hpMax)
					{
						this.player.hp += 20f;
					}else
					{
						this.player.hp = this.player.hpMax;
					}
					freezenRate = 0;
				}
				break;

		}
	}

}
