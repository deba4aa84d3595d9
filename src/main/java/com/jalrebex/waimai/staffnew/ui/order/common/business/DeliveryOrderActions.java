/*
 * Static helpers that move a delivery order through status changes. dispatchOrderStatusUpdate
 * picks a path from the model's status code and may ask for confirmation first. It then sends
 * modifyDeliveryStatus and follows the response with prompts, messages and refresh events. Results
 * travel two ways: through MutableLiveData posted from network observers on the main thread, and
 * through AppEventBus keys such as key_refresh_delivering_order_list. Most UI steps check
 * BaseView.isActive() first, because a response can arrive after its screen has closed. Smaller
 * helpers gather order numbers, bind row views, fetch the in-progress order count and send
 * analytics events.
 */
package com.jalrebex.waimai.staffnew.ui.order.common.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.ixrotix.panda.android.lib.tool.ListUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper;
import com.jalrebex.waimai.staffnew.common.manager.DialogStackManager;
import com.jalrebex.waimai.staffnew.common.manager.virtualnumber.dialog.entity.CustomerSmsPhoneBean;
import com.jalrebex.waimai.staffnew.ui.order.common.business.manager.OrderDialogManager;
import com.jalrebex.waimai.staffnew.ui.order.common.business.manager.completecheck.CompleteCheckManager;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog.pickup.entity.ArrivedPickUpOverTimeViewParams;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.GrabOrderResultModel;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.NewOrderDetailBean;
import com.jalrebex.waimai.staffnew.ui.order.main.list.base.entity.bean.BaseDeliveryOrderItemBean;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.dialog.jalvora.entity.PickupGuideViewParams;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.MerchantEstimateOutMealBean;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.UpdateOrderStatusBean;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.model.OrderDeliveredModel;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.model.RefreshDeliveringOrderEventModel;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.model.UpdateOrderStatusResultModel;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.request.UpdateOrderStatusRequestParams;
import com.jalrebex.waimai.staffnew.ui.order.main.list.grab.entity.GrabOrderRequestParams;
import com.jalrebex.waimai.staffnew.ui.order.main.list.grab.entity.RefreshGrabOrderEventModel;
import com.jalrebex.waimai.staffnew.ui.order.main.list.main.entity.DriverProcessingOrderRespBean;
import com.jalrebex.waimai.staffnew.ui.order.main.list.pickup.entity.CheckReportConfigBean;
import com.jalrebex.waimai.staffnew.ui.order.receipt.entity.UploadPaymentReceiptViewParams;
import com.jalrebex.waimai.staffnew.widget.dialog.NormalPromptDialogFragment;
import com.jalrebex.waimai.staffnew.widget.dialog.entity.NormalPromptDialogViewParams;
import com.jalrebex.waimai.staffnew.widget.dialog.entity.SendSmsToUserViewParams;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.valdavel.framework.base.activity.base.BaseMvvmActivity;
import com.valdavel.framework.net.observer.BaseObserver;
import com.valdavel.framework.net.observer.LoadingObserver;
import com.valdavel.framework.net.observer.SilentObserver;
import com.valdavel.framework.widget.CustomToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

import app.api.delivery2.DeliveryApi;

import app.analytics.AnalyticsTracker;

import app.route.guide.RouteGuideHelper;

import stack.ActivityStack;
import app.common.AppEventBus;
import app.thread.MainThreadExecutor;

import api.ApiHelper;
import request.RequestExecutor;

import app.tracking.UserConfigPrefs;

import app.res.DrawableIds;
import app.res.StringResources;

import app.ui.resources.Str;

import com.valdavel.framework.base.BaseView;
import app.camera.LocaleUtils;

import scheduler.SchedulerProvider;
/**
 * Holds only static methods and declares nothing to implement, so callers use
 * DeliveryOrderActions.method(...) directly.
 */
public interface DeliveryOrderActions {
  /**
   * Asks the server for the count of orders being delivered, stores whether it is nonzero in
   * UserConfigPrefs and posts the same flag on key_driver_has_processing_order; data may be null
   * when only those side effects are wanted.
   */
  public static void fetchDriverProcessingOrder(
      @Nullable final MutableLiveData<DriverProcessingOrderRespBean> data) {
    RequestExecutor.execute(DeliveryApi.fetchDeliveringNum())
        .observeOn(SchedulerProvider.mainThread())
        .subscribe(
            new SilentObserver<DriverProcessingOrderRespBean>() {
              @Override
              protected void onSuccess(
                  @NonNull DriverProcessingOrderRespBean driverProcessingOrderRespBean) {
                // The flag is count != 0, so a count of 3 gives true and 0 gives false; a negative
                // count would also give true.
                UserConfigPrefs.getInstance()
                    .setOrderVisible(driverProcessingOrderRespBean.getDeliveringNum() != 0);
                AppEventBus.getInstance()
                    .with("key_driver_has_processing_order", Boolean.class)
                    .postValue(driverProcessingOrderRespBean.getDeliveringNum() != 0);
              }

              @Override
              protected void onLastCall(
                  boolean isSuccess,
                  @Nullable DriverProcessingOrderRespBean bean,
                  @Nullable Throwable error) {
                // onLastCall runs on success and on failure, so the LiveData gets the bean the
                // observer hands over, which is null when there is none.
                if (data != null) {
                  data.postValue(bean);
                }
              }
            });
  }

