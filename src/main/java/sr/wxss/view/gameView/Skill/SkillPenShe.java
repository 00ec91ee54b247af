/*
 * Wraps a SkillPenSheEmitter, forwarding draw and logic to it after the base Skill behaviour, and
 * takes its atk from the owner's attribute that matches type. The skill ends after 50 logic ticks
 * or when isEnd is set.
 */
package sr.wxss.view.gameView.Skill;

import android.graphics.Canvas;
import android.graphics.Paint;

import sr.wxss.publicClass.GameObject;

public class SkillPenShe extends Skill{


	public int type_particle;

	public SkillPenSheEmitter emitter;//粒子发射器

	public int lv = 1;

	/**
	 * Because this field is declared here, it hides any inherited lastTime, so the countdown in
	 * logic uses this field.
	 */
	public int lastTime = 50;

	public SkillPenShe(GameObject gameObject , int type , int lv ) {

		this.lv = lv;
		this.gameObject = gameObject;
		this.gameView = gameObject.gameView;

		typeAttr = type;

		isAbleLast = true;
		weizhix = gameObject.weizhix + gameObject.width / 2;
		weizhiy = gameObject.weizhiy + gameObject.height / 2;

		type_particle = type;

		emitter = new SkillPenSheEmitter(gameObject, type_particle , this);
		
		// A type outside the five cases leaves atk unchanged and plays no sound.
		switch(typeAttr){
		case typeAttr_jin:
			atk = gameObject.atk_jin;
			break;
		case typeAttr_mu:
			atk = gameObject.atk_mu;
			break;
		case typeAttr_shui:
			atk = gameObject.atk_shui;
			gameObject.gameView.playGameSound(gameObject.gameView.sound_shuilongshu);
			break;
		case typeAttr_huo:
			atk = gameObject.atk_huo;
			gameObject.gameView.playGameSound(gameObject.gameView.sound_huolongshu);
			break;
		case typeAttr_tu:
			atk = gameObject.atk_tu;
			break;
		}
	}

	@Override
	public void myDraw(Canvas canvas, Paint paint) {
		super.myDraw(canvas, paint);
		emitter.myDraw(canvas, paint);
	}

	@Override
	public void logic() {
		super.logic();
		
		// Tracks the owner's weizhix/weizhiy on every tick, unlike weizhix/weizhiy, which are set
		// once in the constructor.
		weizhix_real = gameObject.weizhix;
		weizhiy_real = gameObject.weizhiy;
		emitter.logic();
		
		if(isEnd){
			islive = false;
		}
		
		lastTime --;
		if(lastTime<=0){
			islive = false;
		}
		
	}

}
