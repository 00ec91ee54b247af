/*
 * Models the player character on the battlefield. The constructor loads the stand, move, death and
 * five element-logo bitmaps, sets hp, speed, attack and defence from GameValue, adds the saved
 * weapon bonus and builds the equipment helpers. Each logic() call walks toward the point set by
 * moveTo, advances the animation, ticks the logo emitters and buffs, and runs the equipment only
 * while alive. Logos are stacked with addSkillLogo and spent by castSkill or castBuff, which also
 * unlock skill-book entries in preferences. beAttacked applies defence and buffs before minusHp,
 * which marks death at zero hp, and fuhuo revives with an invincibility buff.
 */
package sr.wxss.view.gameView.player;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import sr.wxss.constant.GameValue;
import sr.wxss.mms.MainActivity;
import sr.wxss.mms.R;
import sr.wxss.publicClass.GameObject;
import sr.wxss.publicClass.GameObjectTarget;
import sr.wxss.tool.LoadImage;
import sr.wxss.view.gameView.GameView;
import sr.wxss.view.gameView.Skill.PlayerSkillFactory;
import sr.wxss.view.gameView.Skill.Skill;
import sr.wxss.view.gameView.Skill.SkillBingFengWanLi;
import sr.wxss.view.gameView.Skill.SkillChuanSong;
import sr.wxss.view.gameView.Skill.SkillFengJuanCanYun;
import sr.wxss.view.gameView.Skill.SkillJieYanLiaoYuan;
import sr.wxss.view.gameView.Skill.SkillTaiShanYaDing;
import sr.wxss.view.gameView.Skill.SkillWuLeiHongDing;
import sr.wxss.view.gameView.Skill.SkillXingWenShu;
import sr.wxss.view.gameView.buffer.GameObjectBuff;
import sr.wxss.view.gameView.buffer.GameObjectBuff_wudi;
import sr.wxss.view.gameView.buffer.PlayerBuffFactory;
import sr.wxss.view.gameView.enemy.Enemy;
import sr.wxss.view.publicView.shopView.WuQiIntroduction;

/**
 * 玩家。锚点在脚下中心(weizhix_center, weizhiy_center)，_real为未缩放的绘制位置，weizhix、weizhiy、width、height为缩放后的碰撞框。
 */
public class Player extends GameObject
{
	/**
	 * 与存档"playerGoldCount"一致。
	 */
	public static int playerGoldCount = 0;

	/**
	 * Kept within 0..hpMax: minusHp floors it at 0 and addHp caps it at hpMax.
	 */
	public float hp;
	public float hpMax;
	public boolean isLive = true;

	public float weizhix_center, weizhiy_center;
	/**
	 * myDraw scales the canvas around the centre, so drawing the bitmap at this unscaled corner
	 * puts it on the scaled collision box.
	 */
	public float weizhix_real, weizhiy_real;
	public float width_real, height_real;
	//行走的目的地
	public float weizhix_mubiao, weizhiy_mubiao;
	/**
	 * Set by moveLogic to choose the move frames, and cleared on death.
	 */
	public boolean isMove = false;

	/**
	 * Holds at most skillLogoMax entries and is emptied by every cast and on death.
	 */
	public List<PlayerSkillLogo> list_skillLogo = new ArrayList<PlayerSkillLogo>();
	public static final int skillLogoMax = 4;
	/**
	 * Indexed by logo type minus 1, so type 1 uses the first image.
	 */
	public Bitmap[] bmp_logo;
	public int skillCount;
	public int skillNomber01, skillNomber02, skillNomber03, skillNomber04;

	public Bitmap[] bmpzu_stand, bmpzu_move;
	public Bitmap bmp_death;
	public Bitmap bmpCurrent;
	/**
	 * Counts from 0 to frames*4-1, so each bitmap stays on screen for four logic calls.
	 */
	public int bmpIndex;

