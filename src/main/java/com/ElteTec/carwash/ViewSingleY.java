/*
 * A ViewY that only draws its bitmap; its update does nothing, so it never changes on its own.
 */
package com.ElteTec.carwash;

import android.graphics.Bitmap;

/**
 * A plain image.
 */
public class ViewSingleY extends ViewY {

	public ViewSingleY(String pImageName, boolean pIsMutable) {
		super(pImageName, pIsMutable);
	}

	public ViewSingleY(Bitmap pBitmap) {
		super(pBitmap);
	}

	@Override
	public void fUpdate(float pDeltaTime) {
	}
}
