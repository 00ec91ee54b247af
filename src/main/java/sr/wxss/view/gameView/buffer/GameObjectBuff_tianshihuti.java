/*
 * Guardian effect registered under type_jinGangShu, so other buffs that look for that type treat
 * it as that kind. The constructor loads six frames and clears any tudun or jinGangShu buff
 * already on the target, including an earlier one of this class. It then sets a 400-tick life and
 * plays its sound.
 */
package sr.wxss.view.gameView.buffer;

import android.graphics.Bitmap;

import sr.wxss.mms.R;
import sr.wxss.publicClass.GameObject;
import sr.wxss.tool.LoadImage;

/**
 * 天使护体buff
 */

public class GameObjectBuff_tianshihuti extends GameObjectBuff {
    public GameObjectBuff_tianshihuti(GameObject gameObject, int lv, int atk) {
        super(gameObject, lv, atk);
        // Because the type is shared, the tudun buff's constructor clears this buff too.
        this.type = type_jinGangShu;
        int[] int_jingangshu = {R.drawable.player_buff_tianshihuti01,
                R.drawable.player_buff_tianshihuti02,
                R.drawable.player_buff_tianshihuti03,
                R.drawable.player_buff_tianshihuti04,
                R.drawable.player_buff_tianshihuti05,
                R.drawable.player_buff_tianshihuti06};

        bmpzu = new Bitmap[int_jingangshu.length];

        for (int i = 0; i < int_jingangshu.length; i++) {
            bmpzu[i] = LoadImage.getImageById(this.gameObject.gameView.mainSurfaceView.mainActivity, int_jingangshu[i]);

        }

        this.bmp = bmpzu[0];
        this.width = bmp.getWidth();
        this.height = bmp.getHeight();
        this.weizhix = this.gameObject.weizhix + this.gameObject.width / 2 - width / 2;
        this.weizhiy = this.gameObject.weizhiy + this.gameObject.height - height;

        //不能与石沉大海和金钢术并存,并存时移除已有的buff。
        for (int i = 0; i < this.gameObject.list_buff.size(); i++) {
            if (this.gameObject.list_buff.get(i).type == type_tudun) {
                this.gameObject.list_buff.get(i).islive = false;
            }
            if (this.gameObject.list_buff.get(i).type == type_jinGangShu) {
                this.gameObject.list_buff.get(i).islive = false;
            }
        }

        // With six frames cycling every seven ticks, the animation loops about 57 times over 400
        // ticks.
        lifeSpan = 400;

        this.gameObject.gameView.playGameSound(this.gameObject.gameView.sound_tianshihuti);
    }

}
