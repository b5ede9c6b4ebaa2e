/*
 * Adapter variant where every data row, whatever its view type, inflates the one layout passed to
 * the constructor.
 */
package cn.sinata.xldutils.adapter;

import java.util.List;

/**
 * 单一条目布局的适配器
 */
public abstract class SimpleRecyclerAdapter<T> extends BaseRecyclerAdapter<T> {

    private final int layoutId;

    public SimpleRecyclerAdapter(List<T> data, int layoutId) {
        super(data);
        this.layoutId = layoutId;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return layoutId;
    }
}
