/*
 * Stone-spirit effect: lasts 50 ticks and, like the speed-up buff, shows a particle trail rather
 * than its own sprite, with addGravity() called on each particle. The constructor cancels against
 * burning: any zhuoshao buff on the target and this new buff are both marked dead. It also refuses
 * to stack, marking itself dead if a shiShen buff is already on the target. setEffect() and
 * deteBuff() only call the base class.
 */
package sr.wxss.view.gameView.buffer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import sr.wxss.mms.R;
import sr.wxss.publicClass.GameObject;
import sr.wxss.tool.LoadImage;

/**
 * 石神buff
 */

public class GameObjectBuff_shishen extends GameObjectBuff {

    public List<GameObjectBuff_particle> list_particle;
    public List<GameObjectBuff_particle> list_dete_particle;

    public GameObjectBuff_shishen(GameObject gameObject, int lv, int atk) {
        super(gameObject, lv, atk);
        list_particle = new ArrayList<GameObjectBuff_particle>();
        list_dete_particle = new ArrayList<GameObjectBuff_particle>();
        // Overrides the base default of 30 ticks.
        lifeSpan = 50;


        this.type = type_shiShen;

        int[] int_shishen = {R.drawable.player_buff_shuidi};

        bmpzu = new Bitmap[int_shishen.length];

        for (int i = 0; i < int_shishen.length; i++) {
            bmpzu[i] = LoadImage.getImageById(this.gameObject.gameView.mainSurfaceView.mainActivity, int_shishen[i]);

        }

        this.bmp = bmpzu[0];
        this.width = bmp.getWidth();
        this.height = bmp.getHeight();
        this.weizhix = this.gameObject.weizhix + this.gameObject.width / 2 - width / 2;
        this.weizhiy = this.gameObject.weizhiy + this.gameObject.height - height;

        // Both loops walk the whole list with no break, so several burning buffs are all cleared
        // at once.
        for (int i = 0; i < this.gameObject.list_buff.size(); i++) {
            if (this.gameObject.list_buff.get(i).type == type_zhuoshao) {
                this.gameObject.list_buff.get(i).islive = false;
                this.islive = false;
            }

        }

        for (int i = 0; i < this.gameObject.list_buff.size(); i++) {
            if (this.gameObject.list_buff.get(i).type == type_shiShen) {
                this.islive = false;
            }

        }


    }

    @Override
    public void setEffect() {

        super.setEffect();
    }

    @Override
    public void deteBuff() {


        super.deteBuff();
    }


    @Override
    public void myDraw(Canvas canvas, Paint paint) {

        // Only the particles are drawn here, in creation order; the buff's own sprite never is.
        for (int i = 0; i < list_particle.size(); i++) {
            list_particle.get(i).myDraw(canvas, paint);

        }
    }

    @Override
    public void logic() {

        super.logic();


        // This is the same cull-then-spawn cycle as the speed-up buff: one particle per tick near
        // the target's feet.
        for (int i = 0; i < list_particle.size(); i++) {
            list_particle.get(i).logic();
            if (list_particle.get(i).islive == false) {
                list_dete_particle.add(list_particle.get(i));
            }
        }
        list_particle.removeAll(list_dete_particle);
        list_dete_particle.clear();
        float xx = (float) (gameObject.weizhix + gameObject.width * gameObject.offsetX + gameObject.width / 3 * (Math.random() * 2 - 1));
        float yy = (float) (gameObject.weizhiy + gameObject.height - gameObject.height * Math.random() / 2);
        GameObjectBuff_particle particle = new GameObjectBuff_particle(bmp, xx, yy);
        particle.addGravity();
        list_particle.add(particle);
    }


}
