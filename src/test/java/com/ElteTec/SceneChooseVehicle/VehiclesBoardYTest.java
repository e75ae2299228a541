/*
 * Drives the vehicle board like a player: it slides the board with its arrows and checks the
 * static current item and the arrows' visibility at each end. It also checks that the frame
 * layout's child count comes back after slides, and that a tap on the standing board beeps and
 * opens washing with that vehicle.
 */
package com.ElteTec.SceneChooseVehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.View;

import com.ElteTec.SceneMenu.SceneMenuY;
import com.ElteTec.SceneWashing.SceneWashingY;
import com.ElteTec.Scenes.SceneManagerY;
import com.ElteTec.carwash.AudioY;
import com.ElteTec.carwash.GameActivityY;
import com.ElteTec.carwash.GameHost;
import com.ElteTec.carwash.R;

import org.junit.Test;

public class VehiclesBoardYTest extends GameHost {

	/**
	 * Reaches the board through the menu: the tap at 640,338 leads through loading to the choosing
	 * scene, which fOpen waits for.
	 */
	private SceneChooseVehicleY fOpenFromMenu() {
		fOpen(SceneMenuY.class);
		fTap(640, 338);
		return fOpen(SceneChooseVehicleY.class);
	}

	@Test
	public void theArrowsSlideTheBoardAndATapOnTheStandingBoardOpensWashingWithThatVehicle() {
		SceneChooseVehicleY choose = fOpenFromMenu();
		assertEquals(0, SceneChooseVehicleY.mCurrentItem);
		assertEquals(View.INVISIBLE, choose.mLeftButtonY.getVisibility());
		assertEquals(View.VISIBLE, choose.mRightButtonY.getVisibility());

		fTap(choose.mRightButtonY);
		fRun(2);
		// The count is taken once the first slide has settled, so the later comparison shows that
		// two more slides add and remove views in balance.
		int views = GameActivityY.fGetFrameLayout().getChildCount();
		fTap(choose.mRightButtonY);
		fRun(2);
		fTap(choose.mLeftButtonY);
		assertEquals(1, SceneChooseVehicleY.mCurrentItem);
		assertEquals(View.VISIBLE, choose.mLeftButtonY.getVisibility());
		// No frames have run since the left arrow, so this tap lands mid-slide and the scene must
		// stay the same.
		fTap(640, 360);
		assertTrue("a tap while it slides does nothing", fScene() == choose);
		fRun(2);
		assertEquals("the vehicles slid out leave no parts behind", views, GameActivityY.fGetFrameLayout().getChildCount());

		fTap(640, 360);
		assertTrue(shadowOf(AudioY.mSoundPool).wasResourcePlayed(R.raw.beep));
		fOpen(SceneWashingY.class);
		fRunUntil(() -> SceneWashingY.IS_CAN_WORK, 5);
		// the police car's body, between its dirt
		fAssertPixel(Color.parseColor("#1e88e5"), 640, 270);
	}

	@Test
	public void theArrowAtAnEndHidesAndTheMenuButtonGoesBack() {
		fOpen(SceneMenuY.class);
		// GameHost resets the static item to 0 before each game; setting it before the scene opens
		// starts the board one step from its right end, where it stops at 10.
		SceneChooseVehicleY.mCurrentItem = 9;
		GameActivityY.fGetSceneManagerY().fSetScene(SceneManagerY.Scenes.CHOOSE_VEHICLE);
		SceneChooseVehicleY choose = fOpen(SceneChooseVehicleY.class);
		assertEquals(View.VISIBLE, choose.mRightButtonY.getVisibility());
		fTap(choose.mRightButtonY);
		fRun(2);
		assertEquals(10, SceneChooseVehicleY.mCurrentItem);
		assertEquals(View.INVISIBLE, choose.mRightButtonY.getVisibility());
		fTap(choose.mRightButtonY);
		fRun(2);
		assertEquals(10, SceneChooseVehicleY.mCurrentItem);

		fTap(69, 69);
		fOpen(SceneMenuY.class);
	}
}
