// Stand-in for the adyen-3ds2 internal oriented view whose orientations the atd.av copy maps (not in the served 2.2.8 jar).
package atd.av;

public interface OrientedView {
    enum Orientation {
        HORIZONTAL,
        VERTICAL
    }
}
