/*
 * Supplies the inflate function for the message-center fragment binding, passing false so the
 * layout is not attached to the container.
 */
package com.jalrebex.waimai.staffnew.ui.other.message.main

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalrebex.waimai.staffnew.databinding.FragmentMessageCenterBinding

internal object MessageCenterBindingInflater : (LayoutInflater, ViewGroup?) -> FragmentMessageCenterBinding {
  override fun invoke(inflater: LayoutInflater, container: ViewGroup?): FragmentMessageCenterBinding = FragmentMessageCenterBinding.inflate(inflater, container,false)

}
