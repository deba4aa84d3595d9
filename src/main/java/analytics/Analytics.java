package analytics;

import androidx.annotation.NonNull;

import committer.EventCommitter;

import java.util.List;

/**
 * 页面埋点
 */
public interface Analytics {
    /**
     * 设置本页面事件的提交器，替换之前设置的
     */
    void setEventCommitters(@NonNull List<EventCommitter> committers);
}
