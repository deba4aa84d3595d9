/*
 * Shows the rider's bank cards from BankCardListViewModel and lets the user delete a card or read
 * a card type's tip, each through a prompt dialog. The view model's config LiveData drives the
 * list and decides whether a footer offering to add an advance payment account is shown. Tapping
 * that footer opens the bank info page and closes this one.
 */
package com.jalrebex.waimai.staffnew.ui.account.bank.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalrebex.waimai.staffnew.ui.account.bank.card.adapter.BankCardAdapter
import com.jalrebex.waimai.staffnew.ui.account.bank.card.entity.BankCardListConfigModel
import com.jalrebex.waimai.staffnew.ui.account.bank.main.entity.BankInfoViewParams
import com.jalrebex.waimai.staffnew.widget.dialog.NormalPromptDialogFragment
import com.jalrebex.waimai.staffnew.widget.dialog.entity.NormalPromptDialogViewParams
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.base.entity.params.BaseViewParams
import app.res.LayoutIds
import app.res.StringResources
import app.res.ViewIds

/**
 * 银行卡列表页
 */
@Route(path = "/app/ui/account/bank/card/BankCardListActivity")
class BankCardListActivity : BaseAnalyticsActivity<BaseViewParams, BankCardListViewModel>() {

    private val bankCardAdapter by lazy { BankCardAdapter() }

    /**
     * 添加预付款账户入口，只在开启预付款且还没有预付款账户时显示
     */
    private val footerView: View by lazy {
        // Inflated against the RecyclerView for its layout params but not attached, since the
        // adapter adds it as a footer.
        LayoutInflater.from(this).inflate(LayoutIds.footer_bank_card, binding.rvBankCard, false)
    }

    override fun getViewModelClass(): Class<BankCardListViewModel> {
        return BankCardListViewModel::class.java
    }

    override fun getScreenName(): String {
        return "银行卡列表页"
    }

    override fun getViewCode(): Int {
        return 20086
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun initAdapter(argsBundle: Bundle) {
        binding.rvBankCard.layoutManager = LinearLayoutManager(this)
        binding.rvBankCard.adapter = bankCardAdapter
        // Only these two child views report clicks to the listener below.
        bankCardAdapter.addChildClickViewIds(ViewIds.iv_delete, ViewIds.tv_bank_type_name)
        bankCardAdapter.setOnItemChildClickListener { _, view, position ->
            val item = bankCardAdapter.getItem(position)
            when (view.id) {
                ViewIds.iv_delete -> {
                    // Cards not marked deletable ignore the tap; the card's type is what is passed
                    // on for deletion.
                    if (item.isCanDelete) {
                        showDeleteConfirmDialog(item.bankCard.type)
                    }
                }
                // 服务支付账户名称后的提示图标
                ViewIds.tv_bank_type_name -> {
                    if (!item.tipContent.isNullOrEmpty()) {
                        showTipDialog(item.bankTypeName, item.tipContent)
                    }
                }
            }
        }
    }

    override fun initListener(argsBundle: Bundle) {
        // Registers the footer so its taps arrive in onViewClick.
        setClickListeners(footerView)
    }

    override fun bindData(argsBundle: Bundle) {
        // Observing before the load call means the first result reaches showBankCardList.
        viewModel.configLiveData.observe(this) {
            showBankCardList(it)
        }
        viewModel.loadBankCardList()
    }

    override fun onViewClick(view: View?) {
        // Compared by identity, as the footer is the only view registered here.
        if (view === footerView) {
            // 绑定成功后银行信息页会重新打开银行卡列表
            navi.navigateWithParams("/app/ui/account/bank/main/BankInfoActivity", BankInfoViewParams(1, true))
            navi.finish()
        }
    }

    private fun showBankCardList(config: BankCardListConfigModel) {
        // A null list from the config shows as empty.
        val cardList = config.bankCardList ?: emptyList()
        bankCardAdapter.setList(cardList)
        // 预付款账户类型为1
        val hasAdvancePaymentCard = cardList.any { it.bankCard?.type == 1 }
        // With insteadOnOff 1 and no type 1 card the footer appears; insteadOnOff 0, or an
        // existing type 1 card, removes it.
        if (config.insteadOnOff == 1 && !hasAdvancePaymentCard) {
            // The observer may fire many times, so the footer is added only once.
            if (!bankCardAdapter.hasFooterLayout()) {
                bankCardAdapter.addFooterView(footerView)
            }
        } else {
            bankCardAdapter.removeAllFooterView()
        }
    }

    private fun showDeleteConfirmDialog(id: Int) {
        val params = NormalPromptDialogViewParams(
            getString(StringResources.dialog_delete_advance_payment_confirm_title),
            getString(StringResources.dialog_delete_advance_payment_confirm_content)
        )
        params.positiveBtnText = getString(StringResources.confirm_delete)
        params.negativeBtnText = getString(StringResources.cancel)
        // Cancelling or dismissing leaves the card in place.
        navi.showDialogForResult("/app/widget/dialog/NormalPromptDialogFragment", params) { _, resultCode, _ ->
            // RESPONSE_POSITIVE 为确认
            if (resultCode == NormalPromptDialogFragment.RESPONSE_POSITIVE) {
                viewModel.deleteBankCard(id)
            }
        }
    }

    private fun showTipDialog(title: String?, content: String?) {
        val params = NormalPromptDialogViewParams(title, content)
        params.positiveBtnText = getString(StringResources.string_i_know)
        // Shown without a result callback, as the tip only needs acknowledging.
        navi.showDialogWithParams("/app/widget/dialog/NormalPromptDialogFragment", params)
    }

    companion object {}
}
