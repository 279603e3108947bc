/*
 * Holds one page of FavoriteItemBean entries with paging counters. The counters are plain fields
 * set from input, and nothing here checks that, for example, hasNextPage agrees with pageNum and
 * pages.
 */
package com.telrenix.talent.entity.talent;

import com.telrenix.talent.entity.BaseBean;

import java.util.ArrayList;

public class FavoriteItemListBean extends BaseBean {
    public ArrayList<FavoriteItemBean> list;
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
