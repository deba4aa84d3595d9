/*
 * Shows and submits a courier's identity, vehicle and bank-account certification form. Loading,
 * image upload and submission go through CertificationPresenter, and the region-specific form
 * layout and validation go through CertificationHelper. On start it restores any pending camera
 * photo Uri, picks a form layout from the LocationManager2 area type, builds the vehicle picker
 * and the two-column ID-card image grid, then asks the presenter for the saved certification,
 * which answers through the CertificationView callbacks. The returned status decides whether
 * fields stay editable and what the bottom button does. Tapping an image tile records its
 * position, a photo is chosen or taken and uploaded, and the upload result is written back into
 * that recorded slot.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrebex.waimai.staffnew.MainApplication;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.adapter.IDCardImageAdapter;
import com.jalrebex.waimai.staffnew.bean.CertificationModel;
import com.jalrebex.waimai.staffnew.bean.OptionModel;
import com.jalrebex.waimai.staffnew.contract.certification.CertificationView;
import com.jalrebex.waimai.staffnew.dialog.NormalWithImageDialog;
import com.jalrebex.waimai.staffnew.helper.CertificationHelper;
import com.jalrebex.waimai.staffnew.presenter.CertificationPresenter;
import com.ixrotix.panda.android.lib.tool.IntentUtils;
import com.jalrebex.waimai.staffnew.widget.TopTextBottomEditView;
import com.valdavel.framework.aop.permission.annotation.Permission;
import com.valdavel.framework.arouter.routerproxy.ArouterProxy;
import com.valdavel.framework.arouter.routerproxy.proxy.MapRouteProxy;
import com.valdavel.framework.base.FrameworkBaseActivity;
import com.valdavel.framework.dialog.ChoosePhotoDialog;
import com.valdavel.framework.manager.LocationManager2;
import com.valdavel.framework.utils.PhotoUtils;
import app.toast.ToastUtil;
import com.valdavel.framework.widget.layout.TopbarLayout;

import java.io.File;
import java.util.List;

/**
 * Serves both as the presenter's view and as the item-click listener of the ID-card grid adapter.
 */
public class CertificationActivity extends FrameworkBaseActivity<CertificationView, CertificationPresenter> implements BaseQuickAdapter.OnItemClickListener, CertificationView {

    /**
     * Index of the ID-card tile tapped last; onUploadSuccess writes the uploaded image into this
     * slot, so it must not change between the tap and the upload result.
     */
    private int selectedPosition = 0;
    private OptionsPickerView pickerView;
    private CertificationHelper certificationHelper;
    private IDCardImageAdapter idCardAdapter;
    /**
     * Request code for the capture intent started by takePhoto; onActivityResult matches it to
     * upload photoUri.
     */
    private int cameraRequestCode = 103;
    /**
     * Target of the camera capture, assigned before the capture intent starts and kept in the
     * instance-state Bundle under "photoUri" so it survives the activity being recreated while the
     * camera is in front.
     */
    private Uri photoUri;

