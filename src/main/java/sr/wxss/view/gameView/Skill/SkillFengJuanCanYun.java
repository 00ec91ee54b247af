/*
 * Reuses the advancing wall with the wood attribute, a whirlwind image and the slowing buff; the
 * four-argument parent constructor plays no sound, so only this sound plays.
 */
package sr.wxss.view.gameView.Skill;

import sr.wxss.mms.R;
import sr.wxss.publicClass.GameObject;
import sr.wxss.view.gameView.buffer.GameObjectBuff;

/**
 * 风卷残云：旋风朝目标方向横扫，经过的对手各受一次木属性伤害并减速。
 */
public class SkillFengJuanCanYun extends SkillJieYanLiaoYuan {

	public SkillFengJuanCanYun(GameObject gameObject) {
		super(gameObject, typeAttr_mu, R.drawable.player_skill_longjuanfeng, GameObjectBuff.type_jiansu);
		type_jiNeng = type_fengJuanCanYun;
		gameView.playGameSound(gameView.sound_yufegnshu);
	}
}