	//装备
	public int wuQi;
	/**
	 * Counts logic calls only while the wufangdanfu weapon is equipped, and resets after reaching
	 * wuQiRateMax.
	 */
	public int wuQiRate = 0;
	public static final int wuQiRateMax = 20;//每秒
	public PlayerFaShi faShi;
	public PlayerChongWu chongWu;
	public PlayerFuZhou fuZhou;
	public PlayerHpLine hpLine;

	public Player(GameView gameView)
	{
		this.gameView = gameView;
		this.gameObjectType = gameObjectType_player;
		MainActivity mainActivity = gameView.mainSurfaceView.mainActivity;
		bmpzu_stand = new Bitmap[] { LoadImage.getImageById(mainActivity, R.drawable.player_stand_01), LoadImage.getImageById(mainActivity, R.drawable.player_stand_02) };
		bmpzu_move = new Bitmap[] { LoadImage.getImageById(mainActivity, R.drawable.player_move_01), LoadImage.getImageById(mainActivity, R.drawable.player_move_02) };
		bmp_death = LoadImage.getImageById(mainActivity, R.drawable.player_death);
		int[] int_logo = { R.drawable.player_logo_jin, R.drawable.player_logo_mu, R.drawable.player_logo_shui, R.drawable.player_logo_huo, R.drawable.player_logo_tu };
		bmp_logo = new Bitmap[int_logo.length];
		for (int i = 0; i < int_logo.length; i++)
		{
			bmp_logo[i] = LoadImage.getImageById(mainActivity, int_logo[i]);
		}
		// The first stand frame fixes the size for good: with a 100 px wide bitmap and a scale of
		// 0.5, the collision box is 50 wide.
		bmpCurrent = bmpzu_stand[0];
		width_real = bmpCurrent.getWidth();
		height_real = bmpCurrent.getHeight();
		width = width_real * MainActivity.gameObjectAdaptScale;
		height = height_real * MainActivity.gameObjectAdaptScale;

		hpMax = GameValue.playerHp;
		hp = hpMax;
		moveSpeedMax = GameValue.playerMoveSpeed * MainActivity.gameObjectAdaptScale;
		moveSpeed = moveSpeedMax;
		atk_jin = atk_mu = atk_shui = atk_huo = atk_tu = GameValue.playerBaseAttack;
		fangyu_jin = fangyu_mu = fangyu_shui = fangyu_huo = fangyu_tu = GameValue.playerBaseFangYu;

		// The destination starts equal to the position, so moveLogic stays still on the first
		// frame.
		weizhix_center = weizhix_mubiao = MainActivity.screenW / 4.0f;
		weizhiy_center = weizhiy_mubiao = MainActivity.screenH * 0.75f;
		// Derives the drawing corner and the collision box before anything else in the constructor
		// uses them.
		upDataPosition();
		target = new GameObjectTarget(this);

		// Must run after the base attacks are set above, because it adds to them; each call adds
		// the bonus again.
		setWuQi();
		faShi = new PlayerFaShi(this);
		chongWu = new PlayerChongWu(this);
		fuZhou = new PlayerFuZhou(this);
		hpLine = new PlayerHpLine(this);
	}

	/**
	 * 装备的武器（存档"useWuQi"）加成，见WuQiIntroduction的说明。
	 */
	public void setWuQi()
	{
		wuQi = MainActivity.preferences.getInt("useWuQi", 0);
		// Types without a case get no bonus. With sifaqingyun and a base attack b, jin becomes
		// b-20 and the other four become b+20.
		switch (wuQi)
		{
		case WuQiIntroduction.type_zhaodanjian: atk_jin += 10; break;
		case WuQiIntroduction.type_chunyangjian: atk_huo += 15; break;
		case WuQiIntroduction.type_qiushuijian: atk_shui += 20; break;
		case WuQiIntroduction.type_pixiejian: atk_mu += 20; atk_tu += 20; break;
		case WuQiIntroduction.type_wufangdanfu: atk_jin += 15; atk_mu += 15; atk_shui += 15; atk_huo += 15; atk_tu += 15; break;
		case WuQiIntroduction.type_sifaqingyun: atk_mu += 20; atk_shui += 20; atk_huo += 20; atk_tu += 20; atk_jin -= 20; break;
		case WuQiIntroduction.type_bahuangliuhe: atk_jin += 30; atk_mu += 30; atk_shui += 30; atk_huo += 30; atk_tu += 30; break;
		}
	}

