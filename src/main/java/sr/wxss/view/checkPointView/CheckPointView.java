/*
 * Shows the level-select screen: each frame draws the scene background with its level buttons, the
 * map, skill-book and shop buttons and the coin count, then one overlay panel chosen by
 * state_current. A tap on one of the three buttons only starts its animation; logic opens the
 * matching panel once that animation finishes, and drops the skill and shop panels when their
 * islive turns false. Progress is read from preferences once at construction, and the view owns
 * the music player and a SoundPool that deteSound releases.
 */
package sr.wxss.view.checkPointView;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.MotionEvent;

import sr.wxss.mms.MainActivity;
import sr.wxss.mms.R;
import sr.wxss.publicClass.ViewButton;
import sr.wxss.tool.BackgroundMusic;
import sr.wxss.tool.DrawCustom;
import sr.wxss.tool.LoadImage;
import sr.wxss.view.MainSurfaceView;
import sr.wxss.view.publicView.jiNengView.JiNengView;
import sr.wxss.view.publicView.shopView.ShopView;

/**
 * 选关界面：当前场景的关卡按钮、地图选择、技能书、商店和金币数。
 */
public class CheckPointView {

	public MainSurfaceView mainSurfaceView;

	//状态 0 普通 1 地图选择 2 技能书 3 商店
	public static final int state_normal = 0;
	public static final int state_ditu = 1;
	public static final int state_jineng = 2;
	public static final int state_shop = 3;
	/**
	 * Selects which panel is drawn on top and which one receives touches; in state_normal taps go
	 * to the three buttons and the level buttons instead.
	 */
	public int state_current = state_normal;

	//每个场景已开启的最高关卡，0表示场景未开启
	public int maxPointScene01;
	public int maxPointScene02;
	public int maxPointScene03;

	public CheckPointViewBackground backGround;
	public CheckPointViewDiTu diTu;
	public JiNengView jiNengView;
	public ShopView shopView;
	public CheckPointViewJinBi jinBi;

	public ViewButton button_ditu;
	public ViewButton button_jineng;
	public ViewButton button_shop;

	public MediaPlayer mediaPlayer;
	public SoundPool soundPool;
	public int sound_guanbi;

	public CheckPointView(MainSurfaceView mainSurfaceView) {
		this.mainSurfaceView = mainSurfaceView;
		MainActivity mainActivity = mainSurfaceView.mainActivity;
		// Scene one defaults to 1 so its first level is open on a fresh save, while scenes two and
		// three default to 0 and start locked.
		maxPointScene01 = MainActivity.preferences.getInt("scene01", 1);
		maxPointScene02 = MainActivity.preferences.getInt("scene02", 0);
		maxPointScene03 = MainActivity.preferences.getInt("scene03", 0);

		// The background reads the maxPointScene fields set just above, so those reads must come
		// first.
		backGround = new CheckPointViewBackground(this);
		jinBi = new CheckPointViewJinBi(this);

		button_ditu = new ViewButton(LoadImage.getImageById(mainActivity, R.drawable.checkpointview_button_ditu));
		button_jineng = new ViewButton(LoadImage.getImageById(mainActivity, R.drawable.checkpointview_button_jineng));
		button_shop = new ViewButton(LoadImage.getImageById(mainActivity, R.drawable.checkpointview_button_shangdian));
		// Buttons sit along the bottom, centred at 8%, 21% and 34% of the screen width and 90% of
		// its height.
		button_ditu.setPositionByCenter(MainActivity.screenW * 0.08f, MainActivity.screenH * 0.9f);
		button_jineng.setPositionByCenter(MainActivity.screenW * 0.21f, MainActivity.screenH * 0.9f);
		button_shop.setPositionByCenter(MainActivity.screenW * 0.34f, MainActivity.screenH * 0.9f);

		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
		sound_guanbi = soundPool.load(mainActivity, R.raw.sound_06, 1);
		// Starts the music of the current scene; sceneView_current must be 1 to 3 for the array
		// lookup in changBackGroundMusic.
		changBackGroundMusic(MainActivity.sceneView_current);
	}

