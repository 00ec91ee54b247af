/*
 * Keeps the live enemies and every shared frame array, and drives the level's wave flow. Each
 * logic call runs each enemy, drops those no longer alive, and when none remain calls nextBatch;
 * nextBatch advances gameView.currentBatch or currentArea, then createBatch builds the next wave
 * from getBatchEnemyTypes through EnemyFactory. The batch and area counters live on GameView but
 * are changed here, so both sides share them. Once isFinished is set, no further waves spawn.
 */
package sr.wxss.view.gameView.enemy;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sr.wxss.mms.MainActivity;
import sr.wxss.mms.R;
import sr.wxss.tool.LoadImage;
import sr.wxss.view.gameView.GameView;

/**
 * 敌人列表：保存EnemyFactory用的各种敌人的动作图片，按批次生成敌人（第一批由GameView在赋值gameView.enemy之后生成）。
 * 每个区域三批，一批死光后来下一批；最后一个区域的最后一批死光后isFinished为true。
 */
public class EnemyList {

	public GameView gameView;
	/**
	 * The current wave; only createBatch adds to it, and logic removes enemies once they are no
	 * longer alive.
	 */
	public List<Enemy> list_enemy = new ArrayList<Enemy>();
	/**
	 * Scratch list of dead enemies collected during the logic loop and emptied at the end of every
	 * call.
	 */
	public List<Enemy> list_dete_enemy = new ArrayList<Enemy>();
	/**
	 * Set only by nextBatch after the last batch of the last area is cleared; logic stops calling
	 * nextBatch once it is true.
	 */
	public boolean isFinished = false;

	/**
	 * Batches count from 1 up to this value within an area.
	 */
	public static final int batchMax = 3;//每个区域的批次数

	//动作图片：站立、移动、攻击、倒地、受伤、死亡，两个boss另有技能
	public Bitmap[] bmpzu_flag_jingying;
	/**
	 * The puppet has only stand, hurt and death frames, unlike the other enemy sets.
	 */
	public Bitmap[] bmpzu_kuilei_stand, bmpzu_kuilei_hurt, bmpzu_kuilei_death;
	public Bitmap[] bmpzu_kulougong_stand, bmpzu_kulougong_move, bmpzu_kulougong_attack, bmpzu_kulougong_down, bmpzu_kulougong_hurt, bmpzu_kulougong_death;
	public Bitmap[] bmpzu_kulouhuogong_stand, bmpzu_kulouhuogong_move, bmpzu_kulouhuogong_attack, bmpzu_kulouhuogong_down, bmpzu_kulouhuogong_hurt, bmpzu_kulouhuogong_death;
	public Bitmap[] bmpzu_huyao_stand, bmpzu_huyao_move, bmpzu_huyao_attack, bmpzu_huyao_down, bmpzu_huyao_hurt, bmpzu_huyao_death;
	public Bitmap[] bmpzu_shirener_stand, bmpzu_shirener_move, bmpzu_shirener_attack, bmpzu_shirener_down, bmpzu_shirener_hurt, bmpzu_shirener_death;
	public Bitmap[] bmpzu_zhutouyao_stand, bmpzu_zhutouyao_move, bmpzu_zhutouyao_attack, bmpzu_zhutouyao_down, bmpzu_zhutouyao_hurt, bmpzu_zhutouyao_death;
	public Bitmap[] bmpzu_jiangshi_stand, bmpzu_jiangshi_move, bmpzu_jiangshi_attack, bmpzu_jiangshi_down, bmpzu_jiangshi_hurt, bmpzu_jiangshi_death;
	public Bitmap[] bmpzu_guihun_stand, bmpzu_guihun_move, bmpzu_guihun_attack, bmpzu_guihun_down, bmpzu_guihun_hurt, bmpzu_guihun_death;
	public Bitmap[] bmpzu_fushi_stand, bmpzu_fushi_move, bmpzu_fushi_attack, bmpzu_fushi_down, bmpzu_fushi_hurt, bmpzu_fushi_death;
	public Bitmap[] bmpzu_leiya_stand, bmpzu_leiya_move, bmpzu_leiya_attack, bmpzu_leiya_down, bmpzu_leiya_hurt, bmpzu_leiya_death;
	public Bitmap[] bmpzu_xieyan_stand, bmpzu_xieyan_move, bmpzu_xieyan_attack, bmpzu_xieyan_down, bmpzu_xieyan_hurt, bmpzu_xieyan_death;
	public Bitmap[] bmpzu_xuewu_stand, bmpzu_xuewu_move, bmpzu_xuewu_attack, bmpzu_xuewu_down, bmpzu_xuewu_hurt, bmpzu_xuewu_death;
	public Bitmap[] bmpzu_guijiang_stand, bmpzu_guijiang_move, bmpzu_guijiang_attack, bmpzu_guijiang_down, bmpzu_guijiang_hurt, bmpzu_guijiang_death;
	public Bitmap[] bmpzu_shenlong_stand, bmpzu_shenlong_move, bmpzu_shenlong_attack, bmpzu_shenlong_down, bmpzu_shenlong_hurt, bmpzu_shenlong_death;
	public Bitmap[] bmpzu_xuanming_stand, bmpzu_xuanming_move, bmpzu_xuanming_attack, bmpzu_xuanming_down, bmpzu_xuanming_hurt, bmpzu_xuanming_death;
	/**
	 * Only these two sets carry a jineng array, five frames each.
	 */
	public Bitmap[] bmpzu_xingtian_stand, bmpzu_xingtian_move, bmpzu_xingtian_attack, bmpzu_xingtian_down, bmpzu_xingtian_hurt, bmpzu_xingtian_death, bmpzu_xingtian_jineng;
	public Bitmap[] bmpzu_chiyou_stand, bmpzu_chiyou_move, bmpzu_chiyou_attack, bmpzu_chiyou_down, bmpzu_chiyou_hurt, bmpzu_chiyou_death, bmpzu_chiyou_jineng;

