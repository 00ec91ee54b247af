/*
 * Runs the game: on creation it keeps the screen on and measures the display to derive shared
 * scale factors. It then loads saved gold and skill flags from the "save" preferences, writes
 * fixed values for nine "type_" keys, sets up the SMS purchase SDK and shows a MainSurfaceView.
 * Most state lives in public static fields that other classes read, so onCreate must run before
 * anything uses screenW, the scale factors, preferences or the purchase methods. The back key and
 * onPause branch on MainSurfaceView.currentView and that view's own state. myHandler runs dialogs,
 * toasts and purchases for code that posts the matching message codes.
 */
package sr.wxss.mms;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.WindowManager;
import android.widget.Toast;

import mm.sms.purchasesdk.SMSPurchase;

import sr.wxss.publicClass.TanKuangView;
import sr.wxss.view.MainSurfaceView;
import sr.wxss.view.MainSurfaceViewLogic;
import sr.wxss.view.checkPointView.CheckPointView;
import sr.wxss.view.gameView.GameView;
import sr.wxss.view.gameView.player.Player;

public class MainActivity extends Activity {
	
	public MainSurfaceView mainSurfaceView;
	
	public static boolean isMute = false;
	
	/**
	 * Display size in pixels, read from the default display in onCreate.
	 */
	public static float screenW;
	public static float screenH;
	
	private static SMSPurchase purchase;
	static Context con;
	private static IAPListener mListener;
	
	/**
	 * Design resolution the layout is built for; onCreate divides the screen size by these to get
	 * the scale factors.
	 */
	public final static float baseW = 800;
	public final static float baseH = 480;
	public static float buttonAdaptScale;
	/**
	 * Set equal to buttonAdaptScale in onCreate; GameObject reads it when each object is
	 * constructed.
	 */
	public static float gameObjectAdaptScale;
	
	/**
	 * Opened in onCreate and null until then, so static readers such as checkSkillIsLock need the
	 * activity to be created first.
	 */
	public static SharedPreferences preferences;
	public static SharedPreferences.Editor editor;
	
	public static final int playerGoldInit = 0;//玩家金币初值
	
	public final static int sceneView_01 = 1;
	public final static int sceneView_02 = 2;
	public final static int sceneView_03 = 3;
	public static int sceneView_current = 1;

	public final static int checkPoint_01 = 1;
	public final static int checkPoint_02 = 2;
	public final static int checkPoint_03 = 3;
	public final static int checkPoint_04 = 4;
	public final static int checkPoint_05 = 5;
	public final static int checkPoint_06 = 6;
	public final static int checkPoint_07 = 7;

	public static int checkPoint_current = 1;

	/**
	 * Values matched against msg.what in myHandler.
	 */
	public final static int handlerMassage_tuichu 	  = 1;
	public final static int handlerMassage_jinbibuzu  = 2;
	public final static int handlerMassage_fuhuo      = 3;
	public final static int handlerMassage_chongWuJieFeng = 4;
	
	/**
	 * Loaded by checkSkillIsLock from the matching "skill_" keys; each is 0 when its key has never
	 * been saved.
	 */
	public static int skillIsLock_tianshihuti = 0;
	public static int skillIsLock_xingwenshu  = 0;
	public static int skillIsLock_qiankunnuoyi = 0;
	public static int skillIsLock_shuiqingjue = 0;
	public static int skillIsLock_yufengshu = 0;
	public static int skillIsLock_bingfengwanli = 0;
	public static int skillIsLock_taishanyading = 0;
	public static int skillIsLock_fengjuancanyun = 0;
	public static int skillIsLock_wuleihongding = 0;
	public static int skillIsLock_jieyanliaoyuan = 0;
	
	public static boolean isCheckPointUnlock = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		con = this;
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		screenW = getWindowManager().getDefaultDisplay().getWidth();
		screenH = getWindowManager().getDefaultDisplay().getHeight();
		
		// The smaller of the two ratios is used so the 800x480 layout fits on both axes. For
		// example, 1280x720 gives 1.6 and 1.5, so the scale is 1.5 and the layout becomes
		// 1200x720.
		if(screenW/baseW>screenH/baseH){
			buttonAdaptScale = screenH/baseH;
		}else{
			buttonAdaptScale = screenW/baseW;
		}
		
		gameObjectAdaptScale = buttonAdaptScale;
		
		// Mode 0 is Context.MODE_PRIVATE.
		preferences = this.getSharedPreferences("save", 0);
		editor = preferences.edit();
		// On first run the key is absent, so gold starts at playerGoldInit.
		Player.playerGoldCount = preferences.getInt("playerGoldCount", playerGoldInit);

		// Must follow the preferences assignment, because checkSkillIsLock reads the static
		// preferences field.
		checkSkillIsLock();
		
		// Runs on every launch, so the nine keys it writes are reset to 2 each time the activity
		// is created.
		songfuzhou();
		
		// The purchase methods dereference purchase and mListener, which stay null until initMM
		// has run.
		initMM();
		
