/*
 * Fills a static table mapping each ExpandableView.ExpandState ordinal to a case number: EXPANDED
 * to 1 and COLLAPSED to 2, with other constants staying 0. Each entry has its own try, so a
 * NoSuchFieldError skips only that entry.
 */
package atd.av;

final class ExpandStateSwitchMap {
    static final int[] stateOrdinals;
    private static int counter;
    private static int lastCounter = 1;

    static {
        int[] ordinals = new int[ExpandableView.ExpandState.values().length];
        stateOrdinals = ordinals;
        try {
            ordinals[ExpandableView.ExpandState.EXPANDED.ordinal()] = 1;
            int current = lastCounter;
            // Equals current plus 113, so from lastCounter 1 this gives 114.
            int next = ((current | 113) << 1) - ((current | 113) & ~(current & 113));
            counter = next % 128;
            if (next % 2 != 0) {
            }
        } catch (NoSuchFieldError ignored) {
        }
        try {
            stateOrdinals[ExpandableView.ExpandState.COLLAPSED.ordinal()] = 2;
            int current = counter;
            int next = (current ^ 13) + ((current & 13) << 1);
            lastCounter = next % 128;
            if (next % 2 != 0) {
            }
        } catch (NoSuchFieldError ignored) {
        }
    }
}
