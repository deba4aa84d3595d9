/*
 * Defines five Category constants, each pairing an integer code with two boolean settings, and
 * collects them in VALUES in code order, so VALUES[i].code equals i.
 */
package enums;

public class Category {

    public static final Category MODE_0 = new Category(0, true, false);
    @Deprecated
    public static final Category MODE_1 = new Category(1, true, true);
    public static final Category MODE_2 = new Category(2, false, false);
    public static final Category MODE_3 = new Category(3, true, false);
    public static final Category MODE_4 = new Category(4, true, false);


    public static final Category[] VALUES =
            new Category[]{
                    MODE_0, MODE_1, MODE_2, MODE_3, MODE_4,
            };

    public final int code;
    public final boolean flag;
    public final boolean enabled;

    /**
     * Protected rather than private, so subclasses can create further instances; those never
     * appear in VALUES.
     */
    protected Category(int code, boolean flag, boolean enabled) {
        this.code = code;
        this.flag = flag;
        this.enabled = enabled;
    }

}
