/*
 * One NPC behaviour; toNextState runs a single tick and returns the state to keep.
 */
package sr.wxss.view.gameView.npc;

public abstract class NPCState 
{
	public NPC npc;
	
	public NPCState(NPC npc)
	{
		this.npc = npc;
	}
	
	public abstract NPCState toNextState();
}
