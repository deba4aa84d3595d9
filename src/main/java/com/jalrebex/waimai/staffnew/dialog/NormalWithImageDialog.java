/*
 * Dialog with a title, a description, an optional icon and one button, all passed through
 * newInstance into the arguments bundle. onCreateView inflates the layout and binds the view
 * fields with ButterKnife. onViewCreated copies the arguments into those views, and onStart fixes
 * the window width. The button only forwards to the ImageDialogClickListener with this fragment;
 * the dialog never dismisses itself on click, so the listener decides when to close it.
 */
package com.jalrebex.waimai.staffnew.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrebex.waimai.staffnew.R;
import com.ixrotix.panda.android.lib.tool.DensityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class NormalWithImageDialog extends BaseDialogFragment {

  /**
   * Bundle keys shared by newInstance and bindArguments; both must use the same constants.
   */
  private static String titleKey = "params_title";
  private static String descKey = "params_desc";
  private static String imageResIdKey = "params_image_resId";
  private static String btnContentKey = "params_btn_content";

  private ImageDialogClickListener callback;

  /**
   * Assigned by the ButterKnife binding in onCreateView and null before that, so bindArguments
   * must run afterwards.
   */
  @BindView(R.id.tv_title)
  TextView mTitle;
  @BindView(R.id.tv_desc)
  TextView mDesc;
  @BindView(R.id.iv_icon)
  ImageView mIcon;
  @BindView(R.id.tv_btn)
  TextView mBtn;


  public static NormalWithImageDialog newInstance(String title, String desc, int image, String btnContent) {
    Bundle args = new Bundle();
    args.putString(titleKey, title);
    args.putString(descKey, desc);
    args.putInt(imageResIdKey, image);
    args.putString(btnContentKey, btnContent);

    NormalWithImageDialog fragment = new NormalWithImageDialog();
    fragment.setArguments(args);

    return fragment;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.dialog_title_desc_with_image, container, false);
    ButterKnife.bind(this, root);

    return root;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Without arguments there is nothing to show, so the dialog closes instead of displaying empty
    // views.
    Bundle args = getArguments();
    if (args != null) {
      bindArguments(args);
    } else {
      dismiss();
    }
  }


  @Override
  public void onStart() {
    super.onStart();

    // Width is 280dp converted to pixels for the current density, e.g. 840px at density 3.0;
    // height wraps the content.
    Dialog dialog = getDialog();
    if (dialog != null && dialog.getWindow() != null) {
      dialog.getWindow().setLayout(DensityUtils.dpToPxWithContext(getContext(), 280f), WindowManager.LayoutParams.WRAP_CONTENT);
    }
  }

  private void bindArguments(Bundle arguments) {
    mTitle.setText(arguments.getString(titleKey));
    mDesc.setText(arguments.getString(descKey));
    // An id of 0, which getInt also returns when the key is missing, means no image:
    // setImageResource is skipped and the icon is hidden.
    int imageResId = arguments.getInt(imageResIdKey);
    if (imageResId != 0) {
      mIcon.setImageResource(arguments.getInt(imageResIdKey));
    }
    mIcon.setVisibility(imageResId == 0 ? View.GONE : View.VISIBLE);
    mBtn.setText(arguments.getString(btnContentKey));

    // The button routes to this fragment's onClick and is registered only once the arguments are
    // bound.
    mBtn.setOnClickListener(this);
  }

  public NormalWithImageDialog setCallback(ImageDialogClickListener callback) {
    this.callback = callback;
    return this;
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_btn:
        if (callback != null) {
          callback.onClick(this);
        }

        break;
      default:
        break;
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  public interface ImageDialogClickListener {
    void onClick(DialogFragment dialogFragment);
  }
}
