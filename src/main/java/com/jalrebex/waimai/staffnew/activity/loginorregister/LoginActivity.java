/*
 * Phone-number login screen. It checks the username and password as they are typed and submits the
 * area code, the account and the MD5 hash of the password to the presenter. On success it stores
 * the token and fetches the account's check status before opening the main screen. One shared
 * TextWatcher keeps the clear icon and the login button in step with the fields, and onViewClicked
 * handles every tappable control. The area code starts from LocationManager2 and can be replaced
 * by the phone-code picker or by choosing a country, which also rebuilds the network base URL.
 */
package com.jalrebex.waimai.staffnew.activity.loginorregister;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ixrotix.panda.android.lib.tool.CoordinateConverter;
import com.jalrebex.waimai.staffnew.MainApplication;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.contract.LoginContract;
import com.jalrebex.waimai.staffnew.event.CloseEvent;
import com.jalrebex.waimai.staffnew.manager.StaffManager;
import com.jalrebex.waimai.staffnew.presenter.LoginPresenterImpl;
import com.jalrebex.waimai.staffnew.service.DeliveryService;
import com.jalrebex.waimai.staffnew.utils.ServiceUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import stack.ActivityStack;
import com.valdavel.framework.aop.clickAntiShake.core.AntiShakeAspect;
import com.valdavel.framework.arouter.routerproxy.ArouterProxy;
import com.valdavel.framework.arouter.routerproxy.proxy.MapRouteProxy;
import com.valdavel.framework.base.FrameworkBaseActivity;
import com.valdavel.framework.bean.TokenInfo;
import com.valdavel.framework.config.ApiConfig;
import com.valdavel.framework.config.LocationManager2;
import com.valdavel.framework.dialog.CommonDialog;
import com.valdavel.framework.dialog.DialogManager;
import com.valdavel.framework.dialog.WheelDialog;
import com.valdavel.framework.eventbus.Rx2Bus;
import com.valdavel.framework.http.NetConfigBuilder;
import com.valdavel.framework.net.response.NetResult;
import com.valdavel.framework.util.ActivityUtils;
import com.valdavel.framework.utils.EditTextUtils;
import com.valdavel.framework.utils.EncryptUtils;
import app.toast.ToastUtil;
import com.valdavel.framework.util.check.InputChecker;
import com.valdavel.framework.widget.PickerScrollView;
import com.valdavel.framework.widget.edittext.PhoneEditText;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 登录页面
 */
