/*
 * Static factories for the delivery planning endpoints. Each one builds a request bound to a path
 * under the planning API and to the bean class its response is parsed into, then returns it to the
 * caller. Two builder styles appear. FormRequest is filled with addField calls on the instance.
 * DataRequest is chained with withField and closed with withPostBody. The list factories put a
 * whole Java List into one field, so how that list is encoded in the body is left to DataRequest.
 */
package com.jalrebex.waimai.staffnew.ui.other.api.request;

import androidx.annotation.NonNull;

import com.jalrebex.waimai.staffnew.ui.other.planning.book.entity.DateShiftSessionResultBean;
import com.jalrebex.waimai.staffnew.ui.other.planning.book.entity.WrapAreaListResultBean;
import com.jalrebex.waimai.staffnew.ui.other.planning.book.entity.model.SelectedDateShiftSessionModel;
import com.jalrebex.waimai.staffnew.ui.other.planning.main.entity.DeliveryPlanningBean;
import com.jalrebex.waimai.staffnew.ui.other.planning.viewplanning.entity.WarpPlanningListBean;
import com.valdavel.framework.net.entity.data.DefaultDataBean;

import java.util.List;

import api.ApiUrl;

import app.request.DataRequest;
import app.request.FormRequest;

/**
 * 配送区域与排班计划相关接口
 */
public interface AreaListRequest {

    /**
     * 可选的配送区域列表
     */
    static FormRequest<WrapAreaListResultBean> getAreaList() {
        // This request has no parameters, and the response is parsed into WrapAreaListResultBean.
        return new FormRequest<>(ApiUrl.build("/api/delivery/app/planning/areaList"), WrapAreaListResultBean.class);
    }

    /**
     * 同意配送协议
     */
    static DataRequest<DefaultDataBean> agreeProtocol() {
        // No field is added, but withPostBody is still chained, as on every DataRequest built
        // here.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/planning/agreeProtocol"), DefaultDataBean.class)
                .withPostBody();
    }

    /**
     * 某周的配送计划
     */
    static DataRequest<DeliveryPlanningBean> queryPlanning(String startDate, String endDate) {
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/planning/queryPlanning"), DeliveryPlanningBean.class)
                .withField("startDate", startDate)
                .withField("endDate", endDate)
                .withPostBody();
    }

    /**
     * 已预约或新的排班列表，status 为 booked 或 new
     */
    static FormRequest<WarpPlanningListBean> getPlanningList(String startDate, String endDate, String status) {
        // Unlike the DataRequest factories, this one adds each field on the instance instead of
        // chaining, and it makes no withPostBody call.
        FormRequest<WarpPlanningListBean> request = new FormRequest<>(ApiUrl.build("/api/delivery/app/planning/planningList"), WarpPlanningListBean.class);
        request.addField("startDate", startDate);
        request.addField("endDate", endDate);
        // The status string is sent exactly as the caller passes it.
        request.addField("status", status);
        return request;
    }

    /**
     * 同意配送计划
     */
    static DataRequest<DefaultDataBean> agreePlanning(int gid) {
        // The single field gid names the plan. declinePlanning sends the same field shape to a
        // different path.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/planning/agreePlanning"), DefaultDataBean.class)
                .withField("gid", gid)
                .withPostBody();
    }

    /**
     * 拒绝配送计划
     */
    static DataRequest<DefaultDataBean> declinePlanning(int gid) {
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/planning/declinePlanning"), DefaultDataBean.class)
                .withField("gid", gid)
                .withPostBody();
    }

    /**
     * 若干天的可预约时段，type 区分本周和下周
     */
    static DataRequest<DateShiftSessionResultBean> createPlanRequest(int type, List<String> dateList) {
        // Both arguments go out together. type is an int, and dateList is the whole list under one
        // key.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/planning/shiftSessionList"), DateShiftSessionResultBean.class)
                .withField("type", type)
                .withField("dateList", dateList)
                .withPostBody();
    }

    /**
     * 预约选中的时段
     */
    static DataRequest<DefaultDataBean> createSubmitRequest(@NonNull List<SelectedDateShiftSessionModel> selectedList) {
        // The key dateShiftList differs from the parameter name, and the server sees only the key.
        // Each SelectedDateShiftSessionModel is encoded by DataRequest.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/planning/bookShift"), DefaultDataBean.class)
                .withField("dateShiftList", selectedList)
                .withPostBody();
    }

    /**
     * 取消已预约的时段
     */
    static DataRequest<DefaultDataBean> createCancelRequest(@NonNull List<String> shiftIds) {
        // The ids go out as one list under the key shiftIds. This mirrors the booking request.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/planning/cancelShift"), DefaultDataBean.class)
                .withField("shiftIds", shiftIds)
                .withPostBody();
    }
}
