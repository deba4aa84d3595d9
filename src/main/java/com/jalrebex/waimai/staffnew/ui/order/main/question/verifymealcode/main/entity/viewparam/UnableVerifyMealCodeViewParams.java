/*
 * Carries an OrderDeliveredModel as the screen parameter for the case where the meal code cannot
 * be verified, and moves it through an Android Parcel. writeToParcel lets the base class write its
 * data first and then appends the model, while the Parcel constructor and readFromParcel both
 * restore only the model field.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.main.entity.viewparam;

import android.os.Parcel;

import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.model.OrderDeliveredModel;
import com.valdavel.framework.base.entity.params.BaseViewParams;

/**
 * 无法验证取餐码的参数
 */
public class UnableVerifyMealCodeViewParams extends BaseViewParams {

    private OrderDeliveredModel orderDeliveredModel;


    /**
     * 无法验证取餐码的参数
     */
    public UnableVerifyMealCodeViewParams(OrderDeliveredModel orderDeliveredModel) {
        this.orderDeliveredModel = orderDeliveredModel;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    public OrderDeliveredModel getOrderDeliveredModel() {
        return orderDeliveredModel;
    }

    public void readFromParcel(Parcel in) {
        // Passing OrderDeliveredModel's class loader lets the Parcel find that type's CREATOR, and
        // a model written as null by writeParcelable comes back as null.
        orderDeliveredModel = in.readParcelable(OrderDeliveredModel.class.getClassLoader());
    }

    public void setOrderDeliveredModel(OrderDeliveredModel orderDeliveredModel) {
        this.orderDeliveredModel = orderDeliveredModel;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(orderDeliveredModel, flags);
    }

    /**
     * Android uses this to rebuild instances from a Parcel, and newArray only allocates an empty
     * array of the requested size.
     */
    public static final Creator<UnableVerifyMealCodeViewParams> CREATOR = new Creator<UnableVerifyMealCodeViewParams>() {
        @Override
        public UnableVerifyMealCodeViewParams createFromParcel(Parcel in) {
            return new UnableVerifyMealCodeViewParams(in);
        }

        @Override
        public UnableVerifyMealCodeViewParams[] newArray(int size) {
            return new UnableVerifyMealCodeViewParams[size];
        }
    };
    protected UnableVerifyMealCodeViewParams(Parcel in) {
        orderDeliveredModel = in.readParcelable(OrderDeliveredModel.class.getClassLoader());
    }

}
