/*
 * Loops the stand frames and calls upDataFaceTo each tick; with the player in attack direction it
 * calls gotoAttactState, or for a boss attack or jineng at even odds, otherwise it sometimes calls
 * gotoMoveState. The switch turns actionCommand into the next state.
 */
package sr.wxss.view.gameView.enemy.state;

import sr.wxss.view.gameView.enemy.Enemy;

public class EnemyStateStand extends EnemyState {

	public int actionRate = 10;
	public int actionRateMax = 10;
	
	
	public EnemyStateStand(Enemy enemy) {
		super(enemy);
		this.enemy.stateInit(0, this.enemy.bmpzu_stand, this.enemy.offsetx_stand, this.enemy.offsety_stand);
	}


	@Override
	public EnemyState toNextState() {
		EnemyState nextState = this;
		
		if(this.enemy.bmpIndex>=this.enemy.bmpzu_current.length){
			this.enemy.bmpIndex = 0;
		}else{
			this.enemy.bmpCurrent = this.enemy.bmpzu_current[this.enemy.bmpIndex];
			freezenTime--;
			if(freezenTime==0){
				this.enemy.bmpIndex++;
				freezenTime = freezenTimeMax;
			}
		}
		
		this.enemy.upDataFaceTo();
		if(this.enemy.isPlayerInAttackDirection()){
			if(this.enemy.isBoss){
				if((float)Math.random()>0.5f){
					this.enemy.gotoAttactState();
				}else{
					this.enemy.gotoJiNengState();
				}
			}else{
				this.enemy.gotoAttactState();
			}
		}else{
			// actionRate starts at its max, so the first idle tick already rolls the half chance;
			// after a reset it takes ten increments, giving a roll every eleventh idle tick.
			if(actionRate<actionRateMax){
				actionRate++;
			}else{
				if(Math.random()>0.5){
					this.enemy.gotoMoveState();
				}
				
				actionRate = 0;
			}
		}
		
		switch(this.enemy.actionCommand){
		case 5:
			nextState = new EnemyStateDeath(this.enemy);
			break;
		case 1:
			nextState = new EnemyStateMove(this.enemy);
			break;
		case 2:
			nextState = new EnemyStateAttact(this.enemy);
			break;
		case 3:
			nextState = new EnemyStateDown(this.enemy);
			break;
		case 4:
			nextState = new EnemyStateHurt(this.enemy);
			break;
		case 6:
			nextState = new EnemyStateJiNeng(this.enemy);
			break;
		}
		
		return nextState;
	}

}
