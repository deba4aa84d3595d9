/*
 * Builds request objects for the driver earnings screens, one static factory per server endpoint.
 * Each factory only builds and returns a DataRequest or FormRequest, typed by the bean class it
 * passes in. Every URL comes from ApiUrl.build, with a path under the driver salary or activity
 * area. Most list factories share one shape: the caller gives a page number and a date range, and
 * the page size is fixed at 10. The factories differ in the field names they send and in whether
 * they end the chain with withPostBody.
 */
package earnings2;

import com.jalrebex.waimai.staffnew.ui.earning.avaluation.entity.EvaluateDetailBean;
import com.jalrebex.waimai.staffnew.ui.earning.balance.entity.CurrentBalanceBean;
import com.jalrebex.waimai.staffnew.ui.earning.income.description.entity.NewYorkIncomeDescBean;
import com.jalrebex.waimai.staffnew.ui.earning.income.entity.IncomeDetailBean;
import com.jalrebex.waimai.staffnew.ui.earning.main.entity.BalanceBean;
import com.jalrebex.waimai.staffnew.ui.earning.pay.record.entity.TotalIncomeBean;
import com.jalrebex.waimai.staffnew.ui.earning.total.entity.TotalEarningsResultBean;
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.invitecustomer.entity.InviteRewardRespBean;
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.invitedriver.entity.InviteDriverRewardRespBean;
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.platform.entity.PlatformRewardRespBean;
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.promotion.entity.PromotionRewardRespBean;
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.quickservice.entity.QuickServiceRewardRespBean;
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.special.entity.SpecialRewardRespBean;
import com.jalrebex.waimai.staffnew.ui.earning.withdraw.record.entity.WithdrawRecordBean;
import com.jalrebex.waimai.staffnew.ui.earning.withdraw.record.entity.WrapWithdrawRecordBean;
import com.jalrebex.waimai.staffnew.ui.other.advancepayment.main.entity.AdvancePaymentRespBean;
import com.valdavel.framework.net.entity.data.DefaultDataBean;

import api.ApiUrl;

import app.request.DataRequest;
import app.request.FormRequest;

/**
 * 薪资相关接口
 */
public interface EarningsApi {

    /**
     * Pages through invite rewards. The four fields are added in a fluent chain, so the chain's
     * result is returned directly. Unlike getTotalEarnings, no withPostBody call is made here, so
     * the fields go out however DataRequest sends fields by default.
     */
    static DataRequest<InviteRewardRespBean> getInviteRewardList(int pageNo, String startDate, String endDate) {
        return new DataRequest<InviteRewardRespBean>(
                ApiUrl.build("/api/delivery/app/driverSalary/pullingUserRewardList"),
                InviteRewardRespBean.class)
                .withField("pageNo", pageNo)
                .withField("pageSize", 10)
                .withField("startDate", startDate)
                .withField("endDate", endDate);
    }

    /**
     * Has the same pageNo, pageSize 10, startDate and endDate shape as getPromotionActivityList,
     * getPromotionNoviceList and getGuaranteeRewardList. All four are typed by
     * PromotionRewardRespBean, so one response model serves four endpoints and a change to that
     * bean affects them all.
     */
    static DataRequest<PromotionRewardRespBean> getPromotionOnlineList(int pageNo, String startDate, String endDate) {
        return new DataRequest<PromotionRewardRespBean>(
                ApiUrl.build("/api/delivery/app/driverSalary/online/activity/list"),
                PromotionRewardRespBean.class)
                .withField("pageNo", pageNo)
                .withField("pageSize", 10)
                .withField("startDate", startDate)
                .withField("endDate", endDate);
    }

    static DataRequest<PromotionRewardRespBean> getPromotionActivityList(int pageNo, String startDate, String endDate) {
        return new DataRequest<PromotionRewardRespBean>(
                ApiUrl.build("/api/delivery/app/driverSalary/activity/list"),
                PromotionRewardRespBean.class)
                .withField("pageNo", pageNo)
                .withField("pageSize", 10)
                .withField("startDate", startDate)
                .withField("endDate", endDate);
    }

    static DataRequest<SpecialRewardRespBean> getSpecialRewardList(int pageNo, String startDate, String endDate) {
        return new DataRequest<SpecialRewardRespBean>(
                ApiUrl.build("/api/delivery/app/driverSalary/special/order/list"),
                SpecialRewardRespBean.class)
                .withField("pageNo", pageNo)
                .withField("pageSize", 10)
                .withField("startDate", startDate)
                .withField("endDate", endDate);
    }