    @BindView(R.id.tv_bottom_btn)
    public TextView mBottomBtn;
    @BindView(R.id.iv_certification_status_icon)
    public ImageView mCertificationStatusIcon;
    @BindView(R.id.ll_certification_status_layout)
    public LinearLayout mCertificationStatusLayout;
    @BindView(R.id.et_address)
    public EditText mEtAddress;
    @BindView(R.id.rv_photo_of_id_card)
    public RecyclerView mIdCardRv;
    @BindView(R.id.iv_add_upload_photo_btn)
    public ImageView mIvAddUploadPhotoBtn;
    @BindView(R.id.tev_account_name)
    public TopTextBottomEditView mTevAccountName;
    @BindView(R.id.tev_account_num)
    public TopTextBottomEditView mTevAccountNum;
    @BindView(R.id.tev_bank_number)
    public TopTextBottomEditView mTevBankNumber;
    @BindView(R.id.tev_branch_number)
    public TopTextBottomEditView mTevBranchNumber;
    @BindView(R.id.tev_bsb)
    public TopTextBottomEditView mTevBsb;
    @BindView(R.id.tev_first_name)
    public TopTextBottomEditView mTevFirstName;
    @BindView(R.id.tev_iban)
    public TopTextBottomEditView mTevIban;
    @BindView(R.id.tev_id_num)
    public TopTextBottomEditView mTevIdNum;
    @BindView(R.id.tev_last_name)
    public TopTextBottomEditView mTevLastName;
    @BindView(R.id.tev_registration_num)
    public TopTextBottomEditView mTevRegistrationNum;
    @BindView(R.id.tev_routing_number)
    public TopTextBottomEditView mTevRoutingNumber;
    @BindView(R.id.tev_sort_code)
    public TopTextBottomEditView mTevSortCode;
    @BindView(R.id.tev_swift_code)
    public TopTextBottomEditView mTevSwiftCode;
    @BindView(R.id.tev_vehicle_type)
    public TopTextBottomEditView mTevVehicleType;
    @BindView(R.id.topbar)
    public TopbarLayout mTopbar;
    @BindView(R.id.tv_certification)
    public TextView mTvCertification;
    @BindView(R.id.tev_bank_name)
    public TopTextBottomEditView tevBankName;
    @BindView(R.id.tev_branch_name)
    public TopTextBottomEditView tevBranchName;
    @BindView(R.id.tev_deposit_type)
    public TopTextBottomEditView tevDepositType;

