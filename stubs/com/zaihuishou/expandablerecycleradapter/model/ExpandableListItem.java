// Stand-in for com.zaihuishou.expandablerecycleradapter.model.ExpandableListItem (the zaihuishou expandable recycler adapter, not served here): an item that has children and can be expanded.
package com.zaihuishou.expandablerecycleradapter.model;

import java.util.List;

public interface ExpandableListItem {
    boolean isExpanded();

    void setExpanded(boolean isExpanded);

    List<?> getChildItemList();
}
