/*
 * Checks that each washing tool removes only its own dirt and only along its drag, using the
 * colour map from the class comment. Touches made before the vehicle stops, or with no tool
 * chosen, must leave the dirt. The right-hand button must hand the same vehicle object on to
 * painting.
 */
package com.ElteTec.SceneWashing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.MotionEvent;

import com.ElteTec.SceneChooseVehicle.SceneChooseVehicleY;
import com.ElteTec.SceneMenu.SceneMenuY;
import com.ElteTec.ScenePainting.ScenePaintingY;
import com.ElteTec.Scenes.SceneManagerY;
import com.ElteTec.carwash.AudioY;
import com.ElteTec.carwash.GameActivityY;
import com.ElteTec.carwash.GameHost;

import org.junit.Test;

/**
 * The sport car: red, with the brush's dirt (brown) over the bottom of its body, the wisp's (grey)
 * top left and the sprayer's (olive) top right.
 */
public class SceneWashingYTest extends GameHost {
	/**
	 * fAssertPixel accepts a pixel only when its red, green and blue differences sum to less than
	 * 8, so these shades must match the drawn car closely.
	 */
	private static final int RED = Color.parseColor("#e53935");
	private static final int BROWN = Color.parseColor("#6d4c41");
	private static final int GREY = Color.parseColor("#757575");
	private static final int OLIVE = Color.parseColor("#827717");

	private SceneWashingY fOpenWashing() {
		fOpen(SceneMenuY.class);
		GameActivityY.fGetSceneManagerY().fSetScene(SceneManagerY.Scenes.WASHING);
		return fOpen(SceneWashingY.class);
	}

	@Test
	public void eachToolCleansItsOwnDirtWhereDraggedAndTheWashersLeadToPainting() {
		SceneWashingY washing = fOpenWashing();
		fRunUntil(() -> SceneWashingY.IS_CAN_WORK, 5);
		fAssertPixel(BROWN, 700, 460);

		// Choosing the tool at 830,69 and pressing starts the brush's loop sound; lifting the
		// finger after the drag stops it.
		fTap(830, 69);
		assertTrue(washing.mToolIsChosen);
		fTouch(MotionEvent.ACTION_DOWN, 560, 530);
		assertTrue(AudioY.mMediaWashingBrush.isPlaying());
		fDrag(560, 800, 530);
		assertFalse(AudioY.mMediaWashingBrush.isPlaying());
		// The drag ran along y=530 from 560 to 800, so 700,460 is cleared, 450,460 lies left of
		// the stroke and stays brown, and the sprayer's olive is untouched.
		fAssertPixel(RED, 700, 460);
		fAssertPixel(BROWN, 450, 460);
		fAssertPixel(OLIVE, 860, 300);

		fTap(640, 55);
		fDrag(760, 860, 350);
		fAssertPixel(RED, 800, 330);
		fAssertPixel(OLIVE, 700, 300);

		fTap(450, 69);
		fDrag(480, 600, 405);
		fAssertPixel(RED, 500, 330);
		fAssertPixel(GREY, 430, 350);

		fTap(1210, 69);
		assertFalse(SceneWashingY.IS_CAN_WORK);
		ScenePaintingY painting = fOpen(ScenePaintingY.class);
		assertSame(washing.mVehicleY, painting.mVehicleY);
		assertFalse(AudioY.mMediaAutowashing.isPlaying());
		// Three seconds later the brown left outside the stroke is gone as well, so painting shows
		// a fully washed car.
		fRun(3);
		fAssertPixel(RED, 450, 460);
	}

	@Test
	public void theWasherStillWorksAfterTheAnimatorsFirstRun() {
		fOpenWashing();
		fRun(201);
		fTap(1210, 69);
		fOpen(ScenePaintingY.class);
	}

	@Test
	public void touchesChangeNothingBeforeTheVehicleStopsOrWithoutATool() {
		SceneWashingY washing = fOpenWashing();
		// A tool picked before IS_CAN_WORK stays unchosen, and the later drag leaves the brown in
		// place.
		fTap(830, 69);
		assertFalse(washing.mToolIsChosen);
		fRunUntil(() -> SceneWashingY.IS_CAN_WORK, 5);
		fDrag(560, 800, 530);
		fAssertPixel(BROWN, 700, 460);

		fTap(69, 69);
		fOpen(SceneChooseVehicleY.class);
	}
}
