// Stand-in for com.zaihuishou.expandablerecycleradapter.viewholder.AbstractExpandableAdapterItem (the zaihuishou expandable recycler adapter, not served here): a row that expands or collapses its item's children.
package com.zaihuishou.expandablerecycleradapter.viewholder;

import com.zaihuishou.expandablerecycleradapter.adapter.BaseExpandableAdapter;
import com.zaihuishou.expandablerecycleradapter.model.ExpandableListItem;

public abstract class AbstractExpandableAdapterItem extends AbstractAdapterItem<Object> {
    private ExpandableListItem expandableListItem;
    private BaseExpandableAdapter adapter;

    public void setAdapter(BaseExpandableAdapter adapter) {
        this.adapter = adapter;
    }

    public ExpandableListItem getExpandableListItem() {
        return expandableListItem;
    }

    @Override
    public void onUpdateViews(Object model, int position) {
        expandableListItem = model instanceof ExpandableListItem ? (ExpandableListItem) model : null;
    }

    /** Expands the bound item when it is collapsed and collapses it when it is expanded. */
    public void doExpandOrUnexpand() {
        if (adapter == null || expandableListItem == null) return;
        if (expandableListItem.isExpanded()) {
            adapter.collapse(expandableListItem);
        } else {
            adapter.expand(expandableListItem);
        }
        onExpansionToggled(expandableListItem.isExpanded());
    }

    public abstract void onExpansionToggled(boolean expanded);
}
