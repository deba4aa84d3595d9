/*
 * Equality check that matches any Activity instance, whatever its class.
 */
package matcher;

import android.app.Activity;

/**
 * 判断是否是Activity
 */
public class ActivityMatcher {


    @Override
    public boolean equals(Object o) {
        return o instanceof Activity;
    }
}
