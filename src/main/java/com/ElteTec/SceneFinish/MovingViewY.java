package com.ElteTec.SceneFinish;

import com.ElteTec.carwash.ViewGroupSingleY;
import com.ElteTec.carwash.ViewSingleY;

/**
 * A band of copies of one image that moves left and wraps round. With x -1 the copies stand edge to
 * edge from the left; with another x the first stands at x and the rest follow x apart.
 */
public class MovingViewY extends ViewGroupSingleY
{
    private ViewSingleY[] mViews;
    private float mSpeed;
    private float mSpace;

    public MovingViewY(String aImage, int aCount, float aX, float aSpeed)
    {
        mSpeed = aSpeed;
        mViews = new ViewSingleY[aCount];
        for (int i = 0; i < aCount; i++)
        {
            mViews[i] = new ViewSingleY(aImage, false);
            fAddView(mViews[i]);
        }
        mSpace = aX == -1 ? mViews[0].fGetWidth() : aX;
        for (int i = 0; i < aCount; i++)
            mViews[i].fSetX(aX == -1 ? i * mSpace : (i + 1) * mSpace);
    }

    /**
     * A copy that has left the screen on the left goes behind the last one.
     */
    @Override
    public void fUpdate(float aDeltaTime)
    {
        for (ViewSingleY view : mViews)
        {
            float x = view.fGetX() - mSpeed * aDeltaTime;
            if (x + view.fGetWidth() < 0)
                x += mViews.length * mSpace;
            view.fSetX(x);
        }
    }
}
