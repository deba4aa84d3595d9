/*
 * Holds a page supplier and a replaceable list of event committers for one page.
 */
package analytics;

import androidx.annotation.NonNull;

import com.ixrotix.panda.android.lib.bi.tracker.Page;

import committer.EventCommitter;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * 页面埋点的默认实现。页面通过 pageSupplier 在使用时读取，所以页面信息晚于本对象生成也能取到
 */
public class AnalyticsImpl implements Analytics {

    private final Supplier<Page> pageSupplier;
    private final List<EventCommitter> committers = new ArrayList<>();

    public AnalyticsImpl(@NonNull Supplier<Page> pageSupplier) {
        this.pageSupplier = pageSupplier;
    }

    @Override
    public void setEventCommitters(@NonNull List<EventCommitter> committers) {
        // Clearing first makes each call a replacement; the elements are copied, so later edits to
        // the caller's list do not reach this one.
        this.committers.clear();
        this.committers.addAll(committers);
    }
}
