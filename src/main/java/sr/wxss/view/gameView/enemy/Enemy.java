/*
 * The base enemy holds one frame array and one anchor offset pair per action, plus stats,
 * cooldowns and element weakness or immunity flags. Call the constructor first, then the offsets,
 * then init. init places and sizes the enemy and creates the target, state object and hp line that
 * logic and myDraw use every frame. In each logic call, the state object picks the next action,
 * the position and cooldowns are refreshed, and the skill, hurt numbers and buffs are aged. Dead
 * hurt numbers and buffs are then pruned. beAttacked and minusHp both apply the element modifiers,
 * but only beAttacked can send the enemy into the hurt or down state.
 */
package sr.wxss.view.gameView.enemy;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import sr.wxss.mms.MainActivity;
import sr.wxss.publicClass.GameObject;
import sr.wxss.publicClass.GameObjectTarget;
import sr.wxss.view.gameView.GameView;
import sr.wxss.view.gameView.Skill.Skill;
import sr.wxss.view.gameView.enemy.state.EnemyState;
import sr.wxss.view.gameView.enemy.state.EnemyStateStand;

/**
 * @Fields  : Enemy的父类：所有的子敌人类中会用到的属性和方法都在父类中
 *             父类也只提供方法，子类决定在actionCommand中调用哪些方法
 * 
 */
public class Enemy extends GameObject{
	
	//实体类标示
	public static final int enemyType_kuilei=3;
	public static final int enemyType_kulou_gongshou=4;
	public static final int enemyType_kulou_huogongshou=5;
	public static final int enemyType_huyao=6;
	public static final int enemyType_shirener=7;
	public static final int enemyType_zhutouyao=8;
	public static final int enemyType_jiangshi=9;
	public static final int enemyType_guihun=10;
	public static final int enemyType_fushi=11;
	public static final int enemyType_leiya=12;
	public static final int enemyType_xieyan=13;
	public static final int enemyType_xuewu=14;
	public static final int enemyType_guijiang=15;
	public static final int enemyType_shenlong=16;
	public static final int enemyType_xuanming=17;
	public static final int enemyType_xingtian=18;
	public static final int enemyType_chiyou=19;
	
	
	/**
	 * The _real fields are unscaled bitmap-space values. width, height, weizhix and weizhiy are
	 * the same box multiplied by gameObjectAdaptScale.
	 */
	public float weizhix_real;
	public float weizhiy_real;
	public float width_real;
	public float height_real;
	
	public boolean islive=true;
	
	/**
	 * This is the anchor point, offsetX of the width across and offsetY of the height down, in
	 * unscaled coordinates.
	 */
	public float weizhix_center;
	public float weizhiy_center;
	public float hp=5;
	public float hpMax=5;	
	public int atk=5;
	public int atkMax=5;
	/**
	 * A cooldown that logic raises by 1 per call up to the max. An attack resets it to 0, so with
	 * 40 an attack can start at most once every 40 logic calls.
	 */
	public float atkRate=40;
	public float atkRateMax=40;
	public float moveRate=20;
	public float moveRateMax=20;
	public float moveLast=15;
	public float moveLastMaX=15;
	
	public float atkDirection;
	public int enemyType=0;
	 
	/**
	 * A weakness doubles incoming damage of that element and an immunity sets it to 0. With both
	 * set, the result is still 0.
	 */
	public boolean weakness_jin=false;
	public boolean weakness_mu=false;
	public boolean weakness_shui=false;
	public boolean weakness_huo=false;
	public boolean weakness_tu=false;
	public boolean weakness_shengming=false;
	
	public boolean immnuity_jin=false;
	public boolean immnuity_mu=false;
	public boolean immnuity_shui=false;
	public boolean immnuity_huo=false;
	public boolean immnuity_tu=false;
	
	public boolean isBoss=false;
	public boolean isElite=false;
	public boolean isAbleDown=false;
	public boolean isAbleAttack=true;
	public boolean isAbleMove=true;
	
	public Skill enemySkill;
	
	public int actionCommand=0;
	public static final int command_stand=0;//站立是没有命令的
	public static final int command_move=1;
	public static final int command_attack=2;
	public static final int command_down=3;
	public static final int command_hurt=4;
	public static final int command_death=5;
	public static final int command_jineng=6;
	
	public int bmpIndex;
	
	public Bitmap[] bmpzu_stand;
	public Bitmap[] bmpzu_move;
	public Bitmap[] bmpzu_attack;
	public Bitmap[] bmpzu_down;
	public Bitmap[] bmpzu_hurt;
	public Bitmap[] bmpzu_death;
	
