/*
 * Shows a protocol dialog that cannot be dismissed until the user agrees and the server accepts.
 * onCreateView finds the two text views and turns the terms-of-use and privacy-policy phrases in
 * the content into colored links. It then locks the dialog against outside touches and back, and
 * attaches the agree click. Tapping agree runs through AntiShakeAspect into handleClick, which
 * calls agreeProtocol. A successful response records agreement in LocationManager2 and dismisses;
 * a failure shows a toast and leaves the dialog open.
 */
package com.jalrebex.waimai.staffnew.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.api.DeliveryApi;
import com.jalrebex.waimai.staffnew.common.LanguageHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.valdavel.framework.aop.clickAntiShake.core.AntiShakeAspect;
import com.valdavel.framework.arouter.routerproxy.ArouterProxy;
import com.valdavel.framework.arouter.routerproxy.service.MapRouteProxy;
import com.valdavel.framework.config.LocationManager2;
import com.valdavel.framework.net.NetManager;
import com.valdavel.framework.net.NetObserver;
import com.valdavel.framework.net.exception.NetException;
import com.valdavel.framework.net.response.NetResult;
import com.valdavel.framework.svprogresshud.SVProgressHUD;
import app.toast.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 协议弹窗
 */
public class DeliveryProtocolDialogFragment extends BaseDialogFragment {

    /**
     * Created in the static initializer and used by Factory.makeJP on each click.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    private TextView contentView;
    private TextView agreeView;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DeliveryProtocolDialogFragment.java", DeliveryProtocolDialogFragment.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.jalrebex.waimai.staffnew.dialog.DeliveryProtocolDialogFragment",
                        "android.view.View", "v", "", "void"), 159);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initViews runs first because the text setup and the listener binding use the views it
        // finds. configureDialog and bindListeners need getDialog to be non-null at this point.
        View root = inflater.inflate(R.layout.dialog_delivery_protocal, null);
        initViews(root);
        setupProtocolText();
        configureDialog();
        bindListeners();

        return root;
    }

    private void initViews(View root) {
        contentView = (TextView) root.findViewById(R.id.tv_content);
        agreeView = (TextView) root.findViewById(R.id.tv_agree);
    }

    private void bindListeners() {
        agreeView.setOnClickListener(this);

        // Returning true for the back key consumes it, so together with setCancelable(false), back
        // presses never close the dialog.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> DeliveryProtocolDialogFragment.isBackKey(dialog, keyCode, event));
    }

    public void setupProtocolText() {
        String content = getString(R.string.dialog_protocol_content);
        String tos = getString(R.string.string_terms_of_use);
        String privacyPolicy = getString(R.string.string_privacy_policy);

        // One SpannableString receives both links, so both phrases must occur inside
        // dialog_protocol_content.
        SpannableString ss = new SpannableString(content);
        addLink(ss, tos);
        addLink(ss, privacyPolicy);

        contentView.setText(ss);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void addLink(SpannableString spannableString, final String link) {
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.color_299AF6));

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // The tapped link is identified by comparing its text with the two resource
                // strings again. The page opens in the language derived from LocationManager2's
                // locale.
                String lang = LanguageHelper.getLanguage(LocationManager2.getLocale());

                if (link.equals(getString(R.string.string_terms_of_use))) {
                    ArouterProxy.get(MapRouteProxy.class).openTermsOfUse(lang);
                } else if (link.equals(getString(R.string.string_privacy_policy))) {
                    ArouterProxy.get(MapRouteProxy.class).openPrivacyPolicy(lang);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };

        // Only the first occurrence is linked. For content "Agree to Terms" and link "Terms",
        // start is 9 and end is 14. A phrase missing from the content gives start -1, which
        // setSpan rejects.
        int start = getString(R.string.dialog_protocol_content).indexOf(link);
        int end = start + link.length();

        spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void configureDialog() {
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
    }

    // Click handling body, run through the anti-shake aspect
    static final void handleClick(DeliveryProtocolDialogFragment fragment, View v, JoinPoint joinPoint) {
        fragment.agreeProtocol();
    }

    @Override
    public void onClick(View v) {
        try {
            // Packs this fragment, the view and the join point into the state array for the
            // closure.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            AntiShakeAspect aspect = AntiShakeAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.aroundJoinPoint(new DeliveryProtocolClickClosure(state).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            // T resolves to RuntimeException at this call, so any throwable from the aspect
            // propagates unchecked.
            throw sneakyThrow(throwable);
        }
    }

    private void agreeProtocol() {
        SVProgressHUD hud = SVProgressHUD.a();
        hud.d();

        // AutoDispose ties the request to ON_DESTROY, so the subscription is disposed when the
        // fragment is destroyed and its callbacks stop.
        NetManager.getInstance().create(DeliveryApi.class)
                .agreeProtocol()
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .a(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .a(new NetObserver<String>() {
                    @Override
                    public void onSuccess(String s, NetResult<String> netResult) {
                        hud.f();
                        // The agreed flag is saved before dismissing, so it is set only after a
                        // successful response.
                        LocationManager2.setProtocolAgreed(true);
                        DeliveryProtocolDialogFragment.this.dismissAllowingStateLoss();
                    }

                    @Override
                    public void onFailure(NetException e) {
                        hud.f();
                        // On failure the dialog stays open and non-cancelable, so the user can tap
                        // agree again.
                        ToastUtil.show(e.getMessage());
                    }
                });
    }

    private static boolean isBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
