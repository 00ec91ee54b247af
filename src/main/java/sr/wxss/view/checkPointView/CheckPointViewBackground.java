/*
 * Builds and runs the level buttons for the scene in MainActivity.sceneView_current: chooseMap
 * picks the background, lays out one button per level and decides which levels are open from saved
 * progress and the licence flag. A tap on an open level starts its button animation, and logic
 * enters the game for the first button whose animation has finished; a tap on a locked level in
 * the licence-only range asks MainActivity to activate the licence.
 */
package sr.wxss.view.checkPointView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import sr.wxss.mms.MainActivity;
import sr.wxss.mms.R;
import sr.wxss.publicClass.ViewButton;
import sr.wxss.tool.DrawCustom;
import sr.wxss.tool.LoadImage;
import sr.wxss.view.MainSurfaceView;

/**
 * 当前场景的背景和关卡按钮。
 */
public class CheckPointViewBackground {

	public CheckPointView checkPointView;
	public Bitmap bmp_background;
	public Bitmap bmp_open, bmp_lock;
	public CheckPointViewPointButton pointButton;
	/**
	 * 第几关是否可以进入，下标0为第1关。
	 */
	public boolean[] isOpen;
	/**
	 * 本场景存档中开启到第几关。
	 */
	public int maxPoint;

	public CheckPointViewBackground(CheckPointView checkPointView) {
		this.checkPointView = checkPointView;
		bmp_open = LoadImage.getImageById(checkPointView.mainSurfaceView.mainActivity, R.drawable.checkpoint_button_open);
		bmp_lock = LoadImage.getImageById(checkPointView.mainSurfaceView.mainActivity, R.drawable.checkpoint_button_lock);
		chooseMap();
	}

	/**
	 * 显示MainActivity.sceneView_current场景。从第一个场景的第4关起，没有激活正版的关卡都不能进入。
	 */
	public void chooseMap() {
		int scene = MainActivity.sceneView_current;
		int[] backgrounds = { R.drawable.checkpointview_background_01, R.drawable.checkpointview_background_02, R.drawable.checkpointview_background_03 };
		int[] maxPoints = { checkPointView.maxPointScene01, checkPointView.maxPointScene02, checkPointView.maxPointScene03 };
		bmp_background = LoadImage.getImageById(checkPointView.mainSurfaceView.mainActivity, backgrounds[scene - 1]);
		maxPoint = maxPoints[scene - 1];
		boolean isZhengBan = MainActivity.preferences.getBoolean("isZhengBan", false);
		int count = scene == MainActivity.sceneView_01 ? MainActivity.checkPoint_07 : MainActivity.checkPoint_06;

		pointButton = new CheckPointViewPointButton();
		// Buttons are spread evenly with one space of margin at each edge: on an 800-pixel-wide
		// screen with 7 levels, space is 100 and centres fall at 100, 200, up to 700.
		pointButton.space = MainActivity.screenW / (count + 1);
		pointButton.weizhix = pointButton.space;
		pointButton.weizhiy = MainActivity.screenH * 0.45f;
		pointButton.height = MainActivity.screenH * 0.08f;
		isOpen = new boolean[count];
		for (int i = 0; i < count; i++) {
			// A level is open only if it has been reached and is either licensed or a free level
			// of scene one; unlicensed with maxPoint 5 in scene one opens levels 1 to 3 and locks
			// 4 and 5, and in scenes two and three nothing opens.
			isOpen[i] = i + 1 <= maxPoint && (isZhengBan || (scene == MainActivity.sceneView_01 && i + 1 < MainActivity.checkPoint_04));
			pointButton.addButton(new ViewButton(isOpen[i] ? bmp_open : bmp_lock));
		}
	}

	public void myDraw(Canvas canvas, Paint paint) {
		DrawCustom.drawBackground(bmp_background, canvas, paint);
		paint.setColor(Color.WHITE);
		paint.setTextSize(24 * MainActivity.buttonAdaptScale);
		for (int i = 0; i < pointButton.list_button.size(); i++) {
			ViewButton button = pointButton.list_button.get(i);
			DrawCustom.drawButton(button, canvas, paint);
			// The number is placed about the button centre, shifted a quarter of the text size
			// left and a third of it down so the digit looks centred.
			canvas.drawText("" + (i + 1), button.weizhix + button.width / 2 - paint.getTextSize() / 4, button.weizhiy + button.height / 2 + paint.getTextSize() / 3, paint);
		}
		paint.reset();
	}

	public void logic() {
		for (int i = 0; i < pointButton.list_button.size(); i++) {
			pointButton.list_button.get(i).logic();
			// 关卡按钮动画结束后进入该关（购买正版成功后IAPListener也会播放button04的动画）
			if (pointButton.list_button.get(i).isAnimaFinish) {
				MainActivity.checkPoint_current = i + 1;
				// 只有打赢本场景最新开启的一关才解锁下一关
				MainActivity.isCheckPointUnlock = i + 1 == maxPoint;
				checkPointView.mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_GAME);
				// Returning at once keeps a second finished button from also switching views in
				// the same frame.
				return;
			}
		}
	}

	public void onTouchEvent(float x, float y) {
		for (int i = 0; i < pointButton.list_button.size(); i++) {
			if (pointButton.list_button.get(i).isBeTouched(x, y)) {
				if (isOpen[i]) {
					pointButton.list_button.get(i).startAnim();
				} else if (MainActivity.sceneView_current != MainActivity.sceneView_01 || i + 1 >= MainActivity.checkPoint_04) {
					if (!MainActivity.preferences.getBoolean("isZhengBan", false)) {
						checkPointView.mainSurfaceView.mainActivity.jiHuoZhengBan();
					}
				}
				return;
			}
		}
	}
}
