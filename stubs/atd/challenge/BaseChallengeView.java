// Stand-in for the adyen-3ds2 internal base of the challenge views in the atd.challenge copy (not in the served 2.2.8 jar): a FrameLayout that inflates the subclass's layout.
package atd.challenge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public abstract class BaseChallengeView<D, P> extends FrameLayout {

    public BaseChallengeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
    }

    protected abstract int getLayoutId();
}