	public Bitmap[] bmpzu_jineng;
	
	public float offsetx_stand;
	public float offsety_stand;
	public float offsetx_move;
	public float offsety_move;
	public float offsetx_attack;
	public float offsety_attack;
	public float offsetx_down;
	public float offsety_down;
	public float offsetx_hurt;
	public float offsety_hurt;
	public float offsetx_death;
	public float offsety_death;
	public float offsetx_jineng;
	public float offsety_jineng;
	
	public Bitmap[] bmpzu_current;

	public Bitmap bmpCurrent;

	/**
	 * Dead hurt numbers are gathered here during the index loop and removed afterwards, so the
	 * list is never shrunk while it is being walked.
	 */
	public List<EnemyHurtNumber> list_hurtNumber=new ArrayList<EnemyHurtNumber>();
	public List<EnemyHurtNumber> list_dete_hurtNumber=new ArrayList<EnemyHurtNumber>();
	public EnemyHpLine hpLine;
	
	public EnemyState enemyState;
	
	public int dropGold=1;
	/** 
	* @Fields flag_jingying : 精英怪的标志，只有isElite==true的时候才会实例化并画出来
	*/ 
	public EnemyFlag_jingying flag_jingying;
	
	/**
	 * The constructor only stores the frames; position, size and state come later from init. The
	 * isElite value 1 marks an elite and creates its flag, and any other value leaves a normal
	 * enemy.
	 */
	public Enemy(GameView gameView,int enemyType,int faceTo,Bitmap[] bmpzu_stand,Bitmap[] bmpzu_move,Bitmap[] bmpzu_attack,Bitmap[] bmpzu_down,Bitmap[] bmpzu_hurt,Bitmap[] bmpzu_death,int isElite)
	{		
		this.gameView=gameView;
		this.gameObjectType=gameObjectType_enemy;
		this.enemyType=enemyType;
		this.bmpzu_stand=bmpzu_stand;
		this.bmpzu_move=bmpzu_move;
		this.bmpzu_attack=bmpzu_attack;
		this.bmpzu_down=bmpzu_down;
		this.bmpzu_hurt=bmpzu_hurt;
		this.bmpzu_death=bmpzu_death;
		this.faceTo=faceTo;
		if(isElite==1)
		{
			this.isElite=true;
			flag_jingying=new EnemyFlag_jingying(this);
		}
	}
	
	public void init(){
		//spawn just outside the screen edge the enemy comes from
		switch(faceTo)
		{
			// faceTo 0 spawns x in [-w, 0), left of the screen. faceTo 1 spawns it in (screenW,
			// screenW+w], right of the screen. Any other value keeps x at 0.
			case 0:
				weizhix_real=(float) (-1.0f*bmpzu_stand[0].getWidth()+Math.random()*bmpzu_stand[0].getWidth());
				break;
			case 1:
				weizhix_real=(float) (bmpzu_stand[0].getWidth()+MainActivity.screenW-Math.random()*bmpzu_stand[0].getWidth());
				break;
		}
		// y falls between 33.13% of the screen height and its full height; for a height of 720
		// that is roughly 238.5 to 720.
		weizhiy_real=(float) (MainActivity.screenH*0.3313F+Math.random()*(MainActivity.screenH-MainActivity.screenH*0.3313F));
		width_real=bmpzu_stand[0].getWidth();
		width=width_real*MainActivity.gameObjectAdaptScale;
		height_real=bmpzu_stand[0].getHeight();
		height=height_real*MainActivity.gameObjectAdaptScale;
		// setInitAttr runs before atk is copied below, so a subclass that overrides it and changes
		// atk sees that value spread to all five elements.
		setInitAttr();
		target=new GameObjectTarget(this);	
		enemyState=new EnemyStateStand(this);
		hpLine=new EnemyHpLine(this);
		
		// These copy atk at this moment, so a later change to atk, such as doubleAttr after init,
		// does not reach them.
		atk_jin=atk;
		atk_mu=atk;
		atk_shui=atk;
		atk_huo=atk;
		atk_tu=atk;
	
	}
	public void setInitAttr()
	{
		// The reach is the scaled width of the first attack frame, which isPlayerInAttackDirection
		// uses.
		atkDirection=bmpzu_attack[0].getWidth()*MainActivity.gameObjectAdaptScale;
	}

	
	@Override
	public void myDraw(Canvas canvas,Paint paint) {
		
		//mirror horizontally when facing right
				int goFaceTo=1;
				if(faceTo==faceToRight)
				{
				        goFaceTo=-1;
				}
		
		canvas.save();
		
		if(isElite)
		{
			// The flag is drawn before the scale, so it is neither mirrored nor scaled with the
			// sprite.
			flag_jingying.myDraw(canvas,paint);
		}
		
		// The pivot is the anchor x and the sprite's bottom edge, so the mirror flips around the
		// anchor and the enemy stays in place. Buffs are drawn inside the same transform and flip
		// with it.
		canvas.scale(goFaceTo*MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale,weizhix_real+width_real*offsetX,weizhiy_real+height_real);
		canvas.drawBitmap(bmpCurrent, weizhix_real, weizhiy_real, paint);
		for(int i=0;i<this.list_buff.size();i++)
		{
			this.list_buff.get(i).myDraw(canvas, paint);
		}
		canvas.restore();
		
		//for hurt number
		canvas.save();
		// Hurt numbers pivot on the bottom centre with a positive x scale, so they are never
		// mirrored.
		canvas.scale(MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale,weizhix_real+width_real/2,weizhiy_real+height_real);
		for(int i=0;i<list_hurtNumber.size();i++)
		{
			list_hurtNumber.get(i).myDraw(canvas, paint);
		}
		canvas.restore();
		
		hpLine.myDraw(canvas, paint);
		
		if(enemySkill!=null)
		{
			enemySkill.myDraw(canvas, paint);
		}
	}
	
