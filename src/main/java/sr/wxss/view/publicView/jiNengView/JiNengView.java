/*
 * Shows the skill book panel on the shared TanKuangView slide-in frame. Each of the ten rows shows
 * the skill name and its element order once the matching MainActivity.skillIsLock_* flag is
 * non-zero, or a placeholder otherwise. The constructor refreshes those flags from preferences,
 * and logic() clears the static TanKuangView.isSkill flag once the panel is no longer live.
 * Drawing scales the text with buttonAdaptScale around the panel corner.
 */
package sr.wxss.view.publicView.jiNengView;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import sr.wxss.mms.MainActivity;
import sr.wxss.mms.R;
import sr.wxss.publicClass.TanKuangView;
import sr.wxss.publicClass.TanKuangViewLable;
import sr.wxss.publicClass.TanKuangViewNeiRong;
import sr.wxss.tool.LoadImage;
import sr.wxss.view.MainSurfaceView;

/**
 * 技能书面板：列出十个组合技能，第一次施放过的显示名称和五行顺序，其余显示未领悟。
 * 从创建到滑出屏幕，TanKuangView.isSkill都为true，所以不画购买金币的图片。
 */
public class JiNengView extends TanKuangView {

	//技能名称和五行顺序（金木水火土）
	public static final String[] name_skill = { "天使护体", "星文术", "乾坤挪移", "水清诀", "御风术", "冰封万里", "泰山压顶", "风卷残云", "五雷轰顶", "劫焰燎原" };
	/**
	 * Each string lists, in order, the elements of the combination for the name at the same index.
	 */
	public static final String[] shunxu_skill = { "木火土", "土金水", "火土金", "水木火", "金水木", "水金金水", "土金金土", "木火火木", "金土土金", "火土土火" };

	public JiNengView(MainSurfaceView mainSurfaceView) {
		super(mainSurfaceView);
		TanKuangView.isSkill = true;
		this.lable = new TanKuangViewLable(this, LoadImage.getImageById(this.mainSurfaceView.mainActivity, R.drawable.jinengview_lable));
		this.neirong = new TanKuangViewNeiRong(this, LoadImage.getImageById(this.mainSurfaceView.mainActivity, R.drawable.shopview_neirong_background1));
		this.init();
		// Reloads the unlock flags so skills unlocked during play show up when the book opens.
		MainActivity.checkSkillIsLock();
	}

	/**
	 * 与MainActivity.skillIsLock_*同序，0为未领悟。
	 */
	public int[] getSkillIsLock() {
		// Builds a new array on each call, in the same order as name_skill, so index i matches row
		// i.
		return new int[] { MainActivity.skillIsLock_tianshihuti, MainActivity.skillIsLock_xingwenshu, MainActivity.skillIsLock_qiankunnuoyi,
				MainActivity.skillIsLock_shuiqingjue, MainActivity.skillIsLock_yufengshu, MainActivity.skillIsLock_bingfengwanli,
				MainActivity.skillIsLock_taishanyading, MainActivity.skillIsLock_fengjuancanyun, MainActivity.skillIsLock_wuleihongding,
				MainActivity.skillIsLock_jieyanliaoyuan };
	}

	/**
	 * 第i行显示的文字。
	 */
	public String getRowText(int i) {
		// 0 means not yet learned. Any other value shows the name and the element order.
		if (getSkillIsLock()[i] == 0) {
			return "？？？  未领悟";
		}
		return name_skill[i] + "  " + shunxu_skill[i];
	}

	/**
	 * 滑出屏幕后isSkill恢复为false，之后建的商店重新显示购买金币的图片。
	 */
	public void logic() {
		super.logic();
		if (!islive) {
			TanKuangView.isSkill = false;
		}
	}

	public void myDraw(Canvas canvas, Paint paint) {
		super.myDraw(canvas, paint);
		canvas.save();
		// Scaling around the panel corner keeps the text inside the panel as it is scaled; size 22
		// is the size at scale 1.
		canvas.scale(MainActivity.buttonAdaptScale, MainActivity.buttonAdaptScale, weizhix, weizhiy);
		paint.setColor(Color.WHITE);
		paint.setTextSize(22);
		// Dividing by rows+1 leaves margins: with height 440, rows are 40 apart and the baselines
		// run from 40 to 400.
		float rowHeight = neirong.height_real / (name_skill.length + 1);
		for (int i = 0; i < name_skill.length; i++) {
			canvas.drawText(getRowText(i), neirong.weizhix + neirong.width_real * 0.1f, neirong.weizhiy + rowHeight * (i + 1), paint);
		}
		canvas.restore();
		// The paint is shared with other drawing, so the white colour and text size are reset
		// here.
		paint.reset();
	}
}
