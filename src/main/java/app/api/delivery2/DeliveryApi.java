/*
 * Builds the delivery-side network requests as static factory methods, each creating a fresh
 * DataRequest typed to the bean class that its endpoint's response is read into. Every builder
 * resolves a fixed path through ApiUrl.build. It then adds inputs either as named withField pairs
 * or as one whole params object through withBody, and most then chain withPostBody. The methods
 * share no state and need no call order; each simply returns its configured request to the caller.
 * Several endpoints share a result type, so the path alone tells them apart.
 */
package app.api.delivery2;

import androidx.annotation.NonNull;

import com.jalrebex.waimai.staffnew.common.manager.virtualnumber.dialog.entity.CustomerSmsPhoneBean;
import com.jalrebex.waimai.staffnew.common.manager.virtualnumber.dialog.entity.CustomerVirtualNumberBean;
import com.jalrebex.waimai.staffnew.ui.home.heatmap.entity.HoneycombDataRespBean;
import com.jalrebex.waimai.staffnew.ui.home.statistic.entity.OrderSummaryBean;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.NewOrderDetailBean;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.OrderDishesInfoBean;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.OrderDispatcherReviewProgressBean;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.OrderWaitCustomerBean;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.requestparams.OrderCommentRequestParams;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.DeliveringOrderResultBean;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.DeliveryOrderDistanceBean;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.StoreAddressInfoBean;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.UpdateOrderStatusBean;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.request.DeliveringOrderListRequestParams;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.request.InaccuratePositioningRequestParams;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.request.UpdateOrderStatusRequestParams;
import com.jalrebex.waimai.staffnew.ui.order.main.list.grab.entity.GrabOrderRequestParams;
import com.jalrebex.waimai.staffnew.ui.order.main.list.grab.entity.NewOrderResultBean;
import com.jalrebex.waimai.staffnew.ui.order.main.list.grab.entity.RewardDetailBean;
import com.jalrebex.waimai.staffnew.ui.order.main.list.main.entity.DriverProcessingOrderRespBean;
import com.jalrebex.waimai.staffnew.ui.order.main.list.pickup.dialog.delaypickup.entity.DelayPickUpRespBean;
import com.jalrebex.waimai.staffnew.ui.order.main.list.pickup.entity.CheckReportConfigBean;
import com.jalrebex.waimai.staffnew.ui.order.main.question.entity.bean.CancelRevokeRespBean;
import com.jalrebex.waimai.staffnew.ui.order.main.question.entity.bean.CancellationRespBean;
import com.jalrebex.waimai.staffnew.ui.order.main.question.entity.bean.RevokeOrderRespBean;
import com.jalrebex.waimai.staffnew.ui.order.main.question.entity.params.UndoOrderRequestParams;
import com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.dispatcherreview.entity.MealCodeAbnormalProgressBean;
import com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.main.entity.CommitMealCodeAbnormalRequestParams;
import com.jalrebex.waimai.staffnew.ui.order.receipt.entity.AdvanceAmountInfoBean;
import com.jalrebex.waimai.staffnew.ui.order.receipt.entity.UploadReceiptRequestParams;
import com.jalrebex.waimai.staffnew.ui.order.reported.entity.bean.DriverOrderReportBean;
import com.jalrebex.waimai.staffnew.ui.order.reported.entity.param.OrderReportRequestParams;
import com.jalrebex.waimai.staffnew.ui.order.statistics.entity.HistoryStatisticsRequestParams;
import com.jalrebex.waimai.staffnew.ui.order.statistics.entity.HistoryStatisticsResultBean;
import com.jalrebex.waimai.staffnew.ui.order.statistics.entity.HistoryStatisticsTabNameListBean;
import com.jalrebex.waimai.staffnew.ui.order.tobacco.entity.TobaccoWineAbnormalProgressBean;
import com.jalrebex.waimai.staffnew.ui.order.tobacco.entity.TobaccoWineCommitRequestParams;
import com.jalrebex.waimai.staffnew.ui.other.map.route.entity.DeliveryOrderRouteBean;
import com.jalrebex.waimai.staffnew.ui.other.map.routeplan.entity.RouteMissionPlanRespBean;
import com.jalrebex.waimai.staffnew.ui.other.map.routeplan.entity.requestparams.RouteFeedbackRequestParams;
import com.valdavel.framework.net.entity.data.DefaultDataBean;