	@Override
	public void logic() {
		
	
		// The state object may change actionCommand, frames and offsets, so it runs before
		// upDataPosition recomputes the box.
		enemyState=enemyState.toNextState();
		upDataPosition();
		if(isElite)
		{
			flag_jingying.logic();
		}
		
               //站立动作则一直寻找player位置
			if(actionCommand==command_stand)
			{
				target.setTargetPositionByGameObject(gameView.player);
				upDataDirection();
			}
		
		 //keep the rate
		 if(moveRate<moveRateMax)
		  {
			  moveRate++;
		  }
		  if(atkRate<atkRateMax)
		  {
			  atkRate++;
		  }
		  
		  if(enemySkill!=null)
		  {
			  enemySkill.logic();
			  // A finished skill is dropped here, which is what lets myDraw and logic skip it.
			  if(!enemySkill.islive)
			  {
				  enemySkill=null;
			  }
		  }
		  
		  //update hurt number
		  for(int i=0;i<list_hurtNumber.size();i++)
		  {
			  list_hurtNumber.get(i).logic();
			  if(list_hurtNumber.get(i).isLive==false)
			  {
				  list_dete_hurtNumber.add(list_hurtNumber.get(i));		  
			  }
		  }
		  list_hurtNumber.removeAll(list_dete_hurtNumber);
		  list_dete_hurtNumber.clear();
		  
		  //buff
		  for(int i=0;i<list_buff.size();i++)
			{
				list_buff.get(i).logic();
				if(list_buff.get(i).islive==false)
				{
					list_dete_buff.add(list_buff.get(i));
				}
			}
			list_buff.removeAll(list_dete_buff);
			list_dete_buff.clear();
			
		hpLine.logic();
	
	}

	
	public void setOffsect(float offsetx_stand,float offsety_stand,float offsetx_move,float offsety_move,float offsetx_attack,float offsety_attack,float offsetx_down,float offsety_down,float offsetx_hurt,float offsety_hurt,float offsetx_death,float offsety_death)
	{
		this.offsetx_stand=offsetx_stand;
		this.offsety_stand=offsety_stand;
		this.offsetx_move=offsetx_move;
		this.offsety_move=offsety_move;
		this.offsetx_attack=offsetx_attack;
		this.offsety_attack=offsety_attack;
		this.offsetx_down=offsetx_down;
		this.offsety_down=offsety_down;
		this.offsetx_hurt=offsetx_hurt;
		this.offsety_hurt=offsety_hurt;
		this.offsetx_death=offsetx_death;
		this.offsety_death=offsety_death;
	}
	
	public void setOffsect(float offsetx_stand,float offsety_stand,float offsetx_move,float offsety_move,float offsetx_attack,float offsety_attack,float offsetx_down,float offsety_down,float offsetx_hurt,float offsety_hurt,float offsetx_death,float offsety_death,float offsetx_jineng,float offsety_jineng)
	{
		this.offsetx_stand=offsetx_stand;
		this.offsety_stand=offsety_stand;
		this.offsetx_move=offsetx_move;
		this.offsety_move=offsety_move;
		this.offsetx_attack=offsetx_attack;
		this.offsety_attack=offsety_attack;
		this.offsetx_down=offsetx_down;
		this.offsety_down=offsety_down;
		this.offsetx_hurt=offsetx_hurt;
		this.offsety_hurt=offsety_hurt;
		this.offsetx_death=offsetx_death;
		this.offsety_death=offsety_death;
		this.offsetx_jineng=offsetx_jineng;
		this.offsety_jineng=offsety_jineng;
	}
	
