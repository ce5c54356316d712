/*
 * Fills a static table mapping each OrientedView.Orientation ordinal to a case number: HORIZONTAL
 * to 1 and VERTICAL to 2, with other constants staying 0. Each entry has its own try, so a
 * NoSuchFieldError skips only that entry.
 */
package atd.av;

final class ViewStateSwitchMap {
    static final int[] viewOrdinals;
    private static int counter = 1;
    private static int lastCounter;

    static {
        int[] ordinals = new int[OrientedView.Orientation.values().length];
        viewOrdinals = ordinals;
        try {
            ordinals[OrientedView.Orientation.HORIZONTAL.ordinal()] = 1;
            int current = counter;
            // Equals current plus 27, so from counter 1 this gives 28.
            int next = ((current | 27) & (~(current & 27))) + ((current & 27) << 1);
            lastCounter = next % 128;
            if (next % 2 != 0) {
            }
        } catch (NoSuchFieldError ignored) {
        }
        try {
            viewOrdinals[OrientedView.Orientation.VERTICAL.ordinal()] = 2;
            int current = lastCounter;
            int next = ((current | 3) & (~(current & 3))) + ((current & 3) << 1);
            counter = next % 128;
            if (next % 2 != 0) {
            }
        } catch (NoSuchFieldError ignored) {
        }
    }
}
