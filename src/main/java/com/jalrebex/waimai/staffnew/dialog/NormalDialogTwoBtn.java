/*
 * Two-button dialog with a content message. Setters store the text before the dialog is shown, and
 * onCreateView applies it and sends both button clicks to onClick. The left button always
 * dismisses; the right button dismisses only while dismissOnRightClick is true, which lets the
 * caller keep the dialog open. Every dismissal ends in TwoButtonCallback.onDismissed, so a left
 * click reports onLeftClicked followed by onDismissed.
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

public class NormalDialogTwoBtn extends BaseDialogFragment {

  /**
   * Null or empty button texts keep the layout's default labels; the content is applied as given.
   */
  private String content, leftText, rightText;

  private TwoButtonCallback callback;
  private boolean dismissOnRightClick = true;
  private View.OnClickListener leftClickListener;
  private View.OnClickListener rightClickListener;

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.dialog_normal_two_btn, container, false);

    TextView tvContent = (TextView) findView(root, R.id.normal_tv_content);
    Button btnLeft = (Button) findView(root, R.id.normal_btn_left);
    Button btnRight = (Button) findView(root, R.id.normal_btn_right);

    setText2(tvContent, content);
    if (!TextUtils.isEmpty(leftText)) {
      setText2(btnLeft, leftText);
    }
    if (!TextUtils.isEmpty(rightText)) {
      setText2(btnRight, rightText);
    }

    setClickListener(btnLeft, this);
    setClickListener(btnRight, this);

    return root;
  }

  /**
   * The flag is read on each right click, so it can be changed even while the dialog is showing.
   */
  public void setDismissOnRightClick(boolean dismissOnRightClick) {
    this.dismissOnRightClick = dismissOnRightClick;
  }

  /**
   * The resource setters resolve the string immediately and return this, so calls chain, e.g. new
   * NormalDialogTwoBtn().setContentRes(a).setRightTextRes(b).
   */
  public NormalDialogTwoBtn setLeftTextRes(int leftTextRes) {
    this.leftText = getStringRes(leftTextRes);
    return this;
  }

  public NormalDialogTwoBtn setRightTextRes(int rightTextRes) {
    this.rightText = getStringRes(rightTextRes);
    return this;
  }

  public NormalDialogTwoBtn setContentRes(int contentRes) {
    this.content = getStringRes(contentRes);
    return this;
  }

  public NormalDialogTwoBtn setContent(String content) {
    this.content = content;
    return this;
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      // For each button the order is the raw click listener, then the callback, then the
      // dismissal.
      case R.id.normal_btn_left:
        if (leftClickListener != null) {
          leftClickListener.onClick(v);
        }
        if (callback != null) {
          callback.onLeftClicked();
        }
        dismiss();
        break;

      case R.id.normal_btn_right:
        if (rightClickListener != null) {
          rightClickListener.onClick(v);
        }
        if (callback != null) {
          callback.onRightClicked();
        }
        // With dismissOnRightClick false the dialog stays up, and onDismissed is not fired for
        // this click.
        if (dismissOnRightClick) {
          dismiss();
        }
        break;

      default:
        break;
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  @Override public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);

    if (callback != null) {
      callback.onDismissed();
    }
  }

  public NormalDialogTwoBtn setCallback(TwoButtonCallback callback) {
    this.callback = callback;
    return this;
  }

  public interface TwoButtonCallback {
    void onLeftClicked();

    void onRightClicked();

    void onDismissed();
  }

  /**
   * No-op implementation, so callers can subclass it and override only the events they need.
   */
  public static class EmptyTwoButtonCallback implements TwoButtonCallback {

    @Override
    public void onLeftClicked() {
    }

    @Override
    public void onRightClicked() {
    }

    @Override
    public void onDismissed() {

    }
  }
}
