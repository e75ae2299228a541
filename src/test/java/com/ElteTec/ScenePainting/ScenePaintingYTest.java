/*
 * Reaches painting by way of washing and checks the brush, the sticker and the disk on the car. It
 * also checks that the same vehicle object goes on to the finish, and that the buttons wait for
 * the dryers. Each pixel check compares the drawn screen with a colour within a small per-channel
 * tolerance.
 */
package com.ElteTec.ScenePainting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;

import com.ElteTec.SceneFinish.SceneFinishY;
import com.ElteTec.SceneMenu.SceneMenuY;
import com.ElteTec.SceneWashing.SceneWashingY;
import com.ElteTec.Scenes.SceneManagerY;
import com.ElteTec.carwash.AudioY;
import com.ElteTec.carwash.GameActivityY;
import com.ElteTec.carwash.GameHost;
import com.ElteTec.carwash.R;

import org.junit.Test;

/**
 * The sport car comes washed from the washing; the boards' items stand at 10, 30, ... 90% of the
 * width, in rows at 35% and 65% of the height.
 */
public class ScenePaintingYTest extends GameHost {
	/**
	 * Shows at 1100,600 while no tool board is open.
	 */
	private static final int BACK = Color.parseColor("#cfd8dc");

	private ScenePaintingY fOpenPainting() {
		fOpen(SceneMenuY.class);
		GameActivityY.fGetSceneManagerY().fSetScene(SceneManagerY.Scenes.WASHING);
		fOpen(SceneWashingY.class);
		fRunUntil(() -> SceneWashingY.IS_CAN_WORK, 5);
		// The 1210,69 button leads on from washing once washing can work.
		fTap(1210, 69);
		return fOpen(ScenePaintingY.class);
	}

	@Test
	public void theBrushTheStickerAndTheDiskChangeTheVehicleThatGoesOnToTheFinish() {
		ScenePaintingY painting = fOpenPainting();
		fRunUntil(() -> ScenePaintingY.IS_CAN_WORK, 10);
		assertFalse(AudioY.mMediaAutodrying.isPlaying());

		// The tap at 450,69 opens a board whose colour shows at 1100,600; the tap at 640,72 closes
		// it and leaves no tool chosen.
		fTap(450, 69);
		fAssertPixel(Color.parseColor("#fafafa"), 1100, 600);
		fTap(640, 72);
		fAssertPixel(BACK, 1100, 600);
		assertFalse(painting.mToolIsChosen);

		fTap(450, 69);
		fTap(1152, 252);
		// The brush, coloured at 1152,252, is dragged across the car body, and the checked point
		// takes that colour.
		fDrag(450, 600, 450);
		fAssertPixel(Color.rgb(20, 63, 193), 520, 362);

		fTap(640, 55);
		fTap(640, 468);
		fDrag(750, 1000, 430);
		fAssertPixel(Color.parseColor("#ffeb3b"), 738, 380);

		fTap(830, 69);
		fTap(1152, 252);
		assertTrue(shadowOf(AudioY.mSoundPool).wasResourcePlayed(R.raw.painting_disk));
		fAssertPixel(Color.parseColor("#ff4081"), 390, 410);

		fTap(1210, 69);
		SceneFinishY finish = fOpen(SceneFinishY.class);
		// Passes only if the finish gets the very object painted here.
		assertSame(painting.mVehicleY, finish.mVehicleY);
	}

	@Test
	public void theDryersStillWorkAfterTheAnimatorsFirstRun() {
		fOpenPainting();
		fRun(201);
		fTap(1210, 69);
		fOpen(SceneFinishY.class);
	}

	@Test
	public void theButtonsDoNothingBeforeTheDryersAreUp() {
		fOpenPainting();
		fRun(2);
		fTap(450, 69);
		fTap(1210, 69);
		// Before IS_CAN_WORK both taps are ignored: no board opens and the scene does not change.
		fAssertPixel(BACK, 1100, 600);
		fRunUntil(() -> ScenePaintingY.IS_CAN_WORK, 10);
		assertTrue(fScene() instanceof ScenePaintingY);
	}
}
