/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.9 (com.github.CymChad, JitPack; not on Maven
 * Central): a RecyclerView adapter over a list of items, each shown in a row inflated from the
 * layout given to the constructor and bound by the subclass's convert(helper, item). Header views
 * come above the items, the empty view stands in for them while there are none, and a tap on a
 * row reaches the OnItemClickListener with the item's index in getData(). Rows are held in
 * BaseViewHolder, the only holder the app uses.
 */
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /** View types of the header views (this plus the header's index) and of the empty view. */
    private static final int HEADER_VIEW = 0x10000000;
    private static final int EMPTY_VIEW = 0x20000000;

    protected Context mContext;
    protected List<T> mData;

    private final int mLayoutResId;
    private final List<View> mHeaderViews = new ArrayList<>();
    private View mEmptyView;
    private OnItemClickListener mOnItemClickListener;

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(@Nullable List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    /** Binds a partial change, the payloads given to notifyItemChanged; by default nothing. */
    protected void convertPayloads(K helper, T item, List<Object> payloads) {
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @NonNull
    public List<T> getData() {
        return mData;
    }

    /** The item at this index of getData(), or null when there is none. */
    @Nullable
    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /** Shows this list (kept, not copied); null shows none. */
    public void setNewData(@Nullable List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void addData(@NonNull T item) {
        mData.add(item);
        if (mEmptyView != null && mData.size() == 1) {
            notifyDataSetChanged();
        } else {
            notifyItemInserted(mHeaderViews.size() + mData.size() - 1);
        }
    }

    public void addHeaderView(View header) {
        mHeaderViews.add(header);
        notifyItemInserted(mHeaderViews.size() - 1);
    }

    /** This stand-in has no addFooterView (the app adds no footers), so there is none to remove. */
    public void removeAllFooterView() {
    }

    public void setEmptyView(View emptyView) {
        if (emptyView.getLayoutParams() == null) {
            emptyView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mEmptyView = emptyView;
        notifyDataSetChanged();
    }

    protected int getHeaderLayoutCount() {
        return mHeaderViews.size();
    }

    private boolean showsEmptyView() {
        return mEmptyView != null && mData.isEmpty();
    }

    @Override
    public int getItemCount() {
        return mHeaderViews.size() + (showsEmptyView() ? 1 : mData.size());
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mHeaderViews.size()) {
            return HEADER_VIEW + position;
        }
        return showsEmptyView() ? EMPTY_VIEW : getDefItemViewType(position - mHeaderViews.size());
    }

    /** The view type of the item at this index of getData(). */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    /** The layout of the rows of this view type. */
    @LayoutRes
    protected int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == EMPTY_VIEW) {
            return holder(mEmptyView);
        }
        if (viewType >= HEADER_VIEW) {
            return holder(mHeaderViews.get(viewType - HEADER_VIEW));
        }
        K holder = holder(LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false));
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition() - mHeaderViews.size();
            if (mOnItemClickListener != null && position >= 0 && position < mData.size()) {
                mOnItemClickListener.onItemClick(this, v, position);
            }
        });
        return holder;
    }

    @SuppressWarnings("unchecked")
    private K holder(View view) {
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        if (holder.getItemViewType() < HEADER_VIEW) {
            convert(holder, mData.get(position - mHeaderViews.size()));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else if (holder.getItemViewType() < HEADER_VIEW) {
            convertPayloads(holder, mData.get(position - mHeaderViews.size()), payloads);
        }
    }
}
