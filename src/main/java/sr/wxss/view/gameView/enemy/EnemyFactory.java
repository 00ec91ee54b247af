/*
 * Builds one enemy for a numeric type code. The switch picks the Enemy subclass for codes 3
 * through 19. Each is given the shared GameView from the given EnemyList, the code itself, the
 * facing value, that list's six frame arrays for the kind (stand, move, attack, down, hurt, death,
 * in that order) and the elite flag unchanged. Codes 18 and 19 also receive a skill frame array.
 * Any other code matches no case, so the method returns null and the caller has to check for it.
 */
package sr.wxss.view.gameView.enemy;

/**
 * Maps a numeric enemy type code to its Enemy subclass, passing in the frame arrays that EnemyList
 * holds for that type. The direction argument goes into the subclasses' faceTo parameter.
 */
public class EnemyFactory 
{
	
	/**
	 * 创建敌人
	 * */
	public static Enemy createEnemy(EnemyList enemyList,int enemyType,int enemyDirection,int enemyIsElite)
	{
		// Starts as null and is replaced only when a case matches, which is why an unknown code
		// comes back as null.
		Enemy enemy = null;
		// There is no default branch, so codes below 3 or above 19 leave enemy null.
		switch(enemyType)
		{
		// Type 3 gets null in its move and down slots, and its stand frames fill the attack slot
		// as well as the stand slot.
		case 3:
			enemy = new Enemy_Type_kuilei
					(enemyList.gameView,
					 enemyType,
					 enemyDirection,
					 enemyList.bmpzu_kuilei_stand,
					 null,
					 enemyList.bmpzu_kuilei_stand,
					 null,
					 enemyList.bmpzu_kuilei_hurt,
					 enemyList.bmpzu_kuilei_death,
					 enemyIsElite);
		// Each case ends in break; without it control would fall into the next case and replace
		// the enemy just built with the next type.
		break;
		// Codes 4 through 17 follow one pattern: six arrays in the fixed stand, move, attack,
		// down, hurt, death order. A kind added here must keep that order to line up with the
		// subclass constructor's parameters.
		case 4:
			enemy = new Enemy_Type_kulougongjianshou
					(enemyList.gameView,
					 enemyType,
					 enemyDirection,
					 enemyList.bmpzu_kulougong_stand,
					 enemyList.bmpzu_kulougong_move,
					 enemyList.bmpzu_kulougong_attack,
					 enemyList.bmpzu_kulougong_down,
					 enemyList.bmpzu_kulougong_hurt,
					 enemyList.bmpzu_kulougong_death,
					 enemyIsElite);
			break;
		case 5:
			enemy = new Enemy_Type_kulouhuogongshou
					(enemyList.gameView,
					 enemyType,
					 enemyDirection,
					 enemyList.bmpzu_kulouhuogong_stand,
					 enemyList.bmpzu_kulouhuogong_move,
					 enemyList.bmpzu_kulouhuogong_attack,
					 enemyList.bmpzu_kulouhuogong_down,
					 enemyList.bmpzu_kulouhuogong_hurt,
					 enemyList.bmpzu_kulouhuogong_death,
					 enemyIsElite);
			break;
		case 6:
			enemy = new Enemy_Type_huyao
					(enemyList.gameView,
					 enemyType, 
					 enemyDirection, 
					 enemyList.bmpzu_huyao_stand, 
					 enemyList.bmpzu_huyao_move, 
					 enemyList.bmpzu_huyao_attack, 
					 enemyList.bmpzu_huyao_down,
					 enemyList.bmpzu_huyao_hurt,
					 enemyList.bmpzu_huyao_death, 
					 enemyIsElite);
			break;
		case 7:
			enemy = new Enemy_Type_shiRenE
					(enemyList.gameView,
					 enemyType, 
					 enemyDirection, 
					 enemyList.bmpzu_shirener_stand, 
					 enemyList.bmpzu_shirener_move, 
					 enemyList.bmpzu_shirener_attack, 
					 enemyList.bmpzu_shirener_down,
					 enemyList.bmpzu_shirener_hurt,
					 enemyList.bmpzu_shirener_death, 
					 enemyIsElite);
			break;
		case 8:
			enemy = new Enemy_Type_zhuYao
					(enemyList.gameView,
					 enemyType, 
					 enemyDirection, 
					 enemyList.bmpzu_zhutouyao_stand, 
					 enemyList.bmpzu_zhutouyao_move, 
					 enemyList.bmpzu_zhutouyao_attack, 
					 enemyList.bmpzu_zhutouyao_down,
					 enemyList.bmpzu_zhutouyao_hurt,
					 enemyList.bmpzu_zhutouyao_death, 
					 enemyIsElite);
			break;
		case 9:
			enemy = new Enemy_Type_jiangShi
					(enemyList.gameView,
					 enemyType, 
					 enemyDirection, 
					 enemyList.bmpzu_jiangshi_stand, 
					 enemyList.bmpzu_jiangshi_move, 
					 enemyList.bmpzu_jiangshi_attack, 
					 enemyList.bmpzu_jiangshi_down,
					 enemyList.bmpzu_jiangshi_hurt,
					 enemyList.bmpzu_jiangshi_death, 
					 enemyIsElite);
			break;
		case 10:
			enemy = new Enemy_Type_guiHun
					(enemyList.gameView,
					 enemyType, 
					 enemyDirection, 
					 enemyList.bmpzu_guihun_stand, 
					 enemyList.bmpzu_guihun_move, 
					 enemyList.bmpzu_guihun_attack, 
					 enemyList.bmpzu_guihun_down,
					 enemyList.bmpzu_guihun_hurt,
					 enemyList.bmpzu_guihun_death, 
					 enemyIsElite);
			break;
		case 11:
			enemy = new Enemy_Type_zhaozefushi
					(enemyList.gameView,
					 enemyType, 
					 enemyDirection, 
					 enemyList.bmpzu_fushi_stand, 
					 enemyList.bmpzu_fushi_move, 
					 enemyList.bmpzu_fushi_attack, 
					 enemyList.bmpzu_fushi_down,
					 enemyList.bmpzu_fushi_hurt,
					 enemyList.bmpzu_fushi_death, 
					 enemyIsElite);
			break;
		// Code 12 builds the kind whose attack creates SkillLeiDian. Its arguments line up with
		// that constructor as (gameView, enemy_LeiXing, faceTo, stand, move, attack, down, hurt,
		// death, isJingYing).
		case 12:
			enemy = new Enemy_Type_LeiYa
					(enemyList.gameView,
					 enemyType, 
					 enemyDirection, 
					 enemyList.bmpzu_leiya_stand, 
					 enemyList.bmpzu_leiya_move, 
					 enemyList.bmpzu_leiya_attack, 
					 enemyList.bmpzu_leiya_down,
					 enemyList.bmpzu_leiya_hurt,
					 enemyList.bmpzu_leiya_death, 
					 enemyIsElite);
			break;
		case 13:
			enemy = new Enemy_Type_xieYan
					(enemyList.gameView,
					 enemyType, 
					 enemyDirection, 
					 enemyList.bmpzu_xieyan_stand, 
					 enemyList.bmpzu_xieyan_move, 
					 enemyList.bmpzu_xieyan_attack, 
					 enemyList.bmpzu_xieyan_down,
					 enemyList.bmpzu_xieyan_hurt,
					 enemyList.bmpzu_xieyan_death, 
					 enemyIsElite);
			break;
		case 14:
			enemy = new Enemy_Type_xueWu
					(enemyList.gameView,
					 enemyType, 
					 enemyDirection, 
					 enemyList.bmpzu_xuewu_stand, 
					 enemyList.bmpzu_xuewu_move, 
					 enemyList.bmpzu_xuewu_attack, 
					 enemyList.bmpzu_xuewu_down,
					 enemyList.bmpzu_xuewu_hurt,
					 enemyList.bmpzu_xuewu_death, 
					 enemyIsElite);
			break;
		case 15:
			enemy = new Enemy_Type_guiJiang
					(enemyList.gameView,
					 enemyType, 
					 enemyDirection, 
					 enemyList.bmpzu_guijiang_stand, 
					 enemyList.bmpzu_guijiang_move, 
					 enemyList.bmpzu_guijiang_attack, 
					 enemyList.bmpzu_guijiang_down,
					 enemyList.bmpzu_guijiang_hurt,
					 enemyList.bmpzu_guijiang_death, 
					 enemyIsElite);
			break;
		case 16:
			enemy = new Enemy_Type_shenLong
					(enemyList.gameView,
					 enemyType, 
					 enemyDirection, 
					 enemyList.bmpzu_shenlong_stand, 
					 enemyList.bmpzu_shenlong_move, 
					 enemyList.bmpzu_shenlong_attack, 
					 enemyList.bmpzu_shenlong_down,
					 enemyList.bmpzu_shenlong_hurt,
					 enemyList.bmpzu_shenlong_death, 
					 enemyIsElite);
			break;
		case 17:
			enemy = new Enemy_Type_xuanMing
					(enemyList.gameView, 
					 enemyType, 
					 enemyDirection, 
					 enemyList.bmpzu_xuanming_stand, 
					 enemyList.bmpzu_xuanming_move, 
					 enemyList.bmpzu_xuanming_attack, 
					 enemyList.bmpzu_xuanming_down,
					 enemyList.bmpzu_xuanming_hurt,
					 enemyList.bmpzu_xuanming_death, 
					 enemyIsElite);
			break;
		// Code 18 is one of two cases with an eleventh argument, a skill frame array, placed after
		// the elite flag to match that constructor's parameter order.
		case 18:
			enemy = new Enemy_Type_xingTian
					(enemyList.gameView, 
					 enemyType, 
					 enemyDirection, 
					 enemyList.bmpzu_xingtian_stand, 
					 enemyList.bmpzu_xingtian_move, 
					 enemyList.bmpzu_xingtian_attack, 
					 enemyList.bmpzu_xingtian_down,
					 enemyList.bmpzu_xingtian_hurt,
					 enemyList.bmpzu_xingtian_death, 
					 enemyIsElite,
					 enemyList.bmpzu_xingtian_jineng);
			break;
		// Code 19 builds the boss kind; besides the usual arrays it passes bmpzu_chiyou_jineng,
		// which that constructor keeps in its bmpzu_jineng field.
		case 19:
			enemy = new Enemy_Type_chiYou
					(enemyList.gameView, 
					 enemyType, 
					 enemyDirection, 
					 enemyList.bmpzu_chiyou_stand, 
					 enemyList.bmpzu_chiyou_move, 
					 enemyList.bmpzu_chiyou_attack, 
					 enemyList.bmpzu_chiyou_down,
					 enemyList.bmpzu_chiyou_hurt,
					 enemyList.bmpzu_chiyou_death, 
					 enemyIsElite,
					 enemyList.bmpzu_chiyou_jineng);
			break;
		}
		// Returns the new enemy or null; the factory keeps no reference to it, so adding it to any
		// active list is left to the caller.
		return enemy;
	}

	
}
