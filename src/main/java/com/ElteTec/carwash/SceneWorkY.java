package com.ElteTec.carwash;

/**
 * The base of the scenes where a tool works on the vehicle.
 */
public abstract class SceneWorkY extends SceneY {
	public boolean mToolIsChosen;

	public SceneWorkY(int pWidthPix, int pHeightPix) {
		super(pWidthPix, pHeightPix);
	}

	public abstract void fAnimatorRun();
}
