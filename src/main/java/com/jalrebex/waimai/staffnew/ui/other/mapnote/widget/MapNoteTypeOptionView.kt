/*
 * A step-by-step picker for a map note's mark type, in which each step is a page stacked in
 * flOptionRoot that shows either a single free-text input or a list of choices. Choosing an item
 * records it in the view model through addMarkOption, then either pushes the item's optionResp as
 * the next page or, when it has none, fires the complete callback. Back pops the top page and
 * drops the last recorded option; on the first page it instead clears all options and fires the
 * back callback. setCommonData should come before setOptionData, because pages read the address
 * name and icon when they are built.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrotix.panda.android.lib.tool.KeyboardUtils
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.EditMapNoteActivity
import com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.EditMapNoteViewModel
import com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.adapter.NoteMarkOptionAdapter
import com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.entity.NoteMarkOptionBean
import com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.entity.NoteMarkOptionItemBean
import com.jalrebex.waimai.staffnew.ui.other.mapnote.widget.entity.NoteTypeOptionCommonModel
import app.image.DefaultManagerProvider
import com.jalrebex.waimai.staffnew.R

class MapNoteTypeOptionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * Root of the option tree; after it is set it only gates completion in doCompleteOrNextPage.
     */
    private var noteMarkOptionBean: NoteMarkOptionBean? = null
    /**
     * Receives list items whose genre is not 0; the result comes back through
     * processInputOptionResult.
     */
    private var editMapNoteActivity: EditMapNoteActivity? = null
    private var noteViewModel: EditMapNoteViewModel? = null
    private var backAction: (() -> Unit)? = null
    private var completeAction: (() -> Unit)? = null
    private var noteTypeOptionCommonModel: NoteTypeOptionCommonModel? = null

    private lateinit var ivBack: ImageView
    private lateinit var flOptionRoot: FrameLayout
    private fun initView() {
        val root = inflate(context, R.layout.layout_map_note_type_option_view, this)
        ivBack = root.findViewById(R.id.iv_back)
        flOptionRoot = root.findViewById(R.id.fl_option_root)
    }

    /**
     * initView must run first, because initListener touches the lateinit ivBack.
     */
    init {
        initView()
        initListener()
    }

    private fun initListener() {
        ivBack.setOnClickListener { goBackToPrePage() }
    }

    private fun goBackToPrePage() {
        KeyboardUtils.hideKeyboard(this.context)
        // Zero or one page left means there is nothing to pop, so back leaves the picker entirely.
        if (flOptionRoot.childCount <= 1) {
            noteViewModel?.clearMarkOptions()
            backAction?.invoke()
        } else {
            // Each page after the first was pushed right after an option was saved, so removing
            // one page together with one option keeps the two in step. For example, 3 pages and 2
            // saved options become 2 pages and 1 option.
            flOptionRoot.removeViewAt(flOptionRoot.childCount - 1)
            removeLastSelectedOption()
        }
    }

    private fun removeLastSelectedOption() {
        noteViewModel?.removeLastOption()
    }

    fun setCommonData(noteTypeOptionCommonModel: NoteTypeOptionCommonModel) {
        this.noteTypeOptionCommonModel = noteTypeOptionCommonModel
    }

    fun setOptionData(markOptionBean: NoteMarkOptionBean, activity: EditMapNoteActivity, viewModel: EditMapNoteViewModel)  {
        noteMarkOptionBean = markOptionBean
        editMapNoteActivity = activity
        noteViewModel = viewModel
        // Empties both the page stack and the saved options, so new data always starts from a
        // single root page.
        flOptionRoot.removeAllViews()
        noteViewModel?.clearMarkOptions()
        addNextPage(markOptionBean)
    }

    private fun addNextPage(optionBean: NoteMarkOptionBean) {
        val pageView = createNextPageView(optionBean)
        flOptionRoot.addView(pageView)
    }

    private fun createNextPageView(optionBean: NoteMarkOptionBean): View {
        // Inflated without a parent; addNextPage attaches it on top of the stack.
        val optionPageView = inflate(context, R.layout.layout_note_mark_option_page, null)
        val tvTitle = optionPageView.findViewById<TextView>(R.id.tv_title)
        val tvAddressName = optionPageView.findViewById<TextView>(R.id.tv_address_name)
        val ivMarkTypeIcon = optionPageView.findViewById<ImageView>(R.id.iv_mark_type_icon)
        tvTitle.text = context.getString(R.string.note_select_type_title_something, optionBean.optionTitle)
        // Stays empty, and the icon load gets a null source, if setCommonData was not called
        // before this page was built.
        tvAddressName.text = noteTypeOptionCommonModel?.addressName
        DefaultManagerProvider.getInstance().forView(this).load(noteTypeOptionCommonModel?.iconResId).placeholder(R.drawable.bg_rect_b1b1b7_radius_8).into(ivMarkTypeIcon)
        //动态添加选项
        if (isOnlyOneOptionAndInput(optionBean.markOptionList)) {
            processSingleInputView(optionPageView, optionBean)
        } else {
            processOptionListView(optionPageView, optionBean)
        }
        return optionPageView
    }

    private fun saveSelectedOption(selected: NoteMarkOptionItemBean) {
        noteViewModel?.addMarkOption(selected)
    }

    private fun doCompleteOrNextPage(selected: NoteMarkOptionItemBean) {
        val nextOptionBean = selected.optionResp
        if (nextOptionBean != null) {
            addNextPage(nextOptionBean)
        } else {
            // Completion fires only after setOptionData has supplied a root, even when a leaf item
            // is chosen.
            if (noteMarkOptionBean != null) {
                completeAction?.invoke()
            }
        }
    }

    /**
     * 只有一个输入型选项
     */
    private fun processSingleInputView(optionPageView: View, optionBean: NoteMarkOptionBean) {
        val clInputContainer = optionPageView.findViewById<View>(R.id.cl_input_container)
        val etContent = optionPageView.findViewById<EditText>(R.id.et_content)
        val tvCompleteInput = optionPageView.findViewById<TextView>(R.id.tv_complete_input)
        val tvInputExample = optionPageView.findViewById<TextView>(R.id.tv_input_example)
        val tvDoNotInputIllegal = optionPageView.findViewById<TextView>(R.id.tv_do_not_input_illegal)
        // first() cannot throw here, because this path runs only when isOnlyOneOptionAndInput
        // found exactly one item.
        val inputOptionOnly = optionBean.markOptionList?.first()
        if (inputOptionOnly != null) {
            // The complete button stays disabled until the field holds content, checked after each
            // text change.
            tvCompleteInput.isEnabled = false
            tvInputExample.text = getOptionExampleTextByKey(inputOptionOnly.key)
            etContent.hint = context.getString(R.string.note_please_input_something, optionBean.optionTitle)
            etContent.doAfterTextChanged {
                // The typed text is stored on the option item itself, so the item saved later
                // carries the input.
                inputOptionOnly.localInputContent = it?.toString() ?: ""
                tvCompleteInput.isEnabled = StringUtils.hasContent(it?.toString())
            }
            tvCompleteInput.setOnClickListener {
                KeyboardUtils.hideKeyboardFromView(etContent)
                saveSelectedOption(inputOptionOnly)
                doCompleteOrNextPage(inputOptionOnly)
            }
            ViewUtils.setVisible(clInputContainer, tvDoNotInputIllegal)
        }
    }

    private fun getOptionExampleTextByKey(key: String?): String {
        // Keys other than the two listed give an empty example line.
        return when(key) {
            "MAP_NOTE_SHOP_TYPE_TEXT" -> context.getString(R.string.note_type_example_input_shop_name)
            "MAP_NOTE_BUILDING_TYPE_TEXT" -> context.getString(R.string.note_type_example_input_building_name)
            else -> ""
        }
    }

    /**
     * 有选项的列表
     */
    private fun processOptionListView(optionPageView: View, optionBean: NoteMarkOptionBean) {
        val rvOption = optionPageView.findViewById<RecyclerView>(R.id.rv_option)
        val optionAdapter = NoteMarkOptionAdapter()
        rvOption.layoutManager = LinearLayoutManager(rvOption.context)
        rvOption.adapter = optionAdapter
        optionAdapter.setList(optionBean.markOptionList)
        optionAdapter.setOnItemClickListener { adapter, view, position ->
            val selected = optionAdapter.data[position]
            // Genre 0 items are plain choices handled here; any other genre is handed to the
            // activity, which is expected to call processInputOptionResult.
            if (selected.genre == 0) {
                saveSelectedOption(selected)
                doCompleteOrNextPage(selected)
            } else {
                editMapNoteActivity?.clickOptionItem(optionItem = selected)
            }
        }
        optionAdapter.setOnItemChildClickListener { _, view, position ->
            val selected = optionAdapter.data[position]
            // Only the row's complete-input button saves; other child clicks are ignored.
            if (view.id == R.id.tv_complete_input) {
                saveSelectedOption(selected)
                doCompleteOrNextPage(selected)
            }
        }
        ViewUtils.setVisible(rvOption)
    }

    private fun isOnlyOneOptionAndInput(markOptionList: List<NoteMarkOptionItemBean>?): Boolean {
        // True only for a one-item list whose item has genre 1. A single genre-0 item, or two
        // input items, still get the list page.
        return ListUtils.sizeOf(markOptionList) == 1 && ListUtils.sizeOf(markOptionList?.filter { it.genre == 1 }) == 1
    }

    fun setOperateAction(backAction: () -> Unit, completeAction: () -> Unit) {
        this.backAction = backAction
        this.completeAction = completeAction
    }

    /**
     * Re-enters the same save-then-advance path as a direct tap, so a result from the activity can
     * push a page or complete.
     */
    fun processInputOptionResult(optionItemBean: NoteMarkOptionItemBean) {
        saveSelectedOption(optionItemBean)
        doCompleteOrNextPage(optionItemBean)
    }
}
