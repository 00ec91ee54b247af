/*
 * Runs per-tick game flow for a GameView. logic() counts freezenTime down after the player dies or
 * the enemies finish, then calls gotoLoseState or gotoWinState. After that it runs jiaoXueControl,
 * which creates or drops tutorial overlays by area and batch, but only in scene 1 checkpoint 1.
 * The static GameViewJiaoXue.currentPoint serves as the shared tutorial stage.
 * unLockNextCheckPoint saves unlocked progress per scene to MainActivity's preferences.
 */
package sr.wxss.view.gameView;

import sr.wxss.mms.MainActivity;
import sr.wxss.view.gameView.jiaoXue.GameViewJiaoXue;
import sr.wxss.view.gameView.jiaoXue.GameViewJiaoXue_WuxingTu;

public class GameViewControl {
	
	public GameView gameView;

	// 角色死亡或敌人全部结束后，先停顿一段时间再切换状态
	public int freezenTime = 30;
	public int freezenTimeMax = 30;

	/**
	 * Set once and not cleared in this class, so the chart is built at most once per control
	 * instance.
	 */
	public boolean isCreatWuXingTu = false;// 是否生成过五行图
	
	/**
	 * 角色死亡计数
	 */
	public int playerDeathTime = 0;
	
	public GameViewControl(GameView gameView){
		this.gameView = gameView;
		
	}

	public void logic() {

		// Only state 1 is handled; any other state goes straight to the tutorial check.
		switch (gameView.currentState) {
		case 1:

			if (gameView.player.isLive == false) {
				freezenTime--;
				if (freezenTime <= 0) {
					gameView.gotoLoseState();
					freezenTime = freezenTimeMax;
				}
			}

			// Shares freezenTime with the death branch: if both hold, the counter drops by two per
			// call and the lose check runs first.
			if (gameView.enemy.isFinished == true) {
				freezenTime--;
				if (freezenTime <= 0) {
					gameView.gotoWinState();
					freezenTime = freezenTimeMax;
				}
			}

			break;
		}
		
		// 不同的关卡下，加载不同的教学。
		jiaoXueControl();
	}

	/**
	 * 教学效果的控制
	 */
	public void jiaoXueControl() {
		if (MainActivity.sceneView_current == MainActivity.sceneView_01
				&& MainActivity.checkPoint_current == MainActivity.checkPoint_01) {
			// 仅在第一个场景的第一关加载教学。
			// 1 **************************************************
			if (gameView.currentArea == 1) {
				// 地图1
				if (gameView.currentBatch == 1) {
					if (gameView.jiaoXue == null) {
						gameView.jiaoXue = new GameViewJiaoXue(gameView);
					}
				} else if (gameView.currentBatch == 3) {
					if (gameView.jiaoXue == null) {
						gameView.jiaoXue = new GameViewJiaoXue(gameView);
					}
				} else {
					// Any other batch in area 1 removes the tutorial and rewinds the shared stage
					// to 1, which area 2 needs before it recreates one.
					if (gameView.jiaoXue != null) {
						gameView.jiaoXue = null;
						GameViewJiaoXue.currentPoint = 1;// 重置教学节
					}
				}
			}
			// 2 **************************************************
			else if (gameView.currentArea == 2) {
				if (gameView.jiaoXue == null
						&& GameViewJiaoXue.currentPoint == 1) {
					gameView.jiaoXue = new GameViewJiaoXue(gameView);
				}
			}
			// 3 五行图
			else if (gameView.currentArea == 3) {
				// Entering area 3 moves the stage from 1 to 2; a later stage is left unchanged.
				if (GameViewJiaoXue.currentPoint == 1) {
					GameViewJiaoXue.currentPoint = 2;
				}
				// 如果在第2个教学节里。
				if (GameViewJiaoXue.currentPoint == 2 && gameView.jiaoXue == null) {
					gameView.jiaoXue = new GameViewJiaoXue(gameView);
				}
				// 第一批次的时候创建五行图
				if (gameView.currentBatch == 1 && gameView.wuXingTu == null && isCreatWuXingTu == false) {
					// 第三个区域第一批次的时候
					gameView.wuXingTu = new GameViewJiaoXue_WuxingTu(
							gameView);
					isCreatWuXingTu = true;
				}
			}
			// 5 **************************************************
			else if (gameView.currentArea == 5 && gameView.currentBatch == 1) {
				// Raises the stage to at least 3 and never lowers a higher one.
				if (GameViewJiaoXue.currentPoint <3) {
					GameViewJiaoXue.currentPoint = 3;
				}
				// 如果在第3个教学节里。
				if (GameViewJiaoXue.currentPoint == 3 && gameView.jiaoXue == null) {
					gameView.jiaoXue = new GameViewJiaoXue(gameView);
				}
			} else {
				// 切换地图
				if (gameView.jiaoXue != null) {
					gameView.jiaoXue = null;
				}
			}
			// 如果教学已经结束。
			if (gameView.jiaoXue != null&&gameView.jiaoXue.islive==false) {
				 gameView.jiaoXue =null;
			}
		}
	}

	/**
	 * 角色掉分控制
	 */
	public void deFenControl(){
		
		
	}
	
	/**
	 * 解锁下一关
	 */
	public void unLockNextCheckPoint() {
		switch (MainActivity.sceneView_current) {
		case 1:// 第一个场景
			// Clearing checkpoint 7 unlocks nothing; clearing checkpoint 6 sets scene01 to 7 and
			// opens scene02 at 1, committing after each put.
			if (MainActivity.checkPoint_current != 7) {
				if (MainActivity.checkPoint_current == 6) {
					MainActivity.editor.putInt("scene01", 7);
					MainActivity.editor.commit();

					// 第二个场景解锁
					MainActivity.editor.putInt("scene02", 1);// 第二个场景第一个关卡解锁
					MainActivity.editor.commit();
				} else {
					// The new value is stored progress plus one, not the cleared checkpoint plus
					// one, so a stored 3 becomes 4; a missing key counts as 1 here but 0 in scenes
					// 2 and 3.
					int next = MainActivity.preferences.getInt("scene01", 1) + 1;
					MainActivity.editor.putInt("scene01", next);
					MainActivity.editor.commit();
				}
			}
			break;
		case 2:// 第二个场景
			if (MainActivity.checkPoint_current != 6) {
				if (MainActivity.checkPoint_current == 5) {
					MainActivity.editor.putInt("scene02", 6);
					MainActivity.editor.commit();

					// 第三个场景解锁
					MainActivity.editor.putInt("scene03", 1);// 第三个场景第一个关卡解锁
					MainActivity.editor.commit();
				} else {
					int next = MainActivity.preferences.getInt("scene02", 0) + 1;
					MainActivity.editor.putInt("scene02", next);
					MainActivity.editor.commit();
				}
			}
			break;
		case 3:// 第三个场景
			if (MainActivity.checkPoint_current != 6) {
				if (MainActivity.checkPoint_current == 5) {
					MainActivity.editor.putInt("scene03", 6);
					MainActivity.editor.commit();
				} else {
					int next = MainActivity.preferences.getInt("scene03", 0) + 1;
					MainActivity.editor.putInt("scene03", next);
					MainActivity.editor.commit();
				}
			}
			break;
		}
	}
}
