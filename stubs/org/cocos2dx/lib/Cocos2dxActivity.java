// Stand-in for cocos2d-x's engine: the game's base Activity, whose GL thread is a thread of its own.
package org.cocos2dx.lib;

import android.app.Activity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Cocos2dxActivity extends Activity {
	private final ExecutorService glThread = Executors.newSingleThreadExecutor(runnable -> {
		Thread thread = new Thread(runnable, "GLThread");
		thread.setDaemon(true);
		return thread;
	});

	// runs the Runnable on the GL thread, in the order given, and never on the UI thread
	public void runOnGLThread(Runnable runnable) {
		glThread.execute(runnable);
	}
}
