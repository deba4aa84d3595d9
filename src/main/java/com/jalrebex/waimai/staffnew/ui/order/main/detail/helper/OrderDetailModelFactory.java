/*
 * Builds the row models for an order-detail list from one NewOrderDetailBean, and updates the
 * comment row after a comment is submitted. createItemModels is the entry point. It always adds a
 * top status row and an order info row, and adds the other rows only when the bean's data or flags
 * allow it. Most rows come from a private builder that copies fields straight from the bean.
 * markCommentItemChanged works on an adapter's existing data, and createMarkIconOption separately
 * turns string coordinates and a bitmap into a map marker option; the factory holds no state.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.helper;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel;
import com.ixrotix.panda.android.lib.basemap.map.entity.MarkIconOptionModel;
import com.ixrotix.panda.android.lib.tool.ListUtils;
import com.ixrotix.panda.android.lib.tool.CoordinateConverter;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import app.listener.OrderStatusHelper;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.adapter.NewOrderDetailAdapter;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.CommentDetailBean;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.NewOrderDetailBean;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.OrderDetailDeliveryTimeRespBean;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model.BaseNewOrderDetailBinderModel;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model.CombinedOrderInfoBinderModel;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model.NewOrderDetailDishesInfoBinderModel;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model.NewOrderDetailOrderIncomeBinderModel;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model.NewOrderDetailOrderInfoBinderModel;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model.NewOrderDetailOrderProgressBinderModel;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model.NewOrderDetailTopOrderStatusBinderModel;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model.OrderAdvancePaymentBinderModel;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model.OrderDetailCommentBinderModel;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model.OrderDetailDeliveryInfoBinderModel;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model.OrderDetailPickUpGuideBinderModel;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model.SeattleOrderIncomeBinderModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class OrderDetailModelFactory {

    /**
     * Shares the order fee and price list with the plain income row but leaves out the price
     * description URL. createItemModels picks this row only when the combined order type equals 1.
     */
    private CombinedOrderInfoBinderModel createCombinedOrderInfoModel(NewOrderDetailBean bean) {
        CombinedOrderInfoBinderModel model = new CombinedOrderInfoBinderModel();
        model.setOrderFee(bean.getOrderFee());
        model.setPriceRespList(bean.getPriceRespList());
        return model;
    }

    /**
     * Wraps the bean's instead-order amount info as is. createItemModels calls this only when that
     * info is non-null and the order counts as finished.
     */
    private OrderAdvancePaymentBinderModel createAdvancePaymentModel(NewOrderDetailBean bean) {
        OrderAdvancePaymentBinderModel model = new OrderAdvancePaymentBinderModel();
        model.setOrderAdvancePaymentBean(bean.getInsteadOrderAmountInfo());
        return model;
    }

    /**
     * Copies the arrival info, the food delivery code and the tobacco-alcohol info. It is only
     * called when arrival info is non-null and the order is not cancelled.
     */
    private OrderDetailDeliveryInfoBinderModel createDeliveryInfoModel(NewOrderDetailBean bean) {
        OrderDetailDeliveryInfoBinderModel model = new OrderDetailDeliveryInfoBinderModel();
        model.setOrderArriveInfoResp(bean.getOrderArriveInfoResp());
        model.setFoodDeliveryCode(bean.getFoodDeliveryCode());
        model.setTobaccoAlcoholInfoDTO(bean.getTobaccoAlcoholInfoDTO());
        return model;
    }

    /**
     * Takes nothing from the bean, so the dishes row starts with the model's default state.
     */
    private NewOrderDetailDishesInfoBinderModel createDishesInfoModel() {
        return new NewOrderDetailDishesInfoBinderModel();
    }

    private OrderDetailCommentBinderModel createCommentModel(NewOrderDetailBean bean) {
        OrderDetailCommentBinderModel model = new OrderDetailCommentBinderModel();
        model.setCommentDetail(bean.getCommentDetail());
        return model;
    }

    /**
     * Copies the fee, the price breakdown and the price description URL. It is used when there is
     * no Seattle activity data, the fee string is non-empty and the combined order type is not 1.
     */
    private NewOrderDetailOrderIncomeBinderModel createOrderIncomeModel(NewOrderDetailBean bean) {
        NewOrderDetailOrderIncomeBinderModel model = new NewOrderDetailOrderIncomeBinderModel();
        model.setOrderFee(bean.getOrderFee());
        model.setPriceRespList(bean.getPriceRespList());
        model.setPriceDescriptionUrl(bean.getPriceDescriptionUrl());
        return model;
    }

    /**
     * Copies order-level details, including the batch order numbers and the shown order number
     * list, without any checks, so null bean fields stay null in the model.
     */
    private NewOrderDetailOrderInfoBinderModel createOrderInfoModel(NewOrderDetailBean bean) {
        NewOrderDetailOrderInfoBinderModel model = new NewOrderDetailOrderInfoBinderModel();
        model.setOrderSn(bean.getOrderSn());
        model.setCurrentOperationCode(bean.getCurrentOptCode());
        model.setCustomerRemark(bean.getCustomerRemark());
        model.setDeliveryTime(bean.getDeliveryTime());
        model.setCodShop(bean.getCodShop());
        model.setCodUser(bean.getCodUser());
        model.setCreateTimeDesc(bean.getCreateTimeDesc());
        model.setMerchantTakeOrderTimeStr(bean.getMerchantTakeOrderTimeStr());
        model.setDeliveryOrderType(bean.getDeliveryOrderType());
        model.setBatchOrderNum(bean.getBatchOrderNum());
        model.setBatchOrderSnList(bean.getBatchOrderSnList());
        model.setBusinessAmountDTO(bean.getBusinessAmountDTO());
        model.setDeliverableInfo(bean.getDeliverableInfo());
        model.setShowOrderSnList(bean.getShowOrderSnList());
        return model;
    }

    private NewOrderDetailOrderProgressBinderModel createOrderProgressModel(NewOrderDetailBean bean) {
        NewOrderDetailOrderProgressBinderModel model = new NewOrderDetailOrderProgressBinderModel();
        OrderDetailDeliveryTimeRespBean orderDetailTimeModel = bean.getDeliveringOrderDetailTimeResp();
        // Without a delivery time response the model keeps its default times; createItemModels
        // only adds this row when that response is non-null.
        if (orderDetailTimeModel != null) {
            model.setAcceptTime(orderDetailTimeModel.getAcceptTime());
            model.setDeliveredTime(orderDetailTimeModel.getDeliveredTime());
            model.setTakeMealTime(orderDetailTimeModel.getTakeMealTime());
            model.setToShopTime(orderDetailTimeModel.getToShopTime());
        }
        return model;
    }

    /**
     * Gathers everything the header row shows: the status code, shop and customer names, addresses
     * and coordinates, distance, timing and timeout fields, and flags. All are copied as is except
     * the order type.
     */
    private NewOrderDetailTopOrderStatusBinderModel createTopOrderStatusModel(NewOrderDetailBean bean) {
        NewOrderDetailTopOrderStatusBinderModel model = new NewOrderDetailTopOrderStatusBinderModel();
        model.setCurrentOperationCode(bean.getCurrentOptCode());
        model.setOrderSnAbbreviation(bean.getOrderSnAbbreviation());
        model.setShopType(bean.getShopType());
        model.setShopName(bean.getShopName());
        model.setShopAddress(bean.getShopAddress());
        model.setCustomerName(bean.getCustomerName());
        model.setCustomerAddress(bean.getCustomerAddress());
        model.setCustomerPostcode(bean.getCustomerPostcode());
        model.setStallInfoList(bean.getStallInfoList());
        model.setDeliveryTimeDiff(bean.getDeliveryTimeDiff());
        model.setOrderFee(bean.getOrderFee());
        // The order type is the one value converted here, through CoordinateConverter.toInt,
        // before it is stored.
        model.setOrderType(CoordinateConverter.toInt(bean.getOrderType()));
        model.setTimeoutType(bean.getTimeoutType());
        model.setOutMealType(bean.getOutMealType());
        model.setOutMealTime(bean.getOutMealTime());
        model.setDeliveryStatusDesk(bean.getDeliveryStatusDesk()); //配送状态描述
        model.setCancellationFlag(bean.getCancellationFlag());
        model.setStoreLocationInfoFlag(bean.getStoreLocationInfoFlag());
        model.setShopId(bean.getShopId());
        model.setShopLon(bean.getShopLon());
        model.setShopLat(bean.getShopLat());
        model.setCustomerLon(bean.getCustomerLon());
        model.setCustomerLat(bean.getCustomerLat());
        model.setDistanceUnit(bean.getDistanceUnit());
        model.setShopCustomerDistance(bean.getShopCustomerDistance());
        model.setOrderSn(bean.getOrderSn());
        model.setDeliveryTimeTipResp(bean.getDeliveryTimeTipResp());
        model.setDeliverableInfo(bean.getDeliverableInfo());

        model.setCustomerHouseNumber(bean.getCustomerHouseNumber());
        model.setDeliveryArriveExtraInfo(bean.getDeliveryArriveExtraInfo());
        return model;
    }

    /**
     * Used in place of both fee-based income rows whenever the bean carries Seattle activity data.
     */
    private SeattleOrderIncomeBinderModel createSeattleOrderIncomeModel(NewOrderDetailBean bean) {
        SeattleOrderIncomeBinderModel model = new SeattleOrderIncomeBinderModel();
        model.setOrderSn(bean.getOrderSn());
        model.setSeattleOrder(bean.getSeattleActDTO());
        return model;
    }

    @NonNull
    public MarkIconOptionModel createMarkIconOption(String title, Bitmap bitmap, String latStr, String lonStr) {
        double lat = CoordinateConverter.toDouble(latStr);
        double lon = CoordinateConverter.toDouble(lonStr);
        // LngLatModel takes longitude first, so for latStr "22.5" and lonStr "114.1" the point
        // becomes LngLatModel(114.1, 22.5).
        return new MarkIconOptionModel.Builder(title)
                .withBitmap(bitmap)
                .withLatLng(new LngLatModel(lon, lat))
                .build();
    }

    /**
     * Marks the comment row in the adapter's current data as commented with the new type and
     * refreshes only that row. A null adapter or an empty data list leaves everything unchanged.
     */
    public void markCommentItemChanged(NewOrderDetailAdapter adapter, int newCommentType) {
        if (adapter == null) return;
        List<Object> dataList = adapter.getData();
        if (ListUtils.isEmpty(dataList)) return;
        for (int i = 0; i < dataList.size(); i++) {
            Object o = dataList.get(i);
            // Only the first comment row is touched, because the loop breaks after it. Its index i
            // is the position passed to notifyItemChanged.
            if (o instanceof OrderDetailCommentBinderModel) {
                CommentDetailBean commentDetailBean = ((OrderDetailCommentBinderModel) o).getCommentDetail();
                if (commentDetailBean != null) {
                    // 标记为已评论
                    commentDetailBean.setCommentStatus(1);
                    // Status 1 marks the comment as made, and the stored type is replaced by the
                    // caller's newCommentType.
                    commentDetailBean.setCommentType(newCommentType);
                }
                // The row is refreshed even when its comment detail is null, in which case nothing
                // in it changed.
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * The bean must not be null, since it is read before any check. Each call returns a new list,
     * with rows added in the fixed order of the checks below. For example, take store flag 0,
     * delivery type 1, no comment detail, no arrival info, no Seattle data and fee "12.5". Add
     * combined type 0, no instead-order info and no time response. The result is top status,
     * dishes, order info and order income.
     */
    public Collection<BaseNewOrderDetailBinderModel> createItemModels(NewOrderDetailBean bean) {
        List<BaseNewOrderDetailBinderModel> data = new ArrayList<>();
        // 构建订单状态情况
        BaseNewOrderDetailBinderModel orderStatusModel = createTopOrderStatusModel(bean);
        data.add(orderStatusModel);
        // 添加引导到档口
        if (bean.getStoreLocationInfoFlag() == 1) {
            // The guide row carries no data and is added only when the store location flag equals
            // exactly 1.
            data.add(new OrderDetailPickUpGuideBinderModel());
        }
        // 构建商品列表
        if (bean.getDeliveryOrderType() != 4) {
            // A delivery order type of 4 suppresses both this dishes row and the comment row
            // below.
            BaseNewOrderDetailBinderModel dishesModel = createDishesInfoModel();
            data.add(dishesModel);
        }
        // 构建评论
        CommentDetailBean commentDetailBean = bean.getCommentDetail();
        // The comment row needs a comment detail whose show flag equals 1, plus the same delivery
        // type condition as the dishes row.
        if (commentDetailBean != null && commentDetailBean.getShowComment() == 1
                && bean.getDeliveryOrderType() != 4) {
            data.add(createCommentModel(bean));
        }
        // 构建订单详情
        BaseNewOrderDetailBinderModel orderInfoModel = createOrderInfoModel(bean);
        data.add(orderInfoModel);
        // 送达时间与配送查询码
        if (bean.getOrderArriveInfoResp() != null
                && !OrderStatusHelper.isCancelled(bean.getCurrentOptCode())) {
            // Both conditions must hold: arrival info is present and OrderStatusHelper does not
            // report the current operation code as cancelled.
            data.add(createDeliveryInfoModel(bean));
        }
        // 构建订单收益
        if (bean.getSeattleActDTO() != null) {
            // At most one income row is added. Seattle data takes precedence, and the fee-based
            // rows are tried only when it is null. With no Seattle data and an empty fee, no
            // income row appears.
            data.add(createSeattleOrderIncomeModel(bean));
        } else if (StringUtils.isNotEmpty(bean.getOrderFee())) {
            // A combined order type of 1 selects the combined info row, and any other value
            // selects the regular income row.
            if (bean.getCombinedOrderType() == 1) {
                data.add(createCombinedOrderInfoModel(bean));
            } else {
                BaseNewOrderDetailBinderModel orderIncomeModel = createOrderIncomeModel(bean);
                data.add(orderIncomeModel);
            }
        }

        // 构建代付款信息，仅在已完成时显示
        if (bean.getInsteadOrderAmountInfo() != null && OrderStatusHelper.isFinished(bean.getCurrentOptCode())) {
            data.add(createAdvancePaymentModel(bean));
        }
        // 构建订单进度情况
        OrderDetailDeliveryTimeRespBean deliveringOrderDetailTimeResp = bean.getDeliveringOrderDetailTimeResp();
        // The progress row is added last and depends only on the delivery time response being
        // present.
        if (deliveringOrderDetailTimeResp != null) {
            BaseNewOrderDetailBinderModel orderProgressModel = createOrderProgressModel(bean);
            data.add(orderProgressModel);
        }
        return data;
    }

}
