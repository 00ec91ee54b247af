/*
 * Chooses a buff from the player's current skill logos. It copies up to four logo types into
 * skillNomber01..04, zeroing the unused ones. It then matches on the count and on the order of the
 * types. It returns null when no rule matches, or when the count is 0 or above 4.
 */
package sr.wxss.view.gameView.buffer;

import sr.wxss.view.gameView.player.Player;

public class PlayerBuffFactory {
	
	public static GameObjectBuff createBuffBySkill(Player player)
	{
		GameObjectBuff buff=null;
		// skillCount and the skillNomber fields are written here as a side effect, so they are
		// updated even when no buff is returned.
		player.skillCount=player.list_skillLogo.size();
		switch(player.skillCount)
		{
		case 1:
			player.skillNomber01=player.list_skillLogo.get(0).type;
			player.skillNomber02=player.skillNomber03=player.skillNomber04=0;
			switch(player.skillNomber01)
			{
			case 3:
							buff=new GameObjectBuff_shishen(player,1,0);
							break;
			case 4:
							// Only this single-logo buff takes a strength, which is the player's
							// atk_huo.
							buff=new GameObjectBuff_zhuoshao(player,1,player.atk_huo);
							break;
			case 5:
							buff=new GameObjectBuff_tudun(player,1,0);
							break;
					default:
						break;
			}//switch
			break;
			case 2:
				player.skillNomber01=player.list_skillLogo.get(0).type;
				player.skillNomber02=player.list_skillLogo.get(1).type;
				player.skillNomber03=player.skillNomber04=0;
				switch(player.skillNomber01)
				{
				// Logo types 2 and 3 in either order give huifu at level 1. Any other pair returns
				// null.
				case 2:                         //skillCount2
					//木+水组合
						if(player.skillNomber02==3)
						{
							buff=new GameObjectBuff_huifu(player,1,0);
						}
						break;
				case 3://水
						if(player.skillNomber02==2)
						{
							buff=new GameObjectBuff_huifu(player,1,0);
						}
						break; 
						default:
							break;
				}//switch
				break;
			case 3:
				player.skillNomber01=player.list_skillLogo.get(0).type;
				player.skillNomber02=player.list_skillLogo.get(1).type;
				player.skillNomber03=player.list_skillLogo.get(2).type;
				player.skillNomber04=0;
				//skillCount 3
				if(player.skillNomber01==1&&player.skillNomber02==3&&player.skillNomber03==2)
				{
					buff=new GameObjectBuff_jiasu(player,1,0);
				}
				if(player.skillNomber01==2&&player.skillNomber02==4&&player.skillNomber03==5)
				{
					buff=new GameObjectBuff_tianshihuti(player,1,0);
				}
				if(player.skillNomber01==3&&player.skillNomber02==2&&player.skillNomber03==4)
				{
					buff=new GameObjectBuff_jiedu(player,1,0);
				}
				// With every value 2 or 3, a sum of 6 means 2,2,2 and a sum of 9 means 3,3,3. Only
				// mixed sequences pass; for example 2,3,2 sums to 7 and gives huifu at level 2.
				if(
						(player.skillNomber01==2||player.skillNomber01==3)
						&&(player.skillNomber02==2||player.skillNomber02==3)
						&&(player.skillNomber03==2||player.skillNomber03==3)
						&&player.skillNomber01+player.skillNomber02+player.skillNomber03!=6
						&&player.skillNomber01+player.skillNomber02+player.skillNomber03!=9
						)
				{
					buff=new GameObjectBuff_huifu(player,2,0);
				}
				break;				
				
				
				
			case 4:
				player.skillNomber01=player.list_skillLogo.get(0).type;
				player.skillNomber02=player.list_skillLogo.get(1).type;
				player.skillNomber03=player.list_skillLogo.get(2).type;
				player.skillNomber04=player.list_skillLogo.get(3).type;
				//skillCount 4
				if(
						(player.skillNomber01==2||player.skillNomber01==3)
						&&(player.skillNomber02==2||player.skillNomber02==3)
						&&(player.skillNomber03==2||player.skillNomber03==3)
						&&(player.skillNomber04==2||player.skillNomber04==3)
						&&player.skillNomber01+player.skillNomber02+player.skillNomber03+player.skillNomber04!=8
						&&player.skillNomber01+player.skillNomber02+player.skillNomber03+player.skillNomber04!=12
						)
				{
					buff=new GameObjectBuff_huifu(player,3,0);
				}
				break;	
			default:
				break;
			
		}
		return buff;
	}

}
