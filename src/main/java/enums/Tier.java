/*
 * Models ordered tiers of rank 0 to 10 plus a strict copy of rank 10, each with a strict flag;
 * precedes orders two tiers by rank and strictness, and next steps to the following tier through
 * VALUES.
 */
package enums;

public class Tier {

    public static final Tier LEVEL_0 = new Tier(0, false);
    public static final Tier LEVEL_1 = new Tier(1, true);
    public static final Tier LEVEL_2 = new Tier(2, false);
    public static final Tier LEVEL_3 = new Tier(3, true);
    public static final Tier LEVEL_4 = new Tier(4, false);
    public static final Tier LEVEL_5 = new Tier(5, true);
    public static final Tier LEVEL_6 = new Tier(6, false);
    public static final Tier LEVEL_7 = new Tier(7, true);
    public static final Tier LEVEL_8 = new Tier(8, false);
    public static final Tier LEVEL_9 = new Tier(9, true);
    public static final Tier LEVEL_10 = new Tier(10, false);
    public static final Tier LEVEL_10_STRICT = new Tier(10, true);


    public final int rank;
    public final boolean strict;

    private Tier(int rank, boolean strict) {
        this.rank = rank;
        this.strict = strict;
    }

    /**
     * Declared after the constants, so each entry is already initialized; index i holds rank i,
     * and index 11 holds LEVEL_10_STRICT.
     */
    public static final Tier[] VALUES = new Tier[]{
            LEVEL_0, LEVEL_1, LEVEL_2,
            LEVEL_3, LEVEL_4, LEVEL_5,
            LEVEL_6, LEVEL_7, LEVEL_8,
            LEVEL_9, LEVEL_10, LEVEL_10_STRICT,
    };

    // 等级更低，或等级相同且非严格（LEVEL_9 视为非严格）
    public boolean precedes(Tier other) {
        // Example: LEVEL_10.precedes(LEVEL_10_STRICT) is true, the reverse is false, and
        // LEVEL_7.precedes(LEVEL_7) is false.
        return (rank < other.rank || ((!strict || LEVEL_9 == this) && rank == other.rank));
    }

    // 非严格时返回下一档，严格时返回自身
    public Tier next() {
        // Even ranks step to rank + 1, e.g. LEVEL_4 gives LEVEL_5; LEVEL_10 asks for index 11 and
        // gets LEVEL_10_STRICT.
        return !strict ? VALUES[rank + 1] : this;
    }
}