    /**
     * Order matters: the helper must exist before initViews calls setupCertificationTypeForm, and
     * presenter.initData runs before initViews reads the presenter's ID-card image list and
     * vehicle option names.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        // Non-null only when the activity is being recreated, which is when a saved photoUri may
        // be waiting for a camera result.
        if (savedInstanceState != null) {
            photoUri = savedInstanceState.getParcelable("photoUri");
        }
        certificationHelper = new CertificationHelper(this);
        fetchCertification();
        initViews();
        loadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certification;
    }

    @Override
    protected void onReloadClick(View v) {
        super.onReloadClick(v);
        // A retry from the error view repeats the same fetch as the first load.
        loadData();
    }

    private void loadData() {
        // The loading view stays until the presenter calls onFetchCertificationDataSuccess, which
        // shows the content, or onFetchCertificationDataFailure, which shows the error view.
        showLoadingView();
        getPresenter().fetchCertificationData();
    }

    private void fetchCertification() {
        getPresenter().initData();
    }

    private void initViews() {
        mTopbar.setTitle(getString(R.string.string_certification));
        mTopbar.getTobarRightImg().setImageResource(R.mipmap.icon_customer_service);
        // The customer-service icon starts hidden; updateStatusView shows it only for status 1.
        mTopbar.hideRightView();

        initPickerView();
        setupCertificationTypeForm();
        // The adapter starts from the presenter's image list; onFetchCertificationDataSuccess
        // later replaces its data with the parsed server images.
        idCardAdapter = new IDCardImageAdapter(R.layout.item_rv_id_card_upload, getPresenter().getIdCardImages());
        mIdCardRv.setAdapter(idCardAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        mIdCardRv.setLayoutManager(gridLayoutManager);
        idCardAdapter.notifyDataSetChanged();
        // Tile taps go to onItemClick until status 1 swaps in a no-op listener.
        idCardAdapter.setOnItemClickListener(this);
    }

    private void setupCertificationTypeForm() {
        // The area type picks one helper layout: 3 and 6 share one form, and any value not listed
        // falls to the default form.
        int tag = LocationManager2.getAreaType();
        switch (tag) {
            case 2:
                certificationHelper.showAustraliaForm();
                break;
            case 3:
            case 6:
                certificationHelper.showSydneyAndNewZealandForm();
                break;
            case 4:
                certificationHelper.showPerthForm();
                break;
            case 5:
                certificationHelper.showAucklandForm();
                break;
            case 7:
                certificationHelper.showSpainForm();
                break;
            case 8:
                certificationHelper.showValenciaForm();
                break;
            case 9:
                certificationHelper.showPhilippinesForm();
                break;
            case 10:
                certificationHelper.showClarkForm();
                break;
            default:
                certificationHelper.showDefaultForm();
                break;
        }
    }

    @Override
    public CertificationPresenter createPresenter() {
        return new CertificationPresenter();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the read in init so the capture target is not lost across recreation.
        outState.putParcelable("photoUri", photoUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is first passed to PhotoUtils; whenever it reports a Uri through the
        // listener, the progress HUD is shown and that Uri is uploaded.
        PhotoUtils.handleActivityResult(this, requestCode, resultCode, data, new PhotoUtils.OnPhotoResultListener() {
            @Override
            public void onResult(Uri uri) {
                svProgressHUD.show();
                getPresenter().uploadImage(uri);
            }
        });
        // The camera wrote its picture to photoUri through EXTRA_OUTPUT, so the stored Uri is
        // uploaded rather than anything in data; a cancelled capture uploads nothing.
        if (resultCode == RESULT_OK && requestCode == cameraRequestCode) {
            svProgressHUD.show();
            getPresenter().uploadImage(photoUri);
        }
    }

    @Override
    public void onUploadSuccess(String imageUrl, Uri imagePath) {
        getPresenter().updateIdCardImage(imageUrl, imagePath, selectedPosition);
        idCardAdapter.notifyItemChanged(selectedPosition);
        svProgressHUD.dismiss();
    }

    @Override
    public void onSubmitSuccess(String imageUrl) {
        svProgressHUD.dismiss();
        ArouterProxy.create(MapRouteProxy.class).openResultPage(R.mipmap.ic_submit, getString(R.string.string_certification_submit_result_desc),
                getString(R.string.string_certification_submit_result_btn_text), 0);
        finish();
    }

    @Override
    public void onSubmitFailure(String errorMessage) {
        svProgressHUD.dismiss();
        ToastUtil.show(errorMessage);
    }

    @Override
    public void onFetchCertificationDataSuccess(CertificationModel certificationModel) {

        // Shown before the null check, so a null model leaves the empty form visible instead of
        // the loader.
        showContentView();

        if (certificationModel == null) {
            return;
        }
        updateStatusView(certificationModel.getStatus(), certificationModel.getContractStatus());
        // Status 1 locks every input; any other status leaves the form editable.
        setFieldsEnabled(certificationModel.getStatus() != 1);
        if (certificationModel.getStatus() == 1) {
            // Replaces the tile listener with an empty one, so locked images cannot be tapped for
            // replacement.
            idCardAdapter.setOnItemClickListener((adapter, view, position) -> {

            });
        }
        updateBottomButton(certificationModel.getStatus());
        // 名
        mTevFirstName.setInputText(certificationModel.getFirstName());

        // 姓
        mTevLastName.setInputText(certificationModel.getLastName());

        // 身份证号
        mTevIdNum.setInputText(certificationModel.getIdNumber());

        // 身份证照片
        List<IDCardImageAdapter.ImageItem> idCardList = getPresenter().parseIdCardImages(certificationModel.getIdCard(),
                certificationModel.getStatus() != 1);
        // parseIdCardImages is told whether the images are editable (status other than 1), and its
        // list replaces the adapter data.
        idCardAdapter.setNewData(idCardList);

        // 地址
        mEtAddress.setText(certificationModel.getAddress());

        // 交通工具
        OptionModel optionModel = getPresenter().findVehicleOption(certificationModel.getVehicleType());
        // Same three steps as onPickerOptionSelected, so a loaded vehicle behaves as if it had
        // been picked: it is recorded in the presenter, sets the registration field's visibility
        // and fills the text.
        getPresenter().setSelectedVehicle(optionModel);
        updateRegistrationNumVisibility(optionModel.getKey());
        mTevVehicleType.setInputText(optionModel.getValue());

        // 注册号
        mTevRegistrationNum.setInputText(certificationModel.getRegistrationNumber());

        // 账户姓名
        mTevAccountName.setInputText(certificationModel.getAccountName());

        // 账户号
        mTevAccountNum.setInputText(certificationModel.getAccountNumber());

        // Sort Code
        mTevSortCode.setInputText(certificationModel.getSortCode());

        // BSB
        mTevBsb.setInputText(certificationModel.getBsb());

        // Routing Number
        mTevRoutingNumber.setInputText(certificationModel.getRoutingNumber());

        // Bank Number
        mTevBankNumber.setInputText(certificationModel.getBankNumber());

        // 分支号
        mTevBranchNumber.setInputText(certificationModel.getBranchNumber());

        // Swift Code
        mTevSwiftCode.setInputText(certificationModel.getSwiftCode());

        // IBAN
        mTevIban.setInputText(certificationModel.getIban());

        //银行名称
        tevBankName.setInputText(certificationModel.getBank());

        //支行名称
        tevBranchName.setInputText(certificationModel.getBranchName());

        //入账类型
        tevDepositType.setInputText(certificationModel.getDepositType());
    }

    @Override
    public void onFetchCertificationDataFailure(String errorMsg) {
        // The error view's reload comes back through onReloadClick to loadData.
        ToastUtil.show(errorMsg);
        showErrorView();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedPosition = position;
        choosePhoto();
    }

    /**
     * One handler for five views; for status 1, updateBottomButton replaces the bottom button's
     * listener, so its case here is not reached then.
     */
    @OnClick({R.id.tv_bottom_btn, R.id.iv_add_upload_photo_btn, R.id.tev_vehicle_type, R.id.ll_certification_status_layout, R.id.common_iv_topbar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bottom_btn:
                // submitCertification turns a null model into an empty one before validation.
                submitCertification(getPresenter().getCertificationModel());
                break;
            case R.id.ll_certification_status_layout:

                // Only status 2 has a decline reason to show; taps on the status layout do nothing
                // for other statuses.
                if (getPresenter().getCertificationModel().getStatus() == 2) {
                    NormalWithImageDialog.newInstance(getString(R.string.string_failure_reason),
                            getPresenter().getCertificationModel().getDeclineReason(), R.mipmap.icon_certification_learn_more,
                            getString(R.string.str_know))
                            .setCallback(DialogFragment::dismiss)
                            .show(getSupportFragmentManager(), "NormalWithImageDialog");
                }
                break;
            case R.id.iv_add_upload_photo_btn:
                // Adds a slot to the presenter's image list and redraws the whole grid.
                getPresenter().addIdCardImage();
                idCardAdapter.notifyDataSetChanged();
                break;
            case R.id.tev_vehicle_type:
                // The picker is built in initViews, so this guard covers only a click arriving
                // before then.
                if (pickerView != null) {
                    pickerView.d();
                }
                break;
            case R.id.common_iv_topbar_right:
                // Dials the customer-service number that LocationManager2 returns.
                IntentUtils.dial(this, LocationManager2.getCustomerServicePhone());
                break;
            default:
                break;

        }
    }

