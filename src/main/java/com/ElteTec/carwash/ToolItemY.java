package com.ElteTec.carwash;

/**
 * One tool: its image and the frames that it cycles while it works. Its size is its image's.
 */
public class ToolItemY extends ViewGroupY {
	private static final float FRAME_TIME = 0.1f;

	private ViewSingleY mBackView;
	private ViewSingleY[] mAnimationViews;
	/**
	 * From the touch to the point where the tool works.
	 */
	private Vector2DY mDelta = new Vector2DY(0, 0);
	private boolean mIsMoving;
	private float mTime;
	private int mNumFrame;

	public ToolItemY(String back, String[] frames) {
		mBackView = new ViewSingleY(back, false);
		fAddView(mBackView);
		mAnimationViews = new ViewSingleY[frames == null ? 0 : frames.length];
		for (int i = 0; i < mAnimationViews.length; i++) {
			mAnimationViews[i] = new ViewSingleY(frames[i], false);
			fAddView(mAnimationViews[i]);
		}
	}

	public ViewSingleY fGetBackView() {
		return mBackView;
	}

	public ViewSingleY[] fGetAnimationViews() {
		return mAnimationViews;
	}

	public Vector2DY fGetDelta() {
		return mDelta;
	}

	public void fSetDelta(Vector2DY delta) {
		mDelta = delta;
	}

	/**
	 * Frames show, one at a time, only while moving.
	 */
	public void fSetAnimationIsMoving(boolean isMoving) {
		mIsMoving = isMoving;
		fShowFrame();
	}

	private void fShowFrame() {
		for (int i = 0; i < mAnimationViews.length; i++)
			mAnimationViews[i].fSetVisible(mIsMoving && i == mNumFrame);
	}

	@Override
	public void fUpdate(float deltaTime) {
		if (mIsMoving && mAnimationViews.length > 0) {
			mTime += deltaTime;
			if (mTime > FRAME_TIME) {
				mTime = 0;
				mNumFrame = (mNumFrame + 1) % mAnimationViews.length;
				fShowFrame();
			}
		}
	}

	@Override
	public int fGetWidth() {
		return mBackView.fGetWidth();
	}

	@Override
	public int fGetHeight() {
		return mBackView.fGetHeight();
	}
}
