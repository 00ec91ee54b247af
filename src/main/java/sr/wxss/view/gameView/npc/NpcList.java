/*
 * Holds the active NPCs, creating one per addNpc call from a type constant, and ticks and draws
 * them all in insertion order; nothing here removes an NPC.
 */
package sr.wxss.view.gameView.npc;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import sr.wxss.view.gameView.GameView;

public class NpcList
{
	public GameView gameView;
	public List<NPC> list_npc = new ArrayList<NPC>();
	
	public NpcList(GameView gameView)
	{
		this.gameView = gameView;
	}
	
	public void myDraw(Canvas canvas, Paint paint)
	{
		for (int i = 0; i < list_npc.size(); i++)
		{
			list_npc.get(i).myDraw(canvas, paint);
		}
	}

	public void logic()
	{
		for (int i = 0; i < list_npc.size(); i++)
		{
			list_npc.get(i).logic();
		}
	}
	
	public void addNpc(int npcid)
	{
		// An id that matches none of the four NPC type constants adds nothing; repeated ids add
		// separate NPCs at the same start position.
		switch (npcid)
		{
			case NPC.type_npc_cunMin: list_npc.add(new NPC_cunMin(this.gameView)); break;
			case NPC.type_npc_limu: list_npc.add(new NPC_liMu(this.gameView)); break;
			case NPC.type_npc_shenmilaoren: list_npc.add(new NPC_shenMiLaoRen(this.gameView)); break;
			case NPC.type_npc_shifu: list_npc.add(new NPC_shiFu(this.gameView)); break;
		}
	}
}