	@Override
	public void upDataPosition()
	{
		// The anchor is at the feet, so x moves back half a width and y a full height. With centre
		// (200,300), an 80x120 bitmap and scale 0.5, the drawing corner is (160,180) and the box
		// corner is (180,240).
		weizhix_real = weizhix_center - width_real / 2;
		weizhiy_real = weizhiy_center - height_real;
		weizhix = weizhix_center - width / 2;
		weizhiy = weizhiy_center - height;
	}

	@Override
	public void logic()
	{
		if (isLive)
		{
			moveLogic();
			Bitmap[] bmpzu = isMove ? bmpzu_move : bmpzu_stand;
			// Both arrays hold two frames, so the index wraps at 8. Values 0-3 pick frame 0 and
			// 4-7 pick frame 1, and switching arrays mid-cycle stays in range.
			bmpIndex = (bmpIndex + 1) % (bmpzu.length * 4);
			bmpCurrent = bmpzu[bmpIndex / 4];
			// 五方单符每秒损失5点生命，不会致死
			if (wuQi == WuQiIntroduction.type_wufangdanfu && ++wuQiRate >= wuQiRateMax)
			{
				wuQiRate = 0;
				hp = Math.max(1, hp - 5);
			}
		}
		else
		{
			// While dead only the bitmap is frozen; emitters, buffs and the hp line below still
			// update.
			bmpCurrent = bmp_death;
		}
		upDataPosition();
		for (int i = 0; i < list_skillLogo.size(); i++)
		{
			list_skillLogo.get(i).emitter.logic();
		}
		// Dead buffs are collected and removed after the loop, because removing them inside it
		// would shift the indices and skip entries.
		for (int i = 0; i < list_buff.size(); i++)
		{
			list_buff.get(i).logic();
			if (!list_buff.get(i).islive)
			{
				list_dete_buff.add(list_buff.get(i));
			}
		}
		list_buff.removeAll(list_dete_buff);
		list_dete_buff.clear();
		if (isLive)
		{
			// Pet, accessory and talisman logic stops while the player is dead.
			faShi.logic();
			chongWu.logic();
			fuZhou.logic();
		}
		hpLine.logic();
	}

	/**
	 * 以moveSpeed走向目的地，到达后停下。
	 */
	public void moveLogic()
	{
		// Example: a target 30 and 40 away at speed 10 gives length 50, so the step is (6,8). A
		// distance at or below the speed snaps onto the target instead, which also avoids dividing
		// by zero when already there.
		float x = weizhix_mubiao - weizhix_center;
		float y = weizhiy_mubiao - weizhiy_center;
		float length = (float) Math.sqrt(x * x + y * y);
		if (length <= moveSpeed)
		{
			weizhix_center = weizhix_mubiao;
			weizhiy_center = weizhiy_mubiao;
			isMove = false;
		}
		else
		{
			weizhix_center += moveSpeed * x / length;
			weizhiy_center += moveSpeed * y / length;
			isMove = true;
			// Purely vertical moves (x == 0) turn the player to face left.
			faceTo = x > 0 ? faceToRight : faceToLeft;
		}
	}

	/**
	 * 设置目的地，限制在屏幕内、与敌人相同的可行走区域（screenH*0.3313以下）。
	 */
	public void moveTo(float x, float y)
	{
		// Ignored while dead. fuhuo resets the destination, so the player does not walk to an old
		// target after revival.
		if (!isLive)
		{
			return;
		}
		weizhix_mubiao = Math.max(0, Math.min(MainActivity.screenW, x));
		// With screenH 480, a tap at y = 100 is clamped to about 159.
		weizhiy_mubiao = Math.max(MainActivity.screenH * 0.3313f, Math.min(MainActivity.screenH, y));
	}

