/*
 * Keeps a trap's box, its bitmap size times the adapt scale centred on the given point, and tests
 * points against it.
 */
package sr.wxss.view.gameView;

import android.graphics.Bitmap;

import sr.wxss.mms.MainActivity;

/**
 * 一个陷阱，中心在(x,y)，weizhix、weizhiy、width、height为缩放后的范围。
 */
public class GameViewTrapItem {

	public float weizhix, weizhiy;
	public float width, height;

	public GameViewTrapItem(Bitmap bmp, float x, float y) {
		width = bmp.getWidth() * MainActivity.gameObjectAdaptScale;
		height = bmp.getHeight() * MainActivity.gameObjectAdaptScale;
		weizhix = x - width / 2;
		weizhiy = y - height / 2;
	}

	/**
	 * Strict bounds leave edge points outside: a 40×20 bitmap at scale 1.5 centred on (100,200)
	 * gives x 70 to 130 and y 185 to 215.
	 */
	public boolean isContain(float x, float y) {
		return x > weizhix && x < weizhix + width && y > weizhiy && y < weizhiy + height;
	}
}
