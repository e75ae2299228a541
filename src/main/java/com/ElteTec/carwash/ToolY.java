package com.ElteTec.carwash;

import android.media.MediaPlayer;

import com.ElteTec.VehicleWashing.VehicleWashingY;

import java.util.HashMap;

/**
 * The tools of a scene. The shown tool follows the finger, its frames and looping sound run while
 * it is held, and it works on the vehicle at the touch plus its delta.
 */
public abstract class ToolY extends ViewGroupSingleY {
	public enum Tools {
		WASHING_BRUSH,
		WASHING_SPRAYER,
		WASHING_WISP,
		PAINTING_BRUSH,
		PAINTING_STICKER
	}

	protected HashMap<Tools, ToolItemY> mTools = new HashMap<Tools, ToolItemY>();
	private SceneWorkY mSceneWorkY;
	private VehicleWashingY mVehicleY;
	private Tools mCurrentTool;

	public ToolY(SceneWorkY scene, VehicleWashingY vehicleY) {
		mSceneWorkY = scene;
		mVehicleY = vehicleY;
		fCreateTools();
		fCloseTool();
	}

	protected abstract void fCreateTools();

	/**
	 * prefix + "0.png", prefix + "1.png", ... count names.
	 */
	protected String[] fGetStringArray(String prefix, int count) {
		String[] strings = new String[count];
		for (int i = 0; i < count; i++)
			strings[i] = prefix + AssetManagerY.fGetNumPng(i);
		return strings;
	}

	/**
	 * Brings the tool to its place at the bottom of the screen, ready for the touches.
	 */
	public void fShowTool(Tools tool) {
		fCloseTool();
		mCurrentTool = tool;
		mTools.get(tool).fSetVisible(true);
		fSetXY(SizeY.DISPLAY_WIDTH * 0.8f, SizeY.DISPLAY_HEIGHT * 0.95f);
		mSceneWorkY.mToolIsChosen = true;
	}

	public void fCloseTool() {
		fFreeTouch();
		mCurrentTool = null;
		for (ToolItemY item : mTools.values())
			item.fSetVisible(false);
	}

	/**
	 * Stops the tool's frames and sound.
	 */
	public void fFreeTouch() {
		if (mCurrentTool != null) {
			mTools.get(mCurrentTool).fSetAnimationIsMoving(false);
			MediaPlayer sound = fGetSound();
			if (sound != null && sound.isPlaying())
				sound.pause();
		}
	}

	/**
	 * delta: from the touch to the working point; null takes the tool's own.
	 */
	public void fActionDown(float x, float y, Vector2DY delta) {
		mTools.get(mCurrentTool).fSetAnimationIsMoving(true);
		MediaPlayer sound = fGetSound();
		if (sound != null && !sound.isPlaying() && AudioY.mSoundIsTurnedOn)
			sound.start();
		fSetXY(x, y);
		fUse(x, y, delta);
	}

	/**
	 * A sticker sticks once a touch, on the down.
	 */
	public void fActionMove(float x, float y, Vector2DY delta) {
		fSetXY(x, y);
		if (mCurrentTool != Tools.PAINTING_STICKER)
			fUse(x, y, delta);
	}

	public void fActionUp(float x, float y, Vector2DY delta) {
		fFreeTouch();
	}

	private void fUse(float x, float y, Vector2DY delta) {
		if (delta == null)
			delta = mTools.get(mCurrentTool).fGetDelta();
		mVehicleY.fUseTool(mCurrentTool, x + delta.mX, y + delta.mY);
	}

	private MediaPlayer fGetSound() {
		switch (mCurrentTool) {
		case WASHING_BRUSH:
			return AudioY.mMediaWashingBrush;
		case WASHING_WISP:
			return AudioY.mMediaWashingWisp;
		case PAINTING_BRUSH:
			return AudioY.mMediaPaintingBrush;
		case PAINTING_STICKER:
			return AudioY.mMediaPaintingSticker;
		default:
			return null;
		}
	}
}
