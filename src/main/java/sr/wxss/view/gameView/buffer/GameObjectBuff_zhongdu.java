/*
 * Poison effect: keeps the base lifeSpan of 30 with a single frame. Its setEffect() counts rate
 * down from rateMax and deals 10 damage of type Skill.typeAttr_null on a fixed cadence.
 */
package sr.wxss.view.gameView.buffer;

import android.graphics.Bitmap;

import sr.wxss.mms.R;
import sr.wxss.publicClass.GameObject;
import sr.wxss.tool.LoadImage;
import sr.wxss.view.gameView.Skill.Skill;

/**
 * 中毒效果buff
 */

public class GameObjectBuff_zhongdu extends GameObjectBuff {
	public int rate = 5;
	public int rateMax = 5;

	public GameObjectBuff_zhongdu(GameObject gameObject, int lv, int atk) {
		super(gameObject, lv, atk );
		this.type = type_zhongdu;
		int[] int_zhongdu={R.drawable.player_buff_zhongdu01};
		
			bmpzu=new Bitmap[int_zhongdu.length];
			
			for(int i=0;i<int_zhongdu.length;i++){
				bmpzu[i]=LoadImage.getImageById(this.gameObject.gameView.mainSurfaceView.mainActivity, int_zhongdu[i]);
				
			}
			
			this.bmp=bmpzu[0];
			this.width=bmp.getWidth();
			this.height=bmp.getHeight();
			this.weizhix=this.gameObject.weizhix+this.gameObject.width/2-width/2;
			this.weizhiy=this.gameObject.weizhiy+this.gameObject.height-height;
	}
	
	@Override
	public void setEffect() {
		// 每rateMax帧造成一次伤害
	    if(rate == rateMax){
			gameObject.beAttacked(10, Skill.typeAttr_null);
		}
		rate--;if(rate<=0){
	    	rate = rateMax ;
		}

    }
	 
	@Override
	public void deteBuff() {
		super.deteBuff();
	}
}
