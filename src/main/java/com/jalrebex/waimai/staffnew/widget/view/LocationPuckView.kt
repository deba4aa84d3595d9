/*
 * Shows a driver avatar as a location marker: it inflates a vertical layout with one image view
 * and loads a circle-cropped image into it, with a default-avatar placeholder. The caller passes a
 * callback to setAvatar that runs once loading ends, whether it succeeds or fails, so the caller
 * is never left waiting on a broken URL.
 */
package com.jalrebex.waimai.staffnew.widget.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.jalrebex.waimai.staffnew.R
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import app.image.DefaultManagerProvider

/**
 * Location marker view showing the driver's avatar
 */
class LocationPuckView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr) {
  /**
   * Stays null only if the inflated layout has no iv_driver_avatar; setAvatar then does nothing
   * and its callback never runs.
   */
  private var ivAvatar: ImageView? = null

  init {
    initView()
  }

  private fun initView() {
    orientation = VERTICAL
    inflate(context, R.layout.layout_location_puck_view, this)

    ivAvatar = findViewById(R.id.iv_driver_avatar)
  }

  fun setAvatar(imageUrl: String?, onReadyAction: () -> Unit) {
    ivAvatar?.let { iv ->
      DefaultManagerProvider.getInstance().forView(this)
          .placeholder(R.drawable.ic_default_avatar).transform(CircleCrop())
          .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
              onReadyAction.invoke()
              // Returning true marks the failure as handled, so Glide does not pass it on to the
              // target.
              return true
            }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
              // Returning true below also keeps Glide from setting the drawable on the target, so
              // it is set here by hand.
              resource?.let { ivAvatar?.setImageDrawable(it) }
              onReadyAction.invoke()
              return true
            }
          })
          .load(imageUrl).into(iv)
    }
  }
}
