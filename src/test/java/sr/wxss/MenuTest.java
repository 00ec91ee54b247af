/*
 * Tests the main menu: the exit prompt on back, the mute toggle, opening and leaving help and
 * about, and story playback on the first start only.
 */
package sr.wxss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import sr.wxss.mms.MainActivity;
import sr.wxss.view.MainSurfaceView;

public class MenuTest extends GameTestBase {

	private void back() {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void backOnTheMenuAsksBeforeLeaving() {
		// Back posts an exit dialog; idle() shows it. The negative button keeps the activity
		// running, and the positive one finishes it.
		back();
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定退出游戏？", shadowOf(dialog).getTitle().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(activity.isFinishing());
		back();
		idle();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void soundButtonSwitchesMuteBothWays() {
		// Each tap flips isMute and swaps the button's bitmap to match.
		tap(view.mainView.button_sound);
		assertTrue(MainActivity.isMute);
		assertEquals(view.mainView.bmp_sound_off, view.mainView.button_sound.bmp_background);
		tap(view.mainView.button_sound);
		assertFalse(MainActivity.isMute);
		assertEquals(view.mainView.bmp_sound_on, view.mainView.button_sound.bmp_background);
	}

	@Test
	public void helpAndAboutOpenAndGoBack() {
		press(view.mainView.button_help);
		assertEquals(MainSurfaceView.VIEW_HELP, MainSurfaceView.currentView);
		// Help closes on a tap anywhere, while about closes on the back key.
		tap(400, 240);
		assertEquals(MainSurfaceView.VIEW_MAIN, MainSurfaceView.currentView);
		press(view.mainView.button_about);
		assertEquals(MainSurfaceView.VIEW_ABOUT, MainSurfaceView.currentView);
		assertNotNull(view.aboutView);
		back();
		assertEquals(MainSurfaceView.VIEW_MAIN, MainSurfaceView.currentView);
	}

	@Test
	public void firstStartPlaysTheStoryThenStartGoesStraightToLevelSelect() {
		// isPlayerStory is true from setup, so Start plays the story.
		press(view.mainView.button_start);
		assertEquals(MainSurfaceView.VIEW_STORY, MainSurfaceView.currentView);
		int pages = view.storyView.text_story.length;
		// Each tap but the last turns one page. Example: with 3 pages, currentPage goes to 1 and
		// then to 2, and the third tap leaves the story.
		for (int i = 0; i < pages - 1; i++) {
			tap(400, 240);
			assertEquals(MainSurfaceView.VIEW_STORY, MainSurfaceView.currentView);
			assertEquals(i + 1, view.storyView.currentPage);
		}
		tap(400, 240);
		assertEquals(MainSurfaceView.VIEW_CHECKPOINTS, MainSurfaceView.currentView);
		assertFalse(MainSurfaceView.isPlayerStory);
		view.gotoNextView(MainSurfaceView.VIEW_MAIN);
		// With the flag cleared, Start now skips the story.
		press(view.mainView.button_start);
		assertEquals(MainSurfaceView.VIEW_CHECKPOINTS, MainSurfaceView.currentView);
	}
}
