/*
 * Wraps MediaPlayer for looping background music: play creates a looping player and starts it
 * unless MainActivity.isMute is set, and resume, pause and release each skip a null player, so a
 * failed create needs no check by the caller.
 */
package sr.wxss.tool;

import android.content.Context;
import android.media.MediaPlayer;

import sr.wxss.mms.MainActivity;

/**
 * 各界面的背景音乐：循环播放，静音时不播放。MediaPlayer.create失败时返回null，其余方法都接受null。
 */
public class BackgroundMusic {

	public static MediaPlayer play(Context context, int id) {
		MediaPlayer mediaPlayer = MediaPlayer.create(context, id);
		if (mediaPlayer != null) {
			mediaPlayer.setLooping(true);
		}
		resume(mediaPlayer);
		return mediaPlayer;
	}

	public static void resume(MediaPlayer mediaPlayer) {
		if (mediaPlayer != null && !MainActivity.isMute && !mediaPlayer.isPlaying()) {
			mediaPlayer.start();
		}
	}

	public static void pause(MediaPlayer mediaPlayer) {
		if (mediaPlayer != null && mediaPlayer.isPlaying()) {
			mediaPlayer.pause();
		}
	}

	public static void release(MediaPlayer mediaPlayer) {
		if (mediaPlayer != null) {
			mediaPlayer.release();
		}
	}
}
