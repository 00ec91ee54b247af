/*
 * Cleanse effect: plays a five-frame animation once with its sound, and while alive clears harmful
 * buffs from the target.
 */
package sr.wxss.view.gameView.buffer;

import android.graphics.Bitmap;

import sr.wxss.mms.R;
import sr.wxss.publicClass.GameObject;
import sr.wxss.tool.LoadImage;

/**
 * 解除焦化
 */
public class GameObjectBuff_jiedu extends GameObjectBuff {
	public GameObjectBuff_jiedu(GameObject gameObject, int lv, int atk) {
		super(gameObject, lv, atk );
		this.type = type_jiedu;
		int[] int_jiedu={
				R.drawable.player_buff_jiedu01,
				R.drawable.player_buff_jiedu02,
				R.drawable.player_buff_jiedu03,
				R.drawable.player_buff_jiedu04,
				R.drawable.player_buff_jiedu05};

		bmpzu=new Bitmap[int_jiedu.length];

		for(int i=0;i<int_jiedu.length;i++){
			bmpzu[i]=LoadImage.getImageById(this.gameObject.gameView.mainSurfaceView.mainActivity, int_jiedu[i]);

		}

		this.bmp=bmpzu[0];
		// lifeSpan equals the frame count, so setEffect() runs on four ticks and the fifth tick
		// ends the buff.
		this.lifeSpan=int_jiedu.length;
		this.width=bmp.getWidth();
		this.height=bmp.getHeight();
		this.weizhix=this.gameObject.weizhix+this.gameObject.width/2-width/2;
		this.weizhiy=this.gameObject.weizhiy+this.gameObject.height-height;

		this.gameObject.gameView.playGameSound(this.gameObject.gameView.sound_shuiqingjue);
	}

	@Override
	public void setEffect() {

		// On each of those ticks, every buff of type zhuoshao, jiansu, zhongdu or shiShen on the
		// target has islive cleared. Their deteBuff() is not called from here.
		for(int i = 0; i<gameObject.list_buff.size(); i++){
			if(gameObject.list_buff.get(i).type == GameObjectBuff.type_zhuoshao || gameObject.list_buff.get(i).type == GameObjectBuff.type_jiansu  || gameObject.list_buff.get(i).type == GameObjectBuff.type_zhongdu  || gameObject.list_buff.get(i).type == GameObjectBuff.type_shiShen){
				gameObject.list_buff.get(i).islive = false;
			}
		}

	}

	@Override
	public void deteBuff() {
		super.deteBuff();
	}
}
