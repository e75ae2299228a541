/*
 * Saves and reads a single game number in the activity's private preferences under one key;
 * reading returns -1 when nothing has been saved yet.
 */
package com.ElteTec.yovic;

import android.content.Context;
import android.content.SharedPreferences;

import com.ElteTec.carwash.GameActivityY;

public class LoadYovicY {
    private static final String NUM_GAME = "NumGame";
    private static SharedPreferences sPrefA;
    public static int fLoadData(){
        sPrefA = GameActivityY.SELF.getPreferences(Context.MODE_PRIVATE);
        return sPrefA.getInt(NUM_GAME,-1);
    }
    public static void fSaveData(int numGame){
        sPrefA = GameActivityY.SELF.getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sPrefA.edit();
        ed.putInt(NUM_GAME,numGame);
        // commit writes synchronously, and its success result is ignored.
        ed.commit();
    }
}
