/*
 * Drives the rider certification screen. It loads the certification record through the view model
 * and fills the status banner, the form, the ID-card photo grid and the bank fields from it. Once
 * the status is 1, editing is locked. A tap on a photo tile goes through a camera and storage
 * permission request, then a photo dialog, then the camera; both camera result routes pass the
 * picture to the view model's handlePhoto. The photo LiveData then updates the tile at
 * selectedPosition. On submit, the checker validates the bean and the bank views, and the bean's
 * request map, merged with each bank view's params, goes to the view model.
 */
package com.jalrebex.waimai.staffnew.ui.account.certification;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.b.d;
import com.valdavel.framework.util.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.IntentUtils;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.common.cache.UserCache;
import com.jalrebex.waimai.staffnew.ui.account.bank.info.BankInfoView;
import com.jalrebex.waimai.staffnew.ui.account.bank.info.BankInfoViewFactory;
import com.jalrebex.waimai.staffnew.ui.account.bank.entity.BankConfigBean;
import com.jalrebex.waimai.staffnew.ui.account.certification.check.CertificationChecker;
import com.jalrebex.waimai.staffnew.ui.account.certification.entity.CertificationBean;
import com.jalrebex.waimai.staffnew.ui.account.certification.entity.CertificationViewParams;
import com.jalrebex.waimai.staffnew.ui.account.certification.entity.OptionModel;
import com.jalrebex.waimai.staffnew.ui.earning.result.entity.SubmitResultViewParams;
import com.jalrebex.waimai.staffnew.widget.dialog.NormalWithImageDialogFragment;
import com.jalrebex.waimai.staffnew.widget.dialog.common.FunctionDialogFactory;
import com.jalrebex.waimai.staffnew.widget.view.TopTextBottomEditView;
import com.jalrebex.waimai.staffnew.widget.view.TopbarLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.uber.autodispose.c;
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity;
import com.valdavel.framework.base.activity.trigger.redirection.ActivityRedirectionTrigger;
import com.valdavel.framework.base.interceptor.result.entity.ActivityResultModel;
import app.camera.AppHelper;
import com.valdavel.framework.utils.PhotoUtils;

import j$.util.Collection$_EL;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 骑手认证界面
 */
