/*
 * Runs one level: the constructor loads everything on a background thread through init, and until
 * isDisplay turns true logic and onTouchEvent do nothing. While playing, logic advances the
 * player, enemies, skills, coins, the first-area NPC, the trap, the GUI and the fade mask each
 * frame, and currentState switches between play, pause, win, lose and the skill-book and shop
 * panels, which close when their islive turns false. Taps go to the open panel, the GUI, an enemy,
 * the player or the ground, in that order. The view owns the game music player and a SoundPool of
 * effect sounds that deteSound releases.
 */
package sr.wxss.view.gameView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.MotionEvent;

import sr.wxss.constant.BackgroundMap;
import sr.wxss.mms.MainActivity;
import sr.wxss.mms.R;
import sr.wxss.publicClass.PauseView;
import sr.wxss.publicClass.ViewButton;
import sr.wxss.tool.BackgroundMusic;
import sr.wxss.tool.DrawCustom;
import sr.wxss.tool.LoadImage;
import sr.wxss.view.MainSurfaceView;
import sr.wxss.view.gameView.Skill.PlayerSkillList;
import sr.wxss.view.gameView.enemy.Enemy;
import sr.wxss.view.gameView.enemy.EnemyList;
import sr.wxss.view.gameView.jiaoXue.GameViewJiaoXue;
import sr.wxss.view.gameView.jiaoXue.GameViewJiaoXue_WuxingTu;
import sr.wxss.view.gameView.jinbi.GameViewJinBiList;
import sr.wxss.view.gameView.npc.NPC;
import sr.wxss.view.gameView.npc.NpcList;
import sr.wxss.view.gameView.player.Player;
import sr.wxss.view.publicView.jiNengView.JiNengView;
import sr.wxss.view.publicView.shopView.ShopView;

/**
 * 游戏界面。构造时开线程加载，加载完isDisplay为true，之前MainSurfaceView显示加载界面。
 */
public class GameView {

	public MainSurfaceView mainSurfaceView;

	//状态
	public static final int state_normal = 1;
	public static final int state_pause = 2;
	public static final int state_win = 3;
	public static final int state_lose = 4;
	public static final int state_jineng = 5;
	public static final int state_shop = 8;
	/**
	 * Drives what logic updates, which overlay is drawn and how taps are read; pause and win
	 * freeze the game because logic has no case for them.
	 */
	public int currentState = state_normal;

	/**
	 * Set by the loading thread after init returns; until then the game objects below may still be
	 * null.
	 */
	public boolean isDisplay = false;

	//区域和批次，从1开始
	public int currentArea = 1;
	public int currentBatch = 1;
	/**
	 * Number of areas in the level, taken from the matching BackgroundMap.BackGroundPoint value in
	 * init.
	 */
	public int areaCount;
	/**
	 * Background index per area, reused cyclically when the level has more areas than entries;
	 * each value must be a valid index into bmp_background.
	 */
	public int[] backGroundMap;
	public Bitmap[] bmp_background;

	public Player player;
	public EnemyList enemy;
	public PlayerSkillList skillList;
	public GameViewJinBiList jinbi;
	public NpcList npcList;
	public GameViewGUI GUI;
	public GameViewTrap trap;
	public GameViewMaskView maskView;
	public GameViewControl gameViewControl;
	public GameViewJiaoXue jiaoXue;
	public GameViewJiaoXue_WuxingTu wuXingTu;
	public JiNengView jiNengView;
	public ShopView shopView;

	public PauseView pauseView;
	public GameViwStateViewBackground winView, loseView;
	public ViewButton button_fuhuo, button_fanhui;

	//声音
	public MediaPlayer mediaPlayer;
	public SoundPool soundPool;
	public int sound_enemy_death_chiyou, sound_enemy_death_guihun, sound_enemy_death_guijiang, sound_enemy_death_leiya;
	public int sound_enemy_death_shirene, sound_enemy_death_xuanming, sound_enemy_death_xuewu, sound_enemy_down;
	public int sound_huifushu, sound_huolongshu, sound_leidianshu, sound_liuxinghuoyu, sound_shuilongshu;
	public int sound_shuiqingjue, sound_tianshihuti, sound_tudun, sound_yufegnshu;

	public GameView(MainSurfaceView mainSurfaceView) {
		this.mainSurfaceView = mainSurfaceView;
		// isDisplay is set only after every step of init has finished, so a partly loaded view is
		// never updated or touched.
		new Thread() {
			public void run() {
				init();
				isDisplay = true;
			}
		}.start();
	}