import api.ApiUrl;

import app.request.DataRequest;

/**
 * @desc   : 配送侧接口
 */
public interface DeliveryApi {

    /**
     * 获取订单调度审核进度
     */
    static DataRequest<OrderDispatcherReviewProgressBean> fetchOrderPlan(String orderSn) {
        // Every method here builds a new DataRequest on each call. Most chain withPostBody, but
        // several do not. Keep that choice as it is when editing a builder, because the methods
        // are not interchangeable on this point.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/order/orderPlan"), OrderDispatcherReviewProgressBean.class)
                .withField("orderSn", orderSn)
                .withPostBody();
    }

    /**
     * 获取首页统计信息
     */
    static DataRequest<OrderSummaryBean> fetchOrderSummary(int dateNum) {
        // dateNum goes out unchanged under the key dateNum. No range is checked here, so a value
        // of 0 or a negative number is passed along as given.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/performanceIndicators/summary"), OrderSummaryBean.class)
                .withField("dateNum", dateNum).withPostBody();
    }

    /**
     * 配送侧获取待取餐列表
     */
    static DataRequest<DeliveringOrderResultBean> fetchWaitPickUpList(@NonNull DeliveringOrderListRequestParams entity) {
        // Parameters come from the whole entity via withBody, not from individual withField calls.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/order/waitPickUpList"), DeliveringOrderResultBean.class)
                .withBody(entity)
                .withPostBody();
    }

    /**
     * 新订单列表，每页10条
     */
    static DataRequest<NewOrderResultBean> fetchNewOrderList(int pageNo) {
        // The page size is a literal 10 and only pageNo varies, so page 3 sends pageNo=3 and
        // pageSize=10. Changing the size means editing this literal. This builder stops before
        // withPostBody.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/order/newOrderList"), NewOrderResultBean.class)
                .withField("pageNo", pageNo)
                .withField("pageSize", 10);
    }

    /**
     * 配送侧奖励详情
     */
    @NonNull
    static DataRequest<RewardDetailBean> fetchRewardDetail() {
        // Built with no parameters and without withPostBody.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/home/rewardDetail"), RewardDetailBean.class);
    }

    /**
     * 取消撤回申请
     */
    static DataRequest<CancelRevokeRespBean> cancelCancellation(String recordNo) {
        // This request is keyed by recordNo rather than the orderSn that most builders here take,
        // so passing an order number would put the wrong value in this field.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/cancellation/cancelCancellation"), CancelRevokeRespBean.class)
                .withField("recordNo", recordNo)
                .withPostBody();
    }

    /**
     * 路径规划反馈
     */
    static DataRequest<DefaultDataBean> saveRouteFeedback(RouteFeedbackRequestParams params) {
        // All inputs come from the params object passed to withBody, so this method adds no fields
        // of its own. Its response maps to the shared DefaultDataBean.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/feedback/savePathPlanningFeedback"), DefaultDataBean.class)
                .withBody(params)
                .withPostBody();
    }

    /**
     * 定位不准确
     */
    static DataRequest<DefaultDataBean> reportDistanceAbnormal(InaccuratePositioningRequestParams params) {
        // Same shape as saveRouteFeedback, written on one line: params go through withBody, the
        // result maps to DefaultDataBean, and withPostBody is chained.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/order/deliveryCheckDistanceAbnormal"), DefaultDataBean.class).withBody(params).withPostBody();
    }

    /**
     * 申请延迟取餐
     */
    static DataRequest<DelayPickUpRespBean> delayTakeMeal(String orderSn) {
        // orderSn is the only field. The result maps to DelayPickUpRespBean, a typed reply rather
        // than the generic DefaultDataBean.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/report/delayTakeMeal"), DelayPickUpRespBean.class)
                .withField("orderSn", orderSn)
                .withPostBody();
    }

    /**
     * 获取热区片区数据
     */
    static DataRequest<HoneycombDataRespBean> fetchHeatAreaOrderNumber() {
        // Takes no caller input: the request carries only its path and withPostBody, so every call
        // builds an identical request.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/heatMap/heatAreaOrderNumber"), HoneycombDataRespBean.class)
                .withPostBody();
    }


