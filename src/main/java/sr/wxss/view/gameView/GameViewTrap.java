/*
 * Places at most one poison trap per level, in area 2: logic creates it on first entry, applies
 * one poison buff and removes it when the player's centre is inside it, and clears the list in any
 * other area.
 */
package sr.wxss.view.gameView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import sr.wxss.mms.MainActivity;
import sr.wxss.mms.R;
import sr.wxss.tool.LoadImage;
import sr.wxss.view.gameView.buffer.GameObjectBuff_zhongdu;

/**
 * 陷阱：每关的第二个区域有一个，玩家踩上去中毒一次，陷阱随即消失。
 */
public class GameViewTrap {

	public GameView gameView;
	public Bitmap bmp;
	public List<GameViewTrapItem> list_trap = new ArrayList<GameViewTrapItem>();
	/**
	 * Stays true after the first creation, so once triggered or left behind the trap does not come
	 * back on a return to area 2.
	 */
	public boolean isCreated = false;
	public static final int trapArea = 2;

	public GameViewTrap(GameView gameView) {
		this.gameView = gameView;
		bmp = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, R.drawable.gameview_trap);
	}

	public void myDraw(Canvas canvas, Paint paint) {
		for (int i = 0; i < list_trap.size(); i++) {
			GameViewTrapItem trap = list_trap.get(i);
			canvas.save();
			// The bitmap is scaled about its top-left corner, so its position stays fixed while
			// its size follows gameObjectAdaptScale.
			canvas.scale(MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale, trap.weizhix, trap.weizhiy);
			canvas.drawBitmap(bmp, trap.weizhix, trap.weizhiy, paint);
			canvas.restore();
		}
	}

	public void logic() {
		if (gameView.currentArea != trapArea) {
			list_trap.clear();
			return;
		}
		if (!isCreated) {
			list_trap.add(new GameViewTrapItem(bmp, MainActivity.screenW * 0.5f, MainActivity.screenH * 0.75f));
			isCreated = true;
		}
		for (int i = 0; i < list_trap.size(); i++) {
			GameViewTrapItem trap = list_trap.get(i);
			// 玩家脚下踩在陷阱上
			if (gameView.player.isLive && trap.isContain(gameView.player.weizhix_center, gameView.player.weizhiy_center)) {
				gameView.player.list_buff.add(new GameObjectBuff_zhongdu(gameView.player, 1, 0));
				// Returning right after removal avoids reading past the shortened list.
				list_trap.remove(i);
				return;
			}
		}
	}
}
