package com.jalrebex.waimai.staffnew.enumkey;

public @interface PaymentStatus {

    /**
     * Payment stages numbered from 0 to 5, in the order of the stage comments.
     */
    int UNPUBLISHED = 0;    //未发布

    int APPLY = 1;//1.申请中

    int PASS = 2;//2.同意

    int PUBLISHED = 3;  //发布

    int CONFIRMED = 4;  //已确认

    int PAID = 5; //结算
}
