/*
 * Tests a loaded game level. It covers field setup, element buttons and walking, pause and resume,
 * winning and unlocking, the scaled win panel, the lose panel, charms, traps, the skill book and
 * shop dialogs, and muted sounds. Each test starts a checkpoint through GameTestBase and then
 * drives it with taps, back presses and ticks.
 */
package sr.wxss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.KeyEvent;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import sr.wxss.constant.BackgroundMap;
import sr.wxss.mms.MainActivity;
import sr.wxss.view.MainSurfaceView;
import sr.wxss.view.MainSurfaceViewLogic;
import sr.wxss.view.gameView.GameView;
import sr.wxss.view.gameView.GameViewTrapItem;
import sr.wxss.view.gameView.buffer.GameObjectBuff;
import sr.wxss.view.gameView.enemy.Enemy;

public class GameViewTest extends GameTestBase {

	private void back() {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	/**
	 * Hits every enemy once; unlike killBatch, it does not run logic, so the caller must tick
	 * afterwards.
	 */
	private void killAll(GameView gameView) {
		for (Enemy enemy : gameView.enemy.list_enemy) {
			enemy.beAttacked(100000, 7);
		}
	}

	@Test
	public void loadsTheFieldOfItsCheckpoint() throws Exception {
		GameView gameView = startGame(2, 3);
		assertTrue(gameView.isDisplay);
		// Scene 2, checkpoint 3 loads BackGroundPoint10 areas, starts at area 1, batch 1, and has
		// one NPC.
		assertEquals(BackgroundMap.BackGroundPoint10, gameView.areaCount);
		assertEquals(1, gameView.currentArea);
		assertEquals(1, gameView.currentBatch);
		assertFalse(gameView.enemy.list_enemy.isEmpty());
		assertEquals(1, gameView.npcList.list_npc.size());
	}

	@Test
	public void elementButtonsQueueLogosAndAGroundTapWalksThePlayer() throws Exception {
		GameView gameView = startGame(1, 2);
		// Fire then earth queue logo types 4 and 5 in tap order; a tap on open ground sets the
		// walk target exactly.
		tap(gameView.GUI.button_huo);
		tap(gameView.GUI.button_tu);
		assertEquals(2, gameView.player.list_skillLogo.size());
		assertEquals(4, gameView.player.list_skillLogo.get(0).type);
		assertEquals(5, gameView.player.list_skillLogo.get(1).type);
		tap(400, 300);
		assertEquals(400, gameView.player.weizhix_mubiao, 0.01);
		assertEquals(300, gameView.player.weizhiy_mubiao, 0.01);
	}

	@Test
	public void backPausesAndATouchResumes() throws Exception {
		GameView gameView = startGame(1, 2);
		back();
		assertEquals(GameView.state_pause, gameView.currentState);
		float x = gameView.player.weizhix_center;
		// While paused, five ticks leave the player where it was; pausing the activity pauses the
		// game again.
		tick(5);
		assertEquals(x, gameView.player.weizhix_center, 0.01);
		tap(400, 300);
		assertEquals(GameView.state_normal, gameView.currentState);
		controller.pause();
		assertEquals(GameView.state_pause, gameView.currentState);
	}

	private void win(GameView gameView) {
		// Kills and ticks until the state leaves normal, capped at 2000 rounds, then requires a
		// win at the last area.
		for (int i = 0; i < 2000 && gameView.currentState == GameView.state_normal; i++) {
			killAll(gameView);
			tick(1);
		}
		assertEquals(GameView.state_win, gameView.currentState);
		assertEquals(gameView.areaCount, gameView.currentArea);
	}

	@Test
	public void winningTheNewestCheckpointUnlocksTheNextAndAReplayUnlocksNothing() throws Exception {
		// Progress 2 makes checkpoint 2 the newest. Winning it saves 3, and replaying it leaves 3.
		MainActivity.editor.putInt("scene01", 2).commit();
		win(playFromLevelSelect(2));
		assertEquals(3, MainActivity.preferences.getInt("scene01", 1));
		// A tap at the screen centre leaves the win panel for level select.
		tap(400, 240);
		assertEquals(MainSurfaceView.VIEW_CHECKPOINTS, MainSurfaceView.currentView);
		assertTrue(view.checkPointView.backGround.isOpen[2]);
		win(playFromLevelSelect(2));
		assertEquals(3, MainActivity.preferences.getInt("scene01", 1));
	}

	/** At scale 2 the win panel is drawn at twice its size over the place kept for it. */
	@Test
	@Config(qualifiers = "w1600dp-h960dp-land-mdpi")
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void onALargerScreenTheWinPanelFillsItsPlace() throws Exception {
		GameView gameView = startGame(1, 2);
		Bitmap screen = Bitmap.createBitmap(1600, 960, Bitmap.Config.ARGB_8888);
		gameView.winView.myDraw(new Canvas(screen), new Paint());
		assertEquals(800, gameView.winView.width, 0.01);
		// Real pixels need native graphics; an opaque pixel two in from the bottom-right corner
		// shows the bitmap covers its whole rect.
		assertEquals(255, Color.alpha(screen.getPixel((int) (gameView.winView.weizhix + gameView.winView.width) - 2, (int) (gameView.winView.weizhiy + gameView.winView.height) - 2)));
	}

	@Test
	public void deathShowsTheLosePanelWhoseReviveStaysUnpaid() throws Exception {
		GameView gameView = startGame(1, 2);
		gameView.player.minusHp(100000, 7);
		// Thirty-one ticks after the lethal hit, the lose state is reached.
		tick(31);
		assertEquals(GameView.state_lose, gameView.currentState);
		press(gameView.button_fuhuo);
		// After the posted work runs, logic resumes but the player stays dead and the lose panel
		// stays up.
		idle();
		assertTrue(MainSurfaceViewLogic.isLogic);
		assertFalse(gameView.player.isLive);
		assertEquals(GameView.state_lose, gameView.currentState);
		press(gameView.button_fanhui);
		assertEquals(MainSurfaceView.VIEW_CHECKPOINTS, MainSurfaceView.currentView);
	}

	@Test
	public void charmButtonSpendsOneAndStartsItsEffect() throws Exception {
		GameView gameView = startGame(1, 2);
		// The count is read first, so the check holds for whatever amount is saved.
		int before = MainActivity.preferences.getInt("type_mingGui", 0);
		tap(gameView.GUI.button_fuzhou[0]);
		assertEquals(before - 1, MainActivity.preferences.getInt("type_mingGui", 0));
		assertTrue(gameView.player.hasBuff(GameObjectBuff.type_wudi));
		tap(gameView.GUI.button_fuzhou[8]);
		// The effect of charm 8 shows only after one tick.
		tick(1);
		assertTrue(gameView.player.fuZhou.isCreateDaDiJingLei);
	}

	@Test
	public void steppingOnTheTrapPoisonsOnce() throws Exception {
		GameView gameView = startGame(1, 2);
		// Switching to area 2 and ticking once brings its trap.
		gameView.currentArea = 2;
		tick(1);
		GameViewTrapItem trap = gameView.trap.list_trap.get(0);
		gameView.player.moveTo(trap.weizhix + trap.width / 2, trap.weizhiy + trap.height / 2);
		// Forty ticks on the trap's centre remove it and leave the poison buff.
		tick(40);
		assertTrue(gameView.trap.list_trap.isEmpty());
		assertTrue(gameView.player.hasBuff(GameObjectBuff.type_zhongdu));
	}

	@Test
	public void skillBookAndShopOpenAndClose() throws Exception {
		GameView gameView = startGame(1, 2);
		tap(gameView.GUI.button_jineng);
		assertEquals(GameView.state_jineng, gameView.currentState);
		back();
		// Twelve ticks let the dialog's closing animation finish before the state checks.
		tick(12);
		assertEquals(GameView.state_normal, gameView.currentState);
		assertNull(gameView.jiNengView);
		tap(gameView.GUI.button_shop);
		assertEquals(GameView.state_shop, gameView.currentState);
		assertNotNull(gameView.shopView);
		back();
		tick(12);
		assertEquals(GameView.state_normal, gameView.currentState);
	}

	@Test
	public void soundsAreSilentWhenMuted() throws Exception {
		GameView gameView = startGame(1, 2);
		MainActivity.isMute = true;
		// Mute is checked at play time; the SoundPool shadow records whether the resource was
		// played.
		gameView.playGameSound(gameView.sound_tudun);
		assertFalse(shadowOf(gameView.soundPool).wasResourcePlayed(sr.wxss.mms.R.raw.sound_tudun));
		MainActivity.isMute = false;
		gameView.playGameSound(gameView.sound_tudun);
		assertTrue(shadowOf(gameView.soundPool).wasResourcePlayed(sr.wxss.mms.R.raw.sound_tudun));
	}
}
