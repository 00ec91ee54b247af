/*
 * A single shrinking, falling sprite used for buff trails: logic() lowers the scale by a fixed
 * step and moves the sprite down 5 pixels, and myDraw() draws it scaled about its own centre.
 */
package sr.wxss.view.gameView.buffer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.wxss.mms.MainActivity;

/**
 * 碎片粒子buff对象
 */

public class GameObjectBuff_particle {
	public float scaleCurrent=MainActivity.gameObjectAdaptScale;
	/**
	 * The step is a tenth of the starting scale, so a particle dies after about ten logic() calls.
	 */
	public float scaleSpeed=MainActivity.gameObjectAdaptScale/10;
    public Bitmap bmp;
    public float weizhix, weizhiy;
    public float width, height;
    public boolean islive=true;

	
	/**
	 * @param bmp 粒子图片
	 * @param postionx 粒子位置
     * @param positiony 粒子位置
	 */
    public GameObjectBuff_particle(Bitmap bmp, float postionx, float positiony) {
    	  this.bmp=bmp;
    	  this.width = bmp.getWidth();
          this.height = bmp.getHeight();
          this.weizhix = postionx;
          this.weizhiy = positiony;
	}

    public void myDraw(Canvas canvas, Paint paint) {

    	// save() with the later restore() limits the scaling to this one bitmap.
    	canvas.save();

		/**
		 * 使用画布缩放并以图形中心坐标为中心缩放
		 */
		canvas.scale(scaleCurrent, scaleCurrent,weizhix+ width / 2, weizhiy + height / 2);

		/**
		 * 根据计算后的绘图坐标绘图
		 */
		canvas.drawBitmap(bmp, weizhix, weizhiy, paint);
		
        canvas.restore();
    }

    public void logic() {
        if(scaleCurrent-scaleSpeed<=0){
        	scaleCurrent=0;
            this.islive = false;

        }else{
        	scaleCurrent-=scaleSpeed;
        }
        weizhiy+=5f;
    }
    public float gravity=0;
    public void addGravity(){
    	gravity=5;
    }
    
    /**
     * Multiplies the shrink step: f = 2 halves the life to about five calls.
     */
    public void setLifeSpan(float f){
    	scaleSpeed*=f;
    }

   
}
