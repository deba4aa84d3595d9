/*
 * Provides factory functions for the map-note endpoints from the companion object MapNoteRequests,
 * so callers can write MapNoteApi.addMapNote(...) without any instance. Each function builds a new
 * DataRequest from an ApiUrl.build path and a response bean class, then attaches input in one of
 * two ways: a whole params object through withBody, or a single noteId field through withField.
 * mapNoteAreaList attaches nothing. Every function ends its chain with withPostBody, and nothing
 * is cached between calls. addMapNote and updateMapNote take the same EditMapNoteRequestParams
 * type and differ only in path.
 */
package app.mapnote

import com.jalrebex.waimai.staffnew.ui.other.mapnote.detail.entity.MapNoteDetailBean
import com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.entity.EditNoteEchoBean
import com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.entity.NoteMarkOptionRespBean
import com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.entity.requestparams.EditMapNoteRequestParams
import com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.entity.requestparams.NoteMarkOptionRequestParams
import com.jalrebex.waimai.staffnew.ui.other.mapnote.main.entity.MapNoteMarkListRespBean
import com.jalrebex.waimai.staffnew.ui.other.mapnote.main.entity.MyNoteListRespBean
import com.jalrebex.waimai.staffnew.ui.other.mapnote.main.entity.NoteAreaSummaryRespBean
import com.jalrebex.waimai.staffnew.ui.other.mapnote.main.entity.PublicNoteListRespBean
import com.jalrebex.waimai.staffnew.ui.other.mapnote.main.entity.requestparams.EvaluateNoteRequestParams
import com.jalrebex.waimai.staffnew.ui.other.mapnote.main.entity.requestparams.MapNoteMarkRequestParams
import com.jalrebex.waimai.staffnew.ui.other.mapnote.main.entity.requestparams.MyNoteListRequestParams
import com.jalrebex.waimai.staffnew.ui.other.mapnote.main.entity.requestparams.NoteListRequestParams
import com.valdavel.framework.net.entity.data.DefaultDataBean
import app.request.DataRequest
import api.ApiUrl

/**
 * Declares no abstract members, so implementing it adds nothing; everything it offers sits in the
 * companion object below.
 */
interface MapNoteApi {
    /**
     * Because the companion is named, its functions are reachable both as MapNoteApi.x and as
     * MapNoteApi.MapNoteRequests.x.
     */
    companion object MapNoteRequests {
        // 获取附近笔记列表
        fun mapNoteArea(params: MapNoteMarkRequestParams): DataRequest<MapNoteMarkListRespBean> =
            DataRequest<MapNoteMarkListRespBean>(
                ApiUrl.build("/api/delivery/app/map/note/mapNoteArea"),
                MapNoteMarkListRespBean::class.java
            ).withBody(params).withPostBody()

        // 添加笔记
        fun addMapNote(params: EditMapNoteRequestParams): DataRequest<DefaultDataBean> =
            DataRequest<DefaultDataBean>(
                ApiUrl.build("/api/delivery/app/map/note/addMapNote"),
                DefaultDataBean::class.java
            ).withBody(params).withPostBody()

        // 更新笔记
        fun updateMapNote(params: EditMapNoteRequestParams): DataRequest<DefaultDataBean> =
            DataRequest<DefaultDataBean>(
                ApiUrl.build("/api/delivery/app/map/note/updateMapNote"),
                DefaultDataBean::class.java
            ).withBody(params).withPostBody()

        // 删除笔记
        fun delMapNote(noteId: Long): DataRequest<DefaultDataBean> =
            DataRequest<DefaultDataBean>(
                ApiUrl.build("/api/delivery/app/map/note/delMapNote"),
                DefaultDataBean::class.java
            ).withField("noteId", noteId).withPostBody()

        // 获取热门点列表
        fun mapNoteAreaList(): DataRequest<NoteAreaSummaryRespBean> =
            DataRequest<NoteAreaSummaryRespBean>(
                ApiUrl.build("/api/delivery/app/map/note/mapNoteAreaList"), NoteAreaSummaryRespBean::class.java
            ).withPostBody()

        // 编辑笔记信息回显
        fun editMapNote(noteId: Long): DataRequest<EditNoteEchoBean> =
            DataRequest<EditNoteEchoBean>(
                ApiUrl.build("/api/delivery/app/map/note/editMapNote"), EditNoteEchoBean::class.java
            ).withField("noteId", noteId).withPostBody()

        // 获取笔记类型列表
        fun noteTypeList(params: NoteMarkOptionRequestParams): DataRequest<NoteMarkOptionRespBean> =
            DataRequest<NoteMarkOptionRespBean>(
                ApiUrl.build("/api/delivery/app/map/note/noteTypeList"),
                NoteMarkOptionRespBean::class.java
            ).withBody(params).withPostBody()

        // 获取笔记列表
        fun mapNoteLatLng(params: NoteListRequestParams): DataRequest<PublicNoteListRespBean> =
            DataRequest<PublicNoteListRespBean>(
                ApiUrl.build("/api/delivery/app/map/note/mapNoteLatLng"), PublicNoteListRespBean::class.java
            ).withBody(params).withPostBody()

        /**
         * The EvaluateNoteRequestParams object is passed whole as the body without being read
         * here, and the reply uses the shared DefaultDataBean type, as add, update and delete do.
         */
        fun likeAndCollect(params: EvaluateNoteRequestParams): DataRequest<DefaultDataBean> =
            DataRequest<DefaultDataBean>(
                ApiUrl.build("/api/delivery/app/map/note/likeAndCollect"),
                DefaultDataBean::class.java
            ).withBody(params).withPostBody()

        /**
         * Whatever MyNoteListRequestParams carries is sent as is through withBody. This function
         * neither inspects nor defaults any of its values.
         */
        fun myNoteKeep(params: MyNoteListRequestParams): DataRequest<MyNoteListRespBean> =
            DataRequest<MyNoteListRespBean>(
                ApiUrl.build("/api/delivery/app/map/note/myNoteKeep"), MyNoteListRespBean::class.java
            ).withBody(params).withPostBody()

        /**
         * Like delMapNote and editMapNote, this sends only the noteId field, and the three differ
         * only in path and response type, MapNoteDetailBean here.
         */
        fun mapNoteInfo(noteId: Long): DataRequest<MapNoteDetailBean> =
            DataRequest<MapNoteDetailBean>(
                ApiUrl.build("/api/delivery/app/map/note/mapNoteInfo"), MapNoteDetailBean::class.java
            ).withField("noteId", noteId).withPostBody()
    }
}
