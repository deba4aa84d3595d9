package com.jalrebex.waimai.staffnew.ui.order.main.list.main;

import android.content.Intent;

import androidx.annotation.Nullable;

import java.util.Queue;

import activityresult.ActivityResultCallback;

/**
 * Advances the fragment's popup queue: after a popup dialog returns result 101 or 103, the next
 * queued popup is shown; any other result stops the chain.
 */
class PopupResultListener implements ActivityResultCallback {
    final Queue queue;
    final DeliveryOrderContainerFragment fragment;

    PopupResultListener(DeliveryOrderContainerFragment fragment, Queue queue) {
        this.fragment = fragment;
        this.queue = queue;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == 101 || resultCode == 103) {
            fragment.showPopupQueue(queue);
        }
    }
}
