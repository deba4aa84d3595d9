/*
 * Plays or stops a notification sound on a JobIntentService work thread, driven by intents that
 * carry a play or a stop action. One static MediaPlayer is created in onCreate from a raw resource
 * that depends on the current locale. The player is released when a stop action arrives or when
 * playback completes. Playback itself is handed to ThreadHelper, and the same class-level lock
 * guards both starting and releasing, so the two never overlap on the player. Callers build an
 * intent with createPlayIntent or createStopIntent and pass it to enqueueSoundWork.
 */
package com.valdavel.framework.service;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.ixrotix.panda.android.lib.tool.LogUtils;
import com.valdavel.framework.R;
import com.valdavel.framework.locale.LocaleHelper;
import com.valdavel.framework.util.ThreadHelper;

import java.util.Locale;

public class SoundService extends JobIntentService {

    private final String logTag = "SoundServiceTAG";
    /**
     * The player is static, so it outlives any single service instance; it is only non-null
     * between initMediaPlayer and the next release.
     */
    private static MediaPlayer mediaPlayer;

    public SoundService() {
    }


    public static Intent createPlayIntent() {
        Intent intent = new Intent();
        intent.setAction("SOUNDSERVICE_PLAY_ACTION");
        return intent;
    }

    public static Intent createStopIntent() {
        Intent intent = new Intent();
        intent.setAction("SOUNDSERVICE_STOP_ACTION");
        return intent;
    }


    public static void enqueueSoundWork(Context context, Intent work) {
        // JobIntentService expects the same job id for every enqueue of a given service class, so
        // this fixed id must stay stable.
        enqueueWork(context, SoundService.class, 1, work);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        initMediaPlayer();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.log("onDestroy", "");
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            switch (action) {
                case "SOUNDSERVICE_PLAY_ACTION":

                    playSound();

                    break;
                case "SOUNDSERVICE_STOP_ACTION":

                    releaseMediaPlayer();

                    break;
                default:
                    break;

            }
        }
    }


    private void initMediaPlayer() {

        // A player that has not been released is reused, so a new service instance does not
        // replace one that is still alive.
        if (mediaPlayer == null) {
            Locale locale = LocaleHelper.getInstance().getLocale();
            if (Locale.SIMPLIFIED_CHINESE.equals(locale)) {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.new_chinese_round);
            } else {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.new_enlish_sound);
            }
            // Releasing on completion means each sound plays once; a later play only works after
            // onCreate builds a new player.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    releaseMediaPlayer();
                }
            });
        }


    }

    private void releaseMediaPlayer() {

        LogUtils.log("destroyMediaPlayer", "销毁mPlayer");
        // Holding the same lock as the playback runnable keeps a release from landing between
        // seekTo and start.
        synchronized (SoundService.class) {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                }
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }


    }

    private void playSound() {

        try {
            if (mediaPlayer != null) {
                // A sound that is already playing is not restarted, so a second play request
                // during playback is ignored.
                if (!mediaPlayer.isPlaying()) {
                    LogUtils.log("startMediaPlayer", "播放：播放音乐");
                    // The null check runs before the handoff to the executor, and a release can
                    // happen in between, so the runnable checks for null again under the lock.
                    ThreadHelper.execute(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (SoundService.class) {
                                if (mediaPlayer != null) {
                                    // Rewinding lets a finished or partly played player start
                                    // again from the beginning.
                                    mediaPlayer.seekTo(0);
                                    mediaPlayer.start();
                                }
                            }
                        }
                    });


                } else {

                    LogUtils.log("startMediaPlayer", "不播放，因为正在播放");
                }

            } else {
                LogUtils.log("startMediaPlayer", "不播放，因为mPlayer为空");
            }

        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

    }


}