  /**
   * Refreshes only the shared flag and event, with no LiveData to fill.
   */
  public static void refreshDriverProcessingOrder() {
    fetchDriverProcessingOrder(null);
  }

  /**
   * Returns "" for a null or empty list, else the first entry; for ["A1", "B2"] the result is
   * "A1". Callers use it as the key order of a multi-order request.
   */
  public static String getFirstOrderSn(@Nullable List<String> orderSnList) {
    if (ListUtils.isEmpty(orderSnList)) {
      return "";
    }
    return orderSnList.get(0);
  }

  private static void openPickupGuide(long shopId, String shopName, BaseView baseView) {
    baseView.getNavi()
        .openDialogWithParams(
            "/app/ui/order/main/list/delivering/dialog/jalvora/PickupGuideDialogFragment",
            new PickupGuideViewParams(shopId, shopName));
  }

  private static void showPickUpAdvanceTip(BaseView baseView, UpdateOrderStatusBean statusBean) {
    OrderDialogs.showNormalPromptDialog(
        baseView.getActivityCtx().getString(Str.tip),
        statusBean.getPickUpAdvanceDesc(),
        baseView.getActivityCtx().getString(StringResources.string_i_know));
  }

  private static void showCompletionTip(UpdateOrderStatusBean statusBean) {
    OrderDialogs.showDeliverySuccessDialog(statusBean);
  }

  /**
   * Shows the delay-pickup dialog only when the server reports isOpenReport(); a closed window or
   * a failed request shows nothing, since no failure handler is given.
   */
  static void showCheckReportDialog(String orderSn, @NonNull OrderDeliveredModel model) {
    RequestExecutor.execute(DeliveryApi.checkReportWindow(orderSn))
        .observeOn(SchedulerProvider.mainThread())
        .subscribe(
            new SilentObserver<CheckReportConfigBean>() {
              @Override
              protected void onSuccess(@NonNull CheckReportConfigBean checkReportConfig) {
                if (checkReportConfig.isOpenReport()) {
                  OrderDialogs.showDelayPickUpDialog(
                      orderSn, model.getShopName(), checkReportConfig);
                }
              }
            });
  }

  /**
   * Sends an integer code to onResultCodeListener. An inactive view sends nothing. Business type 1
   * sends 2 at once with no dialog. Otherwise the outcome depends on the button pressed.
   */
  static void showMerchantReadyPrompt(
      @NonNull BaseView<?> baseView,
      @NonNull OrderDeliveredModel model,
      @NonNull Consumer<Integer> onResultCodeListener) {
    // Returning here means the listener is never called, so the follow-up status update that
    // depends on it is not sent.
    if (!baseView.isActive()) {
      return;
    }
    // Business type 1 takes the same path as the negative button: code 2 with no prompt.
    if (model.getOrderBusinessType() == 1) {
      onResultCodeListener.accept(2);
      return;
    }
    NormalPromptDialogViewParams params =
        new NormalPromptDialogViewParams(
            AppBusinessHelper.getString(StringResources.商家是否出餐));
    // Not cancelable, so the prompt waits for one of its two buttons rather than closing without a
    // result.
    params.setCancelable(false);
    if (StringUtils.isNotEmpty(model.getOrderSnAbbreviation())) {
      params.setContent(model.getOrderSnAbbreviation());
    }
    params.setPositiveBtnText(
        AppBusinessHelper.getString(StringResources.已出餐正在取餐));
    params.setNegativeBtnText(
        AppBusinessHelper.getString(StringResources.商家未出餐));
    // The fragment is passed to DialogStackManager together with a lambda that shows it, so the
    // manager decides when the dialog appears, not this method.
    baseView.getNavi()
        .showDialog(
            "/app/widget/dialog/NormalPromptDialogFragment",
            params,
            fragment ->
                DialogStackManager.INSTANCE.put(
                    fragment,
                    dialog -> {
                      // The manager is read when the lambda runs and checked before use, because
                      // fragment transactions are not allowed once state is saved or the manager
                      // is destroyed; if the check fails, the dialog is skipped and the listener
                      // is never called.
                      FragmentManager manager = baseView.obtainFragmentManager();
                      if (manager != null
                          && !manager.isStateSaved()
                          && !manager.isDestroyed()) {
                        dialog.showForResult(
                            manager,
                            (requestCode, resultCode, data) -> {
                              // RESPONSE_POSITIVE maps to 3 and RESPONSE_NEGATIVE maps to 2. Any
                              // other result code leaves the listener uncalled.
                              if (resultCode == NormalPromptDialogFragment.RESPONSE_POSITIVE) {
                                onResultCodeListener.accept(3);
                              } else if (resultCode == NormalPromptDialogFragment.RESPONSE_NEGATIVE) {
                                onResultCodeListener.accept(2);
                              }
                            });
                      }
                    }));
  }

