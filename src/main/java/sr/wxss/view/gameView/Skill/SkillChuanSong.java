/*
 * Moves a Player caster to the skill's end point in one step inside the constructor and ends on
 * the first logic call; casters that are not a Player are not moved.
 */
package sr.wxss.view.gameView.Skill;

import sr.wxss.publicClass.GameObject;
import sr.wxss.view.gameView.player.Player;

/**
 * 乾坤挪移：施法者瞬间移到目标点。
 */
public class SkillChuanSong extends Skill {

	public SkillChuanSong(GameObject gameObject) {
		setCaster(gameObject);
		type_jiNeng = type_chuanSong;
		if (gameObject instanceof Player) {
			Player player = (Player) gameObject;
			player.moveTo(weizhix_end, weizhiy_end);
			player.weizhix_center = player.weizhix_mubiao;
			player.weizhiy_center = player.weizhiy_mubiao;
			player.upDataPosition();
		}
	}

	@Override
	public void logic() {
		// No per-frame work remains, since the move already happened at construction.
		islive = false;
	}
}
