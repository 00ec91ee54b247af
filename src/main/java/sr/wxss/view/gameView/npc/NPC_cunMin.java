/*
 * An NPC whose stand and move animations are the same single image. It is placed at three quarters
 * of the screen width and half the height, sized from its first stand frame, and starts standing.
 */
package sr.wxss.view.gameView.npc;

import android.graphics.Bitmap;

import sr.wxss.mms.MainActivity;
import sr.wxss.mms.R;
import sr.wxss.tool.LoadImage;
import sr.wxss.view.gameView.GameView;

public class NPC_cunMin extends NPC
{
	/**
	 * Field initializers run after super() returns, so these arrays are usable in this constructor
	 * body but not by NPC's constructor.
	 */
	int[] int_stand = 
	{
		R.drawable.gameview_npc_cunmin_stand_01
	};
	
	int[] int_move = 
	{
		R.drawable.gameview_npc_cunmin_stand_01
	};
	
	public NPC_cunMin(GameView gameView)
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
		width_real = this.bmp_stand[0].getWidth();
		height_real = this.bmp_stand[0].getHeight();
		this.width = width_real * MainActivity.gameObjectAdaptScale;
		this.height = height_real * MainActivity.gameObjectAdaptScale;
		// Created last, because NPCState_stand reads bmp_stand[0].
		this.currentState = new NPCState_stand(this);
	}
}