	/**
	 * Loads every set once. The frame counts are fixed here: 4 stand, 4 move, 5 attack, 3 down, 3
	 * hurt, 4 death and 5 skill, with 2 for the elite flag. gameView.mainSurfaceView must already
	 * be set, because frames reads its mainActivity.
	 */
	public EnemyList(GameView gameView) {
		this.gameView = gameView;
		bmpzu_flag_jingying = frames(R.drawable.enemy_flag_jingying, 2);
		bmpzu_kuilei_stand = frames(R.drawable.enemy_kuilei_stand, 4);
		bmpzu_kuilei_hurt = frames(R.drawable.enemy_kuilei_hurt, 3);
		bmpzu_kuilei_death = frames(R.drawable.enemy_kuilei_death, 4);
		bmpzu_kulougong_stand = frames(R.drawable.enemy_kulougong_stand, 4);
		bmpzu_kulougong_move = frames(R.drawable.enemy_kulougong_move, 4);
		bmpzu_kulougong_attack = frames(R.drawable.enemy_kulougong_attack, 5);
		bmpzu_kulougong_down = frames(R.drawable.enemy_kulougong_down, 3);
		bmpzu_kulougong_hurt = frames(R.drawable.enemy_kulougong_hurt, 3);
		bmpzu_kulougong_death = frames(R.drawable.enemy_kulougong_death, 4);
		bmpzu_kulouhuogong_stand = frames(R.drawable.enemy_kulouhuogong_stand, 4);
		bmpzu_kulouhuogong_move = frames(R.drawable.enemy_kulouhuogong_move, 4);
		bmpzu_kulouhuogong_attack = frames(R.drawable.enemy_kulouhuogong_attack, 5);
		bmpzu_kulouhuogong_down = frames(R.drawable.enemy_kulouhuogong_down, 3);
		bmpzu_kulouhuogong_hurt = frames(R.drawable.enemy_kulouhuogong_hurt, 3);
		bmpzu_kulouhuogong_death = frames(R.drawable.enemy_kulouhuogong_death, 4);
		bmpzu_huyao_stand = frames(R.drawable.enemy_huyao_stand, 4);
		bmpzu_huyao_move = frames(R.drawable.enemy_huyao_move, 4);
		bmpzu_huyao_attack = frames(R.drawable.enemy_huyao_attack, 5);
		bmpzu_huyao_down = frames(R.drawable.enemy_huyao_down, 3);
		bmpzu_huyao_hurt = frames(R.drawable.enemy_huyao_hurt, 3);
		bmpzu_huyao_death = frames(R.drawable.enemy_huyao_death, 4);
		bmpzu_shirener_stand = frames(R.drawable.enemy_shirener_stand, 4);
		bmpzu_shirener_move = frames(R.drawable.enemy_shirener_move, 4);
		bmpzu_shirener_attack = frames(R.drawable.enemy_shirener_attack, 5);
		bmpzu_shirener_down = frames(R.drawable.enemy_shirener_down, 3);
		bmpzu_shirener_hurt = frames(R.drawable.enemy_shirener_hurt, 3);
		bmpzu_shirener_death = frames(R.drawable.enemy_shirener_death, 4);
		bmpzu_zhutouyao_stand = frames(R.drawable.enemy_zhutouyao_stand, 4);
		bmpzu_zhutouyao_move = frames(R.drawable.enemy_zhutouyao_move, 4);
		bmpzu_zhutouyao_attack = frames(R.drawable.enemy_zhutouyao_attack, 5);
		bmpzu_zhutouyao_down = frames(R.drawable.enemy_zhutouyao_down, 3);
		bmpzu_zhutouyao_hurt = frames(R.drawable.enemy_zhutouyao_hurt, 3);
		bmpzu_zhutouyao_death = frames(R.drawable.enemy_zhutouyao_death, 4);
		bmpzu_jiangshi_stand = frames(R.drawable.enemy_jiangshi_stand, 4);
		bmpzu_jiangshi_move = frames(R.drawable.enemy_jiangshi_move, 4);
		bmpzu_jiangshi_attack = frames(R.drawable.enemy_jiangshi_attack, 5);
		bmpzu_jiangshi_down = frames(R.drawable.enemy_jiangshi_down, 3);
		bmpzu_jiangshi_hurt = frames(R.drawable.enemy_jiangshi_hurt, 3);
		bmpzu_jiangshi_death = frames(R.drawable.enemy_jiangshi_death, 4);
		bmpzu_guihun_stand = frames(R.drawable.enemy_guihun_stand, 4);
		bmpzu_guihun_move = frames(R.drawable.enemy_guihun_move, 4);
		bmpzu_guihun_attack = frames(R.drawable.enemy_guihun_attack, 5);
		bmpzu_guihun_down = frames(R.drawable.enemy_guihun_down, 3);
		bmpzu_guihun_hurt = frames(R.drawable.enemy_guihun_hurt, 3);
		bmpzu_guihun_death = frames(R.drawable.enemy_guihun_death, 4);
		bmpzu_fushi_stand = frames(R.drawable.enemy_fushi_stand, 4);
		bmpzu_fushi_move = frames(R.drawable.enemy_fushi_move, 4);
		bmpzu_fushi_attack = frames(R.drawable.enemy_fushi_attack, 5);
		bmpzu_fushi_down = frames(R.drawable.enemy_fushi_down, 3);
		bmpzu_fushi_hurt = frames(R.drawable.enemy_fushi_hurt, 3);
		bmpzu_fushi_death = frames(R.drawable.enemy_fushi_death, 4);
		bmpzu_leiya_stand = frames(R.drawable.enemy_leiya_stand, 4);
		bmpzu_leiya_move = frames(R.drawable.enemy_leiya_move, 4);
		bmpzu_leiya_attack = frames(R.drawable.enemy_leiya_attack, 5);
		bmpzu_leiya_down = frames(R.drawable.enemy_leiya_down, 3);
		bmpzu_leiya_hurt = frames(R.drawable.enemy_leiya_hurt, 3);
		bmpzu_leiya_death = frames(R.drawable.enemy_leiya_death, 4);
		bmpzu_xieyan_stand = frames(R.drawable.enemy_xieyan_stand, 4);
		bmpzu_xieyan_move = frames(R.drawable.enemy_xieyan_move, 4);
		bmpzu_xieyan_attack = frames(R.drawable.enemy_xieyan_attack, 5);
		bmpzu_xieyan_down = frames(R.drawable.enemy_xieyan_down, 3);
		bmpzu_xieyan_hurt = frames(R.drawable.enemy_xieyan_hurt, 3);
		bmpzu_xieyan_death = frames(R.drawable.enemy_xieyan_death, 4);
		bmpzu_xuewu_stand = frames(R.drawable.enemy_xuewu_stand, 4);
		bmpzu_xuewu_move = frames(R.drawable.enemy_xuewu_move, 4);
		bmpzu_xuewu_attack = frames(R.drawable.enemy_xuewu_attack, 5);
		bmpzu_xuewu_down = frames(R.drawable.enemy_xuewu_down, 3);
		bmpzu_xuewu_hurt = frames(R.drawable.enemy_xuewu_hurt, 3);
		bmpzu_xuewu_death = frames(R.drawable.enemy_xuewu_death, 4);
		bmpzu_guijiang_stand = frames(R.drawable.enemy_guijiang_stand, 4);
		bmpzu_guijiang_move = frames(R.drawable.enemy_guijiang_move, 4);
		bmpzu_guijiang_attack = frames(R.drawable.enemy_guijiang_attack, 5);
		bmpzu_guijiang_down = frames(R.drawable.enemy_guijiang_down, 3);
		bmpzu_guijiang_hurt = frames(R.drawable.enemy_guijiang_hurt, 3);
		bmpzu_guijiang_death = frames(R.drawable.enemy_guijiang_death, 4);
		bmpzu_shenlong_stand = frames(R.drawable.enemy_shenlong_stand, 4);
		bmpzu_shenlong_move = frames(R.drawable.enemy_shenlong_move, 4);
		bmpzu_shenlong_attack = frames(R.drawable.enemy_shenlong_attack, 5);
		bmpzu_shenlong_down = frames(R.drawable.enemy_shenlong_down, 3);
		bmpzu_shenlong_hurt = frames(R.drawable.enemy_shenlong_hurt, 3);
		bmpzu_shenlong_death = frames(R.drawable.enemy_shenlong_death, 4);
		bmpzu_xuanming_stand = frames(R.drawable.enemy_xuanming_stand, 4);
		bmpzu_xuanming_move = frames(R.drawable.enemy_xuanming_move, 4);
		bmpzu_xuanming_attack = frames(R.drawable.enemy_xuanming_attack, 5);
		bmpzu_xuanming_down = frames(R.drawable.enemy_xuanming_down, 3);
		bmpzu_xuanming_hurt = frames(R.drawable.enemy_xuanming_hurt, 3);
		bmpzu_xuanming_death = frames(R.drawable.enemy_xuanming_death, 4);
		bmpzu_xingtian_stand = frames(R.drawable.enemy_xingtian_stand, 4);
		bmpzu_xingtian_move = frames(R.drawable.enemy_xingtian_move, 4);
		bmpzu_xingtian_attack = frames(R.drawable.enemy_xingtian_attack, 5);
		bmpzu_xingtian_down = frames(R.drawable.enemy_xingtian_down, 3);
		bmpzu_xingtian_hurt = frames(R.drawable.enemy_xingtian_hurt, 3);
		bmpzu_xingtian_death = frames(R.drawable.enemy_xingtian_death, 4);
		bmpzu_xingtian_jineng = frames(R.drawable.enemy_xingtian_jineng, 5);
		bmpzu_chiyou_stand = frames(R.drawable.enemy_chiyou_stand, 4);
		bmpzu_chiyou_move = frames(R.drawable.enemy_chiyou_move, 4);
		bmpzu_chiyou_attack = frames(R.drawable.enemy_chiyou_attack, 5);
		bmpzu_chiyou_down = frames(R.drawable.enemy_chiyou_down, 3);
		bmpzu_chiyou_hurt = frames(R.drawable.enemy_chiyou_hurt, 3);
		bmpzu_chiyou_death = frames(R.drawable.enemy_chiyou_death, 4);
		bmpzu_chiyou_jineng = frames(R.drawable.enemy_chiyou_jineng, 5);
	}

