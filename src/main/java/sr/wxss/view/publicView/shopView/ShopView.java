/*
 * Runs the shop popup: it builds the label, content panel and four category tabs, holds the
 * current item list and open introduction, and routes touch input. ACTION_DOWN and ACTION_MOVE
 * track the finger, scroll the list and decide whether the gesture is a slide. ACTION_UP then
 * switches tab, opens an item's introduction, or, while the static isBuy flag is set, handles the
 * gold purchase panel instead. Switching tab rebuilds the list object and drops the introduction,
 * and type_shop records which list class listView currently holds.
 */
package sr.wxss.view.publicView.shopView;

import android.media.AudioManager;
import android.media.SoundPool;
import android.view.MotionEvent;

import sr.wxss.mms.MainActivity;
import sr.wxss.mms.R;
import sr.wxss.publicClass.TanKuangView;
import sr.wxss.publicClass.TanKuangViewLable;
import sr.wxss.publicClass.TanKuangViewTab;
import sr.wxss.tool.LoadImage;
import sr.wxss.view.MainSurfaceView;

public class ShopView extends TanKuangView{

	//构造方法
	public ShopView(MainSurfaceView mainSurfaceView){
		//父类构造方法
		super(mainSurfaceView);
		
		//商店面板组件
		this.lable = new TanKuangViewLable(this,LoadImage.getImageById(this.mainSurfaceView.mainActivity,R.drawable.shopview_lable));
		// The tab positions below are computed from neirong's position and real size, so neirong
		// has to be assigned before them.
		this.neirong = new ShopViewNeiRong(this,LoadImage.getImageById(this.mainSurfaceView.mainActivity,R.drawable.shopview_neirong_background1));
	
		//初始化
		this.init();

		//具体项变量
		this.listView = new WuQiList(this, this);
		
		//标签框 tab
		TanKuangViewTab tab01 = new TanKuangViewTab(this,LoadImage.getImageById(this.mainSurfaceView.mainActivity,R.drawable.shop_table_wuqi_true),LoadImage.getImageById(this.mainSurfaceView.mainActivity,R.drawable.shop_table_wuqi_false),true);
		// Tabs are placed on a 26.6 by 14.2 grid over the panel's real size, all at row 0.9 and at
		// columns 3.2, 6.6, 10.2 and 13.8; with width_real 532 the first tab starts 64 pixels
		// right of the panel.
		tab01.setPosition(this.neirong.weizhix + this.neirong.width_real * 3.2f / 26.6f, this.neirong.weizhiy + this.neirong.height_real * 0.9f / 14.2f);
		// Order in list_tab matters: onTouchEvent and the setTo methods address the tabs by index
		// 0 to 3 in exactly this order.
		this.list_tab.add(tab01);
		TanKuangViewTab tab02 = new TanKuangViewTab(this,LoadImage.getImageById(this.mainSurfaceView.mainActivity,R.drawable.shop_table_fashi_true),LoadImage.getImageById(this.mainSurfaceView.mainActivity,R.drawable.shop_table_fashi_false),false);
		tab02.setPosition(this.neirong.weizhix + this.neirong.width_real * 6.6f / 26.6f, this.neirong.weizhiy + this.neirong.height_real * 0.9f / 14.2f);
		this.list_tab.add(tab02);
		TanKuangViewTab tab03 = new TanKuangViewTab(this,LoadImage.getImageById(this.mainSurfaceView.mainActivity,R.drawable.shop_table_fuzhou_true),LoadImage.getImageById(this.mainSurfaceView.mainActivity,R.drawable.shop_table_fuzhou_false),false);
		tab03.setPosition(this.neirong.weizhix + this.neirong.width_real * 10.2f / 26.6f, this.neirong.weizhiy + this.neirong.height_real * 0.9f / 14.2f);
		this.list_tab.add(tab03);
		TanKuangViewTab tab04 = new TanKuangViewTab(this,LoadImage.getImageById(this.mainSurfaceView.mainActivity,R.drawable.shop_table_chongwu_true),LoadImage.getImageById(this.mainSurfaceView.mainActivity,R.drawable.shop_table_chongwu_false),false);
		tab04.setPosition(this.neirong.weizhix + this.neirong.width_real * 13.8f / 26.6f, this.neirong.weizhiy + this.neirong.height_real * 0.9f / 14.2f);
		this.list_tab.add(tab04);
		
		//初始化声音
		soundPool = new SoundPool(4,AudioManager.STREAM_MUSIC,100);
		sound_touch = soundPool.load(this.mainSurfaceView.mainActivity, R.raw.sound_06, 1);
		sound_buy = soundPool.load(this.mainSurfaceView.mainActivity, R.raw.sound_29, 1);
	}
	
