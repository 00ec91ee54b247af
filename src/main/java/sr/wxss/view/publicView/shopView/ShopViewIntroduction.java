package sr.wxss.view.publicView.shopView;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import sr.wxss.publicClass.TanKuangView;
import sr.wxss.publicClass.TanKuangViewIntroduction;

/**
 * Shop item introduction that adds a buy button and a gold display on top of the base
 * introduction.
 */
public class ShopViewIntroduction extends TanKuangViewIntroduction{

	//变量
	public ShopView shopView;
	public ShopViewIntroductionButton button;
	public ShopViewIntroductionGold gold;
	
	//构造方法
	public ShopViewIntroduction(TanKuangView tanKuangView,int type,ShopView shopView){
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
     * The button is re-laid out after the base positions change.
     */
    public void setPosition(float weizhix_lable,float weizhiy_lable,float weizhix_logo,float weizhiy_logo,float weizhix_text,float weizhiy_text){
    	//继承类方法
    	super.setPosition(weizhix_lable, weizhiy_lable, weizhix_logo, weizhiy_logo, weizhix_text, weizhiy_text);
    	
    	//调整按钮
    	this.button.setPosition();
    }
}
