/*
 * Slides a pair of mirrored washing arms down from above the screen and back up, one step per
 * frame. fRunTo sets the target state and fUpdate moves the group's Y toward the matching
 * position. Reaching the visible position starts the water animation and its sound, and tells the
 * linked vehicle to move right.
 */
package com.ElteTec.SceneWashing;

import com.ElteTec.VehicleWashing.VehicleWashingY;
import com.ElteTec.carwash.AssetManagerY;
import com.ElteTec.carwash.AudioY;
import com.ElteTec.carwash.SizeY;
import com.ElteTec.carwash.ToolItemY;
import com.ElteTec.carwash.ViewGroupSingleY;
import com.ElteTec.carwash.ViewSingleY;

public class AutowashingY extends ViewGroupSingleY {
	enum AutowashingStates {
		UNVISIBLE,
		VISIBLE,
		MOVE_TO_VISIBLE,
		MOVE_TO_UNVISIBLE
	}
		
	private AutowashingStates mState;
	private ToolItemY mLeftToolY;
	private ToolItemY mRightToolY;
	private float mSpeed = SizeY.DISPLAY_HEIGHT * 0.3f; 
	private VehicleWashingY mVehicleY;
	private float POS_VISIBLE;
	private float POS_UNVISIBLE;
	
	public AutowashingY(VehicleWashingY vehicleY) {
		mVehicleY = vehicleY; 
		
		fCreateViews();
		fSetAnimationIsMoving(false);
		mState = AutowashingStates.UNVISIBLE;
		
		// POS_UNVISIBLE is only set inside fCreateViews, so this line must come after that call.
		// fSetAnimationIsMoving above also needs both tools to exist already.
		fSetY(POS_UNVISIBLE);
	}
	
	@Override
	public void fUpdate(float delta) {
		super.fUpdate(delta);
		
		switch (mState) {
		case MOVE_TO_VISIBLE:
			// Each step is speed times delta, so a delta of 0.012 moves the group 0.3 × 0.012 =
			// 0.0036 of the display height. The state changes only when fMoveYTo reports arrival.
			if (fMoveYTo(POS_VISIBLE, mSpeed * delta)) {
				mState = AutowashingStates.VISIBLE;
				fSetAnimationIsMoving(true);
				
				mVehicleY.fMoveRight();
			}
			break;
		case MOVE_TO_UNVISIBLE:
			if (fMoveYTo(POS_UNVISIBLE, -mSpeed * delta)) {
				mState = AutowashingStates.UNVISIBLE;
			}
			break;
		}
	}
	
	private void fCreateViews() {
		String washingImage = "autowashing.png";
		String[] washingWaters = new String[2];
		int i;
		for(i=0; i<washingWaters.length; i++)
			washingWaters[i] = "autowashing_water_"+AssetManagerY.fGetNumPng(i);
		
		mLeftToolY = new ToolItemY(washingImage, washingWaters);
		fAddView(mLeftToolY);
		ViewSingleY[] viewsLeft = mLeftToolY.fGetAnimationViews();
		for(i=0; i<viewsLeft.length; i++) {
			viewsLeft[i].fSetX( mLeftToolY.fGetBackView().fGetWidth() * 0.92f);
			viewsLeft[i].fSetY( mLeftToolY.fGetBackView().fGetHeight() * 0.92f);
		}
		mLeftToolY.fSetXCenter(fGetCenterX() - SizeY.fGetCurrentSize(420.0f));

		mRightToolY = new ToolItemY(washingImage, washingWaters);
		fAddView(mRightToolY);
		// The right arm is the left arm's image flipped by a negative X scale. Its water views are
		// flipped too, and they are offset 1.72 back-view widths to the left instead of 0.92 to
		// the right.
		mRightToolY.fGetBackView().setScaleX(-1.0f);
		ViewSingleY[] viewsRight = mRightToolY.fGetAnimationViews();
		for(i=0; i<viewsLeft.length; i++) {
			viewsRight[i].setScaleX(-1.0f);
			viewsRight[i].fSetX(mRightToolY.fGetBackView().fGetWidth() * -1.72f);
			viewsRight[i].fSetY(mRightToolY.fGetBackView().fGetHeight() * 0.92f);
		}
		mRightToolY.fSetX(SizeY.DISPLAY_WIDTH * 0.5f);
		mRightToolY.fSetXCenter(fGetCenterX() + SizeY.fGetCurrentSize(420.0f));
		
		// A Y of minus the back view height puts the arms just above the top edge. With a height
		// of 400 the hidden Y is -400 and the shown Y is -40, which leaves 90% of the arms in
		// view.
		POS_UNVISIBLE = -mRightToolY.fGetBackView().fGetHeight();
		POS_VISIBLE = -mRightToolY.fGetBackView().fGetHeight() * 0.1f;
	}
	
	public void fRunTo(AutowashingStates state) {
		mState = state;
	}
	
	public void fSetAnimationIsMoving(boolean isMoving) {
		mLeftToolY.fSetAnimationIsMoving(isMoving);
		mRightToolY.fSetAnimationIsMoving(isMoving);
		if (isMoving)  {
			if (AudioY.mMediaAutowashing != null && !AudioY.mMediaAutowashing.isPlaying() && AudioY.mSoundIsTurnedOn)
				AudioY.mMediaAutowashing.start();
		}
		else {
			if (AudioY.mMediaAutowashing != null && AudioY.mMediaAutowashing.isPlaying())
				AudioY.mMediaAutowashing.pause();
		}
	}
}
