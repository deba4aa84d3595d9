/*
 * Sends note operations to MapNoteApi and exposes each result as LiveData, reports operation
 * clicks to analytics, and maps a note's audit and note status codes to a label or a visibility
 * flag. Requests go through one private helper that posts the success value on the main thread.
 */
package notes

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.mapnote.MapNoteApi
import app.request.DataRequest
import app.res.StringResources
import com.jalrebex.waimai.staffnew.ui.other.mapnote.detail.entity.MapNoteDetailItemBean
import com.jalrebex.waimai.staffnew.ui.other.mapnote.main.entity.requestparams.EvaluateNoteRequestParams
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.valdavel.framework.net.observer.SilentObserver
import request.RequestExecutor
import scheduler.SchedulerProvider

/**
 * 地图笔记的操作（收藏、推荐、踩、删除）、埋点与审核状态展示
 */
object MapNoteRepository {

    // 审核状态：0 待审核，1 通过，2 未通过
    private const val AUDIT_PENDING = 0
    private const val AUDIT_PASSED = 1
    private const val AUDIT_FAILED = 2

    // 笔记状态：1 正常，2 隐藏，3 内容违规
    private const val NOTE_NORMAL = 1
    private const val NOTE_HIDDEN = 2
    private const val NOTE_VIOLATION = 3

    /**
     * @param type 收藏 1、推荐 2、踩 3
     * @param operationType 1 执行，0 取消
     * @return 接口成功后收到结果，失败时没有值
     */
    fun operateNote(noteId: Long, type: Int, operationType: Int): LiveData<DefaultDataBean> {
        // The three codes pass to the server unchanged; for example, noteId 7, type 2,
        // operationType 0 withdraws a recommendation.
        val params = EvaluateNoteRequestParams()
        params.noteId = noteId
        params.type = type
        params.operationType = operationType
        return execute(MapNoteApi.likeAndCollect(params))
    }

    fun deleteNote(noteId: Long): LiveData<DefaultDataBean> {
        return execute(MapNoteApi.delMapNote(noteId))
    }

    /**
     * @param operateType 踩 1、推荐 2、收藏 3、编辑 4、删除 5
     */
    fun trackNoteOperate(noteId: Long, operateType: Int) {
        // These codes differ from operateNote's type codes: recommend is 2 in both, but collect is
        // 1 there and 3 here, and dislike is the reverse.
        AnalyticsTracker.getInstance().track("delivery_click_map_note_operate") {
            it.put("note_id", noteId)
            it.put("operate_type", operateType)
        }
    }

    /**
     * 自己笔记的状态标签，审核通过且正常展示时为 null
     */
    fun getStatusTag(context: Context, item: MapNoteDetailItemBean): String? {
        // Audit status is checked before note status, so a pending note that is also hidden shows
        // only the pending label. auditStatus 1 with noteStatus 2 gives the hidden label, and
        // auditStatus 1 with noteStatus 1 reaches else and returns null.
        val resId = when {
            item.auditStatus == AUDIT_PENDING -> StringResources.note_status_pending_review
            item.auditStatus == AUDIT_FAILED -> StringResources.note_status_review_failed
            item.noteStatus == NOTE_HIDDEN -> StringResources.note_status_hide
            item.noteStatus == NOTE_VIOLATION -> StringResources.note_status_content_violation
            else -> return null
        }
        return context.getString(resId)
    }

    /**
     * 别人的笔记只有审核通过且正常状态时才展示内容
     */
    fun isContentVisible(item: MapNoteDetailItemBean): Boolean {
        return item.auditStatus == AUDIT_PASSED && item.noteStatus == NOTE_NORMAL
    }

    private fun execute(request: DataRequest<DefaultDataBean>): LiveData<DefaultDataBean> {
        // A new LiveData is created on each call, so each caller observes only its own request.
        val result = MutableLiveData<DefaultDataBean>()
        RequestExecutor.execute(request)
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : SilentObserver<DefaultDataBean>() {
                override fun onSuccess(bean: DefaultDataBean) {
                    // setValue is allowed only on the main thread, which the observeOn above
                    // provides.
                    result.value = bean
                }
            })
        return result
    }
}
