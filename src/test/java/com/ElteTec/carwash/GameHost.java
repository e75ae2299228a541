package com.ElteTec.carwash;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;

import com.ElteTec.SceneChooseVehicle.SceneChooseVehicleY;
import com.ElteTec.yovic.ParseTaskY;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Android's part on this host, Robolectric: media that plays, frames that come only when asked,
 * the 1280x720 landscape screen of robolectric.properties, and a finger. Starts the game as Android
 * starts it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameHost {
	protected static final float FRAME = 0.016f;

	protected ActivityController<GameActivityY> mController;
	protected GameActivityY mActivity;

	@Before
	public void fStartGame() throws Exception {
		// an hour a sound: a looping player here posts its completion anew, twice as often, each loop
		ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
		ShadowChoreographer.setPaused(true);
		// what an earlier game in this JVM left
		ParseTaskY.PNAME = ParseTaskY.EMPTY = ParseTaskY.ID = null;
		SceneChooseVehicleY.mCurrentItem = 0;
		GameActivityY.mTimeForInter = 0;
		fBeforeStart();
		mController = Robolectric.buildActivity(GameActivityY.class).setup();
		mActivity = mController.get();
	}

	protected void fBeforeStart() throws Exception {
	}

	/**
	 * Runs the game for that many seconds, a frame at a time.
	 */
	protected void fRun(float seconds) {
		for (float time = 0; time < seconds; time += FRAME)
			ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
	}

	protected void fRunUntil(BooleanSupplier condition, float maxSeconds) {
		for (float time = 0; !condition.getAsBoolean(); time += FRAME) {
			assertTrue("not within " + maxSeconds + " s", time < maxSeconds);
			fRun(FRAME);
		}
		fRun(FRAME);
	}

	protected SceneY fScene() {
		return GameActivityY.fGetSceneManagerY().mCurrentScene;
	}

	/**
	 * Opens a scene through the loading scene and waits until it stands.
	 */
	protected <T extends SceneY> T fOpen(Class<T> scene) {
		fRunUntil(() -> scene.isInstance(fScene()), 10);
		return scene.cast(fScene());
	}

	protected void fTouch(int action, float x, float y) {
		MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
		mActivity.dispatchTouchEvent(event);
		event.recycle();
	}

	protected void fTap(float x, float y) {
		fTouch(MotionEvent.ACTION_DOWN, x, y);
		fTouch(MotionEvent.ACTION_UP, x, y);
		fRun(FRAME);
	}

	protected void fTap(ViewY view) {
		fTap(view.getX() + view.getWidth() / 2f, view.getY() + view.getHeight() / 2f);
	}

	protected void fDrag(float fromX, float toX, float y) {
		fTouch(MotionEvent.ACTION_DOWN, fromX, y);
		for (float x = fromX; x <= toX; x += 10)
			fTouch(MotionEvent.ACTION_MOVE, x, y);
		fTouch(MotionEvent.ACTION_UP, toX, y);
		fRun(FRAME);
	}

	protected Bitmap fScreen() {
		Bitmap screen = Bitmap.createBitmap(SizeY.DISPLAY_WIDTH, SizeY.DISPLAY_HEIGHT, Bitmap.Config.ARGB_8888);
		mActivity.getWindow().getDecorView().draw(new Canvas(screen));
		return screen;
	}

	protected void fAssertPixel(int color, float x, float y) {
		int pixel = fScreen().getPixel((int) x, (int) y);
		assertTrue(Integer.toHexString(pixel) + " is not " + Integer.toHexString(color), Math.abs(Color.red(pixel) - Color.red(color))
				+ Math.abs(Color.green(pixel) - Color.green(color)) + Math.abs(Color.blue(pixel) - Color.blue(color)) < 8);
	}
}