	public void myDraw(Canvas canvas, Paint paint) {
		backGround.myDraw(canvas, paint);
		DrawCustom.drawButton(button_ditu, canvas, paint);
		DrawCustom.drawButton(button_jineng, canvas, paint);
		DrawCustom.drawButton(button_shop, canvas, paint);
		jinBi.myDraw(canvas, paint);
		switch (state_current) {
		case state_ditu:
			diTu.myDraw(canvas, paint);
			break;
		case state_jineng:
			jiNengView.myDraw(canvas, paint);
			break;
		case state_shop:
			shopView.myDraw(canvas, paint);
			break;
		}
	}

	public void logic() {
		backGround.logic();
		jinBi.logic();
		button_ditu.logic();
		button_jineng.logic();
		button_shop.logic();
		switch (state_current) {
		case state_normal:
			// 按钮动画结束后打开对应面板
			if (button_ditu.isAnimaFinish) {
				diTu = new CheckPointViewDiTu(this);
				state_current = state_ditu;
			} else if (button_jineng.isAnimaFinish) {
				jiNengView = new JiNengView(mainSurfaceView);
				state_current = state_jineng;
			} else if (button_shop.isAnimaFinish) {
				shopView = new ShopView(mainSurfaceView);
				state_current = state_shop;
			}
			break;
		case state_ditu:
			diTu.logic();
			break;
		case state_jineng:
			jiNengView.logic();
			// 面板滑出屏幕后回到普通状态
			if (!jiNengView.islive) {
				// The panel is discarded; the next button press constructs a new one.
				jiNengView = null;
				state_current = state_normal;
			}
			break;
		case state_shop:
			shopView.logic();
			if (!shopView.islive) {
				shopView = null;
				state_current = state_normal;
			}
			break;
		}
	}

	public void onTouchEvent(MotionEvent event) {
		switch (state_current) {
		case state_normal:
			// Only the finger lift counts as a tap here, while open panels receive every action of
			// the event.
			if (event.getAction() == MotionEvent.ACTION_UP) {
				float x = event.getX();
				float y = event.getY();
				if (button_ditu.isBeTouched(x, y)) {
					button_ditu.startAnim();
				} else if (button_jineng.isBeTouched(x, y)) {
					button_jineng.startAnim();
				} else if (button_shop.isBeTouched(x, y)) {
					button_shop.startAnim();
				} else {
					// A tap that misses the three buttons is checked against the level buttons.
					backGround.onTouchEvent(x, y);
				}
			}
			break;
		case state_ditu:
			diTu.onTouchEvent(event);
			break;
		case state_jineng:
			jiNengView.onTouchEvent(event);
			break;
		case state_shop:
			shopView.onTouchEvent(event);
			break;
		}
	}

	/**
	 * Only resets the state; the previous panel object stays referenced until the next open
	 * replaces it.
	 */
	public void gotoNormalState() {
		state_current = state_normal;
	}

	public void gotoPause() {
		BackgroundMusic.pause(mediaPlayer);
	}

	/**
	 * Clearing mediaPlayer makes a later gotoPause a no-op, since BackgroundMusic.pause skips
	 * null.
	 */
	public void deteSound() {
		BackgroundMusic.release(mediaPlayer);
		mediaPlayer = null;
		soundPool.release();
	}

	public void playGuanbiSound() {
		if (!MainActivity.isMute) {
			soundPool.play(sound_guanbi, 1, 1, 0, 0, 1);
		}
	}

	/**
	 * 切换到场景scene的背景音乐（1到3）。
	 */
	public void changBackGroundMusic(int scene) {
		// scene is 1-based: scene 2 picks music_scene02 at index 1. The old player is released
		// first so two tracks never overlap.
		int[] music = { R.raw.music_scene01, R.raw.music_scene02, R.raw.music_scene03 };
		BackgroundMusic.release(mediaPlayer);
		mediaPlayer = BackgroundMusic.play(mainSurfaceView.mainActivity, music[scene - 1]);
	}
}
