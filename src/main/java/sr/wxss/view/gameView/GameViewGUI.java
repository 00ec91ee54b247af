/*
 * Builds, draws and updates the in-game buttons and turns taps on them into actions: element
 * buttons feed skill symbols to the player, talisman buttons spend one stored talisman and fire
 * its effect, and the skill-book and shop buttons open those panels on GameView. onTouchEvent
 * reports whether a button took the tap so GameView does not also treat it as a move or a spell.
 * Talisman counts are read from preferences on every draw and every tap, so purchases made
 * elsewhere show at once.
 */
package sr.wxss.view.gameView;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import sr.wxss.mms.MainActivity;
import sr.wxss.mms.R;
import sr.wxss.publicClass.ViewButton;
import sr.wxss.tool.DrawCustom;
import sr.wxss.tool.LoadImage;
import sr.wxss.view.publicView.shopView.FuZhouIntroduction;

/**
 * 游戏界面的按钮：右下角金木水火土五个五行按钮，左上角九个符咒按钮（显示存档的数量），右上角技能书和商店按钮。
 */
public class GameViewGUI {

	public GameView gameView;
	public ViewButton button_jin, button_mu, button_shui, button_huo, button_tu;
	//下标为五行类型-1
	public ViewButton[] button_wuxing;
	//下标为符咒类型-1，存档名见FuZhouIntroduction.key_fuzhou
	public ViewButton[] button_fuzhou;
	public ViewButton button_jineng, button_shop;

	public GameViewGUI(GameView gameView) {
		this.gameView = gameView;
		MainActivity mainActivity = gameView.mainSurfaceView.mainActivity;
		button_jin = new ViewButton(LoadImage.getImageById(mainActivity, R.drawable.gameview_ui_button_jin));
		button_mu = new ViewButton(LoadImage.getImageById(mainActivity, R.drawable.gameview_ui_button_mu));
		button_shui = new ViewButton(LoadImage.getImageById(mainActivity, R.drawable.gameview_ui_button_shui));
		button_huo = new ViewButton(LoadImage.getImageById(mainActivity, R.drawable.gameview_ui_button_huo));
		button_tu = new ViewButton(LoadImage.getImageById(mainActivity, R.drawable.gameview_ui_button_tu));
		// The order jin, mu, shui, huo, tu gives each button its element type, index plus one,
		// used in onTouchEvent.
		button_wuxing = new ViewButton[] { button_jin, button_mu, button_shui, button_huo, button_tu };
		for (int i = 0; i < button_wuxing.length; i++) {
			// Buttons are laid out from the right edge 80 scaled units apart: index 0 is centred
			// 400 units left of the right edge and index 4 at 80.
			button_wuxing[i].setPositionByCenter(MainActivity.screenW - (button_wuxing.length - i) * 80 * MainActivity.buttonAdaptScale, MainActivity.screenH - 45 * MainActivity.buttonAdaptScale);
		}

		// This order must match FuZhouIntroduction.key_fuzhou and the cases of useFuZhou, since
		// one index picks the image, the saved count and the effect.
		int[] int_fuzhou = { R.drawable.gameview_ui_fuzhou_minggui, R.drawable.gameview_ui_fuzhou_shensu, R.drawable.gameview_ui_fuzhou_sanqing,
				R.drawable.gameview_ui_fuzhou_tiangang, R.drawable.gameview_ui_fuzhou_feishazoushi, R.drawable.gameview_ui_fuzhou_bingfengwanli,
				R.drawable.gameview_ui_fuzhou_liuxinghuoyu, R.drawable.gameview_ui_fuzhou_daofaziran, R.drawable.gameview_ui_fuzhou_dadijinglei };
		button_fuzhou = new ViewButton[int_fuzhou.length];
		for (int i = 0; i < int_fuzhou.length; i++) {
			button_fuzhou[i] = new ViewButton(LoadImage.getImageById(mainActivity, int_fuzhou[i]));
			// Centres run 52 scaled units apart starting at 30, so the ninth button sits at 446.
			button_fuzhou[i].setPositionByCenter((30 + i * 52) * MainActivity.buttonAdaptScale, 30 * MainActivity.buttonAdaptScale);
		}

		button_jineng = new ViewButton(LoadImage.getImageById(mainActivity, R.drawable.checkpointview_button_jineng));
		button_shop = new ViewButton(LoadImage.getImageById(mainActivity, R.drawable.checkpointview_button_shangdian));
		button_jineng.setPositionByCenter(MainActivity.screenW - 150 * MainActivity.buttonAdaptScale, 35 * MainActivity.buttonAdaptScale);
		button_shop.setPositionByCenter(MainActivity.screenW - 55 * MainActivity.buttonAdaptScale, 35 * MainActivity.buttonAdaptScale);
	}

