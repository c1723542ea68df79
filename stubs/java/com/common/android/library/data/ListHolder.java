package com.common.android.library.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the common Android library's list holder: wraps a live list.
 */
public class ListHolder<T> {
    private final List<T> list;

    public ListHolder() {
        this(new ArrayList<T>());
    }

    public ListHolder(List<T> list) {
        this.list = list;
    }

    public int size() {
        return list.size();
    }

    public List<T> getList() {
        return list;
    }

    public T remove(int position) {
        return list.remove(position);
    }
}