	/**
	 * 加载：关卡的区域数和背景、声音、玩家、敌人和界面。
	 */
	public void init() {
		MainActivity mainActivity = mainSurfaceView.mainActivity;
		int[] points = { BackgroundMap.BackGroundPoint01, BackgroundMap.BackGroundPoint02, BackgroundMap.BackGroundPoint03, BackgroundMap.BackGroundPoint04,
				BackgroundMap.BackGroundPoint05, BackgroundMap.BackGroundPoint06, BackgroundMap.BackGroundPoint07, BackgroundMap.BackGroundPoint08,
				BackgroundMap.BackGroundPoint09, BackgroundMap.BackGroundPoint10, BackgroundMap.BackGroundPoint11, BackgroundMap.BackGroundPoint12,
				BackgroundMap.BackGroundPoint13, BackgroundMap.BackGroundPoint14, BackgroundMap.BackGroundPoint15, BackgroundMap.BackGroundPoint16,
				BackgroundMap.BackGroundPoint17, BackgroundMap.BackGroundPoint18, BackgroundMap.BackGroundPoint19 };
		int[][] maps = { BackgroundMap.BackGroundMap01, BackgroundMap.BackGroundMap02, BackgroundMap.BackGroundMap03, BackgroundMap.BackGroundMap04,
				BackgroundMap.BackGroundMap05, BackgroundMap.BackGroundMap06, BackgroundMap.BackGroundMap07, BackgroundMap.BackGroundMap08,
				BackgroundMap.BackGroundMap09, BackgroundMap.BackGroundMap10, BackgroundMap.BackGroundMap11, BackgroundMap.BackGroundMap12,
				BackgroundMap.BackGroundMap13, BackgroundMap.BackGroundMap14, BackgroundMap.BackGroundMap15, BackgroundMap.BackGroundMap16,
				BackgroundMap.BackGroundMap17, BackgroundMap.BackGroundMap18, BackgroundMap.BackGroundMap19 };
		// 三个场景的关卡连续编号：第一场景1到7，第二场景8到13，第三场景14到19
		int[] firstPoint = { 0, 7, 13 };
		// For example scene 2, level 3 gives 7 + 3 - 1 = 9, selecting BackGroundPoint10 and
		// BackGroundMap10.
		int index = firstPoint[MainActivity.sceneView_current - 1] + MainActivity.checkPoint_current - 1;
		areaCount = points[index];
		backGroundMap = maps[index];
		int[] int_background = { R.drawable.gameview_background_00, R.drawable.gameview_background_01, R.drawable.gameview_background_02, R.drawable.gameview_background_03 };
		bmp_background = new Bitmap[int_background.length];
		for (int i = 0; i < int_background.length; i++) {
			bmp_background[i] = LoadImage.getImageById(mainActivity, int_background[i]);
		}

		// Up to eight effect sounds can play at once; each load returns the id later passed to
		// playGameSound.
		soundPool = new SoundPool(8, AudioManager.STREAM_MUSIC, 100);
		sound_enemy_death_chiyou = soundPool.load(mainActivity, R.raw.sound_enemy_death_chiyou, 1);
		sound_enemy_death_guihun = soundPool.load(mainActivity, R.raw.sound_enemy_death_guihun, 1);
		sound_enemy_death_guijiang = soundPool.load(mainActivity, R.raw.sound_enemy_death_guijiang, 1);
		sound_enemy_death_leiya = soundPool.load(mainActivity, R.raw.sound_enemy_death_leiya, 1);
		sound_enemy_death_shirene = soundPool.load(mainActivity, R.raw.sound_enemy_death_shirene, 1);
		sound_enemy_death_xuanming = soundPool.load(mainActivity, R.raw.sound_enemy_death_xuanming, 1);
		sound_enemy_death_xuewu = soundPool.load(mainActivity, R.raw.sound_enemy_death_xuewu, 1);
		sound_enemy_down = soundPool.load(mainActivity, R.raw.sound_enemy_down, 1);
		sound_huifushu = soundPool.load(mainActivity, R.raw.sound_huifushu, 1);
		sound_huolongshu = soundPool.load(mainActivity, R.raw.sound_huolongshu, 1);
		sound_leidianshu = soundPool.load(mainActivity, R.raw.sound_leidianshu, 1);
		sound_liuxinghuoyu = soundPool.load(mainActivity, R.raw.sound_liuxinghuoyu, 1);
		sound_shuilongshu = soundPool.load(mainActivity, R.raw.sound_shuilongshu, 1);
		sound_shuiqingjue = soundPool.load(mainActivity, R.raw.sound_shuiqingjue, 1);
		sound_tianshihuti = soundPool.load(mainActivity, R.raw.sound_tianshihuti, 1);
		sound_tudun = soundPool.load(mainActivity, R.raw.sound_tudun, 1);
		sound_yufegnshu = soundPool.load(mainActivity, R.raw.sound_yufegnshu, 1);
		// Music starts here, unless muted, while the remaining objects are still being built.
		mediaPlayer = BackgroundMusic.play(mainActivity, R.raw.music_game);

		skillList = new PlayerSkillList(this);
		jinbi = new GameViewJinBiList(this);
		player = new Player(this);
		enemy = new EnemyList(this);
		enemy.createBatch();
		GUI = new GameViewGUI(this);
		trap = new GameViewTrap(this);
		maskView = new GameViewMaskView();
		gameViewControl = new GameViewControl(this);
		// 第一个区域有一个NPC：教学关是走过来的师父，第一场景其他关是村民，第二场景是李牧，第三场景是神秘老人
		npcList = new NpcList(this);
		int[] npc = { NPC.type_npc_cunMin, NPC.type_npc_limu, NPC.type_npc_shenmilaoren };
		if (MainActivity.sceneView_current == MainActivity.sceneView_01 && MainActivity.checkPoint_current == MainActivity.checkPoint_01) {
			npcList.addNpc(NPC.type_npc_shifu);
			npcList.list_npc.get(0).gotoMoveState();
		} else {
			npcList.addNpc(npc[MainActivity.sceneView_current - 1]);
		}

		pauseView = new PauseView(mainActivity);
		winView = new GameViwStateViewBackground(LoadImage.getImageById(mainActivity, R.drawable.gameview_win));
		loseView = new GameViwStateViewBackground(LoadImage.getImageById(mainActivity, R.drawable.gameview_lose));
		button_fuhuo = new ViewButton(LoadImage.getImageById(mainActivity, R.drawable.gameview_button_fuhuo));
		button_fanhui = new ViewButton(LoadImage.getImageById(mainActivity, R.drawable.gameview_button_fanhui));
		// Revive and return buttons sit at 40% and 60% of the width, three quarters down the lose
		// panel, so loseView must be created first.
		button_fuhuo.setPositionByCenter(MainActivity.screenW * 0.4f, loseView.weizhiy + loseView.height * 0.75f);
		button_fanhui.setPositionByCenter(MainActivity.screenW * 0.6f, loseView.weizhiy + loseView.height * 0.75f);
	}

