/*
 * Painting scene: a background, the vehicle, the autodryer, three buttons that open the color,
 * sticker and disk pickers, the painting tool, and buttons to send the vehicle right or return to
 * the garage. Touches go to mToolY only while a tool is chosen and the static IS_CAN_WORK is set;
 * the constructor clears that flag, and AutodryingY sets it once it has retracted. A repeating
 * ValueAnimator turns its value into per-frame deltas for fOnUpdate. fAnimatorCreate must run
 * before fCreateViews, which ends by starting the animator.
 */
package com.ElteTec.ScenePainting;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.animation.LinearInterpolator;

import com.ElteTec.Scenes.SceneManagerY;
import com.ElteTec.VehicleWashing.VehicleWashingY;
import com.ElteTec.carwash.AudioY;
import com.ElteTec.carwash.GameActivityY;
import com.ElteTec.carwash.SceneWorkY;
import com.ElteTec.carwash.SizeY;
import com.ElteTec.carwash.ToolY;
import com.ElteTec.carwash.ViewButtonScaleY;
import com.ElteTec.carwash.ViewSingleY;

public class ScenePaintingY extends SceneWorkY{

	public VehicleWashingY mVehicleY;
	public ToolY mToolY;
	/**
	 * Static, so it is shared by all instances; each constructor resets it to false.
	 */
	public static boolean IS_CAN_WORK = false;

	private AutodryingY mAutodrying;
	private ChooseColorY mChooseColorY;
	private ChooseStickerY mChooseStickerY;
	private ChooseDiskY mChooseDiskY;


    public ScenePaintingY(VehicleWashingY vehicleY) {
		super(SizeY.DISPLAY_WIDTH, SizeY.DISPLAY_HEIGHT);
		mVehicleY = vehicleY;
		mToolIsChosen = false;
		IS_CAN_WORK = false;
		fAnimatorCreate();
		fCreateViews();
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN: {
				// All three touch cases use the same gate, so touches are ignored during drying or
				// before a tool is picked.
				if (mToolIsChosen && IS_CAN_WORK) {
					mToolY.fActionDown(event.getX(), event.getY(), null);
				}
				
				break;
			}
			case MotionEvent.ACTION_UP: {
				if (mToolIsChosen && IS_CAN_WORK) {
					mToolY.fActionUp(event.getX(), event.getY(), null);
				}
				break;
			}
			case MotionEvent.ACTION_MOVE: {
				if (mToolIsChosen && IS_CAN_WORK) {
					mToolY.fActionMove(event.getX(), event.getY(), null);
				}	
				break;
			}
		}
	
