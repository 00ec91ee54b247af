/*
 * Same flow as the attack state with the jineng frames and state id 6: animate, then on the last
 * frame reset atkRate, call attactStatefire and gotoStandState, without calling attactStateAttack
 * each tick.
 */
package sr.wxss.view.gameView.enemy.state;

import sr.wxss.view.gameView.enemy.Enemy;

public class EnemyStateJiNeng extends EnemyState{

	
	public EnemyStateJiNeng(Enemy enemy) {
		super(enemy);
		this.enemy.stateInit(6, this.enemy.bmpzu_jineng, this.enemy.offsetx_jineng, this.enemy.offsety_jineng);
	}

	@Override
	public EnemyState toNextState() {
		EnemyState nextState = this;
		
		if(this.enemy.bmpIndex>=this.enemy.bmpzu_current.length){
			this.enemy.bmpIndex = this.enemy.bmpzu_current.length - 1;
			this.enemy.atkRate = 0;
			this.enemy.attactStatefire();
			this.enemy.gotoStandState();
		}else{
			this.enemy.bmpCurrent = this.enemy.bmpzu_current[this.enemy.bmpIndex];
			// Each frame lasts three ticks, so with n frames the end branch runs on tick 3n+1.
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