	public void myDraw(Canvas canvas, Paint paint) {
		// Example: area 5 with a three-entry map uses backGroundMap[1], so backgrounds repeat
		// after the last entry.
		DrawCustom.drawBackground(bmp_background[backGroundMap[(currentArea - 1) % backGroundMap.length]], canvas, paint);
		// The NPC appears only in the first area, matching the update in logic.
		if (currentArea == 1) {
			npcList.myDraw(canvas, paint);
		}
		trap.myDraw(canvas, paint);
		jinbi.myDraw(canvas, paint);
		enemy.myDraw(canvas, paint);
		player.myDraw(canvas, paint);
		skillList.myDraw(canvas, paint);
		GUI.myDraw(canvas, paint);
		if (jiaoXue != null) {
			jiaoXue.myDraw(canvas, paint);
		}
		if (wuXingTu != null) {
			wuXingTu.myDraw(canvas, paint);
		}
		// The mask is drawn over the game objects so the revive fade covers them, and under the
		// overlays below so those stay visible.
		maskView.myDraw(canvas, paint);
		switch (currentState) {
		case state_pause:
			pauseView.myDraw(canvas, paint);
			break;
		case state_win:
			winView.myDraw(canvas, paint);
			break;
		case state_lose:
			loseView.myDraw(canvas, paint);
			DrawCustom.drawButton(button_fuhuo, canvas, paint);
			DrawCustom.drawButton(button_fanhui, canvas, paint);
			break;
		case state_jineng:
			jiNengView.myDraw(canvas, paint);
			break;
		case state_shop:
			shopView.myDraw(canvas, paint);
			break;
		}
	}

