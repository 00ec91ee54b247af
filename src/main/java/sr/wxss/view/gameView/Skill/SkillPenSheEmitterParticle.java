/*
 * A particle starts at its emitter's position, flies straight toward the emitter's owner's target
 * for 15 frames while fading and shrinking, and tests for hits through the emitter's penShe skill
 * with that skill's attack and attribute.
 */
package sr.wxss.view.gameView.Skill;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.wxss.mms.MainActivity;

/**
 * 喷射的粒子：与PlayerSkillEffectParticle一样逐渐变淡变小，从施法者飞向目标（稍有散开），打中第一个敌人后消失。
 */
public class SkillPenSheEmitterParticle {

	public SkillPenSheEmitter emitter;
	public Bitmap bmp;
	public float weizhix, weizhiy;
	public float speedX, speedY;
	public float lifeSpan = 15;
	public float currentAlpha = 255;
	public float speedAlpha;
	public float currentScale = MainActivity.gameObjectAdaptScale;
	public float speedScale;
	public boolean islive = true;
	public static final double spread = 0.15;//散开的弧度

	public SkillPenSheEmitterParticle(SkillPenSheEmitter emitter) {
		this.emitter = emitter;
		this.bmp = emitter.bmp;
		weizhix = emitter.weizhix;
		weizhiy = emitter.weizhiy;
		// The angle to the target's weizhix and weizhiy gets a random offset in [−0.15, 0.15)
		// radians, fixed at birth.
		double angle = Math.atan2(emitter.gameObject.target.weizhiy - weizhiy, emitter.gameObject.target.weizhix - weizhix) + (Math.random() * 2 - 1) * spread;
		speedX = (float) (emitter.emitterSpeed * Math.cos(angle));
		speedY = (float) (emitter.emitterSpeed * Math.sin(angle));
		// The rates spread half the start value over the lifespan: 255 / 15 / 2 = 8.5 alpha per
		// frame, so alpha and scale only fall to half before the particle expires.
		speedAlpha = currentAlpha / lifeSpan / 2;
		speedScale = currentScale / lifeSpan / 2;
	}

	public void myDraw(Canvas canvas, Paint paint) {
		// The shared paint's alpha is set for this draw and put back to 255 afterwards so later
		// drawings are not faded.
		paint.setAlpha((int) currentAlpha);
		canvas.save();
		canvas.scale(currentScale, currentScale, weizhix, weizhiy);
		canvas.drawBitmap(bmp, weizhix - bmp.getWidth() / 2, weizhiy - bmp.getHeight() / 2, paint);
		canvas.restore();
		paint.setAlpha(255);
	}

	public void logic() {
		weizhix += speedX;
		weizhiy += speedY;
		currentAlpha -= speedAlpha;
		currentScale -= speedScale;
		lifeSpan--;
		// The lifespan is checked first, so an expired particle makes no attack on its last frame;
		// otherwise the first reported hit removes it.
		if (lifeSpan <= 0 || emitter.penShe.attackInRange(weizhix, weizhiy, bmp.getWidth() / 2, bmp.getHeight() / 2, emitter.penShe.atk, emitter.penShe.typeAttr, 0, true)) {
			islive = false;
		}
	}
}
