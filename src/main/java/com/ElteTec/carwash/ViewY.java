/*
 * Each view keeps its own position and its parent's offset, and puts their sum into the android x
 * and y. Moving a parent therefore only means passing its children a new offset. Visibility
 * likewise combines a local flag with the parent's flag. Size is fixed at construction and becomes
 * the layout size when the view joins the frame layout.
 */
package com.ElteTec.carwash;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The base of every view: an android View that stands flat in GameActivityY's frame layout, at its
 * parent's offset plus its own position, and draws its bitmap, if it has one.
 */
public abstract class ViewY extends View {
	protected float mParentX;
	protected float mParentY;
	protected boolean mLocalVisible = true;
	protected boolean mParentVisible = true;
	/**
	 * Relative to the parent; the android x and y hold the screen value.
	 */
	private float mX;
	private float mY;
	private int mWidth;
	private int mHeight;
	private Bitmap mBitmap;

	public ViewY(int pWidthPix, int pHeightPix) {
		super(GameActivityY.SELF);
		mWidth = pWidthPix;
		mHeight = pHeightPix;
	}

	public ViewY(Bitmap pBitmap) {
		// Size comes from this first bitmap, so a later fSetBitmap keeps the same size.
		this(pBitmap.getWidth(), pBitmap.getHeight());
		mBitmap = pBitmap;
	}

	public ViewY(String pImageName, boolean pIsMutable) {
		this(GameActivityY.fGetAssetManager().fGetBitmap(pImageName, pIsMutable));
	}

	public abstract void fUpdate(float pDeltaTime);

	protected void fOnUpdate(float pDeltaTime) {
		fUpdate(pDeltaTime);
	}

	public void fSetBitmap(Bitmap pBitmap) {
		mBitmap = pBitmap;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Drawn unscaled at the view's corner; a view without a bitmap draws nothing of its own.
		if (mBitmap != null)
			canvas.drawBitmap(mBitmap, 0, 0, null);
	}

	/**
	 * Adds this view on top of the frame layout, unless it stands there already.
	 */
	public void fSelfAddOnScene() {
		if (getParent() == null)
			GameActivityY.fGetFrameLayout().addView(this, new FrameLayout.LayoutParams(mWidth, mHeight));
	}

	public void fSelfRemoveOnScene() {
		if (getParent() != null)
			GameActivityY.fGetFrameLayout().removeView(this);
	}

	public void fSetX(float pX) {
		mX = pX;
		// For example, parent offset 100 and pX 20 put the view at screen x 120.
		setX(mParentX + mX);
	}

	public void fSetY(float pY) {
		mY = pY;
		setY(mParentY + mY);
	}

	public float fGetX() {
		return mX;
	}

	public float fGetY() {
		return mY;
	}

	protected void fSetXParent(float pX) {
		mParentX = pX;
		setX(mParentX + mX);
	}

	protected void fSetYParent(float pY) {
		mParentY = pY;
		setY(mParentY + mY);
	}

	public void fSetXY(float pX, float pY) {
		fSetX(pX);
		fSetY(pY);
	}

	public void fSetXCenter(float pX) {
		// Uses the unscaled width, so a scaled view is centred by its image size.
		fSetX(pX - fGetWidth() / 2f);
	}

	public void fSetYCenter(float pY) {
		fSetY(pY - fGetHeight() / 2f);
	}

	public void fSetXYCenter(float pX, float pY) {
		fSetXCenter(pX);
		fSetYCenter(pY);
	}

	public int fGetWidth() {
		return mWidth;
	}

	public int fGetHeight() {
		return mHeight;
	}

	public float fGetCenterX() {
		return mX + fGetWidth() / 2f;
	}

	public void fSetVisible(boolean pVisible) {
		mLocalVisible = pVisible;
		// Shown only while both the view and its parent are visible.
		setVisibility(mLocalVisible && mParentVisible ? VISIBLE : INVISIBLE);
	}

	protected void fSetVisibleParent(boolean pVisible) {
		mParentVisible = pVisible;
		setVisibility(mLocalVisible && mParentVisible ? VISIBLE : INVISIBLE);
	}
}
