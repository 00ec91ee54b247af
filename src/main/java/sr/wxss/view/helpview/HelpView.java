/*
 * Shows the help screen: the background image with the instruction text wrapped in a box 80% of
 * the screen wide, starting 10% from the left and 20% down. Lifting a finger anywhere returns to
 * the main menu; down and move events are ignored.
 */
package sr.wxss.view.helpview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import sr.wxss.mms.MainActivity;
import sr.wxss.mms.R;
import sr.wxss.tool.DrawCustom;
import sr.wxss.tool.LoadImage;
import sr.wxss.view.MainSurfaceView;

/**
 * 帮助页：点击任意处返回主菜单。
 */
public class HelpView {

	public MainSurfaceView mainSurfaceView;
	public Bitmap bmp_background;
	public String text_help = "点击地面移动。点击下方金、木、水、火、土按钮积攒五行标志（最多四个），"
			+ "再点击敌人施放组合法术，点击自己施放增益法术。左上角符咒可直接使用。打败每个区域的所有敌人即可过关。";

	public HelpView(MainSurfaceView mainSurfaceView) {
		this.mainSurfaceView = mainSurfaceView;
		bmp_background = LoadImage.getImageById(mainSurfaceView.mainActivity, R.drawable.helpview_background);
	}

	public void myDraw(Canvas canvas, Paint paint) {
		DrawCustom.drawBackground(bmp_background, canvas, paint);
		// The font size scales with buttonAdaptScale, so 24 is the size at scale 1.
		DrawCustom.drawText(text_help, 24 * MainActivity.buttonAdaptScale, MainActivity.screenW * 0.1f,
				MainActivity.screenH * 0.2f, (int) (MainActivity.screenW * 0.8f), canvas);
	}

	public void onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_MAIN);
		}
	}
}