	public void myDraw(Canvas canvas, Paint paint) {
		for (int i = 0; i < button_wuxing.length; i++) {
			DrawCustom.drawButton(button_wuxing[i], canvas, paint);
		}
		paint.setColor(Color.WHITE);
		paint.setTextSize(16 * MainActivity.buttonAdaptScale);
		for (int i = 0; i < button_fuzhou.length; i++) {
			DrawCustom.drawButton(button_fuzhou[i], canvas, paint);
			// The count is drawn toward the right of the button with its baseline on the bottom
			// edge; a missing key shows 0.
			canvas.drawText("" + MainActivity.preferences.getInt(FuZhouIntroduction.key_fuzhou[i], 0), button_fuzhou[i].weizhix + button_fuzhou[i].width * 0.7f, button_fuzhou[i].weizhiy + button_fuzhou[i].height, paint);
		}
		paint.reset();
		DrawCustom.drawButton(button_jineng, canvas, paint);
		DrawCustom.drawButton(button_shop, canvas, paint);
	}

	public void logic() {
		for (int i = 0; i < button_wuxing.length; i++) {
			button_wuxing[i].logic();
		}
		for (int i = 0; i < button_fuzhou.length; i++) {
			button_fuzhou[i].logic();
		}
		button_jineng.logic();
		button_shop.logic();
	}

	/**
	 * 点到按钮时返回true。
	 */
	public boolean onTouchEvent(float x, float y) {
		for (int i = 0; i < button_wuxing.length; i++) {
			if (button_wuxing[i].isBeTouched(x, y)) {
				button_wuxing[i].startAnim();
				// Index 0 to 4 becomes element type 1 to 5.
				gameView.player.addSkillLogo(i + 1);
				return true;
			}
		}
		for (int i = 0; i < button_fuzhou.length; i++) {
			if (button_fuzhou[i].isBeTouched(x, y)) {
				// The press animation plays even when no talisman is left.
				button_fuzhou[i].startAnim();
				// 数量以存档为准（游戏中的商店也会买符咒）
				int number = MainActivity.preferences.getInt(FuZhouIntroduction.key_fuzhou[i], 0);
				// Nothing is spent while the player is dead or the stock is zero, but the tap is
				// still consumed.
				if (number > 0 && gameView.player.isLive) {
					MainActivity.editor.putInt(FuZhouIntroduction.key_fuzhou[i], number - 1);
					// The decrement is committed before the effect runs, so the saved count drops
					// by one per use.
					MainActivity.editor.commit();
					useFuZhou(i + 1);
				}
				return true;
			}
		}
		if (button_jineng.isBeTouched(x, y)) {
			gameView.gotoJiNengState();
			return true;
		}
		if (button_shop.isBeTouched(x, y)) {
			gameView.gotoShopState();
			return true;
		}
		return false;
	}

	/**
	 * 使用第type种符咒（1到9，与FuZhouList同序）。
	 */
	public void useFuZhou(int type) {
		// Types outside 1 to 9 do nothing.
		switch (type) {
		case 1: gameView.player.fuZhou.createMingGui(); break;
		case 2: gameView.player.fuZhou.createSkillShenSu(); break;
		case 3: gameView.player.fuZhou.createSkillSanQing(); break;
		case 4: gameView.player.fuZhou.createSkillTianGang(); break;
		case 5: gameView.player.fuZhou.createSkillFeiShaZouShi(); break;
		case 6: gameView.player.fuZhou.createSkillBingFengWanLi(); break;
		case 7: gameView.player.fuZhou.createSkillLiuXingHuoYu(); break;
		case 8: gameView.player.fuZhou.createSkillDaoFaZiRan(); break;
		case 9: gameView.player.fuZhou.createDaDiJingLei(); break;
		}
	}
}
