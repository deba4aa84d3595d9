package committer;

import com.ixrotix.panda.android.lib.bi.tracker.IDataCommit;

/**
 * 页面埋点事件的提交器，把数据上报到某一个统计中心
 */
public interface EventCommitter extends IDataCommit {
}
