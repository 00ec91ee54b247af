/*
 * Shop detail panel for one of seven weapons: the constructor loads the shared weapon label, that
 * weapon's picture and its description, then lays them out in the content area. Ownership is kept
 * in MainActivity.preferences under a key equal to the type constant's name, 0 (or absent) meaning
 * not owned and 1 owned. checkState, run at construction, turns an owned weapon's button to its
 * use state. A finger lift on the button calls touchButton, which spends gold and stores
 * ownership, hands 八荒六合 to the activity, or equips an owned weapon through useInList; logic()
 * repeats the layout.
 */
package sr.wxss.view.publicView.shopView;

import android.view.MotionEvent;

import sr.wxss.mms.MainActivity;
import sr.wxss.mms.R;
import sr.wxss.publicClass.TanKuangView;
import sr.wxss.tool.LoadImage;

/**
 * Each type constant's name is reused as a literal preference key in both checkState and
 * touchButton, so renaming a key in one place needs the other changed too; prices are compared
 * directly with playerGoldCount.
 */
public class WuQiIntroduction extends ShopViewIntroduction{
	//类型
	//照胆剑
	public static final int type_zhaodanjian = 1;
	//纯阳剑
	public static final int type_chunyangjian = 2;
	//秋水剑
	public static final int type_qiushuijian = 3;
	//辟邪剑
	public static final int type_pixiejian = 4;
	//五方单符
	public static final int type_wufangdanfu = 5;
	//四法青云
	public static final int type_sifaqingyun = 6;
	//八荒六合
	public static final int type_bahuangliuhe = 7;
	
	//价格
	//照胆剑
	public static final int jiage_zhaodanjian = 500;
	//纯阳剑
	public static final int jiage_chunyangjian = 1000;
	//秋水剑
	public static final int jiage_qiushuijian = 1500;
	//辟邪剑
	public static final int jiage_pixiejian = 2000;
	//五方单符
	public static final int jiage_wufangdanfu = 2500;
	//四法青云
	public static final int jiage_sifaqingyun = 3000;
	//八荒六合
	public static final int jiage_bahuangliuhe = 100000;
	
