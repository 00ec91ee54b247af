/*
 * Plays the attack frames, fires once they end, and is replaced by Death or Stand when the enemy's
 * actionCommand becomes 5 or 0.
 */
package sr.wxss.view.gameView.enemy.state;

import sr.wxss.view.gameView.enemy.Enemy;

public class EnemyStateAttact extends EnemyState{

	public boolean isAttackFinished = false;
	
	public EnemyStateAttact(Enemy enemy) {
		super(enemy);
		this.enemy.stateInit(2, this.enemy.bmpzu_attack, this.enemy.offsetx_attack, this.enemy.offsety_attack);
	}

	@Override
	public EnemyState toNextState() {
		EnemyState nextState = this;
		
		// Past the last frame: clamp the index so bmpCurrent stays on the final frame, then reset
		// atkRate, fire and call gotoStandState.
		if(this.enemy.bmpIndex>=this.enemy.bmpzu_current.length){
			this.enemy.bmpIndex = this.enemy.bmpzu_current.length - 1;
			this.enemy.atkRate = 0;
			this.enemy.attactStatefire();
			this.enemy.gotoStandState();
		}else{
			this.enemy.bmpCurrent = this.enemy.bmpzu_current[this.enemy.bmpIndex];
			// Each frame shows for freezenTimeMax ticks (3 here) before the index advances.
			freezenTime--;
			if(freezenTime==0){
				this.enemy.bmpIndex++;
				freezenTime = freezenTimeMax;
			}
		}
		
		this.enemy.attactStateAttack();
		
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
