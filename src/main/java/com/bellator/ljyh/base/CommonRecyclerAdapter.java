/*
 * Holds rows of type T for a RecyclerView: a subclass names the layout for each view type,
 * onCreateViewHolder inflates it into a BaseViewHolder, and each list method changes rows and then
 * redraws everything through notifyDataSetChanged.
 */
package com.bellator.ljyh.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Base RecyclerView adapter: subclasses give the row layout and bind a BaseViewHolder. Every
 * mutator refreshes the whole list.
 */
public abstract class CommonRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected Context mContext;
    protected List<T> mList = new ArrayList<>();

    public CommonRecyclerAdapter(Context context) {
        this.mContext = context;
    }

    public abstract int onCreateViewLayoutID(int viewType);

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed for layout params but the view is not attached, because
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(mContext).inflate(onCreateViewLayoutID(viewType), parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public List<T> getList() {
        return mList;
    }

    /**
     * Keeps a copy of the given rows; null leaves the adapter empty.
     */
    public void setList(List<T> list) {
        // A new list is made, so later changes to the caller's list do not reach the adapter.
        mList = new ArrayList<>();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addList(List<T> list) {
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addBeanAtEnd(T bean) {
        mList.add(bean);
        notifyDataSetChanged();
    }

    /**
     * Empties the current list in place, so a list obtained from getList is emptied too, while one
     * passed to setList is not touched because it was copied.
     */
    public void removeAll() {
        mList.clear();
        notifyDataSetChanged();
    }

    public void clear() {
        removeAll();
    }
}
