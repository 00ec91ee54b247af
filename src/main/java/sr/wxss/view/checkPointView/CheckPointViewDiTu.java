/*
 * Shows the scene-selection panel of the checkpoint screen, a logo above a background with three
 * map thumbnails across it, and switches the current scene when an allowed thumbnail is tapped.
 * The constructor builds the background first because the thumbnail centres come from its position
 * and size. It then sets lock flags from the checkpoint view's scene progress and the selection
 * from MainActivity.sceneView_current. The owner drives myDraw, logic and onTouchEvent, and a
 * valid tap goes through chooseMap and then returns the checkpoint view to its normal state.
 */
package sr.wxss.view.checkPointView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import sr.wxss.mms.MainActivity;
import sr.wxss.mms.R;
import sr.wxss.tool.LoadImage;

public class CheckPointViewDiTu 
{
	public CheckPointView checkPointView;
	
	//背景
	public CheckPointViewDiTuBackground backGround;
	
	//小地图
	public CheckPointViewDiTuXiaoDitu xiaoditu_01;
	public CheckPointViewDiTuXiaoDitu xiaoditu_02;
	public CheckPointViewDiTuXiaoDitu xiaoditu_03;
	
	public boolean isAbleSelectMap02=false;
	public boolean isAbleSelectMap03=false;
	public CheckPointViewDiTu(CheckPointView checkPointView)
	{
		this.checkPointView=checkPointView;
		//初始化
		backGround=new CheckPointViewDiTuBackground(this);
		
		Bitmap bmp_lock=LoadImage.getImageById(checkPointView.mainSurfaceView.mainActivity,R.drawable.checkpoint_map_lock);
		Bitmap bmp_select=LoadImage.getImageById(checkPointView.mainSurfaceView.mainActivity,R.drawable.checkpoint_map_xuanze);
		
		float weizhix_bg=0;
		float width_bg=0;
		float weizhiy_bg=0;
		float height_bg=0;
		
		weizhix_bg=backGround.weizhix_bg;
		width_bg=backGround.width_bg;
		weizhiy_bg=backGround.weizhiy_bg;
		height_bg=backGround.height_bg;
		
		// Centres are fixed fractions of the unscaled background: x at 3.9, 10.2 and 16.4 out of
		// 20.4 widths, y at 4.7 out of 8.6 heights, so with a 1020 px wide background the second
		// centre sits 510 px right of weizhix_bg, its middle.
		float center_x_01=weizhix_bg+width_bg*3.9f/20.4f;
		float center_y_01=weizhiy_bg+height_bg*4.7f/8.6f;
		
		float center_x_02=weizhix_bg+width_bg*10.2f/20.4f;
		float center_y_02=weizhiy_bg+height_bg*4.7f/8.6f;
		
		float center_x_03=weizhix_bg+width_bg*16.4f/20.4f;
		float center_y_03=weizhiy_bg+height_bg*4.7f/8.6f;
		xiaoditu_01=new CheckPointViewDiTuXiaoDitu(this,bmp_lock,bmp_select, center_x_01,center_y_01);
		xiaoditu_02=new CheckPointViewDiTuXiaoDitu(this,bmp_lock,bmp_select, center_x_02,center_y_02);
		xiaoditu_03=new CheckPointViewDiTuXiaoDitu(this,bmp_lock,bmp_select, center_x_03,center_y_03);
		
		//初始情况
		if(checkPointView.maxPointScene02==0)
		{
			// A progress value of 0 for this scene keeps it locked, showing the lock overlay and
			// refusing taps; any other value unlocks it.
			isAbleSelectMap02=false;
			xiaoditu_02.islock=true;
		}
		else
		{
			isAbleSelectMap02=true;
			xiaoditu_02.islock=false;
		}
		if(checkPointView.maxPointScene03==0)
		{
			isAbleSelectMap03=false;
			xiaoditu_03.islock=true;
		}
		else
		{
			isAbleSelectMap03=true;
			xiaoditu_03.islock=false;
		}
		
		// The first scene is unlocked whatever the progress values are.
		xiaoditu_01.islock=false;
		//初始选择
		switch(MainActivity.sceneView_current)
		{
		// A sceneView_current outside 1 to 3 leaves no thumbnail selected.
		case 1:
			xiaoditu_01.isSelect=true;
			break;
		case 2:
			xiaoditu_02.isSelect=true;
			break;
		case 3:
			xiaoditu_03.isSelect=true;
			break;
		}
	
	}
	
	
	