	/**
	 * 同一张图片重复n帧。
	 */
	public Bitmap[] frames(int id, int n) {
		Bitmap[] bmpzu = new Bitmap[n];
		// The image is loaded once per call and that same Bitmap reference fills every slot, so
		// all frames of a set are one object; a negative n throws when the array is created.
		Arrays.fill(bmpzu, LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, id));
		return bmpzu;
	}

	/**
	 * Enemies are drawn in list order, so later ones paint over earlier ones.
	 */
	public void myDraw(Canvas canvas, Paint paint) {
		for (int i = 0; i < list_enemy.size(); i++) {
			list_enemy.get(i).myDraw(canvas, paint);
		}
	}

	public void logic() {
		for (int i = 0; i < list_enemy.size(); i++) {
			list_enemy.get(i).logic();
			// Dead enemies are collected and removed after the loop, because removing inside this
			// index loop would shift the list and skip the next enemy.
			if (!list_enemy.get(i).islive) {
				list_dete_enemy.add(list_enemy.get(i));
			}
		}
		// removeAll compares by equals, so it removes every entry equal to a collected enemy.
		list_enemy.removeAll(list_dete_enemy);
		list_dete_enemy.clear();
		// 这一批死光了
		if (list_enemy.size() == 0 && !isFinished) {
			// If createBatch adds nobody because every factory call returned null, the list is
			// still empty on the next call and the waves advance again.
			nextBatch();
		}
	}

	/**
	 * Advances to the next batch in the same area while currentBatch is below batchMax, otherwise
	 * to the next area at batch 1. After batch 3 of the last area it only sets isFinished and
	 * spawns nothing. For example, clearing area 1 batch 3 leads to area 2 batch 1.
	 */
	public void nextBatch() {
		if (gameView.currentBatch < batchMax) {
			gameView.currentBatch++;
		} else if (gameView.currentArea < gameView.areaCount) {
			gameView.currentArea++;
			gameView.currentBatch = 1;
		} else {
			isFinished = true;
			return;
		}
		createBatch();
	}

	/**
	 * 当前区域当前批次的敌人种类。第一场景出4到8，第二场景9到12，第三场景13到15；关卡越后每批越多；
	 * 教学关（第一场景第一关）第一个区域只出傀儡；每个场景的最后一关（第三场景为最后两关）最后一批是boss。
	 */
	public int[] getBatchEnemyTypes() {
		int scene = MainActivity.sceneView_current;
		int checkPoint = MainActivity.checkPoint_current;
		// The boss check applies only to batch 3 of the final area, and any other scene and
		// checkpoint pair falls through to normal enemies even then.
		boolean isLastBatch = gameView.currentArea == gameView.areaCount && gameView.currentBatch == batchMax;
		if (isLastBatch) {
			if (scene == MainActivity.sceneView_01 && checkPoint == MainActivity.checkPoint_07) return new int[] { Enemy.enemyType_shenlong };
			if (scene == MainActivity.sceneView_02 && checkPoint == MainActivity.checkPoint_06) return new int[] { Enemy.enemyType_xuanming };
			if (scene == MainActivity.sceneView_03 && checkPoint == MainActivity.checkPoint_05) return new int[] { Enemy.enemyType_xingtian };
			if (scene == MainActivity.sceneView_03 && checkPoint == MainActivity.checkPoint_06) return new int[] { Enemy.enemyType_chiyou };
		}
		// One row of normal enemy kinds per scene; indexing by scene − 1 needs the current scene
		// value to be 1, 2 or 3.
		int[][] kinds = { { Enemy.enemyType_kulou_gongshou, Enemy.enemyType_kulou_huogongshou, Enemy.enemyType_huyao, Enemy.enemyType_shirener, Enemy.enemyType_zhutouyao },
				{ Enemy.enemyType_jiangshi, Enemy.enemyType_guihun, Enemy.enemyType_fushi, Enemy.enemyType_leiya },
				{ Enemy.enemyType_xieyan, Enemy.enemyType_xuewu, Enemy.enemyType_guijiang } };
		// Wave size grows with the checkpoint value through integer halving: checkpoint 1 gives 1
		// enemy, 2 or 3 give 2, and 4 or 5 give 3.
		int[] types = new int[checkPoint / 2 + 1];
		for (int i = 0; i < types.length; i++) {
			// The tutorial test sits inside the loop, so every slot in the first area becomes a
			// puppet while the count still follows the checkpoint.
			if (scene == MainActivity.sceneView_01 && checkPoint == MainActivity.checkPoint_01 && gameView.currentArea == 1) {
				types[i] = Enemy.enemyType_kuilei;
			} else {
				// The index rotates: scene 1, checkpoint 2, area 1 and batch 2 give (2+1+2+0) % 5
				// = 0 and then 1, the first two kinds in the scene-1 row, and a different area or
				// batch shifts the starting kind.
				types[i] = kinds[scene - 1][(checkPoint + gameView.currentArea + gameView.currentBatch + i) % kinds[scene - 1].length];
			}
		}
		return types;
	}

	/**
	 * 生成一批敌人，左右两边轮流出现；从第3关起每批第一个是精英。
	 */
	public void createBatch() {
		int[] types = getBatchEnemyTypes();
		for (int i = 0; i < types.length; i++) {
			// Only the first enemy can be elite, and only when the current checkpoint is at or
			// past checkPoint_03; i % 2 hands the factory 0, 1, 0, … for the side.
			int isElite = (i == 0 && MainActivity.checkPoint_current >= MainActivity.checkPoint_03) ? 1 : 0;
			Enemy enemy = EnemyFactory.createEnemy(this, types[i], i % 2, isElite);
			// A null result is skipped, so a wave can be smaller than the type array.
			if (enemy != null) {
				list_enemy.add(enemy);
			}
		}
	}
}
