/*
 * Spins the loading image and, using the update deltas as a timer, fills the loading bar until its
 * accumulated time passes 0.99, then switches once to the stored target scene. The switch
 * finalizes and clears the current scene at once. Asset cleanup, view removal and construction of
 * the new scene are deferred to the handler.
 */
package com.ElteTec.SceneLoading;

import com.ElteTec.SceneChooseVehicle.SceneChooseVehicleY;
import com.ElteTec.SceneFinish.SceneFinishY;
import com.ElteTec.SceneMenu.SceneMenuY;
import com.ElteTec.ScenePainting.ScenePaintingY;
import com.ElteTec.SceneWashing.SceneWashingY;
import com.ElteTec.Scenes.SceneManagerY;
import com.ElteTec.VehicleWashing.VehicleWashingY;
import com.ElteTec.carwash.GameActivityY;
import com.ElteTec.carwash.ViewY;

public class ViewCenterY extends ViewY
{
    private SceneManagerY.Scenes mScene;
    /**
     * Cleared on the first switch, so fSetScene runs only once however many updates follow.
     */
    private boolean mIsMoving=true;
    private float mTime;
    private SceneLoadingY mSceneLoadingY;
    private VehicleWashingY mVehicleY;
    public ViewCenterY(SceneLoadingY aSceneLoadingY,SceneManagerY.Scenes aScene, VehicleWashingY aVehicleY,String aNameImage)
    {
        super(aNameImage, false);
        mSceneLoadingY=aSceneLoadingY;
        mScene=aScene;
        mVehicleY=aVehicleY;
    }

    @Override
    public void fUpdate(float aDeltaTime)
    {
        if(mIsMoving){
            // 360/24 is integer division giving 15, so each delta unit turns the image 15 degrees.
            setRotation(getRotation()+360/24 * aDeltaTime);
            mTime+=aDeltaTime;
            // The update that crosses 0.99 triggers the switch, so the bar keeps its last scale
            // below 0.99.
            if(mTime>0.99f){
                mIsMoving=false;
                fSetScene();
            }else{
                // mTime is used directly as scaleX, so an accumulated 0.5 fills half the strip.
                mSceneLoadingY.mMiddle.setScaleX(mTime);
            }
        }
    }



    private void fSetScene()
    {
        GameActivityY.fGetSceneManagerY().mEnumScene=mScene;
        //Kill Old
        if (GameActivityY.fGetSceneManagerY().mCurrentScene != null) {
            // The old scene is finalized and dropped now, before the posted task builds its
            // replacement.
            GameActivityY.fGetSceneManagerY().mCurrentScene.fFinilize();
            GameActivityY.fGetSceneManagerY().mCurrentScene = null;
        }

        //Start New
        GameActivityY.fGetHandlerY().post(new Runnable()
        {
            @Override
            public void run()
            {
                GameActivityY.fGetAssetManager().fClean();
                GameActivityY.fGetFrameLayout().removeAllViews();
                // A Scenes value with no case here leaves mCurrentScene null.
                switch (mScene)
                {
                    case MENU:
                        GameActivityY.fGetSceneManagerY().mCurrentScene = new SceneMenuY();
                        break;
                    case CHOOSE_VEHICLE:
                        GameActivityY.fGetSceneManagerY().mCurrentScene = new SceneChooseVehicleY();
                        break;
                    case WASHING:
                        GameActivityY.fGetSceneManagerY().mCurrentScene = new SceneWashingY();
                        break;
                    case PAINTING:
                        GameActivityY.fGetSceneManagerY().mCurrentScene = new ScenePaintingY(mVehicleY);
                        break;
                    case FINISH:
                        GameActivityY.fGetSceneManagerY().mCurrentScene = new SceneFinishY(mVehicleY);
                        break;
                }

            }
        });
    }
}
