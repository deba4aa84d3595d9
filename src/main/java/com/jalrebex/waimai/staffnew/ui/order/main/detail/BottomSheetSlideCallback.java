/*
 * Turns bottom-sheet slide progress into an integer state code and forwards it, with the raw
 * offset, to the listener given at construction. State-change callbacks are ignored.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetSlideCallback extends BottomSheetBehavior.BottomSheetCallback { //弹框移动变化处理类
    private final int minState = 0;
    private final int maxState = 1;
    private final SlideListener listener;

    public BottomSheetSlideCallback(SlideListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        // An offset at or below zero gives 4, an offset exactly equal to maxState (1.0) gives 3,
        // and anything between gives 1. For example, 0.5 gives 1.
        int state = slideOffset <= 0 ? 4 :
                slideOffset == maxState ? 3 : 1;
        this.listener.dispatchSlide(state, slideOffset);
    }


    public interface SlideListener {
        void dispatchSlide(@NonNull int state, @NonNull float slideOffset);
    }
}
