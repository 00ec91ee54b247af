/*
 * Loads the animation frames for the pet chosen by the saved "useChongWu" setting, keeps the pet
 * anchored beside its Player, draws it mirrored to match the player's facing, and applies the
 * pet's bonus to the player. Each tick, logic advances the frame, re-anchors the position from the
 * player's current coordinates and then calls setEffect; myDraw only reads that state. A setting
 * with no image case leaves bmp_zu null, and every method then does nothing, so such a pet has no
 * picture and no effect.
 */
package sr.wxss.view.gameView.player;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.wxss.mms.MainActivity;
import sr.wxss.mms.R;
import sr.wxss.tool.LoadImage;

/**
 *
 * @Description 玩家宠物
 */
public class PlayerChongWu
{
	public Player player;
	public int type;

	/**
	 * Top-left of the pet in unscaled coordinates; myDraw scales them around the player's center,
	 * not around the pet.
	 */
	public float weizhix;
	public float weizhiy;
	public float widht;
	public float height;
	/**
	 * Vertical lift above the player's weizhiy_real, set to a fifth of the first frame's height.
	 */
	public float juli;

	public boolean islive = true;

	/**
	 * Animation frames; stays null unless type is 1 to 5.
	 */
	public Bitmap[] bmp_zu;
	public Bitmap bmp_current;
	public int bmpIndex;	//图片组的index

	//梦蝶技能------------------------------------------
	public int freezenRate = 20;
	public int freezenRateMax = 20;

	//金乌、清鸾、天龙技能----------------------------------------
	public boolean isAbleUse = true;//技能是否可用

	/**
	 * Set in the constructor to the frame width spread over moveRate ticks, then scaled: a
	 * 100-pixel frame with moveRate 50 gives 2 times gameObjectAdaptScale.
	 */
	public float moveSpeed = 0f;
	public int moveRate = 50;
	public int moveRateMax = 50;
	public int scaleDir = 1;
	public float moveDirection =0;

	public PlayerChongWu(Player player)
	{
		this.player = player;
		// The default 0, like any value outside 1 to 5, matches no case and loads no frames.
		type = MainActivity.preferences.getInt("useChongWu", 0);

		switch (type)
		{
			//梦蝶
			case 1:
				int[] int_mengdie = new int[]{R.drawable.player_chongwu_mengdie_01,R.drawable.player_chongwu_mengdie_02,R.drawable.player_chongwu_mengdie_03,R.drawable.player_chongwu_mengdie_04};
				bmp_zu = new Bitmap[int_mengdie.length];
				for(int i =0;i<int_mengdie.length;i++)
				{
					bmp_zu[i] = LoadImage.getImageById(this.player.gameView.mainSurfaceView.mainActivity, int_mengdie[i]);
				}
				break;
			//花魁
			case 2:
				int[] int_huakui = new int[]{R.drawable.player_chongwu_huakui_01,R.drawable.player_chongwu_huakui_02,R.drawable.player_chongwu_huakui_03,R.drawable.player_chongwu_huakui_04};
				bmp_zu = new Bitmap[int_huakui.length];
				for(int i =0;i<int_huakui.length;i++)
				{
					bmp_zu[i] = LoadImage.getImageById(this.player.gameView.mainSurfaceView.mainActivity, int_huakui[i]);
				}
				break;
			//金乌
			case 3:
				int[] int_jinwu = new int[]{
						R.drawable.player_chongwu_jinwu_01,
						R.drawable.player_chongwu_jinwu_02,
						R.drawable.player_chongwu_jinwu_03,
						R.drawable.player_chongwu_jinwu_04,
						R.drawable.player_chongwu_jinwu_05};
				bmp_zu = new Bitmap[int_jinwu.length];
				for(int i =0;i<int_jinwu.length;i++)
				{
					bmp_zu[i] = LoadImage.getImageById(this.player.gameView.mainSurfaceView.mainActivity, int_jinwu[i]);
				}

				break;
			//清鸾
			case 4:
				int[] int_qingluan = new int[]{
						R.drawable.player_chongwu_qingluan_01,
						R.drawable.player_chongwu_qingluan_02,
						R.drawable.player_chongwu_qingluan_03,
						R.drawable.player_chongwu_qingluan_04};
				bmp_zu = new Bitmap[int_qingluan.length];
				for(int i =0;i<int_qingluan.length;i++)
				{
					bmp_zu[i] = LoadImage.getImageById(this.player.gameView.mainSurfaceView.mainActivity, int_qingluan[i]);
				}
				break;
			//天龙
			case 5:
				int[] int_tianlong = new int[]{
						R.drawable.player_chongwu_tianlong_01,
						R.drawable.player_chongwu_tianlong_02,
						R.drawable.player_chongwu_tianlong_03,
						R.drawable.player_chongwu_tianlong_04
				};
				bmp_zu = new Bitmap[int_tianlong.length];
				for(int i =0;i<int_tianlong.length;i++)
				{
					bmp_zu[i] = LoadImage.getImageById(this.player.gameView.mainSurfaceView.mainActivity, int_tianlong[i]);
				}
				break;
		}

		//初始化宠物图片
		if(bmp_zu!=null)
		{
			// Size comes from the first frame only, so every later frame is drawn at the same
			// anchor.
			bmp_current = bmp_zu[0];
			widht = bmp_current.getWidth();
			height = bmp_current.getHeight();
			//距离玩家的距离
			juli = height/5f;
			// The pet's right edge sits on the player's left x, raised by juli.
			weizhix = this.player.weizhix - widht;
			weizhiy = this.player.weizhiy_real - juli;

			moveSpeed = widht/moveRate * MainActivity.gameObjectAdaptScale;
		}
	}

