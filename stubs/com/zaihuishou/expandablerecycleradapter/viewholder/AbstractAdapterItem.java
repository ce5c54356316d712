// Stand-in for com.zaihuishou.expandablerecycleradapter.viewholder.AbstractAdapterItem (the zaihuishou expandable recycler adapter, not served here): one row's layout, view lookup and binding.
package com.zaihuishou.expandablerecycleradapter.viewholder;

import android.view.View;

public abstract class AbstractAdapterItem<T> {

    public abstract int getLayoutResId();

    public abstract void onBindViews(View root);

    public abstract void onSetViews();

    public abstract void onUpdateViews(T model, int position);
}
