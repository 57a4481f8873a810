/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.9 (JitPack; not on Maven Central): an entry of a
 * sectioned list, either a section header with its title or a row holding one item.
 */
package com.chad.library.adapter.base.entity;

public class SectionEntity<T> {

    public final boolean isHeader;
    public final String header;
    public final T t;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
        this.t = null;
    }

    public SectionEntity(T t) {
        this.isHeader = false;
        this.header = null;
        this.t = t;
    }
}
