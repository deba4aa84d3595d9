package com.jalrebex.waimai.staffnew.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ixrotix.panda.android.lib.tool.LogUtils;
import com.jalrebex.waimai.staffnew.MainApplication;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.contract.idcard.IdcardVerifyPresenter;
import com.jalrebex.waimai.staffnew.contract.idcard.IdcardVerifyView;
import com.jalrebex.waimai.staffnew.event.IdcardVerifySuccessEvent;
import com.jalrebex.waimai.staffnew.bean.IdcardModel;
import com.jalrebex.waimai.staffnew.presenter.IdcardVerifyPresenterImpl;
import com.jalrebex.waimai.staffnew.utils.compress.ImageCompressor;
import com.jalrebex.waimai.staffnew.utils.compress.model.CompressedImage;
import com.valdavel.framework.aop.permission.annotation.Permission;
import com.valdavel.framework.base.FrameworkBaseActivity;
import com.valdavel.framework.dialog.PhotoPickDialog;
import com.valdavel.framework.image.ImageLoadRequest;
import com.valdavel.framework.eventbus.Rx2Bus;
import com.valdavel.framework.utils.PhotoUtils;
import app.toast.ToastUtil;
import com.valdavel.framework.widget.layout.TopbarLayout;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class IdcardVerifyActivity extends FrameworkBaseActivity<IdcardVerifyView, IdcardVerifyPresenter> implements IdcardVerifyView {
    @BindView(R.id.topbar)
    TopbarLayout mTopbar;
    @BindView(R.id.et_real_name)
    EditText mEtRealName;
    @BindView(R.id.et_idcard_num)
    EditText mEtIdcardNum;
    @BindView(R.id.cankao)
    ImageView mCankao;
    @BindView(R.id.iv_card_zhengmian)
    ImageView mIvCardZhengmian;
    @BindView(R.id.card_sdv_add)
    ImageView mCardSdvAdd;
    @BindView(R.id.btn_sure)
    Button mBtnSure;
    private String idcardFrontUrl;
    private Uri photoUri;
    private final int cameraRequestCode = 0x67;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_id_verify;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            photoUri = savedInstanceState.getParcelable("photoUri");
        }
        initView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("photoUri", photoUri);
    }

    private void initView() {
        mTopbar.titleView.setText(getString(R.string.str_idcard_verify));
        getPresenter().getIdData();
        mBtnSure.setEnabled(false);
    }

    private void fillIdcardInfo(IdcardModel idcardModel) {
        idcardFrontUrl = idcardModel.getUserIdCardFront();
        mEtRealName.setText(idcardModel.getRealName());
        mEtIdcardNum.setText(idcardModel.getIdentityCard());
        ImageLoadRequest.builder().context(this).url(idcardModel.getUserIdCardFront()).imageView(mCardSdvAdd).build().load();
    }

    @Override
    public IdcardVerifyPresenter createPresenter() {
        return new IdcardVerifyPresenterImpl();
    }

    @OnClick({R.id.btn_sure, R.id.card_sdv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                submitVerify();
                break;
            case R.id.card_sdv_add:
                chooseIdcardPhoto();
                break;
        }
    }

    private void submitVerify() {
        if (TextUtils.isEmpty(mEtRealName.getText().toString())) {
            ToastUtil.show(getString(R.string.str_input_name));
            return;
        }
        if (TextUtils.isEmpty(mEtIdcardNum.getText().toString())) {
            ToastUtil.show(getString(R.string.str_input_num));
            return;
        }
        if (TextUtils.isEmpty(idcardFrontUrl)) {
            ToastUtil.show(getString(R.string.str_upload_idcard));
            return;
        }

        getPresenter().updateIdData(idcardFrontUrl, mEtIdcardNum.getText().toString(), mEtRealName.getText().toString());
    }

    @Permission(value = {"permission_camera", "permission_storage"}, defaultProcess = false, force = true)
    private void chooseIdcardPhoto() {
        final IdcardVerifyActivity activity = this;
        PhotoPickDialog.show(activity, new PhotoPickDialog.OnTakePhotoListener() {
            @Override
            public void onTakePhoto() {
                // Android 10+ writes to app-specific storage, older versions to shared storage
                if (Build.VERSION.SDK_INT >= 29) {
                    String fileName = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/images/" + System.currentTimeMillis() + ".jpg";
                    activity.launchCamera(fileName);
                }else if (Build.VERSION.SDK_INT >= 24) {
                    String fileName = Environment.getExternalStorageDirectory() + "/images/" + System.currentTimeMillis() + ".jpg";
                    activity.launchCamera(fileName);
                } else {
                    PhotoUtils.takePhoto(activity);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PhotoUtils.handleActivityResult(this, requestCode, resultCode, data, new PhotoUtils.OnPhotoResultListener() {
            @Override
            public void onResult(Uri uri) {
                uploadIdcardImage(uri);
            }
        });
        if (resultCode == RESULT_OK) {
            if (requestCode == cameraRequestCode) {
                uploadIdcardImage(photoUri);
            }
        }
    }

    @Override
    public void onUploadSuccess(String url) {
        idcardFrontUrl = url;
        ToastUtil.show(getString(R.string.str_upload_success));
        mBtnSure.setEnabled(true);
    }

    public void onError(String s) {
        ToastUtil.show(s);
    }

    @Override
    public void onUpdateSuccess(String data) {
        Rx2Bus.getInstance().post(new IdcardVerifySuccessEvent());
        finish();
    }

    @Override
    public void onGetIdDataSuccess(String data) {
        if (data != null) {
            IdcardModel idcardModel = JSON.parseObject(data, IdcardModel.class);
            fillIdcardInfo(idcardModel);
        }
    }

    private void launchCamera(String imagePathName) {
        File file = new File(imagePathName);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdir();
        }
        photoUri = FileProvider.getUriForFile(this,
                MainApplication.getInstance().getPackageName() + ".fileprovider",
                file);
        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(intentCamera, cameraRequestCode);
    }

    private void uploadIdcardImage(Uri uri) {
        if (uri == null) {
            return;
        }
        ImageLoadRequest.builder().context(this).url(uri.toString()).imageView(mCardSdvAdd).build().load();
        ImageCompressor.with(this).setListener(new ImageCompressor.ImageCompressListener() {
            @Override
            public void onCompressSuccess(CompressedImage compressedImage) {
                LogUtils.debug("文件名：" + compressedImage.getFile().getName() + "   文件" + compressedImage.getFile());
                MultipartBody multipartBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("imageUrl", compressedImage.getFile().getName(),
                                RequestBody.create(MediaType.parse("image/*"),
                                        compressedImage.getFile()))
                        .build();
                getPresenter().uploadImage(multipartBody);
                ToastUtil.show(getString(R.string.str_uploading));
            }
        }).compress(uri);
    }
}