  /**
   * Shows a one-button notice and, through CodeSevenResultListener, always sends 7 to the listener
   * once any result arrives; an inactive view shows nothing and sends nothing.
   */
  static void showMerchantNotReadyPrompt(
      @NonNull BaseView<?> baseView,
      @Nullable String orderSnAbbr,
      @Nullable String title,
      @NonNull Consumer<Integer> onResultCodeListener) {
    if (!baseView.isActive()) {
      return;
    }
    // Reads as "null or empty", so both null and "" take the default title resource.
    if (!StringUtils.isNotEmpty(title)) {
      title = AppBusinessHelper.getString(StringResources.商家未出餐);
    }
    NormalPromptDialogViewParams params = new NormalPromptDialogViewParams(title);
    params.setCancelable(false);
    if (StringUtils.isNotEmpty(orderSnAbbr)) {
      params.setContent(orderSnAbbr);
    }
    params.setPositiveBtnText(
        AppBusinessHelper.getString(StringResources.string_i_know));
    // Shown directly with the view's fragment manager, not queued through DialogStackManager as
    // the ready prompt is.
    baseView.getNavi()
        .showDialog(
            "/app/widget/dialog/NormalPromptDialogFragment",
            params,
            fragment ->
                fragment.showForResult(
                    baseView.obtainFragmentManager(),
                    new CodeSevenResultListener(onResultCodeListener)));
  }

  /**
   * Passing "" leaves the delivering event without an order number; it also re-fetches the
   * processing count and posts the detail refresh flag.
   */
  public static void refreshAllOrderLists() {
    postRefreshDeliveringOrders("");
  }

  /**
   * The event is posted every time; removedOrderSn is set only when orderSn has text, so null or
   * "" posts an event without it.
   */
  public static void postGrabOrderRemoval(@Nullable String orderSn) {
    RefreshGrabOrderEventModel eventModel = new RefreshGrabOrderEventModel();
    if (StringUtils.isNotEmpty(orderSn)) {
      eventModel.setRemovedOrderSn(orderSn);
    }
    AppEventBus.getInstance()
        .with("key_refresh_grab_order_list", RefreshGrabOrderEventModel.class)
        .postValue(eventModel);
  }

  /**
   * Three effects in order: re-fetch the processing-order count, post the delivering-list event
   * (carrying orderSn only when it has text), then post true on key_refresh_order_detail.
   */
  static void postRefreshDeliveringOrders(@Nullable String orderSn) {
    refreshDriverProcessingOrder();
    RefreshDeliveringOrderEventModel eventModel = new RefreshDeliveringOrderEventModel();
    if (StringUtils.isNotEmpty(orderSn)) {
      eventModel.setOrderSn(orderSn);
    }
    AppEventBus.getInstance()
        .with("key_refresh_delivering_order_list", RefreshDeliveringOrderEventModel.class)
        .postValue(eventModel);
    AppEventBus.getInstance()
        .with("key_refresh_order_detail", Boolean.class)
        .postValue(true);
  }

  private static void showDriverControlDialog(UpdateOrderStatusBean statusBean) {
    OrderDialogs.showDriverControlDialog(
        statusBean.getDriverControlTitle(), statusBean.getDriverControlContent());
  }

  /**
   * The title is the server's estimate message when the bean exists and the message has content,
   * else the default resource; the body is a resource string formatted with orderSnAbbr, then
   * shopName.
   */
  static void showDriverArriveEarlyDialog(
      String orderSn,
      String orderSnAbbr,
      String shopName,
      MerchantEstimateOutMealBean estimateOutMealBean) {
    StringBuilder messageBuilder = new StringBuilder();
    String title;
    if (estimateOutMealBean != null
        && StringUtils.hasContent(estimateOutMealBean.getEstimateOutMealMsg())) {
      title = estimateOutMealBean.getEstimateOutMealMsg();
    } else {
      title = AppBusinessHelper.getString(StringResources.商家未出餐);
    }
    messageBuilder.append(
        AppBusinessHelper.getContext()
            .getString(StringResources.you_can_keep_wait_meal_or_revoke, orderSnAbbr, shopName));
    OrderDialogs.showArrivedPickUpOverTimeDialog(
        ArrivedPickUpOverTimeViewParams.BIZ_TYPE_DRIVER_ARRIVE_STORE_EARLY,
        orderSn,
        title,
        messageBuilder.toString());
  }

  /**
   * True for exactly eight server codes; any other value, 0 included, gives false. 5107 and 50005
   * are also among the codes that handleUpdateOrderStatusError answers with a full list refresh.
   */
  public static boolean isIgnorableErrorCode(int resultCode) {
    return resultCode == 5107
        || resultCode == 5051
        || resultCode == 50005
        || resultCode == 5106
        || resultCode == 30054
        || resultCode == 105112
        || resultCode == 50012
        || resultCode == 100080;
  }

