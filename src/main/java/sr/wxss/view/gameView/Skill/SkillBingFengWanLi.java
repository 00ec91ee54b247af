/*
 * Does all its damage at cast: the constructor hits every opponent once with three times the
 * caster's water attack plus the freeze buff, and the object then only draws the ice for 20
 * frames.
 */
package sr.wxss.view.gameView.Skill;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.List;

import sr.wxss.mms.MainActivity;
import sr.wxss.mms.R;
import sr.wxss.publicClass.GameObject;
import sr.wxss.view.gameView.buffer.GameObjectBuff;

/**
 * 冰封万里：寒冰覆盖整个场地，所有对手受到水属性伤害并被冰冻。
 */
public class SkillBingFengWanLi extends Skill {

	public Bitmap bmp;

	public SkillBingFengWanLi(GameObject gameObject) {
		setCaster(gameObject);
		typeAttr = typeAttr_shui;
		type_jiNeng = type_bingFengWanLi;
		atk = getAtk(typeAttr_shui) * 3;
		bmp = loadBitmap(R.drawable.player_skill_bingfeng);
		lastTime = 20;
		List<GameObject> list = getOpponents();
		for (int i = 0; i < list.size(); i++) {
			// hit runs inside the constructor, so the damage lands on the cast frame, before the
			// first logic call.
			hit(list.get(i), atk, typeAttr, GameObjectBuff.type_bingdong);
		}
	}

	@Override
	public void myDraw(Canvas canvas, Paint paint) {
		// 铺满可行走区域
		canvas.save();
		// Scaling about the bottom-left corner (0, screenH) stretches the bitmap, drawn with its
		// bottom on the screen bottom, to full width and 0.6687 of the screen height while its
		// bottom stays put.
		canvas.scale(MainActivity.screenW / bmp.getWidth(), MainActivity.screenH * 0.6687f / bmp.getHeight(), 0, MainActivity.screenH);
		canvas.drawBitmap(bmp, 0, MainActivity.screenH - bmp.getHeight(), paint);
		canvas.restore();
	}

	@Override
	public void logic() {
		// Only the display time runs down here; the damage has already been dealt.
		if (--lastTime <= 0) {
			islive = false;
		}
	}
}
