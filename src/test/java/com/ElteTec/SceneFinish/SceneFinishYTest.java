/*
 * Checks the finish scene's layers and exits, and the wrap of a single moving band. The test keeps
 * no references to the views, so it finds the sky, road and wheel disk in the frame layout by
 * their sizes: 1280x400, 1280x170 and 60x60.
 */
package com.ElteTec.SceneFinish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.FrameLayout;

import com.ElteTec.SceneChooseVehicle.SceneChooseVehicleY;
import com.ElteTec.SceneMenu.SceneMenuY;
import com.ElteTec.Scenes.SceneManagerY;
import com.ElteTec.VehicleWashing.VehicleWashingY;
import com.ElteTec.carwash.AudioY;
import com.ElteTec.carwash.GameActivityY;
import com.ElteTec.carwash.GameHost;
import com.ElteTec.carwash.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class SceneFinishYTest extends GameHost {

	/**
	 * Returns the first child with exactly that width and height, or null when none matches, so a
	 * lookup only hits the intended view while no other child shares its size.
	 */
	private View fFind(int width, int height) {
		FrameLayout frame = GameActivityY.fGetFrameLayout();
		for (int i = 0; i < frame.getChildCount(); i++)
			if (frame.getChildAt(i).getWidth() == width && frame.getChildAt(i).getHeight() == height)
				return frame.getChildAt(i);
		return null;
	}

	@Test
	public void theVehicleRidesOverTheLayersATapBeepsAndTheGarageGoesBackToChoosing() {
		fOpen(SceneMenuY.class);
		GameActivityY.fGetSceneManagerY().fSetScene(SceneManagerY.Scenes.FINISH, new VehicleWashingY(0));
		fOpen(SceneFinishY.class);
		View sky = fFind(1280, 400);
		View road = fFind(1280, 170);
		View disk = fFind(60, 60);
		float skyX = sky.getX(), roadX = road.getX(), diskRotation = disk.getRotation();
		fRun(1);
		// Over one second the sky moves about 40 px left and the road about 480 px, so the layers
		// travel at different speeds.
		assertEquals(-40, sky.getX() - skyX, 2);
		assertEquals(-480, road.getX() - roadX, 10);
		assertNotEquals(diskRotation, disk.getRotation());

		fTap(640, 200);
		assertTrue(shadowOf(AudioY.mSoundPool).wasResourcePlayed(R.raw.beep));
		fTap(69, 69);
		// Leaving through 69,69 shows an interstitial on the way, and the first event in the
		// analytics log starts with INTER_SHOW_FIRST.
		assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg.startsWith("INTER_SHOW_FIRST"));
		fOpen(SceneChooseVehicleY.class);
	}

	@Test
	public void theVehicleStillRidesAfterTheAnimatorsFirstRun() {
		fOpen(SceneMenuY.class);
		GameActivityY.fGetSceneManagerY().fSetScene(SceneManagerY.Scenes.FINISH, new VehicleWashingY(0));
		fOpen(SceneFinishY.class);
		// After 201 s the animator is past its first run, so the rotation check shows that the
		// wheel keeps turning.
		fRun(201);
		View disk = fFind(60, 60);
		float diskRotation = disk.getRotation();
		fRun(1);
		assertNotEquals(diskRotation, disk.getRotation());
	}

	@Test
	public void aBandWrapsRoundWithoutAGap() {
		FrameLayout frame = GameActivityY.fGetFrameLayout();
		// After the update, the last two children are the band's two copies, at 1270 and -10; they
		// stand 1280 apart, so the second begins where the first ends.
		new MovingViewY("finish_road.png", 2, -1, 100).fUpdate(12.9f);
		assertEquals(1270, frame.getChildAt(frame.getChildCount() - 2).getX(), 0.5f);
		assertEquals(-10, frame.getChildAt(frame.getChildCount() - 1).getX(), 0.5f);

		new MovingViewY("finish_tree.png", 2, 1000, 100).fUpdate(12.5f);
		// Here the copies stand at 750 and 1750, 1000 apart.
		assertEquals(1750, frame.getChildAt(frame.getChildCount() - 2).getX(), 0.5f);
		assertEquals(750, frame.getChildAt(frame.getChildCount() - 1).getX(), 0.5f);
	}
}
