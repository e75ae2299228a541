/*
 * Slides a pair of mirrored dryer tools down from above the view and back up, using a four-state
 * machine that fUpdate advances each frame. The constructor builds both tools, turns their
 * animation and dryer sound off, places the group at the hidden Y and starts the move toward the
 * visible position. Other code changes direction through fRunTo and switches the blowing animation
 * and sound through fSetAnimationIsMoving. Finishing the move to hidden sets the shared
 * IS_CAN_WORK flag of the painting scene and puts the vehicle in its IN_CENTER state.
 */
package com.ElteTec.ScenePainting;

import com.ElteTec.VehicleWashing.VehicleWashingY;
import com.ElteTec.carwash.AssetManagerY;
import com.ElteTec.carwash.AudioY;
import com.ElteTec.carwash.SizeY;
import com.ElteTec.carwash.ToolItemY;
import com.ElteTec.carwash.ViewGroupSingleY;
import com.ElteTec.carwash.ViewSingleY;

public class AutodryingY extends ViewGroupSingleY {

	public enum AutodryingStates {
		UNVISIBLE,
		VISIBLE,
		MOVE_TO_VISIBLE,
		MOVE_TO_UNVISIBLE
	}

	private ToolItemY mLeftToolY;
	private ToolItemY mRightToolY;

	/**
	 * Movement step per unit of deltaTime: 30% of the display height, scaled by the frame delta in
	 * fUpdate.
	 */
	private float mSpeed = SizeY.DISPLAY_HEIGHT * 0.30f;
	private AutodryingStates mState;
	/**
	 * Both positions are set in fCreateViews from the back image height; for a height of 200,
	 * hidden is -200 (fully above the top) and visible is -20 (90% shown).
	 */
	private float POS_UNVISIBLE;
	private float POS_VISIBLE;

	private VehicleWashingY vehicleY;
	
	public AutodryingY(VehicleWashingY vehicleY) {
		this.vehicleY = vehicleY;
		// fCreateViews must run first: the next call dereferences both tools, and fSetY needs
		// POS_UNVISIBLE, which is still 0 before it.
		fCreateViews();
		fSetAnimationIsMoving(false);
		mState = AutodryingStates.MOVE_TO_VISIBLE;
		fSetY(POS_UNVISIBLE);
		
	}
	
	@Override
	public void fUpdate(float deltaTime) {
		super.fUpdate(deltaTime);
		
		switch (mState){
			case UNVISIBLE: {
				
				break;
			}
			case VISIBLE: {
				
				break;
			}
			case MOVE_TO_VISIBLE: {
				// The step is positive because the visible position lies below the hidden one; the
				// state only changes once fMoveYTo reports arrival.
				if(fMoveYTo(POS_VISIBLE, mSpeed * deltaTime)){
					mState = AutodryingStates.VISIBLE;
				}
				break;
			}
			case MOVE_TO_UNVISIBLE: {
				// Negated step, since moving to hidden goes upward.
				if(fMoveYTo(POS_UNVISIBLE, -mSpeed * deltaTime)){
					mState = AutodryingStates.UNVISIBLE;

					// drying finished: let the player work on the vehicle
					ScenePaintingY.IS_CAN_WORK = true;
					vehicleY.fSetState(VehicleWashingY.States.IN_CENTER);
				}
				break;
			}

		}	
	}
	
	private void fCreateViews(){
		String string_back = "autodrying.png";

		String[] tools_anim = new String[2];
		for (int i = 0; i < tools_anim.length; i++) {
			// Two frame names, built from indices 0 and 1.
			tools_anim[i] = "autodrying_air_" + AssetManagerY.fGetNumPng(i);
		}
		
		mLeftToolY = new ToolItemY(string_back, tools_anim);
		fAddView(mLeftToolY);

		ViewSingleY[] views_left = mLeftToolY.fGetAnimationViews();
		for (int i = 0; i < views_left.length; i++) {
			// Places the air frames near the right edge and bottom of the unmirrored back image.
			views_left[i].fSetX(mLeftToolY.fGetBackView().fGetWidth() * 0.9f);
			views_left[i].fSetY(mLeftToolY.fGetBackView().fGetHeight() * 0.88f);
		}
		
		mLeftToolY.fSetXCenter(fGetCenterX() - SizeY.fGetCurrentSize(420));

		
		// right dryer is a mirrored copy of the left one
		mRightToolY = new ToolItemY(string_back, tools_anim);
		fAddView(mRightToolY);

		// Mirrors the back image so the right dryer faces the left one.
		mRightToolY.fGetBackView().setScaleX(-1);

		ViewSingleY[] views_right = mRightToolY.fGetAnimationViews();
		for (int i = 0; i < views_left.length; i++) {
			views_right[i].setScaleX(-1);
			// The offset is negative because the frames are mirrored and grow toward the left.
			views_right[i].fSetX(mRightToolY.fGetBackView().fGetWidth() * -1.23f);
			views_right[i].fSetY(mRightToolY.fGetBackView().fGetHeight() * 0.88f);
		}
			
		mRightToolY.fSetX(SizeY.DISPLAY_WIDTH * 0.5f);
		mRightToolY.fSetXCenter(fGetCenterX() + SizeY.fGetCurrentSize(420));
		
		// Both tools use the same image, so the right tool's height also holds for the left one.
		POS_UNVISIBLE = -mRightToolY.fGetBackView().fGetHeight();
		POS_VISIBLE = -mRightToolY.fGetBackView().fGetHeight() * 0.1f;
	}

	/**
	 * Only records the target state; the movement happens in later fUpdate calls.
	 */
	public void fRunTo(AutodryingStates state){
		mState = state;
	}

	public void fSetAnimationIsMoving(boolean isMoving) {

		mLeftToolY.fSetAnimationIsMoving(isMoving);
		mRightToolY.fSetAnimationIsMoving(isMoving);
		
		if(isMoving){
			if(AudioY.mMediaAutodrying != null){
				// Starts the sound only when it exists, is not already playing and sound is
				// enabled; stopping pauses it only if it is playing.
				if(!AudioY.mMediaAutodrying.isPlaying() && AudioY.mSoundIsTurnedOn){
					AudioY.mMediaAutodrying.start();	
				}
			}
			
		} else {
			if(AudioY.mMediaAutodrying != null){
				if(AudioY.mMediaAutodrying.isPlaying()){
					AudioY.mMediaAutodrying.pause();
				}
			}
		}
	}



	
}
