/*
 * A beam stays fixed between the start and end points for 20 frames; every fifth logic call it
 * hits each opponent whose centre lies close enough to the start-to-end line, and drawing
 * stretches one bitmap along that line.
 */
package sr.wxss.view.gameView.Skill;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.wxss.mms.MainActivity;
import sr.wxss.mms.R;
import sr.wxss.publicClass.GameObject;
import sr.wxss.tool.MathCustom;

/**
 * 光束：从施法者射向目标的光束，与雷电术相似，每隔几帧打击光束上的对手。
 */
public class SkillGuangShu extends Skill {

	public int lv;
	public Bitmap bmp;
	public int atkRate = 0;
	public static final int atkRateMax = 5;
	public float range = 30 * MainActivity.gameObjectAdaptScale;

	public SkillGuangShu(GameObject gameObject, int typeAttr, int lv) {
		setCaster(gameObject);
		this.lv = lv;
		this.typeAttr = typeAttr;
		type_jiNeng = type_guangShu;
		atk = getAtk(typeAttr) * lv;
		bmp = loadBitmap(R.drawable.player_skill_guangshu);
		lastTime = 20;
	}

	@Override
	public void myDraw(Canvas canvas, Paint paint) {
		// 图片拉伸到起点与终点的距离，并转向终点
		float length = MathCustom.lineSpace(weizhix_start, weizhiy_start, weizhix_end, weizhiy_end);
		canvas.save();
		canvas.rotate(MathCustom.getAngle(weizhix_start, weizhiy_start, weizhix_end, weizhiy_end), weizhix_start, weizhiy_start);
		// Rotation is applied first, then the x scale stretches the bitmap width to the line
		// length while y uses the adapt scale, both about the start point.
		canvas.scale(length / bmp.getWidth(), MainActivity.gameObjectAdaptScale, weizhix_start, weizhiy_start);
		// Placing the bitmap's vertical middle on the start point keeps the beam centred on the
		// line after the pivoted scale.
		canvas.drawBitmap(bmp, weizhix_start, weizhiy_start - bmp.getHeight() / 2, paint);
		canvas.restore();
	}

	@Override
	public void logic() {
		// atkRate starts at 0 and wraps at 5, so over the 20 calls hits land on calls 1, 6, 11 and
		// 16: four hits for an opponent that stays in range.
		if (atkRate == 0) {
			for (GameObject o : getOpponents()) {
				// The threshold widens by half the opponent's width, so a wider body is caught
				// farther from the line.
				if (MathCustom.pointToLine(weizhix_start, weizhiy_start, weizhix_end, weizhiy_end, o.weizhix + o.width / 2, o.weizhiy + o.height / 2) <= range + o.width / 2) {
					hit(o, atk, typeAttr, 0);
				}
			}
		}
		atkRate = (atkRate + 1) % atkRateMax;
		lastTime--;
		if (lastTime <= 0) {
			islive = false;
		}
	}
}
