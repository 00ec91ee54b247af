/*
 * Shows the intro story one page at a time over a background while music plays, turning one page
 * on each touch release. Past the last page it clears MainSurfaceView.isPlayerStory and switches
 * to level select. gotoPause pauses the music and deteSound releases it.
 */
package sr.wxss.view.storyView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.view.MotionEvent;

import sr.wxss.mms.MainActivity;
import sr.wxss.mms.R;
import sr.wxss.tool.BackgroundMusic;
import sr.wxss.tool.DrawCustom;
import sr.wxss.tool.LoadImage;
import sr.wxss.view.MainSurfaceView;

/**
 * 剧情：点击翻页，最后一页之后进入选关，以后开始游戏不再播放剧情。
 */
public class StoryView {

	public MainSurfaceView mainSurfaceView;
	public Bitmap bmp_background;
	public MediaPlayer mediaPlayer;

	public String[] text_story = {
			"上古之时，五行失衡，妖魔自幽冥而出，祸乱人间。",
			"少年拜入仙门，随师父修习金、木、水、火、土五行之术。",
			"五行相生相克，组合施法方能克敌。少年辞别师门，踏上降妖之路。"
	};
	/**
	 * Index into text_story; onTouchEvent clamps it, so it stays between 0 and length - 1.
	 */
	public int currentPage = 0;

	public StoryView(MainSurfaceView mainSurfaceView) {
		this.mainSurfaceView = mainSurfaceView;
		bmp_background = LoadImage.getImageById(mainSurfaceView.mainActivity, R.drawable.storyview_background);
		mediaPlayer = BackgroundMusic.play(mainSurfaceView.mainActivity, R.raw.music_main);
	}

	public void myDraw(Canvas canvas, Paint paint) {
		DrawCustom.drawBackground(bmp_background, canvas, paint);
		// The text size is 28 scaled by buttonAdaptScale, drawn 10% in from the left and 70% down,
		// with 80% of the screen width as its width argument.
		DrawCustom.drawText(text_story[currentPage], 28 * MainActivity.buttonAdaptScale, MainActivity.screenW * 0.1f,
				MainActivity.screenH * 0.7f, (int) (MainActivity.screenW * 0.8f), canvas);
	}

	public void logic() {
	}

	public void onTouchEvent(MotionEvent event) {
		// Only the release counts, so a down-and-up tap turns exactly one page.
		if (event.getAction() != MotionEvent.ACTION_UP) {
			return;
		}
		currentPage++;
		if (currentPage >= text_story.length) {
			// Clamped back so a later draw still indexes a real page. Example: with 3 pages, the
			// third release makes currentPage 3 and this sets it back to 2.
			currentPage = text_story.length - 1;
			// The static flag is cleared, so from now on Start goes straight to level select.
			MainSurfaceView.isPlayerStory = false;
			mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_CHECKPOINTS);
		}
	}

	public void gotoPause() {
		BackgroundMusic.pause(mediaPlayer);
	}

	public void deteSound() {
		BackgroundMusic.release(mediaPlayer);
		// Cleared after release so this view no longer holds the player.
		mediaPlayer = null;
	}
}