	//声音变量
	public SoundPool soundPool;
	public int sound_touch;
	public int sound_buy;
	
	//变量
	public boolean isSliedOnList = false;     //是否作为滑动
	public float directionSliedOnList = 0.0f; //判断是否作为点击
	
	//静态变量
	public static final int type_wuQi = 0;
	public static final int type_faShi = 1;
	public static final int type_fuzhou = 2;
	public static final int type_chongwu = 3;
	/**
	 * Always changed together with listView by the setTo methods; the ChongWuList casts in
	 * onTouchEvent rely on type_shop being type_chongwu only while listView is a ChongWuList.
	 */
	public int type_shop;
	/**
	 * Static, so the buy-panel mode is shared by every ShopView and outlives any one instance;
	 * while it is true, UP events go only to the panel's buttons and no tab or list handling runs.
	 */
	public static boolean isBuy = false;
	
	//触屏事件 - onTouchEvent
	public void onTouchEvent(MotionEvent event){
		//父类方法
		super.onTouchEvent(event);

		//逻辑
		float x = event.getX();
		float y = event.getY();
		switch(event.getAction()){
		case MotionEvent.ACTION_DOWN:
			// On UP the tab and row tests use pointX1/pointY1, which is this DOWN point, or the
			// last MOVE point if the finger moved.
			this.pointX1 = event.getX();
			this.pointY1 = event.getY();
			break;
		case MotionEvent.ACTION_UP:
			
			//购买
			if(!isBuy){
				if(x > this.neirong.weizhix && x < this.neirong.weizhix + this.neirong.width && y> this.neirong.weizhiy && y < this.neirong.weizhiy + this.neirong.height){
				}

				//如果不是滑动
				if(this.isSliedOnList==false){
					//标签栏tab
					if(this.list_tab.get(0).isBeTouched(pointX1, pointY1)){
						this.setToWuqi();
						this.playSound(sound_touch);
					}else if(this.list_tab.get(1).isBeTouched(pointX1, pointY1)){
						this.setToFashi();
						this.playSound(sound_touch);
					}else if(this.list_tab.get(2).isBeTouched(pointX1, pointY1)){
						this.setToFuZhou();
						this.playSound(sound_touch);
					}else if(this.list_tab.get(3).isBeTouched(pointX1, pointY1)){
						this.setToChongWu();
						this.playSound(sound_touch);
					}else if(x/MainActivity.buttonAdaptScale > 550f & x/MainActivity.buttonAdaptScale < 720f & y/MainActivity.buttonAdaptScale > 150f & y/MainActivity.buttonAdaptScale < 220f){
						isBuy = true;
					}
					
					//列表项点击
					for(int i=0;i<this.listView.list_element.size();i++){
						// Each row under the tap builds a new introduction, the last hit winning;
						// its class follows type_shop and the row's type picks the item. An
						// introduction created here also receives this same UP event just below.
						if(this.listView.list_element.get(i).isBeTouched(pointX1, pointY1)){
							//解析类型
							switch(this.type_shop){
							case type_wuQi: this.shuoMing = new WuQiIntroduction(this,this.listView.list_element.get(i).type,this);this.playSound(sound_touch);break;
							case type_faShi: this.shuoMing = new FaShiIntroduction(this,this.listView.list_element.get(i).type,this);this.playSound(sound_touch);break;
							case type_fuzhou: this.shuoMing = new FuZhouIntroduction(this,this.listView.list_element.get(i).type,this);this.playSound(sound_touch);break;
							case type_chongwu: this.shuoMing = new ChongWuIntroduction(this,this.listView.list_element.get(i).type,this);this.playSound(sound_touch);break;
							}
						}
					}
					
					//点击结缘按钮
					if(this.type_shop == type_chongwu && ((ChongWuList)this.listView).jieFengButton!=null&&((ChongWuList)this.listView).jieFengButton.isBeTouched(pointX1, pointY1)){
						((ChongWuList)this.listView).jieFengButton.startAnim();
					}

					//说明类的点击
					if(this.shuoMing!=null)
						this.shuoMing.onTouchEvent(event);
				}
				
				//判断是否作为滑动事件
				this.isSliedOnList = false;
				// With the line above, this clears the slide state after each UP handled outside
				// the buy panel, so the next gesture starts as a possible tap.
				this.directionSliedOnList = 0.0f;
			}else{
				//返回
				if(x/MainActivity.buttonAdaptScale > 545f & x/MainActivity.buttonAdaptScale < 625f & y/MainActivity.buttonAdaptScale > 50f & y/MainActivity.buttonAdaptScale < 120f){
					// Closing the panel only clears isBuy; the list, tabs and open introduction
					// stay as they were.
					isBuy = false;
				}
				
				//购买按钮1
				else if(x/MainActivity.buttonAdaptScale > 460f & x/MainActivity.buttonAdaptScale < 545f & y/MainActivity.buttonAdaptScale>110f & y/MainActivity.buttonAdaptScale<160f){
					// The five purchase buttons share x 460–545 and differ only by y band; they
					// never overlap the back box, since both use strict comparisons at 545, and
					// touches in the gaps between bands do nothing.
					MainActivity.jinbi01();
				}
				//购买按钮2
				else if(x/MainActivity.buttonAdaptScale > 460f & x/MainActivity.buttonAdaptScale < 545f & y/MainActivity.buttonAdaptScale>170f & y/MainActivity.buttonAdaptScale<220f){
					MainActivity.jinbi02();
				}
				//购买按钮3
				else if(x/MainActivity.buttonAdaptScale > 460f & x/MainActivity.buttonAdaptScale < 545f & y/MainActivity.buttonAdaptScale>230f & y/MainActivity.buttonAdaptScale<270f){
					MainActivity.jinbi03();
				}
				//购买按钮4
				else if(x/MainActivity.buttonAdaptScale > 460f & x/MainActivity.buttonAdaptScale < 545f & y/MainActivity.buttonAdaptScale>280f & y/MainActivity.buttonAdaptScale<330f){
					MainActivity.jinbi04();
				}
				//购买按钮5
				else if(x/MainActivity.buttonAdaptScale > 460f & x/MainActivity.buttonAdaptScale < 545f & y/MainActivity.buttonAdaptScale>340f & y/MainActivity.buttonAdaptScale<390f){
					MainActivity.jinbi05();
				}
			}
			
			
			break;
		case MotionEvent.ACTION_MOVE:{
			// After scrolling, these become the new pointX1/pointY1, so each MOVE scrolls by the
			// distance since the previous event rather than since DOWN.
			this.poingX2 = event.getX();
			this.pointY2 = event.getY();
			
			//判断是否作为滑动事件
			this.directionSliedOnList += Math.abs(this.pointY2 - this.pointY1);
			if(this.listView.list_element.size() > 0 && this.directionSliedOnList >= this.listView.list_element.get(0).height){
				this.isSliedOnList = true;
			}
			
			//具体项列表滑动
			if(this.listView.isBeTouched(poingX2, pointY2)){
				// Scrolls by the signed vertical delta, and only while the current point lies over
				// the list.
				this.onToucheMove(this.pointY2-this.pointY1);
			}
			
			//刷新
			this.pointX1 = this.poingX2;
			this.pointY1 = this.pointY2;
		}break;
		}
	}
	
