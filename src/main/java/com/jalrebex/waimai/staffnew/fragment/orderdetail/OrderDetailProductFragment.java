/*
 * Shows one takeout order's products, total price, optional tip and remark, all taken from a model
 * passed in the fragment arguments. initData reads the model, then setupRecyclerView builds the
 * list adapter, then updateViews fills the list and text views. That order is required because
 * updateViews writes to the adapter that setupRecyclerView creates. The fragment's presenter is a
 * new OrderDetailPresenter returned through getDelegate.
 */
package com.jalrebex.waimai.staffnew.fragment.orderdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.adapter.OrderDetailProductAdapter;
import com.jalrebex.waimai.staffnew.bean.TakeoutOrderDetailModel;
import com.jalrebex.waimai.staffnew.contract.OrderDetailContract;
import com.jalrebex.waimai.staffnew.presenter.OrderDetailPresenter;
import com.valdavel.framework.base.FrameworkBaseFragment;
import com.valdavel.framework.mvp.presenter.MvpPresenter;
import com.valdavel.framework.util.CollectionUtils;

public class OrderDetailProductFragment extends FrameworkBaseFragment implements OrderDetailContract.View2 {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_fee_total)
    TextView mTvFeeTotal;

    @BindView(R.id.tv_fee_tip)
    TextView mTvFeeTip;

    @BindView(R.id.tv_instruction)
    TextView mTvInstruction;

    @BindView(R.id.tv_instruction_content)
    TextView mTvInstructionContent;

    @BindView(R.id.rl_tip)
    RelativeLayout mRlTip;

    /**
     * Order model read once in initData; setupRecyclerView and updateViews both read it.
     */
    private TakeoutOrderDetailModel orderDetail;

    private OrderDetailProductAdapter adapter;


    @Override
    protected void initData(Bundle savedInstanceState) {

        // The key must match the one the caller used when building the Bundle; requireArguments
        // throws IllegalStateException if the fragment has no arguments at all.
        orderDetail = requireArguments().getParcelable("TakeoutOrderDetailModel");
        setupRecyclerView();

        updateViews();
    }

    private void setupRecyclerView() {
        // The adapter is created with the order's product list, so the list shows products even
        // when updateViews skips setNewData.
        adapter = new OrderDetailProductAdapter(orderDetail.getOrderDetail());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        mRecyclerView.setHasFixedSize(true);
        // With nested scrolling off, the list does not run its own nested scroll and moves with
        // any enclosing scrolling parent instead.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(adapter);
    }

    private void updateViews() {

        // Products are only reloaded when the list is non-empty; a null or empty list leaves the
        // adapter with what it was built with.
        if (orderDetail != null && CollectionUtils.isNotEmpty(orderDetail.getOrderDetail())) {
            adapter.setNewData(orderDetail.getOrderDetail());
        }

        if (orderDetail != null) {
            mTvFeeTotal.setText(orderDetail.getTotalPriceStr());

            // GONE removes the tip row from layout entirely, so no blank space is left when
            // isTipShow is false.
            if (orderDetail.isTipShow()) {
                mRlTip.setVisibility(View.VISIBLE);
                mTvFeeTip.setText(orderDetail.getTipPriceStr());
            }else{
                mRlTip.setVisibility(View.GONE);
            }

            // The remark text goes into the content view; mTvInstruction is bound but not changed
            // here.
            mTvInstructionContent.setText(orderDetail.getRemark());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_detail_product;
    }


    @Override
    public MvpPresenter createPresenter() {
        // Each call returns a new OrderDetailPresenter through getDelegate.
        return getDelegate();
    }

    public OrderDetailContract.Presenter getDelegate() {
        return new OrderDetailPresenter();
    }
}
