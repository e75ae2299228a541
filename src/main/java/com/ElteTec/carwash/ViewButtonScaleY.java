/*
 * A ViewY button. A press shrinks it and plays AU_BUT; a release restores its scale and runs
 * fAction.
 */
package com.ElteTec.carwash;

import android.graphics.Bitmap;
import android.view.MotionEvent;

/**
 * A button that shrinks while pressed and acts on release.
 */
public abstract class ViewButtonScaleY extends ViewY {
	private static final float PRESS_SCALE = 0.9f;

	/**
	 * -1 when mirrored; the press effect keeps the sign.
	 */
	private float mScaleX = 1;

	public ViewButtonScaleY(String pImageName) {
		super(pImageName, false);
	}

	public ViewButtonScaleY(Bitmap pBitmap) {
		super(pBitmap);
	}

	public abstract void fAction();

	protected void fActionTouchDown() {
		AudioY.fPlayEffect(AudioY.AU_BUT);
		// Multiplying keeps a mirrored button mirrored: -1 becomes -0.9.
		setScaleX(mScaleX * PRESS_SCALE);
		setScaleY(PRESS_SCALE);
	}

	public void fSetMirrorScaleX(boolean pIsMirror) {
		mScaleX = pIsMirror ? -1 : 1;
		setScaleX(mScaleX);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			fActionTouchDown();
			break;
		// Runs on any release after the press, wherever the finger is.
		case MotionEvent.ACTION_UP:
			setScaleX(mScaleX);
			setScaleY(1);
			fAction();
			break;
		case MotionEvent.ACTION_CANCEL:
			setScaleX(mScaleX);
			setScaleY(1);
			break;
		}
		// Consuming every event keeps the move and up events coming to this button.
		return true;
	}

	@Override
	public void fUpdate(float pDeltaTime) {
	}
}
