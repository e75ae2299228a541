/*
 * Shows an animated, clickable banner that cycles three frames in the device language. Tapping any
 * frame opens the store page for the package named in ParseTaskY, saves the task ID, logs an
 * analytics event and hides the banner.
 */
package com.ElteTec.yovic;

import android.content.Intent;
import android.net.Uri;

import com.ElteTec.SceneMenu.SceneMenuY;
import com.ElteTec.carwash.AudioY;
import com.ElteTec.carwash.GameActivityY;
import com.ElteTec.carwash.ViewGroupY;

public class YovoY extends ViewGroupY {
    private SceneMenuY mSceneMenuY;
    private float mTime;
    private int mNumCounter;
    private YovoFrameY[] mFrames;
    public YovoY(float pX,float pY,SceneMenuY pSceneMenuY){
        fSetXYCenter(pX,pY);
        mSceneMenuY = pSceneMenuY;

        fCreateFrames();
    }

    @Override
    public void fUpdate(float deltaTime) {
        mTime+=deltaTime;
        // Once more than 0.15 s has built up, the timer is reset to zero and any overshoot is
        // dropped; the counter wraps 0, 1, 2, 0.
        if(mTime>0.15f){
            mTime=0.0f;
            mNumCounter++;
            mNumCounter%=mFrames.length;
            fSetNumber(mNumCounter);
        }

    }


    private void fCreateFrames(){
        String lang = fGetLanguage();
        // ISO3 codes name Russian "rus"; any other language falls back to "en", giving files such
        // as en0.png, en1.png and en2.png.
        if(lang.equalsIgnoreCase("ru")||lang.equalsIgnoreCase("rus"))lang="ru";
        else lang="en";
        mFrames = new YovoFrameY[3];
        for(int i=0;i<mFrames.length;i++){
            mFrames[i]  = new YovoFrameY(lang+String.valueOf(i)+".png") {
                    @Override
                    public void fActionDown() {
                        fDownResult();
                    }
            };
            fAddView(mFrames[i]);
            // The frame is centered after it is added, so it sits at the group's origin.
            mFrames[i].fSetXYCenter(0,0);
        }
    }

    public void fSetNumber(int number){
        // Shows exactly one frame; a number outside 0 to 2 hides all three.
        for(int i=0;i<mFrames.length;i++)mFrames[i].fSetVisible(i==number);
    }

    private String fGetLanguage(){
        return GameActivityY.SELF.getApplicationContext().
                getResources().
                getConfiguration().locale.getISO3Language();
    }
    private void fDownResult(){
        // Taps do nothing until a package name is set.
        if(ParseTaskY.PNAME!=null){
            AudioY.fPlayEffect(AudioY.AU_BUT);
            try {
                GameActivityY.SELF.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id="+ParseTaskY.PNAME)));
            } catch (Exception e) {
                // When the market: URI cannot be opened, for example because no store app is
                // installed, the web store URL is opened instead.
                GameActivityY.SELF.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id="+ParseTaskY.PNAME)));
            }
            LoadYovicY.fSaveData(Integer.valueOf(ParseTaskY.ID));
            GameActivityY.fFirebaseAnalyticsLogEvent("YOVO_CLICKED");
            // Hiding the group also stops its animation ticks, because hidden groups are not
            // updated.
            fSetVisible(false);
        }
    }
}
