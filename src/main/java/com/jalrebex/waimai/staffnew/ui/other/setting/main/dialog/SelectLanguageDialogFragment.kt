/*
 * Bottom dialog listing the languages from LanguageLabels; picking one closes it with a result
 * that carries the chosen model, while the close icon dismisses without a result. The adapter and
 * the label helper are created on first use, and bindData fills the adapter that initAdapter
 * attached to the RecyclerView.
 */
package com.jalrebex.waimai.staffnew.ui.other.setting.main.dialog

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.language.LanguageLabels
import app.res.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalrebex.waimai.staffnew.widget.dialog.BaseBottomDialogFragment
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.viewmodel.FragmentViewModel

@Route(path = "/app/ui/other/setting/main/dialog/SelectLanguageDialogFragment")
class SelectLanguageDialogFragment :
    BaseBottomDialogFragment<BaseViewParams, FragmentViewModel>() {
    /**
     * Read through getBinding on every access instead of being stored in a field.
     */
    private val binding get() = getBinding(this)

    override fun createContentView(): ConstraintLayout {
        return binding.root
    }

    private val adapter by lazy { SelectLanguageAdapter() }

    private val languageHelper by lazy { LanguageLabels() }

    override fun initAdapter(argsBundle: Bundle) {
        binding.rvLanguage.adapter = adapter
        // The tapped item itself is put into the intent under key_select_language_model and
        // returned through dismissForResult with code 1008.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data[position].apply languageItem@{
                val intent = Intent().apply {
                    putExtra("key_select_language_model", this@languageItem)
                }
                dismissForResult(1008, intent)
            }

        }
    }

    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(ViewIds.iv_close)
    }

    override fun bindData(argsBundle: Bundle) {
        adapter.setList(languageHelper.getLanguageItems())
    }

    override fun onViewClick(v: View?) {
        when (v?.id) {
            ViewIds.iv_close -> {
                dismiss()
            }
        }
    }

    override fun getViewModelClass(): Class<FragmentViewModel> = FragmentViewModel::class.java
}
