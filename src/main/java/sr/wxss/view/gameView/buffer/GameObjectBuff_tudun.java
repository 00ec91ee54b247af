/*
 * Shield effect: loads eight frames, keeps the base lifeSpan of 30, clears any jinGangShu-type
 * buff on the target and plays its sound. It has no per-tick effect of its own.
 */
package sr.wxss.view.gameView.buffer;

import android.graphics.Bitmap;

import sr.wxss.mms.R;
import sr.wxss.publicClass.GameObject;
import sr.wxss.tool.LoadImage;

/**
 * 吐盾buff
 */

public class GameObjectBuff_tudun extends GameObjectBuff {

    public GameObjectBuff_tudun(GameObject gameObject, int lv, int atk) {
        super(gameObject, lv, atk);
        this.type = type_tudun;
        // Eight frames cycle every nine ticks, so over 30 ticks the animation plays just over
        // three times.
        int[] int_tudun = {R.drawable.player_buff_tudun01, R.drawable.player_buff_tudun02, R.drawable.player_buff_tudun03, R.drawable.player_buff_tudun04, R.drawable.player_buff_tudun05, R.drawable.player_buff_tudun06, R.drawable.player_buff_tudun07, R.drawable.player_buff_tudun08};

        bmpzu = new Bitmap[int_tudun.length];

        for (int i = 0; i < int_tudun.length; i++) {
            bmpzu[i] = LoadImage.getImageById(this.gameObject.gameView.mainSurfaceView.mainActivity, int_tudun[i]);

        }

        this.bmp = bmpzu[0];
        this.width = bmp.getWidth();
        this.height = bmp.getHeight();
        this.weizhix = this.gameObject.weizhix + this.gameObject.width / 2 - width / 2;
        this.weizhiy = this.gameObject.weizhiy + this.gameObject.height - height;


        // This also removes the guardian buff, which is registered as type_jinGangShu. The
        // guardian in turn removes tudun, so whichever of the two is created later is the one left
        // alive.
        for (int i = 0; i < this.gameObject.list_buff.size(); i++) {
            if (this.gameObject.list_buff.get(i).type == type_jinGangShu) {
                this.gameObject.list_buff.get(i).islive = false;
            }

        }

        this.gameObject.gameView.playGameSound(this.gameObject.gameView.sound_tudun);
    }

}
