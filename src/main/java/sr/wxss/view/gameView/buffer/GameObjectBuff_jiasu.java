/*
 * Speed-up effect: doubles the target's moveSpeed for 400 ticks and shows a trail of shrinking
 * particles instead of its own sprite. Each logic() call runs the base countdown, steps and culls
 * the existing particles, then spawns one new particle near the target's feet. myDraw() paints
 * only the particles, and deteBuff() returns moveSpeed to moveSpeedMax.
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
 * 加速buff
 */

public class GameObjectBuff_jiasu extends GameObjectBuff {
    public List<GameObjectBuff_particle> list_particle;
    public List<GameObjectBuff_particle> list_dete_particle;

    public GameObjectBuff_jiasu(GameObject gameObject, int lv, int atk) {
        super(gameObject, lv, atk);
        this.type = type_jiasu;
        list_particle = new ArrayList<GameObjectBuff_particle>();
        list_dete_particle = new ArrayList<GameObjectBuff_particle>();
        int[] int_jiasu = {R.drawable.player_buff_jiasu01};

        bmpzu = new Bitmap[int_jiasu.length];

        for (int i = 0; i < int_jiasu.length; i++) {
            bmpzu[i] = LoadImage.getImageById(this.gameObject.gameView.mainSurfaceView.mainActivity, int_jiasu[i]);

        }

        this.bmp = bmpzu[0];
        this.width = bmp.getWidth();
        this.height = bmp.getHeight();
        this.weizhix = this.gameObject.weizhix + this.gameObject.width / 2 - width / 2;
        this.weizhiy = this.gameObject.weizhiy + this.gameObject.height - height;

        this.gameObject.moveSpeed = this.gameObject.moveSpeedMax * 2;

        lifeSpan = 400;
    }

    @Override
    public void setEffect() {
        super.setEffect();
    }

    @Override
    public void deteBuff() {

        gameObject.moveSpeed = gameObject.moveSpeedMax;


    }

    @Override
    public void myDraw(Canvas canvas, Paint paint) {

        for (int i = 0; i < list_particle.size(); i++) {
            list_particle.get(i).myDraw(canvas, paint);

        }
    }

    @Override
    public void logic() {

        super.logic();


        // Dead particles are gathered in list_dete_particle and removed after the loop, so the
        // index walk over list_particle is not disturbed mid-iteration.
        for (int i = 0; i < list_particle.size(); i++) {
            list_particle.get(i).logic();
            if (list_particle.get(i).islive == false) {
                list_dete_particle.add(list_particle.get(i));
            }
        }
        list_particle.removeAll(list_dete_particle);
        list_dete_particle.clear();
        // x is shifted by width*offsetX from the target's left edge and jittered by up to a third
        // of its width either way. y lies between the target's bottom and half its height above
        // it. Each particle shrinks out in about ten ticks, so roughly ten are alive at a time.
        float xx = (float) (gameObject.weizhix + gameObject.width * gameObject.offsetX + gameObject.width / 3 * (Math.random() * 2 - 1));
        float yy = (float) (gameObject.weizhiy + gameObject.height - gameObject.height * Math.random() / 2);
        GameObjectBuff_particle particle = new GameObjectBuff_particle(bmp, xx, yy);
        list_particle.add(particle);
    }
}
