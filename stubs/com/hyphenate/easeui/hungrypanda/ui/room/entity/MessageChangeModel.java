package com.hyphenate.easeui.hungrypanda.ui.room.entity;

/**
 * Stand-in for the chat kit fork's MessageChangeModel; the app takes it as a callback argument only.
 */
public class MessageChangeModel {
}