	@Override
	public void myDraw(Canvas canvas, Paint paint)
	{
		canvas.save();
		// 朝右时水平翻转，buff随玩家一起翻转缩放
		canvas.scale((faceTo == faceToRight ? -1 : 1) * MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale, weizhix_center, weizhiy_center);
		canvas.drawBitmap(bmpCurrent, weizhix_real, weizhiy_real, paint);
		for (int i = 0; i < list_buff.size(); i++)
		{
			list_buff.get(i).myDraw(canvas, paint);
		}
		canvas.restore();
		// Pet and hp line are drawn after restore, so they are neither flipped nor scaled by this
		// transform.
		chongWu.myDraw(canvas, paint);
		hpLine.myDraw(canvas, paint);
		for (int i = 0; i < list_skillLogo.size(); i++)
		{
			PlayerSkillLogo logo = list_skillLogo.get(i);
			logo.emitter.myDraw(canvas, paint);
			// 标志排在头顶
			canvas.save();
			canvas.scale(MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale, weizhix_center, weizhiy);
			// The x offset is (i-2) logo widths from the centre: with 30 px logos, slot 0 starts
			// at centre-60 and slot 3 at centre+30, so four logos sit centred above the head.
			canvas.drawBitmap(logo.bmp, weizhix_center + (i - skillLogoMax / 2.0f) * logo.bmp.getWidth(), weizhiy - logo.bmp.getHeight(), paint);
			canvas.restore();
		}
	}

	/**
	 * 积攒一个五行标志（1到5），最多四个，死亡后不能积攒。
	 */
	public boolean addSkillLogo(int type)
	{
		// Returns false when dead or full so the caller can tell the logo was not added. type must
		// be 1..5 or bmp_logo is indexed out of range.
		if (!isLive || list_skillLogo.size() >= skillLogoMax)
		{
			return false;
		}
		list_skillLogo.add(new PlayerSkillLogo(this, type, bmp_logo[type - 1]));
		return true;
	}

	/**
	 * 对敌人施放积攒的标志组合的技能。
	 */
	public void castSkill(Enemy enemy)
	{
		if (!isLive || list_skillLogo.size() == 0)
		{
			return;
		}
		// The enemy's position goes into target before the factory is called.
		target.setTargetPositionByGameObject(enemy);
		// Only skills appended after this size snapshot, i.e. those from this cast, are checked
		// for unlocking.
		int before = gameView.skillList.list_skill.size();
		PlayerSkillFactory.createSkill(this);
		for (int i = before; i < gameView.skillList.list_skill.size(); i++)
		{
			Skill skill = gameView.skillList.list_skill.get(i);
			if (skill instanceof SkillXingWenShu) unLockSkill("xingwenshu");
			if (skill instanceof SkillChuanSong) unLockSkill("qiankunnuoyi");
			if (skill instanceof SkillBingFengWanLi) unLockSkill("bingfengwanli");
			if (skill instanceof SkillTaiShanYaDing) unLockSkill("taishanyading");
			if (skill instanceof SkillFengJuanCanYun) unLockSkill("fengjuancanyun");
			if (skill instanceof SkillWuLeiHongDing) unLockSkill("wuleihongding");
			if (skill instanceof SkillJieYanLiaoYuan) unLockSkill("jieyanliaoyuan");
		}
		// Logos are spent even when the combination produced no skill.
		list_skillLogo.clear();
	}

	/**
	 * 对自己施放积攒的标志组合的增益。
	 */
	public void castBuff()
	{
		if (!isLive || list_skillLogo.size() == 0)
		{
			return;
		}
		GameObjectBuff buff = PlayerBuffFactory.createBuffBySkill(this);
		// A null or already-dead buff is dropped, but the logos are still cleared below.
		if (buff != null && buff.islive)
		{
			list_buff.add(buff);
			switch (buff.type)
			{
			case GameObjectBuff.type_jinGangShu: unLockSkill("tianshihuti"); break;
			case GameObjectBuff.type_jiedu: unLockSkill("shuiqingjue"); break;
			case GameObjectBuff.type_jiasu: unLockSkill("yufengshu"); break;
			}
		}
		list_skillLogo.clear();
	}

