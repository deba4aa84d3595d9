/*
 * Two request factories for endpoints under driverSalary/seattle, built the same way as the
 * DataRequest calls in ContactApi and returned unsent.
 */
package api;

import com.jalrebex.waimai.staffnew.ui.order.bill.seattle.incomedesc.entity.SeattleIncomeExplanationRespBean;
import com.jalrebex.waimai.staffnew.ui.order.bill.seattle.main.entity.SeattleOrderInfoRespBean;

import app.request.DataRequest;

/**
 * 西雅图订单账单接口
 */
public interface SeattleBillApi {

    /**
     * 订单的收入信息
     */
    static DataRequest<SeattleOrderInfoRespBean> getSeattleOrderInfo(String orderSn) {
        // orderSn is the only field; the order is identified by this string alone.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/driverSalary/seattle/orderInfo"), SeattleOrderInfoRespBean.class)
                .withField("orderSn", orderSn)
                .withPostBody();
    }

    /**
     * 某段时间的收入说明，日期格式 yyyy-MM-dd
     */
    static DataRequest<SeattleIncomeExplanationRespBean> getIncomeExplanation(String startDate, String endDate) {
        // Both dates go through unchanged as fields; nothing here checks their format or that
        // startDate comes first.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/driverSalary/seattle/incomeExplanation"), SeattleIncomeExplanationRespBean.class)
                .withField("startDate", startDate)
                .withField("endDate", endDate)
                .withPostBody();
    }
}
