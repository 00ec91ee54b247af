/*
 * Drives the shop panel with taps and checks what the purchases leave in MainActivity.preferences,
 * which the tests read back through saved(). Each test first calls openShop, or sets `shop`
 * itself, because every helper reads that field. Tabs, rows and the introduction's button are
 * tapped at their drawn centres through tapPanel, so the same steps also run at button scale 2.
 * Gold buys are checked by the drop in saved gold, and tapping the button of a row already bought
 * equips it. Orders that go to billing come back unpaid and change nothing, and a direct
 * IAPListener.onBillingFinish call then grants them.
 */
package sr.wxss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.KeyEvent;

import java.util.HashMap;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import sr.wxss.mms.IAPListener;
import sr.wxss.mms.MainActivity;
import sr.wxss.publicClass.TanKuangViewListElement;
import sr.wxss.publicClass.TanKuangViewTab;
import sr.wxss.view.MainSurfaceView;
import sr.wxss.view.gameView.GameView;
import sr.wxss.view.publicView.shopView.ChongWuList;
import sr.wxss.view.publicView.shopView.FaShiList;
import sr.wxss.view.publicView.shopView.FuZhouList;
import sr.wxss.view.publicView.shopView.ShopView;
import sr.wxss.view.publicView.shopView.ShopViewIntroduction;
import sr.wxss.view.publicView.shopView.WuQiList;

public class ShopTest extends GameTestBase {

	/**
	 * Null until openShop runs. The in-game test points it at gameView.shopView instead.
	 */
	private ShopView shop;

	/** The shop as level select opens it, slid into place. */
	private void openShop(int gold) {
		// The gold is seeded before the view is opened, so each purchase is checked against a
		// known balance read back from the same key.
		MainActivity.editor.putInt("playerGoldCount", gold).commit();
		view.gotoNextView(MainSurfaceView.VIEW_CHECKPOINTS);
		press(view.checkPointView.button_shop);
		shop = view.checkPointView.shopView;
		// Ten ticks are allowed for the slide-in. The assertion fails here, and not later with
		// taps that miss a panel still moving.
		tick(10);
		assertTrue(shop.isFinialPosition);
	}

	/** Taps a point given in the panel's 800x480 units, where the panel draws it on screen. */
	private void tapPanel(float x, float y) {
		// Scales the offset from the panel origin by buttonAdaptScale. With weizhix 100, x 300 and
		// scale 2, the tap lands at 100 + 200 * 2 = 500. At scale 1 it is the point unchanged.
		tap(shop.weizhix + (x - shop.weizhix) * MainActivity.buttonAdaptScale, shop.weizhiy + (y - shop.weizhiy) * MainActivity.buttonAdaptScale);
	}

	private void tapTab(int index) {
		TanKuangViewTab tab = shop.list_tab.get(index);
		tapPanel(tab.weizhix_real + tab.width_real / 2, tab.weizhiy_real + tab.height_real / 2);
	}

	/**
	 * Finds a row by its type, not its index, so the tests do not depend on row order. An absent
	 * type fails with that type in the message.
	 */
	private TanKuangViewListElement row(int type) {
		for (TanKuangViewListElement element : shop.listView.list_element) {
			if (element.type == type) {
				return element;
			}
		}
		throw new AssertionError("no row " + type);
	}

	private void tapRow(int type) {
		TanKuangViewListElement element = row(type);
		tapPanel(element.weizhix + element.width_real / 2, element.weizhiy + element.height_real / 2);
	}

	private void tapButton() {
		// The introduction belongs to the row tapped last, so in these tests tapButton always
		// follows a tapRow.
		ShopViewIntroduction introduction = (ShopViewIntroduction) shop.shuoMing;
		tapPanel(introduction.button.weizhix_bg + introduction.button.width_bg / 2, introduction.button.weizhiy_bg + introduction.button.height_bg / 2);
	}

	private int saved(String key) {
		// Unsaved keys read as 0, so "never bought" and "bought none" look the same here.
		return MainActivity.preferences.getInt(key, 0);
	}

