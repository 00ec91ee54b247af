/*
 * Launches the activity in Robolectric and fires surfaceCreated on every registered callback by
 * hand. After a short run it draws the current screen into a PNG, then fires surfaceDestroyed on
 * every callback. It has no assertions; its only output is the image.
 */
package sr.wxss;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.SurfaceHolder;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSurfaceView;

import sr.wxss.mms.MainActivity;
import sr.wxss.view.MainSurfaceView;

/**
 * Starts the program in its host, Robolectric, at 800x480: builds MainActivity, fires surfaceCreated
 * as the host would, lets it run a short while, draws the current screen into target/screen.png
 * and stops. Run with: mvn -q test -Dtest=HostStart
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HostStart {

	@Test
	public void run() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		MainSurfaceView view = activity.mainSurfaceView;
		ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(view).getFakeSurfaceHolder();
		// The fake holder creates no surface on its own, so its callbacks are called here in place
		// of the platform.
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			callback.surfaceCreated(holder);
		}
		// Twenty rounds of looper idle plus a 50 ms sleep give about a second, both for posted
		// main-thread work and for other threads.
		for (int i = 0; i < 20; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		// The bitmap takes the game's own screen size, so views that place things by screenW and
		// screenH land inside it.
		Bitmap screen = Bitmap.createBitmap((int) MainActivity.screenW, (int) MainActivity.screenH, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(screen);
		Paint paint = new Paint();
		// Only the view that matches currentView is drawn; any other value leaves the new bitmap
		// blank.
		switch (MainSurfaceView.currentView) {
		case MainSurfaceView.VIEW_MAIN: view.mainView.myDraw(canvas, paint); break;
		case MainSurfaceView.VIEW_STORY: view.storyView.myDraw(canvas, paint); break;
		case MainSurfaceView.VIEW_CHECKPOINTS: view.checkPointView.myDraw(canvas, paint); break;
		case MainSurfaceView.VIEW_GAME: view.gameView.myDraw(canvas, paint); break;
		case MainSurfaceView.VIEW_ABOUT: view.aboutView.myDraw(canvas, paint); break;
		case MainSurfaceView.VIEW_HELP: view.helpView.myDraw(canvas, paint); break;
		}
		// Try-with-resources closes the stream even if compress throws; the path is relative to
		// the working directory.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			callback.surfaceDestroyed(holder);
		}
	}
}
