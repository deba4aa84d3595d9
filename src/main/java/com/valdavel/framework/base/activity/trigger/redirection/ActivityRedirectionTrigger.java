/*
 * A view trigger that, when fired on a BaseView, sends that view elsewhere. It wraps a path and
 * params in an ActivityRedirectionModel and passes both to the view's navigator. Only the model
 * goes into the parcel and comes back out, so a restored trigger navigates to the same place.
 */
package com.valdavel.framework.base.activity.trigger.redirection;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.valdavel.framework.base.activity.trigger.AbsViewTrigger;
import com.valdavel.framework.base.entity.params.BaseViewParams;

import com.valdavel.framework.base.BaseView;
public class ActivityRedirectionTrigger extends AbsViewTrigger<ActivityRedirectionModel> {

    public ActivityRedirectionTrigger(@NonNull String nextViewPath, @NonNull BaseViewParams nextViewParams) {
        setModel(new ActivityRedirectionModel(nextViewPath, nextViewParams));
    }

    @Override
    public void trigger(@NonNull BaseView<?> viewAction) {
        // A trigger made with the no-argument constructor and never given a model does nothing
        // here.
        if (getModel() != null) {
            viewAction.getNavi().navigateWithParams(getModel().getNextViewPath(), getModel().getNextViewParams());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(model, i);
    }

    public ActivityRedirectionTrigger() {
    }

    public static final Parcelable.Creator<ActivityRedirectionTrigger> CREATOR = new Parcelable.Creator<ActivityRedirectionTrigger>() {
        @Override
        public ActivityRedirectionTrigger createFromParcel(Parcel parcel) {
            return new ActivityRedirectionTrigger(parcel);
        }

        @Override
        public ActivityRedirectionTrigger[] newArray(int i) {
            return new ActivityRedirectionTrigger[i];
        }
    };

    protected ActivityRedirectionTrigger(Parcel parcel){
        // Reads back the single model that writeToParcel wrote, using that model class's loader to
        // find its CREATOR.
        model = parcel.readParcelable(ActivityRedirectionModel.class.getClassLoader());
    }
}
