/*
 * Paging state whose page index starts at 1, with 10 items per page and 20 per search page; only
 * the page index has a setter.
 */
package com.lantedor.bookdoc.oldArch.common.model;

public class PagingOptions {
    protected int mPageIdx;
    protected int mPerPage;
    protected int mSearchPerPage;

    public PagingOptions() {
        mPageIdx = 1;
        mPerPage = 10;
        mSearchPerPage = 20;
    }

    public int getPageIdx() {
        return mPageIdx;
    }

    public void setPageIdx(int pageIdx) {
        mPageIdx = pageIdx;
    }

    public int getPerPage() {
        return mPerPage;
    }

    public int getSearchPerPage() {
        return mSearchPerPage;
    }

    @Override
    public String toString() {
        // With the defaults this gives "?page=1&per_page=10"; the search page size is never
        // included.
        return "?page=" + mPageIdx + "&per_page=" + mPerPage;
    }
}