	public void myDraw(Canvas canvas, Paint paint) 
	{
		
		canvas.save();
		// Scaling about the background's left edge and the logo's top keeps that corner fixed on
		// screen, while unscaled offsets used by the children, such as height_lable between logo
		// and background, grow by gameObjectAdaptScale.
		canvas.scale(MainActivity.gameObjectAdaptScale,MainActivity.gameObjectAdaptScale,backGround.weizhix_bg, backGround.weizhiy_lable);
		backGround.myDraw(canvas, paint);
		//小地图
		xiaoditu_01.myDraw(canvas, paint);
		xiaoditu_02.myDraw(canvas, paint);
		xiaoditu_03.myDraw(canvas, paint);
		canvas.restore();
	
	}

	public void logic() {
		backGround.logic();
		backGround.logic();
	}



	public void onTouchEvent(MotionEvent e) {
		
		float x=e.getX();
		float y=e.getY();
		switch(e.getAction())
		{
		
		// Only finger-up is handled; the tap must lie between the scaled bottom of the logo and
		// the bottom of the scaled block, and inside one third of the scaled width, with strict
		// comparisons so a tap exactly on a boundary selects nothing.
		case MotionEvent.ACTION_UP:
			float height=backGround.height_lable*MainActivity.gameObjectAdaptScale;
			//地图
			if(y>(backGround.weizhiy_lable+height)&&y<(backGround.weizhiy_lable+backGround.height))
			{
				//第一幅图
				if(x>backGround.weizhix_bg&&x<(backGround.weizhix_bg+backGround.width/3))
				{
					// Tapping the scene that is already current does nothing, so background and
					// music are not switched again.
					if(MainActivity.sceneView_current!=1)
					{
					chooseMap(1);
					
					xiaoditu_01.isSelect=true;
					xiaoditu_02.isSelect=false;
					xiaoditu_03.isSelect=false;
					
					checkPointView.gotoNormalState();
					
					}
				}
				//第二幅图
				else if(x>backGround.weizhix_bg+backGround.width/3&&x<(backGround.weizhix_bg+backGround.width*2/3))
				{
					// isAbleSelectMap02 mirrors the lock set in the constructor, so a locked scene
					// is refused here.
					if(MainActivity.sceneView_current!=2&&isAbleSelectMap02)
					{
					chooseMap(2);
					
					xiaoditu_02.isSelect=true;
					xiaoditu_01.isSelect=false;
					xiaoditu_03.isSelect=false;
					checkPointView.gotoNormalState();
					
					
					}
				}
				//第三幅图
				else if(x>backGround.weizhix_bg+backGround.width*2/3&&x<(backGround.weizhix_bg+backGround.width))
				{
					if(MainActivity.sceneView_current!=3&&isAbleSelectMap03)
					{
					chooseMap(3);
					
					xiaoditu_03.isSelect=true;
					xiaoditu_02.isSelect=false;
					xiaoditu_01.isSelect=false;
					
					checkPointView.gotoNormalState();
					
				
					}
				}
				
			}
			
			
			break;
		}
	}
	/*
	 * 切换当前场景
	 */
	public void chooseMap(int maxPointScene) 
	{
		MainActivity.sceneView_current = maxPointScene;
		checkPointView.backGround.chooseMap();
		//切换背景音乐
		checkPointView.changBackGroundMusic(maxPointScene);
		
	}
	
	

}
