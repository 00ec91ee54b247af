/*
 * Checks that the app opens on the main menu at design scale 1 on an 800-wide screen, with the
 * start button's bitmap drawn at its coordinates. It also checks that every billing entry point
 * pauses game logic until the unpaid answer is handled, then leaves gold, the pet seal and both
 * item counts unchanged.
 */
package sr.wxss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import sr.wxss.mms.MainActivity;
import sr.wxss.view.MainSurfaceView;
import sr.wxss.view.MainSurfaceViewLogic;
import sr.wxss.view.publicView.shopView.ShopView;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends GameTestBase {

	@Test
	public void opensOnTheMainMenuDrawnAtTheDesignScale() {
		assertEquals(MainSurfaceView.VIEW_MAIN, MainSurfaceView.currentView);
		assertNotNull(view.mainView);
		assertEquals(1f, MainActivity.buttonAdaptScale, 0.001f);
		assertEquals(800f, MainActivity.screenW, 0.5f);
		Bitmap screen = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
		view.mainView.myDraw(new Canvas(screen), new Paint());
		// the start button's placeholder is drawn where the button is
		int x = (int) (view.mainView.button_start.weizhix + 5);
		int y = (int) (view.mainView.button_start.weizhiy + 5);
		assertEquals(screen.getPixel(x, y), view.mainView.button_start.bmp_background.getPixel(5, 5));
	}

	@Test
	public void everyOrderReachesTheStandInAndComesBackUnpaid() {
		MainActivity.editor.putInt("playerGoldCount", 700).commit();
		Runnable[] orders = { MainActivity::jinbi01, MainActivity::jinbi02, MainActivity::jinbi03, MainActivity::jinbi04, MainActivity::jinbi05,
				activity::chongWuJieFeng, activity::goMaiXuanYuanShenFu, activity::gouMaiBaHuangLiuHe, activity::fuhuo };
		// Set beforehand so that its clearing by the answers can be checked.
		ShopView.isBuy = true;
		for (Runnable order : orders) {
			order.run();
			// Logic is paused while an order waits and resumes once idle() lets the answer arrive.
			assertFalse(MainSurfaceViewLogic.isLogic);
			idle();
			assertTrue(MainSurfaceViewLogic.isLogic);
		}
		assertFalse(ShopView.isBuy);
		assertEquals(700, MainActivity.preferences.getInt("playerGoldCount", 0));
		assertFalse(MainActivity.preferences.getBoolean("isChongWuJieFeng", false));
		assertEquals(0, MainActivity.preferences.getInt("type_xuanyuan", 0));
		assertEquals(0, MainActivity.preferences.getInt("type_bahuangliuhe", 0));
	}
}
