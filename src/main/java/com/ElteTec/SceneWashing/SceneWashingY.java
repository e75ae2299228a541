/*
 * Runs the washing scene: a background, the vehicle, the automatic washer, three tool buttons, a
 * tool layer and two navigation buttons. A repeating linear animator turns its value into small
 * positive deltas passed to fOnUpdate. The static IS_CAN_WORK flag gates the tool buttons, touches
 * and the right button, and touches reach mToolY only while a tool is chosen. The right button
 * hands the vehicle to the automatic washer, which moves it right once the washer is in place.
 */
package com.ElteTec.SceneWashing;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.animation.LinearInterpolator;

import com.ElteTec.SceneChooseVehicle.SceneChooseVehicleY;
import com.ElteTec.Scenes.SceneManagerY;
import com.ElteTec.VehicleWashing.VehicleWashingY;
import com.ElteTec.carwash.AudioY;
import com.ElteTec.carwash.GameActivityY;
import com.ElteTec.carwash.SceneWorkY;
import com.ElteTec.carwash.SizeY;
import com.ElteTec.carwash.ToolY;
import com.ElteTec.carwash.ViewButtonScaleY;
import com.ElteTec.carwash.ViewSingleY;

public class SceneWashingY extends SceneWorkY {
	/**
	 * This flag is static, so every scene instance shares it. The constructor and the right button
	 * set it back to false.
	 */
	public static boolean IS_CAN_WORK = false;
	
	private ToolY mToolY;
	public VehicleWashingY mVehicleY;
	private AutowashingY mAutowashing;
	
