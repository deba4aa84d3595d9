package com.jalrebex.waimai.staffnew.enumkey;

/**
 * 交通工具
 */

public @interface VehicleType {
    /**
     * Vehicle kinds from 0 to 3. They are plain ints, so any other value matches none of them.
     */
    int MOTO = 0; //摩托车
    int CAR = 1;//汽车
    int BIKE = 2;//自行车
    int WALK = 3;//步行
}
