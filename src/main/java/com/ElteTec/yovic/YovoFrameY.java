/*
 * Shows one image loaded from an asset path and reports only touch-down to its subclass through
 * fActionDown; it consumes every touch event and does nothing per frame.
 */
package com.ElteTec.yovic;

import android.view.MotionEvent;

import com.ElteTec.carwash.ViewY;

public abstract class YovoFrameY extends ViewY {

    public YovoFrameY(String stringPath){
        super(stringPath,false);
    }
    @Override
    public boolean onTouchEvent(MotionEvent me) {
        switch(me.getAction()){
            case MotionEvent.ACTION_DOWN:
                fActionDown();
                break;
        }
        return true;
    }
    public abstract void fActionDown();

    @Override
    public void fUpdate(float deltaTime) {

    }
}
