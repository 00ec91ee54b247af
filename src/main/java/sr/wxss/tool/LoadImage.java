/*
 * Decodes a bitmap from a resource id through the context's Resources; the views here load their
 * images this way.
 */
package sr.wxss.tool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class LoadImage {

	/**
	 * 按资源id读取图片。图片放在drawable-nodpi中，不随屏幕密度缩放，缩放统一由buttonAdaptScale和gameObjectAdaptScale完成。
	 */
	public static Bitmap getImageById(Context context, int id) {
		return BitmapFactory.decodeResource(context.getResources(), id);
	}
}
