/*
 * A fire damage-over-time buff. It loads seven animation frames and sits at the bottom centre of
 * the object it is attached to. While it lasts, it calls the owner's minusHp with element 4 on
 * every fifth setEffect call.
 */
package sr.wxss.view.gameView.buffer;

import android.graphics.Bitmap;

import sr.wxss.mms.R;
import sr.wxss.publicClass.GameObject;
import sr.wxss.tool.LoadImage;

public class GameObjectBuff_zhuoshao extends GameObjectBuff{
	
	public int rate=5;	
	public int rateMax=5;
	
	public GameObjectBuff_zhuoshao(GameObject gameObject, int lv,
			int atk) {
		super(gameObject, lv, atk);
		type=type_zhuoshao;
		int[] int_zhuoshao={R.drawable.player_buff_zhuoshao01,R.drawable.player_buff_zhuoshao02,R.drawable.player_buff_zhuoshao03,
				R.drawable.player_buff_zhuoshao04,R.drawable.player_buff_zhuoshao05,R.drawable.player_buff_zhuoshao06,
				R.drawable.player_buff_zhuoshao07};
		bmpzu=new Bitmap[int_zhuoshao.length];
		for(int i=0;i<int_zhuoshao.length;i++)
		{
			bmpzu[i]=LoadImage.getImageById(this.gameObject.gameView.mainSurfaceView.mainActivity, int_zhuoshao[i]);
		}
			bmp=bmpzu[0];
			width=bmp.getWidth();
			height=bmp.getHeight();
			weizhix=this.gameObject.weizhix+this.gameObject.width/2.0F-width/2.0F;
			weizhiy=this.gameObject.weizhiy+this.gameObject.height-height;
			
			lifeSpan=100;
			// Integer division happens before the multiply, so atk 25 at lv 1 gives 2; atk 9 gives
			// 0, which the clamp below raises to 1.
			attack=(atk/10)*lv;
			if(attack<1)
			{
				attack=1;
			}
	}
	@Override
	public void setEffect() {
		// rate counts 5,4,3,2,1 and then resets, so damage lands on the first call and then on
		// every fifth call.
		if(rate==rateMax)
		{
			gameObject.minusHp(attack,4);
		}
		rate--;
		if(rate<=0)
		{
			rate=rateMax;
		}
	}

}