  /**
   * Each response posts one GrabOrderResultModel to resultData, with success true or false, the
   * request's order number, the reason and the code; grabSource == 1 reaches OrderDialogManager as
   * a boolean.
   */
  public static void grabOrder(
      @NonNull ApiHelper apiHelper,
      GrabOrderRequestParams requestParams,
      int grabSource,
      MutableLiveData<GrabOrderResultModel> resultData) {
    // When isModeZero() is true, a toast appears and nothing is sent, so resultData receives
    // nothing for this call.
    if (UserConfigPrefs.getInstance().isModeZero()) {
      CustomToast.showToast(StringResources.operate_order_when_offline);
      return;
    }
    apiHelper.execute(DeliveryApi.grabOrder(requestParams))
        .observeOn(SchedulerProvider.mainThread())
        .subscribe(
            new LoadingObserver<UpdateOrderStatusBean>(apiHelper.getHost(), true, false) {
              @Override
              protected void onSuccess(@NonNull UpdateOrderStatusBean bean) {
                // The success path posts the result, then refreshes all lists and the processing
                // count, shows the route guide, then tells OrderDialogManager about the new
                // status.
                GrabOrderResultModel resultModel = new GrabOrderResultModel();
                resultModel.setOrderSn(requestParams.getOrderSn());
                resultModel.setSuccess(true);
                resultModel.setReason(bean.getSuperError());
                resultModel.setCode(bean.getSuperResultCode());
                resultData.postValue(resultModel);
                refreshAllOrderLists();
                RouteGuideHelper.showRouteGuide(bean.getNavigationGuideInfo());
                OrderDialogManager.Companion.getInstance()
                    .onOrderStatusUpdated(grabSource == 1, bean);
              }

              @Override
              protected void onFailure(@NonNull UpdateOrderStatusBean bean) {
                // On failure the bean is first handed to OrderOperations.grabOrder with the same
                // arguments, and only then is the failed result posted.
                OrderOperations.grabOrder(
                    apiHelper, requestParams, grabSource, bean, resultData);
                GrabOrderResultModel resultModel = new GrabOrderResultModel();
                resultModel.setOrderSn(requestParams.getOrderSn());
                resultModel.setSuccess(false);
                resultModel.setReason(bean.getSuperError());
                resultModel.setCode(bean.getSuperResultCode());
                resultData.postValue(resultModel);
              }
            });
  }

  /**
   * Posts guideOrderNum only when the bean and its navigation guide info exist and orderNumFlag is
   * 1; a null bean or any other flag posts nothing.
   */
  public static void notifyCompletedRouteGuide(UpdateOrderStatusBean statusBean) {
    if (statusBean != null
        && statusBean.getNavigationGuideInfo() != null
        && statusBean.getNavigationGuideInfo().getOrderNumFlag() == 1) {
      AppEventBus.getInstance()
          .with("key_notify_completed_route_guide", Integer.class)
          .postValue(statusBean.getNavigationGuideInfo().getGuideOrderNum());
    }
  }

  /**
   * Two requests in sequence: submitWithActiveActivity sends a type-1 pre-check on the top view,
   * and its callback sends the real update on the baseView given here.
   */
  static void confirmArriveAtShop(
      @NonNull final BaseView<?> baseView,
      @NonNull OrderDeliveredModel model,
      @NonNull MutableLiveData<UpdateOrderStatusResultModel> statusResultModel,
      UpdateOrderStatusRequestParams requestParams) {
    submitWithActiveActivity(
        model,
        orderBizType -> {
          // Overwrites the operation type built from the model. If the driver presses the positive
          // button of the ready prompt, the callback receives 3, so a request built with 2 goes
          // out as type 3.
          requestParams.setOperationType(orderBizType);
          requestOrderStatusUpdate(baseView, requestParams, model, statusResultModel);
        });
  }

  /**
   * Uses the top view from ActivityStack, not a caller's view. With no current view, or an
   * inactive one, nothing is sent and onResultListener is never called.
   */
  static void submitWithActiveActivity(
      @NonNull OrderDeliveredModel model,
      @NonNull Consumer<Integer> onResultListener) {
    Optional<BaseView> currentView = ActivityStack.getInstance().getCurrentBaseView();
    if (!currentView.isPresent()) {
      return;
    }
    if (!currentView.get().isActive()) {
      return;
    }
    submitStatusUpdate(currentView.get(), model, onResultListener);
  }

  static void submitDefaultOperation(
      @NonNull final BaseView<?> baseView,
      @NonNull OrderDeliveredModel model,
      @NonNull MutableLiveData<UpdateOrderStatusResultModel> statusResultModel,
      UpdateOrderStatusRequestParams requestParams) {
    // Forces type 3 whatever the params held before.
    requestParams.setOperationType(3);
    requestOrderStatusUpdate(baseView, requestParams, model, statusResultModel);
  }

