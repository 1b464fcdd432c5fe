package com.lantedor.oldArch.common.views;

import android.widget.AbsListView;

import com.lantedor.oldArch.base.BaseFragment;

/**
 * Infinite scroll paged fragment
 */
public abstract class InfiniteScrollFragment extends BaseFragment implements AbsListView.OnScrollListener {

  /**
   * A larger value starts loading earlier.
   */
  protected int mVisibleThreshold = 1; // The minimum amount of items to have below your current
  // scroll position before loading more.
  protected int mPageIdx; // The current offset index of data you have loaded
  protected int mItemCount; // The total number of items in the data set after the last load
  protected boolean mIsLoading = true; // True if we are still waiting for the last set of data to
  // load.

  // sets the initial state
  public InfiniteScrollFragment(int startPage, int count) {
    mPageIdx = startPage;
    mItemCount = count;
  }

  /**
   * Paging starts at page 1 with no items, while waiting for the first data set.
   */
  public InfiniteScrollFragment() {
    this(1, 0);
  }

  public void resetPaging() {
    mPageIdx = 1;
    mItemCount = 0;
    mIsLoading = true;
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
      int totalItemCount) {
    // A shrunken list means the data was replaced. An empty list waits again for the first load.
    if (totalItemCount < mItemCount) {
      mItemCount = totalItemCount;
      if (totalItemCount == 0) {
        mIsLoading = true;
      }
    }

    // If it’s still loading, we check to see if the dataset count has
    // changed, if so we conclude it has finished loading.
    if (this.mIsLoading && totalItemCount > mItemCount) {
      mIsLoading = false;
      mItemCount = totalItemCount;
      // A page counts as loaded only once the adapter grows, so a load that adds no items leaves
      // mPageIdx and the loading flag unchanged.
      mPageIdx++;
    }

    // If it isn’t currently loading, we check to see if we have breached
    // the visibleThreshold and need to reload more data.
    // If we do need to reload some more data, we execute loadMore to fetch the data.
    if (!mIsLoading
        && totalItemCount - visibleItemCount <= firstVisibleItem + this.mVisibleThreshold) {
      loadMore(mPageIdx, totalItemCount);
      // Set after loadMore so further scroll events do not request the same page again.
      mIsLoading = true;
    }
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {
  }

  // Defines the process for actually loading more data based on page
  public abstract void loadMore(int page, int totalItemsCount);
}
