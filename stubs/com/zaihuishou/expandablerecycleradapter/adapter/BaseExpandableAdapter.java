// Stand-in for com.zaihuishou.expandablerecycleradapter.adapter.BaseExpandableAdapter (the zaihuishou expandable recycler adapter, not served here): shows the top-level items and, under each expanded one, its children.
package com.zaihuishou.expandablerecycleradapter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaihuishou.expandablerecycleradapter.model.ExpandableListItem;
import com.zaihuishou.expandablerecycleradapter.viewholder.AbstractAdapterItem;
import com.zaihuishou.expandablerecycleradapter.viewholder.AbstractExpandableAdapterItem;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseExpandableAdapter extends RecyclerView.Adapter<BaseExpandableAdapter.ItemHolder> {
    private final List<Object> visibleItems = new ArrayList<>();
    private final List<Object> viewTypes = new ArrayList<>();

    public BaseExpandableAdapter(List<?> data) {
        if (data == null) return;
        for (Object item : data) {
            visibleItems.add(item);
            visibleItems.addAll(shownChildren(item));
        }
    }

    /** The row for one view type, as getItemViewType(Object) named it. */
    @NonNull
    public abstract AbstractAdapterItem<Object> getItemView(Object type);

    /** The view type of one data item. */
    public abstract Object getItemViewType(Object t);

    public List<Object> getDataList() {
        return visibleItems;
    }

    @Override
    public int getItemCount() {
        return visibleItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object type = getItemViewType(visibleItems.get(position));
        int index = viewTypes.indexOf(type);
        if (index < 0) {
            viewTypes.add(type);
            index = viewTypes.size() - 1;
        }
        return index;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AbstractAdapterItem<Object> item = getItemView(viewTypes.get(viewType));
        View view = LayoutInflater.from(parent.getContext()).inflate(item.getLayoutResId(), parent, false);
        if (item instanceof AbstractExpandableAdapterItem) {
            ((AbstractExpandableAdapterItem) item).setAdapter(this);
        }
        item.onBindViews(view);
        item.onSetViews();
        return new ItemHolder(view, item);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        holder.item.onUpdateViews(visibleItems.get(position), position);
    }

    public void expand(ExpandableListItem parent) {
        int index = indexOf(parent);
        if (parent.isExpanded() || index < 0) return;
        parent.setExpanded(true);
        List<Object> children = shownChildren(parent);
        visibleItems.addAll(index + 1, children);
        notifyItemRangeInserted(index + 1, children.size());
    }

    public void collapse(ExpandableListItem parent) {
        int index = indexOf(parent);
        if (!parent.isExpanded() || index < 0) return;
        int count = shownChildren(parent).size();
        parent.setExpanded(false);
        for (int i = 0; i < count; i++) {
            visibleItems.remove(index + 1);
        }
        notifyItemRangeRemoved(index + 1, count);
    }

    private int indexOf(Object item) {
        for (int i = 0; i < visibleItems.size(); i++) {
            if (visibleItems.get(i) == item) return i;
        }
        return -1;
    }

    /** The children shown under an item: none when it is collapsed, and those of expanded children in turn. */
    private static List<Object> shownChildren(Object item) {
        List<Object> shown = new ArrayList<>();
        if (item instanceof ExpandableListItem && ((ExpandableListItem) item).isExpanded()) {
            List<?> children = ((ExpandableListItem) item).getChildItemList();
            if (children != null) {
                for (Object child : children) {
                    shown.add(child);
                    shown.addAll(shownChildren(child));
                }
            }
        }
        return shown;
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        final AbstractAdapterItem<Object> item;

        ItemHolder(View itemView, AbstractAdapterItem<Object> item) {
            super(itemView);
            this.item = item;
        }
    }
}