public class CertificationActivity extends BaseAnalyticsActivity<CertificationViewParams, CertificationViewModel>
        implements d {

    /**
     * 顶部导航条
     */
    @BindView(R.id.topbar)
    public TopbarLayout topBar;

    /**
     * 认证状态布局
     */
    @BindView(R.id.ll_certification_status_layout)
    public LinearLayout llCertificationStatusLayout;

    /**
     * 认证状态图标
     */
    @BindView(R.id.iv_certification_status_icon)
    public ImageView ivCertificationStatusIcon;

    /**
     * 认证状态文本
     */
    @BindView(R.id.tv_certification)
    public TextView tvCertification;

    /**
     * first name 输入框
     */
    @BindView(R.id.tev_first_name)
    public TopTextBottomEditView tevFirstName;

    /**
     * Last name输入框
     */
    @BindView(R.id.tev_last_name)
    public TopTextBottomEditView tevLastName;

    /**
     * 身份证号码
     */
    @BindView(R.id.tev_id_num)
    public TopTextBottomEditView tevIdNum;

    /**
     * 地址输入框
     */
    @BindView(R.id.et_address)
    public EditText etAddress;

    /**
     * 交通工具选择
     */
    @BindView(R.id.tev_vehicle_type)
    public TopTextBottomEditView tevVehicleType;

    /**
     * 注册号输入
     */
    @BindView(R.id.tev_registration_num)
    public TopTextBottomEditView tevRegistrationNum;

    /**
     * 底部按钮
     */
    @BindView(R.id.tv_bottom_btn)
    public TextView tvBottomBtn;

    /**
     * RecylerView 证件照片列表
     */
    @BindView(R.id.rv_photo_of_id_card)
    public RecyclerView rvIdCard;

    /**
     * 增加图片按钮
     */
    @BindView(R.id.iv_add_upload_photo_btn)
    public ImageView ivAddUploadPhotoBtn;

    // 交通工具选择
    private OptionsPickerView pickerView;

    // 身份证照片上传Adapter
    private IDCardImageAdapter idCardAdapter;
    // 身份证资料点击位置
    private int selectedPosition = 0;

    // 拍照输出路径
    private Uri photoUri;
    // 拍照请求码
    private int cameraRequestCode = 103;
    // 动态添加银行卡资料
    @BindView(R.id.ll_bank_info_container)
    LinearLayout llBankInfoContainer;

    /**
     * Created in initData with this activity and its view model. submitCertification uses it
     * without a null check, so initData must run before any submit tap.
     */
    private CertificationChecker certificationChecker;
    // 存放银行资料子项
    private List<BankInfoView> bankInfoItems = new ArrayList<>();

    @Override
    public void initData(Bundle bundle) {
        // The checker is built before init so it is ready for any later submit.
        certificationChecker = new CertificationChecker(this, getViewModel());
        getViewModel().init();
    }

    @Override
    public void initView(Bundle bundle) {
        initPicker();
    }

    @Override
    public void initTopBar(Bundle bundle) {
        topBar.setTitle(getString(R.string.string_certification));
        // The customer-service icon is set here but hidden at once; updateStatusLayout shows it
        // only for status 1.
        topBar.getTobarRightImg().setImageResource(R.mipmap.icon_customer_service);
        topBar.setTobarRightImgGone();

    }

    @Override
    public void initListener(Bundle bundle) {
        // Only the IDs listed here are routed to onViewClick; a view left out of this array gets
        // no handling there.
        setOnViewClickListeners(new int[]{R.id.ll_certification_status_layout, R.id.tev_vehicle_type, R.id.tv_bottom_btn, R.id.common_iv_topbar_right, R.id.iv_add_upload_photo_btn});

    }

    @Override
    public void initRecyclerView(Bundle bundle) {
        // The adapter starts from the view model's image list. The add button calls addIdCardImage
        // and then only notifies the adapter, so it relies on the adapter displaying that same
        // list.
        idCardAdapter = new IDCardImageAdapter(R.layout.item_rv_id_card_upload, getViewModel().getIdCardImages());
        rvIdCard.setAdapter(idCardAdapter);
        // Tiles are laid out two per row, and taps on them reach onItemClick through
        // setOnItemClickListener(this).
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rvIdCard.setLayoutManager(gridLayoutManager);
        idCardAdapter.notifyDataSetChanged();
        idCardAdapter.setOnItemClickListener(this);
    }

    @Override
    public void bindData(Bundle bundle) {
        // The observers are attached before loadCertification, so the loaded record, bank config
        // and photo results reach showCertification, addBankInfos and onPhotoSelected.
        getViewModel().getCertificationLiveData().observe(this, this::showCertification);
        getViewModel().getBankConfigLiveData().observe(this, this::addBankInfos);
        getViewModel().getPhotoLiveData().observe(this, this::onPhotoSelected);
        getViewModel().loadCertification();
    }

    @Override
    protected void handleActivityResult(ActivityResultModel resultModel) {
        // PhotoUtils.handleResult is given every result together with the uploadPhoto callback.
        // Results from launchCamera are matched below by cameraRequestCode. Both routes end in
        // handlePhoto.
        PhotoUtils.handleResult(resultModel.getRequestCode(), resultModel.getResultCode(),
                resultModel.getResultIntent(), this::uploadPhoto);

        if (resultModel.getResultCode() == Activity.RESULT_OK
                && resultModel.getRequestCode() == cameraRequestCode) {
            // The camera wrote the image to the photoUri set in launchCamera, so that field is
            // used rather than the result intent.
            getViewModel().handlePhoto(photoUri);
        }
    }

    /**
     * 照片数据处理
     */
    private void uploadPhoto(Uri uri) {
        getViewModel().handlePhoto(uri);

    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_certification_status_layout:
                // 认证状态点击
                if (getViewModel().getCertificationLiveData().getValue() == null) {
                    return;
                }
                // Only status 2, the failure state in updateStatusLayout, opens the dialog with
                // getDeclineReason; a tap in any other status does nothing.
                if (getViewModel().getCertificationLiveData().getValue().getStatus() == 2) {
                    NormalWithImageDialogFragment.getInstance(getString(R.string.string_failure_reason),
                            getViewModel().getCertificationLiveData().getValue().getDeclineReason(),
                            R.mipmap.icon_certification_learn_more, getString(R.string.str_know))
                            .setOnConfirmListener(DialogFragment::dismiss)
                            .show(getSupportFragmentManager(), "NormalWithImageDialog");
                }
                break;
            case R.id.common_iv_topbar_right:
                // 客服
                IntentUtils.dial(this, UserCache.Instance.get().getCustomerServiceContact());
                break;
            case R.id.tev_vehicle_type:
                // 交通工具选择
                if (pickerView != null) {
                    pickerView.show();
                }
                break;
            case R.id.iv_add_upload_photo_btn:
                // 增加图片
                getViewModel().addIdCardImage();
                idCardAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_bottom_btn:
                // Submitting needs a loaded record; the bean passed is the object held by the
                // LiveData.
                if (getViewModel().getCertificationLiveData().getValue() != null) {
                    submitCertification(getViewModel().getCertificationLiveData().getValue());
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected Class<CertificationViewModel> getViewModelClass() {
        return CertificationViewModel.class;
    }

    /**
     * 展示数据
     */
    public void showCertification(CertificationBean certificationBean) {
        // A null emission leaves the screen as it was.
        if (certificationBean == null) {
            return;
        }
        // 更新认证状态
        updateStatusLayout(certificationBean.getStatus(), certificationBean.getContractStatus());
        // 已认证状态不可编辑
        setFieldsEnabled(certificationBean.getStatus() != 1);
        // Status 1 locks the fields; any other value, unknown ones included, leaves them editable.
        if (certificationBean.getStatus() == 1) {
            // 已认证状态不可以点击图片
            idCardAdapter.setOnItemClickListener((adapter, view, position) -> {
            });
        }
        // 底部按钮
        updateBottomButton(certificationBean.getStatus());
        // 显示信息
        tevFirstName.setEditText(certificationBean.getFirstName());
        tevLastName.setEditText(certificationBean.getLastName());
        tevIdNum.setEditText(certificationBean.getIdNumber());

        // The second argument is false only for status 1, matching the locked state of the fields.
        List<IDCardImageAdapter.ImageItem> imageItems
                = getViewModel().buildIdCardImages(certificationBean.getIdCard(), certificationBean.getStatus() != 1);
        idCardAdapter.setList(imageItems);
        // 住址
        etAddress.setText(certificationBean.getAddress());
        // 交通工具
        OptionModel vehicleType = getViewModel().findVehicleOption(certificationBean.getVehicleType());
        getViewModel().setVehicleType(vehicleType);
        updateVehicleVisibility(vehicleType.getKey());
        tevVehicleType.setEditText(vehicleType.getValue());
        // 交通注册号
        tevRegistrationNum.setEditText(certificationBean.getRegistrationNumber());

        // 银行卡信息显示
        addBankInfos(certificationBean.getBankConfig());
    }

    /**
     * 底部按钮显示逻辑
     */
    private void updateBottomButton(int status) {
        // Statuses 0, 2 and 3 only change the label; the button keeps the enabled state from
        // setFieldsEnabled and its submit handling in onViewClick. An unknown status changes
        // nothing.
        switch (status) {
            case 0:
            case 2:
            case 3:
                tvBottomBtn.setText(getString(R.string.string_submit));
                break;
            case 1:
                tvBottomBtn.setText(getString(R.string.certification_contact_manager_btn_text));
                tvBottomBtn.setEnabled(true);
                // A View holds one OnClickListener, so this replaces any listener the button had,
                // and in status 1 a tap dials customer service instead of submitting.
                // trackViewOnClick reports the tap to the analytics SDK by hand.
                tvBottomBtn.setOnClickListener(view -> {
                    // 联系客服
                    IntentUtils.dial(this, UserCache.Instance.get().getCustomerServiceContact());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
                break;
            default:
                break;
        }
    }

    /**
     * 添加银行卡
     *
     * @param bankInfoBeans 银行卡资料
     */
    private void addBankInfos(List<BankConfigBean> bankInfoBeans) {
        // The container and the list are cleared together so they stay in step: the checker and
        // mergeBankParams read bankInfoItems, while the user sees the container. Null or empty
        // input leaves no bank rows.
        llBankInfoContainer.removeAllViews();
        bankInfoItems.clear();
        if (CollectionUtils.isEmpty(bankInfoBeans)) {
            return;
        }
        Collection$_EL.stream(bankInfoBeans).forEach(bankConfig -> {
            addBankInfo((BankConfigBean) bankConfig);
        });
    }

    /**
     * 添加银行资料item
     */
    private void addBankInfo(BankConfigBean bean) {
        // Each bean yields one view, added to the list and the container in the same order.
        BankInfoView infoView = BankInfoViewFactory.create(bean);
        bankInfoItems.add(infoView);
        llBankInfoContainer.addView(infoView.getView());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 请求权限
        selectedPosition = position;
        // The position is stored before the asynchronous permission request, so onPhotoSelected
        // later updates the tile that was tapped; a later tap overwrites it. Camera and
        // write-storage permissions are requested together, and the single Boolean passed to
        // onPermissionResult is true only when all are granted.
        new com.tbruyelle.rxpermissions2.RxPermissions(this)
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)

                .as(c.a(com.uber.autodispose.android.lifecycle.a_2.a(this, Lifecycle.Event.ON_DESTROY)))
                .a(this::onPermissionResult);

    }

    /**
     * 权限请求结果
     *
     * @param granted 是否授权
     */
    private void onPermissionResult(Boolean granted) throws Exception {
        // A denial ends the flow silently, with no dialog or message.
        if (granted) {
            showTakePhotoDialog();
        }
    }

    /**
     * 照片选择回调
     */
    public void onPhotoSelected(Pair<String, Uri> photo) {

        // The view model receives the photo pair with the stored position, and only that one tile
        // is redrawn.
        getViewModel().updateIdCardImage(photo.first, photo.second, selectedPosition);
        idCardAdapter.notifyItemChanged(selectedPosition);
    }

    /**
     * 显示拍照弹窗
     */
    private void showTakePhotoDialog() {
        // The dialog's callback starts launchCamera.
        FunctionDialogFactory.showTakePhoneDialog(this, () -> {
            launchCamera();
        });
    }

    private void launchCamera() {
        // 跳转相机
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            // On Q and later, the file goes in the app-specific external pictures directory, which
            // needs no storage permission to write. The file name is the current time in
            // milliseconds, so each shot gets a new file.
            File vFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/images/" + System.currentTimeMillis() + ".jpg");
            if (vFile.getParentFile() != null && !vFile.getParentFile().exists()) {
                // mkdir creates only the last folder, "images"; its parent is the directory
                // returned by getExternalFilesDir.
                vFile.getParentFile().mkdir();
            }
            photoUri = FileProvider.getUriForFile(this, AppHelper.getAppContext().getPackageName() + ".fileprovider", vFile);
            Intent vIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            vIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            startActivityForResult(vIntent, cameraRequestCode);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            // On N through P, the file goes under the root of shared external storage. This path
            // depends on the write-storage permission requested in onItemClick.
            File vFile = new File(Environment.getExternalStorageDirectory() + "/images/" + System.currentTimeMillis() + ".jpg");
            if (vFile.getParentFile() != null && !vFile.getParentFile().exists()) {
                vFile.getParentFile().mkdir();
            }
            photoUri = FileProvider.getUriForFile(this, AppHelper.getAppContext().getPackageName() + ".fileprovider", vFile);
            Intent vIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            vIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            startActivityForResult(vIntent, cameraRequestCode);
        } else {
            // Below N, PhotoUtils runs the capture.
            PhotoUtils.takePhoto(this);
        }
    }

    /**
     * 设置可以编辑
     *
     * @param editAble 是否可以编辑
     */
    private void setFieldsEnabled(boolean editAble) {
        tevFirstName.setEditTextEnable(editAble);
        tevLastName.setEditTextEnable(editAble);
        tevIdNum.setEditTextEnable(editAble);
        tevVehicleType.setClickable(editAble);
        tevRegistrationNum.setEditTextEnable(editAble);
        tvBottomBtn.setEnabled(editAble);
        // INVISIBLE keeps the add button's space in the layout, so the form does not shift when it
        // is locked.
        ivAddUploadPhotoBtn.setVisibility(editAble ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 根据交通工具类型，判断注册号码是否显示
     */
    private void updateVehicleVisibility(int vehicleTypeKey) {
        // Keys 2 and 3 hide the registration number; every other key, unlisted ones included,
        // shows it.
        if (vehicleTypeKey == 2 || vehicleTypeKey == 3) {
            tevRegistrationNum.setVisibility(View.GONE);
        } else {
            tevRegistrationNum.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 更新认证状态信息
     *
     * @param status         认证状态
     * @param grabOrderToken 签约状态
     */
    private void updateStatusLayout(int status, int grabOrderToken) {

        // Because tips starts empty, status 3 and unknown statuses leave the banner text blank.
        String tips = "";
        switch (status) {
            case 0:
                // 认证中
                llCertificationStatusLayout.setBackgroundResource(R.drawable.shape_bg_blue_trans_radius_8);
                ivCertificationStatusIcon.setImageResource(R.mipmap.icon_clock_blue);
                tvCertification.setTextColor(getResources().getColor(R.color.c_299AF6));
                tips = getString(R.string.certification_certifing_desc);
                llCertificationStatusLayout.setVisibility(View.VISIBLE);
                break;
            case 1:
                // 已认证
                llCertificationStatusLayout.setBackgroundResource(R.drawable.shape_bg_green_trans_radius_8);
                ivCertificationStatusIcon.setImageResource(R.mipmap.icon_success_green);
                tvCertification.setTextColor(getResources().getColor(R.color.c_00CD98));
                // The second parameter receives getContractStatus from showCertification. For
                // example, status 1 with contract status 1 shows the certified-and-contract text,
                // while contract status 0 or any other value shows the plain certified text.
                tips = grabOrderToken == 1
                        ? getString(R.string.certification_certifed_and_contract_pass_desc)
                        : getString(R.string.certification_certifed_desc);
                llCertificationStatusLayout.setVisibility(View.VISIBLE);
                // Only status 1 reveals the icon hidden in initTopBar.
                topBar.setTobarRightImgVisible();
                break;
            case 2:
                // 认证失败
                llCertificationStatusLayout.setBackgroundResource(R.drawable.shape_bg_pink_trans_radius_8);
                ivCertificationStatusIcon.setImageResource(R.mipmap.icon_frown);
                tvCertification.setTextColor(getResources().getColor(R.color.color_FF3B30));
                tips = getString(R.string.certification_failure_desc);
                llCertificationStatusLayout.setVisibility(View.VISIBLE);
                break;
            case 3:
                // Status 3 hides the whole banner and leaves its background, icon and color as
                // they were.
                llCertificationStatusLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        tvCertification.setText(tips);
    }

    /**
     * 提交资料
     */
    private void submitCertification(CertificationBean certificationBean) {
        // From onViewClick the bean is never null; this fallback gives the checker an empty bean.
        if (certificationBean == null) {
            certificationBean = new CertificationBean();
        }
        // The checker also receives the bank views, and nothing is sent when it returns false.
        boolean isParamsValid = certificationChecker.check(this, certificationBean, bankInfoItems);

        if (isParamsValid) {
            Map vParams = certificationBean.toCertificationRequestParams();
            // 增加银行卡信息
            if (CollectionUtils.isNotEmpty(bankInfoItems)) {
                // Every bank view's params are merged into the same request map before sending.
                Collection$_EL.stream(bankInfoItems).forEach(bankInfo -> mergeBankParams(vParams, (BankInfoView) bankInfo));
            }

            getViewModel().submitCertification(vParams);
        }
    }

    private static void mergeBankParams(Map vParams, BankInfoView bankInfo) {
        // putAll overwrites existing keys, so a bank param that shares a key with a bean param or
        // an earlier bank view wins.
        vParams.putAll(bankInfo.getParams());
    }

    /**
     * 提交成功，跳转
     */
    public void gotoSubmitResult(boolean isFirstCertification) {
        SubmitResultViewParams submitResultViewParams = new SubmitResultViewParams();
        submitResultViewParams.setImageResourceId(R.mipmap.ic_submit);
        submitResultViewParams.setResultDesc(getString(R.string.string_certification_submit_result_desc));
        submitResultViewParams.setBtnContent(getString(R.string.string_certification_submit_result_btn_text));
        submitResultViewParams.setType(0);
        // The result page is reached by its route path, with these values as its view params.
        ActivityRedirectionTrigger trigger = new ActivityRedirectionTrigger("/app/ui/earning/result/SubmitResultActivity", submitResultViewParams);
        getNavi().redirect(trigger);
    }

    /**
     * 初始化交通工具选择器
     */
    private void initPicker() {
        // The custom layout's buttons are wired in initPickerButtons, and the picker attaches to
        // the window's content view.
        pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, this::onOptionSelected)
                .setLayoutRes(R.layout.pickerview_choose_city, this::initPickerButtons)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(R.id.content)).build();

        // The picker shows getVehicleOptionTexts, while onOptionSelected indexes getVehicleOptions
        // by the same position, so the two lists must share one order.
        pickerView.setPicker(getViewModel().getVehicleOptionTexts());

    }

    /**
     * 交通工具选择
     */
    private void onOptionSelected(int option1, int option2, int option3, View v) {
        // option1 is the index in the single column; option2 and option3 are ignored. The rest
        // repeats the vehicle steps of showCertification for the chosen option.
        OptionModel optionModel = getViewModel().getVehicleOptions().get(option1);
        getViewModel().setVehicleType(optionModel);
        updateVehicleVisibility(optionModel.getKey());
        tevVehicleType.setEditText(optionModel.getValue());
    }

    /**
     * Picker组件按钮事件
     */
    private void initPickerButtons(View v) {
        TextView sureBtn = (TextView) v.findViewById(R.id.sure);
        TextView cancelBtn = (TextView) v.findViewById(R.id.cancel);

        sureBtn.setOnClickListener(view -> {
            // returnData sends the current wheel position to onOptionSelected before the picker
            // closes; cancel closes it without sending.
            pickerView.returnData();
            pickerView.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        cancelBtn.setOnClickListener(view -> {
            pickerView.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_certification;
    }

    @Override
    public int getViewCode() {
        return 20036;
    }
}
