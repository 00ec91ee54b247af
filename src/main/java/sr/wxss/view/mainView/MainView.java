/*
 * Drives the main menu screen. The constructor loads and places four buttons and starts the menu
 * music. Touches only start a button's press animation, and logic() performs the navigation once
 * that animation reports finished, so a tap takes effect a few frames later. The sound button is
 * the exception: it toggles MainActivity.isMute, swaps its image and pauses or resumes the music
 * at once. gotoPause and deteSound let the owner pause or release the player kept in mediaPlayer.
 */
package sr.wxss.view.mainView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.view.MotionEvent;

import sr.wxss.mms.MainActivity;
import sr.wxss.mms.R;
import sr.wxss.publicClass.ViewButton;
import sr.wxss.tool.BackgroundMusic;
import sr.wxss.tool.DrawCustom;
import sr.wxss.tool.LoadImage;
import sr.wxss.view.MainSurfaceView;

/**
 * 主菜单：开始、帮助、关于和声音开关。按钮被点击后先播放缩放动画，动画结束时才执行。
 */
public class MainView {

	public MainSurfaceView mainSurfaceView;
	/**
	 * 0 空闲菜单，返回键弹出退出提示（MainActivity）。
	 */
	public int current_state = 0;

	public Bitmap bmp_background;

	public ViewButton button_start;
	public ViewButton button_help;
	public ViewButton button_about;
	public ViewButton button_sound;
	public Bitmap bmp_sound_on, bmp_sound_off;

	public MediaPlayer mediaPlayer;

	public MainView(MainSurfaceView mainSurfaceView) {
		this.mainSurfaceView = mainSurfaceView;
		MainActivity mainActivity = mainSurfaceView.mainActivity;
		bmp_background = LoadImage.getImageById(mainActivity, R.drawable.mainview_background);

		button_start = new ViewButton(LoadImage.getImageById(mainActivity, R.drawable.mainview_button_start));
		button_help = new ViewButton(LoadImage.getImageById(mainActivity, R.drawable.mainview_button_help));
		button_about = new ViewButton(LoadImage.getImageById(mainActivity, R.drawable.mainview_button_about));
		bmp_sound_on = LoadImage.getImageById(mainActivity, R.drawable.mainview_button_sound_on);
		bmp_sound_off = LoadImage.getImageById(mainActivity, R.drawable.mainview_button_sound_off);
		// The sound button starts with the image matching the current mute flag.
		button_sound = new ViewButton(MainActivity.isMute ? bmp_sound_off : bmp_sound_on);
		// 按钮竖排在屏幕右侧，声音开关在左下角
		button_start.setPositionByCenter(MainActivity.screenW * 0.75f, MainActivity.screenH * 0.35f);
		button_help.setPositionByCenter(MainActivity.screenW * 0.75f, MainActivity.screenH * 0.55f);
		button_about.setPositionByCenter(MainActivity.screenW * 0.75f, MainActivity.screenH * 0.75f);
		button_sound.setPositionByCenter(MainActivity.screenW * 0.08f, MainActivity.screenH * 0.88f);

		// Music starts as soon as the menu is built. The returned player is kept for pause, resume
		// and release.
		mediaPlayer = BackgroundMusic.play(mainActivity, R.raw.music_main);
	}

	public void myDraw(Canvas canvas, Paint paint) {
		DrawCustom.drawBackground(bmp_background, canvas, paint);
		DrawCustom.drawButton(button_start, canvas, paint);
		DrawCustom.drawButton(button_help, canvas, paint);
		DrawCustom.drawButton(button_about, canvas, paint);
		DrawCustom.drawButton(button_sound, canvas, paint);
	}

	public void logic() {
		button_start.logic();
		button_help.logic();
		button_about.logic();
		button_sound.logic();
		// Checked in the order start, help, about, so only one view switch happens per frame. The
		// sound button's animation triggers nothing here.
		if (button_start.isAnimaFinish) {
			// 第一次开始游戏先看剧情
			mainSurfaceView.gotoNextView(MainSurfaceView.isPlayerStory ? MainSurfaceView.VIEW_STORY : MainSurfaceView.VIEW_CHECKPOINTS);
		} else if (button_help.isAnimaFinish) {
			mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_HELP);
		} else if (button_about.isAnimaFinish) {
			mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_ABOUT);
		}
	}

	public void onTouchEvent(MotionEvent event) {
		// Only finger lifts count, and the else-if chain lets a single touch hit at most one
		// button.
		if (event.getAction() != MotionEvent.ACTION_UP) {
			return;
		}
		float x = event.getX();
		float y = event.getY();
		if (button_start.isBeTouched(x, y)) {
			button_start.startAnim();
		} else if (button_help.isBeTouched(x, y)) {
			button_help.startAnim();
		} else if (button_about.isBeTouched(x, y)) {
			button_about.startAnim();
		} else if (button_sound.isBeTouched(x, y)) {
			// 声音开关立即生效
			MainActivity.isMute = !MainActivity.isMute;
			// The image is swapped before the animation starts, so the press animation already
			// shows the new state.
			button_sound.bmp_background = MainActivity.isMute ? bmp_sound_off : bmp_sound_on;
			button_sound.startAnim();
			if (MainActivity.isMute) {
				BackgroundMusic.pause(mediaPlayer);
			} else {
				BackgroundMusic.resume(mediaPlayer);
			}
		}
	}

	public void gotoPause() {
		BackgroundMusic.pause(mediaPlayer);
	}

	public void deteSound() {
		BackgroundMusic.release(mediaPlayer);
		// Nulled after release so this field no longer refers to a released player.
		mediaPlayer = null;
	}
}