	/**
	 * 第一次施放某个组合技能时存档"skill_"+name为1，技能书中显示出来。
	 */
	public void unLockSkill(String name)
	{
		// Writes and commits only the first time, then refreshes MainActivity's unlock flags so
		// the skill book shows the entry.
		if (MainActivity.preferences.getInt("skill_" + name, 0) == 0)
		{
			MainActivity.editor.putInt("skill_" + name, 1);
			MainActivity.editor.commit();
			MainActivity.checkSkillIsLock();
		}
	}

	public boolean isCollisionWithPoint(float x, float y)
	{
		// Strict comparisons mean a point exactly on the box edge does not count as a hit.
		return x > weizhix && x < weizhix + width && y > weizhiy && y < weizhiy + height;
	}

	public boolean hasBuff(int type)
	{
		for (int i = 0; i < list_buff.size(); i++)
		{
			// islive is checked because expired buffs stay in the list until the removal pass in
			// logic().
			if (list_buff.get(i).type == type && list_buff.get(i).islive)
			{
				return true;
			}
		}
		return false;
	}

	@Override
	public void addSkill(Skill skill)
	{
		gameView.skillList.addSkill(skill);
	}

	@Override
	public void addHp(int value)
	{
		hp = Math.min(hpMax, hp + value);
	}

	/**
	 * 五行伤害（1到5）先减去对应的防御，其他伤害不减；无敌时不受伤害，土遁或天使护体时伤害减半。
	 */
	@Override
	public void beAttacked(int atk, int type)
	{
		// Example: atk 50 of the huo type against fangyu_huo 20 gives 30, and tudun halves it to
		// 15. Odd values round down, so 7 becomes 3.
		if (!isLive || hasBuff(GameObjectBuff.type_wudi))
		{
			return;
		}
		int[] fangyu = { fangyu_jin, fangyu_mu, fangyu_shui, fangyu_huo, fangyu_tu };
		if (type >= Skill.typeAttr_jin && type <= Skill.typeAttr_tu)
		{
			// Relies on typeAttr_jin..typeAttr_tu being consecutive and in the same order as the
			// fangyu array. Defence above atk gives 0, never healing.
			atk = Math.max(0, atk - fangyu[type - Skill.typeAttr_jin]);
		}
		if (hasBuff(GameObjectBuff.type_tudun) || hasBuff(GameObjectBuff.type_jinGangShu))
		{
			atk = atk / 2;
		}
		minusHp(atk, type);
	}

	/**
	 * 直接扣血（灼烧等），不计防御。
	 */
	@Override
	public void minusHp(int value, int type)
	{
		if (!isLive)
		{
			return;
		}
		// Skips defence and buffs, so invincibility does not block this path.
		hp -= value;
		if (hp <= 0)
		{
			hp = 0;
			isLive = false;
			isMove = false;
			list_skillLogo.clear();
		}
	}

	/**
	 * 复活：满血，并短暂无敌。
	 */
	public void fuhuo()
	{
		hp = hpMax;
		isLive = true;
		// Revival happens in place: the destination is pinned to the current spot.
		weizhix_mubiao = weizhix_center;
		weizhiy_mubiao = weizhiy_center;
		list_buff.add(new GameObjectBuff_wudi(this, 1, 0));
	}

	/**
	 * 捡到金币：在存档的金币数上增加并立即保存。
	 */
	public void addGold(int gold)
	{
		// Starts from the saved count (or playerGoldInit when nothing is saved), not the static
		// field, then overwrites the static and commits on every pickup.
		playerGoldCount = MainActivity.preferences.getInt("playerGoldCount", MainActivity.playerGoldInit) + gold;
		MainActivity.editor.putInt("playerGoldCount", playerGoldCount);
		MainActivity.editor.commit();
	}
}
