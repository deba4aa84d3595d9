package com.hyphenate.easeui.hungrypanda.config;

/**
 * Stand-in for the chat kit fork's PandaConfig: switches the app sets on the chat screen. The
 * stand-in screen has no image viewer, so the download switch is only kept.
 */
public class PandaConfig {
    public boolean showDownloadImgBtn;
}
