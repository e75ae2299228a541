/*
 * A mutable pair of floats; fNewVector only calls the constructor.
 */
package com.ElteTec.carwash;

public class Vector2DY {
	public float mX;
	public float mY;

	public Vector2DY(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public static Vector2DY fNewVector(float pX, float pY) {
		return new Vector2DY(pX, pY);
	}
}