    /**
     * 配送侧获取配送中列表
     */
    static DataRequest<DeliveringOrderResultBean> fetchWaitDeliveringList(@NonNull DeliveringOrderListRequestParams entity) {
        // Uses the same params type and result type as fetchWaitPickUpList. Only the path tells
        // the two lists apart.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/order/waitDeliveringList"), DeliveringOrderResultBean.class)
                .withBody(entity)
                .withPostBody();
    }


    /**
     * 通知调度
     */
    static DataRequest<DefaultDataBean> notifyOrderDispatch(String orderSn) {
        // Sends just orderSn and reads the reply as DefaultDataBean. A null orderSn is not checked
        // here and is handed to withField as is.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/order/orderNotifyDispatch"), DefaultDataBean.class)
                .withField("orderSn", orderSn)
                .withPostBody();
    }

    /**
     * 查询送达码异常反馈进度
     */
    static DataRequest<MealCodeAbnormalProgressBean> fetchMealCodeAbnormalDetail(String orderSn) {
        // Reads progress by orderSn for the issue that commitMealCodeAbnormal submits. Both paths
        // share the foodDeliveryCodeAbnormal stem.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/order/foodDeliveryCodeAbnormalDetail"), MealCodeAbnormalProgressBean.class)
                .withField("orderSn", orderSn)
                .withPostBody();
    }

    /**
     * 提交撤回申请
     */
    static DataRequest<RevokeOrderRespBean> submitCancellation(UndoOrderRequestParams params) {
        // Takes its inputs as one UndoOrderRequestParams object, while fetchCancellation and
        // cancelCancellation send single fields. The reply maps to RevokeOrderRespBean.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/cancellation/submitCancellation"), RevokeOrderRespBean.class)
                .withBody(params)
                .withPostBody();
    }

    /**
     * 代下单-上传小票信息
     */
    static DataRequest<UpdateOrderStatusBean> uploadInsteadOrderBill(UploadReceiptRequestParams requestParams) {
        // The reply maps to UpdateOrderStatusBean, the same type returned by modifyDeliveryStatus,
        // grabOrder and takeFreshOrder.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/order/uploadInsteadOrderBill"), UpdateOrderStatusBean.class)
                .withBody(requestParams).withPostBody();
    }

    /**
     * 订单详情
     */
    @NonNull
    static DataRequest<NewOrderDetailBean> fetchOrderDetail(@NonNull String orderSn) {
        // Both the parameter and the return are marked @NonNull. The builder chain adds orderSn
        // and withPostBody without a null check of its own.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/order/orderDetail"), NewOrderDetailBean.class)
                .withField("orderSn", orderSn)
                .withPostBody();
    }

    /**
     * 提交送达码异常
     */
    static DataRequest<DefaultDataBean> commitMealCodeAbnormal(CommitMealCodeAbnormalRequestParams entity) {
        // Submits the delivery-code issue from a params object. Its progress is read back through
        // fetchMealCodeAbnormalDetail by orderSn.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/order/foodDeliveryCodeAbnormal"), DefaultDataBean.class)
                .withBody(entity).withPostBody();
    }

    /**
     * 获取配送员历史订单列表
     */
    static DataRequest<HistoryStatisticsResultBean> fetchHistoryList(HistoryStatisticsRequestParams entity) {
        // The path carries a v2 segment that no other path in this interface has. Params come
        // whole through withBody.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/order/v2/historyList"), HistoryStatisticsResultBean.class)
                .withBody(entity).withPostBody();
    }

    /**
     * 获取历史统计Tab名称列表
     */
    static DataRequest<HistoryStatisticsTabNameListBean> fetchHistoryTabNames() {
        // Takes no inputs. It reads from the performanceIndicators path group, the same group that
        // fetchOrderSummary uses.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/performanceIndicators/listIndicatorNum"), HistoryStatisticsTabNameListBean.class).withPostBody();
    }

    /**
     * 路线规划版本反馈
     */
    static DataRequest<DefaultDataBean> saveRouteVersion(int version) {
        // The int is sent under the key version with no check, so saveRouteVersion(2) sends
        // version=2.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/feedback/savePathPlanningVersion"), DefaultDataBean.class)
                .withField("version", version)
                .withPostBody();
    }

    /**
     * 领取生鲜订单
     */
    static DataRequest<UpdateOrderStatusBean> takeFreshOrder(String orderSn) {
        // Returns the same type as grabOrder but skips withPostBody. It takes only orderSn rather
        // than a params object.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/order/fresh/takeOrder"), UpdateOrderStatusBean.class)
                .withField("orderSn", orderSn);
    }

