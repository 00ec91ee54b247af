/*
 * Background thread that, while flag is true, calls logic() on its MainSurfaceView's current
 * screen about every 50 ms; about and help get no logic calls. The static isLogic, set on
 * construction, gates touch handling in MainSurfaceView.
 */
package sr.wxss.view;

public class MainSurfaceViewLogic extends Thread{


	public boolean flag=false;
	public MainSurfaceView mainSurfaceView;
	public static boolean isLogic=false;
	public MainSurfaceViewLogic(MainSurfaceView mainSurfaceView) {
		super();
		this.mainSurfaceView = mainSurfaceView;
		isLogic=true;
	}
	@Override
	public void run() {
		while(flag)
		{
			if(isLogic)
			{
				// No Runnable was given to the Thread constructor, so super.run() does nothing
				// here.
				super.run();
				switch (MainSurfaceView.currentView) {
				case MainSurfaceView.VIEW_CHECKPOINTS:
					if(mainSurfaceView.checkPointView!=null)
					{
						mainSurfaceView.checkPointView.logic();
					}
					break;
				case MainSurfaceView.VIEW_GAME:
					if(mainSurfaceView.gameView!=null)
					{
						mainSurfaceView.gameView.logic();
					}
					break;
				case MainSurfaceView.VIEW_MAIN:
					if(mainSurfaceView.mainView!=null)
					{
						mainSurfaceView.mainView.logic();
					}
					break;
				case MainSurfaceView.VIEW_STORY:
					if(mainSurfaceView.storyView!=null)
					{
						mainSurfaceView.storyView.logic();
					}
					break;
				default:
					break;
				}
			}
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
	
	
}
