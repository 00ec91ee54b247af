/*
 * Places the player and two bone archers at fixed points and runs each skill through the game's
 * skill list until the list drops it. It then checks which enemy lost hp, which buff the enemy
 * carries, or where the player ended up. setUpField restarts the game and rebuilds the field
 * before each skill, so every skill meets enemies at full hp. runUntilEnded gives each skill at
 * most 300 logic steps and fails if the skill is still listed after that. Enemy skills are tested
 * the same way, with the player as the one hurt.
 */
package sr.wxss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.annotation.Config;

import sr.wxss.tool.MathCustom;
import sr.wxss.view.gameView.GameView;
import sr.wxss.view.gameView.Skill.Skill;
import sr.wxss.view.gameView.Skill.SkillBingFengWanLi;
import sr.wxss.view.gameView.Skill.SkillBingFengWanliFactory;
import sr.wxss.view.gameView.Skill.SkillChuanSong;
import sr.wxss.view.gameView.Skill.SkillDiLei;
import sr.wxss.view.gameView.Skill.SkillFactoryCreateDiLei;
import sr.wxss.view.gameView.Skill.SkillFactoryCreateJian;
import sr.wxss.view.gameView.Skill.SkillFeiShaZouShiFactory;
import sr.wxss.view.gameView.Skill.SkillFeiShi;
import sr.wxss.view.gameView.Skill.SkillFengJuanCanYun;
import sr.wxss.view.gameView.Skill.SkillFu;
import sr.wxss.view.gameView.Skill.SkillGongJian;
import sr.wxss.view.gameView.Skill.SkillGuangShu;
import sr.wxss.view.gameView.Skill.SkillJian;
import sr.wxss.view.gameView.Skill.SkillJieYanLiaoYuan;
import sr.wxss.view.gameView.Skill.SkillLeiDian;
import sr.wxss.view.gameView.Skill.SkillLiuXingHuoYu;
import sr.wxss.view.gameView.Skill.SkillLiuXingHuoYuFactory;
import sr.wxss.view.gameView.Skill.SkillPenShe;
import sr.wxss.view.gameView.Skill.SkillTaiShanYaDing;
import sr.wxss.view.gameView.Skill.SkillTuCi;
import sr.wxss.view.gameView.Skill.SkillWuLeiHongDing;
import sr.wxss.view.gameView.Skill.SkillWuleiHongDingFactory;
import sr.wxss.view.gameView.Skill.SkillXingWenShu;
import sr.wxss.view.gameView.buffer.GameObjectBuff;
import sr.wxss.view.gameView.enemy.Enemy;
import sr.wxss.view.gameView.enemy.EnemyFactory;
import sr.wxss.view.gameView.player.Player;

/**
 * Each skill against a bone archer in its reach (near) and one out of it (far); the player stands at
 * (200, 360), near at (500, 360) and far at (500, 200).
 */
public class SkillTest extends GameTestBase {

	/**
	 * Rebuilt by every setUpField call.
	 */
	private GameView gameView;
	private Player player;
	private Enemy near, far;

	private Enemy enemyAt(float x, float y) {
		// The enemy is created at (0, 0), then moved so that its anchor, at fractions offsetX and
		// offsetY of its size, lands on (x, y). With width 100 and offsetX 0.5, x 500 gives
		// weizhix_real 450.
		Enemy enemy = EnemyFactory.createEnemy(gameView.enemy, Enemy.enemyType_kulou_gongshou, 0, 0);
		enemy.weizhix_real = x - enemy.width_real * enemy.offsetX;
		enemy.weizhiy_real = y - enemy.height_real * enemy.offsetY;
		// Recomputes the derived positions, such as weizhiy_center, that the hit checks and the
		// tests read.
		enemy.upDataPosition();
		gameView.enemy.list_enemy.add(enemy);
		return enemy;
	}

	private void setUpField() throws Exception {
		gameView = startGame(1, 2);
		// Removes the level's own enemies, so only near and far can be hit.
		gameView.enemy.list_enemy.clear();
		player = gameView.player;
		// The centre and weizhix_mubiao both get 200 before upDataPosition derives the drawn
		// position from them.
		player.weizhix_center = player.weizhix_mubiao = 200;
		player.weizhiy_center = player.weizhiy_mubiao = 360;
		player.upDataPosition();
		near = enemyAt(500, 360);
		far = enemyAt(500, 200);
		// Aimed skills fire toward near, with far off that line.
		player.target.setTargetPositionByGameObject(near);
	}

