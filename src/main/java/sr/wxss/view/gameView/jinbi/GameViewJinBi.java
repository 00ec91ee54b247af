/*
 * A coin that loops a spin animation until the player's box overlaps it, then credits goldCount
 * once and plays the vanish frames before flagging itself dead for its list to drop. The
 * constructor's x, y is the coin's bottom-center. The _real fields hold the unscaled box used for
 * drawing, and the inherited weizhix, weizhiy, width and height fields hold the scaled box used
 * for collision.
 */
package sr.wxss.view.gameView.jinbi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.wxss.mms.MainActivity;
import sr.wxss.publicClass.GameObject;
import sr.wxss.view.gameView.GameView;

public class GameViewJinBi extends GameObject
{
	public boolean islive = true;
	public boolean isXiaoShi = false;
	
	public float weizhix_center;
	public float weizhiy_center;
	public float width_real;
	public float height_real;
	public float weizhix_real;
	public float weizhiy_real;
	public Bitmap[] bmp_zu;
	public Bitmap[] bmp_zu_xiaoshi;
	public Bitmap bmp;
	public int bmpIndex;
	
	public int goldCount;
	
	public GameViewJinBi(GameView gameView, int goldCount, Bitmap[] bmp_zu, Bitmap[] bmp_zu_xiaoshi, float weizhix, float weizhiy)
	{
		this.gameView = gameView;
		this.goldCount = goldCount;
		weizhix_center = weizhix;
		weizhiy_center = weizhiy;
		this.bmp_zu = bmp_zu;
		this.bmp_zu_xiaoshi = bmp_zu_xiaoshi;
		bmp = this.bmp_zu[0];
		bmpIndex = 0;
		width_real = bmp.getWidth();
		height_real = bmp.getHeight();
		width = width_real * MainActivity.gameObjectAdaptScale;
		height = height_real * MainActivity.gameObjectAdaptScale;
		weizhix_real = weizhix_center - width_real / 2;
		// The anchor y is the coin's bottom edge, so the box extends upward by its height.
		weizhiy_real = weizhiy_center - height_real;
		this.weizhix = weizhix_center - width / 2;
		this.weizhiy = weizhiy_center - height;
		
	}
	
	@Override
	public void myDraw(Canvas canvas, Paint paint)
	{
		canvas.save();
		// Scaling pivots on the bottom-center, so the unscaled rectangle lands exactly on the
		// scaled box that is checked for collision.
		canvas.scale(MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale, weizhix_real + width_real / 2, weizhiy_real + height_real);
		canvas.drawBitmap(bmp, weizhix_real, weizhiy_real, paint);
		canvas.restore();
	}

	@Override
	public void logic()
	{
		// 图片更新
		if (bmpIndex >= bmp_zu.length)
		{
			// On the tick the index runs past the end, only the index changes, so the current
			// frame stays up one extra tick.
			if (isXiaoShi == false)
			{
				bmpIndex = 0;
			}
			else
			{
				bmpIndex = bmp_zu.length - 1;
				// With the five vanish frames from the list, islive turns false on the sixth tick
				// after the hit.
				islive = false;
			}
		}
		else
		{
			bmp = bmp_zu[bmpIndex];
			bmpIndex++;
		}
		
		// 位置更新
		weizhix = weizhix_real + width_real / 2 - width / 2;
		weizhiy = weizhiy_real + height_real - height;
		
		// 与player碰撞
		if (isXiaoShi == false && 
			weizhix + width > gameView.player.weizhix && weizhix < gameView.player.weizhix + gameView.player.width)
		{
			// Strict comparisons mean boxes that only touch at an edge do not collect the coin.
			if (weizhiy + height > gameView.player.weizhiy && weizhiy < gameView.player.weizhiy + gameView.player.height)
			{
				gameView.player.addGold(goldCount);
				isXiaoShi = true;
				bmpIndex = 0;
				bmp_zu = bmp_zu_xiaoshi;
			}
		}
	}
}
