/*
 * Builds the main menu: a background, a play button that resets the chooser index and moves to
 * vehicle choice, buttons that open a store page or a site, an exit button, and a conditional
 * YovoY view. The constructor shows the ad view and creates the views. It then creates and starts
 * a looping animator whose forward deltas go to fOnUpdate.
 */
package com.ElteTec.SceneMenu;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.ElteTec.SceneChooseVehicle.SceneChooseVehicleY;
import com.ElteTec.Scenes.SceneManagerY;
import com.ElteTec.carwash.GameActivityY;
import com.ElteTec.carwash.SceneY;
import com.ElteTec.carwash.SizeY;
import com.ElteTec.carwash.ViewButtonScaleY;
import com.ElteTec.carwash.ViewSingleY;
import com.ElteTec.yovic.LoadYovicY;
import com.ElteTec.yovic.ParseTaskY;
import com.ElteTec.yovic.YovoY;

public class SceneMenuY extends SceneY
{

    public SceneMenuY()
    {
        super(SizeY.DISPLAY_WIDTH, SizeY.DISPLAY_HEIGHT);
        // Made visible on entering the menu, as the loading scene also does.
        GameActivityY.fGetAdView().setVisibility(View.VISIBLE);
        fCreateViews();
        fAnimatorCreate();
        fAnimatorRun();


    }




    private void fAnimatorCreate()
    {
        // 150 units over 200 s, linear and repeated, which is 0.75 per second; only forward
        // deltas reach fOnUpdate.
        mAnimator =ValueAnimator.ofFloat(0f,150f);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animation)
            {
                float val=(float)animation.getAnimatedValue();
                // A smaller value means a new repeat has begun, so the baseline returns to 0 and
                // the next delta is measured from the start.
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
        // Stops any earlier run through fAnimatorStop before starting again.
        fAnimatorStop();
        mAnimator.start();
    }



    private void fCreateViews() {

        //Back
        ViewSingleY v = new ViewSingleY("menu_back.jpeg", false);
        fAddView(v);
        v.fSetXYCenter(SizeY.DISPLAY_WIDTH / 2, SizeY.DISPLAY_HEIGHT / 2);

        //Play
        ViewButtonScaleY menuButPlay = new ViewButtonScaleY("menu_but_play.png")
        {
            @Override
            public void fAction()
            {
                // Resets the static SceneChooseVehicleY.mCurrentItem to 0 before the switch.
                SceneChooseVehicleY.mCurrentItem=0;
                GameActivityY.SELF.fShowInterstitional();
                GameActivityY.fGetSceneManagerY().fSetScene(SceneManagerY.Scenes.CHOOSE_VEHICLE);
            }
        };
        fAddView(menuButPlay);
        menuButPlay.fSetXYCenter(SizeY.DISPLAY_WIDTH / 2, SizeY.DISPLAY_HEIGHT * 0.47f);

        //Rate
        ViewButtonScaleY menuButRate = new ViewButtonScaleY("menu_but_rate.png") {
            @Override
            public void fAction() {
                //Peform action on click
                try {
                    // Tries the store app's scheme first; if starting it throws, for example when
                    // no app handles that scheme, the same page is opened as a web address.
                    GameActivityY.SELF.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.carwash")));
                } catch (Exception e) {
                    GameActivityY.SELF.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.carwash")));
                }
            }
        };
        fAddView(menuButRate);
        menuButRate.fSetXY(SizeY.DISPLAY_WIDTH * 0.84f, SizeY.DISPLAY_HEIGHT * 0.28f);

        //Site
        ViewButtonScaleY menuButSite = new ViewButtonScaleY("menu_but_site.png")
        {
            @Override
            public void fAction()
            {
                GameActivityY.SELF.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("")));
            }
        };
        fAddView(menuButSite);
        menuButSite.fSetXY(SizeY.DISPLAY_WIDTH * 0.84f, SizeY.DISPLAY_HEIGHT * 0.02f);

        //Back
        ViewButtonScaleY menuExit = new ViewButtonScaleY("but_back.png")
        {
            @Override
            public void fAction()
            {
                // Ends the whole process at once, with no scene finalization first.
                System.exit(0);
            }
        };
        fAddView(menuExit);
        menuExit.fSetXY(SizeY.DISPLAY_HEIGHT * 0.02f, SizeY.DISPLAY_HEIGHT * 0.02f);

        fCheckingOnYovic();
    }

    public void fCheckingOnYovic(){
        // The outer test passes if any of the three parsed values is set, but a view is added only
        // when PNAME and ID are both non-null.
        if(ParseTaskY.PNAME!=null||ParseTaskY.EMPTY!=null||ParseTaskY.ID!=null){
            if(ParseTaskY.PNAME!=null&&ParseTaskY.ID!=null){

                // Both must differ: the text form of LoadYovicY.fLoadData() against ID, compared
                // exactly, and this app's package name against PNAME, ignoring case. For example,
                // a stored value equal to ID, or a matching package name, adds nothing.
                if(!String.valueOf(LoadYovicY.fLoadData()).equals(ParseTaskY.ID)&&!GameActivityY.SELF.getApplicationContext().getPackageName().equalsIgnoreCase(ParseTaskY.PNAME)){
                    // Placed at half the width and 0.121 of the height through SizeY's position
                    // helpers, with the menu passed in.
                    fAddView(new YovoY(SizeY.fGetCurrentPositionX(0.5f),SizeY.fGetCurrentPositionY(0.121f),SceneMenuY.this));
                }

            }
        }
    }
}
