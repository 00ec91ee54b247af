/*
 * An NPC with a five-frame walk and a one-frame stand, starting to stand at three quarters of the
 * screen width and half its height. gotoMoveState makes it walk left toward the player.
 */
package sr.wxss.view.gameView.npc;

import android.graphics.Bitmap;

import sr.wxss.mms.MainActivity;
import sr.wxss.mms.R;
import sr.wxss.tool.LoadImage;
import sr.wxss.view.gameView.GameView;

public class NPC_shiFu extends NPC
{
	int[] int_stand = 
	{
		R.drawable.gameview_npc_shifu_stand_01
	};
	
	/**
	 * NPCState_move shows these frames in order, then holds the last one for the reset tick, so
	 * one walk cycle lasts six ticks.
	 */
	int[] int_move = 
	{
		R.drawable.gameview_npc_shifu_move_01,
		R.drawable.gameview_npc_shifu_move_02,
		R.drawable.gameview_npc_shifu_move_03,
		R.drawable.gameview_npc_shifu_move_04,
		R.drawable.gameview_npc_shifu_move_05
	};
	
	public NPC_shiFu(GameView gameView)
	{
		super(gameView);
		
		// 加载图片集
		this.bmp_move = new Bitmap[int_move.length];
		for (int i = 0; i < int_move.length; i++)
		{
			this.bmp_move[i] = LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, int_move[i]);
		}
		this.bmp_stand = new Bitmap[int_stand.length];
		for (int i = 0; i < int_stand.length; i++)
		{
			this.bmp_stand[i] = LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, int_stand[i]);
		}
		
		// 初始化基本数据
		this.weizhix = MainActivity.screenW * 3.0F / 4.0F;//初始化位置
		this.weizhiy = MainActivity.screenH / 2.0F;//初始化位置
		// Size comes from the stand frame, so the move frames are drawn at their own size while
		// the stop distance and mirror pivot use this width.
		width_real = this.bmp_stand[0].getWidth();
		height_real = this.bmp_stand[0].getHeight();
		this.width = width_real * MainActivity.gameObjectAdaptScale;
		this.height = height_real * MainActivity.gameObjectAdaptScale;
		this.currentState = new NPCState_stand(this);
	}
}