  /**
   * When isModeZero() is true, only a message is shown. Otherwise it shows loading and sends
   * modifyDeliveryStatus. On success it runs onOrderStatusUpdated while the view is active and
   * posts an UpdateOrderStatusResultModel. A failure or error shows a message and posts nothing to
   * the LiveData.
   */
  public static void requestOrderStatusUpdate(
      @NonNull final BaseView<?> baseView,
      @NonNull UpdateOrderStatusRequestParams requestParams,
      @NonNull OrderDeliveredModel model,
      @NonNull MutableLiveData<UpdateOrderStatusResultModel> statusResultModel) {
    if (UserConfigPrefs.getInstance().isModeZero()) {
      baseView.getMsgBox().showMsg(StringResources.operate_order_when_offline);
      return;
    }
    baseView.getMsgBox().showLoading();
    RequestExecutor.execute(DeliveryApi.modifyDeliveryStatus(requestParams))
        .observeOn(SchedulerProvider.mainThread())
        .subscribe(
            new BaseObserver<UpdateOrderStatusBean>(null) {
              @Override
              protected void onSuccess(@NonNull UpdateOrderStatusBean updateOrderStatusBean) {
                // The isActive check keeps follow-up dialogs off a screen that closed while the
                // request was running, but the LiveData below is posted either way.
                if (baseView != null && baseView.isActive()) {
                  onOrderStatusUpdated(
                      baseView,
                      requestParams.getOperationType(),
                      getFirstOrderSn(requestParams.getOrderSnList()),
                      model,
                      updateOrderStatusBean,
                      requestParams);
                }
                // Carries the operation type actually sent, so observers see 3 after a positive
                // ready-prompt answer even though the model said 2.
                statusResultModel.postValue(
                    new UpdateOrderStatusResultModel(
                        updateOrderStatusBean,
                        getFirstOrderSn(requestParams.getOrderSnList()),
                        requestParams.getOperationType()));
              }

              @Override
              protected void onFailure(@NonNull UpdateOrderStatusBean bean) {
                if (baseView != null && baseView.isActive()) {
                  handleUpdateOrderStatusError(baseView, bean, requestParams);
                }
              }

              @Override
              protected void onErrors(Throwable e) {
                if (baseView != null && baseView.isActive()) {
                  baseView.getMsgBox().showMsg(e.getMessage());
                }
              }

              // Runs on every outcome: re-fetches the processing count, and hides the loading
              // shown before the request only if the view is still active.
              @Override
              protected void onLastCall(
                  boolean isSuccess,
                  @Nullable UpdateOrderStatusBean bean,
                  @Nullable Throwable error) {
                refreshDriverProcessingOrder();
                if (baseView != null && baseView.isActive()) {
                  baseView.getMsgBox().hideLoading();
                }
              }
            });
  }

  /**
   * Follow-up after a successful update. A non-empty showContent is shown as a message. The driver
   * control dialog is queued for any non-null bean. Codes 6, 3 and 2 add their own steps; any
   * other code gets nothing more.
   */
  static void onOrderStatusUpdated(
      @NonNull final BaseView<?> baseView,
      int updateStatusCode,
      String firstOrderSn,
      @NonNull OrderDeliveredModel model,
      @Nullable UpdateOrderStatusBean updateOrderStatusBean,
      @NonNull UpdateOrderStatusRequestParams requestParams) {
    if (updateOrderStatusBean != null
        && StringUtils.isNotEmpty(updateOrderStatusBean.getShowContent())) {
      baseView.getMsgBox().showMsg(updateOrderStatusBean.getShowContent());
    }
    if (updateOrderStatusBean != null) {
      // Delayed 500 ms and scheduled for any non-null bean, whatever its title or content.
      MainThreadExecutor.Companion.getInstance()
          .postDelayed(500L, () -> showDriverControlDialog(updateOrderStatusBean));
    }
    if (updateStatusCode == 6) {
      MainThreadExecutor.Companion.getInstance()
          .postDelayed(() -> showCompletionTip(updateOrderStatusBean), 500L);
      // The face-to-face IM messages go out only when the deliverable type, with its default
      // applied, is 5 and the model asks for them; they are keyed by the first order number.
      if (DeliverableUtils.deliverableTypeOrDefault(model.getDeliverableInfo()) == 5
          && model.isSendFaceToFaceImMsg()) {
        OrderDeliveryHelper.sendImMessages(firstOrderSn,
            model.getImInfoList(),
            null,
            true,
            5, "");
      }
    } else if (updateStatusCode == 3) {
      // Code 3: shows a countdown tip for a first order, always posts the single-list refresh
      // event, and queues the pick-up advance tip after 500 ms when its text has content.
      if (updateOrderStatusBean != null && updateOrderStatusBean.isFirstOrder()) {
        OrderDialogs.showCountdownDialog(
            StringResources.dialog_new_comer_get_food_tip,
            DrawableIds.ic_first_delivery_tip);
      }
      AppEventBus.getInstance()
          .with("key_refresh_single_delivering_order_list", RefreshDeliveringOrderEventModel.class)
          .postValue(new RefreshDeliveringOrderEventModel());
      if (updateOrderStatusBean != null
          && StringUtils.hasContent(updateOrderStatusBean.getPickUpAdvanceDesc())) {
        MainThreadExecutor.Companion.getInstance()
            .postDelayed(500L, () -> showPickUpAdvanceTip(baseView, updateOrderStatusBean));
      }
    } else if (updateStatusCode == 2) {
      // Code 2 checks whether a report window should open for the first order.
      showCheckReportDialog(firstOrderSn, model);
    }
  }

