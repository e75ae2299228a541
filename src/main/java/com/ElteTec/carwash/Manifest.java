/*
 * Holds the app's custom permission name as a string constant.
 */
package com.ElteTec.carwash;

public final class Manifest
{
    public static final class permission
    {
        public static final String C2D_MESSAGE="com.ElteTec.carwash.permission.C2D_MESSAGE";
    }
}
