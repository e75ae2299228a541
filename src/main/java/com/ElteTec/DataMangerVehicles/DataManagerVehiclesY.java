/*
 * Holds a fixed table of layout numbers for eleven vehicle kinds, one DataItemVehiclesY per kind,
 * which the static initializer builds once when the class is first loaded. Each entry is made by
 * chaining setters on a new item. The setters take either a two-component vector from
 * Vector2DY.fNewVector or a single scale, covering the body (case) centre, the wheel centres, a
 * common wheel scale, and the shadow position and scale. Callers read an entry by its integer
 * index through fGetDataItem, using the constants below as that index.
 */
package com.ElteTec.DataMangerVehicles;

import com.ElteTec.carwash.Vector2DY;

public class DataManagerVehiclesY {
    /**
     * These are indices into DATA_ITEMS, numbered 0 to 10 with one slot each in the eleven-element
     * array. Adding a kind means adding a constant, growing the array size and filling the new
     * slot in the static block.
     */
    public final static int SPORT_CAR = 0;
    public final static int POLICE = 1;
    public final static int AMBULANCE = 2;
    public final static int FIRE_FIGHTER_CAR = 3;
    public final static int TRUCK = 4;
    public final static int SUV = 5;
    public final static int BUS = 6;
    public final static int TANK = 7;
    public final static int TRACTOR = 8;
    public final static int CONCRETE_MIXER = 9;
    public final static int MOTORBIKE = 10;

    /**
     * The size of 11 matches the constants, and the static block fills every slot, so no entry is
     * null once the class is initialized.
     */
    public static DataItemVehiclesY[] DATA_ITEMS = new DataItemVehiclesY[11];

    /**
     * A plain array lookup with no range check, so an index below 0 or above 10 throws
     * ArrayIndexOutOfBoundsException instead of returning null. The parameter uses the same index
     * as the constants; for example, fGetDataItem(TANK) returns slot 7.
     */
    public static DataItemVehiclesY fGetDataItem(int currentFrame) {
        return DATA_ITEMS[currentFrame];
    }

