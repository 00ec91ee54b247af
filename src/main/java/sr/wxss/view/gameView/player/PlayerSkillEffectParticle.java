/*
 * A single fading, shrinking sprite spawned by PlayerSkillEffectEmitter, centered on the emitter's
 * current point. It drifts at a fixed random velocity and marks itself dead once its alpha or
 * scale would reach zero; the emitter reads islive to remove it.
 */
package sr.wxss.view.gameView.player;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.wxss.mms.MainActivity;

public class PlayerSkillEffectParticle
{
	public Bitmap bmp;
	public  PlayerSkillEffectEmitter emitter;

	/**
	 * Base lifetime in ticks; setValue adds a random 0 to 5, so a particle lasts about 8 to 13
	 * ticks.
	 */
	private float lifeSpan = 8;
	private float lifeSpanRandom = 5;
	private float rotate;
	private float currentAlpha = 255;
	private float speedAlpha = 20f;
	private float currentScale = 1f;
	private float speedScale;

	public  float width,height;
    //位置
	public float weizhix,weizhiy;
    //速度
    public float speedX, speedY;
	public boolean islive = true;

	public float gravity = 0f;
	public float newton = 10f;

	public PlayerSkillEffectParticle(PlayerSkillEffectEmitter playerSkillEffect)
	{
		this.emitter = playerSkillEffect;
		this.bmp = this.emitter.bmp;
		width = bmp.getWidth();
		height = bmp.getHeight();
		weizhix = this.emitter.weizhix-width/2;
		weizhiy = this.emitter.weizhiy-height/2;
		// Must be set before setValue, which derives the per-tick shrink from the current scale.
		currentScale = MainActivity.gameObjectAdaptScale;
		setValue(); 
	}
	
	public void myDraw(Canvas canvas,Paint paint)
	{
		// The paint is shared with other drawing, so its alpha is set back to 255 afterward.
		paint.setAlpha((int)this.currentAlpha);
		canvas.save();
		canvas.rotate(this.rotate, this.weizhix+width/2, this.weizhiy+height/2);
		canvas.scale(currentScale, currentScale, this.weizhix+width/2, this.weizhiy+height/2);
		canvas.drawBitmap(bmp, weizhix, weizhiy, paint);
		canvas.restore();
		//回复原来的样子
		paint.setAlpha(255);
	}
	
	public void logic()
	{
		//绘制透明值渐变(直接改变透明值)与大小的渐变
		if(this.currentAlpha-this.speedAlpha>0)
		{
			this.currentAlpha = this.currentAlpha-this.speedAlpha;
		}else
		{
			this.currentAlpha = 0;
			islive = false;
		}
		if(this.currentScale -this.speedScale>0)
		{
			this.currentScale = this.currentScale -this.speedScale;
		}else
		{
			this.currentScale = 0;
			//消失
			islive = false;
		}
		this.weizhix +=this.speedX;
	 	this.weizhiy +=this.speedY+this.gravity;

	}
	
	public void setValue()
	{
		int flag1,flag2;
		if(Math.random()>0.5)
		{
			flag1 = -1;
		}else
		{
			flag1 = 1;
		}
		if(Math.random()>0.5)
		{
			flag2 = -1;
		}else
		{
			flag2 = 1;
		}
		// x and 1 - x split emitterSpeed, so |speedX| + |speedY| always equals emitterSpeed, with
		// random signs.
		double x = Math.random();
		double y = 1-x;
		this.speedX = (float)(this.emitter.emitterSpeed*x*flag1);
		this.speedY = (float)(this.emitter.emitterSpeed*y*flag2);
		this.lifeSpan = (float)(this.lifeSpan + (Math.random()*lifeSpanRandom));
		this.rotate = (float)(Math.random()*360f);
		speedScale = this.currentScale/this.lifeSpan;
		speedAlpha = this.currentAlpha/this.lifeSpan;
	}

}
