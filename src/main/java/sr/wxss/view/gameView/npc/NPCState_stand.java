/*
 * Cycles bmp_stand without moving and always returns itself, so leaving this state needs
 * gotoMoveState. The tick that resets the index repeats the current frame.
 */
package sr.wxss.view.gameView.npc;

public class NPCState_stand extends NPCState
{
	public NPCState_stand(NPC npc)
	{
		super(npc);
		this.npc.bmp = this.npc.bmp_stand[0];//初始化-设置自己的图片
		this.npc.bmpIndex = 0;//初始化-图片序号
	}
	
	@Override
	public NPCState toNextState()
	{
		if (this.npc.bmpIndex > this.npc.bmp_stand.length - 1)
		{
			this.npc.bmpIndex = 0;
		}
		else
		{
			this.npc.bmp = this.npc.bmp_stand[this.npc.bmpIndex];
			this.npc.bmpIndex++;
		}
		return this;
	}

}
