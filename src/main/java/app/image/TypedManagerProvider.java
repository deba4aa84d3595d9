/*
 * Declares no members; it only ties ValueCallback2 to an ImageRequestBuilder type.
 */
package app.image;

import app.func.ValueCallback2;
import request.ImageRequestBuilder;

public interface TypedManagerProvider<T extends ImageRequestBuilder> extends ValueCallback2<T> {

}