    private void submitCertification(CertificationModel certificationModel) {
        if (certificationModel == null) {
            // Gives validate an object to check even when the presenter holds no model.
            certificationModel = new CertificationModel();
        }
        // On a failed validation it returns before the HUD is shown, so nothing needs dismissing.
        if (!certificationHelper.validate(certificationModel)) {
            return;
        }
        svProgressHUD.show();
        getPresenter().submit(certificationModel);
    }

    private void setFieldsEnabled(boolean enabled) {
        mTevFirstName.setEditable(enabled);
        mTevLastName.setEditable(enabled);
        mTevIdNum.setEditable(enabled);

        // The vehicle field opens a picker instead of taking typed text, so it is locked through
        // clickability rather than setEditable.
        mTevVehicleType.setClickable(enabled);
        mTevRegistrationNum.setEditable(enabled);
        mTevAccountName.setEditable(enabled);
        mTevAccountNum.setEditable(enabled);

        mTevSortCode.setEditable(enabled);
        mTevBsb.setEditable(enabled);

        mTevRoutingNumber.setEditable(enabled);
        mTevBankNumber.setEditable(enabled);

        mTevBranchNumber.setEditable(enabled);
        mTevSwiftCode.setEditable(enabled);
        mTevIban.setEditable(enabled);

        // For status 1 this disable is undone by updateBottomButton, which runs after it.
        mBottomBtn.setEnabled(enabled);
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        mIvAddUploadPhotoBtn.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);