	/**
	 * The test uses the scaled box with strict bounds, so a point exactly on an edge does not
	 * count as a hit.
	 */
	public boolean isCollisionWithPoint(float x,float y)
	{
		if(x>weizhix&&x<weizhix+width&&y>weizhiy&&y<weizhiy+height)
		{
			return true;		
		}
		else
		{
			return false;
		}
	}
	
	public void upDataFaceTo()
	{
		// A tie gives faceToRight here but faceToLeft in upDataDirection.
		if(weizhix_center>gameView.player.weizhix_center)
		{
			faceTo=faceToLeft;
		}
		else
		{
			faceTo=faceToRight;
		}
	}
	
	/** 
	* @Description: split moveSpeed into moveSpeedX and moveSpeedY towards the player
	*/ 
	public void getMoveSpeed()
	{
		// This is the vector from the enemy's bottom centre to the player's centre, scaled to
		// length moveSpeed. With x=30, y=40 and moveSpeed 5, the length is 50 and the speeds are 3
		// and 4. At zero distance both become NaN.
		float x=gameView.player.weizhix_center-(weizhix_real+width_real/2);
		float y=gameView.player.weizhiy_center-(weizhiy_real+height_real);
		float length=(float) Math.sqrt(x*x+y*y);
		
		this.moveSpeedX=this.moveSpeed*x/length;
		this.moveSpeedY=this.moveSpeed*y/length;
	}
	
	@Override
	public void beAttacked(int atk,int atkType) {
		
		// atkType 6 can only be doubled; no immunity flag applies to it.
		switch(atkType)
		{
			case 1:
				if(immnuity_jin)atk=0;
				if(weakness_jin)atk*=2;
				break;
			case 2:
				if(immnuity_mu)atk=0;
				if(weakness_mu)atk*=2;
				break;
			case 3:
				if(immnuity_shui)atk=0;
				if(weakness_shui)atk*=2;
				break;
			case 4:
				if(immnuity_huo)atk=0;
				if(weakness_huo)atk*=2;
				break;
			case 5:
				if(immnuity_tu)atk=0;
				if(weakness_tu)atk*=2;
				break;
			case 6:
				if(weakness_shengming)atk*=2;
				break;
		}
		
		// The hurt number is added before the zero check, so an immune hit still shows a 0.
		list_hurtNumber.add(new EnemyHurtNumber(this, atk));
		
		if(atk>0)
		{
			if((hp-atk)<=0)
			{
				hp=0;
				gotoDeathState();
			}else
			{
				hp-=atk;
				// A non-fatal hit on a downable enemy knocks it down 30% of the time and otherwise
				// plays hurt. A fatal hit always clamps hp to 0 and goes to death.
				if(isAbleDown&&Math.random()<0.3){
							gotoDownState();
				}else
				{
					gotoHurtState();
				}
			}
		}
	}
	//为了fire_buff所以新建这个
	//buff引起的掉血不会造成down或者hurt
		@Override
		public void minusHp(int atk,int elementType)
		{
			switch(elementType)
			{
				case 1:
					if(immnuity_jin)atk=0;
					if(weakness_jin)atk*=2;
					break;
				case 2:
					if(immnuity_mu)atk=0;
					if(weakness_mu)atk*=2;
					break;
				case 3:
					if(immnuity_shui)atk=0;
					if(weakness_shui)atk*=2;
					break;
				case 4:
					if(immnuity_huo)atk=0;
					if(weakness_huo)atk*=2;
					break;
				case 5:
					if(immnuity_tu)atk=0;
					if(weakness_tu)atk*=2;
					break;
				case 6:
					if(weakness_shengming)atk*=2;
					break;
			}
			// Unlike beAttacked, a zero result adds no number and never changes the action.
			if(atk>0)
			{
				list_hurtNumber.add(new EnemyHurtNumber(this, atk));
				if((hp-atk)<=0)
				{
					hp=0;
					gotoDeathState();
				}else
				{
					hp-=atk;
				}
			}
		}
	
	public void gotoStandState()
	{
		if(actionCommand!=command_death)actionCommand=command_stand;
	}
	
	public void gotoMoveState()
	{
		// The move cooldown must be full, but starting a move does not reset moveRate.
		if(isAbleMove&&actionCommand!=command_death)
		{
			if(moveRate<moveRateMax)
			{
				
			}else
			{
				actionCommand=command_move;
			}
		}
		
	}
	
