package com.ElteTec.carwash;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * A full-screen group under all of its views, so it receives the touches that they leave. Its
 * animator drives the updates. A new scene hides the ad banner.
 */
public abstract class SceneY extends ViewGroupY {
	protected ValueAnimator mAnimator;
	protected float mPrevTimeUpdate;

	public SceneY(int pWidthPix, int pHeightPix) {
		super(pWidthPix, pHeightPix);
		fSelfAddOnScene();
		GameActivityY.fGetAdView().setVisibility(View.INVISIBLE);
	}

	@Override
	public void fUpdate(float pDeltaTime) {
	}

	/**
	 * Stops the animator and resets the time, so a restart runs from 0.
	 */
	public void fAnimatorStop() {
		if (mAnimator != null)
			mAnimator.cancel();
		mPrevTimeUpdate = 0;
	}

	public void fFinilize() {
		fAnimatorStop();
	}
}
