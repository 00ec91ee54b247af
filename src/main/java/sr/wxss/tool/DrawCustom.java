/*
 * Static drawing helpers that wrap text into a white StaticLayout, scale a background bitmap to
 * cover MainActivity's screen size, and scale a button about its own centre. Each helper saves the
 * canvas before changing its matrix and restores it afterwards, so later drawing on the same
 * canvas is unaffected.
 */
package sr.wxss.tool;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import sr.wxss.mms.MainActivity;
import sr.wxss.publicClass.ViewButton;

public class DrawCustom {

	public static void drawText(String String2,float textSize,float x,float y,int width,Canvas mCanvas)
	{
		mCanvas.save();
		TextPaint textPaint = new TextPaint();// 设置画笔信息
		textPaint.setColor(Color.WHITE);
		textPaint.setTextSize(textSize);
		// 设置静态布局
		StaticLayout layout = new StaticLayout(String2, textPaint, width,// 约束条件：文字宽度
				Layout.Alignment.ALIGN_NORMAL,// 文字对齐方式：正常（左对齐）
				1.0F, 0.0F, // 下一行与上一行或者上下字的间距：正常
				true);// 是否保留字体与顶部和底部的距离
		
		// The layout draws from its own origin, so translating puts the text's top-left at (x, y);
		// restore undoes the shift.
		mCanvas.translate(x,y);
		layout.draw(mCanvas);

		mCanvas.restore();
	}
	
	/**
	 * 背景图铺满全屏（取较大的缩放比，多出的一边被裁掉）。
	 */
	public static void drawBackground(Bitmap bmp, Canvas canvas, Paint paint)
	{
		float scale = AdapScreen.getScaleValue(bmp.getWidth(), bmp.getHeight(), MainActivity.screenW, MainActivity.screenH, 0);
		canvas.save();
		// With the pivot at the origin the image stays anchored top-left, so any overflow falls
		// past the right or bottom edge.
		canvas.scale(scale, scale, 0, 0);
		canvas.drawBitmap(bmp, 0, 0, paint);
		canvas.restore();
	}
	
	/**
	 * 按钮图片按buttonAdaptScale以自身中心缩放，与ViewButton的触屏框一致。
	 */
	public static void drawButton(ViewButton button, Canvas canvas, Paint paint)
	{
		canvas.save();
		canvas.scale(MainActivity.buttonAdaptScale, MainActivity.buttonAdaptScale, button.weizhix_real + button.width_real / 2, button.weizhiy_real + button.height_real / 2);
		button.myDraw(canvas, paint);
		canvas.restore();
	}
	
}