	/** Runs the player's skill list until the skill has ended. */
	private void runUntilEnded(Skill skill) {
		// Factories add their skills themselves, so the skill is added here only if it is not
		// already listed.
		if (!gameView.skillList.list_skill.contains(skill)) {
			gameView.skillList.addSkill(skill);
		}
		// Stops as soon as the list drops the skill. The cap turns a skill that never ends into a
		// failed assertion, not a hang.
		for (int i = 0; i < 300 && gameView.skillList.list_skill.contains(skill); i++) {
			gameView.skillList.logic();
		}
		assertFalse(gameView.skillList.list_skill.contains(skill));
	}

	private boolean isHurt(Enemy enemy) {
		// Works only because each enemy starts at full hp.
		return enemy.hp < enemy.hpMax;
	}

	private void assertHitsNearOnly(Skill skill) {
		runUntilEnded(skill);
		assertTrue(isHurt(near));
		assertFalse(isHurt(far));
	}

	@Test
	public void boltSpikesStonesBeamAndMountainHitOnlyWhatIsInTheirReach() throws Exception {
		setUpField();
		assertHitsNearOnly(new SkillFu(player, Skill.typeAttr_huo, 1));
		setUpField();
		SkillTuCi tuCi = new SkillTuCi(player, Skill.typeAttr_jin, 2);
		// Attack is the two attribute attacks times the level. With atk_tu 10 and atk_jin 5 at
		// level 2, that gives 30.
		assertEquals((player.atk_tu + player.atk_jin) * 2, tuCi.atk);
		assertHitsNearOnly(tuCi);
		setUpField();
		assertHitsNearOnly(new SkillFeiShi(player, 0, 1));
		setUpField();
		assertHitsNearOnly(new SkillGuangShu(player, Skill.typeAttr_jin, 2));
		setUpField();
		assertHitsNearOnly(new SkillTaiShanYaDing(player));
	}

	@Test
	public void theLightningBeamPointsAtItsTargetAndHitsItOnEitherSide() throws Exception {
		// Players at 300 and 700 put the enemy, at x 500, to the right and then to the left.
		for (float playerX : new float[] { 300, 700 }) {
			setUpField();
			gameView.enemy.list_enemy.remove(far);
			// a little lower than the enemy, so on the left the beam lies across the ±180 degree seam
			player.weizhix_center = player.weizhix_mubiao = playerX;
			player.weizhiy_center = player.weizhiy_mubiao = near.weizhiy_center + player.height / 2 - near.height / 4;
			player.upDataPosition();
			SkillLeiDian beam = new SkillLeiDian(player, 1);
			gameView.skillList.addSkill(beam);
			// One logic step is enough to set the beam's angle and deal its damage.
			gameView.skillList.logic();
			// The expected angle is measured from the player's drawn centre to the target point.
			assertEquals(MathCustom.getAngle(player.weizhix + player.width / 2, player.weizhiy + player.height / 2, player.target.weizhix, player.target.weizhiy), beam.roation, 0.01);
			assertTrue(isHurt(near));
		}
	}

	/** At scale 2 the explosion, larger than the falling meteor, hits where it is drawn. */
	@Test
	@Config(qualifiers = "w1600dp-h960dp-land-mdpi")
	public void onALargerScreenAMeteorHitsWhatItsExplosionCovers() throws Exception {
		gameView = startGame(1, 2);
		gameView.enemy.list_enemy.clear();
		SkillLiuXingHuoYuFactory factory = new SkillLiuXingHuoYuFactory(gameView.player);
		SkillLiuXingHuoYu meteor = new SkillLiuXingHuoYu(gameView.player, 800, 600, factory.bmp_move, factory.bmp_baozha);
		float x = meteor.weizhix_real, y = meteor.weizhiy_real;
		// The explosion bitmap's width is the unit for the enemy offsets below.
		float size = factory.bmp_baozha[0].getWidth();
		// drawn at twice its size about the bottom centre of its bitmap
		Enemy inside = enemyAt(x + size / 2 - size * 0.95f, y + size - size * 1.9f);
		Enemy outside = enemyAt(x + size / 2 + size * 1.2f, y + size + size * 0.5f);
		// Explodes at once, without the fall.
		meteor.gotoBoomState();
		assertTrue(isHurt(inside));
		assertFalse(isHurt(outside));
	}

	@Test
	public void fireWallAndWhirlwindHitWhatTheyPassWithBurnOrSlow() throws Exception {
		setUpField();
		assertHitsNearOnly(new SkillJieYanLiaoYuan(player));
		// One buff is expected, so the first one is checked.
		assertTrue(near.list_buff.get(0).type == GameObjectBuff.type_zhuoshao);
		setUpField();
		assertHitsNearOnly(new SkillFengJuanCanYun(player));
		assertTrue(near.list_buff.get(0).type == GameObjectBuff.type_jiansu);
	}

