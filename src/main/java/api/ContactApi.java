/*
 * Static factories that each build, but do not send, one request for account, registration, rider,
 * bank, contact and bill endpoints. Every URL comes from ApiUrl.build with a fixed path, and each
 * factory names the class the response is parsed into. Newer calls build a DataRequest fluently
 * with withField, withFields, withHeader or withBody, then return the result of withPostBody.
 * Older calls use FormRequest, filled with addField or addFields, and three of the five finish
 * with useFormPost; the image upload uses MultipartRequest.
 */
package api;

import androidx.annotation.NonNull;

import com.jalrebex.waimai.staffnew.ui.account.bank.card.entity.BankCardListRespBean;
import com.jalrebex.waimai.staffnew.ui.account.bank.main.entity.BankConfigResultBean;
import com.jalrebex.waimai.staffnew.ui.account.bill.apply.entity.BillDateOptionDataBean;
import com.jalrebex.waimai.staffnew.ui.account.bill.apply.entity.DriverBillDateBean;
import com.jalrebex.waimai.staffnew.ui.account.bill.info.confirm.entity.SendDriveInvoiceRequestParams;
import com.jalrebex.waimai.staffnew.ui.account.certification.entity.CertificationBean;
import com.jalrebex.waimai.staffnew.ui.account.contact.add.entity.ContactListBean;
import com.jalrebex.waimai.staffnew.ui.account.contact.edit.entity.EditContactRequestParams;
import com.jalrebex.waimai.staffnew.ui.account.login.forgetpwd.entity.CaptchaImageResultBean;
import com.jalrebex.waimai.staffnew.ui.account.login.forgetpwd.entity.VerifyCodeResultBean;
import com.jalrebex.waimai.staffnew.ui.account.login.forgetpwd.entity.request.CaptchaImageRequestParams;
import com.jalrebex.waimai.staffnew.ui.account.login.forgetpwd.entity.request.VerifyCodeRequestParams;
import com.jalrebex.waimai.staffnew.ui.account.login.main.entity.RegisterDriverStatusBean;
import com.jalrebex.waimai.staffnew.ui.account.main.entity.DriverAutoAcceptBean;
import com.jalrebex.waimai.staffnew.ui.account.register.choose.city.entity.CityListResultBean;
import com.jalrebex.waimai.staffnew.ui.account.register.choose.zone.entity.RegisterAreaResultBean;
import com.jalrebex.waimai.staffnew.ui.account.register.info.entity.DriverBasicInfoRequestParams;
import com.jalrebex.waimai.staffnew.ui.account.register.info.entity.bean.SaveRegisterInfoBean;
import com.jalrebex.waimai.staffnew.ui.account.register.welcome.entity.DriverAgreementRespBean;
import com.jalrebex.waimai.staffnew.ui.account.register.welcome.entity.RegisterNewDriverRequestParams;
import com.jalrebex.waimai.staffnew.ui.home.heatmap.entity.DeliveryAreaListRespBean;
import com.jalrebex.waimai.staffnew.ui.home.main.entity.DriverAgreementStatusRespBean;
import com.jalrebex.waimai.staffnew.ui.home.main.entity.bean.OnlinePreVerificationBean;
import com.jalrebex.waimai.staffnew.ui.home.menu.entity.MenuCenterInfoBean;
import com.jalrebex.waimai.staffnew.ui.order.dispatch.entity.DriverControlRespBean;
import com.jalrebex.waimai.staffnew.ui.other.customerservice.udesk.entity.UDeskConfigBean;
import com.valdavel.framework.common.entity.PersonCenterNewBean;
import com.valdavel.framework.common.entity.TokenInfoBean;
import com.valdavel.framework.net.entity.data.DefaultDataBean;
import com.valdavel.framework.net.entity.remote.old.BooleanRemoteBean;
import com.valdavel.framework.net.entity.remote.old.StringRemoteBean;