	public SceneWashingY() {
		super(SizeY.DISPLAY_WIDTH, SizeY.DISPLAY_HEIGHT);

		mToolIsChosen = false;
		SceneWashingY.IS_CAN_WORK = false;
		fAnimatorCreate();
		fCreateViews();
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (mToolIsChosen && SceneWashingY.IS_CAN_WORK)
				mToolY.fActionDown(event.getX(),event.getY(), null);
			break;
		case MotionEvent.ACTION_UP:
			if (mToolIsChosen && SceneWashingY.IS_CAN_WORK)
				mToolY.fActionUp(event.getX(),event.getY(), null);
			break;
		case MotionEvent.ACTION_MOVE:
			if (mToolIsChosen && SceneWashingY.IS_CAN_WORK)
				mToolY.fActionMove(event.getX(),event.getY(), null);
			break;
		case MotionEvent.ACTION_CANCEL:
			break;
		}
		// Touches are reported as consumed in every case, even when they are not forwarded to the
		// tool.
		return true;
	}
	
	private void fAnimatorCreate() {
		// This is a linear 0..150 value over 200000 ms, repeated, so 0.00075 per ms. A 16 ms frame
		// passes a delta of 0.012.
		mAnimator = ValueAnimator.ofFloat(0,150);
		mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				float time = (Float) animation.getAnimatedValue();
				// On each repeat the value wraps back toward 0, so the previous value is reset.
				// For example, a previous value of 149.99 and a new value of 0.01 give a delta of
				// 0.01 instead of a negative one.
				if (time < mPrevTimeUpdate)
					mPrevTimeUpdate = 0;
				// Equal values produce no update, so fOnUpdate never receives a zero or negative
				// delta.
				if (time - mPrevTimeUpdate > 0) {
					fOnUpdate(time - mPrevTimeUpdate);
					mPrevTimeUpdate = time;
				}
			}
		});	
		mAnimator.setInterpolator(new LinearInterpolator());
		mAnimator.setDuration(200000);
		mAnimator.setRepeatCount(ValueAnimator.INFINITE);
	}
	
	@Override 
	public void fAnimatorRun() {
		// Stopping first means a repeated call restarts the one animator from its beginning.
		fAnimatorStop();
		mAnimator.start();
	}
	
	private void fCreateViews() {
		/* Back view */
		ViewSingleY backViewY = new ViewSingleY("washing_back.png", false);
		fAddView(backViewY);
		backViewY.fSetXYCenter(SizeY.DISPLAY_WIDTH/2, SizeY.DISPLAY_HEIGHT/2);
	
		mVehicleY = new VehicleWashingY(SceneChooseVehicleY.fGetCurrentFrame());
		fAddView(mVehicleY);
	
		mAutowashing = new AutowashingY(mVehicleY);
		fAddView(mAutowashing);
		mAutowashing.fSetXCenter(fGetCenterX());
		// The vehicle and the washer each hold a reference to the other, so the washer can move
		// the vehicle when it arrives.
		mVehicleY.fSetAutowashing(mAutowashing);
		
		/* Wash brush view */
		ViewButtonScaleY brushButtonY = new ViewButtonScaleY("washing_but_brush_down.png") {
			@Override
			public void fAction() {
				if (SceneWashingY.IS_CAN_WORK) {
					// Clearing mToolIsChosen blocks touch forwarding while the new tool is being
					// shown.
					mToolIsChosen = false;
					mToolY.fShowTool(ToolY.Tools.WASHING_BRUSH);
				}
			}
		};
		fAddView(brushButtonY);
		brushButtonY.fSetY(SizeY.DISPLAY_HEIGHT * 0.02f);
		brushButtonY.fSetXCenter(SizeY.DISPLAY_WIDTH/2 + SizeY.fGetCurrentSize(190.0f));
		
		ViewButtonScaleY sprayerButtonY = new ViewButtonScaleY("washing_but_sprayer_down.png") {
			@Override
			public void fAction() {
				if (SceneWashingY.IS_CAN_WORK) {
					mToolIsChosen = false;
					mToolY.fShowTool(ToolY.Tools.WASHING_SPRAYER);
				}
			}
		};
		fAddView(sprayerButtonY);
		sprayerButtonY.fSetY(SizeY.DISPLAY_HEIGHT * 0.0f);
		sprayerButtonY.fSetXCenter(SizeY.DISPLAY_WIDTH/2);

		ViewButtonScaleY wispButtonY = new ViewButtonScaleY("washing_but_wisp_down.png") {
			@Override
			public void fAction() {
				if (SceneWashingY.IS_CAN_WORK) {
					mToolIsChosen = false;
					mToolY.fShowTool(ToolY.Tools.WASHING_WISP);
				}
			}
		};
		fAddView(wispButtonY);
		wispButtonY.fSetY(SizeY.DISPLAY_HEIGHT * 0.02f);
		wispButtonY.fSetXCenter(SizeY.DISPLAY_WIDTH/2 - SizeY.fGetCurrentSize(190.0f));

		/* Tools */
		mToolY = new ToolWashingY(this, mVehicleY);
		fAddView(mToolY);
			
		ViewButtonScaleY rightButtonY = new ViewButtonScaleY("but_back.png") {
			@Override
			public void fAction() {
				if (SceneWashingY.IS_CAN_WORK) {
					// The flag is cleared first so that later touches and button presses are
					// ignored. The tool's touch is then freed and the tool closed before the
					// washer starts moving down.
					SceneWashingY.IS_CAN_WORK = false;
					mToolY.fFreeTouch();
					mToolY.fCloseTool();
					mAutowashing.fRunTo(AutowashingY.AutowashingStates.MOVE_TO_VISIBLE);
				}
			}
		};
		fAddView(rightButtonY);
		rightButtonY.fSetY(SizeY.DISPLAY_HEIGHT * 0.02f);
		// The button is right-aligned with a margin of 2% of the display height, the same as its
		// top margin. On a display 720 high that margin is 14.4.
		rightButtonY.fSetX(SizeY.DISPLAY_WIDTH - SizeY.DISPLAY_HEIGHT * 0.02f - rightButtonY.fGetWidth());
		rightButtonY.fSetMirrorScaleX(true);

		ViewButtonScaleY homeButtonY = new ViewButtonScaleY("but_garage.png") {
			@Override
			public void fAction() {
				// The washer and brush sounds are paused here, before the scene is switched.
				if (AudioY.mMediaAutowashing != null && AudioY.mMediaAutowashing.isPlaying())
					AudioY.mMediaAutowashing.pause();
				if (AudioY.mMediaWashingBrush != null && AudioY.mMediaWashingBrush.isPlaying())
					AudioY.mMediaWashingBrush.pause();
				
				mToolY.fFreeTouch();
				GameActivityY.SELF.fShowInterstitional();
				GameActivityY.fGetSceneManagerY().fSetScene(SceneManagerY.Scenes.CHOOSE_VEHICLE);
			}
		};
		fAddView(homeButtonY);
		homeButtonY.fSetXY(SizeY.DISPLAY_HEIGHT * 0.02f, SizeY.DISPLAY_HEIGHT * 0.02f);
		
		// These calls run last, after every view has been created.
		mVehicleY.fOnStart();
		fAnimatorRun();
	}
}
