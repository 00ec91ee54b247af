/*
 * Tests level select: which checkpoints open from the saved progress key, the paid gate on
 * full-version checkpoints, the map picker, the gold counter, and the skill book and shop dialogs.
 * Each test writes preferences before it opens level select, so the screen reads them as it is
 * built.
 */
package sr.wxss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import java.util.HashMap;

import org.junit.Test;

import sr.wxss.mms.IAPListener;
import sr.wxss.mms.MainActivity;
import sr.wxss.publicClass.TanKuangView;
import sr.wxss.view.MainSurfaceView;
import sr.wxss.view.MainSurfaceViewLogic;
import sr.wxss.view.checkPointView.CheckPointView;

public class CheckPointTest extends GameTestBase {

	/**
	 * Switches screens the way the game does and returns the freshly built level select view.
	 */
	private CheckPointView openLevelSelect() {
		view.gotoNextView(MainSurfaceView.VIEW_CHECKPOINTS);
		return view.checkPointView;
	}

	private void back() {
		// Delivers the back key straight to the activity's onKeyDown, just as a hardware key press
		// would arrive.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void openCheckpointStartsTheGameThereAndAShutOneDoesNothing() {
		// Progress 2 opens checkpoints 1 and 2, so button03 leaves the screen unchanged and
		// button02 starts checkpoint 2 of scene 1.
		MainActivity.editor.putInt("scene01", 2).commit();
		CheckPointView checkPointView = openLevelSelect();
		press(checkPointView.backGround.pointButton.button03);
		assertEquals(MainSurfaceView.VIEW_CHECKPOINTS, MainSurfaceView.currentView);
		press(checkPointView.backGround.pointButton.button02);
		assertEquals(MainSurfaceView.VIEW_GAME, MainSurfaceView.currentView);
		assertEquals(2, MainActivity.checkPoint_current);
		assertEquals(1, MainActivity.sceneView_current);
	}

	@Test
	public void fullVersionCheckpointsStayShutUntilPaid() {
		// With progress 7, isOpen[2] is true but isOpen[3] is false, so checkpoint 4 stays gated.
		MainActivity.editor.putInt("scene01", 7).commit();
		CheckPointView checkPointView = openLevelSelect();
		assertTrue(checkPointView.backGround.isOpen[2]);
		assertFalse(checkPointView.backGround.isOpen[3]);
		press(checkPointView.backGround.pointButton.button04);
		// The press stops the logic flag; it is set again only after idle() runs the work posted
		// to the main thread.
		assertFalse(MainSurfaceViewLogic.isLogic);
		idle();
		assertTrue(MainSurfaceViewLogic.isLogic);
		tick(4);
		assertEquals(MainSurfaceView.VIEW_CHECKPOINTS, MainSurfaceView.currentView);
		assertFalse(MainActivity.preferences.getBoolean("isZhengBan", false));
		// a paid answer, given by the test alone
		press(checkPointView.backGround.pointButton.button04);
		// The listener is called directly with code 1001, after which the game starts at
		// checkpoint 4 and checkpoint 7 shows as open.
		new IAPListener(activity).onBillingFinish(1001, new HashMap<String, String>());
		tick(4);
		assertEquals(MainSurfaceView.VIEW_GAME, MainSurfaceView.currentView);
		assertEquals(4, MainActivity.checkPoint_current);
		view.gotoNextView(MainSurfaceView.VIEW_CHECKPOINTS);
		assertTrue(view.checkPointView.backGround.isOpen[6]);
	}

	@Test
	public void mapPickerSwitchesToAnOpenSceneOnly() {
		MainActivity.editor.putInt("scene02", 1).commit();
		CheckPointView checkPointView = openLevelSelect();
		press(checkPointView.button_ditu);
		assertEquals(CheckPointView.state_ditu, checkPointView.state_current);
		float width = checkPointView.diTu.backGround.width;
		float x = checkPointView.diTu.backGround.weizhix_bg;
		// Taps are placed at 70% of the panel height below its label, measured from the panel's
		// left edge.
		float y = checkPointView.diTu.backGround.weizhiy_lable + checkPointView.diTu.backGround.height * 0.7f;
		// A tap five sixths of the way across leaves scene 1 in place; the middle tap switches to
		// scene 2, which has saved progress, and closes the picker.
		tap(x + width * 5 / 6, y);
		assertEquals(1, MainActivity.sceneView_current);
		tap(x + width / 2, y);
		assertEquals(2, MainActivity.sceneView_current);
		assertEquals(CheckPointView.state_normal, checkPointView.state_current);
		assertEquals(6, checkPointView.backGround.pointButton.list_button.size());
		// scene 2 is the full version's
		assertFalse(checkPointView.backGround.isOpen[0]);
	}

	@Test
	public void goldCounterShowsTheSavedGold() {
		MainActivity.editor.putInt("playerGoldCount", 305).commit();
		CheckPointView checkPointView = openLevelSelect();
		// The count is read when level select is built.
		assertEquals(305, checkPointView.jinBi.shuliang);
		MainActivity.editor.putInt("playerGoldCount", 42).commit();
		// One tick picks up the new value. Example: 42 splits into two digits, {4, 2}.
		tick(1);
		assertEquals(2, checkPointView.jinBi.everyNum.length);
		assertEquals(4, checkPointView.jinBi.everyNum[0]);
	}

	@Test
	public void skillBookShowsSavedSkillsAndBackClosesIt() {
		// With skill_xingwenshu saved as 1, row 1 shows that skill and its elements, while row 0
		// stays unknown.
		MainActivity.editor.putInt("skill_xingwenshu", 1).commit();
		CheckPointView checkPointView = openLevelSelect();
		press(checkPointView.button_jineng);
		assertEquals(CheckPointView.state_jineng, checkPointView.state_current);
		assertTrue(TanKuangView.isSkill);
		assertEquals("星文术  土金水", checkPointView.jiNengView.getRowText(1));
		assertEquals("？？？  未领悟", checkPointView.jiNengView.getRowText(0));
		back();
		// Twelve ticks let the closing animation finish; after that the dialog field is null and
		// isSkill is false.
		tick(12);
		assertEquals(CheckPointView.state_normal, checkPointView.state_current);
		assertNull(checkPointView.jiNengView);
		assertFalse(TanKuangView.isSkill);
		press(checkPointView.button_shop);
		assertNotNull(checkPointView.shopView);
		back();
		tick(12);
		assertEquals(CheckPointView.state_normal, checkPointView.state_current);
	}
}
