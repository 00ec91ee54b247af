/*
 * Pairs an element logo's type and bitmap with a particle emitter that is created for the owning
 * player at construction.
 */
package sr.wxss.view.gameView.player;

import android.graphics.Bitmap;

/**
 * 玩家头顶的五行标志，type为1到5：金木水火土。
 */
public class PlayerSkillLogo
{
	public int type;
	public Bitmap bmp;
	//围绕玩家的粒子效果，施法后清除
	public PlayerSkillEffectEmitter emitter;

	public PlayerSkillLogo(Player player, int type, Bitmap bmp)
	{
		this.type = type;
		this.bmp = bmp;
		emitter = new PlayerSkillEffectEmitter(player, type);
	}
}