	public void gotoAttactState()
	{
		if(isAbleAttack&&actionCommand!=command_death)
		{
			if(atkRate<atkRateMax)
			{
				
			}else
			{
				// Starting an attack empties the attack cooldown, so the next attack waits
				// atkRateMax logic calls.
				actionCommand=command_attack;
				atkRate=0;
				
			}
		}
		
	}
	public void gotoDownState()
	{
		if(isAbleDown&&actionCommand!=command_death)
		{
			actionCommand=command_down;		
		}
	}
	
	public void gotoDeathState()
	{
		actionCommand=command_death;
	}
	
	public void gotoHurtState()
	{
		
			// A hit does not cancel an attack in progress, and a dead enemy stays dead.
			if(actionCommand==command_attack||actionCommand==command_death)
			{
				
			}else
			{
				actionCommand=command_hurt;
			}	
		
	}
	public void gotoJiNengState()
	{
		// The skill shares the attack cooldown but neither resets it nor checks isAbleAttack.
		if(atkRate<atkRateMax||actionCommand==command_death)
		{
			
		}else
		{
			actionCommand=command_jineng;
		}
	}
	
	public void stateInit(int actionCommand,Bitmap[] bmpzu_current,float offsetx,float offsety)
	{
		this.actionCommand=actionCommand;
		this.bmpIndex=0;
		this.bmpzu_current=bmpzu_current;
		this.bmpCurrent=bmpzu_current[bmpIndex];
	
		// The new frame set is placed so the old anchor point stays fixed on screen. For example,
		// with old width 100 and offsetX 0.5 the anchor is at x+50; a new width of 80 at 0.5 moves
		// x to x+10.
		weizhix_real=weizhix_real+width_real*offsetX-bmpCurrent.getWidth()*offsetx;
		weizhiy_real=weizhiy_real+height_real*offsetY-bmpCurrent.getHeight()*offsety;
		
		this.offsetX=offsetx;
		this.offsetY=offsety;
		this.width_real=bmpCurrent.getWidth();
		this.height_real=bmpCurrent.getHeight();
		this.width=width_real*MainActivity.gameObjectAdaptScale;
		this.height=height_real*MainActivity.gameObjectAdaptScale;
		
		weizhix_center=weizhix_real+width_real*offsetX;
		weizhiy_center=weizhiy_real+height_real*offsetY;
		weizhix=weizhix_center-width*offsetX;
		weizhiy=weizhiy_center-height*offsetY;
		
	}
	
	public void attactStatefire(){
		
	}
	
	public void attactStateAttack(){
		
	}
	
	@Override
	public void upDataPosition() {

		// The box is rebuilt bottom-centred on the anchor every frame, using half the scaled width
		// and the full scaled height.
		weizhix_center=weizhix_real+width_real*offsetX;
		weizhiy_center=weizhiy_real+height_real*offsetY;
		weizhix=weizhix_center-width/2;
		weizhiy=weizhiy_center-height;
	}
	
	public void upDataDirection()
	{
		// On a tie this faces left.
		if(target.weizhix>weizhix_center)
		{
			faceTo=faceToRight;
		}else
		{
			faceTo=faceToLeft;
		}
	}
	
	public void moveWithScreen(int speed)
	{
	}
	
	public void deteBuff()
	{
		
	}
	
	public boolean isPlayerInAttackDirection()
	{
		// The reach is inclusive horizontally but strictly under a fifth of it vertically. With
		// atkDirection 100, a dx of 100 counts, but a dy of 20 does not.
		if(Math.abs(weizhix_center-gameView.player.weizhix_center)<=atkDirection&&Math.abs(weizhiy_center-gameView.player.weizhiy_center)<atkDirection/5)
		{
			return true;
		}else
		{
			return false;
		}
	}
	
	public void dropJinBi()
	{
		// Bosses, shenlong and kuilei drop nothing; all others drop dropGold at their anchor.
		if(!isBoss&&enemyType!=enemyType_shenlong&&enemyType!=enemyType_kuilei)
		{
			gameView.jinbi.addJinbi(dropGold,weizhix_center,weizhiy_center);
		}
	}
	
	public void playDeathSound(){gameView.playGameSound(gameView.sound_enemy_down);}
	
	public void doubleAttr()
	{
		// Only elites are affected. hp is refilled to the doubled max, so hpMax 5 gives hp 10 even
		// if the enemy was already hurt.
		if(isElite)
		{
			hpMax*=2;
			hp=hpMax;
			atkMax*=2;
			atk=atkMax;
		}
	}
		
	
	
	}
