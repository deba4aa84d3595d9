/*
 * Single-button confirmation dialog built on BaseDialogFragment. Content and button text are set
 * before showing, and onCreateView binds them to the layout and routes the button click to this
 * class's onClick. A click runs the optional click listener, then the callback's onConfirmed, then
 * dismisses when allowed. That dismissal also fires onDismissed, so one confirm reaches the
 * callback twice.
 */
package com.jalrebex.waimai.staffnew.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jalrebex.waimai.staffnew.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class NormalDialogOneBtn extends BaseDialogFragment {

  private String content, buttonText;

  private boolean inflated = false;
  private boolean buttonEnabled = true;
  private boolean dismissOnClick = true;

  private OneButtonCallback callback;
  private View.OnClickListener clickListener;

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.dialog_normal_one_btn, container, false);

    TextView tvContent = (TextView) findView(root, R.id.normal_tv_content);
    Button btnConfirm = (Button) findView(root, R.id.normal_btn);

    setText2(tvContent, content);

    // An empty button text leaves the layout's own label in place.
    if (!TextUtils.isEmpty(buttonText)) {
      setText2(btnConfirm, buttonText);
    }
    setClickListener(btnConfirm, this);

    inflated = true;
    return root;
  }

  /**
   * Resolves the string at call time and returns this for chaining.
   */
  public NormalDialogOneBtn setContentRes(int contentRes) {
    this.content = getStringRes(contentRes);
    return this;
  }

  @Override public void onClick(View v) {
    // Clicks are ignored unless they come from the confirm button and buttonEnabled is set; the
    // analytics tracking below still runs for every click.
    if (v.getId() == R.id.normal_btn && buttonEnabled) {
      if (clickListener != null) {
        clickListener.onClick(v);
      }

      if (callback != null) {
        callback.onConfirmed();
      }

      if (dismissOnClick) {
        dismiss();
      }
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  /**
   * Fires for any dismissal, not only the one triggered by the button.
   */
  @Override public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);

    if (callback != null) {
      callback.onDismissed();
    }
  }

  public interface OneButtonCallback {
    void onConfirmed();

    void onDismissed();
  }
}
