// Stand-in for the adyen-3ds2 internal expandable view whose states the atd.av copy maps (not in the served 2.2.8 jar).
package atd.av;

public interface ExpandableView {
    enum ExpandState {
        EXPANDED,
        COLLAPSED
    }
}
