/*
 * Produces a trail of particles from a point that bounces around inside the player's box. Each
 * logic tick spawns new particles at the current point, advances and prunes the existing ones,
 * then moves the point and reflects it off the box edges; myDraw only draws the live particles.
 * The type picks the particle image, and every particle uses that same bitmap.
 */
package sr.wxss.view.gameView.player;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import sr.wxss.mms.MainActivity;
import sr.wxss.mms.R;
import sr.wxss.publicClass.GameObject;
import sr.wxss.tool.LoadImage;

public class PlayerSkillEffectEmitter extends GameObject
{
	public Player player;
	public int type;
	public float weizhix,weizhiy;
	
	/**
	 * Divided by 20 and truncated in emitterParticle: 30 gives one particle per tick, and any
	 * value under 20 gives none.
	 */
	public float emitterRate = 30;
	/**
	 * Speed budget for each particle, split between its x and y speeds in setValue.
	 */
	public float emitterSpeed = 1f;
	
	public List<PlayerSkillEffectParticle> list_particles = new ArrayList<PlayerSkillEffectParticle>();
	public List<PlayerSkillEffectParticle> list_dete_particles = new ArrayList<PlayerSkillEffectParticle>();
	
	//图片
	public Bitmap bmp;

	//运动相关
	public boolean isBeBack = false;
	/**
	 * Bounce speed of the emission point; the constructor flips each sign at random.
	 */
	public float speedX = MainActivity.gameObjectAdaptScale*5f,speedY=MainActivity.gameObjectAdaptScale*5f;
	
	public PlayerSkillEffectEmitter(Player player,int type)
	{
		this.player = player;
		this.type = type;
		weizhix = this.player.weizhix_center;
		// Starts at the player's horizontal center and at a random height up to one player height
		// above the vertical center.
		weizhiy = (float) (this.player.weizhiy_center - (Math.random()*this.player.height));
		if(Math.random()>0.5)
		{
			speedX = speedX*-1;
		}
		if(Math.random()>0.5)
		{
			speedY = speedY*-1;
		}
		//不同的类型对应不同的图片
		switch (type)
		{
			//金
			case 1:
				// Type must be 1 to 5: other values leave bmp null, and each particle reads bmp's
				// size when it is created.
				bmp = LoadImage.getImageById(this.player.gameView.mainSurfaceView.mainActivity, R.drawable.player_skilleffect_jin);
				break;
			//木
			case 2:
				bmp = LoadImage.getImageById(this.player.gameView.mainSurfaceView.mainActivity, R.drawable.player_skilleffect_mu);
				break;
			//水
			case 3:
				bmp = LoadImage.getImageById(this.player.gameView.mainSurfaceView.mainActivity, R.drawable.player_skilleffect_shui);
				break;
			//火
			case 4:
				bmp = LoadImage.getImageById(this.player.gameView.mainSurfaceView.mainActivity, R.drawable.player_skilleffect_huo);
				break;
			//土
			case 5:
				bmp = LoadImage.getImageById(this.player.gameView.mainSurfaceView.mainActivity, R.drawable.player_skilleffect_tu);
				break;
		}
	}
	
	@Override
	public void myDraw(Canvas canvas,Paint paint)
	{
		for(int i=0;i<list_particles.size();i++)
		{
			list_particles.get(i).myDraw(canvas, paint);
		}
	}
	
	@Override
	public void logic()
	{
		//产生新的粒子
        emitterParticle();

		for(int i=0;i<list_particles.size();i++)
		{
			// Dead particles are collected first and removed after the loop, so removal never
			// shifts indexes during iteration; the helper list is cleared for the next tick.
			list_particles.get(i).logic();
            //记录要删除的粒子
            if(list_particles.get(i).islive==false)
            {
                list_dete_particles.add(list_particles.get(i));
            }
		}
		// 删除粒子
		list_particles.removeAll(list_dete_particles);
		list_dete_particles.clear();

        //发射地点移动
		if(this.weizhix+speedX>this.player.weizhix && this.weizhix+speedX < this.player.weizhix+this.player.width)
		{
			this.weizhix = this.weizhix+speedX;
		}else
        {
            if(this.weizhix+speedX >= this.player.weizhix+this.player.width)
            {
                this.weizhix = this.player.weizhix+this.player.width;
            }else if(this.weizhix+speedX <= this.player.weizhix)
            {
                this.weizhix = this.player.weizhix;
            }
            speedX = speedX*-1;
            this.isBeBack = !this.isBeBack;
        }
		// The vertical bounce works the same way but without isBeBack; a step landing exactly on
		// an edge only reverses the speed.
		if(this.weizhiy+speedY>this.player.weizhiy && this.weizhiy+speedY < this.player.weizhiy+this.player.height)
		{
			this.weizhiy = this.weizhiy+speedY;
		}else
		{
            if(this.weizhiy+speedY < this.player.weizhiy)
            {
                this.weizhiy = this.player.weizhiy;
            }else if(this.weizhiy+speedY > this.player.weizhiy+this.player.height)
            {
                this.weizhiy = this.player.weizhiy+this.player.height;
            }
			speedY = speedY*-1;
		}
	}
	
	public void emitterParticle()
	{
		//每次产生几个拖尾粒子
		int quantity = (int)(emitterRate/20f);
		for(int i=0;i<quantity;i++)
		{
			list_particles.add(new PlayerSkillEffectParticle(this));
		}
	}
}
