/*
 * On each logic tick, emitterParticle adds emitterRate / 20 new particles. Every particle is then
 * advanced, and those whose islive is false are collected and removed after the loop, which keeps
 * the indices valid while iterating. The constructor picks one bitmap from type and fixes the
 * emitter's position at the owner's center, and each particle is built from the emitter itself.
 */
package sr.wxss.view.gameView.Skill;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import sr.wxss.mms.MainActivity;
import sr.wxss.mms.R;
import sr.wxss.publicClass.GameObject;
import sr.wxss.tool.LoadImage;

public class SkillPenSheEmitter {

	public GameObject gameObject;
	public int type;
	public float weizhix;
	public float weizhiy;

	public SkillPenShe penShe;

	public float emitterRate = 20;//每次发射 emitterRate / 20 个粒子
	public float emitterSpeed = 20 * MainActivity.gameObjectAdaptScale;
	
	public Bitmap bmp;
	
	public List<SkillPenSheEmitterParticle> list_particles = new ArrayList<SkillPenSheEmitterParticle>();
	public List<SkillPenSheEmitterParticle> list_dete_particles = new ArrayList<SkillPenSheEmitterParticle>();

	public SkillPenSheEmitter(GameObject _gameObject , int _type , SkillPenShe _penShe) {
		this.gameObject = _gameObject;
		this.type = _type;
		this.penShe = _penShe;

		weizhix = gameObject.weizhix + gameObject.width / 2;
		weizhiy = gameObject.weizhiy + gameObject.height / 2;
		
		// Sets the owning skill's typeAttr to the type it was given.
		this.penShe.typeAttr = type;
		

		// A type outside the five cases leaves bmp null.
		switch(this.type){
		case Skill.typeAttr_jin:
			bmp = LoadImage.getImageById(gameObject.gameView.mainSurfaceView.mainActivity, R.drawable.player_skill_effect_jin);
			break;
		case Skill.typeAttr_mu:
			bmp = LoadImage.getImageById(gameObject.gameView.mainSurfaceView.mainActivity, R.drawable.player_skill_effect_mu);
			break;
		case Skill.typeAttr_shui:
			bmp = LoadImage.getImageById(gameObject.gameView.mainSurfaceView.mainActivity, R.drawable.player_skill_shui);
			break;
		case Skill.typeAttr_huo:
			bmp = LoadImage.getImageById(gameObject.gameView.mainSurfaceView.mainActivity, R.drawable.player_skill_huo);
			break;
		case Skill.typeAttr_tu:
			bmp = LoadImage.getImageById(gameObject.gameView.mainSurfaceView.mainActivity, R.drawable.player_skill_effect_tu);
			break;
		}
		
	}

	public void myDraw(Canvas canvas,Paint paint){
		int i = 0;
		for(i = 0 ; i < list_particles.size() ; i ++){
			list_particles.get(i).myDraw(canvas, paint);
		}
	}

	public void logic(){
		emitterParticle();
		int i = 0;
		for(i = 0 ; i < list_particles.size() ; i ++){
			list_particles.get(i).logic();
			if(!list_particles.get(i).islive){
				list_dete_particles.add(list_particles.get(i));
			}
		}

		list_particles.removeAll(list_dete_particles);
		// Clearing the scratch list lets the next tick start empty.
		list_dete_particles.clear();



	}

	public void emitterParticle(){
		// The int cast truncates, so a rate of 20 or 39 gives 1 particle, 40 gives 2, and anything
		// below 20 gives none.
		int number = (int) (emitterRate / 20);
		int i = 0;
		for(i = 0 ; i < number ; i ++){
			list_particles.add(new SkillPenSheEmitterParticle(this));
		}
	}

}
