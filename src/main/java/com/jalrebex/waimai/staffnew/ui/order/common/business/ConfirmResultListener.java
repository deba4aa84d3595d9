/*
 * Turns a dialog's result callback into a bare confirmation signal; showConfirmDialog in
 * DeliveryOrderActions wraps its listener in one.
 */
package com.jalrebex.waimai.staffnew.ui.order.common.business;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.jalrebex.waimai.staffnew.widget.dialog.NormalPromptDialogFragment;

import java.util.function.Consumer;

import activityresult.ActivityResultCallback;

/**
 * Forwards true only for RESPONSE_POSITIVE. Every other result is ignored.
 */
class ConfirmResultListener implements ActivityResultCallback {
  /**
   * Declared raw, so the Consumer<Boolean> from showConfirmDialog is taken without a cast and
   * accept(true) compiles.
   */
  final Consumer consumer;

  ConfirmResultListener(Consumer consumer) {
    this.consumer = consumer;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    if (resultCode == NormalPromptDialogFragment.RESPONSE_POSITIVE) {
      consumer.accept(true);
    }
  }
}
