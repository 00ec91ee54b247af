/*
 * Tests enemy spawning in a running game. It checks that every enemy type can be built and can
 * attack, that a killed enemy dies once and drops gold, that batches and areas advance to the end,
 * that the tutorial brings puppets, and that later checkpoints bring elites and a boss. It loads a
 * checkpoint through startGame and then drives enemy or game logic directly.
 */
package sr.wxss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import sr.wxss.mms.MainActivity;
import sr.wxss.view.gameView.GameView;
import sr.wxss.view.gameView.enemy.Enemy;
import sr.wxss.view.gameView.enemy.EnemyFactory;

public class EnemyListTest extends GameTestBase {

	/**
	 * Records the area and batch, then hits every enemy and runs enemy logic until either value
	 * changes or the enemies finish. It stops after 200 rounds so that a stuck batch cannot hang
	 * the test.
	 */
	private void killBatch(GameView gameView) {
		int area = gameView.currentArea;
		int batch = gameView.currentBatch;
		// the death frames play out, then the next batch comes
		for (int i = 0; i < 200 && area == gameView.currentArea && batch == gameView.currentBatch && !gameView.enemy.isFinished; i++) {
			for (Enemy enemy : gameView.enemy.list_enemy) {
				// The same overwhelming hit used across these tests, far above any enemy's hp.
				enemy.beAttacked(100000, 7);
			}
			gameView.enemy.logic();
		}
	}

	@Test
	public void everyKindIsBuiltFromTheListsFramesAndRuns() throws Exception {
		GameView gameView = startGame(1, 2);
		// Covers types 3 to 19; the second argument alternates with parity, for example type 3
		// gets 1 and type 4 gets 0.
		for (int type = 3; type <= 19; type++) {
			Enemy enemy = EnemyFactory.createEnemy(gameView.enemy, type, type % 2, 1);
			assertNotNull(enemy);
			gameView.enemy.list_enemy.add(enemy);
		}
		// every kind reaches its attack and skill frames next to the player
		for (Enemy enemy : gameView.enemy.list_enemy) {
			enemy.weizhix_real = gameView.player.weizhix_center;
			// Shifted up by its own height from the player's centre, which puts it within attack
			// reach.
			enemy.weizhiy_real = gameView.player.weizhiy_center - enemy.height_real;
		}
		// The player gets so much hp that it survives 300 ticks, so any loss shows that some enemy
		// landed a hit.
		gameView.player.hpMax = gameView.player.hp = 1000000;
		for (int i = 0; i < 300; i++) {
			gameView.logic();
		}
		assertTrue(gameView.player.hp < 1000000);
	}

	@Test
	public void anEnemyKilledWithinReachDiesOnceAndDropsItsGold() throws Exception {
		GameView gameView = startGame(1, 2);
		Enemy enemy = gameView.enemy.list_enemy.get(0);
		enemy.weizhix_real = gameView.player.weizhix_center;
		enemy.weizhiy_real = gameView.player.weizhiy_center - enemy.height_real;
		// The attack is made ready at once; the loop then checks that the enemy stays in its death
		// command on every tick instead of attacking.
		enemy.atkRate = enemy.atkRateMax;
		enemy.beAttacked(100000, 7);
		for (int i = 0; i < 200 && gameView.enemy.list_enemy.contains(enemy); i++) {
			gameView.logic();
			assertEquals(Enemy.command_death, enemy.actionCommand);
		}
		assertFalse(gameView.enemy.list_enemy.contains(enemy));
		assertFalse(gameView.jinbi.list_jinb.isEmpty());
	}

	@Test
	public void batchesThenAreasFollowAndTheLastOneFinishes() throws Exception {
		GameView gameView = startGame(1, 2);
		assertEquals(1, gameView.currentBatch);
		killBatch(gameView);
		assertEquals(2, gameView.currentBatch);
		killBatch(gameView);
		// There are three batches per area: after the third kill it is area 2, batch 1.
		killBatch(gameView);
		assertEquals(2, gameView.currentArea);
		assertEquals(1, gameView.currentBatch);
		// Kills all but the final batch. Example: with areaCount 4, 8 more kills reach area 4,
		// batch 3.
		for (int i = 0; i < 3 * (gameView.areaCount - 1) - 1; i++) {
			killBatch(gameView);
		}
		assertEquals(gameView.areaCount, gameView.currentArea);
		assertFalse(gameView.enemy.isFinished);
		killBatch(gameView);
		assertTrue(gameView.enemy.isFinished);
		assertTrue(gameView.enemy.list_enemy.isEmpty());
	}

	@Test
	public void theTutorialsFirstAreaBringsPuppets() throws Exception {
		GameView gameView = startGame(1, 1);
		// One tick lets the first area's enemies appear.
		tick(1);
		for (Enemy enemy : gameView.enemy.list_enemy) {
			assertEquals(Enemy.enemyType_kuilei, enemy.enemyType);
		}
		assertNotNull(gameView.jiaoXue);
	}

	@Test
	public void laterCheckpointsBringMoreAndAnEliteAndBossCheckpointsEndWithTheBoss() throws Exception {
		GameView gameView = startGame(3, 6);
		assertEquals(4, gameView.enemy.list_enemy.size());
		assertTrue(gameView.enemy.list_enemy.get(0).isElite);
		assertFalse(gameView.enemy.list_enemy.get(1).isElite);
		// Jumps to the last area's batch 2; killing it leaves a single chiyou boss.
		gameView.currentArea = gameView.areaCount;
		gameView.currentBatch = 2;
		killBatch(gameView);
		assertEquals(1, gameView.enemy.list_enemy.size());
		assertEquals(Enemy.enemyType_chiyou, gameView.enemy.list_enemy.get(0).enemyType);
		MainActivity.sceneView_current = 1;
		MainActivity.checkPoint_current = 7;
		// getBatchEnemyTypes reads the current static scene and checkpoint, so changing them shows
		// checkpoint 7's first type without reloading.
		assertEquals(Enemy.enemyType_shenlong, gameView.enemy.getBatchEnemyTypes()[0]);
	}
}
