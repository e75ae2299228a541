/*
 * Builds the end scene: scrolling background layers around the washed vehicle, a garage button
 * back to vehicle choice, and a looping animator whose forward deltas drive fOnUpdate. The
 * constructor stores the vehicle, creates the animator and then builds the views. The last step of
 * building the views starts the animator, so fAnimatorCreate must run before fCreateViews. Any
 * touch-down anywhere plays a beep.
 */
package com.ElteTec.SceneFinish;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.animation.LinearInterpolator;

import com.ElteTec.Scenes.SceneManagerY;
import com.ElteTec.VehicleWashing.VehicleWashingY;
import com.ElteTec.carwash.AudioY;
import com.ElteTec.carwash.GameActivityY;
import com.ElteTec.carwash.SceneY;
import com.ElteTec.carwash.SizeY;
import com.ElteTec.carwash.ViewButtonScaleY;

public class SceneFinishY extends SceneY
{


    public SceneFinishY(VehicleWashingY aVehicleY)
    {
        super(SizeY.DISPLAY_WIDTH, SizeY.DISPLAY_HEIGHT);
        // Stored before fCreateViews, which adds this vehicle as a layer and calls fSetHardWare
        // and fOnStart on it.
        mVehicleY=aVehicleY;
        fAnimatorCreate();
        fCreateViews();
    }



    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                AudioY.fPlayEffect(AudioY.AU_BEEP);
                break;
        }

        // Returning true consumes every event, including moves and ups that play nothing.
        return true;
    }

    private void fAnimatorCreate()
    {
        // Runs from 0 to 150 over 200000 ms, linearly, which is 0.75 units per second. A 16 ms
        // frame therefore passes a delta of about 0.012, and the run starts again after 200 s.
        mAnimator=ValueAnimator.ofFloat(0f,150f);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animation)
            {
                float val=(float)animation.getAnimatedValue();
                // Only forward progress is passed on. A repeated value sends no update; a smaller
                // one, from the next run, starts again from 0.
                if(val<mPrevTimeUpdate)mPrevTimeUpdate=0;
                if((val-mPrevTimeUpdate)>0f){
                    fOnUpdate(val - mPrevTimeUpdate);
                    mPrevTimeUpdate=val;
                }
            }
        });
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setDuration(200000);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
    }

    public void fAnimatorRun(){
        // Any earlier run is stopped before the restart, and the listener's reset for smaller
        // values catches the return to 0.
        fAnimatorStop();
        mAnimator.start();
    }


    public VehicleWashingY mVehicleY;


    /**
     * The add order follows the inline labels: sky, tree, upper grass, road, vehicle, lantern,
     * lower grass, home button, so the vehicle sits between road and lantern. Each layer is
     * positioned with fSetY only after fAddView.
     */
    private void fCreateViews()
    {
        //Sky
        MovingViewY vView=new MovingViewY("finish_sky.png", 2,-1, SizeY.DISPLAY_WIDTH / 24);
        fAddView(vView);
        vView.fSetY(0);

        //Tree
        vView=new MovingViewY("finish_tree.png", 2,SizeY.DISPLAY_WIDTH * 1.8f, SizeY.DISPLAY_WIDTH / 2);
        fAddView(vView);
        vView.fSetY(0);
        //Grass up
        vView=new MovingViewY("finish_grass_up.png", 2,-1, SizeY.DISPLAY_WIDTH / 2);
        fAddView(vView);
        vView.fSetY(SizeY.DISPLAY_HEIGHT * 0.56f);

        //Road
        vView=new MovingViewY("finish_road.png", 2,-1, SizeY.DISPLAY_WIDTH / 2);
        fAddView(vView);
        vView.fSetY(SizeY.DISPLAY_HEIGHT * 0.77f);

        fAddView(mVehicleY);
        mVehicleY.fSetHardWare();

        //Lantern
        vView=new MovingViewY("finish_lantern.png", 2,SizeY.DISPLAY_WIDTH * 1.1f, SizeY.DISPLAY_WIDTH / 2);
        fAddView(vView);
        vView.fSetY(SizeY.DISPLAY_HEIGHT * 0.05f);

        //Grass down
        vView=new MovingViewY("finish_grass_down.png", 2,-1, SizeY.DISPLAY_WIDTH / 2);
        fAddView(vView);
        vView.fSetY(SizeY.DISPLAY_HEIGHT * 0.85f);

        //Home
        ViewButtonScaleY vHome=new ViewButtonScaleY("but_garage.png")
        {
            @Override
            public void fAction()
            {
                // Switches to vehicle choice first, then asks for an interstitial; the menu's play
                // button does these in the reverse order.
                GameActivityY.fGetSceneManagerY().fSetScene(SceneManagerY.Scenes.CHOOSE_VEHICLE);
                GameActivityY.SELF.fShowInterstitional();
            }
        };
        fAddView(vHome);
        // Both offsets use the display height, so the margin is 2 percent of the height on each
        // axis.
        vHome.fSetXY(SizeY.DISPLAY_HEIGHT*0.02f,SizeY.DISPLAY_HEIGHT*0.02f);
        // Called after all the layers are added and before the animator starts.
        mVehicleY.fOnStart();

        // Starts the first run, which needs mAnimator from fAnimatorCreate; the constructor calls
        // that first.
        fAnimatorRun();
    }
}