    static {
        // Each block fills one slot with the same kind of setter chain, and the chain's result is
        // the item stored in the array. In every entry the case centre has x = 0 and a negative y,
        // ranging from -0.037 for the tank to -0.158 for the tractor.
        DATA_ITEMS[SPORT_CAR] = new DataItemVehiclesY()
                .fSetCaseCenterPosition(Vector2DY.fNewVector(0, -0.0535f))
                .fSetWheelBackLeftCenterPosition(Vector2DY.fNewVector(-0.33f, 0.23f))
                .fSetWheelBackRightCenterPosition(Vector2DY.fNewVector(0.08f, 0.24f))
                .fSetWheelLeftNearCenterPosition(Vector2DY.fNewVector(-0.48f, 0.06f))
                .fSetWheelLeftFurtherCenterPosition(Vector2DY.fNewVector(-0.36f, 0))
                .fSetWheelRightNearCenterPosition(Vector2DY.fNewVector(-0.06f, 0.06f))
                .fSetWheelRightFurtherCenterPosition(Vector2DY.fNewVector(0.08f, 0))
                .fSetWheelScale(0.95f)
                .fSetShadowPosition(Vector2DY.fNewVector(0, 0.495f))
                .fSetShadowScale(Vector2DY.fNewVector(1, 1.22f));

        // Like most road vehicles, this entry sets six wheel positions: two back wheels, plus a
        // near and a further wheel on the left and on the right. Each further wheel sits at a
        // smaller y than its near partner, here 0.13 against 0.21 and 0.2.
        DATA_ITEMS[POLICE] = new DataItemVehiclesY()
                .fSetCaseCenterPosition(Vector2DY.fNewVector(0, -0.097f))
                .fSetWheelBackLeftCenterPosition(Vector2DY.fNewVector(-0.29f, 0.25f))
                .fSetWheelBackRightCenterPosition(Vector2DY.fNewVector(0.14f, 0.25f))
                .fSetWheelLeftNearCenterPosition(Vector2DY.fNewVector(-0.464f, 0.21f))
                .fSetWheelLeftFurtherCenterPosition(Vector2DY.fNewVector(-0.364f, 0.13f))
                .fSetWheelRightNearCenterPosition(Vector2DY.fNewVector(0.005f, 0.2f))
                .fSetWheelRightFurtherCenterPosition(Vector2DY.fNewVector(0.094f, 0.13f))
                .fSetWheelScale(0.7f)
                .fSetShadowPosition(Vector2DY.fNewVector(0, 0.575f))
                .fSetShadowScale(Vector2DY.fNewVector(0.97f, 1.2f));

        DATA_ITEMS[AMBULANCE] = new DataItemVehiclesY()
                .fSetCaseCenterPosition(Vector2DY.fNewVector(0, -0.0857f))
                .fSetWheelBackLeftCenterPosition(Vector2DY.fNewVector(-0.345f, 0.2f))
                .fSetWheelBackRightCenterPosition(Vector2DY.fNewVector(0.12f, 0.22f))
                .fSetWheelLeftNearCenterPosition(Vector2DY.fNewVector(-0.52f, 0.174f))
                .fSetWheelLeftFurtherCenterPosition(Vector2DY.fNewVector(-0.39f, 0.105f))
                .fSetWheelRightNearCenterPosition(Vector2DY.fNewVector(-0.052f, 0.178f))
                .fSetWheelRightFurtherCenterPosition(Vector2DY.fNewVector(0.095f, 0.109f))
                .fSetWheelScale(0.74f)
                .fSetShadowPosition(Vector2DY.fNewVector(0, 0.56f))
                .fSetShadowScale(Vector2DY.fNewVector(0.98f, 1.17f));

        // Its wheel scale of 0.95 ties with the sport car as the largest in the table, and it
        // shares a shadow y of 0.632 with the truck.
        DATA_ITEMS[FIRE_FIGHTER_CAR] = new DataItemVehiclesY()
                .fSetCaseCenterPosition(Vector2DY.fNewVector(0, -0.124f))
                .fSetWheelBackLeftCenterPosition(Vector2DY.fNewVector(-0.32f , 0.21f))
                .fSetWheelBackRightCenterPosition(Vector2DY.fNewVector(0.11f , 0.2f))
                .fSetWheelLeftNearCenterPosition(Vector2DY.fNewVector(-0.49f , 0.195f))
                .fSetWheelLeftFurtherCenterPosition(Vector2DY.fNewVector(-0.35f , 0.13f))
                .fSetWheelRightNearCenterPosition(Vector2DY.fNewVector(-0.024f , 0.195f))
                .fSetWheelRightFurtherCenterPosition(Vector2DY.fNewVector(0.1f , 0.13f))
                .fSetWheelScale(0.95f)
                .fSetShadowPosition(Vector2DY.fNewVector(0, 0.632f))
                .fSetShadowScale(Vector2DY.fNewVector(0.97f, 1.18f));

        DATA_ITEMS[TRUCK] = new DataItemVehiclesY()
                .fSetCaseCenterPosition(Vector2DY.fNewVector(0, -0.118f))
                .fSetWheelBackLeftCenterPosition(Vector2DY.fNewVector(-0.245f , 0.16f))
                .fSetWheelBackRightCenterPosition(Vector2DY.fNewVector(0.09f , 0.16f))
                .fSetWheelLeftNearCenterPosition(Vector2DY.fNewVector(-0.436f , 0.19f))
                .fSetWheelLeftFurtherCenterPosition(Vector2DY.fNewVector(-0.333f , 0.12f))
                .fSetWheelRightNearCenterPosition(Vector2DY.fNewVector(-0.071f , 0.19f))
                .fSetWheelRightFurtherCenterPosition(Vector2DY.fNewVector(0.077f , 0.12f))
                .fSetWheelScale(0.93f)
                .fSetShadowPosition(Vector2DY.fNewVector(0, 0.632f))
                .fSetShadowScale(Vector2DY.fNewVector(0.99f, 1.2f));

        DATA_ITEMS[SUV] = new DataItemVehiclesY()
                .fSetCaseCenterPosition(Vector2DY.fNewVector(0, -0.077f))
                .fSetWheelBackLeftCenterPosition(Vector2DY.fNewVector(-0.31f , 0.23f))
                .fSetWheelBackRightCenterPosition(Vector2DY.fNewVector(0.08f , 0.23f))
                .fSetWheelLeftNearCenterPosition(Vector2DY.fNewVector(-0.5f , 0.13f))
                .fSetWheelLeftFurtherCenterPosition(Vector2DY.fNewVector(-0.335f , 0.07f))
                .fSetWheelRightNearCenterPosition(Vector2DY.fNewVector(-0.06f , 0.13f))
                .fSetWheelRightFurtherCenterPosition(Vector2DY.fNewVector(0.11f , 0.07f))
                .fSetWheelScale(0.87f)
                .fSetShadowPosition(Vector2DY.fNewVector(0, 0.564f))
                .fSetShadowScale(Vector2DY.fNewVector(1, 1.1f));

        DATA_ITEMS[BUS] = new DataItemVehiclesY()
                .fSetCaseCenterPosition(Vector2DY.fNewVector(0, -0.092f))
                .fSetWheelBackLeftCenterPosition(Vector2DY.fNewVector(-0.29f , 0.24f))
                .fSetWheelBackRightCenterPosition(Vector2DY.fNewVector(0.14f , 0.24f))
                .fSetWheelLeftNearCenterPosition(Vector2DY.fNewVector(-0.449f , 0.177f))
                .fSetWheelLeftFurtherCenterPosition(Vector2DY.fNewVector(-0.305f , 0.109f))
                .fSetWheelRightNearCenterPosition(Vector2DY.fNewVector(-0.007f , 0.177f))
                .fSetWheelRightFurtherCenterPosition(Vector2DY.fNewVector(0.125f , 0.104f))
                .fSetWheelScale(0.8f)
                .fSetShadowPosition(Vector2DY.fNewVector(0, 0.575f))
                .fSetShadowScale(Vector2DY.fNewVector(1, 1.2f));

        // Only the back wheels and the left-side near and further wheels are set; this entry never
        // calls the right-side wheel setters. Its shadow is one of only two moved off x = 0 (here
        // to -0.083), and its y scale of 3.8 is more than twice any other entry's.
        DATA_ITEMS[TANK] = new DataItemVehiclesY()
                .fSetCaseCenterPosition(Vector2DY.fNewVector(0, -0.037f))
                .fSetWheelBackLeftCenterPosition(Vector2DY.fNewVector(-0.29f , 0.34f))
                .fSetWheelBackRightCenterPosition(Vector2DY.fNewVector(0.14f , 0.34f))
                .fSetWheelLeftNearCenterPosition(Vector2DY.fNewVector(-0.549f , 0.167f))
                .fSetWheelLeftFurtherCenterPosition(Vector2DY.fNewVector(-0.447f , 0.034f))
                .fSetWheelScale(0.53f)
                .fSetShadowPosition(Vector2DY.fNewVector(-0.083f, 0.435f))
                .fSetShadowScale(Vector2DY.fNewVector(0.95f, 3.8f));

        // Both back-wheel setters receive the same vector (0.145, 0.16). The case centre y of
        // -0.158 is the lowest in the table, and the shadow y of 0.682 is the highest.
        DATA_ITEMS[TRACTOR] = new DataItemVehiclesY()
                .fSetCaseCenterPosition(Vector2DY.fNewVector(0, -0.158f))
                .fSetWheelBackLeftCenterPosition(Vector2DY.fNewVector(0.145f , 0.16f))
                .fSetWheelBackRightCenterPosition(Vector2DY.fNewVector(0.145f , 0.16f))
                .fSetWheelLeftNearCenterPosition(Vector2DY.fNewVector(-0.446f , 0.255f))
                .fSetWheelLeftFurtherCenterPosition(Vector2DY.fNewVector(-0.343f , 0.185f))
                .fSetWheelRightNearCenterPosition(Vector2DY.fNewVector(-0.111f , 0.255f))
                .fSetWheelRightFurtherCenterPosition(Vector2DY.fNewVector(0.037f , 0.185f))
                .fSetWheelScale(0.83f)
                .fSetShadowPosition(Vector2DY.fNewVector(0, 0.682f))
                .fSetShadowScale(Vector2DY.fNewVector(0.99f, 1.2f));

        // The only entry that also sets centre-near and centre-further wheels, for eight wheel
        // positions in total. Each centre wheel shares its y with the left and right wheels of its
        // row: 0.16 for near, 0.09 for further.
        DATA_ITEMS[CONCRETE_MIXER] = new DataItemVehiclesY()
                .fSetCaseCenterPosition(Vector2DY.fNewVector(0, -0.072f))
                .fSetWheelBackLeftCenterPosition(Vector2DY.fNewVector(-0.28f , 0.26f))
                .fSetWheelBackRightCenterPosition(Vector2DY.fNewVector(0.09f , 0.26f))
                .fSetWheelLeftNearCenterPosition(Vector2DY.fNewVector(-0.503f , 0.16f))
                .fSetWheelLeftFurtherCenterPosition(Vector2DY.fNewVector(-0.4f , 0.09f))
                .fSetWheelCenterNearCenterPosition(Vector2DY.fNewVector(-0.349f , 0.16f))
                .fSetWheelCenterFurtherCenterPosition(Vector2DY.fNewVector(-0.246f , 0.09f))
                .fSetWheelRightNearCenterPosition(Vector2DY.fNewVector(-0.021f , 0.16f))
                .fSetWheelRightFurtherCenterPosition(Vector2DY.fNewVector(0.127f , 0.09f))
                .fSetWheelScale(0.63f)
                .fSetShadowPosition(Vector2DY.fNewVector(0,0.522f))
                .fSetShadowScale(Vector2DY.fNewVector(0.99f, 1.4f));

        // Sets the two back wheels and one near wheel per side, with no further wheels. Its shadow
        // is moved to x = 0.03, and its scale of (0.89, 1) is the smallest in the table on both
        // axes.
        DATA_ITEMS[MOTORBIKE] = new DataItemVehiclesY()
                .fSetCaseCenterPosition(Vector2DY.fNewVector(0, -0.084f))
                .fSetWheelBackLeftCenterPosition(Vector2DY.fNewVector(-0.28f , 0.26f))
                .fSetWheelBackRightCenterPosition(Vector2DY.fNewVector(0.09f , 0.26f))
                .fSetWheelLeftNearCenterPosition(Vector2DY.fNewVector(-0.317f , 0.14f))
                .fSetWheelRightNearCenterPosition(Vector2DY.fNewVector(0.05f , 0.14f))
                .fSetWheelScale(0.63f)
                .fSetShadowPosition(Vector2DY.fNewVector(0.03f,0.577f))
                .fSetShadowScale(Vector2DY.fNewVector(0.89f, 1f));
    }
}
