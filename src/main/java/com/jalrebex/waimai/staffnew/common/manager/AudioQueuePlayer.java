/*
 * Plays order notification sounds one after another. play maps an event type to a sound resource,
 * builds a MediaPlayer for it and puts it in a queue. The queue head is the sound now playing, and
 * it is started on a single background thread. When a player finishes, its completion listener
 * removes it from the queue, releases it and starts the new head. A sound requested while the
 * queue is non-empty is either appended or dropped, depending on isQueue.
 */
package com.jalrebex.waimai.staffnew.common.manager;

import android.media.MediaPlayer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.camera.AppHelper;
import app.camera.LocaleUtils;
import app.res.RawRes;

import com.jalrebex.waimai.staffnew.common.tool.OrderNoticeResMapper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

public class AudioQueuePlayer {
    /**
     * Set when the head player is handed to the executor and cleared when it completes, so
     * playNext cannot start the same head twice.
     */
    private boolean playing = false;
    private LinkedBlockingQueue<MediaPlayer> pendingPlayers;
    private final ExecutorService playbackExecutor = Executors.newSingleThreadExecutor();

    // 入队
    private synchronized void enqueue(boolean isQueue, int type) {
        if (!getPendingPlayers().isEmpty()) {
            if (isQueue) {
                //正在播放，并且 isQueue=true,将新建的 player 放入到队尾中
                MediaPlayer player = createPlayer(type);
                if (player != null) {
                    getPendingPlayers().offer(player);
                }
            }
            return;
        }
        MediaPlayer player = createPlayer(type);
        if (player != null) {
            getPendingPlayers().offer(player);
        }
        playNext();
    }

    // 回调播放完毕
    private void onPlaybackCompleted(MediaPlayer player) {
        // The finished player is the queue head, so removing it lets the next peek see the
        // following sound.
        getPendingPlayers().remove(player); // 移除队头
        releasePlayer(player);
        playing = false;
        playNext();
    }

    // 真正开始播放
    private static void startPlayback(MediaPlayer player) {
        // Rewinding to 0 makes the clip always start from its beginning.
        player.seekTo(0);
        player.start();
    }

    // 释放资源
    private void releasePlayer(MediaPlayer player) {
        if (player == null) return;
        if (player.isPlaying()) player.pause();
        player.stop();
        // After release the player must not be used again, which is why it has already left the
        // queue.
        player.release();
    }

    //播放下一条
    private void playNext() {
        if (playing) return;
        // 取队头播放（保留"队头"正在播放）
        MediaPlayer player = getPendingPlayers().peek();
        if (player != null) {
            playing = true;
            playbackExecutor.execute(() -> startPlayback(player));
        }
    }

    /**
     * 外部调用播放
     * @param isQueue 是否排队播放，true 正在播放时新进来的资源放入队尾，false 正在播放时忽略新进来的资源
     * @param type 播放资源
     * */
    public void play(boolean isQueue, int type) {
        enqueue(isQueue, type);
    }

    // 创建 MediaPlayer
    @Nullable
    private MediaPlayer createPlayer(int type) {
        MediaPlayer player = loadPlayer(type);
        if (player != null) {
            player.setOnCompletionListener(this::onPlaybackCompleted);
        }
        return player;
    }

    // 根据事件类型加载具体音频
    @Nullable
    private MediaPlayer loadPlayer(int type) {
        // 0 means no sound. Types without a case, such as 6, 7 or 8, yield null, and nothing is
        // queued.
        int resId = 0;
        switch (type) {
            // 新订单
            case 1:
                resId = OrderNoticeResMapper.getNewOrderRes();
                break;
            // 派单分单
            case 2:
                resId = OrderNoticeResMapper.getDispatchOrderRes();
                break;
            // 您已接单
            case 3:
                // Types 3, 4, 5, 9, 10, 11 and 12 choose a resource for the current language tag.
                // Types 1 and 2 do not, and 13 uses a fixed raw resource.
                resId = OrderNoticeResMapper.getAcceptedOrderRes(LocaleUtils.getLanguageTag());
                break;
            // 商家出餐
            case 5:
                resId = OrderNoticeResMapper.getMerchantMealReadyRes(LocaleUtils.getLanguageTag());
                break;
            // 商家取餐入撤回语音提示
            case 9:
                resId = OrderNoticeResMapper.getMerchantOutMealRevokeRes(LocaleUtils.getLanguageTag());
                break;
            // 您的订单已经被取消
            case 4:
            case 10:
                resId = OrderNoticeResMapper.getOrderCancelRes(LocaleUtils.getLanguageTag());
                break;
            // 您有一条客户消息，请注意查收
            case 11:
                resId = OrderNoticeResMapper.getCustomerMessageRes(LocaleUtils.getLanguageTag());
                break;
            // 请及时联系顾客，订单已接近超时
            case 12:
                resId = OrderNoticeResMapper.getDriverPickupTimeoutRes(LocaleUtils.getLanguageTag());
                break;
            case 13:
                resId = RawRes.raw_pick_up_order_soon;
                break;
        }

        // MediaPlayer.create returns a prepared player, or null if creation fails; createPlayer
        // and enqueue both skip null.
        return resId == 0 ? null : MediaPlayer.create(AppHelper.getAppContext(), resId);
    }

    public static AudioQueuePlayer getInstance() {
        return InstanceHolder.instance;
    }

    private AudioQueuePlayer() {}

    /**
     * The holder class creates the single instance the first time getInstance reads it.
     */
    private static class InstanceHolder {
        private static final AudioQueuePlayer instance = new AudioQueuePlayer();
    }

    // --------------------------- 队列初始化 ---------------------------
    @NonNull
    private LinkedBlockingQueue<MediaPlayer> getPendingPlayers() {
        // The queue is created on first use.
        if (pendingPlayers == null) {
            pendingPlayers = new LinkedBlockingQueue<>();
        }
        return pendingPlayers;
    }
}
