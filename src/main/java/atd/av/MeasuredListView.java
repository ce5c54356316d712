/*
 * A ListView that sizes itself to fit its content. onMeasure forwards to invoke, which passes the
 * view and the specs on to measure. measure runs ListView's own measuring with a large AT_MOST
 * height, then copies the measured height into the layout params so the height stays fixed
 * afterwards.
 */
package atd.av;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

final class MeasuredListView extends ListView {
    private static int slotA = 0;
    private static int slotB = 1;

    public MeasuredListView(Context context) {
        this(context, null);
    }

    public static Object invoke(Object[] args, int key, int negatedKey, int widthSpec) {
        return measure(args);
    }

    // Measures with an unbounded height and fixes the layout height to the measured one
    private static Object measure(Object[] args) {
        MeasuredListView view = (MeasuredListView) args[0];
        int widthMeasureSpec = ((Number) args[1]).intValue();
        ((Number) args[2]).intValue();
        // slotA starts at 0, so the first call gives 17, which is odd and skips the branch below.
        // slotA then becomes (17 + 21) % 128 = 38.
        int next = slotA + 17;
        slotB = next % 128;
        if (next % 2 == 0) {
            view.superOnMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, Integer.MIN_VALUE));
            view.getLayoutParams().height = view.getMeasuredHeight();
            throw null;
        }
        // Integer.MIN_VALUE is the AT_MOST mode and MAX_VALUE >> 2 is the largest size a measure
        // spec can hold, which lets ListView measure its rows up to that bound.
        view.superOnMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, Integer.MIN_VALUE));
        // Needs layout params already attached, as when the view sits in a parent. The measured
        // height becomes the requested height for later layouts.
        view.getLayoutParams().height = view.getMeasuredHeight();
        slotA = (slotB + 21) % 128;
        return null;
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        invoke(new Object[]{this, widthMeasureSpec, heightMeasureSpec}, 457281528, -457281528, widthMeasureSpec);
    }

    public MeasuredListView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public MeasuredListView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    private void superOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