	//构造器
	public WuQiIntroduction(TanKuangView tanKuangView, int type, ShopView shopView) {
		// The parent constructor runs first; tanKuangView, shopView, button and the type field
		// read below are inherited from ShopViewIntroduction.
		super(tanKuangView, type, shopView);
		// A type outside 1 to 7 matches no case, so bmp_lable, bmp_logo and text_shuoMing keep
		// whatever the parent left before their sizes are read below.
		switch(type){
		// All seven cases load the same label drawable; only the picture and the description
		// differ.
		case type_zhaodanjian:
			//获取界面标签
			bmp_lable = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.shoview_wuqi_jishao_title_wuqi);
			//获取内容图片
			bmp_logo = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_wuqi_jieshao_tupian_zhaodanjian);
			//获取文字
			text_shuoMing = "照胆剑：金系法术伤害增加10点。";
			break;
		case type_chunyangjian:
			//获取界面标签
			bmp_lable = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.shoview_wuqi_jishao_title_wuqi);
			//获取内容图片
			bmp_logo = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_wuqi_jieshao_tupian_chunyangjian);
			//获取文字
			text_shuoMing = "纯阳剑：火系法术伤害增加15点。";
			break;
		case type_qiushuijian:
			//获取界面标签
			bmp_lable = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.shoview_wuqi_jishao_title_wuqi);
			//获取内容图片
			bmp_logo = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_wuqi_jieshao_tupian_qiushuijian);
			//获取文字
			text_shuoMing = "秋水剑：水系法术伤害增加20点。";
			break;
		case type_pixiejian:
			//获取界面标签
			bmp_lable = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.shoview_wuqi_jishao_title_wuqi);
			//获取内容图片
			bmp_logo = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_wuqi_jieshao_tupian_bixiejian);
			//获取文字
			text_shuoMing = "辟邪剑：木系,土系法术伤害增加20点";
			break;
		case type_wufangdanfu:
			//获取界面标签
			bmp_lable = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.shoview_wuqi_jishao_title_wuqi);
			//获取内容图片
			bmp_logo = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_wuqi_jieshao_tupian_wufangdanfu);
			//获取文字
			text_shuoMing = "五方单符：五行各系法术伤害增加15点。但每秒损失5点生命值。此效果不会致死。";
			break;
		case type_sifaqingyun:
			//获取界面标签
			bmp_lable = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.shoview_wuqi_jishao_title_wuqi);
			//获取内容图片
			bmp_logo = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_wuqi_jieshao_tupian_sifaqingyun);
			//获取文字
			text_shuoMing = "四法青云：木水火土四系法术伤害增加20点。金系法术伤害减20点。";
			break;
		case type_bahuangliuhe:
			//获取界面标签
			bmp_lable = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.shoview_wuqi_jishao_title_wuqi);
			//获取内容图片
			bmp_logo = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_wuqi_jieshao_tupian_bahuangliuhe);
			//获取文字
			text_shuoMing = "八荒六合：增加五行全系法术伤害30点。";
			break;
		}
		//检查自身状态
		checkState();
		//获取宽度
		widht_logo = bmp_logo.getWidth();
		//获取高度
		height_logo = bmp_logo.getHeight();
		//获取标签宽度
		width_lable = bmp_lable.getWidth();
		//获取标签高度
		height_lable = bmp_lable.getHeight();
		//获取文字宽度
		width_text = widht_logo * 1.6f;
		//设置绘制坐标
		setPosition(this.tanKuangView.neirong.weizhix + 21.4f* this.tanKuangView.neirong.width_real / 26.6f,this.tanKuangView.neirong.weizhiy + 1.2f* this.tanKuangView.neirong.height_real / 14.2f,
				this.tanKuangView.neirong.weizhix + 21.4f* this.tanKuangView.neirong.width_real / 26.6f,this.tanKuangView.neirong.weizhiy + 5.6f* this.tanKuangView.neirong.height_real / 14.2f,
				this.tanKuangView.neirong.weizhix + 21.4f* this.tanKuangView.neirong.width_real / 26.6f,this.tanKuangView.neirong.weizhiy + 8.6f* this.tanKuangView.neirong.height_real / 14.2f);
	}
	//逻辑运算
	public void logic() {
		//运行父类方法
		super.logic();
		//设置绘制坐标
		setPosition(this.tanKuangView.neirong.weizhix + 21.4f* this.tanKuangView.neirong.width_real / 26.6f,this.tanKuangView.neirong.weizhiy + 1.2f* this.tanKuangView.neirong.height_real / 14.2f,
				this.tanKuangView.neirong.weizhix + 21.4f* this.tanKuangView.neirong.width_real / 26.6f,this.tanKuangView.neirong.weizhiy + 5.6f* this.tanKuangView.neirong.height_real / 14.2f,
				this.tanKuangView.neirong.weizhix + 21.4f* this.tanKuangView.neirong.width_real / 26.6f,this.tanKuangView.neirong.weizhiy + 8.6f* this.tanKuangView.neirong.height_real / 14.2f);
	}
	//触屏事件响应
	public void onTouchEvent(MotionEvent event) {
		//获取x y坐标
		float x = event.getX();
		// Raw event coordinates go straight to the button; its isBeTouched maps them back through
		// MainActivity.buttonAdaptScale around the shop origin, tests the background rectangle and
		// plays the touch sound on a hit.
		float y = event.getY();
		//抬起
		if(event.getAction() == MotionEvent.ACTION_UP){
			//判断按钮是否被触屏
			if(button.isBeTouched(x, y)){
				touchButton();
			}
		}
	}
	//检查武器状态
	public void checkState() {
		// Each case reads that weapon's key with default 0; any nonzero value calls
		// changButtonState, which, while the button's isOnly stays true, sets type_shiyong and the
		// use text. A type with no case, or an unsaved weapon, leaves the default buy text.
		switch(type){
		case type_zhaodanjian:
			//读档
			int state = MainActivity.preferences.getInt("type_zhaodanjian", 0);
			// For example, a fresh save has no key, getInt returns 0 and the button stays on buy.
			if(state != 0){
				//改变按钮信息
				this.button.changButtonState();
			}
			break;
		// state is declared in the first case; the switch body is one scope, so later cases only
		// assign it, and reordering cases must keep the declaration first.
		case type_chunyangjian:
			//读档
			state = MainActivity.preferences.getInt("type_chunyangjian", 0);
			if(state != 0){
				//改变按钮信息
				this.button.changButtonState();
			}
			break;
		case type_qiushuijian:
			//读档
			state = MainActivity.preferences.getInt("type_qiushuijian", 0);
			if(state != 0){
				//改变按钮信息
				this.button.changButtonState();
			}
			break;
		case type_pixiejian:
			//读档
			state = MainActivity.preferences.getInt("type_pixiejian", 0);
			if(state != 0){
				//改变按钮信息
				this.button.changButtonState();
			}
			break;
		case type_wufangdanfu:
			//读档
			state = MainActivity.preferences.getInt("type_wufangdanfu", 0);
			if(state != 0){
				//改变按钮信息
				this.button.changButtonState();
			}
			break;
		case type_sifaqingyun:
			//读档
			state = MainActivity.preferences.getInt("type_sifaqingyun", 0);
			if(state != 0){
				//改变按钮信息
				this.button.changButtonState();
			}
			break;
		case type_bahuangliuhe:
			//读档
			state = MainActivity.preferences.getInt("type_bahuangliuhe", 0);
			if(state != 0){
				//改变按钮信息
				this.button.changButtonState();
			}
			break;
		}
		
	}
	//按钮触屏事件
	public void touchButton() {
		//获取当前金币数
		int goldCount = MainActivity.preferences.getInt("playerGoldCount", 0);
		// Gold is read once, default 0. For a weapon in state 0 the tap buys if gold is at least
		// the price; in state 1 it equips; any other stored value does nothing. Example: with 1200
		// gold, tapping 纯阳剑 stores type_chunyangjian=1 and gold 200; tapping 秋水剑 next finds 200 <
		// 1500 and sends message 2 to myHandler.
		switch(type){
		case type_zhaodanjian:
			//读档
			int state = MainActivity.preferences.getInt("type_zhaodanjian", 0);
			//判断当前状态
			switch(state){
			// Ownership is committed before the reduced gold, in two separate commits; the buy
			// sound and updataForBuy follow only after both. The check is >=, so exactly 500 gold
			// buys 照胆剑 and leaves 0.
			case 0:
				//判断金币是否足额
				if(goldCount >= jiage_zhaodanjian){
					//存档
					MainActivity.editor.putInt("type_zhaodanjian", 1);
					//提交
					MainActivity.editor.commit();
					//消耗金币
					goldCount -= jiage_zhaodanjian;
					//存档
					MainActivity.editor.putInt("playerGoldCount", goldCount);
					//提交
					MainActivity.editor.commit();
					//播放购买成功音效
					//改变按钮文字和功能
					this.updataButtonForBuy();
				}else{
					//金币不足 发送提示消息
					this.tanKuangView.mainSurfaceView.mainActivity.myHandler.sendEmptyMessage(2);
				}
				break;
			// State 1 means owned, so a tap on an owned weapon equips it instead of buying it
			// again.
			case 1:
				//更新列表界面信息为已使用
				this.updataListForUse();
				break;
			}
			break;
		// Same flow as the case above with this weapon's own key and price; the key string must
		// match the one checkState reads, or the button and the purchase disagree.
		case type_chunyangjian:
			//读档
			state = MainActivity.preferences.getInt("type_chunyangjian", 0);
			//判断当前状态
			switch(state){
			case 0:
				//判断金币是否足额
				if(goldCount >= jiage_chunyangjian){
					//存档
					MainActivity.editor.putInt("type_chunyangjian", 1);
					//提交
					MainActivity.editor.commit();
					//消耗金币
					goldCount -= jiage_chunyangjian;
					//存档
					MainActivity.editor.putInt("playerGoldCount", goldCount);
					//提交
					MainActivity.editor.commit();
					//播放购买成功音效
					//改变按钮文字和功能
					this.updataButtonForBuy();
				}else{
					//金币不足 发送提示消息
					this.tanKuangView.mainSurfaceView.mainActivity.myHandler.sendEmptyMessage(2);
				}
				break;
			case 1:
				//更新列表界面信息为已使用
				this.updataListForUse();
				break;
			}
			break;
		case type_qiushuijian:
			//读档
			state = MainActivity.preferences.getInt("type_qiushuijian", 0);
			//判断当前状态
			switch(state){
			case 0:
				//判断金币是否足额
				if(goldCount >= jiage_qiushuijian){
					//存档
					MainActivity.editor.putInt("type_qiushuijian", 1);
					//提交
					MainActivity.editor.commit();
					//消耗金币
					goldCount -= jiage_qiushuijian;
					//存档
					MainActivity.editor.putInt("playerGoldCount", goldCount);
					//提交
					MainActivity.editor.commit();
					//播放购买成功音效
					//改变按钮文字和功能
					this.updataButtonForBuy();
				}else{
					//金币不足 发送提示消息
					this.tanKuangView.mainSurfaceView.mainActivity.myHandler.sendEmptyMessage(2);
				}
				break;
			case 1:
				//更新列表界面信息为已使用
				this.updataListForUse();
				break;
			}
			break;
		// Price 2000: with 2400 gold a purchase leaves 400.
		case type_pixiejian:
			//读档
			state = MainActivity.preferences.getInt("type_pixiejian", 0);
			//判断当前状态
			switch(state){
			case 0:
				//判断金币是否足额
				if(goldCount >= jiage_pixiejian){
					//存档
					MainActivity.editor.putInt("type_pixiejian", 1);
					//提交
					MainActivity.editor.commit();
					//消耗金币
					goldCount -= jiage_pixiejian;
					//存档
					MainActivity.editor.putInt("playerGoldCount", goldCount);
					//提交
					MainActivity.editor.commit();
					//播放购买成功音效
					//改变按钮文字和功能
					this.updataButtonForBuy();
				}else{
					//金币不足 发送提示消息
					this.tanKuangView.mainSurfaceView.mainActivity.myHandler.sendEmptyMessage(2);
				}
				break;
			case 1:
				//更新列表界面信息为已使用
				this.updataListForUse();
				break;
			}
			break;
		// 五方单符 costs 2500 and 四法青云 3000; both follow the same buy-or-equip flow.
		case type_wufangdanfu:
			//读档
			state = MainActivity.preferences.getInt("type_wufangdanfu", 0);
			//判断当前状态
			switch(state){
			case 0:
				//判断金币是否足额
				if(goldCount >= jiage_wufangdanfu){
					//存档
					MainActivity.editor.putInt("type_wufangdanfu", 1);
					//提交
					MainActivity.editor.commit();
					//消耗金币
					goldCount -= jiage_wufangdanfu;
					//存档
					MainActivity.editor.putInt("playerGoldCount", goldCount);
					//提交
					MainActivity.editor.commit();
					//播放购买成功音效
					//改变按钮文字和功能
					this.updataButtonForBuy();
				}else{
					//金币不足 发送提示消息
					this.tanKuangView.mainSurfaceView.mainActivity.myHandler.sendEmptyMessage(2);
				}
				break;
			case 1:
				//更新列表界面信息为已使用
				this.updataListForUse();
				break;
			}
			break;
		case type_sifaqingyun:
			//读档
			state = MainActivity.preferences.getInt("type_sifaqingyun", 0);
			//判断当前状态
			switch(state){
			case 0:
				//判断金币是否足额
				if(goldCount >= jiage_sifaqingyun){
					//存档
					MainActivity.editor.putInt("type_sifaqingyun", 1);
					//提交
					MainActivity.editor.commit();
					//消耗金币
					goldCount -= jiage_sifaqingyun;
					//存档
					MainActivity.editor.putInt("playerGoldCount", goldCount);
					//提交
					MainActivity.editor.commit();
					//播放购买成功音效
					//改变按钮文字和功能
					this.updataButtonForBuy();
				}else{
					//金币不足 发送提示消息
					this.tanKuangView.mainSurfaceView.mainActivity.myHandler.sendEmptyMessage(2);
				}
				break;
			case 1:
				//更新列表界面信息为已使用
				this.updataListForUse();
				break;
			}
			break;
		case type_bahuangliuhe:
			//读档
			state = MainActivity.preferences.getInt("type_bahuangliuhe", 0);
			//判断当前状态
			switch(state){
			// Unlike the other six, this case checks no gold, reads no price and writes no
			// preferences; the purchase is handed to mainActivity.gouMaiBaHuangLiuHe, and nothing
			// here changes the button.
			case 0:
				//购买八荒六合
				this.tanKuangView.mainSurfaceView.mainActivity.gouMaiBaHuangLiuHe();
				break;
			// Once type_bahuangliuhe is 1, a tap equips it like any other owned weapon.
			case 1:
				//更新列表界面信息为已使用
				this.updataListForUse();
				break;
			}
			break;
		}
	}
	//更新列表信息为已装备
	private void updataListForUse() {
		// Equipping is delegated to the inherited useInList with the tag "useWuQi"; only taps on
		// an owned weapon reach here.
		useInList("useWuQi");
	}
	//更新按钮为已经购买 成功声效
	private void updataButtonForBuy() {
		//播放购买成功音效
		this.shopView.playSound(this.shopView.sound_buy);
		//改变按钮文字和功能，列表项显示已购买
		updataForBuy();
	}
}
