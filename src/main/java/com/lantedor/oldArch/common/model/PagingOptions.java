/*
 * Holds the page index and page sizes for paged requests; toString builds the query string.
 */
package com.lantedor.oldArch.common.model;

public class PagingOptions {

    /**
     * Paging starts at page 1, not 0.
     */
    protected int mPageIdx = 1;

    protected int mPerPage = 10;

    protected int mSearchPerPage = 20;



    public int getPageIdx() {
        return mPageIdx;
    }



    public void setPageIdx(int mPageIdx) {
        this.mPageIdx = mPageIdx;
    }



    public int getPerPage() {
        return mPerPage;
    }



    public int getSearchPerPage() {
        return mSearchPerPage;
    }



    @Override
    public String toString() {

        // For example, page 2 gives "?page=2&per_page=10"; mSearchPerPage is not included.
        return "?page=" + mPageIdx + "&per_page=" + mPerPage;
    }
}
