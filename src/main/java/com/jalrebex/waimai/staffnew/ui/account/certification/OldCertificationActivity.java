/*
 * Shows a certification form and submits it through CertificationViewModel. The form holds names,
 * ID number, address, vehicle type, registration number, ID card images and bank fields. bindData
 * observes three LiveData streams: a loaded certification is drawn by renderCertification, a
 * submit result redirects to a result screen, and a picked image is written into the grid slot at
 * selectedIndex. Tapping a slot records its index and opens a photo picker. The uri prepared
 * before launch is kept in pendingImageUri and saved with the instance state, so onResultReceived
 * can still use it after the activity is recreated. The certification status decides the status
 * banner, whether fields are editable, and whether the bottom button submits or dials the service
 * phone.
 */
package com.jalrebex.waimai.staffnew.ui.account.certification;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixrotix.panda.android.lib.tool.IntentUtils;
import com.ixrotix.panda.android.lib.tool.ListUtils;
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore;
import com.jalrebex.waimai.staffnew.ui.account.bank.main.entity.BankConfigBean;
import com.jalrebex.waimai.staffnew.ui.account.bank.main.provider.BankInputProviderFactory;
import com.jalrebex.waimai.staffnew.ui.account.bank.main.provider.BankInputProvider;
import com.jalrebex.waimai.staffnew.ui.account.certification.entity.CertificationBean;
import com.jalrebex.waimai.staffnew.ui.account.certification.entity.CertificationViewParams;
import com.jalrebex.waimai.staffnew.ui.account.certification.entity.OptionModel;
import com.jalrebex.waimai.staffnew.ui.earning.result.entity.SubmitResultViewParams;
import com.jalrebex.waimai.staffnew.widget.dialog.entity.NormalPromptDialogViewParams;
import com.jalrebex.waimai.staffnew.widget.view.TopTextBottomEditView;
import com.jalrebex.waimai.staffnew.widget.view.TopbarLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity;
import com.valdavel.framework.base.activity.trigger.redirection.ActivityRedirectionTrigger;
import com.valdavel.framework.base.interceptor.result.entity.ActivityResultModel;
import com.valdavel.framework.common.function.PickerDialogHelper;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import certification.CertificationValidator;

import app.res.ColorRes2;
import app.res.DrawableIds;
import app.res.ViewIds;
import app.res.DrawableRes2;
import app.res.LayoutIds;
import app.res.StringResources;

@Route(path = "/app/ui/account/certification/OldCertificationActivity")
public class OldCertificationActivity extends BaseAnalyticsActivity<CertificationViewParams, CertificationViewModel> implements OnItemClickListener {

    // Certification status values
    private static final int STATUS_CERTIFING = 0;
    /**
     * Only this status locks the form: renderCertification disables the fields, makes ID card taps
     * do nothing and turns the bottom button into a dial action.
     */
    private static final int STATUS_CERTIFED = 1;
    private static final int STATUS_FAILED = 2;
    /**
     * This status hides the status banner entirely instead of styling it.
     */
    private static final int STATUS_INIT = 3;

    public TopbarLayout topbar;
    public LinearLayout statusLayout;
    public ImageView statusIcon;
    public TextView statusText;
    public TopTextBottomEditView firstNameEdit;
    public TopTextBottomEditView lastNameEdit;
    public TopTextBottomEditView idNumberEdit;
    public EditText addressEdit;
    public TopTextBottomEditView vehicleTypeEdit;
    public TopTextBottomEditView registrationNumberEdit;
    public TextView bottomButton;
    public RecyclerView idCardRecycler;
    public ImageView addPhotoButton;
    /**
     * Rebuilt on each render; holds the root views of bankInfoProviders in the same order.
     */
    LinearLayout bankInfoContainer;

    /**
     * Grid position of the slot tapped last; onIdCardImageReady writes the picked image there. It
     * starts at 0, so an image arriving before any tap lands in the first slot.
     */
    private int selectedIndex = 0;
    private IDCardImageAdapter idCardAdapter;

    private OptionsPickerView cityPicker;
    private CertificationValidator validator;