  /**
   * Builds the request from the model's order numbers and status code, then branches. Codes 2 and
   * 3 ask for confirmation first when cancellationFlag is 1. Code 6 hands off to
   * CompleteCheckManager. Any other code does nothing.
   */
  public static void dispatchOrderStatusUpdate(
      @NonNull final BaseView<?> baseView,
      @NonNull OrderDeliveredModel model,
      @NonNull MutableLiveData<UpdateOrderStatusResultModel> statusResultModel) {
    UpdateOrderStatusRequestParams requestParams =
        new UpdateOrderStatusRequestParams(
            model.getOrderSnList(), model.getOrderUpdateStatusCode());
    int statusCode = model.getOrderUpdateStatusCode();
    if (statusCode == 2) {
      // With cancellationFlag 1, the update runs only after a positive answer, because
      // ConfirmResultListener forwards nothing else; the Boolean value itself is ignored.
      if (model.getCancellationFlag() == 1) {
        showConfirmDialog(
            baseView,
            baseView.getActivityCtx().getString(StringResources.确认到店),
            baseView.getActivityCtx().getString(StringResources.dialog_revoking_order_arrive_shop_tip),
            revokeConfirm ->
                confirmArriveAtShop(baseView, model, statusResultModel, requestParams));
      } else {
        confirmArriveAtShop(baseView, model, statusResultModel, requestParams);
      }
    } else if (statusCode == 3) {
      if (model.getCancellationFlag() == 1) {
        showConfirmDialog(
            baseView,
            baseView.getActivityCtx().getString(StringResources.str_sure_pick_up),
            baseView.getActivityCtx().getString(StringResources.dialog_revoking_order_get_food_tip),
            revokeConfirm ->
                submitDefaultOperation(baseView, model, statusResultModel, requestParams));
      } else {
        submitDefaultOperation(baseView, model, statusResultModel, requestParams);
      }
    } else if (statusCode == 6) {
      requestParams.setDriverArriveType(
          DeliverableUtils.childDeliverableType(model.getDeliverableInfo()));
      // With no top MVVM activity the flow stops here and statusResultModel is never posted.
      BaseMvvmActivity activity = ActivityStack.getInstance().getTopMvvmActivity();
      if (activity != null) {
        CompleteCheckManager.INSTANCE.startCompleteCheck(activity, model, statusResultModel);
      }
    }
  }

  /**
   * The listener is called with true only on RESPONSE_POSITIVE. Cancel or dismiss calls
   * nothing. An inactive view shows nothing.
   */
  static void showConfirmDialog(
      @NonNull BaseView<?> baseView,
      String title,
      String content,
      @NonNull Consumer<Boolean> onResultListener) {
    if (!baseView.isActive()) {
      return;
    }
    NormalPromptDialogViewParams params = new NormalPromptDialogViewParams(title, content);
    params.setPositiveBtnText(baseView.getActivityCtx().getString(StringResources.confirm));
    params.setNegativeBtnText(baseView.getActivityCtx().getString(StringResources.cancel));
    // Shown directly with the view's fragment manager, not queued through DialogStackManager.
    baseView.getNavi()
        .showDialog(
            "/app/widget/dialog/NormalPromptDialogFragment",
            params,
            fragment ->
                fragment.showForResult(
                    baseView.obtainFragmentManager(),
                    new ConfirmResultListener(onResultListener)));
  }

  /**
   * Sends operation type 1 as a pre-check and picks the next prompt from getAppOperationCode().
   * 300001 and any unmatched code open the ready prompt. 300002 opens the not-ready notice when
   * estimate data exists, else the ready prompt. 300003 opens the arrive-early dialog.
   */
  static void submitStatusUpdate(
      @NonNull BaseView<?> baseView,
      @NonNull OrderDeliveredModel model,
      @NonNull Consumer<Integer> onResultListener) {
    // Loading is shown only on an active view, and onFirstCall hides it under the same check.
    if (baseView.isActive()) {
      baseView.getMsgBox().showLoading();
    }
    UpdateOrderStatusRequestParams requestParams =
        new UpdateOrderStatusRequestParams(model.getOrderSnList(), 1);
    RequestExecutor.execute(DeliveryApi.modifyDeliveryStatus(requestParams))
        .observeOn(SchedulerProvider.mainThread())
        .subscribe(
            new SilentObserver<UpdateOrderStatusBean>() {
              @Override
              protected void onFirstCall(
                  boolean isSuccess,
                  @Nullable UpdateOrderStatusBean bean,
                  @Nullable Throwable error) {
                // Hides loading on any outcome, success or failure, using the view captured by
                // this call.
                if (baseView.isActive()) {
                  baseView.getMsgBox().hideLoading();
                }
              }

              @Override
              protected void onSuccess(@NonNull UpdateOrderStatusBean updateOrderStatusBean) {
                // Lists refresh after every successful pre-check, before any prompt opens, so
                // their state moves on even if the driver never answers.
                refreshAllOrderLists();
                String superResultCode = updateOrderStatusBean.getAppOperationCode();
                MerchantEstimateOutMealBean estimateOutMealBean =
                    updateOrderStatusBean.getDriverMerchantEstimateOutMealResp();
                if ("300001".equals(superResultCode)) {
                  showMerchantReadyPrompt(baseView, model, onResultListener);
                } else if ("300002".equals(superResultCode)) {
                  if (estimateOutMealBean != null) {
                    showMerchantNotReadyPrompt(
                        baseView,
                        model.getOrderSnAbbreviation(),
                        estimateOutMealBean.getEstimateOutMealMsg(),
                        onResultListener);
                  } else {
                    showMerchantReadyPrompt(baseView, model, onResultListener);
                  }
                } else if ("300003".equals(superResultCode)) {
                  // This branch never calls onResultListener, so no follow-up status update is
                  // sent from it.
                  showDriverArriveEarlyDialog(
                      getFirstOrderSn(model.getOrderSnList()),
                      model.getOrderSnAbbreviation(),
                      model.getShopName(),
                      estimateOutMealBean);
                } else {
                  showMerchantReadyPrompt(baseView, model, onResultListener);
                }
              }

              @Override
              protected void onFailure(@NonNull UpdateOrderStatusBean bean) {
                // Failures of the pre-check get the same handling as the main update, with this
                // type-1 request passed along.
                handleUpdateOrderStatusError(baseView, bean, requestParams);
              }
            });
  }

