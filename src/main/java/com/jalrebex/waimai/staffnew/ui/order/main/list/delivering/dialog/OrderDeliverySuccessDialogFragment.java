/*
 * Shows a centred delivery-success dialog with an animated image, a title and delivery-fee text.
 * initView binds the views and picks one of three text states from the view params: a settlement
 * comment first, then combined-order progress when a combined total is above zero, otherwise the
 * plain fee. It then shows the fee explanation if one is present and sizes the window. bindData
 * loads the success GIF; GifReadyTarget plays it once and dismisses the dialog with result 1008
 * when it ends. Cancelling reports 1017 instead, and onDestroyView drops the GIF's callbacks.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.OrderDeliverySuccessViewParams;
import com.valdavel.framework.base.dialog.BaseAnalyticsDialogFragment;

import java.lang.ref.WeakReference;

import app.image.DefaultManagerProvider;

import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.StringResources;
import app.res.ViewIds;

@Route(path = "/app/ui/order/main/list/delivering/dialog/OrderDeliverySuccessDialogFragment")
public class OrderDeliverySuccessDialogFragment extends BaseAnalyticsDialogFragment<OrderDeliverySuccessViewParams,
        OrderDeliverySuccessDialogFragmentViewModel> {

    /**
     * 送达成功动图
     */
    ImageView successImage;
    /**
     * 送达成功文案
     */
    TextView successLabel;
    /**
     * 配送费文案
     */
    TextView incomeText;
    /**
     * 配送费说明
     */
    TextView incomeExplainText;
    /**
     * 配送费标签
     */
    TextView incomeLabel;
    /**
     * gif图
     */
    private GifDrawable gifDrawable;

    /**
     * 合单送达
     *
     * @param index 当前合单索引
     * @param total 合单总单
     * @return 送达成功文案
     */
    private String buildSuccessText(int index, int total) {
        // For index 2 and total 3 this gives the success string followed by "(2/3) !".
        return getActivityCtx().getString(StringResources.dialog_order_delivery_success) + "(" + index + "/" + total + ")" + " !";
    }

    private boolean hasCombinedOrders() {
        // Any total above zero counts as a combined delivery, even when the index is 0.
        return getViewParams().getCombinedOrderTotalNum() > 0;
    }

    private boolean hasSeattleComment() {
        return StringUtils.hasContent(getViewParams().getSeattleComment());
    }

    private void loadSuccessGif() {
        // Skips the memory cache so a fresh GifDrawable is produced for each load, and its loop
        // count and animation callback are set on that new instance.
        DefaultManagerProvider.getInstance()
                .forView(successImage)
                .load(DrawableIds.gif_order_delivery_success)
                .asGif()
                .skipMemoryCache(true)
                .into(new GifReadyTarget(this, successImage));
    }

    /**
     * 根据屏幕宽度定义弹窗宽度
     *
     * @return 返回计算后的弹窗宽度
     */
    private int initDialogWidth() {
        // getContext() must be non-null here, which holds while the dialog is showing, since this
        // runs from initView.
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        float desity = displayMetrics.density;
        int dialogMargin = 100;
        // Subtracts a 100 dp margin converted to pixels. With density 3 and 1080 px width: 1080 -
        // (300 + 0.5) = 779.5, cast to 779.
        return (int) (displayMetrics.widthPixels - (dialogMargin * desity + 0.5f));
    }

    /**
     * 初始化窗口属性
     */
    private void applyDialogWindow() {
        // The window may not exist yet, so both checks return without changing the layout rather
        // than throwing.
        if (getDialog() == null) {
            return;
        }

        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }

        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        // Width comes from initDialogWidth and height wraps the content; the rounded white shape
        // then becomes the window background.
        window.setLayout(initDialogWidth(), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(DrawableIds.shape_bg_white_radius_14);
    }

    private void showCombinedIncome() {
        int index = getViewParams().getCombinedOrderIndexNum();
        int total = getViewParams().getCombinedOrderTotalNum();

        // 单标题
        successLabel.setText(buildSuccessText(index, total));
        // 合单配送，显示达成收益
        if (index == 0 || index != total) {
            // 尚未送达全部合单
            incomeLabel.setText(getActivityCtx().getString(StringResources.dialog_get_income_until_complete_all_order));
            ViewUtils.setGone(incomeText);
        } else {
            // 全部合单已送达
            incomeLabel.setText(getActivityCtx().getString(StringResources.dialog_combined_order_delivery_income));
            // 设置配送费
            String income = getViewParams().getIncome();
            if (StringUtils.hasContent(income)) {
                incomeText.setText(income);
                ViewUtils.setVisible(incomeText);
            } else {
                ViewUtils.setGone(incomeText);
            }
        }
    }

    /**
     * 显示结算说明
     */
    private void showCommentState() {
        String successLabel = getViewParams().getSuccessLabel();
        if (StringUtils.isBlank(successLabel)) {
            // A blank title from the params falls back to the default success text plus " !".
            successLabel = getActivityCtx().getString(StringResources.dialog_order_delivery_success) + " !";
        }

        this.successLabel.setText(successLabel);
        // The settlement comment replaces the label text, and the fee amount is always hidden in
        // this state.
        if (StringUtils.hasContent(getViewParams().getSeattleComment())) {
            incomeLabel.setText(getViewParams().getSeattleComment());
        }

        ViewUtils.setGone(incomeText);
    }

    /**
     * 显示配送费
     */
    private void showIncomeState() {
        String successLabel = getViewParams().getSuccessLabel();
        if (StringUtils.isBlank(successLabel)) {
            successLabel = getActivityCtx().getString(StringResources.dialog_order_delivery_success) + " !";
        }

        this.successLabel.setText(successLabel);
        incomeLabel.setText(getActivityCtx().getString(StringResources.dialog_order_delivery_income));
        // An empty fee hides both the amount and its label; otherwise both are set visible, since
        // an earlier state may have hidden them.
        if (StringUtils.isEmpty(getViewParams().getIncome())) {
            ViewUtils.setGone(incomeText, incomeLabel);
        } else {
            incomeText.setText(getViewParams().getIncome());
            ViewUtils.setVisible(incomeText, incomeLabel);
        }
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        // The GIF loads only after initView has bound successImage, which GifReadyTarget draws
        // into.
        loadSuccessGif();
    }

    @Override
    public int getContentViewResId() {
        return LayoutIds.dialog_order_delivery_success;
    }

    @Override
    protected Class<OrderDeliverySuccessDialogFragmentViewModel> getViewModelClass() {
        return OrderDeliverySuccessDialogFragmentViewModel.class;
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        // 绑定view
        successImage = findView(ViewIds.iv_success);
        // 送达成功
        successLabel = findView(ViewIds.tv_success_label);
        // 配送费数值
        incomeText = findView(ViewIds.tv_income);
        // 配送费说明
        incomeExplainText = findView(ViewIds.tv_income_explain);
        // 配送费 or 合单配送
        incomeLabel = findView(ViewIds.tv_income_label);


        // 配送费状态
        // 1. 结算说明
        // 2. 合单订单，配送信息
        // 3. 普通配送费
        if (hasSeattleComment()) {
            // Order of checks sets priority: a settlement comment wins even for combined orders,
            // and combined progress wins over the plain fee.
            showCommentState();
        } else if (hasCombinedOrders()) {
            showCombinedIncome();
        } else {
            showIncomeState();
        }

        // The explanation view is only made visible here, never hidden, so its layout default
        // applies when there is no explanation.
        if (StringUtils.hasContent(getViewParams().getIncomeExplain())) {
            incomeExplainText.setText(getViewParams().getIncomeExplain());
            ViewUtils.setVisible(incomeExplainText);
        }

        // Runs last so the window is sized after the content has been set.
        applyDialogWindow();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        try {
            // Reports result 1017 on cancel; any exception from the callback is swallowed so
            // cancelling still completes.
            callback(1017, null);
        } catch (Exception ignore) {

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the callbacks stops a GIF that is still running from calling dismissForResult
        // after the view is gone.
        if (gifDrawable != null) {
            gifDrawable.clearAnimationCallbacks();
            gifDrawable = null;
        }
    }

    /**
     * Holds the fragment and image view only weakly, so a pending image load does not keep a
     * closed dialog alive; each use checks for null.
     */
    private class GifReadyTarget extends CustomTarget<Drawable> {

        private WeakReference<OrderDeliverySuccessDialogFragment> fragmentRef;
        private WeakReference<ImageView> viewRef;

        public GifReadyTarget(OrderDeliverySuccessDialogFragment fragment, ImageView successImage) {
            this.fragmentRef = new WeakReference<>(fragment);
            this.viewRef = new WeakReference<>(successImage);
        }

        @Override
        public void onResourceReady(@NonNull Drawable resource,
                                    @Nullable Transition<? super Drawable> transition) {
            // Only a GifDrawable is played; any other drawable is ignored and the image view stays
            // as it was.
            if (resource instanceof GifDrawable) {
                gifDrawable = (GifDrawable) resource;
                // A loop count of 1 makes the animation end after one pass, which is what fires
                // onAnimationEnd below.
                gifDrawable.setLoopCount(1);

                if (viewRef.get() != null) {
                    viewRef.get().setImageDrawable(resource);
                }

                // 图片播放完成回调
                gifDrawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                    @Override
                    public void onAnimationEnd(Drawable drawable) {
                        super.onAnimationEnd(drawable);
                        if (fragmentRef.get() != null) {
                            // Closing with result 1008 is how a full play of the animation signals
                            // the caller.
                            fragmentRef.get().dismissForResult(1008, null);
                        }
                    }
                });
                gifDrawable.start();
            }
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {

        }
    }
}
