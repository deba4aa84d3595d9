/*
 * Single shared entry point that asks ARouter to fill a target's @Autowired fields from its route
 * parameters.
 */
package injection;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 注入路由参数（@Autowired）
 */
public class Injector {
    private static final Injector instance = new Injector();

    private Injector() {
    }

    public static Injector getInstance() {
        return instance;
    }

    public void inject(Object target) {
        ARouter.getInstance().inject(target);
    }
}