	@Test
	public void fieldSkillsHitEveryEnemy() throws Exception {
		setUpField();
		runUntilEnded(new SkillBingFengWanLi(player));
		assertTrue(isHurt(near) && isHurt(far));
		assertEquals(GameObjectBuff.type_bingdong, far.list_buff.get(0).type);
		setUpField();
		runUntilEnded(new SkillXingWenShu(player));
		// The skill takes exactly atk_jin from near.
		assertEquals(near.hpMax - player.atk_jin, near.hp, 0.01);
		assertTrue(isHurt(far));
		setUpField();
		// With far removed, every strike falls on near, so the loss is number times atk.
		gameView.enemy.list_enemy.remove(far);
		SkillWuLeiHongDing wuLei = new SkillWuLeiHongDing(player);
		runUntilEnded(wuLei);
		assertEquals(near.hpMax - SkillWuLeiHongDing.number * wuLei.atk, near.hp, 0.01);
	}

	@Test
	public void chuanSongMovesThePlayerToItsTarget() throws Exception {
		setUpField();
		runUntilEnded(new SkillChuanSong(player));
		assertEquals(player.target.weizhix, player.weizhix_center, 0.01);
		assertEquals(player.target.weizhiy, player.weizhiy_center, 0.01);
	}

	@Test
	public void enemySkillsHurtThePlayer() throws Exception {
		setUpField();
		// Faces near toward the player standing to its left at x 200.
		near.faceTo = Enemy.faceToLeft;
		float hp = player.hp;
		runUntilEnded(new SkillGongJian(near, near.weizhix_center, player.weizhiy + player.height / 2, 1));
		assertTrue(player.hp < hp);
		assertTrue(player.hasBuff(GameObjectBuff.type_zhuoshao));
		hp = player.hp;
		// The mountain skill aims at its caster's target, so near's target must be the player.
		near.target.setTargetPositionByGameObject(player);
		runUntilEnded(new SkillTaiShanYaDing(near));
		assertTrue(player.hp < hp);
		assertFalse(isHurt(far));
	}

	@Test
	public void factoriesAddTheirSkills() throws Exception {
		setUpField();
		// The factory adds its skills in its constructor. With count 2 the list holds two, and
		// index 1 is checked.
		new SkillFactoryCreateJian(player, 2);
		assertEquals(2, gameView.skillList.list_skill.size());
		assertTrue(gameView.skillList.list_skill.get(1) instanceof SkillJian);
		runUntilEnded(gameView.skillList.list_skill.get(1));
		assertTrue(isHurt(near));
		setUpField();
		// The touch target at (350, 330) is away from near, so the first logic step must leave
		// near unhurt.
		player.target.setTargetPositionByTouch(350, 330);
		new SkillFactoryCreateDiLei(player, 1);
		Skill mine = gameView.skillList.list_skill.get(0);
		assertTrue(mine instanceof SkillDiLei);
		gameView.skillList.logic();
		assertFalse(isHurt(near));
		// Shifts near so that its centre sits on the mine's target point before the mine runs out.
		near.weizhix_real += player.target.weizhix - (near.weizhix + near.width / 2);
		near.weizhiy_real += player.target.weizhiy - (near.weizhiy + near.height / 2);
		near.upDataPosition();
		runUntilEnded(mine);
		assertTrue(isHurt(near));
		setUpField();
		// Only the first factory needs createSkill. The checks read indexes 0, 2 and 3 and skip
		// index 1.
		new SkillWuleiHongDingFactory(player).createSkill();
		new SkillBingFengWanliFactory(player);
		new SkillFeiShaZouShiFactory(player);
		assertTrue(gameView.skillList.list_skill.get(0) instanceof SkillWuLeiHongDing);
		assertTrue(gameView.skillList.list_skill.get(2) instanceof SkillBingFengWanLi);
		assertTrue(gameView.skillList.list_skill.get(3) instanceof SkillFeiShi);
	}

	@Test
	public void sprayParticlesHurtTheFirstEnemyTheyReach() throws Exception {
		setUpField();
		// Moves near 150 closer and retargets it, since the target was taken from its old place.
		near.weizhix_real -= 150;
		near.upDataPosition();
		player.target.setTargetPositionByGameObject(near);
		SkillPenShe penShe = new SkillPenShe(player, Skill.typeAttr_shui, 2);
		runUntilEnded(penShe);
		assertTrue(isHurt(near));
		assertFalse(isHurt(far));
	}
}