    /**
     * Unlike the paged lists, the range is sent under the keys dateStart and dateEnd, not
     * startDate and endDate, and there is no paging. Keep these key names as they are when copying
     * the pattern from the other methods.
     */
    static DataRequest<AdvancePaymentRespBean> getAdvancePaymentAmount(String startDate, String endDate) {
        return new DataRequest<AdvancePaymentRespBean>(
                ApiUrl.build("/api/delivery/app/driverSalary/instead/order/amount"),
                AdvancePaymentRespBean.class)
                .withField("dateStart", startDate)
                .withField("dateEnd", endDate)
                .withPostBody();
    }

    static DataRequest<PromotionRewardRespBean> getPromotionNoviceList(int pageNo, String startDate, String endDate) {
        return new DataRequest<PromotionRewardRespBean>(
                ApiUrl.build("/api/delivery/app/driverSalary/activity/novice/list"),
                PromotionRewardRespBean.class)
                .withField("pageNo", pageNo)
                .withField("pageSize", 10)
                .withField("startDate", startDate)
                .withField("endDate", endDate);
    }

    /**
     * Guarantee rewards reuse PromotionRewardRespBean rather than a bean of their own.
     */
    static DataRequest<PromotionRewardRespBean> getGuaranteeRewardList(int pageNo, String startDate, String endDate) {
        return new DataRequest<PromotionRewardRespBean>(
                ApiUrl.build("/api/delivery/app/driverSalary/guarantee/list"),
                PromotionRewardRespBean.class)
                .withField("pageNo", pageNo)
                .withField("pageSize", 10)
                .withField("startDate", startDate)
                .withField("endDate", endDate);
    }

    /**
     * Has the same paging shape as the other reward lists. Because pageSize is hard-coded, a
     * caller wanting larger pages must change it here, and that changes it for every screen using
     * this list.
     */
    static DataRequest<QuickServiceRewardRespBean> getQuickServiceRewardList(int pageNo, String startDate, String endDate) {
        return new DataRequest<QuickServiceRewardRespBean>(
                ApiUrl.build("/api/delivery/app/driverSalary/additional/buiness/amount"),
                QuickServiceRewardRespBean.class)
                .withField("pageNo", pageNo)
                .withField("pageSize", 10)
                .withField("startDate", startDate)
                .withField("endDate", endDate);
    }

    /**
     * One of the paged lists that also calls withPostBody last. Its result is returned as
     * DataRequest<TotalEarningsResultBean>, so withPostBody keeps the request type that the
     * diamond inferred.
     */
    static DataRequest<TotalEarningsResultBean> getTotalEarnings(int pageNo, String startDate, String endDate) {
        return new DataRequest<>(
                ApiUrl.build("/api/delivery/app/driverSalary/list"),
                TotalEarningsResultBean.class)
                .withField("pageNo", pageNo)
                .withField("pageSize", 10)
                .withField("startDate", startDate)
                .withField("endDate", endDate)
                .withPostBody();
    }
    /**
     * Platform bonus list, paged like the invite list and without withPostBody.
     */
    static DataRequest<PlatformRewardRespBean> getPlatformRewardList(int pageNo, String startDate, String endDate) {
        return new DataRequest<PlatformRewardRespBean>(
                ApiUrl.build("/api/delivery/app/driverSalary/bonus/platform/list"),
                PlatformRewardRespBean.class)
                .withField("pageNo", pageNo)
                .withField("pageSize", 10)
                .withField("startDate", startDate)
                .withField("endDate", endDate);
    }

    static DataRequest<InviteDriverRewardRespBean> getInviteDriverRewardList(int pageNo, String startDate, String endDate) {
        return new DataRequest<InviteDriverRewardRespBean>(
                ApiUrl.build("/api/delivery/app/driverSalary/inviteBonusList"),
                InviteDriverRewardRespBean.class)
                .withField("pageNo", pageNo)
                .withField("pageSize", 10)
                .withField("startDate", startDate)
                .withField("endDate", endDate);
    }

    /**
     * Like getAdvancePaymentAmount, this sends dateStart and dateEnd with no paging, but its path
     * sits under the activity area rather than driverSalary.
     */
    static DataRequest<NewYorkIncomeDescBean> getNewYorkIncomeDesc(String startDate, String endDate) {
        return new DataRequest<>(
                ApiUrl.build("/api/delivery/app/act/newYork/data"),
                NewYorkIncomeDescBean.class)
                .withField("dateStart", startDate)
                .withField("dateEnd", endDate)
                .withPostBody();
    }