	@Test
	public void eachTabListsItsRows() {
		openShop(0);
		// The weapon list is the one shown on opening, with seven rows.
		assertTrue(shop.listView instanceof WuQiList);
		assertEquals(7, shop.listView.list_element.size());
		// the band just above a tab is not the tab
		TanKuangViewTab tab = shop.list_tab.get(1);
		// Taps half a tab height above the tab's top edge. The list staying unchanged shows that
		// the hit test checks the tab's vertical bounds, not only its column.
		tapPanel(tab.weizhix_real + tab.width_real / 2, tab.weizhiy_real - tab.height_real / 2);
		assertTrue(shop.listView instanceof WuQiList);
		tapTab(1);
		assertTrue(shop.listView instanceof FaShiList);
		assertEquals(4, shop.listView.list_element.size());
		tapTab(2);
		assertTrue(shop.listView instanceof FuZhouList);
		assertEquals(9, shop.listView.list_element.size());
		tapTab(3);
		assertTrue(shop.listView instanceof ChongWuList);
		assertEquals(5, shop.listView.list_element.size());
	}

	@Test
	public void weaponIsBoughtWithGoldAndEquipped() {
		openShop(1200);
		// From 1200 to 200: row 2 costs 1000 gold and is saved as owned.
		tapRow(2);
		tapButton();
		assertEquals(1, saved("type_chunyangjian"));
		assertEquals(200, saved("playerGoldCount"));
		assertEquals(TanKuangViewListElement.state_yigoumai, row(2).currentState);
		// With 200 left, row 3 is refused with a toast, and neither its count nor the gold
		// changes.
		tapRow(3);
		tapButton();
		idle();
		assertEquals("金币不足", ShadowToast.getTextOfLatestToast());
		assertEquals(0, saved("type_qiushuijian"));
		assertEquals(200, saved("playerGoldCount"));
		// Once row 2 is owned, its button equips it, and useWuQi takes the row's type, 2.
		tapRow(2);
		tapButton();
		assertEquals(2, saved("useWuQi"));
		assertEquals(TanKuangViewListElement.state_yishiyong, row(2).currentState);
	}

	/** At scale 2 rows and buttons react only where they are drawn. */
	@Test
	@Config(qualifiers = "w1600dp-h960dp-land-mdpi")
	public void onALargerScreenTheChosenWeaponIsBoughtAndThePetsSealOpens() {
		openShop(1200);
		// A 1600x960 mdpi screen is twice the 800x480 design size, which gives scale 2.
		assertEquals(2, MainActivity.buttonAdaptScale, 0.01);
		tapRow(2);
		tapButton();
		assertEquals(1, saved("type_chunyangjian"));
		assertEquals(200, saved("playerGoldCount"));
		tapTab(3);
		tick(1);
		ChongWuList list = (ChongWuList) shop.listView;
		tapPanel(list.jieFengButton.weizhix_real + list.jieFengButton.width_real / 2, list.jieFengButton.weizhiy_real + list.jieFengButton.height_real / 2);
		// The button reaching its maximum press scale is the sign that the tap registered on it.
		assertEquals(list.jieFengButton.maxScaleValue, list.jieFengButton.scalseCurrent, 0.01);
	}

	@Test
	public void magicItemIsBoughtAndEquippedAndTheSoldOneReachesTheStandIn() {
		// From 1600 to 100: magic row 1 costs 1500, and row 3 costs more than the 100 left.
		openShop(1600);
		tapTab(1);
		tapRow(1);
		tapButton();
		assertEquals(1, saved("type_lingzhu"));
		assertEquals(100, saved("playerGoldCount"));
		tapRow(3);
		tapButton();
		idle();
		assertEquals("金币不足", ShadowToast.getTextOfLatestToast());
		tapRow(1);
		tapButton();
		assertEquals(1, saved("useFaShi"));
		assertEquals(TanKuangViewListElement.state_yishiyong, row(1).currentState);
		// Row 6 goes to billing rather than gold. After the unpaid answer, its count and the gold
		// are unchanged.
		tapRow(6);
		tapButton();
		idle();
		assertEquals(0, saved("type_xuanyuan"));
		assertEquals(100, saved("playerGoldCount"));
		// a paid answer, given by the test alone
		tapButton();
		// The same call with an empty map unseals the pets in another test. What it grants
		// therefore follows from the order placed just before it, here row 6.
		new IAPListener(activity).onBillingFinish(1001, new HashMap<String, String>());
		assertEquals(1, saved("type_xuanyuan"));
		assertEquals(TanKuangViewListElement.state_yigoumai, row(6).currentState);
	}

	@Test
	public void charmPurchaseRaisesItsSavedCount() {
		// The count is read after switching to the charm tab. Two presses cost 400, so each charm
		// costs 200 and each press adds one to the saved count.
		openShop(1000);
		tapTab(2);
		int before = saved("type_shenSu");
		tapRow(2);
		tapButton();
		tapButton();
		assertEquals(before + 2, saved("type_shenSu"));
		assertEquals(600, saved("playerGoldCount"));
		// The row's shown number follows the saved count.
		assertEquals(before + 2, row(2).number);
	}

