// Stand-in support for play-services-maps shapes: what a shape on the map shares (id, tag, z-index, visibility, removal).
package com.google.android.gms.maps.model;

/** Base of the shapes the map stand-in keeps; the map hands each one the action that takes it off the map. */
public abstract class MapObject {
    private final String id;
    private final Runnable remover;
    private Object tag;
    private boolean removed;

    protected MapObject(String id, Runnable remover) {
        this.id = id;
        this.remover = remover;
    }

    public String getId() {
        return id;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public void remove() {
        if (!removed) {
            removed = true;
            if (remover != null) remover.run();
        }
    }

    /** True once remove() took this shape off its map. */
    public boolean isRemoved() {
        return removed;
    }
}
