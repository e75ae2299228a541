/*
 * Slides between vehicles on the choose-vehicle scene. fSetMoving checks the step, stores the new
 * index in the scene's static mCurrentItem, adds the next vehicle one screen width to the side and
 * starts the scene's animator. fUpdate then shifts the whole board until that vehicle is centred,
 * drops the old one and returns to STAND. Clicks count only in STAND.
 */
package com.ElteTec.SceneChooseVehicle;

import com.ElteTec.DataMangerVehicles.DataManagerVehiclesY;
import com.ElteTec.VehicleWashing.VehicleWashingY;
import com.ElteTec.carwash.SizeY;
import com.ElteTec.carwash.ViewGroupSingleY;

/**
 * Shows the vehicle that SceneChooseVehicleY.mCurrentItem names, and slides one vehicle to either
 * side on the scene's animator.
 */
public class VehiclesBoardY extends ViewGroupSingleY {
    public static final int VEHICLES_COUNT = DataManagerVehiclesY.DATA_ITEMS.length;

    public enum VehicleBoardState {
        STAND,
        MOVE_TO_LEFT,
        MOVE_TO_RIGHT
    }

    private SceneChooseVehicleY mSceneChooseVehicleY;
    private VehicleBoardState mState = VehicleBoardState.STAND;
    private VehicleWashingY mVehicleY;
    private VehicleWashingY mNextVehicleY;
    /**
     * One screen width per unit of deltaTime, so a slide lasts one unit.
     */
    private float mSpeed = SizeY.DISPLAY_WIDTH;

    public VehiclesBoardY(SceneChooseVehicleY aSceneChooseVehicleY) {
        mSceneChooseVehicleY = aSceneChooseVehicleY;
        mVehicleY = fAddVehicle(SceneChooseVehicleY.mCurrentItem, 0);
    }

    private VehicleWashingY fAddVehicle(int aItem, float aX) {
        VehicleWashingY vehicleY = new VehicleWashingY(aItem);
        fAddView(vehicleY);
        vehicleY.fSetXY(SizeY.DISPLAY_WIDTH * 0.5f + aX, SizeY.DISPLAY_HEIGHT * 0.55f);
        return vehicleY;
    }

    /**
     * MOVE_TO_LEFT goes to the vehicle before, MOVE_TO_RIGHT to the one after; nothing while the
     * board slides or at an end.
     */
    public void fSetMoving(VehicleBoardState aState) {
        // Any state but MOVE_TO_RIGHT steps back, STAND included.
        int step = aState == VehicleBoardState.MOVE_TO_RIGHT ? 1 : -1;
        int item = SceneChooseVehicleY.mCurrentItem + step;
        if (mState != VehicleBoardState.STAND || item < 0 || item >= VEHICLES_COUNT)
            return;
        SceneChooseVehicleY.mCurrentItem = item;
        mSceneChooseVehicleY.mLeftButtonY.fSetVisible(item != 0);
        mSceneChooseVehicleY.mRightButtonY.fSetVisible(item != VEHICLES_COUNT - 1);
        // For example, step 1 on a 1280-wide screen puts it at 640 + 1280 = 1920, just off the
        // right side.
        mNextVehicleY = fAddVehicle(item, step * SizeY.DISPLAY_WIDTH);
        mSceneChooseVehicleY.fBringFrontToFront();
        mState = aState;
        mSceneChooseVehicleY.fAnimatorRun();
    }

    public boolean fIsClickable() {
        return mState == VehicleBoardState.STAND;
    }

    @Override
    public void fUpdate(float aDeltaTime) {
        if (mState == VehicleBoardState.STAND)
            return;
        // Capping at the width keeps the equality check below exact. With width 1280, speed 1280
        // and dt 0.75, the steps are 960, then min(1920, 1280) = 1280.
        float distance = Math.min(Math.abs(fGetX()) + mSpeed * aDeltaTime, SizeY.DISPLAY_WIDTH);
        // Moving right shifts the board left, which brings the vehicle waiting on the right into
        // view.
        fSetX(mState == VehicleBoardState.MOVE_TO_RIGHT ? -distance : distance);
        if (distance == SizeY.DISPLAY_WIDTH) {
            fRemoveView(mVehicleY);
            mVehicleY = mNextVehicleY;
            // With the board back at 0, the new vehicle's own x must drop its side offset to stay
            // centred.
            mVehicleY.fSetX(SizeY.DISPLAY_WIDTH * 0.5f);
            fSetX(0);
            mState = VehicleBoardState.STAND;
        }
    }
}
