/*
 * Shows the loading screen: a spinning ViewCenterY and a bar whose middle strip grows from the
 * left as the spinner's time advances, after which the spinner switches to the target scene. Views
 * are created before the animator starts, so mMiddle exists by the first update. The animator goes
 * from 0 to 150 over 200 s and passes only positive deltas to fOnUpdate.
 */
package com.ElteTec.SceneLoading;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.ElteTec.Scenes.SceneManagerY;
import com.ElteTec.VehicleWashing.VehicleWashingY;
import com.ElteTec.carwash.GameActivityY;
import com.ElteTec.carwash.SceneY;
import com.ElteTec.carwash.SizeY;
import com.ElteTec.carwash.ViewSingleY;

public class SceneLoadingY extends SceneY
{

    /**
     * Package-visible so that ViewCenterY can set its horizontal scale as the progress.
     */
    ViewSingleY mMiddle;
    public SceneLoadingY(SceneManagerY.Scenes aScene,VehicleWashingY aVehicleY)
    {
        super(SizeY.DISPLAY_WIDTH, SizeY.DISPLAY_HEIGHT);
        GameActivityY.fGetAdView().setVisibility(View.VISIBLE);
        fCreateViews(aScene, aVehicleY);
        fAnimatorCreate();
        fAnimatorRun();

    }




    private void fCreateViews(SceneManagerY.Scenes aScene,VehicleWashingY aVehicleY)
    {
        ViewCenterY vCenter=new ViewCenterY(this,aScene,aVehicleY,"awhish.png");
        fAddView(vCenter);
        vCenter.fSetXYCenter(SizeY.DISPLAY_WIDTH/2,SizeY.DISPLAY_HEIGHT*0.4f);

        mMiddle=new ViewSingleY("load_middle.png",false);
        fAddView(mMiddle);
        mMiddle.fSetXYCenter(SizeY.DISPLAY_WIDTH / 2 + SizeY.fGetCurrentSize(5f), SizeY.DISPLAY_HEIGHT * 0.68f);
        // With the pivot at the left edge and a scale of 0, the strip starts empty and widens to
        // the right as scaleX rises toward 1.
        mMiddle.setPivotX(0);
        mMiddle.setScaleX(0f);
        ViewSingleY vFront=new ViewSingleY("load_front.png",false);
        fAddView(vFront);
        vFront.fSetXYCenter(SizeY.DISPLAY_WIDTH / 2, SizeY.DISPLAY_HEIGHT * 0.68f);

    }





    private void fAnimatorCreate()
    {
        mAnimator =ValueAnimator.ofFloat(0f,150f);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animation)
            {
                float val=(float)animation.getAnimatedValue();
                if((val-mPrevTimeUpdate)>0f){
                    fOnUpdate(val - mPrevTimeUpdate);
                    mPrevTimeUpdate=val;
                }
            }
        });
        mAnimator.setInterpolator(new LinearInterpolator());
        // No repeat count is set, so unlike the finish and menu scenes this animator makes a
        // single pass.
        mAnimator.setDuration(200000);
    }

    public void fAnimatorRun(){
        fAnimatorStop();
        mAnimator.start();
    }
}
