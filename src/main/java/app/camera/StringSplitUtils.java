/*
 * Splits a string into consecutive fixed-size pieces.
 */
package app.camera;

import java.util.ArrayList;
import java.util.List;

public class StringSplitUtils {

    /**
     * 按固定长度切分，最后一段可能不足 length，如 ("123456", 4) 得到 [1234, 56]
     */
    public static List<String> splitByLength(String text, int length) {
        List<String> list = new ArrayList<>();
        // length must be positive; "1234567" by 3 gives 123, 456, 7, and empty text gives an empty
        // list.
        for (int i = 0; i < text.length(); i += length) {
            list.add(text.substring(i, Math.min(text.length(), i + length)));
        }
        return list;
    }
}
