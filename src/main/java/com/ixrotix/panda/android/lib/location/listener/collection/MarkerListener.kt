package com.ixrotix.panda.android.lib.location.listener.collection

/**
 * Marker interface; declares no members.
 */
internal interface MarkerListener