import java.io.File;
import java.util.Map;

import app.request.DataRequest;
import app.request.FormRequest;
import app.request.MultipartRequest;

/**
 * 账号、骑手信息相关接口
 */
public interface ContactApi {

    /**
     * 账号密码登录，密码已做 md5
     */
    static DataRequest<TokenInfoBean> login(String countryCode, String account, String password) {
        // The three arguments become body fields under the same names; nothing is transformed
        // here, so the password must already be in the form the server expects.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/auth/login"), TokenInfoBean.class)
                .withField("countryCode", countryCode)
                .withField("account", account)
                .withField("password", password)
                .withPostBody();
    }

    /**
     * 注册进度，token 放在 authorization 头里
     */
    static DataRequest<RegisterDriverStatusBean> getRegisterDriverStatus(String token) {
        // The token is an argument here and goes unchanged into the authorization header, with no
        // prefix added; the body carries no fields.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/auth/registerDriverStatus"), RegisterDriverStatusBean.class)
                .withHeader("authorization", token)
                .withPostBody();
    }

    /**
     * 新骑手注册
     */
    static DataRequest<TokenInfoBean> registerNewDriver(@NonNull RegisterNewDriverRequestParams params) {
        // The whole params object is attached with withBody instead of being split into named
        // fields.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/auth/registerNewDriver"), TokenInfoBean.class)
                .withBody(params)
                .withPostBody();
    }

    /**
     * 保存注册的基本信息
     */
    static DataRequest<SaveRegisterInfoBean> saveRegisterInfo(String token, @NonNull DriverBasicInfoRequestParams params) {
        // Combines the two styles above: the caller's token as the authorization header and the
        // params object as the body.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/auth/saveRegisterInfo"), SaveRegisterInfoBean.class)
                .withHeader("authorization", token)
                .withBody(params)
                .withPostBody();
    }

    /**
     * 旧注册流程：提交注册信息
     */
    static FormRequest<StringRemoteBean> register(Map<String, Object> params) {
        // Every entry of the map becomes a form field, and callers receive whatever useFormPost
        // returns.
        FormRequest<StringRemoteBean> request = new FormRequest<>(ApiUrl.build("/api/delivery/app/auth/register"), StringRemoteBean.class);
        request.addFields(params);
        return request.useFormPost();
    }

    /**
     * 旧注册流程：发送短信验证码
     */
    static FormRequest<BooleanRemoteBean> sendCaptcha(String countryCode, String phone) {
        // Same form pattern as register, with countryCode and phone as the only two fields.
        FormRequest<BooleanRemoteBean> request = new FormRequest<>(ApiUrl.build("/api/delivery/app/auth/sendCaptcha"), BooleanRemoteBean.class);
        request.addField("countryCode", countryCode);
        request.addField("phone", phone);
        return request.useFormPost();
    }

    /**
     * 获取图片验证码
     */
    static DataRequest<CaptchaImageResultBean> captchaImage(@NonNull CaptchaImageRequestParams params) {
        // captchaImage and verifyCode differ only in path and result type; both post their params
        // object as the body.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/auth/captchaImage"), CaptchaImageResultBean.class)
                .withBody(params)
                .withPostBody();
    }

    /**
     * 发送短信验证码
     */
    static DataRequest<VerifyCodeResultBean> verifyCode(@NonNull VerifyCodeRequestParams params) {
        // The method is called verifyCode, but the path ends in sendVerifyCode.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/auth/sendVerifyCode"), VerifyCodeResultBean.class)
                .withBody(params)
                .withPostBody();
    }

    /**
     * 忘记密码：重置密码
     */
    static DataRequest<DefaultDataBean> resetPassword(String phone, String verification, String password) {
        // The verification argument is sent under the field name captcha, so the server-side name
        // differs from the Java parameter name.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/auth/resetPassword"), DefaultDataBean.class)
                .withField("phone", phone)
                .withField("captcha", verification)
                .withField("password", password)
                .withPostBody();
    }

