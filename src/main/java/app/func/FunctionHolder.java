/*
 * Contract pairing a setter and a getter for one String-to-String Function.
 */
package app.func;

import java.util.function.Function;

public interface FunctionHolder {
    void setTransform(Function<String, String> function);
    Function<String, String> getTransform();
}