		// Built last, so the screen size, scale factors and loaded values are already set when the
		// views construct themselves.
		mainSurfaceView = new MainSurfaceView(this);
		setContentView(mainSurfaceView);
	}
	
	/**
	 * Static so it can be called again after a "skill_" key changes; it re-reads all ten flags and
	 * needs preferences to be set.
	 */
	public static void checkSkillIsLock(){
		skillIsLock_tianshihuti	   = preferences.getInt("skill_tianshihuti", 0);
		skillIsLock_xingwenshu     = preferences.getInt("skill_xingwenshu", 0);
		skillIsLock_qiankunnuoyi   = preferences.getInt("skill_qiankunnuoyi", 0);
		skillIsLock_shuiqingjue    = preferences.getInt("skill_shuiqingjue", 0);
		skillIsLock_yufengshu      = preferences.getInt("skill_yufengshu", 0);
		skillIsLock_bingfengwanli  = preferences.getInt("skill_bingfengwanli", 0);
		skillIsLock_taishanyading  = preferences.getInt("skill_taishanyading", 0);
		skillIsLock_fengjuancanyun = preferences.getInt("skill_fengjuancanyun", 0);
		skillIsLock_wuleihongding  = preferences.getInt("skill_wuleihongding", 0);
		skillIsLock_jieyanliaoyuan = preferences.getInt("skill_jieyanliaoyuan", 0);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}
	
	/**
	 * Back moves one step back inside whichever view is showing, based on that view's substate.
	 * Other keys are ignored here.
	 */
	public boolean onKeyDown(int keyCode,KeyEvent event){

		if(keyCode == KeyEvent.KEYCODE_BACK){
			
			switch(MainSurfaceView.currentView){
			case MainSurfaceView.VIEW_MAIN:
				// State 0 asks before exiting and state 2 returns to state 0; back is ignored in
				// any other state.
				switch(mainSurfaceView.mainView.current_state){
				case 0:tiShiTuiChu();break;
				case 2:mainSurfaceView.mainView.current_state = 0;break;
				}
				break;
			case MainSurfaceView.VIEW_STORY:
				mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_MAIN);
				break;
			case MainSurfaceView.VIEW_CHECKPOINTS:
				// Popups are closed only when they exist. Closing the skill popup also clears
				// TanKuangView.isSkill, which decides whether the next popup loads and draws its
				// buy-gold image.
				switch(mainSurfaceView.checkPointView.state_current){
				case CheckPointView.state_normal:mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_MAIN);break;
				case CheckPointView.state_ditu:
					mainSurfaceView.checkPointView.gotoNormalState();
					mainSurfaceView.checkPointView.playGuanbiSound();
					break;
				case CheckPointView.state_jineng:
					if(mainSurfaceView.checkPointView.jiNengView != null){
						mainSurfaceView.checkPointView.jiNengView.goOut();
						mainSurfaceView.checkPointView.playGuanbiSound();
						TanKuangView.isSkill = false;
					}
					break;
				case CheckPointView.state_shop:
					if(mainSurfaceView.checkPointView.shopView != null){
						mainSurfaceView.checkPointView.shopView.goOut();
						mainSurfaceView.checkPointView.playGuanbiSound();
					}
					break;
				}
				break;
			case MainSurfaceView.VIEW_GAME:
				// Unlike the checkpoint view, closing popups here plays no close sound.
				switch(mainSurfaceView.gameView.currentState){
				case GameView.state_normal:
					mainSurfaceView.gameView.gotoPauseState();
					break;
				case GameView.state_jineng:
					if(mainSurfaceView.gameView.jiNengView != null){
						mainSurfaceView.gameView.jiNengView.goOut();
					}
					break;
				case GameView.state_shop:
					if(mainSurfaceView.gameView.shopView != null){
						mainSurfaceView.gameView.shopView.goOut();
					}
					break;
				}
				break;
			case MainSurfaceView.VIEW_ABOUT:
				mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_MAIN);
				break;
			case MainSurfaceView.VIEW_HELP:
				mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_MAIN);
				break;
			}
		}
		// Returned in every case, including after back has been handled.
		return false;
	}
	
	/**
	 * Created as a field, so it is bound to the looper of the thread that constructs the activity,
	 * and handleMessage runs there. Unknown codes fall through the switch and do nothing.
	 */
	public Handler myHandler = new Handler(){
		public void handleMessage(Message msg){
			super.handleMessage(msg);
			switch(msg.what){
			case handlerMassage_tuichu:
				tiShiTuiChu();
				break;
			case handlerMassage_jinbibuzu:
				tishiJinBiBuZu();
				break;
			case handlerMassage_fuhuo:
				fuhuo();
				break;
			case handlerMassage_chongWuJieFeng:
				chongWuJieFeng();
				break;
			}
		}
	};
	
	/**
	 * The positive button finishes the activity. The negative button's empty listener leaves only
	 * the dialog's own dismissal.
	 */
	public void tiShiTuiChu(){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("确定退出游戏？");
		builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				finish();
			}
		});
		
		builder.setNegativeButton("取消",new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				
			}
		});
		
		builder.show();
		
	}
	
	/**
	 * Shows a short toast; myHandler calls this for handlerMassage_jinbibuzu.
	 */
	public void tishiJinBiBuZu(){
		Toast.makeText(this, "金币不足", Toast.LENGTH_SHORT).show();
	}
	
	public void gotoMainView(){

	}
	
	/**
	 * Pauses only the view that is showing. Each is null-checked because it may not have been
	 * created yet; the about and help views are not paused.
	 */
	protected void onPause() {
		super.onPause();
		
		// The game view gets the same gotoPauseState call that back makes in its normal state.
		switch(MainSurfaceView.currentView){
		case MainSurfaceView.VIEW_MAIN:
			if(mainSurfaceView.mainView != null){
				mainSurfaceView.mainView.gotoPause();
			}
			break;
		case MainSurfaceView.VIEW_STORY:
			if(mainSurfaceView.storyView != null){
				mainSurfaceView.storyView.gotoPause();
			}
			
			break;
		case MainSurfaceView.VIEW_CHECKPOINTS:
			if(mainSurfaceView.checkPointView != null){
				mainSurfaceView.checkPointView.gotoPause();
			}
			break;
		case MainSurfaceView.VIEW_GAME:
			if(mainSurfaceView.gameView != null){
				mainSurfaceView.gameView.gotoPauseState();
			}
			break;
		}
	}
	
	protected void onResume() {
		
		super.onResume();
	}
	
	/**
	 * Code of the most recent order, from 1 to 10, set just before each smsOrder call to match the
	 * trailing comment on each method.
	 */
	static int Type;
	
	/**
	 * Puts 2 into nine keys and commits synchronously, overwriting whatever was stored for them.
	 */
	private void songfuzhou(){
		editor.putInt("type_mingGui", 2);
		editor.putInt("type_shenSu", 2);
		editor.putInt("type_sanqing", 2);
		editor.putInt("type_tiangang", 2);
		
		
		editor.putInt("type_feishazoushi", 2);
		editor.putInt("type_bingfengwanli", 2);
		editor.putInt("type_liuxinghuoyu", 2);
		editor.putInt("type_daofaziran", 2);
		editor.putInt("type_dadijinglei", 2);
		editor.commit();
	}
	
	

	/**
	 * Each purchase method first clears MainSurfaceViewLogic.isLogic, then records Type, then
	 * sends the order to the shared listener; all of them need initMM to have run.
	 */
	public void jiHuoZhengBan(){  //09
		
		MainSurfaceViewLogic.isLogic = false;
		Type = 9;
		purchase.smsOrder(con, "YOUR_PAYCODE_01", mListener);
	}
	
	public void gouMaiBaHuangLiuHe(){ //08
		
		MainSurfaceViewLogic.isLogic = false;
		Type = 8;
		purchase.smsOrder(con, "YOUR_PAYCODE_08", mListener);
	}
	
	public void goMaiXuanYuanShenFu(){ //07
		
		MainSurfaceViewLogic.isLogic = false;
		Type = 7;
		purchase.smsOrder(con, "YOUR_PAYCODE_07", mListener);
	}
	
	public void chongWuJieFeng(){ //06
		
		MainSurfaceViewLogic.isLogic = false;
		Type = 6;
		purchase.smsOrder(con, "YOUR_PAYCODE_09", mListener);
	}
	
	/**
	 * The jinbi methods are static, so they can be called without an activity reference, but they
	 * still rely on con set in onCreate.
	 */
	public static void jinbi01(){ //01
		
		MainSurfaceViewLogic.isLogic = false;
		Type = 1;
		purchase.smsOrder(con, "YOUR_PAYCODE_02", mListener);
	}
	
	public static void jinbi02(){//02
		
		MainSurfaceViewLogic.isLogic = false;
		Type = 2;
		purchase.smsOrder(con, "YOUR_PAYCODE_03", mListener);
	}
	
	public static void jinbi03(){//03
		MainSurfaceViewLogic.isLogic = false;
		Type = 3;
		purchase.smsOrder(con, "YOUR_PAYCODE_04", mListener);
	}
	
	public static void jinbi04(){//04
		MainSurfaceViewLogic.isLogic = false;
		Type = 4;
		purchase.smsOrder(con, "YOUR_PAYCODE_05", mListener);
	}
	
	public static void jinbi05(){//05
		MainSurfaceViewLogic.isLogic = false;
		Type = 5;
		purchase.smsOrder(con, "YOUR_PAYCODE_06", mListener);
	}
	
	public void fuhuo(){//10
		MainSurfaceViewLogic.isLogic = false;
		Type = 10;
		purchase.smsOrder(con, "YOUR_PAYCODE_10", mListener);
	}
	
	/**
	 * The listener is built with this activity. setAppInfo and smsInit are wrapped separately, so
	 * a failure in the first still lets the second run. Exceptions are only printed, and the
	 * caller gets no signal that setup failed.
	 */
	private void initMM() {
		mListener = new IAPListener(this);
		purchase = SMSPurchase.getInstance();
		try {
			purchase.setAppInfo("YOUR_APP_ID", "YOUR_APP_KEY");
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			purchase.smsInit(con, mListener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
