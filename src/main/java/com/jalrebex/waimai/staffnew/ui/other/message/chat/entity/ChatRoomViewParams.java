/*
 * Carries the arguments for opening a chat screen: a conversation ID, a chat type code and whether
 * a send-order option is shown. It is Parcelable, so it can travel in an Intent or Bundle.
 * writeToParcel writes the BaseViewParams state and then the three fields as a string, an int and
 * a byte.
 */
package com.jalrebex.waimai.staffnew.ui.other.message.chat.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class ChatRoomViewParams extends BaseViewParams {

    public static final Parcelable.Creator<ChatRoomViewParams> CREATOR = new Parcelable.Creator<ChatRoomViewParams>() {
        @Override
        public ChatRoomViewParams createFromParcel(Parcel source) {
            return new ChatRoomViewParams(source);
        }

        @Override
        public ChatRoomViewParams[] newArray(int size) {
            return new ChatRoomViewParams[size];
        }
    };

    private String conversationId;
    /**
     * chatType is a plain int with no constants defined here, and it reads 0 when unset.
     */
    private int chatType;
    /**
     * showSendOrder defaults to false and is parcelled as one byte: 1 for true, 0 for false.
     */
    private boolean showSendOrder;

    public ChatRoomViewParams() {
    }

    public int getChatType() {
        return chatType;
    }

    public String getConversationId() {
        return conversationId;
    }

    public boolean isShowSendOrder() {
        return showSendOrder;
    }

    /**
     * Reads conversationId, chatType and showSendOrder in that sequence into an existing instance;
     * a nonzero byte becomes true.
     */
    public void readFromParcel(Parcel source) {
        this.conversationId = source.readString();
        this.chatType = source.readInt();
        this.showSendOrder = source.readByte() != 0;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setShowSendOrder(boolean showSendOrder) {
        this.showSendOrder = showSendOrder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.conversationId);
        dest.writeInt(this.chatType);
        dest.writeByte(this.showSendOrder ? (byte) 1 : (byte) 0);
    }

    protected ChatRoomViewParams(Parcel in) {
        this.conversationId = in.readString();
        this.chatType = in.readInt();
        this.showSendOrder = in.readByte() != 0;
    }
}
