/*
 * Shows one centered tutorial image that fades in, holds, then fades out. logic() steps the alpha
 * by alphaSpeed each tick and flips the sign of alphaSpeed when freezenRate reaches zero, and
 * myDraw() paints the bitmap with that alpha, scaled about its center. islive goes false once the
 * fade-out reaches zero.
 */
package sr.wxss.view.gameView.jiaoXue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.wxss.mms.MainActivity;
import sr.wxss.mms.R;
import sr.wxss.tool.LoadImage;
import sr.wxss.view.gameView.GameView;

public class GameViewJiaoXue_WuxingTu
{
	public GameView gameView;
	public Bitmap bmp_tu;
	public float width;
	public float height;
	public float weizhix;
	public float weizhiy;
	
	public boolean islive = true;
	/**
	 * Ticks before the fade reverses: at 100 ticks and speed 20, alpha hits 255 on tick 13 (12 ×
	 * 20 = 240, then capped), then fades from tick 100 and reaches 0 with islive false on tick
	 * 112.
	 */
	public int freezenRate = 100;
	public int freezenRateMax = 100;
	public int alphaValue = 0;
	public int alphaSpeed = 20;
	
	public GameViewJiaoXue_WuxingTu(GameView gameView)
	{
		this.gameView = gameView;
		bmp_tu = LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_jiaoxue_xiangke);
		width = bmp_tu.getWidth();
		height = bmp_tu.getHeight();
		weizhix = MainActivity.screenW / 2.0F - width / 2;
		weizhiy = MainActivity.screenH / 2.0F - height / 2;
	}
	
	public void myDraw(Canvas canvas, Paint paint)
	{
		paint.setAlpha(alphaValue);
		canvas.save();
		canvas.scale(MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale, weizhix + width / 2, weizhiy + height / 2);
		canvas.drawBitmap(bmp_tu, weizhix, weizhiy, paint);
		canvas.restore();
		// Restores full opacity because the same Paint is used by other draws.
		paint.setAlpha(255);
	}
	
	public void logic()
	{
		freezenRate--;
		if (freezenRate == 0)
		{
			alphaSpeed *= -1;
		}
		
		if (alphaValue + alphaSpeed <= 0)
		{
			alphaValue = 0;
			islive = false;
		}
		else if (alphaValue + alphaSpeed >= 255)
		{
			alphaValue = 255;
		}
		else
		{
			alphaValue += alphaSpeed;
		}
	}
}
