package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for LoadSir's Transport: lets the caller bind a status view after it is created.
 */
public interface Transport {
    void order(Context context, View view);
}
