/*
 * Builds the vehicle-selection screen, a full-display scene. Its constructor lays out a
 * background, a VehiclesBoardY, two side panels, left and right arrow buttons and a menu button,
 * then sets up the animator and raises the overlay views. The arrows tell the board to move, and
 * tapping the background starts washing only when the board reports it is clickable. The static
 * mCurrentItem decides which arrows are visible when the scene is created.
 */
package com.ElteTec.SceneChooseVehicle;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.ElteTec.Scenes.SceneManagerY;
import com.ElteTec.carwash.AudioY;
import com.ElteTec.carwash.GameActivityY;
import com.ElteTec.carwash.SceneY;
import com.ElteTec.carwash.SizeY;
import com.ElteTec.carwash.ViewButtonScaleY;
import com.ElteTec.carwash.ViewSingleY;
import com.ElteTec.carwash.ViewY;

public class SceneChooseVehicleY extends SceneY {
    private ViewY[] mViewsForBringingToFront;
    public ViewButtonScaleY mLeftButtonY, mRightButtonY;
    /**
     * Being static, it is shared by all instances and keeps its value when this scene is rebuilt;
     * fCreateViews reads it to set arrow visibility.
     */
    public static int mCurrentItem;
    public static int fGetCurrentFrame(){
        return mCurrentItem;
    }
    private VehiclesBoardY mVehiclesBoardY;

    public SceneChooseVehicleY() {
        super(SizeY.DISPLAY_WIDTH, SizeY.DISPLAY_HEIGHT);
        fCreateViews();
        fAnimatorCreate();
        fBringFrontToFront();
    }

    private void fAnimatorCreate() {
        // The value runs from 0 to 0.5 over 5 s. Only positive steps reach fOnUpdate, each
        // multiplied by 9; for example, a step from 0.10 to 0.12 passes 0.18. A full run starting
        // with mPrevTimeUpdate at 0 therefore passes a total of 4.5.
        mAnimator = ValueAnimator.ofFloat(0, 0.5f);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animationTime = (float) animation.getAnimatedValue();
                if (animationTime - mPrevTimeUpdate > 0) {
                    fOnUpdate((animationTime - mPrevTimeUpdate) * 9);
                    mPrevTimeUpdate = animationTime;
                }
            }
        });
        mAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        mAnimator.setDuration(5000);
    }

    public void fAnimatorRun() {
        // Calls the inherited fAnimatorStop before start, so each call begins a new run of the
        // value from 0.
        fAnimatorStop();
        mAnimator.start();
    }

    private void fCreateViews() {
        ViewSingleY vehiclesLeft = new ViewSingleY("choose_vehicle_left.png", false);
        ViewSingleY vehiclesRight = new ViewSingleY("choose_vehicle_right.png", false);

        final Bitmap leftRightBitmap = GameActivityY.fGetAssetManager().fGetBitmap("choose_vehicle_leftright.png", false);

        // Both arrows share one bitmap, and the left one is mirrored further down. Their actions
        // use mVehiclesBoardY, which is assigned later in this method, so they work only for taps
        // that arrive after construction.
        mLeftButtonY = new ViewButtonScaleY(leftRightBitmap) {
            @Override
            public void fAction() {
                mVehiclesBoardY.fSetMoving(VehiclesBoardY.VehicleBoardState.MOVE_TO_LEFT);
            }
        };
        // The left arrow is hidden at the first vehicle, and the right arrow is hidden at index
        // VEHICLES_COUNT - 1.
        mLeftButtonY.fSetVisible(mCurrentItem != 0);

        mRightButtonY = new ViewButtonScaleY(leftRightBitmap) {
            @Override
            public void fAction() {
                mVehiclesBoardY.fSetMoving(VehiclesBoardY.VehicleBoardState.MOVE_TO_RIGHT);
            }
        };
        mRightButtonY.fSetVisible(mCurrentItem != VehiclesBoardY.VEHICLES_COUNT - 1);

        ViewButtonScaleY menuButton = new ViewButtonScaleY("but_menu.png") {
            @Override
            public void fAction() {
                GameActivityY.fGetSceneManagerY().fSetScene(SceneManagerY.Scenes.MENU);
            }
        };

        mViewsForBringingToFront = new ViewY[5];
        mViewsForBringingToFront[0] = vehiclesLeft;
        mViewsForBringingToFront[1] = vehiclesRight;
        mViewsForBringingToFront[2] = mLeftButtonY;
        mViewsForBringingToFront[3] = mRightButtonY;
        mViewsForBringingToFront[4] = menuButton;

        ViewButtonScaleY background = new ViewButtonScaleY("choose_vehicle_center.png") {
            @Override
            protected void fActionTouchDown() {
            }
            @Override
            public void fAction() {
                // Touch-down is overridden with an empty body. A tap beeps and switches to WASHING
                // only while the board is clickable.
                if (mVehiclesBoardY.fIsClickable()) {
                    AudioY.fPlayEffect(AudioY.AU_BEEP);
                    GameActivityY.fGetSceneManagerY().fSetScene(SceneManagerY.Scenes.WASHING);
                }
            }
        };
        fAddView(background);
        background.fSetXYCenter(SizeY.DISPLAY_WIDTH * 0.5f, SizeY.DISPLAY_HEIGHT * 0.5f);

        mVehiclesBoardY = new VehiclesBoardY(this);
        fAddView(mVehiclesBoardY);

        fAddView(vehiclesLeft);
        // The panels bracket 640 scaled units on either side of the display centre. For example,
        // on a 1920-wide display where fGetCurrentSize(640) is 640, the left panel starts at 320
        // and the right panel ends at 1600.
        vehiclesLeft.fSetXY(SizeY.DISPLAY_WIDTH / 2 - SizeY.fGetCurrentSize(640.0f), 0);
        fAddView(vehiclesRight);
        vehiclesRight.fSetXY(SizeY.DISPLAY_WIDTH / 2 + SizeY.fGetCurrentSize(640.0f) - vehiclesRight.fGetWidth(), 0);
        fAddView(mLeftButtonY);
        mLeftButtonY.fSetYCenter(SizeY.DISPLAY_HEIGHT * 0.46f);
        // The horizontal margins are fractions of the display height, not the width. The right
        // arrow keeps the same 3% gap from the right edge.
        mLeftButtonY.fSetX(SizeY.DISPLAY_HEIGHT * 0.03f);
        mLeftButtonY.fSetMirrorScaleX(true);

        fAddView(mRightButtonY);
        mRightButtonY.fSetYCenter(SizeY.DISPLAY_HEIGHT * 0.46f);
        mRightButtonY.fSetX(SizeY.DISPLAY_WIDTH - SizeY.DISPLAY_HEIGHT * 0.03f - mRightButtonY.fGetWidth());

        fAddView(menuButton);
        menuButton.fSetXY(SizeY.DISPLAY_HEIGHT * 0.02f, SizeY.DISPLAY_HEIGHT * 0.02f);
    }

    public void fBringFrontToFront() {
        // Walks the five views collected in fCreateViews, so it must run after that method fills
        // the array, as the constructor does.
        for (ViewY view : mViewsForBringingToFront) {
            view.bringToFront();
        }
    }
}
