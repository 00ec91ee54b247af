/*
 * Walks the NPC left 10 px per tick while cycling bmp_move. It returns a stand state once the
 * NPC's center is within one scaled width of the player's center; for example, width 100, center
 * 510 and player 500 give 10 ≤ 100.
 */
package sr.wxss.view.gameView.npc;

public class NPCState_move extends NPCState
{
	public NPCState_move(NPC npc)
	{
		super(npc);
		this.npc.bmp = this.npc.bmp_move[0];//初始化-设置自己的图片
		this.npc.bmpIndex = 0;//初始化-图片序号
	}
	
	@Override
	public NPCState toNextState()
	{
		NPCState returnState = this;
		// 图片变换
		if (this.npc.bmpIndex > this.npc.bmp_move.length - 1)
		{
			this.npc.bmpIndex = 0;
		}
		else
		{
			this.npc.bmp = this.npc.bmp_move[this.npc.bmpIndex];
			this.npc.bmpIndex++;
		}
		
		// 位置变换
		this.npc.weizhix -= 10f;
		if (Math.abs(this.npc.weizhix + this.npc.width / 2 - this.npc.gameView.player.weizhix_center) <= this.npc.width)
		{
			// 到达Player位置，切换到stand状态
			returnState = new NPCState_stand(this.npc);
		}
		
		return returnState;
	}

}