  /**
   * Maps superResultCode to one reaction. 50025 and 50026 open the need-reported dialog, and 50027
   * opens the receipt upload screen; all three return early. 50020, 50021 and 50022 set a title.
   * All other codes fall through to a plain message.
   */
  static void handleUpdateOrderStatusError(
      @NonNull BaseView<?> baseView,
      @NonNull UpdateOrderStatusBean bean,
      UpdateOrderStatusRequestParams requestParams) {
    String title = "";
    int superResultCode = bean.getSuperResultCode();

    // These three codes refresh all lists, but the title stays empty, so they also reach the plain
    // message below; code 5107 with superError "x" refreshes and then shows "x".
    if (superResultCode == 3000 || superResultCode == 5107 || superResultCode == 50005) {
      refreshAllOrderLists();
    } else
    if (superResultCode == 50020 || superResultCode == 50022) {
      title = AppBusinessHelper.getString(
          StringResources.dialog_order_biz_abnormal_take_meal_failure_title);
    } else
    if (superResultCode == 50021) {
      title = AppBusinessHelper.getString(
          StringResources.dialog_order_biz_abnormal_arrive_shop_failure_title);
    } else
    if (superResultCode == 50025) {
      OrderDialogs.showNeedReportedDialog(
          baseView,
          bean,
          requestParams,
          StringResources.arrive_shop_failure_title);
      return;
    } else
    if (superResultCode == 50026) {
      OrderDialogs.showNeedReportedDialog(
          baseView,
          bean,
          requestParams,
          StringResources.take_meal_failure_title);
      return;
    } else
    if (superResultCode == 50027) {
      UploadPaymentReceiptViewParams params = new UploadPaymentReceiptViewParams();
      params.setOrderSn(getFirstOrderSn(requestParams.getOrderSnList()));
      baseView.getNavi().navigateWithParams("/app/ui/order/receipt/UploadPaymentReceiptActivity", params);
      return;
    }
    // An empty title covers 3000, 5107, 50005 and every unmatched code. superError is shown when
    // non-empty, else superReason; a titled code shows a dialog with getErrorMsg instead.
    if (StringUtils.isEmpty(title)) {
      if (StringUtils.isNotEmpty(bean.getSuperError())) {
        baseView.getMsgBox().showMsg(bean.getSuperError());
      } else {
        baseView.getMsgBox().showMsg(bean.getSuperReason());
      }
    } else {
      NormalPromptDialogViewParams promptParam =
          new NormalPromptDialogViewParams(title, bean.getErrorMsg());
      promptParam.setPositiveBtnText(AppBusinessHelper.getString(StringResources.string_ok));
      baseView.getNavi()
          .showDialogWithParams("/app/widget/dialog/NormalPromptDialogFragment", promptParam);
    }
  }

  /**
   * Flag 1 shows the icon, with the variant chosen by LocaleUtils.isSimplifiedChinese(); any other
   * flag sets the view to gone.
   */
  public static void setRevokeIcon(ImageView iconImageView, int cancellationFlag) {
    if (cancellationFlag == 1) {
      if (LocaleUtils.isSimplifiedChinese()) {
        iconImageView.setImageResource(DrawableIds.ic_apply_revoke_order);
      } else {
        iconImageView.setImageResource(DrawableIds.ic_apply_revoke_order_en);
      }
      ViewUtils.setVisible(iconImageView);
    } else {
      ViewUtils.setGone(iconImageView);
    }
  }

  /**
   * False for a null or empty list; otherwise true if any item has outMealType 0, so types [1, 0]
   * give true and [1, 2] give false.
   */
  public static boolean hasPendingOutMealOrder(
      @Nullable List<? extends BaseDeliveryOrderItemBean> orderList) {
    if (ListUtils.isEmpty(orderList)) {
      return false;
    }
    return orderList.stream().anyMatch(DeliveryOrderActions::isPendingOutMeal);
  }

  private static boolean isPendingOutMeal(@NonNull BaseDeliveryOrderItemBean orderItemBean) {
    return orderItemBean.getOutMealType() == 0;
  }

