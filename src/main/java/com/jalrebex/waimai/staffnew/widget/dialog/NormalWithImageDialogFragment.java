/*
 * Shows a dialog fragment with a title, description, optional image and one button, all passed as
 * fragment arguments. getInstance packs them into a Bundle. onCreateView inflates the layout and
 * binds the views through ButterKnife, onViewCreated copies the arguments into those views, and
 * onStart sizes the window. A button click goes to the registered ConfirmListener together with
 * the fragment, and the fragment does not dismiss itself on click.
 */
package com.jalrebex.waimai.staffnew.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdavel.framework.base.dialogfragment.BaseDialogFragment;
import com.jalrebex.waimai.staffnew.R;
import com.ixrotix.panda.android.lib.tool.DensityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class NormalWithImageDialogFragment extends BaseDialogFragment {

    /**
     * Bundle keys: getInstance writes each one and fillView reads it back, so both sides must use
     * the same constant.
     */
    private static String PARAMS_TITLE="params_title";
    private static String PARAMS_DESC="params_desc";
    private static String PARAMS_IMAGE_RESID="params_image_resId";
    private static String PARAMS_BTN_CONTENT="params_btn_content";
    /**
     * Kept only as a field, not in the arguments, so it is null again after the fragment is
     * recreated, and the button then does nothing.
     */
    private ConfirmListener onConfirmListener;

    /**
     * Assigned by ButterKnife.bind in onCreateView and null before that call.
     */
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.iv_icon)
    ImageView mIcon;
    @BindView(R.id.tv_desc)
    TextView mDesc;
    @BindView(R.id.tv_btn)
    TextView mBtn;

    /**
     * Arguments go through setArguments so they survive fragment recreation. Pass 0 as imageResId
     * to hide the icon; for example, getInstance(t, d, 0, b) shows no image.
     */
    public static NormalWithImageDialogFragment getInstance(String title, String desc, int imageResId, String btnContent){
        Bundle args = new Bundle();
        args.putString(PARAMS_TITLE, title);
        args.putString(PARAMS_DESC, desc);
        args.putInt(PARAMS_IMAGE_RESID, imageResId);
        args.putString(PARAMS_BTN_CONTENT, btnContent);
        NormalWithImageDialogFragment fragment = new NormalWithImageDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_title_desc_with_image, container, false);
        // Binding must happen here because onViewCreated writes to the bound views.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // With no arguments there is nothing to fill in, so the dialog closes itself at once.
        if (args != null){
            fillView(args);
        }else{
            dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null){
            // Width comes from DensityUtils.dpToPxWithContext with 280 and height wraps content. This is set in onStart
            // because the dialog window exists by then.
            dialog.getWindow().setLayout(DensityUtils.dpToPxWithContext(getContext(), 280.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void fillView(Bundle args) {
        mTitle.setText(args.getString(PARAMS_TITLE));
        mDesc.setText(args.getString(PARAMS_DESC));
        int imageResId = args.getInt(PARAMS_IMAGE_RESID);
        // Zero means no image. The resource is set only for a non-zero id, and for zero the icon
        // is GONE, so it takes no space in the layout.
        if (imageResId != 0){
            mIcon.setImageResource(args.getInt(PARAMS_IMAGE_RESID));
        }
        mIcon.setVisibility(imageResId == 0 ? View.GONE : View.VISIBLE);
        mBtn.setText(args.getString(PARAMS_BTN_CONTENT));
        // The fragment is the click handler, and onClick tells the button apart by its id.
        mBtn.setOnClickListener(this);
    }

    /**
     * Gets the clicked fragment, so the handler can dismiss it.
     */
    public interface ConfirmListener{
        void onClick(DialogFragment dialog);
    }

    /**
     * Returns this so the call can be chained after getInstance.
     */
    public NormalWithImageDialogFragment setOnConfirmListener(ConfirmListener listener){
        onConfirmListener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_btn){
            if (onConfirmListener != null){
                onConfirmListener.onClick(this);
            }
        }
        // Reports every click that reaches this method to the Sensors analytics SDK, not only
        // clicks on the button.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