    /**
     * 更换手机号
     */
    static DataRequest<DefaultDataBean> changePhone(String telNew, String captcha, String areaCode) {
        // Field names match the parameter names; the new number and its area code travel as
        // separate fields.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/auth/changePhone"), DefaultDataBean.class)
                .withField("telNew", telNew)
                .withField("captcha", captcha)
                .withField("areaCode", areaCode)
                .withPostBody();
    }

    /**
     * 注销账号
     */
    static DataRequest<DefaultDataBean> cancelAccount(String captcha) {
        // Only the captcha is sent; no account identifier is added as a field.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/auth/cancelAccount"), DefaultDataBean.class)
                .withField("captcha", captcha)
                .withPostBody();
    }

    /**
     * 上线前的检查
     */
    static DataRequest<OnlinePreVerificationBean> onlineCheck() {
        // A body-less POST: no fields, headers or params are added before withPostBody.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/driver/onlinePreVerification"), OnlinePreVerificationBean.class)
                .withPostBody();
    }

    /**
     * 某国家的骑手协议列表
     */
    static DataRequest<DriverAgreementRespBean> getDriverAgreementList(String country) {
        // The country string is passed through as the country field without checks.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/agreement/driverAgreementList"), DriverAgreementRespBean.class)
                .withField("country", country)
                .withPostBody();
    }

    /**
     * 骑手协议的签署状态
     */
    static DataRequest<DriverAgreementStatusRespBean> getDriverAgreementStatus(int type) {
        // type is an int and goes in as a numeric field; which values are accepted is left to the
        // server.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/agreement/agreementStatus"), DriverAgreementStatusRespBean.class)
                .withField("type", type)
                .withPostBody();
    }

    /**
     * 个人中心信息
     */
    static DataRequest<PersonCenterNewBean> getPersonCenterInfo() {
        // This and the next factory post no fields, like onlineCheck; they differ only in path and
        // result class.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/driver/personCenter"), PersonCenterNewBean.class)
                .withPostBody();
    }

    /**
     * 菜单页信息
     */
    static DataRequest<MenuCenterInfoBean> getMenuCenterInfo() {
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/driverCenter/menuCenterInfo"), MenuCenterInfoBean.class)
                .withPostBody();
    }

    /**
     * 更新头像
     */
    static DataRequest<DefaultDataBean> updateUserPic(String userPic) {
        // Takes the picture as a String field rather than a File; file uploads go through the
        // multipart request from buildPart.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/driver/updateUserPic"), DefaultDataBean.class)
                .withField("userPic", userPic)
                .withPostBody();
    }

    /**
     * 填写生日
     */
    static DataRequest<DefaultDataBean> changeAccountBirthday(String birthday) {
        // The birthday string is sent as given; no date format is enforced here.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/driver/updateBirthday"), DefaultDataBean.class)
                .withField("birthday", birthday)
                .withPostBody();
    }

    /**
     * 自动接单的设置
     */
    static DataRequest<DriverAutoAcceptBean> getDriverAutoAccept() {
        // Posts no fields, like onlineCheck.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/home/automaticOrderReceivingInfo"), DriverAutoAcceptBean.class)
                .withPostBody();
    }

    /**
     * 骑手管控信息，code 为管控场景
     */
    static DataRequest<DriverControlRespBean> getDriverControl(int code) {
        // code is sent as an int field under the same name.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/driver/driverControl"), DriverControlRespBean.class)
                .withField("code", code)
                .withPostBody();
    }

    /**
     * 同步骑手位置
     */
    static DataRequest<DefaultDataBean> syncGps(String latitude, String longitude) {
        // Latitude and longitude are strings, so their precision and format are whatever the
        // caller produced; they are not parsed here.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/home/syncGps"), DefaultDataBean.class)
                .withField("latitude", latitude)
                .withField("longitude", longitude)
                .withPostBody();
    }

