/*
 * A challenge view whose layout id comes from computeLayoutId, reached through getLayoutId and
 * invoke with the view as the only argument used. Construction defers to the base view, then looks
 * up the cancel button and disables it when found. computeLayoutId returns the loading layout, but
 * first runs a counter step and a check on the view's identity hash, and either can throw instead.
 */
package atd.challenge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.adyen.threeds2.R;

/**
 * Challenge view that shows the loading layout and keeps its cancel button disabled.
 */
public final class ChallengeView extends BaseChallengeView<atd.data.ChallengeData, atd.presentation.ChallengePresenter> {
    private static int counter = 1;
    private static int lastCounter;

    public ChallengeView(final Context context) {
        this(context, null);
    }

    /**
     * Returns the layout resource id for the view passed in {@code args[0]}.
     */
    public static java.lang.Object invoke(java.lang.Object[] args, int key, int negatedKey, int identityHash) {
        return computeLayoutId(args);
    }

    private static java.lang.Object computeLayoutId(java.lang.Object[] args) {
        ChallengeView view = (ChallengeView) args[0];
        // counter starts at 1, so next is 112, which is even, and no throw happens. counter itself
        // is not changed here.
        int current = counter;
        int next = current + 111;
        lastCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        int result = (R.layout.a3ds2_view_challenge_loading);
        // Bitwise check on the identity hash of the view; throws when it fails
        int hash = System.identityHashCode(view);
        int t1 = ~hash;
        int t2 = 0xbcadcd26 & t1;
        int t3 = (t1 | 0xbcadcd26) & ~t2;
        int t4 = ~(t3 & t2 | t3 ^ t2);
        int t5 = 0xf3fab7ff ^ hash;
        int t6 = 0xf3fab7ff & hash;
        int t7 = ~(t6 & t5 | t5 ^ t6);
        int t8 = ~t7 & t4 | ~t4 & t7;
        int t9 = t4 & t7;
        // Products and sums here wrap around on int overflow instead of failing, so t10 through
        // t22 stay plain 32-bit values.
        int t10 = -1790307722 - ~-~-(-((t9 & t8 | t8 ^ t9) * -272));
        int t11 = 0x3ca5c826 | hash;
        int t12 = (t11 | ~t11) & ~t11;
        int t13 = -(-((t12 & 0x80080500 | 0x80080500 ^ t12) * -272));
        int t14 = ((t10 | t13) << 1) - ~-(t13 ^ t10) - 1;
        int t15 = 0xc35a37d9 & hash;
        int t16 = (hash | 0xc35a37d9) & ~t15;
        int t17 = ~(t16 & t15 | t16 ^ t15);
        int t18 = ~t17 & 0x73f2b2ff | 0x8c0d4d00 & t17;
        int t19 = t17 & 0x73f2b2ff;
        int t20 = -(-((t19 & t18 | t18 ^ t19) * 272));
        int t21 = t14 & t20;
        int t22 = t21 + (t20 ^ t14 | t21);
        // The hash is read again to build the second value, which is compared against t22 below.
        int hashAgain = System.identityHashCode(view);
        int t23 = ~hashAgain & (~hashAgain | hashAgain);
        int t24 = ~t23 & 0xfe97a6ab | 0x1685954 & t23;
        int t25 = t23 & 0xfe97a6ab;
        int t26 = -~-(-((t25 & t24 | t24 ^ t25) * 184));
        int t27 = (0x9840fb97 ^ t26) + ((t26 & 0x9840fb97) << 1) - 1;
        int t28 = ~hashAgain;
        int t29 = t28 & 0x7a83a68b | t28 ^ 0x7a83a68b;
        int t30 = (t29 | ~t29) & ~t29;
        int t31 = 0x28828200 ^ t30;
        int t32 = t30 & 0x28828200;
        int t33 = t32 & t31 | t31 ^ t32;
        int t34 = t33 ^ 0x84140020;
        int t35 = t33 & 0x84140020;
        int t36 = -(-((t35 & t34 | t34 ^ t35) * 184));
        int t37 = t27 & t36;
        // throw null raises a NullPointerException, so getLayoutId fails instead of returning the
        // layout id.
        if (t22 <= ((t27 ^ t36 | t37) << 1) - ~-((t36 | t27) & ~t37) - 1) {
            throw null;
        }
        return result;
    }

    public ChallengeView(final Context context,
                         final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChallengeView(final Context context,
                         final AttributeSet attrs,
                         final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after super, so the button is found only if the base constructor has already added
        // it. A missing button is skipped.
        Button cancelButton = findViewById(R.id.button_cancel);
        if (cancelButton != null) {
            cancelButton.setEnabled(false);
        }
    }

    @Override
    protected final int getLayoutId() {
        // invoke ignores the extra int arguments. The boxed Integer it returns is unboxed here.
        return ((java.lang.Integer) invoke(new java.lang.Object[]{this}, 1418107862, -1418107862, System.identityHashCode(this))).intValue();
    }

}
