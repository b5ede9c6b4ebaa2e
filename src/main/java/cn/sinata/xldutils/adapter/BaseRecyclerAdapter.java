/*
 * RecyclerView adapter base that puts at most one header view before the data list. The header
 * count (0 or 1) is subtracted from adapter positions before they reach the subclass, so onBind
 * and the click listener see data indices. The header gets view type -1 and a holder around the
 * header view itself. Every data row gets type 0 and a layout inflated from getItemLayoutId.
 */
package cn.sinata.xldutils.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import cn.sinata.xldutils.adapter.holder.ViewHolder;

/**
 * RecyclerView 适配器基类：可选一个头部 View；onBind 与点击回调中的 position 都是数据下标（不含头部）。
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    private static final int TYPE_HEADER = -1;

    protected final List<T> mData;
    private View headerView;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public BaseRecyclerAdapter(List<T> data) {
        this.mData = data;
    }

    protected abstract int getItemLayoutId(int viewType);

    public abstract void onBind(int position, T data, ViewHolder holder);

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        // The whole list is refreshed because every data row's adapter position shifts by one when
        // the header appears or goes away.
        notifyDataSetChanged();
    }

    private int getHeaderCount() {
        return headerView == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so with a header and no data the count is 1.
        return (mData == null ? 0 : mData.size()) + getHeaderCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position < getHeaderCount() ? TYPE_HEADER : 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new ViewHolder(headerView);
        }
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            return;
        }
        // With a header, adapter position 1 maps to data index 0.
        final int dataPosition = position - getHeaderCount();
        onBind(dataPosition, mData.get(dataPosition), holder);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is recomputed at click time from the holder's current position,
                // because the bound position can be stale after inserts or removals. A holder with
                // no position gives -1 minus the header count, and the p >= 0 check drops it.
                int p = holder.getAdapterPosition() - getHeaderCount();
                if (onItemClickListener != null && p >= 0) {
                    onItemClickListener.onItemClick(v, p);
                }
            }
        });
    }
}