    /**
     * 查询商家地址信息
     */
    static DataRequest<StoreAddressInfoBean> fetchMerchantAddress(long shopId, String orderSn) {
        // Sends two fields, shopId as a long and then orderSn. A shopId of 0 or a null orderSn
        // passes through unchecked.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/orderHelp/merchantAddressInfo"), StoreAddressInfoBean.class)
                .withField("shopId", shopId)
                .withField("orderSn", orderSn)
                .withPostBody();
    }

    /**
     * 修改订单状态
     */
    static DataRequest<UpdateOrderStatusBean> modifyDeliveryStatus(@NonNull UpdateOrderStatusRequestParams entity) {
        // Status changes go through one params object rather than separate fields. The reply maps
        // to UpdateOrderStatusBean.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/order/modifyDeliveryStatus"), UpdateOrderStatusBean.class)
                .withBody(entity)
                .withPostBody();
    }

    /**
     * 获取订单撤回详情
     */
    static DataRequest<CancellationRespBean> fetchCancellation(String orderSn) {
        // The path ends in cancellationV2 and the request is keyed by orderSn, whereas
        // cancelCancellation is keyed by recordNo.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/cancellation/cancellationV2"), CancellationRespBean.class)
                .withField("orderSn", orderSn)
                .withPostBody();
    }

    /**
     * 配送侧查看商品详情
     */
    @NonNull
    static DataRequest<OrderDishesInfoBean> fetchProductInfo(@NonNull String orderSn) {
        // Follows the same orderSn-plus-withPostBody pattern as fetchOrderDetail, with both the
        // parameter and the return marked @NonNull.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/order/productInfo"), OrderDishesInfoBean.class)
                .withField("orderSn", orderSn).withPostBody();
    }

    /**
     * 获取骑手到商家的距离信息
     */
    static DataRequest<DeliveryOrderDistanceBean> fetchDistanceToShop(String orderSn) {
        // This path lacks the /app segment that every other path in this interface has. It also
        // skips withPostBody.
        return new DataRequest<>(ApiUrl.build("/api/delivery/order/distanceToShop"), DeliveryOrderDistanceBean.class)
                .withField("orderSn", orderSn);
    }