  /**
   * A null item gives an empty list. Type 4 copies the batch list, which may leave the result
   * empty. Any other type gives a one-element list holding getOrderSn(), even when that value is
   * null. Each call returns a new mutable list.
   */
  static List<String> collectOrderSnsOfItem(BaseDeliveryOrderItemBean itemBean) {
    if (itemBean == null) {
      return new ArrayList<>();
    }
    List<String> orderSnList = new ArrayList<>();
    int deliveryOrderType = itemBean.getDeliveryOrderType();
    if (deliveryOrderType == 4) {
      if (ListUtils.hasElements(itemBean.getBatchOrderSnList())) {
        orderSnList.addAll(itemBean.getBatchOrderSnList());
      }
    } else {
      orderSnList.add(itemBean.getOrderSn());
    }
    return orderSnList;
  }

  /**
   * Same rules as collectOrderSnsOfItem, applied to a detail bean; the two need to stay in step so
   * list and detail send the same order numbers.
   */
  static List<String> collectOrderSnsOfDetail(NewOrderDetailBean detailBean) {
    if (detailBean == null) {
      return new ArrayList<>();
    }
    List<String> orderSnList = new ArrayList<>();
    int deliveryOrderType = detailBean.getDeliveryOrderType();
    if (deliveryOrderType == 4) {
      if (ListUtils.hasElements(detailBean.getBatchOrderSnList())) {
        orderSnList.addAll(detailBean.getBatchOrderSnList());
      }
    } else {
      orderSnList.add(detailBean.getOrderSn());
    }
    return orderSnList;
  }

  public static void postSelectOrderListTab(int tabIndex) {
    AppEventBus.getInstance()
        .with("key_select_order_list_tab", Integer.class)
        .postValue(tabIndex);
  }

  /**
   * Order type 1 always hides the view; otherwise it is visible only when guideFlag is 1. The
   * click listener is set in both cases.
   */
  public static void bindGuideClickView(TextView guideTextView, int guideFlag,
      long shopId, String shopName, int orderType) {
    if (orderType == 1) {
      ViewUtils.setGone(guideTextView);
    } else {
      ViewUtils.setVisibleOrGone(guideFlag == 1, guideTextView);
    }
    guideTextView.setOnClickListener(
        v -> {
          onPickupGuideClick(shopId, shopName, orderType, v);
        });
  }

  @SensorsDataInstrumented
  private static void onPickupGuideClick(final long shopId, final String shopName,
      final int orderType, View v) {
    // The guide opens only when a current view exists, but the analytics event and click tracking
    // below run either way, with orderType sent as position.
    ActivityStack.getInstance()
        .getCurrentBaseView()
        .ifPresent(baseView -> openPickupGuide(shopId, shopName, baseView));
    AnalyticsTracker.getInstance()
        .track(
            "delivery_guide_click",
            json -> {
              json.put("shop_id", shopId);
              json.put("position", orderType);
            });
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  /**
   * The current view is read before the request starts, so the dialog or error targets that view,
   * and each one is shown only if the view is still active when the response arrives.
   */
  public static void showSendSmsToUser(String orderSn, String mobilePhone) {
    Optional<BaseView> currentView = ActivityStack.getInstance().getCurrentBaseView();

    RequestExecutor.execute(DeliveryApi.fetchCustomerSmsPhone(orderSn))
        .observeOn(SchedulerProvider.mainThread())
        .subscribe(
            new SilentObserver<CustomerSmsPhoneBean>() {
              @Override
              protected void onSuccess(@NonNull CustomerSmsPhoneBean musicListBean) {
                // A response with an empty phone shows nothing.
                if (StringUtils.hasContent(musicListBean.getPhone())) {
                  currentView.ifPresent(
                      baseView -> openSendSmsDialog(mobilePhone, musicListBean, baseView));
                }
              }

              @Override
              protected void onFailure(@NonNull CustomerSmsPhoneBean musicListBean) {
                // A failure with an empty superError shows nothing.
                if (StringUtils.hasContent(musicListBean.getSuperError())) {
                  currentView.ifPresent(
                      baseView -> showSmsSendError(musicListBean, baseView));
                }
              }
            });
  }

  private static void openSendSmsDialog(String mobilePhone, CustomerSmsPhoneBean musicListBean,
      BaseView baseView) {
    if (baseView.isActive()) {
      baseView.getNavi()
          .openDialogWithParams("/app/widget/dialog/sendsms/SendSmsToUserDialogFragment",
              new SendSmsToUserViewParams(mobilePhone, musicListBean.getPhone()));
    }
  }

  private static void showSmsSendError(CustomerSmsPhoneBean musicListBean,
      BaseView baseView) {
    if (baseView.isActive()) {
      baseView.getMsgBox().showMsg(musicListBean.getSuperError());
    }
  }

  /**
   * Manual refreshes are tracked with strategy 0.
   */
  public static void trackManualRefresh(int pageIndex) {
    trackRefreshOrder(0, pageIndex);
  }

  /**
   * Automatic refreshes are tracked with strategy 1.
   */
  public static void trackAutoRefresh(int pageIndex) {
    trackRefreshOrder(1, pageIndex);
  }

  /**
   * Sends delivery_refresh_order with the strategy and tab index as given, without checking their
   * range.
   */
  public static void trackRefreshOrder(int refreshStrategy, int orderTabType) {
    AnalyticsTracker.getInstance()
        .track(
            "delivery_refresh_order",
            json -> {
              json.put("refresh_strategy", refreshStrategy);
              json.put("order_tab", orderTabType);
            });
  }
}