    /**
     * 在线客服配置
     */
    static DataRequest<UDeskConfigBean> getUdeskConfig() {
        // Another body-less POST; only the path and result class set it apart.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/config/udeskConfig"), UDeskConfigBean.class)
                .withPostBody();
    }

    /**
     * 旧认证页：认证信息
     */
    static DataRequest<CertificationBean> getCertificationInfo() {
        // Posts no fields; submitCertificationInfo below sends the matching data.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/driver/certification"), CertificationBean.class)
                .withPostBody();
    }

    /**
     * 旧认证页：提交认证信息
     */
    static DataRequest<DefaultDataBean> submitCertificationInfo(Map<String, Object> params) {
        // Each map entry becomes a field via withFields, so the keys must already match the
        // server's names.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/driver/submitCertification"), DefaultDataBean.class)
                .withFields(params)
                .withPostBody();
    }

    /**
     * 旧注册流程：城市列表
     */
    static FormRequest<CityListResultBean> getCityList() {
        // Unlike register and sendCaptcha, this FormRequest gets no fields and no useFormPost
        // call, so it is returned exactly as constructed.
        return new FormRequest<>(ApiUrl.build("/api/delivery/app/area/cityList"), CityListResultBean.class);
    }

    /**
     * 某国家的城市列表
     */
    static DataRequest<com.jalrebex.waimai.staffnew.ui.account.register.select.entity.CityListResultBean> cityList(String countryName) {
        // The result class is written fully qualified because another CityListResultBean, from a
        // different package, is imported for getCityList.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/area/countryCityList"),
                com.jalrebex.waimai.staffnew.ui.account.register.select.entity.CityListResultBean.class)
                .withField("countryName", countryName)
                .withPostBody();
    }

    /**
     * 旧注册流程：城市下的区域列表
     */
    static FormRequest<RegisterAreaResultBean> getAreaList(String cityId) {
        // Adds cityId but, like getCityList, skips useFormPost and returns the same request object
        // it filled.
        FormRequest<RegisterAreaResultBean> request = new FormRequest<>(ApiUrl.build("/api/delivery/app/area/areaList"), RegisterAreaResultBean.class);
        request.addField("cityId", cityId);
        return request;
    }

    /**
     * 可注册的区域列表
     */
    static DataRequest<com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.RegisterAreaResultBean> getRegisterAreas() {
        // Fully qualified for the same reason as cityList: the imported RegisterAreaResultBean is
        // the one getAreaList uses.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/area/registerAreaList"),
                com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.RegisterAreaResultBean.class)
                .withPostBody();
    }

    /**
     * 骑手所属的配送区域
     */
    static DataRequest<DeliveryAreaListRespBean> fetchDeliveryAreaList() {
        // Posts no fields; the rider is not named in the request.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/area/deliveryAreaList"), DeliveryAreaListRespBean.class)
                .withPostBody();
    }

    /**
     * 银行卡信息的配置，type 为银行信息类型
     */
    static DataRequest<BankConfigResultBean> bankConfig(int type) {
        // type is an int field; getDriverAgreementStatus and getAboutUsImage also send a field
        // called type.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/bank/bankConfig"), BankConfigResultBean.class)
                .withField("type", type)
                .withPostBody();
    }

    /**
     * 提交银行卡信息
     */
    static DataRequest<DefaultDataBean> submitBankInfo(Map<String, Object> params) {
        // submitBankInfo and verifyBankCaptcha both forward a caller-built map, so the field names
        // are set by the caller rather than here.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/bank/saveBankInfo"), DefaultDataBean.class)
                .withFields(params)
                .withPostBody();
    }

    /**
     * 校验修改银行卡的验证码
     */
    static DataRequest<DefaultDataBean> verifyBankCaptcha(Map<String, Object> params) {
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/bank/verifyCaptcha"), DefaultDataBean.class)
                .withFields(params)
                .withPostBody();
    }

    /**
     * 银行卡列表
     */
    static DataRequest<BankCardListRespBean> bankCardList() {
        // Posts no fields, like onlineCheck.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/bank/bankCardList"), BankCardListRespBean.class)
                .withPostBody();
    }

    /**
     * 删除银行卡
     */
    static DataRequest<DefaultDataBean> deleteBankCard(int id) {
        // The card id is an int here, while deleteContact takes a boxed Long; each is sent under
        // its own field name.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/bank/deleteBankCard"), DefaultDataBean.class)
                .withField("id", id)
                .withPostBody();
    }

    /**
     * 紧急联系人列表
     */
    static DataRequest<ContactListBean> getContactList() {
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/contact/list"), ContactListBean.class)
                .withPostBody();
    }

    /**
     * 添加紧急联系人
     */
    static DataRequest<DefaultDataBean> addContact(@NonNull EditContactRequestParams params) {
        // addContact and saveContact take the same params type and differ only in the path, add
        // versus edit.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/contact/add"), DefaultDataBean.class)
                .withBody(params)
                .withPostBody();
    }

    /**
     * 修改紧急联系人
     */
    static DataRequest<DefaultDataBean> saveContact(@NonNull EditContactRequestParams params) {
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/contact/edit"), DefaultDataBean.class)
                .withBody(params)
                .withPostBody();
    }

    /**
     * 删除紧急联系人
     */
    static DataRequest<DefaultDataBean> deleteContact(Long contactId) {
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/contact/delete"), DefaultDataBean.class)
                .withField("contactId", contactId)
                .withPostBody();
    }

    /**
     * 账单可选的日期范围
     */
    static DataRequest<DriverBillDateBean> getDriverBillDate(String startDate, String endDate) {
        // Both dates are strings passed through unchanged; their order and format are not checked
        // here.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/driverBill/billDate"), DriverBillDateBean.class)
                .withField("startDate", startDate)
                .withField("endDate", endDate)
                .withPostBody();
    }

    /**
     * 账单的日期选项
     */
    static DataRequest<BillDateOptionDataBean> getBillDateOption() {
        // Posts no fields; the options come back in the result class.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/driverBill/dateOption"), BillDateOptionDataBean.class)
                .withPostBody();
    }

    /**
     * 发送邮箱验证码
     */
    static DataRequest<DefaultDataBean> getEmailCaptcha(String userName, String email) {
        // The email argument is sent under the field name emailAddress, while userName keeps its
        // own name.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/driverBill/emailCaptcha"), DefaultDataBean.class)
                .withField("userName", userName)
                .withField("emailAddress", email)
                .withPostBody();
    }

    /**
     * 发送账单发票
     */
    static DataRequest<DefaultDataBean> sendDriveInvoice(@NonNull SendDriveInvoiceRequestParams params) {
        // The invoice params object is posted whole as the body.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/driverBill/sendInvoice"), DefaultDataBean.class)
                .withBody(params)
                .withPostBody();
    }

    /**
     * 上传图片，返回图片地址
     */
    static MultipartRequest<StringRemoteBean> buildPart(@NonNull File imageFile) {
        // Builds a multipart request with the image under the part name file, then returns what
        // useMultipart gives back.
        return new MultipartRequest<>(ApiUrl.build("/api/delivery/app/upload/image"), StringRemoteBean.class)
                .addFile("file", imageFile)
                .useMultipart();
    }

    /**
     * 旧版关于我们页：按类型获取图片地址
     */
    static FormRequest<StringRemoteBean> getAboutUsImage(int type) {
        // Old-style form request: the int type is added as a field and the form POST is set with
        // useFormPost.
        FormRequest<StringRemoteBean> request = new FormRequest<>(ApiUrl.build("/api/delivery/app/config/aboutUsImage"), StringRemoteBean.class);
        request.addField("type", type);
        return request.useFormPost();
    }
}