    /**
     * Single-day income detail: one date field instead of a range, paged at 10 and with a post
     * body. For example, getIncomeDetail(1, date) sends pageNo 1, pageSize 10 and the date string
     * exactly as given. Nothing here checks the date's format.
     */
    static DataRequest<IncomeDetailBean> getIncomeDetail(int pageNo, String date) {
        return new DataRequest<>(
                ApiUrl.build("/api/delivery/app/driverSalary/date"),
                IncomeDetailBean.class)
                .withField("pageNo", pageNo)
                .withField("pageSize", 10)
                .withField("date", date)
                .withPostBody();
    }

    /**
     * 收入首页：按日期汇总的收入，每页10条
     */
    static DataRequest<BalanceBean> getEarnings(int pageNo, String startDate, String endDate) {
        // The explicit type argument and the diamond used elsewhere both yield the same
        // DataRequest<BalanceBean>.
        return new DataRequest<BalanceBean>(
                ApiUrl.build("/api/delivery/app/driverSalary/balance"),
                BalanceBean.class)
                .withField("pageNo", pageNo)
                .withField("pageSize", 10)
                .withField("startDate", startDate)
                .withField("endDate", endDate)
                .withPostBody();
    }

    /**
     * 当前余额及其明细，每页10条
     */
    static DataRequest<CurrentBalanceBean> getCurrentBalance(int pageNo) {
        // Only paging fields are sent, so the balance is not limited by any date range.
        return new DataRequest<CurrentBalanceBean>(
                ApiUrl.build("/api/delivery/app/driverSalary/currentBalance"),
                CurrentBalanceBean.class)
                .withField("pageNo", pageNo)
                .withField("pageSize", 10)
                .withPostBody();
    }

    /**
     * 某段时间的收入汇总及收款账户
     */
    static DataRequest<TotalIncomeBean> getTotalIncome(String startDate, String endDate) {
        return new DataRequest<TotalIncomeBean>(
                ApiUrl.build("/api/delivery/app/driverSalary/totalIncome"),
                TotalIncomeBean.class)
                .withField("startDate", startDate)
                .withField("endDate", endDate)
                .withPostBody();
    }

    /**
     * 提交某段时间的收入汇总
     */
    static DataRequest<DefaultDataBean> submitPaymentSummary(String startDate, String endDate) {
        // Builds the submission only, and the response is read as DefaultDataBean. Calling this
        // twice for the same range builds two identical requests, and nothing here guards against
        // duplicates.
        return new DataRequest<DefaultDataBean>(
                ApiUrl.build("/api/delivery/app/driverSalary/submitPaymentSummary"),
                DefaultDataBean.class)
                .withField("startDate", startDate)
                .withField("endDate", endDate)
                .withPostBody();
    }

    /**
     * 提现记录，newQuery 为 true 时查询新的记录
     */
    static FormRequest<WrapWithdrawRecordBean> getWithdrawRecords(int pageNo, int pageSize, boolean newQuery) {
        // The only factory that uses FormRequest and lets the caller set pageSize. Fields are
        // added by separate addField statements on a local variable rather than a chain, so the
        // request is returned only after all three calls.
        FormRequest<WrapWithdrawRecordBean> request = new FormRequest<>(
                ApiUrl.build("/api/delivery/app/driverSalary/withdrawRecords"),
                WrapWithdrawRecordBean.class);
        request.addField("pageNo", pageNo);
        request.addField("pageSize", pageSize);
        // newQuery is sent as a boolean field unchanged. Which records come back is decided by the
        // endpoint.
        request.addField("newQuery", newQuery);
        return request;
    }

    /**
     * 某次提现的详情
     */
    static DataRequest<WithdrawRecordBean> getWithdrawDetail(String startDate, String endDate) {
        // The detail is selected only by a start and end date; no record id is sent.
        return new DataRequest<WithdrawRecordBean>(
                ApiUrl.build("/api/delivery/app/driverSalary/withdrawDetail"),
                WithdrawRecordBean.class)
                .withField("startDate", startDate)
                .withField("endDate", endDate)
                .withPostBody();
    }

    /**
     * 配送评价统计
     */
    static DataRequest<EvaluateDetailBean> getEvaluateDetail() {
        // Takes no arguments and adds no fields, so the request is just the URL, the bean class
        // and withPostBody.
        return new DataRequest<EvaluateDetailBean>(
                ApiUrl.build("/api/delivery/app/driverSalary/evaluateDetail"),
                EvaluateDetailBean.class)
                .withPostBody();
    }
}
