/*
 * Adapts a dialog's result callback to a Consumer and always passes the fixed value 7, ignoring
 * the request code, result code and intent.
 */
package com.jalrebex.waimai.staffnew.ui.order.common.business;

import android.content.Intent;

import androidx.annotation.Nullable;

import java.util.function.Consumer;

import activityresult.ActivityResultCallback;

class CodeSevenResultListener implements ActivityResultCallback {
  final Consumer consumer;

  CodeSevenResultListener(Consumer consumer) {
    this.consumer = consumer;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    consumer.accept(7);
  }
}
