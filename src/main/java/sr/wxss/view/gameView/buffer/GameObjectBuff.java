/*
 * Base type for timed effects attached to a GameObject: each buff keeps its own tick countdown,
 * animation frames and screen position. logic() moves the sprite to the target, advances the
 * animation and counts down lifeSpan. While time remains it calls the subclass hook setEffect();
 * on the final tick it calls deteBuff() and then clears islive. myDraw() paints the current frame.
 * Subclasses fill bmpzu, bmp, width, height and lifeSpan in their constructors, and logic() needs
 * bmpzu to be set.
 */
package sr.wxss.view.gameView.buffer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.wxss.publicClass.GameObject;

/**
 * buff对象的基类
 */
public class GameObjectBuff {
    //buff类型还能添加更多类型

    /**
     * 石沉大海buff
     */
    public final static int type_tudun = 1;
    /**
     * 生命恢复buff
     */
    public final static int type_huifu = 2;
    /**
     * 加速buff
     */
    public final static int type_jiasu = 3;
    /**
     * 金刚术buff
     */
    public final static int type_jinGangShu = 4;
    /**
     * 水清诀buff
     */
    public final static int type_jiedu = 5;


    /**
     * 石神buff
     */
    public final static int type_shiShen = 6;

    /**
     * 缠绕焦化效果
     */
    public final static int type_zhuoshao = 7;


    /**
     * 削弱效果
     */
    public final static int type_jiansu = 8;


    /**
     * 中毒效果
     */
    public final static int type_zhongdu = 9;


    /**
     * 无敌效果
     */
    public final static int type_wudi = 10;
    /**
     * 冰冻
     */
    public final static int type_bingdong = 11;
    /**
     * buff对应对象
     */
    public GameObject gameObject;
    /**
     * 等级
     */
    public int lv;
    /**
     * buff类型
     */
    public int type;
    /**
     * 绘图专用
     */
    public Bitmap bmp;
    /**
     * 动画用的序列图
     */
    public Bitmap bmpzu[];
    /**
     * 动画播放序列
     */
    public int bmpIndex = 0;
    /**
     * buff剩余存活帧数
     */
    public float lifeSpan = 30;
    /**
     * buff攻击力
     */
    public int attack;
    /**
     * 判定buff是否存活
     */
    public boolean islive = true;
    /**
     * 宽度
     */
    public float width;
    /**
     * 高度
     */
    public float height;
    /**
     * 位置坐标，用于渲染
     */
    public float weizhix, weizhiy;


    /**
     *
     * @param gameObject 当前buff绑定的对象
     * @param lv 给定buff的等级
     * @param atk 给定buff的攻击力
     */
    public GameObjectBuff(GameObject gameObject, int lv, int atk) {
        this.gameObject = gameObject;
        this.lv = lv;
    }

    /**
     * 渲染方法
     * @param canvas 画布
     * @param paint 画笔
     */
    public void myDraw(Canvas canvas, Paint paint) {
        canvas.drawBitmap(bmp, weizhix, weizhiy, paint);
    }

    /**
     * 逻辑方法
     */
    public void logic() {
        // Centres the sprite horizontally on the target and lines its bottom edge up with the
        // target's bottom: a target at x=100 with width 80 and a buff width of 40 gives
        // 100+40-20=120.
        weizhix = gameObject.weizhix + gameObject.width / 2 - width / 2;
        weizhiy = gameObject.weizhiy + gameObject.height - height;

        // When the index runs past the last frame it resets to 0 without changing bmp, so the last
        // frame is held for one extra tick; a six-frame cycle takes seven calls.
        if (bmpIndex > bmpzu.length - 1) {
            bmpIndex = 0;
        } else {
            bmp = bmpzu[bmpIndex];
            bmpIndex++;

        }
        // With the default of 30, setEffect() runs on 29 calls and deteBuff() runs on the 30th,
        // after which islive is false.
        lifeSpan--;
        if (lifeSpan <= 0) {
            deteBuff();
            islive = false;
        } else {
            setEffect();
        }
    }

    /**
     * buff状态逻辑，根据实际buff实现该逻辑
     */
    public void setEffect() {

    }

    /**
     * buff销毁时逻辑，主要用来做清理工作
     */
    public void deteBuff() {

    }

}
