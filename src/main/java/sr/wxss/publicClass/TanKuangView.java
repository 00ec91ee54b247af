/*
 * A popup panel made of a label strip, a content block, an optional list, an optional description
 * and tabs. Callers set lable and neirong and then call init, which sizes the panel from their
 * real sizes, centres it horizontally and places it just below the screen. Each logic call slides
 * it up by a fifth of its height until it snaps to the centre. goOut reverses the speed, and
 * islive turns false once the panel passes its start. The list and tabs are moved by the same
 * amounts, so they stay attached to the panel.
 */
package sr.wxss.publicClass;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import sr.wxss.mms.MainActivity;
import sr.wxss.mms.R;
import sr.wxss.tool.LoadImage;
import sr.wxss.view.MainSurfaceView;
import sr.wxss.view.publicView.shopView.ShopView;

public class TanKuangView {
	
	public List<TanKuangViewTab> list_tab = new ArrayList<TanKuangViewTab>();
	public float weizhix,weizhiy,width,height;
	public float width_real,height_real;
	public float weizhiy_start,weizhiy_end;
	public TanKuangViewLable lable;
	public TanKuangViewNeiRong neirong;
	public float moveSpeed;
	public boolean islive = true;

	public float pointX1,pointY1;
	public float poingX2,pointY2;
	
	public boolean isFinialPosition = false;
	
	public MainSurfaceView mainSurfaceView;
	
	public TanKuangViewList listView;
	
	public TanKuangViewIntroduction shuoMing;
	
	/**
	 * Static and shared by all popups. It is read in the constructor to skip loading the buy-gold
	 * image, and in myDraw to skip drawing it.
	 */
	public static boolean isSkill = false;
	
	Bitmap goumaijinbi,goumai;
	
	public TanKuangView(MainSurfaceView mainSurfaceView){
		this.mainSurfaceView = mainSurfaceView;
		// Only this bitmap load is conditional; goumai is always loaded.
		if(!isSkill)
		goumaijinbi = LoadImage.getImageById(this.mainSurfaceView.mainActivity, R.drawable.goumaijinbi);
		goumai = LoadImage.getImageById(this.mainSurfaceView.mainActivity, R.drawable.buy);
	}
	
	/**
	 * Needs lable and neirong to be set first. For example, a 400x300 real size at scale 1.5 on a
	 * 1280x720 screen gives 600x450, x 340, end y 135, start y 720 and speed -90.
	 */
	public void init(){
		width_real = neirong.width_real;
		height_real = lable.height + neirong.height_real;
		width = width_real * MainActivity.buttonAdaptScale;
		height = height_real * MainActivity.buttonAdaptScale;
		
		weizhix = MainActivity.screenW / 2.0f - width / 2.0f;
		weizhiy_end = MainActivity.screenH / 2.0f - height / 2.0f;
		weizhiy_start = MainActivity.screenH;
		weizhiy = weizhiy_start;
		moveSpeed = height / - 5.0f;
		
		lable.upDataPosition();
		neirong.upDataPosition();
		
	}
	
	public void myDraw(Canvas canvas,Paint paint){
		canvas.save();
		// Scaling about the panel's current top-left means children draw in unscaled units. The
		// fixed bitmap positions below are also scaled toward that corner.
		canvas.scale(MainActivity.buttonAdaptScale, MainActivity.buttonAdaptScale, weizhix, weizhiy);
		lable.myDraw(canvas, paint);
		neirong.myDraw(canvas, paint);
		if(!isSkill && goumaijinbi != null)
		canvas.drawBitmap(goumaijinbi, 550, 150, paint);
		
		if(listView != null){
			listView.myDraw(canvas, paint);
		}
		if(shuoMing != null){
			shuoMing.myDraw(canvas, paint);
		}
		for(int i = 0;i < list_tab.size();i++){
			list_tab.get(i).myDraw(canvas, paint);
		}
		// ShopView.isBuy is a static flag, so it decides this for every popup that is showing.
		if(ShopView.isBuy)
		canvas.drawBitmap(goumai, 120, 50, paint);
		canvas.restore();
	}
	
	public void logic(){
		moveAnimLogic();
		lable.logic();
		neirong.logic();
		if(listView != null){
			listView.logic();
		}
		if(shuoMing != null){
			shuoMing.logic();
		}
	}

	public void onTouchEvent(MotionEvent event) {
		
		if(!isFinialPosition){
			
		}
	}
	
	/**
	 * Only the list follows drags; tabs and other parts stay put.
	 */
	public void onToucheMove(float moveY){
		if(listView != null)
		listView.moveInY(moveY);
	}
	
	public void moveAnimLogic(){
		// When the next step would reach or pass the end, the children move by the remaining gap
		// so they land exactly. For example, y 180 with speed -90 would reach 90, which is at or
		// above the end of 135, so the children move by -45. Later calls keep snapping with a zero
		// gap.
		if(weizhiy + moveSpeed <= weizhiy_end){
			if(listView != null)
			listView.moveInY(weizhiy_end - weizhiy);
			for(int i = 0;i < list_tab.size();i++){
				list_tab.get(i).moveInY(weizhiy_end - weizhiy);
			}
			weizhiy = weizhiy_end;
			isFinialPosition = true;
		}else{
			weizhiy += moveSpeed;
			if(listView != null)
			listView.moveInY(moveSpeed);

			for(int i = 0;i < list_tab.size();i++){
				list_tab.get(i).moveInY(moveSpeed);
			}
			
			// The check is strict, so the panel must pass below its start. With end 135 and speed
			// 90, it steps through 225 up to 675, and then 765 ends it.
			if(weizhiy > weizhiy_start){
				islive = false;
			}
		}
	}
	
	/**
	 * Flipping the sign again with a second call sends the panel back up.
	 */
	public void goOut(){
		moveSpeed *= -1.0f;
		isFinialPosition = false;
	}

}
