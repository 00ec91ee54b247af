/*
 * Invincibility marker: loads a ten-frame animation, anchors it at the target's feet and lives 150
 * ticks. It overrides no hooks, so its only direct effects are drawing and carrying type_wudi in
 * the target's buff list.
 */
package sr.wxss.view.gameView.buffer;

import android.graphics.Bitmap;

import sr.wxss.mms.R;
import sr.wxss.publicClass.GameObject;
import sr.wxss.tool.LoadImage;

/**
 * 无敌buff
 */

public class GameObjectBuff_wudi extends GameObjectBuff {
    public GameObjectBuff_wudi(GameObject gameObject, int lv, int atk) {
        super(gameObject, lv, atk);
        this.type = type_wudi;
        int[] int_bmp = {R.drawable.player_buff_wudi_01,R.drawable.player_buff_wudi_02,R.drawable.player_buff_wudi_03,R.drawable.player_buff_wudi_04,R.drawable.player_buff_wudi_05,R.drawable.player_buff_wudi_06,R.drawable.player_buff_wudi_07,R.drawable.player_buff_wudi_08,R.drawable.player_buff_wudi_09,R.drawable.player_buff_wudi_010};

        bmpzu = new Bitmap[int_bmp.length];

        for (int i = 0; i < int_bmp.length; i++) {
            bmpzu[i] = LoadImage.getImageById(this.gameObject.gameView.mainSurfaceView.mainActivity, int_bmp[i]);

        }

        this.bmp = bmpzu[0];
        this.width = bmp.getWidth();
        this.height = bmp.getHeight();
        this.weizhix = this.gameObject.weizhix + this.gameObject.width / 2 - width / 2;
        this.weizhiy = this.gameObject.weizhiy + this.gameObject.height - height;

        // Ten frames loop every eleven ticks, giving about 13 full cycles in 150 ticks.
        this.lifeSpan = 150;
    }



    
}
