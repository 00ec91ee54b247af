/*
 * Slow effect: halves the target's moveSpeed for 400 ticks and plays a sound. If the target
 * already carries a speed-up buff, the constructor instead marks itself dead and returns before
 * touching speed. deteBuff() restores moveSpeed to moveSpeedMax.
 */
package sr.wxss.view.gameView.buffer;

import android.graphics.Bitmap;

import sr.wxss.mms.R;
import sr.wxss.publicClass.GameObject;
import sr.wxss.tool.LoadImage;

/**
 * 削弱移动速度buff
 */

public class GameObjectBuff_jiansu extends GameObjectBuff {

    public GameObjectBuff_jiansu(GameObject gameObject, int lv, int atk) {
        super(gameObject, lv, atk);
        this.type = type_jiansu;
        int[] int_jiansu = {R.drawable.player_buff_jiansu01, R.drawable.player_buff_jiansu02, R.drawable.player_buff_jiansu03, R.drawable.player_buff_jiansu04, R.drawable.player_buff_jiansu05};

        bmpzu = new Bitmap[int_jiansu.length];

        for (int i = 0; i < int_jiansu.length; i++) {
            bmpzu[i] = LoadImage.getImageById(this.gameObject.gameView.mainSurfaceView.mainActivity, int_jiansu[i]);

        }

        this.bmp = bmpzu[0];
        this.width = bmp.getWidth();
        this.height = bmp.getHeight();
        this.weizhix = this.gameObject.weizhix + this.gameObject.width / 2 - width / 2;
        this.weizhiy = this.gameObject.weizhiy + this.gameObject.height - height;


        // The early return also skips the lifeSpan and sound lines, so a refused buff keeps the
        // default lifeSpan of 30 with islive false.
        for (int i = 0; i < this.gameObject.list_buff.size(); i++) {
            if (this.gameObject.list_buff.get(i).type == type_jiasu) {
                this.islive = false;
                return;
            }
        }

        this.gameObject.moveSpeed = this.gameObject.moveSpeedMax / 2;

        lifeSpan = 400;

        this.gameObject.gameView.playGameSound(this.gameObject.gameView.sound_yufegnshu);
    }

    @Override
    public void deteBuff() {

        // Restoring to the maximum replaces whatever speed is current, including one set by
        // another buff that is still active.
        gameObject.moveSpeed = gameObject.moveSpeedMax;


    }
}
