/*
 * Gives scan feedback. playFeedback vibrates for vibrateDuration milliseconds when that is
 * positive and, if playSound is set, replays a beep on a shared single-thread executor. Only
 * ensurePlayer creates the MediaPlayer, so no sound plays until it has been called. After a
 * playback error, onError releases the player and rebuilds it the same way. close stops the
 * player, releases it and clears it, and a later ensurePlayer can create a new one.
 */
package com.jalrebex.waimai.staffnew.ui.order.scan.helper

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import java.io.Closeable
import java.util.concurrent.Executors
import com.jalrebex.waimai.staffnew.R

class ScanFeedbackPlayer(
    val context: Context,
    private val playSound: Boolean = true,
    private val vibrateDuration: Long = 50L
) : MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, Closeable {

    private val vibrator: Vibrator by lazy {
        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    private var mediaPlayer: MediaPlayer? = null

    private fun createPlayer(): MediaPlayer {
        // Loads the raw beep. The completion and error callbacks point back to this object, which
        // rewinds the player after each beep or replaces it after an error.
        val player = MediaPlayer.create(context, R.raw.default_phone_scan_beep)
        player.setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
                .build()
        )
        player.setOnCompletionListener(this)
        player.setOnErrorListener(this)
        return player
    }

    @Synchronized
    private fun restartPlayback() {
        // Seeking to 0 first makes a beep that is playing or finished start again from the top.
        // Because close holds the same lock and clears the field, a call after close does nothing.
        mediaPlayer?.seekTo(0)
        mediaPlayer?.start()
    }

    override fun onCompletion(player: MediaPlayer?) {
        // Rewinds after each beep, so the next start plays from the beginning.
        player?.seekTo(0)
    }

    override fun onError(player: MediaPlayer?, what: Int, extra: Int): Boolean {
        // Returning true marks the error as handled. The broken player is dropped and replaced by
        // a fresh one through ensurePlayer.
        player?.release()
        mediaPlayer = null
        ensurePlayer()
        return true
    }

    @Synchronized
    override fun close() {
        // Pauses only if the player is playing, then stops and releases it; clearing the field
        // lets ensurePlayer make a new one.
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.pause()
        }
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    @Synchronized
    @SuppressLint("MissingPermission")
    fun playFeedback() {
        if (vibrateDuration > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Amplitude 5 on the 1 to 255 scale gives a faint one-shot pulse.
                vibrator.vibrate(
                    VibrationEffect.createOneShot(
                        vibrateDuration,
                        5
                    )
                )
            } else {
                // Older releases use the duration-only call.
                vibrator.vibrate(vibrateDuration)
            }
        }
        if (playSound) {
            // Playback runs on the shared executor, so playFeedback returns without waiting for
            // the seek and start.
            playbackExecutor.execute {
                restartPlayback()
            }
        }
    }

    /**
     * 需要播放声音且MediaPlayer为空时创建，确保MediaPlayer有效
     */
    fun ensurePlayer() {
        if (playSound && mediaPlayer == null) {
            mediaPlayer = createPlayer()
        }
    }

    private companion object {
        // One thread for every player, so a scan does not leave a new idle thread behind.
        val playbackExecutor = Executors.newSingleThreadExecutor()
    }
}
