/*
 * Bottom dialog where the user types custom content for a note mark. Initial text, title and genre
 * come from viewParams. Typing turns the complete button and the clear icon on or off. The dialog
 * cannot be cancelled. It closes through one of two buttons, and each calls dismissForResult with
 * its own result code. Complete sends the typed text under RESULT_NOTE_MARK_CUSTOM_CONTENT. Back
 * sends the genre from viewParams under RESULT_RETURN_NOTE_MARK_TYPE.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.dialog

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.KeyboardUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.dialog.entity.InputCustomNoteMarkContentViewParams
import com.jalrebex.waimai.staffnew.widget.dialog.BaseBottomDialogFragment
import app.thread.MainThreadExecutor

/**
 *
 *Describe: 输入自定义笔记标记的内容
 *
 */
@Route(path = "/app/ui/other/mapnote/edit/dialog/InputCustomNoteMarkContentDialogFragment")
class InputCustomNoteMarkContentDialogFragment :
    BaseBottomDialogFragment<InputCustomNoteMarkContentViewParams, InputCustomNoteMarkContentViewModel>() {


    /**
     * The two result codes tell the caller which button closed the dialog. Each code comes with
     * its own extra key: the text for 1008 and the genre int for 1009.
     */
    companion object {

        /**
         *result:输入的自定义内容
         */
        const val RESULT_NOTE_MARK_CUSTOM_CONTENT = 1008

        /**
         *result:返回点击直接返回笔记标记的类型
         */
        const val RESULT_RETURN_NOTE_MARK_TYPE = 1009

        /**
         *笔记标记类型
         */
        const val KEY_NOTE_MARK_TYPE_GENRE_INT = "key_note_mark_type_genre_int"

        /**
         *输入文本的内容
         */
        const val KEY_NOTE_MARK_CUSTOM_CONTENT_STRING = "key_note_mark_custom_content_string"
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun initView(argsBundle: Bundle) {
        // Back presses and outside taps do not close the dialog, so the back, clear and complete
        // views are the only controls.
        isCancelable = false
        binding.tvComplete.isEnabled = false
        // Null content becomes an empty field.
        binding.etInput.setText(viewParams.content ?: "")
        // Puts the cursor after any existing text.
        binding.etInput.setSelection(StringUtils.length(viewParams.content))
        binding.tvTitle.text = viewParams.title
        // Complete starts disabled and becomes enabled only when the initial content has text.
        // Otherwise the watcher turns it on after the first character is typed.
        binding.tvComplete.isEnabled = StringUtils.hasContent(viewParams.content)
        requestInputFocus()
    }

    /**
     * 请求输入焦点
     */
    private fun requestInputFocus() {
        // Shows the keyboard on the main thread 300 ms after initView, not at once.
        MainThreadExecutor.getInstance().postDelayed(300) {
            binding.etInput?.apply {
                KeyboardUtils.showKeyboard(activity, this)
            }
        }
    }


    /**
     * The clicks on these three ids are handled in onViewClick.
     */
    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(
            R.id.iv_back,
            R.id.iv_clear,
            R.id.tv_complete
        )

        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                editable?.apply {
                    // For example, typing "a" enables complete and shows the clear icon. Deleting
                    // it again disables complete and hides the icon.
                    if (StringUtils.hasContent(this.toString())) {
                        binding.tvComplete.isEnabled = true
                        ViewUtils.setVisible(binding.ivClear);
                    } else {
                        binding.tvComplete.isEnabled = false
                        ViewUtils.setGone(binding.ivClear);
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.iv_clear -> {
                // Setting empty text runs the watcher, which disables complete and hides the clear
                // icon.
                binding.etInput.setText("")
            }
            R.id.tv_complete -> {
                dismissForResult(RESULT_NOTE_MARK_CUSTOM_CONTENT, Intent().apply {
                    // Sends the field's current text, which the watcher has required to have
                    // content for complete to be enabled.
                    putExtra(KEY_NOTE_MARK_CUSTOM_CONTENT_STRING, binding.etInput.text.toString())
                })
            }
            R.id.iv_back -> {
                dismissForResult(RESULT_RETURN_NOTE_MARK_TYPE, Intent().apply {
                    // Sends back the genre unchanged, with no text.
                    putExtra(KEY_NOTE_MARK_TYPE_GENRE_INT, viewParams.genre)
                })
            }
            else -> {

            }
        }
    }

    override fun getViewModelClass(): Class<InputCustomNoteMarkContentViewModel> {
        return InputCustomNoteMarkContentViewModel::class.java
    }


}
