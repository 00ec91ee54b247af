/*
 * Plays the hurt frames once, three ticks per frame, then calls gotoStandState; actionCommand 5 or
 * 0 replaces it with Death or Stand.
 */
package sr.wxss.view.gameView.enemy.state;

import sr.wxss.view.gameView.enemy.Enemy;

public class EnemyStateHurt extends EnemyState {


	public EnemyStateHurt(Enemy enemy) {
		super(enemy);
		this.enemy.stateInit(4, this.enemy.bmpzu_hurt, this.enemy.offsetx_hurt, this.enemy.offsety_hurt);
	}


	@Override
	public EnemyState toNextState() {
		
		EnemyState nextState = this;
		
		// An index equal to the length means the last frame has had its full time; clamping keeps
		// the index valid for later reads.
		if(this.enemy.bmpIndex>=this.enemy.bmpzu_current.length){
			this.enemy.bmpIndex = this.enemy.bmpzu_current.length - 1;
			this.enemy.gotoStandState();
		}else{
			this.enemy.bmpCurrent = this.enemy.bmpzu_current[this.enemy.bmpIndex];
			freezenTime--;
			if(freezenTime==0){
				this.enemy.bmpIndex++;
				freezenTime = freezenTimeMax;
			}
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