		// Always consumes the event, even when it is not forwarded.
		return true;
	}
	
	private void fAnimatorCreate() {
		// The value goes from 0 to 150 over 200 s, linearly, so it advances about 0.75 per second,
		// and starts again from 0. At 60 updates a second, each delta is about 0.0125.
		mAnimator = ValueAnimator.ofFloat(0, 150);
		mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				float newtime = (Float) animation.getAnimatedValue();
				// On repeat the value wraps from about 150 to near 0; resetting the previous value
				// makes the first delta after the wrap equal the new value, e.g. 149.99 then 0.02
				// gives 0.02.
				if (newtime < mPrevTimeUpdate)
					mPrevTimeUpdate = 0;
				// pass only the elapsed time since the last update
				if(newtime - mPrevTimeUpdate > 0){
					// Equal or smaller values produce no update.
					fOnUpdate(newtime - mPrevTimeUpdate);
					mPrevTimeUpdate = newtime;
				}
			}
		});
		mAnimator.setInterpolator(new LinearInterpolator());
		mAnimator.setDuration(200000L);
		mAnimator.setRepeatCount(ValueAnimator.INFINITE);
	}
	
	@Override
	public void fAnimatorRun() {
		// start restarts from 0 without resetting mPrevTimeUpdate, and the wrap check above
		// handles the smaller value that follows.
		fAnimatorStop();
		mAnimator.start();
	}
	
	private void fCreateViews() {
		
		ViewSingleY back_view = new ViewSingleY("washing_back.png", false);
		fAddView(back_view);
		back_view.fSetXYCenter(SizeY.DISPLAY_WIDTH / 2, SizeY.DISPLAY_HEIGHT / 2);
		
		fAddView(mVehicleY);
		
		mAutodrying = new AutodryingY(mVehicleY);
		fAddView(mAutodrying);
		mAutodrying.fSetXCenter(fGetCenterX());
		
		mVehicleY.fSetAutodryingY(mAutodrying);
		
		ViewButtonScaleY but_brush = new ViewButtonScaleY("painting_but_brush.png") {
			@Override
			public void fAction() {
				// The picker buttons do nothing while IS_CAN_WORK is false, for example while the
				// dryer is still moving.
				if (IS_CAN_WORK) {
					mChooseColorY.fSetVisible(true);	
				}
			}
			
		};
		fAddView(but_brush);
		but_brush.fSetY(SizeY.DISPLAY_HEIGHT * 0.02f);
		but_brush.fSetXCenter(SizeY.DISPLAY_WIDTH / 2 - SizeY.fGetCurrentSize(190));
		
		ViewButtonScaleY but_sticker = new ViewButtonScaleY("painting_but_sticker.png") {
			@Override
			public void fAction() {
				if (IS_CAN_WORK) {
					mChooseStickerY.fSetVisible(true);	
				}				
			}
			
		};
		fAddView(but_sticker);
		but_sticker.fSetY(SizeY.DISPLAY_HEIGHT * 0.00f);
		but_sticker.fSetXCenter(SizeY.DISPLAY_WIDTH / 2);
		
		ViewButtonScaleY but_disk = new ViewButtonScaleY("painting_but_disk.png") {
			@Override
			public void fAction() {
				if (IS_CAN_WORK) {
					mChooseDiskY.fSetVisible(true);	
				}				
			}
			
		};
		fAddView(but_disk);
		but_disk.fSetY(SizeY.DISPLAY_HEIGHT * 0.02f);
		but_disk.fSetXCenter(SizeY.DISPLAY_WIDTH / 2 + SizeY.fGetCurrentSize(190));
		
		// Created before the pickers, whose item actions show and use this tool.
		mToolY = new ToolPaintingY(this, mVehicleY);
		fAddView(mToolY);
		
		// moves the vehicle out to the right
		ViewButtonScaleY but_right = new ViewButtonScaleY("but_back.png") {
			@Override
			public void fAction() {
				if(IS_CAN_WORK){
					// Clearing the flag first stops further touches from reaching the tool while
					// the vehicle leaves.
					IS_CAN_WORK = false;
					mToolY.fFreeTouch();
					
					mToolIsChosen = false;
					mToolY.fCloseTool();
					mVehicleY.fMoveRight();
				}
			}		
		};
		fAddView(but_right);
		but_right.fSetY(SizeY.DISPLAY_HEIGHT * 0.02f);
		// The right margin equals 2% of the display height, matching the home button's margin.
		but_right.fSetX(SizeY.DISPLAY_WIDTH - SizeY.DISPLAY_HEIGHT * 0.02f - but_right.fGetWidth());
		but_right.fSetMirrorScaleX(true);
		
		ViewButtonScaleY but_home = new ViewButtonScaleY("but_garage.png") {
			@Override
			public void fAction() {
				// The dryer sound is paused here because leaving the scene stops no animation that
				// would pause it.
				if(AudioY.mMediaAutodrying != null){
					if(AudioY.mMediaAutodrying.isPlaying()){
						AudioY.mMediaAutodrying.pause();
					}
				}
				
				mToolY.fFreeTouch();
				
				GameActivityY.fGetSceneManagerY().fSetScene(SceneManagerY.Scenes.CHOOSE_VEHICLE);
				GameActivityY.SELF.fShowInterstitional();
			}
			
		};
		fAddView(but_home);
		but_home.fSetXY(SizeY.DISPLAY_HEIGHT * 0.02f, SizeY.DISPLAY_HEIGHT * 0.02f);
		
		// The pickers are built hidden and added last.
		mChooseColorY = new ChooseColorY(this, mVehicleY);
		fAddView(mChooseColorY);
		
		mChooseStickerY = new ChooseStickerY(this, mVehicleY);
		fAddView(mChooseStickerY);
		
		mChooseDiskY = new ChooseDiskY(this, mVehicleY);
		fAddView(mChooseDiskY);
		
		
		// Starts only after every view exists, since updates touch the vehicle and the dryer.
		mVehicleY.fOnStart();
		fAnimatorRun();
	}
	

	
}
