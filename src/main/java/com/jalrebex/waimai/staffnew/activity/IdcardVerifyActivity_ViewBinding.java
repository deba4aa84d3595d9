package com.jalrebex.waimai.staffnew.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.valdavel.framework.widget.layout.TopbarLayout;

public class IdcardVerifyActivity_ViewBinding implements Unbinder {
  private IdcardVerifyActivity target;

  private View cardSdvAddView;

  private View btnSureView;

  public IdcardVerifyActivity_ViewBinding(final IdcardVerifyActivity target, View source) {
    this.target = target;

    View view;
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", TopbarLayout.class);
    target.mEtRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'mEtRealName'", EditText.class);
    target.mEtIdcardNum = Utils.findRequiredViewAsType(source, R.id.et_idcard_num, "field 'mEtIdcardNum'", EditText.class);
    target.mCankao = Utils.findRequiredViewAsType(source, R.id.cankao, "field 'mCankao'", ImageView.class);
    target.mIvCardZhengmian = Utils.findRequiredViewAsType(source, R.id.iv_card_zhengmian, "field 'mIvCardZhengmian'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.card_sdv_add, "field 'mCardSdvAdd' and method 'onViewClicked'");
    target.mCardSdvAdd = Utils.castView(view, R.id.card_sdv_add, "field 'mCardSdvAdd'", ImageView.class);
    cardSdvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onViewClicked'");
    target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", Button.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IdcardVerifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopbar = null;
    target.mEtRealName = null;
    target.mEtIdcardNum = null;
    target.mCankao = null;
    target.mIvCardZhengmian = null;
    target.mCardSdvAdd = null;
    target.mBtnSure = null;

    cardSdvAddView.setOnClickListener(null);
    cardSdvAddView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
