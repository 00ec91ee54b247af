/*
 * Tests the player in a loaded level. It covers walking and the walkable band, the four-logo
 * limit, casting from logo mixes, defence and damage buffs, death and revive, gold pickup,
 * equipment bonuses, the draining weapon, charms, and saving unlocked combinations. Each test
 * starts scene 1, checkpoint 2, then calls Player methods directly or taps the GUI.
 */
package sr.wxss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import sr.wxss.constant.GameValue;
import sr.wxss.mms.MainActivity;
import sr.wxss.view.gameView.GameView;
import sr.wxss.view.gameView.Skill.SkillDiLei;
import sr.wxss.view.gameView.Skill.SkillFeiShi;
import sr.wxss.view.gameView.Skill.SkillFu;
import sr.wxss.view.gameView.Skill.SkillXingWenShu;
import sr.wxss.view.gameView.buffer.GameObjectBuff;
import sr.wxss.view.gameView.buffer.GameObjectBuff_wudi;
import sr.wxss.view.gameView.enemy.Enemy;
import sr.wxss.view.gameView.player.Player;

public class PlayerTest extends GameTestBase {

	private Enemy firstEnemy(GameView gameView) {
		return gameView.enemy.list_enemy.get(0);
	}

	@Test
	public void walksToTheTappedPointAndStopsThere() throws Exception {
		Player player = startGame(1, 2).player;
		tap(500, 400);
		// Sixty ticks are enough to arrive, and the player then stops on the exact point.
		tick(60);
		assertEquals(500, player.weizhix_center, 0.01);
		assertEquals(400, player.weizhiy_center, 0.01);
		assertFalse(player.isMove);
		// the walkable band starts at 0.3313 of the height
		player.moveTo(100, 10);
		// Example: 480 * 0.3313 = 159.02, so a target at y 10 is raised to about 159.
		assertEquals(480 * 0.3313f, player.weizhiy_mubiao, 0.01);
	}

	@Test
	public void aFifthLogoIsRefused() throws Exception {
		Player player = startGame(1, 2).player;
		// Four logos are accepted and the fifth is refused, so the list stays at four.
		for (int i = 1; i <= 4; i++) {
			assertTrue(player.addSkillLogo(i));
		}
		assertFalse(player.addSkillLogo(5));
		assertEquals(4, player.list_skillLogo.size());
	}

	@Test
	public void oneFireLogoCastAtAnEnemyAddsASkillAndClearsTheLogos() throws Exception {
		GameView gameView = startGame(1, 2);
		Enemy enemy = firstEnemy(gameView);
		tap(gameView.GUI.button_huo);
		// Tapping an enemy with one fire logo queued casts SkillFu and clears the queue.
		tap(enemy.weizhix + enemy.width / 2, enemy.weizhiy + enemy.height / 2);
		assertEquals(1, gameView.skillList.list_skill.size());
		assertTrue(gameView.skillList.list_skill.get(0) instanceof SkillFu);
		assertTrue(gameView.player.list_skillLogo.isEmpty());
	}

	/** The skill built from three logos, or null when they build none. */
	private Class<?> castThree(GameView gameView, int first, int second, int third) {
		// Clearing first makes get(0) the skill this cast built.
		gameView.skillList.list_skill.clear();
		gameView.player.addSkillLogo(first);
		gameView.player.addSkillLogo(second);
		gameView.player.addSkillLogo(third);
		gameView.player.castSkill(firstEnemy(gameView));
		return gameView.skillList.list_skill.isEmpty() ? null : gameView.skillList.list_skill.get(0).getClass();
	}

	@Test
	public void everyOrderOfAThreeLogoMixBuildsTheSameSkill() throws Exception {
		GameView gameView = startGame(1, 2);
		// Every order of one 1 with two 5s, and of two 1s with one 5; all build SkillDiLei.
		int[][] orders = { { 1, 5, 5 }, { 5, 1, 5 }, { 5, 5, 1 }, { 5, 1, 1 }, { 1, 5, 1 }, { 1, 1, 5 } };
		for (int[] order : orders) {
			assertEquals(SkillDiLei.class, castThree(gameView, order[0], order[1], order[2]));
			// the same mix of four and five throws stones
			assertEquals(SkillFeiShi.class, castThree(gameView, order[0] == 1 ? 4 : 5, order[1] == 1 ? 4 : 5, order[2] == 1 ? 4 : 5));
		}
	}

	@Test
	public void woodAndWaterCastOnThePlayerAddTheHealingBuff() throws Exception {
		GameView gameView = startGame(1, 2);
		Player player = gameView.player;
		tap(gameView.GUI.button_mu);
		tap(gameView.GUI.button_shui);
		tap(player.weizhix + player.width / 2, player.weizhiy + player.height / 2);
		assertTrue(player.hasBuff(GameObjectBuff.type_huifu));
		assertTrue(player.list_skillLogo.isEmpty());
	}

