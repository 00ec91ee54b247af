package sr.wxss;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import sr.wxss.mms.MainActivity;
import sr.wxss.publicClass.TanKuangView;
import sr.wxss.publicClass.ViewButton;
import sr.wxss.view.MainSurfaceView;
import sr.wxss.view.MainSurfaceViewLogic;
import sr.wxss.view.gameView.GameView;
import sr.wxss.view.gameView.jiaoXue.GameViewJiaoXue;
import sr.wxss.view.publicView.shopView.ShopView;

/**
 * Starts MainActivity as the host does at the 800x480 design size, lets touches through as
 * surfaceCreated does, and drives the current screen with logic ticks and taps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public abstract class GameTestBase {

	protected ActivityController<MainActivity> controller;
	protected MainActivity activity;
	protected MainSurfaceView view;

	@Before
	public void startActivity() {
		// Static state outlives a test in Robolectric's sandbox: start each one as a fresh run does.
		MainSurfaceView.currentView = MainSurfaceView.VIEW_MAIN;
		MainSurfaceView.isPlayerStory = true;
		MainActivity.isMute = false;
		MainActivity.sceneView_current = 1;
		MainActivity.checkPoint_current = 1;
		MainActivity.isCheckPointUnlock = false;
		TanKuangView.isSkill = false;
		ShopView.isBuy = false;
		GameViewJiaoXue.currentPoint = 0;
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		view = activity.mainSurfaceView;
		new MainSurfaceViewLogic(view);
	}

	protected void touch(int action, float x, float y) {
		MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
		view.onTouchEvent(event);
		event.recycle();
	}

	protected void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	protected void tap(ViewButton button) {
		tap(button.weizhix + button.width / 2, button.weizhiy + button.height / 2);
	}

	/** One logic tick of the current screen, as MainSurfaceViewLogic runs it. */
	protected void tick(int times) {
		for (int i = 0; i < times; i++) {
			switch (MainSurfaceView.currentView) {
			case MainSurfaceView.VIEW_MAIN: view.mainView.logic(); break;
			case MainSurfaceView.VIEW_STORY: view.storyView.logic(); break;
			case MainSurfaceView.VIEW_CHECKPOINTS: view.checkPointView.logic(); break;
			case MainSurfaceView.VIEW_GAME: view.gameView.logic(); break;
			}
		}
	}

	/** Runs what was posted to the main thread: dialogs, toasts and the purchase stand-in's answers. */
	protected void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps a button and ticks until its animation has ended and it has acted. */
	protected void press(ViewButton button) {
		tap(button);
		tick(4);
	}

	/** Starts the game at a checkpoint as level select does and waits until it has loaded. */
	protected GameView startGame(int scene, int checkPoint) throws InterruptedException {
		MainActivity.sceneView_current = scene;
		MainActivity.checkPoint_current = checkPoint;
		view.gotoNextView(MainSurfaceView.VIEW_GAME);
		return loaded();
	}

	/** Starts a checkpoint of the current scene from level select, as a player does. */
	protected GameView playFromLevelSelect(int checkPoint) throws InterruptedException {
		view.gotoNextView(MainSurfaceView.VIEW_CHECKPOINTS);
		press(view.checkPointView.backGround.pointButton.list_button.get(checkPoint - 1));
		return loaded();
	}

	private GameView loaded() throws InterruptedException {
		GameView gameView = view.gameView;
		for (int i = 0; i < 500 && !gameView.isDisplay; i++) {
			Thread.sleep(20);
		}
		return gameView;
	}
}