    /**
     * One provider per bank config. It is cleared and refilled together with bankInfoContainer,
     * and on submit each provider is validated and its params are merged.
     */
    private List<BankInputProvider> bankInfoProviders = new ArrayList<>();
    /**
     * Set by the picker callback before launch or from a result intent, and saved in
     * onSaveInstanceState so a recreated activity can still finish handling the result.
     */
    private Uri pendingImageUri;

    /**
     * The vehicle type is a picker trigger rather than a text field, so only its clickability is
     * toggled. INVISIBLE keeps the add button's layout space when it is disabled.
     */
    private void setFieldsEnabled(boolean enabled) {
        firstNameEdit.setEditTextEnable(enabled);
        lastNameEdit.setEditTextEnable(enabled);
        idNumberEdit.setEditTextEnable(enabled);
        vehicleTypeEdit.setClickable(enabled);
        registrationNumberEdit.setEditTextEnable(enabled);
        bottomButton.setEnabled(enabled);
        addPhotoButton.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
    }

    private void openImagePicker() {
        // The two request codes passed here are the ones onResultReceived matches: 10004 uses the
        // stored pendingImageUri and 10003 uses the result intent's data.
        PickerDialogHelper.showPhotoPicker(this, 10003, 10004, this::setPendingImageUri);
    }