public class LoginActivity extends FrameworkBaseActivity<LoginContract.LoginView, LoginContract.LoginPresenter>
    implements LoginContract.LoginView {

  @BindView(R.id.clear)
  ImageView clear;

  @BindView(R.id.layout_phone_code)
  LinearLayout layoutPhoneCode;
  @BindView(R.id.login_et_username)
  PhoneEditText loginEtUsername;
  @BindView(R.id.login_et_pwd)
  EditText loginEtPwd;
  @BindView(R.id.login_iv_pwd_eye)
  ImageView loginIvPwdEye;
  @BindView(R.id.login_btn)
  TextView loginBtn;
  @BindView(R.id.login_tv_forget_pwd)
  TextView loginTvForgetPwd;
  @BindView(R.id.tv_phone_code)
  TextView tvPhoneCode;

  @BindView(R.id.tv_country)
  TextView tvCountry;

  @BindView(R.id.ll_country)
  LinearLayout llCountry;

  /**
   * Dialing code used for login and for the forgot-password route; it is only set through
   * setAreaCode, so the label and the field stay in step.
   */
  private String areaCode;

  /**
   * Shared by the username and password fields, so s is whichever field changed. Only the
   * username field's text shows or hides the clear icon.
   */
  private TextWatcher inputWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      if (loginEtUsername.getText().length() > 0) {
        clear.setVisibility(View.VISIBLE);
      } else {
        clear.setVisibility(View.GONE);
      }
      // Silent check: typing never triggers a dialog or toast, it only enables or disables the
      // login button.
      boolean valid = isInputValid(true);
      loginBtn.setEnabled(valid);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
  };

  @Override
  protected int getLayoutId() {
    return R.layout.activity_login;
  }

  @Override
  protected void init(Bundle savedInstanceState) {
    ActivityUtils.init(this);
    setPasswordVisible(false);
    // Runs the watcher once by hand so the clear icon and the button match the current field text
    // before the listeners are attached.
    inputWatcher.onTextChanged("", 0, 0, 0);

    tvCountry.setText(MainApplication.getCountry());
    setAreaCode(LocationManager2.getAreaCode());

    loginEtUsername.addTextChangedListener(inputWatcher);
    loginEtPwd.addTextChangedListener(inputWatcher);

    ServiceUtils.checkService(MainApplication.getInstance(), new DeliveryService());
  }

  @Override
  public LoginContract.LoginPresenter createPresenter() {
    return new LoginPresenterImpl();
  }

  /**
   * One handler for seven views; the switch on view id picks the action.
   */
  @OnClick({R.id.clear,
      R.id.close,
      R.id.tv_phone_code,
      R.id.login_btn,
      R.id.login_iv_pwd_eye,
      R.id.login_tv_forget_pwd, R.id.ll_country})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_phone_code:
        ArouterProxy.get(MapRouteProxy.class).openPhoneCodePicker(this);
        break;
      case R.id.clear:
        loginEtUsername.setText("");
        break;
      case R.id.login_iv_pwd_eye:
        togglePasswordVisibility();
        break;
      case R.id.login_tv_forget_pwd:
        //忘记密码
        ArouterProxy.get(MapRouteProxy.class).openForgetPassword(loginEtUsername.getTextToString(), areaCode);
        break;
      case R.id.login_btn:
        //登录状态
        boolean valid1 = isInputValid(false);
        if (!valid1) {
          return;
        }
        submitLogin();
        break;
      case R.id.close:
        // If ActivityStack reports a StartActivity on top, only this screen finishes; any other
        // top activity leads to exitApp.
        if (ActivityStack.getInstance().getTopActivity() instanceof StartActivity) {
          finish();
        } else {
          ActivityStack.getInstance().exitApp();
        }
        break;
      case R.id.ll_country:
        showCountryDialog();
        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Reacts only to request code 101 with RESULT_OK (-1) and non-null data, and takes the new
    // code from the "code" extra.
    if (data != null && requestCode == 101 && resultCode == -1) {
      setAreaCode(data.getExtras().getString("code"));
    }
  }

  @Override
  public void login(String data, NetResult<String> sendLoginMessage) {
    svProgressHUD.f();
    ToastUtil.show(R.string.login_success);
    Rx2Bus.getInstance().post(new CloseEvent());
    TokenInfo mToken = JSON.parseObject(data, TokenInfo.class);
    // When parsing returns null, stamping is skipped but saveTokenInfo is still called with null.
    if (mToken != null) {
      mToken.setNowTime(sendLoginMessage.nowTime);
      mToken.setUsername(loginEtUsername.getTextToString());
    }
    LocationManager2.saveTokenInfo(mToken);
    StaffManager.getInstance().refresh();
    getPresenter().fetchCheckStatus();
  }

  @Override
  public void getCheckStatus(String data, NetResult<String> fetchCheckStatus) {
    // Status 1 marks the check as passed and 0 marks it as failed with a toast; any other value
    // leaves the stored flag unchanged. Every outcome opens the main screen and finishes.
    int status = CoordinateConverter.toInt(data);
    if (status == 1) {
      LocationManager2.setCheckPassed(true);
    } else if (status == 0) {
      LocationManager2.setCheckPassed(false);
      ToastUtil.show(getResources().getString(R.string.fail_pass));
    }
    ArouterProxy.get(MapRouteProxy.class).openMain();
    finish();
  }

  @Override
  public void failCheckStatus() {
    ArouterProxy.get(MapRouteProxy.class).openMain();
    finish();
  }

  /**
   * 参数检查
   */
  private boolean isInputValid(boolean slient) {
    // When slient is true only the boolean is computed. When it is false, the first failing rule
    // is reported to the user, with the phone checked before the password.
    boolean valid = false;
    String phone = loginEtUsername.getText().toString();
    String pwd = loginEtPwd.getText().toString();
    if (slient) {
      if (InputChecker.getInstance().isPhoneValid(phone) && InputChecker.getInstance().isPasswordValid(pwd)) {
        valid = true;
      }
    } else {
      if (!InputChecker.getInstance().isPhoneValid(phone)) {
        CommonDialog dialog = new CommonDialog.Builder(this).setLayout(R.layout.dialog_normal_two_btn)
            .setText(R.id.normal_tv_content, getResources().getString(R.string.phone_error)).build();
        dialog.setOnClickListener(R.id.normal_btn_left, new PhoneErrorLeftButtonClickHandler(this, dialog));
        dialog.setOnClickListener(R.id.normal_btn_right, new PhoneErrorRightButtonClickHandler(this, dialog));
        dialog.show();
      } else if (!InputChecker.getInstance().isPasswordValid(pwd)) {
        ToastUtil.show(R.string.psw_error);
      } else {
        valid = true;
      }
    }
    return valid;
  }

  /**
   * 提交登录信息
   */
  private void submitLogin() {
    svProgressHUD.d();
    Map<String, String> map = new HashMap<>();
    map.put("areaCode", areaCode);
    map.put("account", loginEtUsername.getText().toString());
    // Only the MD5 hash of the password is put in the request map, together with whatever area
    // code setAreaCode last stored.
    map.put("password", EncryptUtils.md5(loginEtPwd.getText().toString()));
    getPresenter().login(map);
  }

  /**
   * 切换密码是否可见
   */
  private void togglePasswordVisibility() {
    // The eye icon's selected state serves as the visibility flag, which is why setPasswordVisible
    // updates the field and the icon together.
    boolean eyeShowing = loginIvPwdEye.isSelected();
    setPasswordVisible(!eyeShowing);
  }

  /**
   * 设置密码是否可见
   */
  private void setPasswordVisible(boolean visible) {
    EditTextUtils.setPasswordVisible(loginEtPwd, visible);
    loginIvPwdEye.setSelected(visible);
  }

  /**
   * @param line 设置区号
   */
  private void setAreaCode(String line) {
    areaCode = line;
    // The label puts a plus and a space before the code, so code 44 shows as "+ 44".
    tvPhoneCode.setText("+ " + line);
  }

  private void showCountryDialog() {
    // Confirming a country sets it on MainApplication and StaffManager, refreshes ApiConfig and
    // rebuilds the network config with the new baseUrl. After that it updates the country label,
    // and the area code follows the chosen item.
    DialogManager.getInstance().createWheelDialog(new WheelDialog.ConfirmListener() {
      @Override
      public void onConfirm(PickerScrollView.ItemModel value) {
        // Any exception is printed and swallowed; the steps after the failing one are skipped, so
        // the labels can still show the old country.
        try {
          MainApplication.setCountry(value.getValue());
          StaffManager.getInstance().setCountry(value.getValue());
          ApiConfig.refresh();
          NetConfigBuilder.with(LoginActivity.this).baseUrl(ApiConfig.baseUrl).build();
          tvCountry.setText(value.getText());
          setAreaCode(value.getAreaCode());
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onCancel() {

      }
    }).show(getSupportFragmentManager());
  }

  /**
   * Click handler for the phone-error dialog's left button. Each click builds a join point from
   * the static part made once when the class loads, gives a closure over (this, view, join point)
   * to AntiShakeAspect's around advice, and then reports the click to SensorsDataAutoTrackHelper.
   */
  static class PhoneErrorLeftButtonClickHandler implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;
    final LoginActivity activity;
    final CommonDialog dialog;

    static {
      initJoinPoints();
    }

    private static void initJoinPoints() {
      Factory factory = new Factory("LoginActivity.java", PhoneErrorLeftButtonClickHandler.class);
      // The static part describes onClick's signature (one View argument, void result); a join
      // point is made from it on each click.
      joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.jalrebex.waimai.staffnew.activity.loginorregister.LoginActivity$PhoneErrorLeftButtonClickHandler", "android.view.View", "v", "", "void"), 271);
    }

    PhoneErrorLeftButtonClickHandler(LoginActivity activity, CommonDialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
    }

    /**
     * Dismisses the dialog this handler was built with; its parameters follow the same order as
     * the closure's argument array.
     */
    static final void dismissOnClick(PhoneErrorLeftButtonClickHandler mSensorsAnalyticsOnClickListener, View v, JoinPoint linkClosureAndJoinPoint) {
      mSensorsAnalyticsOnClickListener.dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
      try {
        JoinPoint linkClosureAndJoinPoint = Factory.makeJP(joinPoint, (Object) this, (Object) this, v);
        AntiShakeAspect aspectOf = AntiShakeAspect.aspectOf();
        Object[] args = new Object[]{this, v, linkClosureAndJoinPoint};
        aspectOf.aroundJoinPoint(new LeftButtonClickClosure(args).linkClosureAndJoinPoint(69648));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      } catch (Throwable throwable) {
        // Any Throwable from the aspect call is rethrown unchanged, even though onClick declares
        // no checked exceptions.
        throw rethrow(throwable);
      }
    }

    // 不声明受检异常而直接抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // This method never returns; the RuntimeException return type lets onClick write "throw
      // rethrow(...)" so its catch block ends in a throw.
      throw (T) thrown;
    }
  }

  /**
   * Same routing as the left-button handler, used for the dialog's right button and dismissing the
   * same dialog.
   */
  static class PhoneErrorRightButtonClickHandler implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;
    final LoginActivity activity;
    final CommonDialog dialog;

    static {
      initJoinPoints();
    }

    private static void initJoinPoints() {
      Factory factory = new Factory("LoginActivity.java", PhoneErrorRightButtonClickHandler.class);
      // Same kind of static part as the left handler, built for this class's own onClick.
      joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.jalrebex.waimai.staffnew.activity.loginorregister.LoginActivity$PhoneErrorRightButtonClickHandler", "android.view.View", "v", "", "void"), 278);
    }

    PhoneErrorRightButtonClickHandler(LoginActivity activity, CommonDialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
    }

    static final void dismissOnClick(PhoneErrorRightButtonClickHandler mSensorsAnalyticsOnClickListener, View v, JoinPoint linkClosureAndJoinPoint) {
      mSensorsAnalyticsOnClickListener.dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
      try {
        JoinPoint linkClosureAndJoinPoint = Factory.makeJP(joinPoint, (Object) this, (Object) this, v);
        AntiShakeAspect aspectOf = AntiShakeAspect.aspectOf();
        Object[] args = new Object[]{this, v, linkClosureAndJoinPoint};
        aspectOf.aroundJoinPoint(new RightButtonClickClosure(args).linkClosureAndJoinPoint(69648));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      } catch (Throwable throwable) {
        throw rethrow(throwable);
      }
    }

    // 不声明受检异常而直接抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
