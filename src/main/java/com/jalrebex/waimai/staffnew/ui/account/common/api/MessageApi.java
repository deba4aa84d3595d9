/*
 * Builds the message requests: paged lists of general, importance, study, shift and earning
 * messages, plus the calls that mark them read. Each method only constructs a request for a path
 * from ApiUrl.build and returns it without sending it. The general, importance and study lists are
 * DataRequests that send pageNo with a fixed pageSize of 10. The shift and earning lists are
 * FormRequests that take the size from the caller under their own field names.
 */
package com.jalrebex.waimai.staffnew.ui.account.common.api;

import com.jalrebex.waimai.staffnew.ui.account.message.earning.entity.WarpEarningMessageBean;
import com.jalrebex.waimai.staffnew.ui.account.message.main.entity.MessageListRespBean;
import com.jalrebex.waimai.staffnew.ui.account.message.shift.entity.WrapShiftMessageBean;
import com.jalrebex.waimai.staffnew.ui.other.message.importance.entity.ImportanceMessageRespBean;
import com.jalrebex.waimai.staffnew.ui.other.message.study.entity.StudyMessageRespBean;
import com.valdavel.framework.net.entity.data.DefaultDataBean;

import api.ApiUrl;

import app.request.DataRequest;
import app.request.FormRequest;

/**
 * 消息相关接口
 */
public interface MessageApi {

    /**
     * 消息列表，每页10条
     */
    static DataRequest<MessageListRespBean> messages(int pageNo) {
        // Only the page number varies; a caller cannot ask for a size other than 10 through this
        // method.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/message/list"), MessageListRespBean.class)
                .withField("pageNo", pageNo)
                .withField("pageSize", 10)
                .withPostBody();
    }

    /**
     * 把一条消息标记为已读
     */
    static DataRequest<DefaultDataBean> markMessageRead(long messageId, int messageType) {
        // This overload sends messageType along with messageId; the single-argument overload below
        // goes to the shift message path instead.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/message/read"), DefaultDataBean.class)
                .withField("messageId", messageId)
                .withField("messageType", messageType)
                .withPostBody();
    }

    /**
     * 重要消息列表，每页10条
     */
    static DataRequest<ImportanceMessageRespBean> getImportanceMessageList(int pageNo) {
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/message/importanceList"), ImportanceMessageRespBean.class)
                .withField("pageNo", pageNo)
                .withField("pageSize", 10)
                .withPostBody();
    }

    /**
     * 学习消息列表，每页10条
     */
    static DataRequest<StudyMessageRespBean> getStudyMessageList(int pageNo) {
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/message/studyList"), StudyMessageRespBean.class)
                .withField("pageNo", pageNo)
                .withField("pageSize", 10)
                .withPostBody();
    }

    /**
     * 排班消息列表
     */
    static FormRequest<WrapShiftMessageBean> loadMessages(int page, int rows) {
        // Unlike the lists above, this sends page and rows, and rows is whatever the caller
        // passes.
        FormRequest<WrapShiftMessageBean> request = new FormRequest<>(ApiUrl.build("/api/delivery/app/message/shiftMessageList"), WrapShiftMessageBean.class);
        request.addField("page", page);
        request.addField("rows", rows);
        return request;
    }

    /**
     * 把一条排班消息标记为已读
     */
    static DataRequest<DefaultDataBean> markMessageRead(long id) {
        // Overload with one long argument: it sends the field id, not messageId, to the shift
        // path, so the argument count decides which endpoint a markMessageRead call reaches.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/message/readShiftMessage"), DefaultDataBean.class)
                .withField("id", id)
                .withPostBody();
    }

    /**
     * 把全部排班消息标记为已读
     */
    static DataRequest<DefaultDataBean> markAllRead() {
        // Sends no fields at all; only the path tells it apart from the single-message call.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/message/readAllShiftMessage"), DefaultDataBean.class)
                .withPostBody();
    }

    /**
     * 收入消息列表
     */
    static FormRequest<WarpEarningMessageBean> getEarningMessageList(int page, int pageSize) {
        // The page field is page, not pageNo, and the size field is pageSize, chosen by the caller
        // rather than fixed at 10.
        FormRequest<WarpEarningMessageBean> request = new FormRequest<>(ApiUrl.build("/api/delivery/app/message/salaryMessageList"), WarpEarningMessageBean.class);
        request.addField("page", page);
        request.addField("pageSize", pageSize);
        return request;
    }

    /**
     * 把一条收入消息标记为已读
     */
    static DataRequest<DefaultDataBean> readEarningMessage(long messageId) {
        // Earning messages are marked read by messageId alone, with no messageType.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/message/readSalaryMessage"), DefaultDataBean.class)
                .withField("messageId", messageId)
                .withPostBody();
    }
}
