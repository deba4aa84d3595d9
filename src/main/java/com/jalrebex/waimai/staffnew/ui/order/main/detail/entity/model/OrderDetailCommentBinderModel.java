/*
 * Wraps one comment detail bean as the comment summary section of the order detail. The setter
 * stores the reference and the getter returns it unchanged.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model;

import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.CommentDetailBean;

/**
 * @group 评论简要页面binder
 * @describe 评论简要页面binder
 */
public class OrderDetailCommentBinderModel extends BaseNewOrderDetailBinderModel {

    private CommentDetailBean commentDetail;

    public CommentDetailBean getCommentDetail() {
        return commentDetail;
    }

    public void setCommentDetail(CommentDetailBean commentDetail) {
        this.commentDetail = commentDetail;
    }
}
