/*
 * Plays the down frames one per tick, holds the last frame for freezenTimeMax more ticks, then
 * calls gotoStandState; commands 5 or 0 replace it.
 */
package sr.wxss.view.gameView.enemy.state;

import sr.wxss.view.gameView.enemy.Enemy;

public class EnemyStateDown extends EnemyState{

	/**
	 * These hide the inherited fields; here freezenTime counts up from 0 as a hold timer.
	 */
	public int freezenTime = 0;
	public int freezenTimeMax = 3;
	
	public EnemyStateDown(Enemy enemy) {
		super(enemy);
		this.enemy.stateInit(3, this.enemy.bmpzu_down, this.enemy.offsetx_down, this.enemy.offsety_down);
	}


	@Override
	public EnemyState toNextState() {
		EnemyState nextState = this;
		
		if(this.enemy.bmpIndex>=this.enemy.bmpzu_current.length){
			this.enemy.bmpIndex = this.enemy.bmpzu_current.length - 1;
			// With max 3 the hold reads 0, 1, 2, 3, so Stand is requested on the fourth tick past
			// the end.
			if(freezenTime==freezenTimeMax){
				this.enemy.gotoStandState();
			}else{
				freezenTime++;
			}
		}else{
			this.enemy.bmpCurrent = this.enemy.bmpzu_current[this.enemy.bmpIndex];
			this.enemy.bmpIndex ++;
		}
		
		switch(this.enemy.actionCommand){
		case 5:
			nextState = new EnemyStateDeath(this.enemy);
			break;
		case 0:
			nextState = new EnemyStateStand(this.enemy);
			break;
		}
		
		
		return nextState;
	}
}
