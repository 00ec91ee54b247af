/*
 * Owns the shared coin animations and the live coins. The constructor loads nine spin frames and
 * five vanish frames once, and addJinbi creates coins that all share those arrays. Each tick
 * logic() updates every coin and drops those that have finished vanishing, while myDraw paints the
 * coins in insertion order.
 */
package sr.wxss.view.gameView.jinbi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import sr.wxss.mms.R;
import sr.wxss.tool.LoadImage;
import sr.wxss.view.gameView.GameView;

public class GameViewJinBiList
{
	public GameView gameView;
	public Bitmap[] bmp_zu_normal;
	public Bitmap[] bmp_zu_xiaoshi;
	
	// 金币集合
	public List<GameViewJinBi> list_jinb = new ArrayList<GameViewJinBi>();
	/**
	 * Scratch list of coins found dead during one logic() pass; it is emptied at the end of every
	 * pass.
	 */
	public List<GameViewJinBi> list_dete_jinbi = new ArrayList<GameViewJinBi>();
	
	public GameViewJinBiList(GameView gameView)
	{
		this.gameView = gameView;
		
		int[] int_zu = new int[]
		{
			R.drawable.gameview_jinbi_001, R.drawable.gameview_jinbi_002, R.drawable.gameview_jinbi_003,
			R.drawable.gameview_jinbi_004, R.drawable.gameview_jinbi_005, R.drawable.gameview_jinbi_006,
			R.drawable.gameview_jinbi_007, R.drawable.gameview_jinbi_008, R.drawable.gameview_jinbi_009,
		};
		
		int[] int_zu_xiaoshi = new int[]
		{
			R.drawable.gameview_jinbi_xiaoshi_001, R.drawable.gameview_jinbi_xiaoshi_002, R.drawable.gameview_jinbi_xiaoshi_003,
			R.drawable.gameview_jinbi_xiaoshi_004, R.drawable.gameview_jinbi_xiaoshi_005,
		};
		
		bmp_zu_normal = new Bitmap[int_zu.length];
		for (int i = 0; i < int_zu.length; i++)
		{
			bmp_zu_normal[i] = LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, int_zu[i]);
		}
		
		bmp_zu_xiaoshi = new Bitmap[int_zu_xiaoshi.length];
		for (int i = 0; i < int_zu_xiaoshi.length; i++)
		{
			bmp_zu_xiaoshi[i] = LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, int_zu_xiaoshi[i]);
		}
	}
	
	public void myDraw(Canvas canvas, Paint paint)
	{
		for (int i = 0; i < list_jinb.size(); i++)
		{
			list_jinb.get(i).myDraw(canvas, paint);
		}
	}
	
	public void logic()
	{
		for (int i = 0; i < list_jinb.size(); i++)
		{
			list_jinb.get(i).logic();
			if (list_jinb.get(i).islive == false)
			{
				// Dead coins are only collected here, because removing them inside the index loop
				// would shift the later coins and skip one.
				list_dete_jinbi.add(list_jinb.get(i));
			}
		}
		
		// 删除效果结束的金币
		list_jinb.removeAll(list_dete_jinbi);
		list_dete_jinbi.clear();
	}
	
	
	/**
	 * weizhix and weizhiy become the new coin's bottom-center; goldCount is credited when the
	 * player touches it.
	 */
	public void addJinbi(int goldCount, float weizhix, float weizhiy)
	{
		list_jinb.add(new GameViewJinBi(gameView, goldCount, bmp_zu_normal, bmp_zu_xiaoshi, weizhix, weizhiy));
	}
}
