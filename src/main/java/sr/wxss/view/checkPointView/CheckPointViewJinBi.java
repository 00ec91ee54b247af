/*
 * Shows the player's gold count at the bottom right as a coin icon followed by digit images. init
 * reads the count from preferences, loads the coin and ten digit bitmaps and computes positions.
 * logic re-reads the count each call, and myDraw paints the digits and then the coin, each scaled
 * by buttonAdaptScale.
 */
package sr.wxss.view.checkPointView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.wxss.mms.MainActivity;
import sr.wxss.mms.R;
import sr.wxss.tool.LoadImage;
import sr.wxss.tool.MathCustom;

public class CheckPointViewJinBi {
	
	public Bitmap bmp_jinbi;
	public float width_jinbi;
	public float height_jinbi;
	public float weizhix_jinbi;
	public float weizhiy_jinbi;
	
	//数字
	public Bitmap[] bmp_shuzi;
	public float width_shuzi;
	public float height_shuzi;
	public float weizhix_shuzi;
	public float weizhiy_shuzi;
	//金币数量
	public int shuliang=0;
	//每一个数字
	public int[] everyNum;
	public CheckPointView checkPointView; 
	public CheckPointViewJinBi(CheckPointView checkPointView)
	{
		this.checkPointView=checkPointView;
		
		init();
	}
	public void init()
	{
		//个数
		shuliang=MainActivity.preferences.getInt("playerGoldCount", 0);
		// Each entry of everyNum indexes bmp_shuzi, so every split digit must lie in 0 to 9; the
		// count defaults to 0 when not stored.
		everyNum=MathCustom.splitNumer(shuliang+"");
		//图片
		bmp_jinbi=LoadImage.getImageById(checkPointView.mainSurfaceView.mainActivity, R.drawable.gameview_ui_button_jinbi);
		
		
		// Order matters: position i holds the image for digit i.
		int[] index=
			{
				R.drawable.gameview_ui_jinbi_00,
				R.drawable.gameview_ui_jinbi_01,
				R.drawable.gameview_ui_jinbi_02,
				R.drawable.gameview_ui_jinbi_03,
				R.drawable.gameview_ui_jinbi_04,
				R.drawable.gameview_ui_jinbi_05,
				R.drawable.gameview_ui_jinbi_06,
				R.drawable.gameview_ui_jinbi_07,
				R.drawable.gameview_ui_jinbi_08,
				R.drawable.gameview_ui_jinbi_09,
			};
		bmp_shuzi=new Bitmap[index.length];
		for(int i=0;i<index.length;i++)
		{
			bmp_shuzi[i]=LoadImage.getImageById(checkPointView.mainSurfaceView.mainActivity, index[i]);
		}
		//宽度
		width_jinbi=bmp_jinbi.getWidth()*MainActivity.buttonAdaptScale;
		height_jinbi=bmp_jinbi.getHeight()*MainActivity.buttonAdaptScale;
		//数字宽度
		width_shuzi=bmp_shuzi[0].getWidth()*MainActivity.buttonAdaptScale;
		height_shuzi=bmp_shuzi[0].getHeight()*MainActivity.buttonAdaptScale;
		//位置
		weizhiy_jinbi=MainActivity.screenH-height_jinbi;
		
		weizhiy_shuzi=MainActivity.screenH-height_shuzi;
		
		

		// Digits end one digit width before the right edge: with screenW 800, count 1234 and
		// width_shuzi 20 they start at 800 - 80 - 20 = 700, and the coin sits just left of them.
		weizhix_shuzi=MainActivity.screenW-(shuliang+"").length()*width_shuzi-width_shuzi;
		weizhix_jinbi=weizhix_shuzi-width_jinbi;
	}
	
	public void myDraw(Canvas canvas, Paint paint)
	{
		//数字
		for(int i=0;i<everyNum.length;i++)
		{
			canvas.save();
			// Each digit is scaled about its own top-left corner, so it grows to width_shuzi,
			// matching the spacing already computed with the scale.
			canvas.scale(MainActivity.buttonAdaptScale,MainActivity.buttonAdaptScale,weizhix_shuzi+i*width_shuzi,weizhiy_shuzi);
			canvas.drawBitmap(bmp_shuzi[everyNum[i]], weizhix_shuzi+i*width_shuzi, weizhiy_shuzi, paint);
			canvas.restore();
		}
		canvas.save();
		canvas.scale(MainActivity.buttonAdaptScale,MainActivity.buttonAdaptScale,weizhix_jinbi,weizhiy_jinbi);
		//金币
		canvas.drawBitmap(bmp_jinbi, weizhix_jinbi, weizhiy_jinbi, paint);
		canvas.restore();
	}
	
	/**
	 * The count, digits and positions are refreshed here, so a count that gains a digit stays
	 * right-aligned.
	 */
	public void logic()
	{
		
		shuliang=MainActivity.preferences.getInt("playerGoldCount", 0);
		everyNum=MathCustom.splitNumer(shuliang+"");
		weizhix_shuzi=MainActivity.screenW-(shuliang+"").length()*width_shuzi-width_shuzi;
		weizhix_jinbi=weizhix_shuzi-width_jinbi;
	}


}
