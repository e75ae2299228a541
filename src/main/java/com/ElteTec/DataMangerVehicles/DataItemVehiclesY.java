/*
 * Holds the layout of one vehicle: where its body, shadow and wheels sit, and how they scale.
 * VehicleWashingY reads it when it builds the vehicle. Each setter stores its value and returns
 * the same instance, so a whole item can be built in one chained expression.
 */
package com.ElteTec.DataMangerVehicles;

import com.ElteTec.carwash.Vector2DY;

/**
 * One vehicle's layout: positions are fractions of its body's width and height from the vehicle's
 * centre. A position that is never set stays null: that vehicle has no part there.
 */
public class DataItemVehiclesY {
    /**
     * Places the body and every dirt layer. It is read without a null check, so each item must set
     * it.
     */
    public Vector2DY mCaseCenterPosition;
    /**
     * The back wheels use the back-wheel image picked for the vehicle type and are added under the
     * body.
     */
    public Vector2DY mWheelBackLeftCenterPosition;
    public Vector2DY mWheelBackRightCenterPosition;
    /**
     * A near wheel gets a tire and a disk over the body; further wheels are added under the body.
     */
    public Vector2DY mWheelLeftNearCenterPosition;
    public Vector2DY mWheelLeftFurtherCenterPosition;
    public Vector2DY mWheelCenterNearCenterPosition;
    public Vector2DY mWheelCenterFurtherCenterPosition;
    public Vector2DY mWheelRightNearCenterPosition;
    public Vector2DY mWheelRightFurtherCenterPosition;
    /**
     * One scale for both axes of every wheel; an item that never sets it leaves 0.
     */
    public float mWheelScale;
    public Vector2DY mShadowPosition;
    /**
     * mX scales the shadow across and mY scales it down. Like the shadow's position, it is read
     * without a null check.
     */
    public Vector2DY mShadowScale;

    public DataItemVehiclesY fSetCaseCenterPosition(Vector2DY position) {
        mCaseCenterPosition = position;
        return this;
    }

    public DataItemVehiclesY fSetWheelBackLeftCenterPosition(Vector2DY position) {
        mWheelBackLeftCenterPosition = position;
        return this;
    }

    public DataItemVehiclesY fSetWheelBackRightCenterPosition(Vector2DY position) {
        mWheelBackRightCenterPosition = position;
        return this;
    }

    public DataItemVehiclesY fSetWheelLeftNearCenterPosition(Vector2DY position) {
        mWheelLeftNearCenterPosition = position;
        return this;
    }

    public DataItemVehiclesY fSetWheelLeftFurtherCenterPosition(Vector2DY position) {
        mWheelLeftFurtherCenterPosition = position;
        return this;
    }

    public DataItemVehiclesY fSetWheelCenterNearCenterPosition(Vector2DY position) {
        mWheelCenterNearCenterPosition = position;
        return this;
    }

    public DataItemVehiclesY fSetWheelCenterFurtherCenterPosition(Vector2DY position) {
        mWheelCenterFurtherCenterPosition = position;
        return this;
    }

    public DataItemVehiclesY fSetWheelRightNearCenterPosition(Vector2DY position) {
        mWheelRightNearCenterPosition = position;
        return this;
    }

    public DataItemVehiclesY fSetWheelRightFurtherCenterPosition(Vector2DY position) {
        mWheelRightFurtherCenterPosition = position;
        return this;
    }

    public DataItemVehiclesY fSetWheelScale(float scale) {
        mWheelScale = scale;
        return this;
    }

    public DataItemVehiclesY fSetShadowPosition(Vector2DY position) {
        mShadowPosition = position;
        return this;
    }

    public DataItemVehiclesY fSetShadowScale(Vector2DY scale) {
        mShadowScale = scale;
        return this;
    }
}
