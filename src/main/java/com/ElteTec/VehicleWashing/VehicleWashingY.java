/*
 * Builds a vehicle as a group of views from its data item, around a body bitmap that the tools
 * draw into. fOnStart reads the current scene and sets the state. fUpdate then drives the vehicle
 * to the centre and, in the painting scene, holds it there for drying. After fMoveRight it drives
 * the vehicle off the right edge and hands this same instance to the next scene. fUseTool turns
 * screen points into body-bitmap points and either paints the body or clears one dirt layer; the
 * autowashing and autodrying links must be set before the states that use them.
 */
package com.ElteTec.VehicleWashing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import com.ElteTec.DataMangerVehicles.DataItemVehiclesY;
import com.ElteTec.DataMangerVehicles.DataManagerVehiclesY;
import com.ElteTec.ScenePainting.AutodryingY;
import com.ElteTec.SceneWashing.AutowashingY;
import com.ElteTec.SceneWashing.SceneWashingY;
import com.ElteTec.Scenes.SceneManagerY;
import com.ElteTec.carwash.AssetManagerY;
import com.ElteTec.carwash.GameActivityY;
import com.ElteTec.carwash.SizeY;
import com.ElteTec.carwash.ToolY;
import com.ElteTec.carwash.Vector2DY;
import com.ElteTec.carwash.ViewGroupSingleY;
import com.ElteTec.carwash.ViewSingleY;
import com.ElteTec.carwash.ViewY;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One vehicle, built from its DataItemVehiclesY: shadow, wheels and body, with a layer of dirt on the
 * body for each washing tool. Its x is its centre. The scene that starts it (fOnStart) says where it
 * goes: washing, then painting, then the finish, always this same instance.
 */
public class VehicleWashingY extends ViewGroupSingleY {
	public enum States {
		STAND,
		MOVE_TO_CENTER,
		DRYING,
		IN_CENTER,
		MOVE_TO_RIGHT,
		RIDE
	}

	/**
	 * Parallel to DIRTS: index i pairs a washing tool with its dirt image.
	 */
	private static final ToolY.Tools[] WASHING_TOOLS = {ToolY.Tools.WASHING_BRUSH, ToolY.Tools.WASHING_SPRAYER, ToolY.Tools.WASHING_WISP};
	private static final String[] DIRTS = {AssetManagerY.WASHING_DIRT_BRUSH, AssetManagerY.WASHING_DIRT_SPRAYER, AssetManagerY.WASHING_DIRT_WISP};
	private static final float DRYING_TIME = 2f;
	/**
	 * Degrees a unit of time.
	 */
	private static final float WHEEL_TURN = 360f;

	private float mSpeed = SizeY.DISPLAY_WIDTH * 0.5f;
	/**
	 * For example, a 1080-pixel-high screen gives 30 * 1.5 = 45 pixels.
	 */
	private float mToolRadius = SizeY.fGetCurrentSize(30f);
	private States mState = States.STAND;
	private SceneManagerY.Scenes mScene;
	private float mTime;

	/**
	 * Painted into through a Canvas, so it must be a mutable bitmap.
	 */
	private Bitmap mBody;
	private ViewSingleY mBodyView;
	private HashMap<ToolY.Tools, Bitmap> mDirts = new HashMap<ToolY.Tools, Bitmap>();
	private HashMap<ToolY.Tools, ViewSingleY> mDirtViews = new HashMap<ToolY.Tools, ViewSingleY>();
	/**
	 * Holds only the near wheels' disks, which turn and change image.
	 */
	private ArrayList<ViewSingleY> mDisks = new ArrayList<ViewSingleY>();
	/**
	 * Shared by every drawing; fCanvas sets its transfer mode before each use.
	 */
	private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int mColor;
	private int mSticker;

	private AutowashingY mAutowashing;
	private AutodryingY mAutodrying;

