// Stand-in for the BaseRecyclerViewAdapterHelper 2.x MultiItemEntity: an item that names its own row type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