	public void logic() {
		if (!isDisplay) {
			return;
		}
		switch (currentState) {
		case state_normal:
			player.logic();
			enemy.logic();
			skillList.logic();
			jinbi.logic();
			if (currentArea == 1) {
				npcList.logic();
			}
			trap.logic();
			GUI.logic();
			maskView.logic();
			gameViewControl.logic();
			if (jiaoXue != null) {
				jiaoXue.logic();
			}
			if (wuXingTu != null) {
				wuXingTu.logic();
				// The five-element diagram is dropped once its islive turns false.
				if (!wuXingTu.islive) {
					wuXingTu = null;
				}
			}
			break;
		case state_lose:
			button_fuhuo.logic();
			button_fanhui.logic();
			// The revive purchase is requested as a message to MainActivity's handler rather than
			// by a direct call from the game loop.
			if (button_fuhuo.isAnimaFinish) {
				// 复活需购买
				mainSurfaceView.mainActivity.myHandler.sendEmptyMessage(MainActivity.handlerMassage_fuhuo);
			} else if (button_fanhui.isAnimaFinish) {
				mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_CHECKPOINTS);
			}
			break;
		case state_jineng:
			jiNengView.logic();
			// Panels open and close without pausing or resuming the music.
			if (!jiNengView.islive) {
				jiNengView = null;
				currentState = state_normal;
			}
			break;
		case state_shop:
			shopView.logic();
			if (!shopView.islive) {
				shopView = null;
				currentState = state_normal;
			}
			break;
		}
	}

	public void onTouchEvent(MotionEvent event) {
		if (!isDisplay) {
			return;
		}
		switch (currentState) {
		// Open panels receive every action of the event; all other states react only to the finger
		// lift below.
		case state_jineng:
			jiNengView.onTouchEvent(event);
			return;
		case state_shop:
			shopView.onTouchEvent(event);
			return;
		}
		if (event.getAction() != MotionEvent.ACTION_UP) {
			return;
		}
		float x = event.getX();
		float y = event.getY();
		switch (currentState) {
		case state_normal:
			// GUI buttons take priority, so a tap on a button does not also move the player or
			// cast.
			if (GUI.onTouchEvent(x, y)) {
				return;
			}
			// 点到敌人对敌人施法，点到自己对自己施法，否则走过去
			for (int i = 0; i < enemy.list_enemy.size(); i++) {
				Enemy e = enemy.list_enemy.get(i);
				// Dead enemies are skipped, and the first enemy in list order under the tap gets
				// the spell.
				if (e.actionCommand != Enemy.command_death && e.isCollisionWithPoint(x, y)) {
					player.castSkill(e);
					return;
				}
			}
			if (player.isCollisionWithPoint(x, y)) {
				player.castBuff();
			} else {
				player.moveTo(x, y);
			}
			break;
		case state_pause:
			// Any tap resumes play and restarts the music.
			gotoNormalState();
			break;
		case state_win:
			// Any tap on the win screen returns to level select.
			mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_CHECKPOINTS);
			break;
		case state_lose:
			if (button_fuhuo.isBeTouched(x, y)) {
				button_fuhuo.startAnim();
			} else if (button_fanhui.isBeTouched(x, y)) {
				button_fanhui.startAnim();
			}
			break;
		}
	}

	public void gotoNormalState() {
		currentState = state_normal;
		// resume starts the music only when not muted and not already playing.
		BackgroundMusic.resume(mediaPlayer);
	}

	/**
	 * 游戏中按返回键或切到后台时暂停。
	 */
	public void gotoPauseState() {
		// Pausing is limited to normal play after loading; other states are left as they are.
		if (currentState == state_normal && isDisplay) {
			currentState = state_pause;
			BackgroundMusic.pause(mediaPlayer);
		}
	}

	/**
	 * 过关：这一关是本场景最新开启的一关时解锁下一关（只一次）。
	 */
	public void gotoWinState() {
		currentState = state_win;
		if (MainActivity.isCheckPointUnlock) {
			gameViewControl.unLockNextCheckPoint();
		}
	}

	public void gotoLoseState() {
		currentState = state_lose;
	}

	public void gotoJiNengState() {
		// A new panel is built each time it opens.
		jiNengView = new JiNengView(mainSurfaceView);
		currentState = state_jineng;
	}

	public void gotoShopState() {
		shopView = new ShopView(mainSurfaceView);
		currentState = state_shop;
	}

	public void deteSound() {
		BackgroundMusic.release(mediaPlayer);
		// Clearing the field makes later pause and resume calls skip it.
		mediaPlayer = null;
		// soundPool is created inside init, so it can still be null if the view is released before
		// loading reaches that step.
		if (soundPool != null) {
			soundPool.release();
		}
	}

	public void playGameSound(int sound) {
		playGameSound(sound, 1);
	}

	/**
	 * volume applies to both channels, with priority 0, no loop and normal rate; nothing plays
	 * while muted.
	 */
	public void playGameSound(int sound, float volume) {
		if (!MainActivity.isMute) {
			soundPool.play(sound, volume, volume, 0, 0, 1);
		}
	}
}
