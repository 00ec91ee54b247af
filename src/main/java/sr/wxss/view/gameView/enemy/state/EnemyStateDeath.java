/*
 * Plays the death frames, with the death sound on entry, then calls dropJinBi and clears islive;
 * toNextState always returns this, so no other state follows.
 */
package sr.wxss.view.gameView.enemy.state;

import sr.wxss.view.gameView.enemy.Enemy;

public class EnemyStateDeath extends EnemyState{

	public EnemyStateDeath(Enemy enemy) {
		super(enemy);
		this.enemy.stateInit(5, this.enemy.bmpzu_death, this.enemy.offsetx_death, this.enemy.offsety_death);
		this.enemy.playDeathSound();
	}

	@Override
	public EnemyState toNextState() {
		EnemyState nextState = this;
		
		// The index stays clamped to the last frame, so this branch runs again on every later
		// tick.
		if(this.enemy.bmpIndex>=this.enemy.bmpzu_current.length){
			this.enemy.bmpIndex = this.enemy.bmpzu_current.length - 1;
			this.enemy.dropJinBi();
			this.enemy.islive = false;
		}else{
			this.enemy.bmpCurrent = this.enemy.bmpzu_current[this.enemy.bmpIndex];
			freezenTime--;
			if(freezenTime==0){
				this.enemy.bmpIndex++;
				freezenTime = freezenTimeMax;
			}
		}
		
		
		switch(this.enemy.actionCommand){
		
		}
		
		return nextState;
	}

}