        tevBankName.setEditable(enabled);
        tevBranchName.setEditable(enabled);
        tevDepositType.setEditable(enabled);
    }

    /**
     * Maps the status to background, icon, colour and text: 0 blue, 1 green (text chosen by
     * contractStatus), 2 red, 3 hides the whole layout, and any other value leaves the layout as
     * it is.
     */
    private void updateStatusView(int status, int contractStatus) {
        // Starts empty, so status 3 or an unknown status clears the label text.
        String certificationStatus = "";
        switch (status) {
            case 0:
                mCertificationStatusLayout.setBackgroundResource(R.drawable.shape_bg_blue_trans_radius_8);
                mCertificationStatusIcon.setImageResource(R.mipmap.icon_clock_blue);
                mTvCertification.setTextColor(getResources().getColor(R.color.color_299AF6));
                certificationStatus = getString(R.string.certification_certifing_desc);
                mCertificationStatusLayout.setVisibility(View.VISIBLE);
                break;
            case 1:
                mCertificationStatusLayout.setBackgroundResource(R.drawable.shape_bg_green_trans_radius_8);
                mCertificationStatusIcon.setImageResource(R.mipmap.icon_success_green);
                mTvCertification.setTextColor(getResources().getColor(R.color.color_00CD98));
                certificationStatus = contractStatus == 1 ? getString(R.string.certification_certifed_and_contract_pass_desc)
                        : getString(R.string.certification_certifed_desc);
                mCertificationStatusLayout.setVisibility(View.VISIBLE);
                // Reveals the customer-service icon that initViews hid.
                mTopbar.showRightView();
                break;
            case 2:
                mCertificationStatusLayout.setBackgroundResource(R.drawable.shape_bg_pink_trans_radius_8);
                mCertificationStatusIcon.setImageResource(R.mipmap.icon_frown);
                mTvCertification.setTextColor(getResources().getColor(R.color.color_FF3B30));
                certificationStatus = getString(R.string.certification_failure_desc);
                mCertificationStatusLayout.setVisibility(View.VISIBLE);
                break;
            case 3:
                mCertificationStatusLayout.setVisibility(View.GONE);
            default:
                break;
        }
        mTvCertification.setText(certificationStatus);
    }

    private void updateBottomButton(int status) {
        switch (status) {
            case 0:
            case 3:
                mBottomBtn.setText(getString(R.string.string_submit));
                break;
            case 1:
                mBottomBtn.setText(getString(R.string.certification_contact_manager_btn_text));
                mBottomBtn.setEnabled(true);
                mBottomBtn.setOnClickListener(view -> onCustomerServiceClick(view));
                break;
            case 2:
                mBottomBtn.setText(getString(R.string.Edit));
                break;
            default:
                break;
        }
    }

    private void onCustomerServiceClick(View v) {
        IntentUtils.dial(this, LocationManager2.getCustomerServicePhone());
    }

    /**
     * Built once with onPickerOptionSelected as the selection callback, a custom layout whose
     * buttons showPicker wires, the content root as its parent, and the presenter's vehicle option
     * names as items.
     */
    private void initPickerView() {
        pickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v )->{
            onPickerOptionSelected(options1, options2, options3, v);
        })
                .setLayoutRes(R.layout.pickerview_choose_city,
                        view -> showPicker(view))
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .a();
        pickerView.setPicker(getPresenter().getVehicleOptionNames());
    }

    private void onPickerOptionSelected(int options1, int options2, int options3, View v) {
        // options1 indexes getVehicleOptions, so that list must keep the same order as the names
        // given to setPicker.
        OptionModel optionModel = getPresenter().getVehicleOptions().get(options1);
        getPresenter().setSelectedVehicle(optionModel);
        updateRegistrationNumVisibility(optionModel.getKey());
        mTevVehicleType.setInputText(optionModel.getValue());
    }

    private void showPicker(View view) {
        // The layout pickerview_choose_city must contain views with the ids sure and cancel, or
        // the casts and listener setup below fail.
        final TextView sure = (TextView) view.findViewById(R.id.sure);
        final TextView cancel = (TextView) view.findViewById(R.id.cancel);
        sure.setOnClickListener(clickedView -> onPickerSureClick(clickedView));
        cancel.setOnClickListener(v -> onPickerCancelClick(v));
    }

    private void onPickerCancelClick(View view) {
        pickerView.f();
    }

    private void onPickerSureClick(View view) {
        pickerView.k();
        pickerView.f();
    }

    private void updateRegistrationNumVisibility(int id) {
        // Vehicle keys 2 and 3 hide the registration number field; every other key shows it.
        if (id == 2 || id == 3) {
            mTevRegistrationNum.setVisibility(View.GONE);
        } else {
            mTevRegistrationNum.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The Permission annotation attaches the camera and storage permission requirements to this
     * method.
     */
    @Permission(defaultProcess = false, force = true, value = {"permission_camera", "permission_storage"})
    private void choosePhoto() {
        // The dialog's take-photo callback leads to takePhoto.
        ChoosePhotoDialog.show(this, () -> takePhoto());
    }

    /**
     * The image file is named by the current time in milliseconds, for example
     * images/<millis>.jpg. On Q and above it goes under the app's external Pictures directory, and
     * on N to P under the external storage root. Both branches hand the camera a FileProvider Uri
     * with the authority packageName + ".fileprovider".
     */
    private void takePhoto() {
        String fileName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
           fileName = getExternalFilesDir(Environment.DIRECTORY_PICTURES)+ "/images/" + System.currentTimeMillis() + ".jpg";
           File file = new File(fileName);
           if ( file.getParentFile() != null && !file.getParentFile().exists()) {
               File parent = file.getParentFile();
               // mkdir creates only the last directory, images, so the directory above it must
               // already exist.
               parent.mkdir();
           }
           // Assigned before the capture starts so onActivityResult can upload the same Uri.
           photoUri = FileProvider.getUriForFile(this, MainApplication.getInstance().getPackageName() + ".fileprovider", file);
           Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
           intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
           startActivityForResult(intent, cameraRequestCode);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fileName = Environment.getExternalStorageDirectory() + "/images/" + System.currentTimeMillis() + ".jpg";
            File file = new File(fileName);
            if ( file.getParentFile() != null && !file.getParentFile().exists()) {
                File parent = file.getParentFile();
                parent.mkdir();
            }
            // Same steps as the Q branch, differing only in the base directory.
            photoUri = FileProvider.getUriForFile(this, MainApplication.getInstance().getPackageName() + ".fileprovider", file);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            startActivityForResult(intent, cameraRequestCode);
        } else {
            // Below Android N the capture goes to PhotoUtils.takePhoto, and photoUri is not set
            // here.
            PhotoUtils.takePhoto(this);
        }
    }

}
