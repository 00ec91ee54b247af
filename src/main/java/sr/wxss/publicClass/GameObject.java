/*
 * Abstract base for objects on the game field. It holds position, size, draw offsets, five attack
 * and five defence values, facing, object type, speed and a list of active buffs. Subclasses must
 * supply logic and myDraw. The position, hp, attack and skill hooks here have empty bodies and do
 * nothing unless overridden. addBuff keeps at most one buff per type and builds the matching
 * GameObjectBuff subclass bound to this object.
 */
package sr.wxss.publicClass;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import sr.wxss.mms.MainActivity;
import sr.wxss.view.gameView.GameView;
import sr.wxss.view.gameView.Skill.Skill;
import sr.wxss.view.gameView.buffer.GameObjectBuff;
import sr.wxss.view.gameView.buffer.GameObjectBuff_bingdong;
import sr.wxss.view.gameView.buffer.GameObjectBuff_jiansu;
import sr.wxss.view.gameView.buffer.GameObjectBuff_shishen;
import sr.wxss.view.gameView.buffer.GameObjectBuff_zhuoshao;

public abstract class GameObject {
	
	public float weizhix;//位置
	public float weizhiy;//位置
	public float width;
	public float height;
	public float offsetX = 0.5f;//相对于位置的偏移
	public float offsetY = 1.0f;
	public int atk_jin;
	public int atk_mu;
	public int atk_shui;
	public int atk_huo;
	public int atk_tu;
	public int fangyu_jin;
	public int fangyu_mu;
	public int fangyu_shui;
	public int fangyu_huo;
	public int fangyu_tu;
	public GameObjectTarget target;
	public abstract void logic();
	public abstract void myDraw(Canvas canvas,Paint paint);
	
	public static final int faceToLeft = 0;
	public static final int faceToRight = 1;
	
	public int faceTo = faceToLeft;
	
	public static final int gameObjectType_player = 0;
	public static final int gameObjectType_enemy  = 1;
	
	public int gameObjectType = gameObjectType_player;
	
	public float moveSpeedX,moveSpeedY;
	/**
	 * Ten design pixels scaled at construction time, so a scale of 1.5 gives 15. An object created
	 * before MainActivity.onCreate sets the scale gets 0.
	 */
	public float moveSpeed = 10 * MainActivity.gameObjectAdaptScale;
	public float moveSpeedMax =  10 * MainActivity.gameObjectAdaptScale;
	
	public List<GameObjectBuff> list_buff = new ArrayList<GameObjectBuff>();
	
	public GameView gameView;
	
	public List<GameObjectBuff> list_dete_buff = new ArrayList<GameObjectBuff>();
	
	public void upDataPosition(){
		
	}
	
	public void addHp(int value){
		
	}
	
	public void beAttacked(int atk,int type){
		
	}
	
	public void minusHp(int value,int type){
		
	}
	
	public void addSkill(Skill skill){
		
	}

	/**
	 * A linear scan rejects a type that is already present, so a second buff of the same type is
	 * ignored and does not refresh its colddown or attack. A type not listed in the switch adds
	 * nothing.
	 */
	public void addBuff(int type,int colddown,int attack)
	{
		for(int i=0;i<list_buff.size();i++)
		{
			if(list_buff.get(i).type==type)
			{
				return;
			}
		}
		
		switch(type)
		{
			case GameObjectBuff.type_shiShen:
				list_buff.add(new GameObjectBuff_shishen(this, colddown,attack));
				break;
			case GameObjectBuff.type_zhuoshao:
				list_buff.add(new GameObjectBuff_zhuoshao(this, colddown,attack));
				break;
			case GameObjectBuff.type_jiansu:
				list_buff.add(new GameObjectBuff_jiansu(this, colddown,attack));
				break;
			case GameObjectBuff.type_bingdong:
				list_buff.add(new GameObjectBuff_bingdong(this, colddown,attack));
				break;
		}
	}
}
