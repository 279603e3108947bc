/*
 * Holds one page of OrderItemBean entries with the same paging counters as FavoriteItemListBean,
 * set as given and not checked against each other.
 */
package com.telrenix.talent.entity.talent;

import com.telrenix.talent.entity.BaseBean;

import java.util.ArrayList;

public class OrderItemListBean extends BaseBean {
    public ArrayList<OrderItemBean> list;
    public int pageNum;
    public int pageSize;
    public int size;
    public int startRow;
    public int total;
    public int lastPage;
    public int pages;
    public int nextPage;
    public int navigateLastPage;
    public int navigatePages;
    public boolean hasPreviousPage;
    public boolean hasNextPage;
}
