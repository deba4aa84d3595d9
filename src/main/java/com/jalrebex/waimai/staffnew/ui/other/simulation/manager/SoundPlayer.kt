/*
 * Plays one sound resource at a time through a single MediaPlayer, held by a holder-created shared
 * instance. play() releases any earlier player before it creates a new one. pause() and resume()
 * toggle the current player, and stopPlayer() releases it and clears the reference. Each public
 * method wraps its work in runCatching, so player errors are swallowed.
 */
package com.jalrebex.waimai.staffnew.ui.other.simulation.manager

import android.media.MediaPlayer
import app.camera.AppHelper

/*
 * 声音播放器
 */
class SoundPlayer private constructor() {

    private var mediaPlayer: MediaPlayer? = null
    /**
     * Set only when pause() actually paused a playing sound, so resume() never restarts a sound
     * that finished on its own or was stopped.
     */
    private var pausedForResume = false

    companion object {
        fun getInstance() = Holder.instance
    }

    private fun createPlayer(resId: Int): MediaPlayer? {
        return MediaPlayer.create(AppHelper.getAppContext(), resId)
    }

    fun pause() {
        runCatching {
            mediaPlayer?.also {
                if (it.isPlaying) {
                    it.pause()
                    pausedForResume = true
                }
            }
        }
    }

    fun resume() {
        runCatching {
            mediaPlayer?.also {
                if (!it.isPlaying && pausedForResume) {
                    it.start()
                }
            }
        }
    }

    fun stopPlayer() {
        runCatching {
            pausedForResume = false
            mediaPlayer?.also {
                if (it.isPlaying) {
                    it.pause()
                }
            }
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }

    private object Holder {
        val instance = SoundPlayer()
    }

    fun play(resId: Int) {
        runCatching {
            pausedForResume = false
            if (mediaPlayer != null) {
                stopPlayer()
            }
            // If create returns null, the safe calls below and in later methods do nothing.
            mediaPlayer = createPlayer(resId)
            mediaPlayer?.setOnCompletionListener {
                pausedForResume = false // when play end by self
            }
            mediaPlayer?.start()
            mediaPlayer?.setVolume(1.0F, 1.0F)
        }
    }

}
