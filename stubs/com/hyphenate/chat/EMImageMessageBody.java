package com.hyphenate.chat;

import android.net.Uri;

/**
 * Stand-in for Hyphenate's EMImageMessageBody: an image message's content, its local image.
 */
public class EMImageMessageBody extends EMMessageBody {
    private final Uri localUri;

    public EMImageMessageBody(Uri localUri) {
        this.localUri = localUri;
    }

    public Uri getLocalUri() {
        return localUri;
    }
}
