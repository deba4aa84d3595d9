/*
 * Base for parcelable request params, supplying describeContents as 0: no file descriptors.
 */
package com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.webview.entity;

import android.os.Parcelable;

public abstract class BaseProtocolParamsModel implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
