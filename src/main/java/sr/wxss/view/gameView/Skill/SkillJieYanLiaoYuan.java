/*
 * A wall moves horizontally from its start, its direction fixed at construction by where the end
 * point lies, and each frame hits opponents in a tall narrow box around it; list_hit keeps every
 * opponent to one hit over the wall's life. The two-argument constructor builds the fire version,
 * and subclasses use the four-argument one to swap attribute, image and buff.
 */
package sr.wxss.view.gameView.Skill;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import sr.wxss.mms.MainActivity;
import sr.wxss.mms.R;
import sr.wxss.publicClass.GameObject;
import sr.wxss.view.gameView.buffer.GameObjectBuff;

/**
 * 劫焰燎原：一道火墙从施法者脚下朝目标方向沿地面推进，经过的对手各受一次火属性伤害并灼烧，出屏幕后结束。
 */
public class SkillJieYanLiaoYuan extends Skill {

	public Bitmap bmp;
	public float speed = 15 * MainActivity.gameObjectAdaptScale;
	public float rangeX = 30 * MainActivity.gameObjectAdaptScale;
	public float rangeY = 80 * MainActivity.gameObjectAdaptScale;
	public int buffType;
	//已经打过的对手
	public List<GameObject> list_hit = new ArrayList<GameObject>();

	public SkillJieYanLiaoYuan(GameObject gameObject) {
		this(gameObject, typeAttr_huo, R.drawable.player_skill_huoqiang, GameObjectBuff.type_zhuoshao);
		// Set here because the four-argument constructor leaves type_jiNeng alone; each subclass
		// must set its own.
		type_jiNeng = type_lieYanLiaoYuan;
		gameView.playGameSound(gameView.sound_huolongshu);
	}

	/**
	 * typeAttr属性、id图片、经过时加上buffType的一道推进的墙。
	 */
	public SkillJieYanLiaoYuan(GameObject gameObject, int typeAttr, int id, int buffType) {
		setCaster(gameObject);
		this.typeAttr = typeAttr;
		this.buffType = buffType;
		// Damage is three times the chosen attribute's attack.
		atk = getAtk(typeAttr) * 3;
		bmp = loadBitmap(id);
		// An end point level with the start counts as rightward.
		moveSpeedX = weizhix_end >= weizhix_start ? speed : -speed;
	}

	@Override
	public void myDraw(Canvas canvas, Paint paint) {
		drawCenter(bmp, weizhix_real, weizhiy_real, canvas, paint);
	}

	@Override
	public void logic() {
		weizhix_real += moveSpeedX;
		List<GameObject> list = getOpponentsInRange(weizhix_real, weizhiy_real, rangeX, rangeY);
		for (int i = 0; i < list.size(); i++) {
			// contains compares by equals; an opponent already hit is skipped even if it re-enters
			// the box.
			if (!list_hit.contains(list.get(i))) {
				list_hit.add(list.get(i));
				hit(list.get(i), atk, typeAttr, buffType);
			}
		}
		if (isOutOfScreen(weizhix_real, weizhiy_real)) {
			islive = false;
		}
	}
}
