/*
 * Healing effect: the constructor scales the heal amount by level, loads six animation frames and
 * plays the heal sound. It sets lifeSpan to the frame count so the animation plays once, and
 * setEffect() applies the heal a single time.
 */
package sr.wxss.view.gameView.buffer;

import android.graphics.Bitmap;

import sr.wxss.mms.R;
import sr.wxss.publicClass.GameObject;
import sr.wxss.tool.LoadImage;

/**
 * 回复buff
 */
public class GameObjectBuff_huifu extends GameObjectBuff {

    public int hpValue = 50;
    public boolean isEffect = true;

    public GameObjectBuff_huifu(GameObject gameObject, int lv, int atk) {
        super(gameObject, lv, atk);
        this.type = type_huifu;
        // 50 per level, so lv 3 heals 150.
        hpValue = hpValue * lv;
        int[] int_huifu = {R.drawable.player_buff_huifu01,
                R.drawable.player_buff_huifu02,
                R.drawable.player_buff_huifu03,
                R.drawable.player_buff_huifu04,
                R.drawable.player_buff_huifu05,
                R.drawable.player_buff_huifu06};

        bmpzu = new Bitmap[int_huifu.length];

        for (int i = 0; i < int_huifu.length; i++) {
            bmpzu[i] = LoadImage.getImageById(this.gameObject.gameView.mainSurfaceView.mainActivity, int_huifu[i]);

        }

        this.bmp = bmpzu[0];
        this.width = bmp.getWidth();
        this.height = bmp.getHeight();
        this.weizhix = this.gameObject.weizhix + this.gameObject.width / 2 - width / 2;
        this.weizhiy = this.gameObject.weizhiy + this.gameObject.height - height;

        lifeSpan = int_huifu.length;
        this.gameObject.gameView.playGameSound(this.gameObject.gameView.sound_huifushu);
    }

    @Override
    public void setEffect() {
        // isEffect limits the heal to the first logic() call (lifeSpan 6 to 5), even though
        // setEffect() runs on five of the six ticks.
        if (isEffect) {
            gameObject.addHp(hpValue);
            isEffect = false;
        }
    }


}