	@Test
	public void hitsAreLessenedByDefenceBlockedByWudiAndHalvedByTudun() throws Exception {
		Player player = startGame(1, 2).player;
		// With defence 30, a type 4 hit of 100 costs 70 and a hit of 20 costs nothing; a type 7
		// hit costs its full 100.
		player.fangyu_huo = 30;
		player.beAttacked(100, 4);
		assertEquals(GameValue.playerHp - 70, player.hp, 0.01);
		player.beAttacked(20, 4);
		assertEquals(GameValue.playerHp - 70, player.hp, 0.01);
		player.beAttacked(100, 7);
		assertEquals(GameValue.playerHp - 170, player.hp, 0.01);
		player.addSkillLogo(5);
		// Casting a buff with logo 5 queued halves the next hit: 100 costs 50.
		player.castBuff();
		player.beAttacked(100, 7);
		assertEquals(GameValue.playerHp - 220, player.hp, 0.01);
		// With the wudi buff, a 100 hit costs nothing.
		player.list_buff.add(new GameObjectBuff_wudi(player, 1, 0));
		player.beAttacked(100, 7);
		assertEquals(GameValue.playerHp - 220, player.hp, 0.01);
	}

	@Test
	public void hpZeroKillsAndReviveRestores() throws Exception {
		Player player = startGame(1, 2).player;
		// A lethal hit sets hp to 0 and makes the player refuse logos.
		player.beAttacked(100000, 7);
		assertFalse(player.isLive);
		assertEquals(0, player.hp, 0.01);
		assertFalse(player.addSkillLogo(1));
		player.moveTo(700, 400);
		tick(10);
		// A dead player ignores moveTo: x stays at 800 / 4 = 200.
		assertEquals(800 / 4f, player.weizhix_center, 0.01);
		// Revive restores full hp and adds the wudi buff.
		player.fuhuo();
		assertTrue(player.isLive);
		assertEquals(player.hpMax, player.hp, 0.01);
		assertTrue(player.hasBuff(GameObjectBuff.type_wudi));
	}

	@Test
	public void aPickedUpCoinRaisesTheSavedGold() throws Exception {
		MainActivity.editor.putInt("playerGoldCount", 100).commit();
		GameView gameView = startGame(1, 2);
		// A coin of 5 dropped at the player's centre is picked up within one tick: 100 becomes 105
		// in both preferences and the static.
		gameView.jinbi.addJinbi(5, gameView.player.weizhix_center, gameView.player.weizhiy_center);
		tick(1);
		assertEquals(105, MainActivity.preferences.getInt("playerGoldCount", 0));
		assertEquals(105, Player.playerGoldCount);
	}

	@Test
	public void theEquippedWeaponMagicItemAndPetChangeThePlayer() throws Exception {
		// Weapon 6, magic item 1 and pet 3 give fire attack +20 +10, metal attack -20 +10 and
		// earth defence +15.
		MainActivity.editor.putInt("useWuQi", 6).putInt("useFaShi", 1).putInt("useChongWu", 3).commit();
		Player player = startGame(1, 2).player;
		tick(1);
		int base = GameValue.playerBaseAttack;
		assertEquals(base + 20 + 10, player.atk_huo);
		assertEquals(base - 20 + 10, player.atk_jin);
		assertEquals(GameValue.playerBaseFangYu + 15, player.fangyu_tu);
	}

	@Test
	public void theDrainingWeaponTakesFiveHpEachSecondButNeverKills() throws Exception {
		// With weapon 5, twenty logic calls take 5 hp; from 3 hp they stop at 1, and the player
		// stays alive.
		MainActivity.editor.putInt("useWuQi", 5).commit();
		Player player = startGame(1, 2).player;
		for (int i = 0; i < 20; i++) {
			player.logic();
		}
		assertEquals(GameValue.playerHp - 5, player.hp, 0.01);
		player.hp = 3;
		for (int i = 0; i < 20; i++) {
			player.logic();
		}
		assertEquals(1, player.hp, 0.01);
		assertTrue(player.isLive);
	}

	@Test
	public void charmsAddTheirBuffs() throws Exception {
		Player player = startGame(1, 2).player;
		player.fuZhou.createSkillShenSu();
		player.fuZhou.createSkillTianGang();
		player.fuZhou.createSkillSanQing();
		assertTrue(player.hasBuff(GameObjectBuff.type_jiasu));
		assertTrue(player.hasBuff(GameObjectBuff.type_jinGangShu));
		assertTrue(player.hasBuff(GameObjectBuff.type_huifu));
		// The speed charm sets move speed to twice its maximum.
		assertEquals(player.moveSpeedMax * 2, player.moveSpeed, 0.01);
	}

	@Test
	public void theFirstCastOfANamedCombinationSavesItsSkillKey() throws Exception {
		GameView gameView = startGame(1, 2);
		Player player = gameView.player;
		// Metal, earth and water cast at an enemy build SkillXingWenShu, and the first cast saves
		// its key as 1.
		player.addSkillLogo(5);
		player.addSkillLogo(1);
		player.addSkillLogo(3);
		player.castSkill(firstEnemy(gameView));
		assertTrue(gameView.skillList.list_skill.get(0) instanceof SkillXingWenShu);
		assertEquals(1, MainActivity.preferences.getInt("skill_xingwenshu", 0));
		assertEquals(1, MainActivity.skillIsLock_xingwenshu);
		player.addSkillLogo(1);
		player.addSkillLogo(3);
		player.addSkillLogo(2);
		// The same unlock holds for a buff cast; logos 1, 3 and 2 set skillIsLock_yufengshu.
		player.castBuff();
		assertEquals(1, MainActivity.skillIsLock_yufengshu);
	}
}
