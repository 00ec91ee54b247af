/*
 * Shows the player's saved gold as a number inside the shop panel. The constructor and logic()
 * both read playerGoldCount from MainActivity.preferences, default 0, and place the text at
 * 20.2/26.8 of the shop width and 13.4/14.2 of its height from the shop origin, so a committed
 * purchase appears after the next logic() call.
 */
package sr.wxss.view.publicView.shopView;

import android.graphics.Canvas;
import android.graphics.Paint;

import sr.wxss.mms.MainActivity;

public class ShopViewIntroductionGold {
	// 商店介绍栏对象
	public ShopViewIntroduction shopViewIntroduction;
	// 浮点型 绘制x坐标值
	public float weizhix;
	// 浮点型 绘制y坐标值
	public float weizhiy;
	// 整型 金币显示
	public int gold;

	// 构造器
	public ShopViewIntroductionGold(ShopViewIntroduction shopViewIntroduction) {
		// 获取商店介绍栏对象的引用
		this.shopViewIntroduction = shopViewIntroduction;
		// 设置初始绘制坐标
		weizhix = this.shopViewIntroduction.shopView.weizhix
				+ 20.2f * this.shopViewIntroduction.shopView.width_real / 26.8f;
		weizhiy = this.shopViewIntroduction.shopView.weizhiy 
				+ 13.4f * this.shopViewIntroduction.shopView.height_real / 14.2f;
		// 获取当前持有金币
		gold = MainActivity.preferences.getInt("playerGoldCount", 0);
	}

	// 绘制自己
	public void myDraw(Canvas canvas, Paint paint) {
		// 绘制金币文字
		paint.reset();// 重置画笔
		// Resetting first makes getTextSize() return the default, so the size is always the
		// default times gameObjectAdaptScale and never compounds from one draw to the next.
		paint.setTextSize(paint.getTextSize() * MainActivity.gameObjectAdaptScale);
		canvas.drawText(gold + "", weizhix, weizhiy, paint);
		paint.reset();
	}

	// 自身逻辑计算
	public void logic() {
		// 获取金币数
		gold = MainActivity.preferences.getInt("playerGoldCount", 0);
		// 获取绘制坐标位置
		weizhix = shopViewIntroduction.shopView.weizhix + shopViewIntroduction.shopView.width_real * 20.2f / 26.8f;
		weizhiy = shopViewIntroduction.shopView.weizhiy + shopViewIntroduction.shopView.height_real * 13.4f/14.2f;
	}
}