	public VehicleWashingY(int vehicle) {
		DataItemVehiclesY item = DataManagerVehiclesY.fGetDataItem(vehicle);
		mBody = GameActivityY.fGetAssetManager().fGetBitmapNoCashe(AssetManagerY.V_BACK_ + AssetManagerY.fGetNumPng(vehicle), true);

		// Added first, so the wheels and body lie over it.
		fAddPart(new ViewSingleY(AssetManagerY.SHADOW, false), item.mShadowPosition, item.mShadowScale.mX, item.mShadowScale.mY);

		String wheelBack = AssetManagerY.WHEEL_BACK;
		if (vehicle == DataManagerVehiclesY.CONCRETE_MIXER)
			wheelBack = AssetManagerY.WHEEL_BACK_CONCRETE_MIXER;
		else if (vehicle == DataManagerVehiclesY.SUV || vehicle == DataManagerVehiclesY.TRUCK)
			wheelBack = AssetManagerY.WHEEL_BACK_SUV_TRUCK;
		// Back and further wheels are added before the body, so it covers them. A null position
		// adds nothing.
		fAddWheel(wheelBack, item.mWheelBackLeftCenterPosition, item.mWheelScale);
		fAddWheel(wheelBack, item.mWheelBackRightCenterPosition, item.mWheelScale);
		fAddWheel(AssetManagerY.VEHICLE_DISK_FURTHER, item.mWheelLeftFurtherCenterPosition, item.mWheelScale);
		fAddWheel(AssetManagerY.VEHICLE_DISK_FURTHER, item.mWheelCenterFurtherCenterPosition, item.mWheelScale);
		fAddWheel(AssetManagerY.VEHICLE_DISK_FURTHER, item.mWheelRightFurtherCenterPosition, item.mWheelScale);

		mBodyView = fAddPart(new ViewSingleY(mBody), item.mCaseCenterPosition, 1, 1);
		// Each dirt image is stretched over the body and cut to its shape.
		for (int i = 0; i < WASHING_TOOLS.length; i++) {
			// Starts fully transparent, at the body's size.
			Bitmap dirt = Bitmap.createBitmap(mBody.getWidth(), mBody.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = fCanvas(dirt, PorterDuff.Mode.DST_IN);
			// Stretched from its own size to fill the whole bitmap.
			canvas.drawBitmap(GameActivityY.fGetAssetManager().fGetBitmap(DIRTS[i], false), null, new Rect(0, 0, dirt.getWidth(), dirt.getHeight()), null);
			// DST_IN keeps the dirt only where the body is opaque, so the dirt takes the body's
			// outline.
			canvas.drawBitmap(mBody, 0, 0, mPaint);
			mDirts.put(WASHING_TOOLS[i], dirt);
			// Same centre and scale as the body, stacked over it in tool order.
			mDirtViews.put(WASHING_TOOLS[i], fAddPart(new ViewSingleY(dirt), item.mCaseCenterPosition, 1, 1));
		}

		String disk = vehicle == DataManagerVehiclesY.TANK ? AssetManagerY.VEHICLE_DISK_TANK : AssetManagerY.VEHICLE_DISK_STANDART;
		String tire = AssetManagerY.VEHICLE_TIRE_ + AssetManagerY.fGetNumPng(vehicle);
		// Added after the body and dirt, so they draw in front.
		for (Vector2DY position : new Vector2DY[] {item.mWheelLeftNearCenterPosition, item.mWheelCenterNearCenterPosition, item.mWheelRightNearCenterPosition}) {
			fAddWheel(tire, position, item.mWheelScale);
			// fAddWheel returns null for a missing wheel; this check keeps nulls out of mDisks.
			if (position != null)
				mDisks.add(fAddWheel(disk, position, item.mWheelScale));
		}
	}

	private ViewSingleY fAddWheel(String image, Vector2DY position, float scale) {
		return position == null ? null : fAddPart(new ViewSingleY(image, false), position, scale, scale);
	}

	private ViewSingleY fAddPart(ViewSingleY view, Vector2DY position, float scaleX, float scaleY) {
		fAddView(view);
		// Positions are fractions of the body's size. For example, (0.5, 0.5) on a 400x200 body
		// centres the part at (200, 100) in the vehicle's coordinates.
		view.fSetXYCenter(position.mX * mBody.getWidth(), position.mY * mBody.getHeight());
		view.setScaleX(scaleX);
		view.setScaleY(scaleY);
		return view;
	}

	private Canvas fCanvas(Bitmap bitmap, PorterDuff.Mode mode) {
		// Each call replaces the mode for all later drawing with mPaint. A new Canvas draws
		// straight into the given bitmap.
		mPaint.setXfermode(new PorterDuffXfermode(mode));
		return new Canvas(bitmap);
	}

	/**
	 * Comes in from the left; in the finish it rides on the road at once.
	 */
	public void fOnStart() {
		mScene = GameActivityY.fGetSceneManagerY().mEnumScene;
		if (mScene == SceneManagerY.Scenes.FINISH) {
			fSetXY(SizeY.DISPLAY_WIDTH * 0.5f, SizeY.DISPLAY_HEIGHT * 0.65f);
			mState = States.RIDE;
		} else {
			// Starts off screen to the left and drives in.
			fSetXY(-mBody.getWidth(), SizeY.DISPLAY_HEIGHT * 0.55f);
			mState = States.MOVE_TO_CENTER;
		}
	}

	@Override
	public void fUpdate(float deltaTime) {
		switch (mState) {
		case MOVE_TO_CENTER:
			fTurnWheels(deltaTime);
			// Clamping at the centre lets the equality check below match exactly.
			fSetX(Math.min(fGetX() + mSpeed * deltaTime, SizeY.DISPLAY_WIDTH * 0.5f));
			if (fGetX() == SizeY.DISPLAY_WIDTH * 0.5f) {
				if (mScene == SceneManagerY.Scenes.PAINTING) {
					mState = States.DRYING;
					// In painting, the vehicle stands for DRYING_TIME with the autodrying
					// animation on.
					mAutodrying.fSetAnimationIsMoving(true);
				} else {
					mState = States.IN_CENTER;
					// In washing, the tools may work now.
					SceneWashingY.IS_CAN_WORK = true;
				}
			}
			break;
		case DRYING:
			mTime += deltaTime;
			if (mTime > DRYING_TIME) {
				mState = States.STAND;
				mAutodrying.fSetAnimationIsMoving(false);
				mAutodrying.fRunTo(AutodryingY.AutodryingStates.MOVE_TO_UNVISIBLE);
			}
			break;
		case MOVE_TO_RIGHT:
			fTurnWheels(deltaTime);
			fSetX(fGetX() + mSpeed * deltaTime);
			// getX is the body's screen position, so this waits until the body's left edge has
			// passed the right side of the screen.
			if (mBodyView.getX() > SizeY.DISPLAY_WIDTH) {
				mState = States.STAND;
				if (mScene == SceneManagerY.Scenes.WASHING) {
					// it has passed under the washers
					mAutowashing.fSetAnimationIsMoving(false);
					// Clears the dirt so the vehicle arrives clean in the painting scene.
					for (Bitmap dirt : mDirts.values())
						dirt.eraseColor(Color.TRANSPARENT);
					GameActivityY.fGetSceneManagerY().fSetScene(SceneManagerY.Scenes.PAINTING, this);
				} else {
					GameActivityY.fGetSceneManagerY().fSetScene(SceneManagerY.Scenes.FINISH, this);
				}
			}
			break;
		case RIDE:
			fTurnWheels(deltaTime);
			break;
		default:
			break;
		}
	}

	/**
	 * Turns WHEEL_TURN * deltaTime degrees per call; for example, deltaTime 0.02 turns each disk
	 * 7.2 degrees.
	 */
	private void fTurnWheels(float deltaTime) {
		for (ViewSingleY disk : mDisks)
			disk.setRotation(disk.getRotation() + WHEEL_TURN * deltaTime);
	}

	/**
	 * Works with the tool at the point (x, y) of the screen: a washing tool clears its own dirt,
	 * the brush paints, the sticker sticks. Nothing leaves the body's shape.
	 */
	public void fUseTool(ToolY.Tools tool, float x, float y) {
		// Turns the screen point into body-bitmap coordinates. This holds only while the body view
		// is unscaled.
		x -= mBodyView.getX();
		y -= mBodyView.getY();
		switch (tool) {
		case PAINTING_BRUSH:
			mPaint.setColor(mColor);
			// SRC_ATOP draws only over the body's opaque pixels.
			fCanvas(mBody, PorterDuff.Mode.SRC_ATOP).drawCircle(x, y, mToolRadius, mPaint);
			mBodyView.invalidate();
			break;
		case PAINTING_STICKER:
			Bitmap sticker = GameActivityY.fGetAssetManager().fGetBitmap(AssetManagerY.PAINTING_STICKER_ + AssetManagerY.fGetNumPng(mSticker), false);
			fCanvas(mBody, PorterDuff.Mode.SRC_ATOP).drawBitmap(sticker, x - sticker.getWidth() / 2f, y - sticker.getHeight() / 2f, mPaint);
			mBodyView.invalidate();
			break;
		default:
			// Any other tool is a washing tool here. CLEAR cuts a transparent circle in that
			// tool's own dirt, showing the body below.
			fCanvas(mDirts.get(tool), PorterDuff.Mode.CLEAR).drawCircle(x, y, mToolRadius, mPaint);
			mDirtViews.get(tool).invalidate();
			break;
		}
	}

	public void fSetColor(int color) {
		mColor = color;
	}

	public void fSetSticker(int sticker) {
		mSticker = sticker;
	}

	/**
	 * Every near disk gets the same image, and each keeps its rotation.
	 */
	public void fSetDisk(int disk) {
		for (ViewSingleY view : mDisks)
			view.fSetBitmap(GameActivityY.fGetAssetManager().fGetBitmap(AssetManagerY.VEHICLE_DISK_ + AssetManagerY.fGetNumPng(disk), false));
	}

	public void fSetState(States state) {
		mState = state;
	}

	public void fMoveRight() {
		mState = States.MOVE_TO_RIGHT;
	}

	public void fSetAutowashing(AutowashingY autowashing) {
		mAutowashing = autowashing;
	}

	public void fSetAutodryingY(AutodryingY autodrying) {
		mAutodrying = autodrying;
	}

	public void fSetHardWare() {
		// Gives each child view a hardware layer.
		for (ViewY view : mListViewY)
			view.setLayerType(LAYER_TYPE_HARDWARE, null);
	}
}