	@Test
	public void aCharmBoughtInPlayIsSpentFromTheSavedCount() throws Exception {
		// Two charms are saved before the game starts, so both the purchase in play (to 3) and the
		// use (back to 2) show in one key.
		MainActivity.editor.putInt("playerGoldCount", 1000).putInt("type_shenSu", 2).commit();
		GameView gameView = startGame(1, 2);
		tap(gameView.GUI.button_shop);
		shop = gameView.shopView;
		tick(10);
		tapTab(2);
		tapRow(2);
		tapButton();
		assertEquals(3, saved("type_shenSu"));
		// Back closes the in-game shop, and twelve ticks let it leave before the charm slot is
		// tapped.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		tick(12);
		// Using the charm in slot 1 lowers the saved count, so play spends from the same key the
		// shop raises.
		tap(gameView.GUI.button_fuzhou[1]);
		assertEquals(2, saved("type_shenSu"));
	}

	/** Measured with real fonts, as the introduction lays out its text when it draws. */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void everyIntroductionsTextEndsAboveItsBuyButton() {
		openShop(0);
		TextPaint textPaint = new TextPaint();
		textPaint.setTextSize(15);
		for (int tab = 0; tab < 4; tab++) {
			tapTab(tab);
			for (int i = 0; i < shop.listView.list_element.size(); i++) {
				// Scrolls so that row i sits at the top of the clip rectangle. With rows 60 high,
				// row 3 gets weizhiy = weizhiy_clipRect - 180. This assumes every row has the
				// height of row i.
				shop.listView.weizhiy = shop.listView.weizhiy_clipRect - i * shop.listView.list_element.get(i).height_real;
				tick(1);
				tapRow(shop.listView.list_element.get(i).type);
				ShopViewIntroduction introduction = (ShopViewIntroduction) shop.shuoMing;
				// Uses line spacing 1, no extra spacing and padding included, with the width cut
				// to an int.
				StaticLayout layout = new StaticLayout(introduction.text_shuoMing, textPaint, (int) introduction.width_text, Layout.Alignment.ALIGN_NORMAL, 1, 0, true);
				// The text itself is the failure message, so a failure names the introduction that
				// overflows.
				assertTrue(introduction.text_shuoMing, introduction.weizhiy_text + layout.getHeight() < introduction.button.weizhiy_bg);
			}
		}
	}

	@Test
	public void petsStaySealedUnpaidAndCanBeBoughtOnceUnsealed() {
		openShop(3000);
		tapTab(3);
		ChongWuList list = (ChongWuList) shop.listView;
		assertNotNull(list.jieFengButton);
		// While the pets are sealed, buying row 1 saves nothing even with 3000 gold.
		tapRow(1);
		tapButton();
		assertEquals(0, saved("type_mengdie"));
		// Pressing the seal button places a billing order. The ticks and idles let the unpaid
		// answer come back, after which the seal and its button remain.
		tap(list.jieFengButton);
		tick(4);
		idle();
		idle();
		assertFalse(MainActivity.preferences.getBoolean("isChongWuJieFeng", false));
		assertNotNull(((ChongWuList) shop.listView).jieFengButton);
		// a paid answer, given by the test alone
		new IAPListener(activity).onBillingFinish(1001, new HashMap<String, String>());
		assertTrue(MainActivity.preferences.getBoolean("isChongWuJieFeng", false));
		// Unsealing removes the button from the list that is shown.
		assertNull(((ChongWuList) shop.listView).jieFengButton);
		tick(1);
		tapRow(1);
		tapButton();
		assertEquals(1, saved("type_mengdie"));
		// From 3000 to 1000: pet row 1 costs 2000. The second button press equips it as useChongWu
		// 1.
		assertEquals(1000, saved("playerGoldCount"));
		tapButton();
		assertEquals(1, saved("useChongWu"));
	}

	@Test
	public void goldPacksReachTheStandInAndComeBackUnpaid() {
		openShop(50);
		// Raw screen points, which match panel units only because this test runs at scale 1.
		tap(600, 180);
		assertTrue(ShopView.isBuy);
		tap(500, 135);
		idle();
		// After the second tap and idle(), the unpaid answer clears isBuy and leaves the gold at
		// 50.
		assertFalse(ShopView.isBuy);
		assertEquals(50, saved("playerGoldCount"));
	}
}
