/*
 * Freeze effect: the constructor loads a single frame and places it at the target's feet. It sets
 * the target's moveSpeed to 0 and shortens lifeSpan to 20 ticks. deteBuff() then sets moveSpeed to
 * moveSpeedMax, not back to whatever it was before the freeze.
 */
package sr.wxss.view.gameView.buffer;

import android.graphics.Bitmap;

import sr.wxss.mms.R;
import sr.wxss.publicClass.GameObject;
import sr.wxss.tool.LoadImage;

/**
 * 冰冻
 */

public class GameObjectBuff_bingdong extends GameObjectBuff {


    public GameObjectBuff_bingdong(GameObject gameObject, int lv, int atk) {
        super(gameObject, lv, atk);
        this.type = type_bingdong;

        int[] int_bingdong = {R.drawable.player_buff_bingdong_true_01};

        bmpzu = new Bitmap[int_bingdong.length];

        for (int i = 0; i < int_bingdong.length; i++) {
            bmpzu[i] = LoadImage.getImageById(this.gameObject.gameView.mainSurfaceView.mainActivity, int_bingdong[i]);

        }

        this.bmp = bmpzu[0];
        this.width = bmp.getWidth();
        this.height = bmp.getHeight();
        this.weizhix = this.gameObject.weizhix + this.gameObject.width / 2 - width / 2;
        this.weizhiy = this.gameObject.weizhiy + this.gameObject.height - height;

        // Speed is zeroed once here rather than in setEffect(), so anything that raises moveSpeed
        // during the 20 ticks is not undone by this buff.
        this.gameObject.moveSpeed = 0;

        lifeSpan = 20;
    }

    @Override
    public void deteBuff() {

        gameObject.moveSpeed = gameObject.moveSpeedMax;


    }
}
