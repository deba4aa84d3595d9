/*
 * Integer codes 1 to 3 for the salary increase type, matching the three kinds listed on
 * OrderPackageBean's orderSalaryIncreaseType field.
 */
package com.jalrebex.waimai.staffnew.ui.other.map.send.entity;

public interface DispatchOrderConst {


    /**
     * 随单递增   // 独立
     */
    int Type_dispatch_order_salary_Increase_add = 1;
    /**
     * 区间 //倍增
     */
    int Type_dispatch_order_salary_Increase_multiple = 2;

    /**
     * 固定 //统一
     */
    int Type_dispatch_order_salary_Increase_unity = 3;
}
