/*
 * Base for a shop item's detail pane, adding a purchase button and a gold display to the inherited
 * introduction. Drawing and logic run the parent first and then the button and gold. setContent
 * loads the images and text and places everything at the default spot on the panel's right side.
 * buyByGold, updataForBuy and useInList save a purchase or an equip through MainActivity's
 * preferences. They then update rows of the shop's current list, matching on the static type.
 */
package sr.wxss.view.publicView.shopView;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import sr.wxss.mms.MainActivity;
import sr.wxss.publicClass.TanKuangView;
import sr.wxss.publicClass.TanKuangViewListElement;
import sr.wxss.publicClass.TanKuangViewIntroduction;
import sr.wxss.tool.LoadImage;
import sr.wxss.view.gameView.player.Player;

public class ShopViewIntroduction extends TanKuangViewIntroduction{

	//变量
	public ShopView shopView;
	public ShopViewIntroductionButton button;
	public ShopViewIntroductionGold gold;
	
	//构造方法
	public ShopViewIntroduction(TanKuangView tanKuangView,int type,ShopView shopView){
		// The static type written right after this call is shared by every instance, so the most
		// recently constructed introduction decides which rows updataForBuy and useInList change.
		super(tanKuangView,type);

		//赋值
		ShopViewIntroduction.type = type;
		this.shopView = shopView;
		
		//按钮构造
		this.button = new ShopViewIntroductionButton(this.shopView);
		//宝石
		this.gold = new ShopViewIntroductionGold(this);
				
	}

	//静态变量
	public static int type;
	
	//成员方法
    public void myDraw(Canvas canvas,Paint paint){
    	
    	//父类myDraw
    	super.myDraw(canvas, paint);
    	
    	//DrawButton
    	this.button.myDraw(canvas, paint);
    	
    	//DrawGold
    	this.gold.myDraw(canvas, paint);
    	
    }
	
    //触屏事件 - onTouchEvent
    public void onTouchEvent(MotionEvent event){
    }
	
    //逻辑方法
    public void logic(){
    	//父类逻辑
    	super.logic();
    	
    	//逻辑
    	this.button.logic();
    	this.gold.logic();
    }

    /**
     * The button is repositioned after the parent moves its parts; calling only super.setPosition
     * would leave the button where it was.
     */
    public void setPosition(float weizhix_lable,float weizhiy_lable,float weizhix_logo,float weizhiy_logo,float weizhix_text,float weizhiy_text){
    	//继承类方法
    	super.setPosition(weizhix_lable, weizhiy_lable, weizhix_logo, weizhiy_logo, weizhix_text, weizhiy_text);
    	
    	//调整按钮
    	this.button.setPosition();
    }

    //读取标签、图片和说明文字，按默认位置排布
    public void setContent(int id_lable,int id_logo,String text){
    	// Bitmap sizes are recorded before layout() runs, so they are current when the parts are
    	// placed.
    	bmp_lable = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, id_lable);
    	bmp_logo = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, id_logo);
    	text_shuoMing = text;
    	widht_logo = bmp_logo.getWidth();
    	height_logo = bmp_logo.getHeight();
    	width_lable = bmp_lable.getWidth();
    	height_lable = bmp_lable.getHeight();
    	//文字宽度与武器介绍相同（武器图片宽175，WuQiIntroduction取其1.6倍），不随图片变
    	width_text = 280;
    	layout();
    }

    //默认位置：内容面板右侧，与WuQiIntroduction相同
    public void layout(){
    	// Label, logo and text share x at 21.4/26.6 of the panel width, with y at 1.2, 5.6 and 8.6
    	// of 14.2; for a panel at (100, 50) sized 532 by 284, x is 528 and the y values are 74,
    	// 162 and 222.
    	setPosition(this.tanKuangView.neirong.weizhix + 21.4f* this.tanKuangView.neirong.width_real / 26.6f,this.tanKuangView.neirong.weizhiy + 1.2f* this.tanKuangView.neirong.height_real / 14.2f,
				this.tanKuangView.neirong.weizhix + 21.4f* this.tanKuangView.neirong.width_real / 26.6f,this.tanKuangView.neirong.weizhiy + 5.6f* this.tanKuangView.neirong.height_real / 14.2f,
				this.tanKuangView.neirong.weizhix + 21.4f* this.tanKuangView.neirong.width_real / 26.6f,this.tanKuangView.neirong.weizhiy + 8.6f* this.tanKuangView.neirong.height_real / 14.2f);
    }

    //抬起时按钮被点击
    public boolean isButtonTouched(MotionEvent event){
    	// Only an UP inside the button counts, so a DOWN or MOVE over it returns false.
    	return event.getAction() == MotionEvent.ACTION_UP && button.isBeTouched(event.getX(), event.getY());
    }

    /**
     * 用金币购买一个：金币足额时存档数量加1、扣除金币并返回true；不足时提示金币不足。
     */
    public boolean buyByGold(String key,int jiage){
    	// Equal gold is enough: with 200 gold and price 200 the buy succeeds and leaves 0. With
    	// less, only the shortage message is sent and nothing is saved.
    	int goldCount = MainActivity.preferences.getInt("playerGoldCount", 0);
    	if(goldCount < jiage){
    		this.tanKuangView.mainSurfaceView.mainActivity.myHandler.sendEmptyMessage(MainActivity.handlerMassage_jinbibuzu);
    		return false;
    	}
    	// The item count and the new gold total are written through the shared editor in one
    	// commit. Player.playerGoldCount is then set to the same value, so the in-memory total
    	// matches the saved one.
    	MainActivity.editor.putInt(key, MainActivity.preferences.getInt(key, 0) + 1);
    	MainActivity.editor.putInt("playerGoldCount", goldCount - jiage);
    	MainActivity.editor.commit();
    	Player.playerGoldCount = goldCount - jiage;
    	this.shopView.playSound(this.shopView.sound_buy);
    	return true;
    }

    //买到之后：按钮改为使用，列表项显示已购买
    public void updataForBuy(){
    	// Every row whose type equals the static type is marked purchased; nothing is saved to
    	// preferences here.
    	this.button.changButtonState();
    	for(int i=0; i<this.shopView.listView.list_element.size(); i++){
    		if(this.shopView.listView.list_element.get(i).type == type){
    			this.shopView.listView.list_element.get(i).currentState = TanKuangViewListElement.state_yigoumai;
    		}
    	}
    }

    /**
     * 装备：存档useKey为当前类型，列表中该项显示已使用，原来使用的改回已购买。
     */
    public void useInList(String useKey){
    	// After the loop, only rows of this type are in the used state; any other row that was
    	// used drops back to purchased.
    	MainActivity.editor.putInt(useKey, type);
    	MainActivity.editor.commit();
    	for(int i=0; i<this.shopView.listView.list_element.size(); i++){
    		if(this.shopView.listView.list_element.get(i).type == type){
    			this.shopView.listView.list_element.get(i).currentState = TanKuangViewListElement.state_yishiyong;
    		}else if(this.shopView.listView.list_element.get(i).currentState == TanKuangViewListElement.state_yishiyong){
    			this.shopView.listView.list_element.get(i).currentState = TanKuangViewListElement.state_yigoumai;
    		}
    	}
    }
}
