/*
 * Reuses HelpView's display and tap-to-return behaviour for the about page, overwriting
 * bmp_background and text_help after the HelpView constructor has run.
 */
package sr.wxss.view.aboutview;

import sr.wxss.mms.R;
import sr.wxss.tool.LoadImage;
import sr.wxss.view.MainSurfaceView;
import sr.wxss.view.helpview.HelpView;

/**
 * 关于页：与帮助页相同，只是图片和文字不同；点击任意处返回主菜单。
 */
public class AboutView extends HelpView {

	public AboutView(MainSurfaceView mainSurfaceView) {
		super(mainSurfaceView);
		bmp_background = LoadImage.getImageById(mainSurfaceView.mainActivity, R.drawable.aboutview_background);
		text_help = "五行：以金、木、水、火、土五行法术降妖除魔的动作游戏。\n美术与音效为占位素材。";
	}
}