	//设置到武器
	public void setToWuqi(){
		//按钮图形（tab对象）
		this.list_tab.get(0).setTrue();
		this.list_tab.get(1).setFalse();
		this.list_tab.get(2).setFalse();
		this.list_tab.get(3).setFalse();
		//操作对象
		this.listView = new WuQiList(this,this);
		this.shuoMing = null;
		//类型
		this.type_shop = type_wuQi;
	}
	
	//设置到法术
	public void setToFashi(){
		//按钮图形（tab对象）
		this.list_tab.get(1).setTrue();
		this.list_tab.get(0).setFalse();
		this.list_tab.get(2).setFalse();
		this.list_tab.get(3).setFalse();
		//操作对象
		this.listView = new FaShiList(this,this);
		this.shuoMing = null;
		//类型
		this.type_shop = type_faShi;
	}
	
	//设置到附咒
	public void setToFuZhou(){
		//按钮图形（tab对象）
		this.list_tab.get(2).setTrue();
		this.list_tab.get(1).setFalse();
		this.list_tab.get(0).setFalse();
		this.list_tab.get(3).setFalse();
		//操作对象
		this.listView = new FuZhouList(this,this);
		this.shuoMing = null;
		//类型
		this.type_shop = type_fuzhou;
	}
	
	//设置到宠物
	public void setToChongWu(){
		//按钮图形（tab对象）
		this.list_tab.get(3).setTrue();
		this.list_tab.get(1).setFalse();
		this.list_tab.get(2).setFalse();
		this.list_tab.get(0).setFalse();
		//操作对象
		this.listView = new ChongWuList(this,this);
		this.shuoMing = null;
		//类型
		this.type_shop = type_chongwu;
	}
	
	//播放声音
	public void playSound(int index){
		// Plays nothing while MainActivity.isMute is set; otherwise the sound plays once at full
		// volume on both channels, priority 0, normal rate.
		if(!MainActivity.isMute)soundPool.play(index, 1, 1, 0, 0, 1);
	}
	
}
