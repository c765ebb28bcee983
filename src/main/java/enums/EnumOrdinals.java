package enums;

/**
 * Maps a photo editor tool id to the case ToolClickListener opens: 2 text → 1, 3 filter → 2,
 * 4 overlay → 3, 5 crop → 4, 6 sticker → 5, 7 adjust → 6; any other id gives 0, no case.
 */
public final class EnumOrdinals {
    /**
     * The index is the tool id. Ids 0 and 1 give no case, and ordinal(5) returns CASES[5] = 4.
     */
    private static final int[] CASES = {0, 0, 1, 2, 3, 4, 5, 6};

    private EnumOrdinals() {
    }

    public static int ordinal(int toolId) {
        // Negative ids and ids of 8 or more would run off the table, so they get 0.
        if (toolId < 0 || toolId >= CASES.length) {
            return 0;
        }
        return CASES[toolId];
    }
}