    private void initCityPicker() {
        // The custom layout is wired by setupPickerView, and the content view is used as the decor
        // view so the picker is drawn over this activity's content.
        cityPicker = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> onCityPicked(options1, option2, options3, v))
                .setLayoutRes(LayoutIds.pickerview_choose_city, this::setupPickerView)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        // onCityPicked looks up getOptions() with the index of getOptionValues(), so both lists
        // must keep the same order.
        cityPicker.setPicker(getViewModel().getOptionValues());
    }

    private void setPendingImageUri(Uri uri) {
        pendingImageUri = uri;
    }

    @Override
    public void onCreateFirstCall(@Nullable Bundle savedInstanceState) {
        super.onCreateFirstCall(savedInstanceState);
        // Restores the uri saved below; on a first launch there is no bundle and it stays null.
        if (savedInstanceState != null) {
            pendingImageUri = savedInstanceState.getParcelable("pendingImageUri");
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("pendingImageUri", pendingImageUri);
    }

    private void onCityPicked(int options1, int option2, int options3, View v) {
        // Only the first-level index is used; the second and third options are ignored.
        OptionModel option = getViewModel().getOptions().get(options1);
        getViewModel().updateSelectedOption(option);
        updateRegistrationVisibility(option.getKey());
        vehicleTypeEdit.setEditText(option.getValue());
    }

    @Override
    public String getScreenName() {
        return "\u8ba4\u8bc1\u4fe1\u606f\u9875";
    }

    @Override
    public int getViewCode() {
        return 20014;
    }

    @Override
    protected void onResultReceived(@NonNull ActivityResultModel activityResultModel) {
        // The 10004 branch needs the uri stored before launch. If the activity was recreated and
        // nothing was restored, the result is dropped.
        if (activityResultModel.getResultCode() == Activity.RESULT_OK && activityResultModel.getRequestCode() == 10004
                && pendingImageUri != null) {
            // This uses the uri stored before the picker was launched, kept across a recreation.
            getViewModel().handleImageUri(pendingImageUri);
        } else if (activityResultModel.getResultCode() == Activity.RESULT_OK && activityResultModel.getRequestCode() == 10003
                && activityResultModel.getResultIntent() != null) {
            // The 10003 branch takes the uri from the returned intent and also stores it as the
            // pending uri.
            pendingImageUri = activityResultModel.getResultIntent().getData();
            getViewModel().handleImageUri(pendingImageUri);
        }
    }

    @Override
    public int getContentViewResId() {
        return LayoutIds.activity_certification;
    }

    @Override
    protected Class<CertificationViewModel> getViewModelClass() {
        return CertificationViewModel.class;
    }

    @Override
    public void showTitleBar(@NonNull Bundle bundle) {
        topbar = findView(ViewIds.topbar);
        topbar.setTitle(getString(StringResources.string_certification));
        topbar.getTobarRightImg().setImageResource(DrawableRes2.icon_customer_service);
        topbar.setTobarRightImgGone();
    }

    @Override
    public void bindData(@NonNull Bundle bundle) {
        // Observers are attached before loadCertification starts the load, and each one is tied to
        // this activity's lifecycle.
        getViewModel().getCertificationLiveData().observe(this, this::renderCertification);
        getViewModel().getSubmitLiveData().observe(this, this::onSubmitResult);
        getViewModel().getImageUriLiveData().observe(this, this::onIdCardImageReady);
        getViewModel().loadCertification();
    }

    @Override
    public void initAdapter(@NonNull Bundle bundle) {
        // Relies on idCardRecycler having been found in initView. The grid has two columns, so the
        // two fixed slots sit side by side.
        idCardAdapter = new IDCardImageAdapter(LayoutIds.item_rv_id_card_upload, getViewModel().getImages());
        idCardRecycler.setAdapter(idCardAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        idCardRecycler.setLayoutManager(gridLayoutManager);
        idCardAdapter.notifyDataSetChanged();
        // renderCertification replaces this listener with a no-op once the status is certified.
        idCardAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Stores the tapped position so onIdCardImageReady knows which slot the picked image
        // belongs to.
        selectedIndex = position;
        openImagePicker();
    }

    @Override
    public void initListener(@NonNull Bundle bundle) {
        // Clicks on these views go to onViewClick. In the certified state the bottom button's
        // listener is later replaced by updateBottomButton.
        setClickListenersById(ViewIds.ll_certification_status_layout,
                ViewIds.tev_vehicle_type, ViewIds.tv_bottom_btn, ViewIds.common_iv_topbar_right, ViewIds.iv_add_upload_photo_btn);
    }

    @Override
    public void initVariable(@NonNull Bundle bundle) {
        // Built after the view model is available, because the validator reads from it when the
        // form is submitted.
        validator = new CertificationValidator(this, getViewModel());
        getViewModel().initDefaultData();
    }

    @Override
    public void initView(@NonNull Bundle bundle) {
        statusLayout = findView(ViewIds.ll_certification_status_layout);
        statusIcon = findView(ViewIds.iv_certification_status_icon);
        statusText = findView(ViewIds.tv_certification);
        firstNameEdit = findView(ViewIds.tev_first_name);
        lastNameEdit = findView(ViewIds.tev_last_name);
        idNumberEdit = findView(ViewIds.tev_id_num);
        addressEdit = findView(ViewIds.et_address);
        vehicleTypeEdit = findView(ViewIds.tev_vehicle_type);
        registrationNumberEdit = findView(ViewIds.tev_registration_num);
        bottomButton = findView(ViewIds.tv_bottom_btn);
        idCardRecycler = findView(ViewIds.rv_photo_of_id_card);
        addPhotoButton = findView(ViewIds.iv_add_upload_photo_btn);
        bankInfoContainer = findView(ViewIds.ll_bank_info_container);
        initCityPicker();
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == ViewIds.ll_certification_status_layout) {
            // A tap on the banner only shows something for a failed certification, where a dialog
            // shows the decline reason.
            if (getViewModel().getCertificationLiveData().getValue() != null && getViewModel().getCertificationLiveData().getValue().getStatus() == STATUS_FAILED) {
                NormalPromptDialogViewParams params = new NormalPromptDialogViewParams(getString(StringResources.string_failure_reason),
                        getViewModel().getCertificationLiveData().getValue().getDeclineReason());
                params.setPositiveBtnText(getString(StringResources.str_know));
                getNavi().showDialog("/app/widget/dialog/NormalPromptDialogFragment", params);
            }
        } else if (view.getId() == ViewIds.tev_vehicle_type) {
            // The null check covers a tap before initView has built the picker.
            if (cityPicker != null) {
                cityPicker.show();
            }
        } else if (view.getId() == ViewIds.tv_bottom_btn) {
            // Nothing is submitted until a certification has loaded; the validator fills the
            // loaded bean itself with the form values.
            if (getViewModel().getCertificationLiveData().getValue() != null) {
                submitCertification(getViewModel().getCertificationLiveData().getValue());
            }
        } else if (view.getId() == ViewIds.common_iv_topbar_right) {
            // 点击右上角客服管家
            IntentUtils.dial(this, GlobalConfigStore.Companion.getInstance().getServicePhone());
        } else if (view.getId() == ViewIds.iv_add_upload_photo_btn) {
            // A new slot changes the list size, so the whole adapter is refreshed instead of a
            // single item.
            getViewModel().addImageSlot();
            idCardAdapter.notifyDataSetChanged();
        }
    }

    /**
     * For any status outside the four handled ones, the text is cleared but the banner's
     * visibility and style are left as they were.
     */
    private void updateStatusView(int status, int contractStatus) {
        String statusStr;
        switch (status) {
            case STATUS_FAILED:
                statusLayout.setBackgroundResource(DrawableIds.shape_bg_pink_trans_radius_8);
                statusIcon.setImageResource(DrawableRes2.icon_frown);
                statusText.setTextColor(getResources().getColor(ColorRes2.color_FF3B30));
                statusStr = getString(StringResources.certification_failure_desc);
                statusLayout.setVisibility(View.VISIBLE);
                break;
            case STATUS_CERTIFED:
                statusLayout.setBackgroundResource(DrawableIds.shape_bg_green_trans_radius_8);
                statusIcon.setImageResource(DrawableRes2.icon_success_green);
                statusText.setTextColor(getResources().getColor(ColorRes2.c_00CD98));
                // A contract status of 1 selects the combined text; any other value shows the
                // certified-only text.
                statusStr = contractStatus == 1 ? getString(StringResources.certification_certifed_and_contract_pass_desc) : getString(StringResources.certification_certifed_desc);
                statusLayout.setVisibility(View.VISIBLE);
                // The right icon that showTitleBar hides is shown only in the certified state.
                topbar.setTobarRightImgVisible();
                break;
            case STATUS_CERTIFING:
                statusLayout.setBackgroundResource(DrawableIds.shape_bg_blue_trans_radius_8);
                statusIcon.setImageResource(DrawableRes2.icon_clock_blue);
                statusText.setTextColor(getResources().getColor(ColorRes2.c_299AF6));
                statusStr = getString(StringResources.certification_certifing_desc);
                statusLayout.setVisibility(View.VISIBLE);
                break;
            case STATUS_INIT:
                statusLayout.setVisibility(View.GONE);
                statusStr = "";
                break;
            default:
                statusStr = "";
                break;
        }
        statusText.setText(statusStr);
    }


    /**
     * A null bean is ignored, so the form keeps whatever it showed before.
     */
    private void renderCertification(CertificationBean bean) {
        if (bean == null) {
            return;
        }
        updateStatusView(bean.getStatus(), bean.getContractStatus());
        // Fields are disabled before updateBottomButton runs, which lets the certified branch
        // re-enable the button as a dial action.
        setFieldsEnabled(bean.getStatus() != STATUS_CERTIFED);
        if (bean.getStatus() == STATUS_CERTIFED) {
            idCardAdapter.setOnItemClickListener(OldCertificationActivity::onIdCardItemClick);
        }
        updateBottomButton(bean.getStatus());
        firstNameEdit.setEditText(bean.getFirstName());
        lastNameEdit.setEditText(bean.getLastName());
        idNumberEdit.setEditText(bean.getIdNumber());
        // The second argument is the deletable flag: images can be deleted unless the status is
        // certified.
        List<IDCardImageAdapter.IdCardImageItem> idCards = getViewModel().parseImages(bean.getIdCard(), bean.getStatus() != STATUS_CERTIFED);
        idCardAdapter.setList(idCards);
        addressEdit.setText(bean.getAddress());
        OptionModel optionModel = getViewModel().findOption(bean.getVehicleType());
        getViewModel().updateSelectedOption(optionModel);
        // The option is dereferenced directly, so findOption must return an option for every
        // vehicle type that can arrive here.
        updateRegistrationVisibility(optionModel.getKey());
        vehicleTypeEdit.setEditText(optionModel.getValue());
        registrationNumberEdit.setEditText(bean.getRegistrationNumber());
        // Bank views are rebuilt last from the bean's config list.
        renderBankInfo(bean.getBankConfig());
    }

    /**
     * Statuses other than these four leave the button text unchanged.
     */
    private void updateBottomButton(int status) {
        switch (status) {
            case STATUS_INIT:
            case STATUS_FAILED:
            case STATUS_CERTIFING:
                bottomButton.setText(getString(StringResources.string_submit));
                break;
            case STATUS_CERTIFED:
                bottomButton.setText(getString(StringResources.certification_contact_manager_btn_text));
                // Re-enabled here because setFieldsEnabled(false) disabled it for the certified
                // state, and its listener now dials instead of submitting.
                bottomButton.setEnabled(true);
                bottomButton.setOnClickListener(this::onContactManagerClick);
                break;
        }
    }

    private void updateRegistrationVisibility(int key) {
        // Keys 2 and 3 hide the registration number field; any other key shows it.
        if (key == 2 || key == 3) {
            registrationNumberEdit.setVisibility(View.GONE);
        } else {
            registrationNumberEdit.setVisibility(View.VISIBLE);
        }
    }

    @SensorsDataInstrumented
    private void onContactManagerClick(View view) {
        IntentUtils.dial(this, GlobalConfigStore.Companion.getInstance().getServicePhone());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void renderBankInfo(List<BankConfigBean> bankConfigs) {
        // Views and providers are cleared together so they stay aligned index for index. An empty
        // or null config list leaves both empty.
        bankInfoContainer.removeAllViews();
        bankInfoProviders.clear();
        if (ListUtils.isEmpty(bankConfigs)) {
            return;
        }
        bankConfigs.stream().forEach(this::addBankInfoView);
    }

    private void addBankInfoView(BankConfigBean bankConfigBean) {
        // Each provider creates its own input view, which is added to the container in config
        // order.
        BankInputProvider bankInputProvider = BankInputProviderFactory.create(bankConfigBean);
        bankInfoProviders.add(bankInputProvider);
        bankInfoContainer.addView(bankInputProvider.getRootView());
    }

    private void submitCertification(CertificationBean bean) {
        // A null bean is replaced by an empty one so the validator always has an object to fill.
        if (bean == null) {
            bean = new CertificationBean();
        }

        // When validation fails nothing is sent.
        if (validator.validateAndFill(this, bean, bankInfoProviders)) {
            Map<String, Object> params = bean.toCertificationRequestParams();

            if (ListUtils.isNotEmpty(bankInfoProviders)) {
                // putAll means a bank key overrides a bean key with the same name, and a later
                // provider overrides an earlier one.
                bankInfoProviders.stream().forEach(provider -> mergeBankParams(params, provider));
            }

            getViewModel().submitCertification(params);
        }
    }

    private static void mergeBankParams(Map<String, Object> params, BankInputProvider provider) {
        params.putAll(provider.buildParams());
    }

    // Once certified, tapping an ID card image does nothing
    private static void onIdCardItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

    }

    /**
     * The boolean is not read: any emitted value leads to the result screen.
     */
    public void onSubmitResult(boolean submitted) {
        SubmitResultViewParams params = new SubmitResultViewParams();
        params.setImageResourceId(DrawableRes2.ic_submit);
        params.setResultDesc(getString(StringResources.string_certification_submit_result_desc));
        params.setBtnContent(getString(StringResources.string_certification_submit_result_btn_text));
        params.setType(0);
        ActivityRedirectionTrigger trigger = new ActivityRedirectionTrigger("/app/ui/earning/result/SubmitResultActivity", params);
        getNavi().redirect(trigger);
    }

    public void onIdCardImageReady(Pair<String, Uri> img) {
        // The picked image replaces the slot chosen in onItemClick. Only that item is redrawn,
        // because the list size does not change.
        getViewModel().replaceImage(img.first, img.second, selectedIndex);
        idCardAdapter.notifyItemChanged(selectedIndex);
    }

    @SensorsDataInstrumented
    private void onPickerConfirm(View v) {
        // returnData passes the current selection to the builder's listener, onCityPicked, before
        // the picker is dismissed.
        cityPicker.returnData();
        cityPicker.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onPickerCancel(View v) {
        cityPicker.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The ids sure and cancel must exist in the picker's custom layout, otherwise the casts get
     * null and setting the listeners fails.
     */
    private void setupPickerView(View v) {
        TextView tvSubmit = (TextView) v.findViewById(ViewIds.sure);
        TextView ivCancel = (TextView) v.findViewById(ViewIds.cancel);
        tvSubmit.setOnClickListener(this::onPickerConfirm);
        ivCancel.setOnClickListener(this::onPickerCancel);
    }
}
