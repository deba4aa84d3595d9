/*
 * Page setup for ViewPager pages that runs every default step except data binding, which is left
 * empty here.
 */
package creation;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.valdavel.framework.base.BaseView;

/**
 * ViewPager中的页面：创建时不绑定数据，由页面首次可见时绑定
 */
public class ViewPagerCreateLifecycle extends DefaultCreateLifecycle {

    @Override
    protected void bindData(@NonNull BaseView<?> view, @NonNull Bundle argsBundle) {
    }
}
