/*
 * Shows and edits the courier's profile. It first paints cached user info from LocationManager2,
 * then asks the presenter for fresh data on every resume. That callback saves the data back to
 * LocationManager2 and redraws name, rating, vehicle, certification, contract, payment-info
 * visibility, phone and email. Tapping the avatar opens a photo dialog; the captured or chosen
 * image is previewed, compressed and sent as a multipart form through the presenter. The returned
 * URL goes back to the presenter as a profile update, and onUpdate then posts an
 * IdcardVerifySuccessEvent on Rx2Bus. captureUri links the camera launch to onActivityResult and
 * survives recreation through the saved-state bundle.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.ixrotix.panda.android.lib.tool.LogUtils;
import com.jalrebex.waimai.staffnew.MainApplication;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.contract.PersonCenterContract;
import com.jalrebex.waimai.staffnew.event.IdcardVerifySuccessEvent;
import com.jalrebex.waimai.staffnew.presenter.PersonCenterPresenterImpl;
import com.jalrebex.waimai.staffnew.utils.compress.ImageCompressor;
import com.jalrebex.waimai.staffnew.utils.compress.bean.CompressedImage;
import com.jalrebex.waimai.staffnew.view.StarBar;
import com.jalrebex.waimai.staffnew.widget.CommonTitleDescLayout;
import com.valdavel.framework.arouter.routerproxy.ArouterProxy;
import com.valdavel.framework.arouter.routerproxy.api.MapRouteProxy;
import com.valdavel.framework.aop.permission.annotation.Permission;
import com.valdavel.framework.base.FrameworkBaseActivity;
import com.valdavel.framework.bean.PersonCenterNewModel;
import com.valdavel.framework.dialog.PhotoSelectDialog;
import com.valdavel.framework.eventbus.Rx2Bus;
import com.valdavel.framework.image.ImageLoadRequest;
import com.valdavel.framework.user.LocationManager2;
import com.valdavel.framework.utils.PhotoUtils;
import com.valdavel.framework.widget.layout.TopbarLayout;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersonCenterActivity extends FrameworkBaseActivity<PersonCenterContract.PersonCenterView, PersonCenterContract.PersonCenterPresenter> implements PersonCenterContract.PersonCenterView {

    @BindView(R.id.iv_user_pic)
    ImageView mIvUserPic;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.star_bar)
    StarBar mStarBar;
    @BindView(R.id.cl_user_pic)
    ConstraintLayout mClUserPic;
    @BindView(R.id.iv_vehicle_type)
    ImageView mIvVehicleType;
    @BindView(R.id.tv_vehicle_type_text)
    TextView mTvVehicleType;
    @BindView(R.id.rl_vehicle_type)
    RelativeLayout mRlVehicleType;
    @BindView(R.id.layout_user_phone)
    CommonTitleDescLayout mUserPhoneLayout;
    @BindView(R.id.layout_user_email)
    CommonTitleDescLayout mUserEmailLayout;
    @BindView(R.id.tv_certified_status)
    TextView mTvCertifiedStatus;
    @BindView(R.id.iv_file)
    ImageView mIvContractStatus;
    @BindView(R.id.topbar)
    TopbarLayout mTopbar;
    /**
     * Content URI the camera writes into. It is set just before the capture intent is sent and
     * read back in onActivityResult, so it must outlive the activity being destroyed while the
     * camera app is in front.
     */
    Uri captureUri;
    /**
     * The image last passed to uploadImage; only uploadImage sets and reads it.
     */
    private Uri imageUri;
    @BindView(R.id.layout_user_contract)
    CommonTitleDescLayout mUserContract;
    @BindView(R.id.layout_payment_info)
    CommonTitleDescLayout mUserPaymentInfo;
    @BindView(R.id.layout_user_authentication)
    CommonTitleDescLayout mAuthentication;
    /**
     * Request code for camera launches made by this class. onActivityResult has to compare against
     * it as this.requestCode because its own parameter has the same name.
     */
    int requestCode = 103;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_center;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Restores the pending capture target when the system recreated the activity while the
        // camera was open; without this, captureUri would be null when the result arrives.
        if (savedInstanceState != null) {
            captureUri = savedInstanceState.getParcelable("captureUri");
        }
        initTopbar();

        // Fills the header from cached user info so the screen is not blank until the fetch
        // started in onResume returns.
        loadUserInfo();


    }


    private void initTopbar() {
        mTopbar.titleView.setText(getString(R.string.str_person_center));
    }


    private void loadUserInfo() {

        // The cached avatar is drawn circle-cropped, with the default logo as placeholder while it
        // loads.
        ImageLoadRequest.getInstance().with(this).load(LocationManager2.getUserInfo().getUserPic())
                .placeholder(R.mipmap.icon_home_circle_default_logo)
                .transform(new CircleCrop())
                .into(mIvUserPic).build().show();

        mTvUserName.setText(LocationManager2.getUserInfo().getPersonName());

        mStarBar.setCurProgress(LocationManager2.getUserInfo().getStar());

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, so edits made on the phone, authentication or payment screens
        // opened from here show up on return.
        getPresenter().getPersonData();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in init under the same key.
        outState.putParcelable("captureUri", captureUri);
    }

    @Override
    public PersonCenterContract.PersonCenterPresenter createPresenter() {
        return new PersonCenterPresenterImpl();
    }


    public void onSuccess(String baseBean) {

    }

    public void onError(String errMsg) {

    }

    /**
     * Second step of an avatar change: the URL returned by the image upload is fed into the
     * profile update request.
     */
    @Override
    public void onUploadSuccess(String url) {
        //再次请求修改个人信息接口
        getPresenter().updatePersonInfo(url);
    }

    @Override
    public void onUpdate(String url) {
        // The completed profile update is announced app-wide through Rx2Bus; the url argument is
        // not used here.
        Rx2Bus.getInstance().post(new IdcardVerifySuccessEvent());
    }

    @Override
    public void onGetPersonDataSuccess(PersonCenterNewModel bean) {
        // A null model leaves both the screen and the cache as they are.
        if (bean == null) return;
        // Caching first means the next init's loadUserInfo starts from this data.
        LocationManager2.saveUserInfo(bean);

        mTvUserName.setText(bean.getPersonName());
        mStarBar.setCurProgress(bean.getStar());
        updateVehicleType(bean.getVehicleType());

        updateCertifiedStatus(bean);
        updateContractStatus(bean.getAuthentication(),bean.getContract());
        // Payment info is offered only when authentication and contract both equal 1. For example,
        // authentication 1 with contract 0 hides it while the contract row still shows.
        mUserPaymentInfo.setVisibility(bean.getAuthentication() == 1 && bean.getContract() == 1 ? View.VISIBLE : View.GONE);

        mUserPhoneLayout.setDesc(bean.getPhoneNum());
        mUserEmailLayout.setDesc(bean.getEmail());

    }


    /**
     * 设置车辆类型信息
     *
     * @param vehicleType
     */
    private void updateVehicleType(int vehicleType) {
        // The icon is made visible first because the walking case hides it; without this,
        // switching from walking to another type would keep it hidden. Values outside 0 to 3 keep
        // the icon resource and text from the previous call.
        mIvVehicleType.setVisibility(View.VISIBLE);
        switch (vehicleType) {
            case 0:
                mIvVehicleType.setImageResource(R.mipmap.icon_vehicle_type_moto);
                mTvVehicleType.setText(getString(R.string.string_delivery_moto));
                break;
            case 1:
                mIvVehicleType.setImageResource(R.mipmap.icon_vehicle_type_car);
                mTvVehicleType.setText(getString(R.string.string_delivery_car));
                break;
            case 2:
                mIvVehicleType.setImageResource(R.mipmap.icon_vehicle_type_bike);
                mTvVehicleType.setText(getString(R.string.string_delivery_bike));
                break;
            case 3:
                mIvVehicleType.setVisibility(View.INVISIBLE);
                mTvVehicleType.setText(getString(R.string.string_delivery_walk));//步行
                break;
            default:
                break;
        }

    }

    /**
     * 设置认证信息
     *
     * @param bean
     */
    private void updateCertifiedStatus(PersonCenterNewModel bean) {
        // Starts from the certified look: green color, certified text and no background. Every
        // branch below sets a background, and value 1 keeps the green color and text. Value 0
        // shows in-progress in blue, while 2 and any value other than 0 or 1 show uncertified in
        // red on pink.
        int authenticationColor = getResources().getColor(R.color.color_00CD98),backgroundResourcesId = 0;
        String status = getString(R.string.string_certified);
        if (bean.getAuthentication() == 0) {
            authenticationColor = getResources().getColor(R.color.color_299AF6);
            status = getString(R.string.string_certifing);
            backgroundResourcesId = R.drawable.shape_bg_blue_trans_radius_8;

        } else if (bean.getAuthentication() == 2) {
            authenticationColor = getResources().getColor(R.color.color_FF4A28);
            status = getString(R.string.string_uncertified);
            backgroundResourcesId = R.drawable.shape_bg_pink_trans_radius_8;
        }else if (bean.getAuthentication() == 1){
            backgroundResourcesId = R.drawable.shape_bg_green_trans_radius_8;
        }else {
            authenticationColor = getResources().getColor(R.color.color_FF4A28);
            status = getString(R.string.string_uncertified);
            backgroundResourcesId = R.drawable.shape_bg_pink_trans_radius_8;
        }
        // The same color and text go to both the authentication row and the status badge so the
        // two always agree.
        mAuthentication.setDescColor(authenticationColor);
        mAuthentication.setDesc(status);
        mTvCertifiedStatus.setBackgroundResource(backgroundResourcesId);
        mTvCertifiedStatus.setTextColor(authenticationColor);
        mTvCertifiedStatus.setText(status);
    }

    /**
     * 协议信息
     *
     * @param authentication
     */
    private void updateContractStatus(int authentication,int contract) {
        // The contract row and its icon exist only once authentication is 1; otherwise both are
        // removed from the layout. A contract value outside 0 to 2 leaves the previous description
        // and icon in place.
        if (authentication == 1){
            mUserContract.setVisibility(View.VISIBLE);
            mIvContractStatus.setVisibility(View.VISIBLE);
            switch (contract) {
                case 0:
                    mUserContract.setDesc(getString(R.string.string_contract_processing));
                    mIvContractStatus.setImageResource(R.mipmap.icon_file_gray);
                    break;
                case 1:
                    mUserContract.setDesc(getString(R.string.string_contract_authorised_agreement));
                    mIvContractStatus.setImageResource(R.mipmap.icon_file_green);
                    break;
                case 2:
                    mUserContract.setDesc(getString(R.string.string_contract_failure));
                    mIvContractStatus.setImageResource(R.mipmap.icon_file_red);
                    break;
                default:
                    break;
            }
        }else {
            mUserContract.setVisibility(View.GONE);
            mIvContractStatus.setVisibility(View.GONE);
        }

    }


    @OnClick({R.id.layout_user_phone, R.id.layout_user_authentication, R.id.layout_payment_info, R.id.rl_id_certification, R.id.cl_user_pic})
    public void onViewClicked(View view) {
        // Every id handled here must also appear in the @OnClick list, since that list decides
        // which views forward taps to this method.
        switch (view.getId()) {
            case R.id.layout_user_phone://修改手机号
                ArouterProxy.create(MapRouteProxy.class).toUserPhone();
                break;
            case R.id.layout_user_authentication://进入认证信息
                ArouterProxy.create(MapRouteProxy.class).toAuthentication();

                break;
            case R.id.layout_payment_info://进入支付信息
                ArouterProxy.create(MapRouteProxy.class).toPaymentInfo();
                break;
            case R.id.rl_id_certification://身份认证
                ArouterProxy.create(MapRouteProxy.class).toIdCertification();
                break;
            case R.id.cl_user_pic:
                requestPhotoPermission();
                break;
        }
    }


    /**
     * 相机权限申请，弹出底部照相
     */
    @Permission(value = {"permission_camera", "permission_storage"}, defaultProcess = false, force = true)
    private void requestPhotoPermission() {
        // Only the take-photo callback is handled. The two FileProvider branches leave the target
        // in captureUri under request code 103. The oldest branch hands both launch and result to
        // PhotoUtils.
        final PersonCenterActivity activity = this;
        PhotoSelectDialog.show(activity, new PhotoSelectDialog.OnTakePhotoListener() {

            @Override
            public void onTakePhoto() {

                // API 29 and up writes into the app's own external Pictures folder under images,
                // named by the current millisecond time, e.g. .../Pictures/images/<millis>.jpg.
                if (Build.VERSION.SDK_INT >= 29) {
                    String appFileDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/images/" + System.currentTimeMillis() + ".jpg";
                    File capture = new File(appFileDir);
                    if (!capture.getParentFile().exists()) {
                        capture.getParentFile().mkdir();
                    }
                    // The authority is the package name plus .fileprovider and must match the
                    // provider declared for the app, or getUriForFile throws.
                    activity.captureUri = FileProvider.getUriForFile(activity, MainApplication.getInstance().getPackageName() + ".fileprovider", capture);
                    Intent intent = new android.content.Intent("android.media.action.IMAGE_CAPTURE");
                    intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, activity.captureUri);
                    activity.startActivityForResult(intent, activity.requestCode);

                } else {
                    // API 24 to 28 uses an images folder at the root of shared external storage.
                    // The file is still handed to the camera as a content URI, because file URIs
                    // shared with another app are rejected from API 24.
                    if (Build.VERSION.SDK_INT >= 24) {
                        String appFileDir = Environment.getExternalStorageDirectory() + "/images/" + System.currentTimeMillis() + ".jpg";
                        File capture = new File(appFileDir);
                        if (!capture.getParentFile().exists()) {
                            capture.getParentFile().mkdir();
                        }
                        activity.captureUri = FileProvider.getUriForFile(activity, MainApplication.getInstance().getPackageName() + ".fileprovider", capture);
                        Intent intent = new android.content.Intent("android.media.action.IMAGE_CAPTURE");
                        intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, activity.captureUri);
                        activity.startActivityForResult(intent, activity.requestCode);
                    } else {
                        PhotoUtils.takePhoto(activity);
                    }

                }



            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PhotoUtils gets the first look at every result, covering images it launched itself; its
        // callback starts the same upload path.
        PhotoUtils.handleActivityResult(this,requestCode, resultCode, data, new PhotoUtils.OnPhotoResultListener() {
            @Override
            public void onPhotoResult(Uri uri) {
                uploadImage(uri);
            }
        });

        // Only a successful result for this class's own camera request uploads captureUri; a
        // cancelled capture leaves the avatar unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            uploadImage(captureUri);
        }
    }


    private void uploadImage(final Uri uri) {
        imageUri = uri;
        // The local image is shown at once as the new avatar, before compression and upload
        // finish.
        ImageLoadRequest.getInstance().with(this).load(imageUri.toString()).transform(new CircleCrop()).into(mIvUserPic).build().show();

        // Compression reports back through the listener, and the multipart body is built only from
        // the compressed file.
        ImageCompressor.with(this).setCompressListener(new ImageCompressor.ImageCompressListener() {
            @Override
            public void onCompressed(CompressedImage compressedImage) {

                LogUtils.debug("文件名：" + compressedImage.getFile().getName() + "   文件" + compressedImage.getFile());
                RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), compressedImage.getFile());

                MultipartBody requestBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("imageUrl", compressedImage.getFile().getName(), fileBody)
                        .build();


                getPresenter().uploadImage(requestBody);
            }
        }).compress(imageUri);

    }


}
