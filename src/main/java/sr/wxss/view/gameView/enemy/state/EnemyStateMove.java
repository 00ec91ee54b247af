/*
 * Loops the move frames and shifts the enemy by moveSpeedX/Y each tick for at most moveLastMaX
 * ticks; it calls gotoStandState at the top limit, when time runs out or when the player is in
 * attack direction, and commands 0, 3, 4 or 5 replace it.
 */
package sr.wxss.view.gameView.enemy.state;

import sr.wxss.mms.MainActivity;
import sr.wxss.view.gameView.enemy.Enemy;

public class EnemyStateMove extends EnemyState {

	
	public EnemyStateMove(Enemy enemy) {
		super(enemy);
		this.enemy.stateInit(1, this.enemy.bmpzu_move, this.enemy.offsetx_move, this.enemy.offsety_move);
		
		// Each entry refills moveLast and calls getMoveSpeed; frames here change every two ticks
		// instead of three.
		this.enemy.moveLast = this.enemy.moveLastMaX;
		this.enemy.getMoveSpeed();
		
		freezenTimeMax = 2;
		freezenTime = freezenTimeMax;
	}

	@Override
	public EnemyState toNextState() {
		EnemyState nextState = this;
		
		// The index wraps to 0 past the end, and that tick shows no new frame.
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
		
		// stop at the upper edge of the walkable area
		if(this.enemy.weizhiy_center+this.enemy.moveSpeedY<=MainActivity.screenH*0.3313f){
			this.enemy.gotoStandState();
		}else{
			// Moves only while the next centre y exceeds 0.3313 of screenH, about 238.5 on a
			// 720-pixel screen.
			this.enemy.weizhix_real += this.enemy.moveSpeedX;
			this.enemy.weizhiy_real += this.enemy.moveSpeedY;
		}
		
		this.enemy.moveLast--;
		if(this.enemy.moveLast<=0){
			this.enemy.gotoStandState();
		}
		
		this.enemy.moveRate = 0;
		if(this.enemy.isPlayerInAttackDirection()){
			this.enemy.gotoStandState();
		}
		
		switch(this.enemy.actionCommand){
		case 0:
			nextState = new EnemyStateStand(this.enemy);
			break;
		case 5:
			nextState = new EnemyStateDeath(this.enemy);
			break;
		case 3:
			nextState = new EnemyStateDown(this.enemy);
			break;
		case 4:
			nextState = new EnemyStateHurt(this.enemy);
			break;
		}
		
		return nextState;
	}

}
