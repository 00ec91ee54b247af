/*
 * Runs the game's screens on a SurfaceView, keeping one screen object alive at a time as chosen by
 * the static currentView. Once the surface exists, a render thread loops in run, locking the
 * canvas, clearing it black and handing it to the current screen's myDraw, while a
 * MainSurfaceViewLogic thread calls the screens' logic. Touches reach the current screen only
 * after that logic thread is built. gotoNextView switches screens by setting currentView,
 * releasing the others and building the new one; story and game show a LoadingView until their
 * screen can draw.
 */
package sr.wxss.view;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import sr.wxss.mms.MainActivity;
import sr.wxss.publicClass.LoadingView;
import sr.wxss.view.aboutview.AboutView;
import sr.wxss.view.checkPointView.CheckPointView;
import sr.wxss.view.gameView.GameView;
import sr.wxss.view.helpview.HelpView;
import sr.wxss.view.mainView.MainView;
import sr.wxss.view.storyView.StoryView;

@SuppressLint("ViewConstructor")
public class MainSurfaceView extends SurfaceView implements Runnable, SurfaceHolder.Callback{


	public MainActivity mainActivity;

	//***********************
	/* 绘图 */
	private SurfaceHolder sfh;
	private Thread thread;
	/**
	 * Keeps the render loop in run going; surfaceDestroyed clears it so the loop exits after its
	 * current frame.
	 */
	private boolean flag;
	/**
	 * Passed to myDraw, which ignores the value and locks a fresh canvas from the holder each
	 * frame.
	 */
	private Canvas canvas;
	private Paint paint;
	// 游戏状态
	public static final int VIEW_MAIN=0;
	public static final int VIEW_STORY=1;
	public static final int VIEW_CHECKPOINTS=2;
	public static final int VIEW_GAME=3;
	public static final int VIEW_ABOUT=4;
	public static final int VIEW_HELP=5;
	/**
	 * Static, so the logic thread reads it directly and it outlives any one instance; the
	 * constructor opens whichever view it holds.
	 */
	public static int currentView=VIEW_MAIN;
	public LoadingView loadView;
	public MainView mainView;
	public StoryView storyView;
	public static boolean isPlayerStory=true;
	public CheckPointView checkPointView;
	public GameView gameView;
	public AboutView aboutView;
	public HelpView helpView;
	public MainSurfaceViewLogic mainSurfaceViewLogic;
	//***********************
	public MainSurfaceView(MainActivity mainActivity) {
		super(mainActivity);
		sfh = this.getHolder();
		this.mainActivity=mainActivity;
		sfh.addCallback(this);
		paint = new Paint();
		// Builds the first screen before the surface exists; nothing is drawn until surfaceCreated
		// starts the render thread.
		gotoNextView(currentView);
	}
	
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// A new logic thread each time the surface is created, since a Thread can be started only
		// once; its constructor also sets isLogic, which lets touches through.
		mainSurfaceViewLogic=new MainSurfaceViewLogic(this);
		mainSurfaceViewLogic.flag=true;
		mainSurfaceViewLogic.start();
		thread = new Thread(this);
		flag = true;
		thread.start();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Clearing both flags lets each loop finish its current pass and stop; neither thread is
		// joined here.
		mainSurfaceViewLogic.flag=false;
		flag = false;
	}

	@Override
	public void run() {
		while (flag) {
			
			myDraw(canvas);
			try {
				// The 10 ms pause after each frame caps drawing at roughly 100 frames per second.
				Thread.sleep(10);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			
		}
	}
	

	/**
	 * Synchronized on this view, as is clearLastView, so screens are not released in the middle of
	 * a frame.
	 */
	public synchronized void myDraw(Canvas canvas) {
		try {
			// lockCanvas gives null when the surface is not available; the frame is then skipped
			// and nothing is posted.
			canvas = sfh.lockCanvas();
			if (canvas != null) {
				canvas.drawColor(Color.BLACK);
				// Turns on anti-aliasing and bitmap filtering for everything drawn on this canvas
				// in the frame.
				canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
						Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));

				switch (currentView) {
				case VIEW_MAIN:
					if(mainView!=null)
					{
						mainView.myDraw(canvas,paint);
					}
					break;
				// While storyView is null, the first frame only creates the LoadingView and later
				// frames draw it; once the screen exists the loader is dropped.
				case VIEW_STORY:
					if(storyView!=null)
					{
						storyView.myDraw(canvas,paint);
						if(loadView!=null)
						{
							loadView=null;
						}
					}else {
						if(loadView==null)
						{
							loadView=new LoadingView(this);
						}else {
							loadView.myDraw(canvas,paint);
						}
					}
					break;
				case VIEW_CHECKPOINTS:
					if(checkPointView!=null)
					{
						checkPointView.myDraw(canvas,paint);
					}
					break;
				// The loader stays up until gameView exists and its isDisplay is true, following
				// the same create-then-draw pattern as the story case.
				case VIEW_GAME:
					if(gameView!=null)
					{
						if(gameView.isDisplay)
						{
							gameView.myDraw(canvas,paint);
							if(loadView!=null)
							{
								loadView=null;
							}
						}else {
							if(loadView==null)
							{
								loadView=new LoadingView(this);
							}else {
								loadView.myDraw(canvas,paint);
							}
						}
					}else {

						if(loadView==null)
						{
							loadView=new LoadingView(this);
						}else {
							loadView.myDraw(canvas,paint);
						}
					}
					break;
				case VIEW_ABOUT:
					if(aboutView!=null)
					{
						aboutView.myDraw(canvas,paint);
					}
					break;
				case VIEW_HELP:
					if(helpView!=null)
					{
						helpView.myDraw(canvas,paint);
					}
					break;
				default:
					break;
				}
			
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			// Posts only a canvas that was actually locked, and does so even when drawing threw.
			if(canvas!=null)
			{
				sfh.unlockCanvasAndPost(canvas);
			}
		}
	}
	/**
	 * 跳到下一个场景
	 * @param nextView 下一个场景的编号
	 */
	public void gotoNextView(int nextView) {
		// currentView must be set first, because clearLastView keeps the screen matching it and
		// upData builds that one; calling with the current view skips its release and upData
		// replaces it with a new instance.
		currentView=nextView;
		clearLastView();
		upData();
	}

	
	/**
	 * Releases every screen except the one for currentView; screens with sound get deteSound
	 * before being dropped, while help and about are simply nulled.
	 */
	private synchronized void clearLastView()
	{
		if(currentView!=VIEW_MAIN)
		{
			if(mainView!=null)
			{
				mainView.deteSound();
				mainView=null;
			}
		}
		
		if(currentView!=VIEW_STORY)
		{
			if(storyView!=null)
			{
				storyView.deteSound();
				storyView=null;
			}
		}
		
		if(currentView!=VIEW_GAME)
		{
			if(gameView!=null)
			{
				gameView.deteSound();
				gameView=null;
			}
		}
		
		if(currentView!=VIEW_HELP)
		{
			helpView=null;
		}
		
		if(currentView!=VIEW_ABOUT)
		{
			aboutView=null;
		}
		
		if(currentView!=VIEW_CHECKPOINTS)
		{
			if(checkPointView!=null)
			{
				checkPointView.deteSound();
				checkPointView=null;
			}
		}
	}
	
	/**
	 * Creates only the screen for currentView; an unknown id creates nothing and myDraw then shows
	 * just the black background.
	 */
	private void upData()
	{
		switch (currentView) {
		case VIEW_MAIN:
			mainView = new MainView(this);
			break;
		case VIEW_STORY:
			storyView = new StoryView(this);
			break;
		case VIEW_CHECKPOINTS:
			checkPointView = new CheckPointView(this);
			break;
		case VIEW_GAME:
			gameView = new GameView(this);
			break;
		case VIEW_ABOUT:
			aboutView = new AboutView(this);
			break;
		case VIEW_HELP:
			helpView = new HelpView(this);
			break;

		default:
			break;
		}
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		
		// Touches are refused until a logic thread has been constructed, since that is what sets
		// isLogic.
		if(!MainSurfaceViewLogic.isLogic)
		{
			return false;
		}
		
		switch (currentView) {
		case VIEW_MAIN:
			if(mainView!=null)
			{
				mainView.onTouchEvent(event);
			}
			break;
		case VIEW_STORY:
			if(storyView!=null)
			{
				storyView.onTouchEvent(event);
			}
			break;
		case VIEW_CHECKPOINTS:
			if(checkPointView!=null)
			{
				checkPointView.onTouchEvent(event);
			}
			break;
		case VIEW_GAME:
			if(gameView!=null)
			{
				gameView.onTouchEvent(event);
			}
			break;
		case VIEW_ABOUT:
			if(aboutView!=null)
			{
				aboutView.onTouchEvent(event);
			}
			break;
		case VIEW_HELP:
			if(helpView!=null)
			{
				helpView.onTouchEvent(event);
			}
			break;

		default:
			break;
		}
		// Returning true claims the gesture, so the following move and up events are delivered
		// here too.
		return true;
	}

}
