package com.ElteTec.carwash;

import android.util.DisplayMetrics;

/**
 * The screen size, and the scale from the 1280x720 art to it. The scale follows the height, so a
 * wider screen shows more at the sides.
 */
public class SizeY {
	private static final float ART_HEIGHT = 720f;

	public static int DISPLAY_WIDTH;
	public static int DISPLAY_HEIGHT;
	private static float mScale;

	public static void fInit() {
		DisplayMetrics metrics = GameActivityY.SELF.getResources().getDisplayMetrics();
		DISPLAY_WIDTH = metrics.widthPixels;
		DISPLAY_HEIGHT = metrics.heightPixels;
		mScale = DISPLAY_HEIGHT / ART_HEIGHT;
	}

	public static int fGetCurrentSize(int size) {
		return Math.round(size * mScale);
	}

	public static float fGetCurrentSize(float size) {
		return size * mScale;
	}

	/**
	 * A fraction of the screen's width, e.g. 0.5 is its centre.
	 */
	public static float fGetCurrentPositionX(float part) {
		return DISPLAY_WIDTH * part;
	}

	public static float fGetCurrentPositionY(float part) {
		return DISPLAY_HEIGHT * part;
	}
}
