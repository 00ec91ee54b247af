/*
 * Draws a full-screen black fade: startAnim sets full opacity and logic lowers alpha by 15 per
 * frame, so it clears after 17 frames; at zero nothing is drawn.
 */
package sr.wxss.view.gameView;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import sr.wxss.mms.MainActivity;

/**
 * 全屏黑色遮罩，startAnim后由不透明逐渐变淡（复活时播放）。
 */
public class GameViewMaskView {

	public int alpha = 0;
	public int alphaSpeed = 15;

	public void startAnim() {
		alpha = 255;
	}

	public void myDraw(Canvas canvas, Paint paint) {
		if (alpha > 0) {
			paint.setColor(Color.BLACK);
			paint.setAlpha(alpha);
			canvas.drawRect(0, 0, MainActivity.screenW, MainActivity.screenH, paint);
			paint.reset();
		}
	}

	public void logic() {
		alpha = Math.max(0, alpha - alphaSpeed);
	}
}
