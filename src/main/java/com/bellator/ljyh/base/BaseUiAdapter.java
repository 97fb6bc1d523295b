package com.bellator.ljyh.base;

import android.content.Context;
import android.widget.BaseAdapter;

import com.bellator.ljyh.tools.GlobalTools;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for the app's ListView/GridView/Spinner adapters. Subclasses only write getView; the rows
 * live in a list that getList hands out as is.
 */
public abstract class BaseUiAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected GlobalTools tools = GlobalTools.getInstance();
    private List<T> mList = new ArrayList<>();

    public BaseUiAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returns the live list, so changes to it show after notifyDataSetChanged.
     */
    public List<T> getList() {
        return mList;
    }

    /**
     * Replaces the contents with the given list itself (not a copy). A null list leaves the adapter
     * empty until the next setList.
     */
    public void setList(List<T> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void addItem(T item) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.add(item);
        notifyDataSetChanged();
    }

    public void addList(List<T> list) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        mList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Empties the adapter. The list given to setList is dropped, not emptied, since its caller may
     * still hold it.
     */
    public void clear() {
        mList = new ArrayList<>();
        notifyDataSetChanged();
    }
}