	public void myDraw(Canvas canvas,Paint paint)
	{
		if(bmp_zu!=null)
		{
			// The pet is mirrored unless the player faces right. Scaling around the player's center,
			// not the pet's, moves the flipped pet to the player's other side.
			int faceto = -1;
			if(this.player.faceTo == Player.faceToRight)
			{
				faceto = 1;
			}
			canvas.save();
			// The pet is drawn at 70% of the adapt scale used for other objects.
			canvas.scale(MainActivity.gameObjectAdaptScale*0.7f*faceto, MainActivity.gameObjectAdaptScale*0.7f, this.player.weizhix_center,this.player.weizhiy_center);
			canvas.drawBitmap(bmp_current, weizhix, weizhiy, paint);
			canvas.restore();
		}
	}

	public void logic()
	{
		if(bmp_zu!=null)
		{
			// Frames 0 to length-1 show on successive ticks; the tick that finds the index past
			// the end only rewinds it, so the last frame stays up one extra tick and a 4-frame pet
			// cycles every 5 ticks.
			if(bmpIndex >= bmp_zu.length)
			{
				bmpIndex = 0;
			}else
			{
				bmp_current = bmp_zu[bmpIndex];
				bmpIndex++;
			}

			// Re-anchored every tick, so the pet follows the player with no movement of its own.
			weizhix = this.player.weizhix - widht;
			weizhiy = this.player.weizhiy_real - juli;

			// 宠物对于玩家的影响
			this.setEffect();
		}

	}

	//宠物对于玩家的影响。
	public void setEffect()
	{
		// Types 3 to 5 add a fixed bonus to all five attack or defence values and then clear
		// isAbleUse, so each pet instance applies its bonus once. Type 1 leaves isAbleUse true and
		// heals periodically, and type 2 does nothing.
		if(isAbleUse)
		{
			switch (type)
			{
				//梦蝶
				case 1:
					// freezenRate starts at its maximum of 20, so the first call heals; after that
					// it counts 0 to 20 and heals on the following call, which means 5 hp every 21
					// calls.
					if(freezenRate<freezenRateMax)
					{
						freezenRate++;
					}else
					{
						freezenRate = 0;
						//增加玩家生命,
						this.player.addHp(5);

					}
					break;
				case 2:break;
				// 金乌
				case 3:
                    this.player.fangyu_huo += 15;
                    this.player.fangyu_jin += 15;
                    this.player.fangyu_mu += 15;
                    this.player.fangyu_shui += 15;
                    this.player.fangyu_tu += 15;
					isAbleUse = false;
					break;
				case 4:
                    this.player.atk_huo += 15;
                    this.player.atk_jin += 15;
                    this.player.atk_mu += 15;
                    this.player.atk_shui += 15;
                    this.player.atk_tu += 15;
					isAbleUse = false;
					break;
				case 5:
                    this.player.atk_huo += 20;
                    this.player.atk_jin += 20;
                    this.player.atk_mu += 20;
                    this.player.atk_shui += 20;
                    this.player.atk_tu += 20;
					isAbleUse = false;
					break;
			}
		}
	}


}
