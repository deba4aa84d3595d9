/*
 * Callback that the router invokes on its first lookup or registration to fill its handler table.
 */
package app.deeplink;

import androidx.annotation.NonNull;

public interface DeepLinkLoader {
    void loadParsers(@NonNull DeepLinkRouter router);
}