    /**
     * 配送侧获取进行中订单的路径规划
     */
    static DataRequest<RouteMissionPlanRespBean> fetchDeliveringPlan() {
        // Takes no inputs and maps the plan to RouteMissionPlanRespBean. fetchDeliveringRoute
        // reads the route through a separate path with its own timeout.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/order/deliveringPlaning"),
                RouteMissionPlanRespBean.class)
                .withPostBody();
    }

    /**
     * 获取进行中订单的路线
     */
    @NonNull
    static DataRequest<DeliveryOrderRouteBean> fetchDeliveringRoute() {
        // The only builder here that sets its own timeout, at 60000L. It does not chain
        // withPostBody.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/order/deliveringOrderRouting"), DeliveryOrderRouteBean.class)
                .withTimeout(60000L);
    }

    /**
     * 检查是否弹出上报窗口
     */
    static DataRequest<CheckReportConfigBean> checkReportWindow(String orderSn) {
        // Only orderSn is sent. The reply maps to CheckReportConfigBean.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/report/checkReportWindow"), CheckReportConfigBean.class)
                .withField("orderSn", orderSn)
                .withPostBody();
    }

    /**
     * 烟酒异常反馈结果上报
     */
    static DataRequest<DefaultDataBean> commitTobaccoAlcoholCheck(TobaccoWineCommitRequestParams entity) {
        // The check results go as one params object. Progress is queried separately by orderSn
        // through fetchTobaccoAlcoholAbnormalDetail.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/order/tobaccoAlcoholCheckResult"), DefaultDataBean.class)
                .withBody(entity)
                .withPostBody();
    }

    /**
     * 骑手催餐操作
     */
    static DataRequest<DefaultDataBean> driverUrgeMealOpt(String orderSn, int optType) {
        // optType is sent as a raw int alongside orderSn. Its allowed values are not checked here,
        // so any int is added to the request.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/urgeMeal/driverOpt"), DefaultDataBean.class)
                .withField("orderSn", orderSn)
                .withField("optType", optType)
                .withPostBody();
    }

    /**
     * 获取代垫金额明细信息
     */
    static DataRequest<AdvanceAmountInfoBean> fetchInsteadOrderAmount(String orderSn) {
        // orderSn is the sole field. The reply maps to AdvanceAmountInfoBean, and the path shares
        // the insteadOrder wording with uploadInsteadOrderBill.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/order/getInsteadOrderAmountInfo"), AdvanceAmountInfoBean.class)
                .withField("orderSn", orderSn)
                .withPostBody();
    }

    /**
     * 获取虚拟电话
     */
    static DataRequest<CustomerVirtualNumberBean> fetchCustomerPhone(String orderSn) {
        // Keyed by orderSn under the customerInfo path group, which fetchCustomerSmsPhone also
        // uses with its shortMessage path.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/customerInfo/customerPhone"), CustomerVirtualNumberBean.class)
                .withField("orderSn", orderSn)
                .withPostBody();
    }

    /**
     * 配送上报订单
     */
    static DataRequest<DriverOrderReportBean> submitDriverOrderReport(OrderReportRequestParams params) {
        // The report goes out as one params object. Unlike most submit calls here, the reply maps
        // to a specific DriverOrderReportBean rather than DefaultDataBean.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/order/driverOrderReport"), DriverOrderReportBean.class)
                .withBody(params)
                .withPostBody();
    }

    /**
     * 烟酒异常上报进度查询
     */
    static DataRequest<TobaccoWineAbnormalProgressBean> fetchTobaccoAlcoholAbnormalDetail(String orderSn) {
        // Reads progress for the check submitted through commitTobaccoAlcoholCheck, keyed only by
        // orderSn.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/order/tobaccoAlcoholCheckAbnormalDetail"), TobaccoWineAbnormalProgressBean.class)
                .withField("orderSn", orderSn)
                .withPostBody();
    }

    /**
     * 获取进行中订单数量
     */
    static DataRequest<DriverProcessingOrderRespBean> fetchDeliveringNum() {
        // Takes no inputs and sets only the path and withPostBody, so repeated calls build
        // identical requests.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/order/deliveringNum"), DriverProcessingOrderRespBean.class)
                .withPostBody();
    }

    /**
     * 获取虚拟短信电话
     */
    static DataRequest<CustomerSmsPhoneBean> fetchCustomerSmsPhone(String orderSn) {
        // orderSn is sent, with withPostBody chained on the same line. The reply maps to
        // CustomerSmsPhoneBean.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/customerInfo/shortMessage"), CustomerSmsPhoneBean.class)
                .withField("orderSn", orderSn).withPostBody();
    }

    /**
     * 抢单
     */
    static DataRequest<UpdateOrderStatusBean> grabOrder(GrabOrderRequestParams params) {
        // Unlike takeFreshOrder, this call uses a params object and chains withPostBody.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/order/grabOrder"),
                UpdateOrderStatusBean.class).withBody(params).withPostBody();
    }

    /**
     * 校验物品送达码
     */
    static DataRequest<DefaultDataBean> checkFoodDeliveryCode(String orderSn, String foodDeliveryCode) {
        // Two string fields, orderSn and foodDeliveryCode, are sent side by side. The code is
        // passed as given, with no trimming or empty check here.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/order/checkFoodDeliveryCode"), DefaultDataBean.class)
                .withField("orderSn", orderSn)
                .withField("foodDeliveryCode", foodDeliveryCode)
                .withPostBody();
    }

    /**
     * 提交取餐时对商家的评价
     */
    static DataRequest<DefaultDataBean> submitTakeMealComment(OrderCommentRequestParams params) {
        // The comment params go as one body object through withBody. The reply maps to
        // DefaultDataBean.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/order/takeMealShopComment"), DefaultDataBean.class)
                .withBody(params).withPostBody();
    }

    /**
     * 查询订单等待顾客信息
     */
    static DataRequest<OrderWaitCustomerBean> fetchOrderWaitUser(String orderSn, int recordType) {
        // recordType is an int sent alongside orderSn with no range check here, so a recordType of
        // 0 is sent as 0.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/order/orderWaitUser"), OrderWaitCustomerBean.class)
                .withField("orderSn", orderSn)
                .withField("recordType", recordType)
                .withPostBody();
    }
}
