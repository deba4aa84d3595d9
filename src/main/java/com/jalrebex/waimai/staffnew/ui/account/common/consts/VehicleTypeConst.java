/*
 * Integer codes for the vehicle types MOTO, CAR, BIKE and WALK, numbered 0 to 3.
 */
package com.jalrebex.waimai.staffnew.ui.account.common.consts;

public @interface VehicleTypeConst {
    int MOTO = 0;
    int CAR = 1;
    int BIKE = 2;
    int WALK = 3;
}
