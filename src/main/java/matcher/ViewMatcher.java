/*
 * Equality check that matches any View instance, whatever its class.
 */
package matcher;

import android.view.View;

/**
 * 判断是否是View
 */
public class ViewMatcher {
    @Override
    public boolean equals(Object o) {
        return o instanceof View;
    }
}
