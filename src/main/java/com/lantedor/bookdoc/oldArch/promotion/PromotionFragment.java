/*
 * Promotion screen: a field to redeem a code and, below it, a history list that loads page by page
 * as it scrolls. Requests go through the singleton PromotionPresenterImpl, bound to this fragment
 * in the constructor, which answers through the PromotionView methods here. A successful
 * redemption rebuilds the history from page 1, clears the field and stores the code and expiry on
 * the current user. History pages feed HistoryPromotionAdapter, whose loading footer, together
 * with isLoading and isLastPage, drives the PaginationScrollListener.
 */
package com.lantedor.bookdoc.oldArch.promotion;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantedor.BookDocApp;
import com.lantedor.bookdoc.R;
import com.lantedor.oldArch.base.BaseFragment;
import com.lantedor.oldArch.common.model.HistoryPromotionResponse;
import com.lantedor.oldArch.common.model.User;
import com.lantedor.oldArch.common.service.user.UserServiceImpl;
import com.lantedor.bookdoc.oldArch.common.utils.PaginationScrollListener;
import com.lantedor.oldArch.common.utils.ViewUtils;

public class PromotionFragment extends BaseFragment implements View.OnClickListener,
        View.OnFocusChangeListener, PromotionView {

    private static final String TAG = PromotionFragment.class.getSimpleName();
    private PromotionPresenter mPresenter;
    private EditText mTxtCodePromotion;
    private TextView mTxtError;
    private Button mBtnCheck;
    private View mView;
    private String mCode;
    private HistoryPromotionAdapter mHistoryAdapter;
    private RecyclerView mRecyclerViewHistory;
    private LinearLayout mLayoutHistory;

    /**
     * Read by the scroll listener: isLoading is set when a next page is requested and cleared when
     * it arrives, and isLastPage is set once a response ends paging.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;

    /**
     * Returned to the scroll listener as the total page count; no response changes it.
     */
    private int TOTAL_PAGES = 10;

    private int PAGE_START = 1;
    private static final int PER_PAGE = 10;
    /**
     * 1-based index of the most recently requested page.
     */
    private int currentPage = PAGE_START;

    public PromotionFragment() {
        // getInstance rebinds the shared presenter to this fragment, so its callbacks reach the
        // newest instance.
        mPresenter = PromotionPresenterImpl.getInstance(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_promotion, container, false);


        mPresenter.getHistoryPromotion(PER_PAGE, currentPage);

        mTxtCodePromotion = mView.findViewById(R.id.edit_input_code);
        mTxtCodePromotion.setOnFocusChangeListener(this);
        mTxtError = mView.findViewById(R.id.txt_error);
        mBtnCheck = mView.findViewById(R.id.btn_search);
        mBtnCheck.setOnClickListener(this);


        mLayoutHistory = mView.findViewById(R.id.layout_history_promotion);
        mRecyclerViewHistory = mView.findViewById(R.id.recycler_view_history);
        mHistoryAdapter = new HistoryPromotionAdapter();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity,
                LinearLayoutManager.VERTICAL, false);
        mRecyclerViewHistory.setLayoutManager(linearLayoutManager);
        mRecyclerViewHistory.setItemAnimator(new DefaultItemAnimator());
        mRecyclerViewHistory.setAdapter(mHistoryAdapter);


        mRecyclerViewHistory.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItem() {
                isLoading = true;
                // Incremented before the request, so the first scroll-triggered load asks for page
                // 2.
                currentPage += 1;

                // wait a second before requesting the next page
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // currentPage is read when the delayed task runs, not when it was posted.
                        mPresenter.getHistoryPromotion(PER_PAGE, currentPage);
                    }
                }, 1000);
            }

            @Override
            public int getTotalPageCount() {
                return TOTAL_PAGES;
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });

        // isAdded guards getActivity(), which returns null while the fragment is detached.
        if (isAdded()) {
            ViewUtils.showKeyboard(getActivity(), mTxtCodePromotion);
        }

        return mView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Only btn_search uses this listener; the code is kept in mCode so getMessage can store it
        // after a successful redemption.
        mCode = mTxtCodePromotion.getText().toString();
        hideSoftInput();
        // Whitespace-only text counts as non-empty and is sent.
        if (!mCode.isEmpty()) {
            mPresenter.getPromotionCode(mCode);
            mHistoryAdapter.notifyDataSetChanged();
        } else {
            mTxtError.setVisibility(View.VISIBLE);
            mTxtError.setText(R.string.txt_error_null_promotion_code);
        }
    }

    @Override
    public void getMessage(String message, int promoExpired) {

        // A fresh adapter drops all loaded rows and any footer before page 1 is fetched again.
        mHistoryAdapter = new HistoryPromotionAdapter();
        mRecyclerViewHistory.setAdapter(mHistoryAdapter);
        mRecyclerViewHistory.invalidate();

        // Paging restarts, so the next scroll load asks for page 2 again.
        isLoading = false;
        isLastPage = false;
        currentPage = 1;

        mPresenter.getHistoryPromotion(PER_PAGE, PAGE_START);

        mTxtCodePromotion.setText("");
        mTxtError.setVisibility(View.GONE);

        if (isAdded()) {
            ViewUtils.showPrompt(getActivity(), getString(R.string.txt_message_success)
                    , message, 0, R.string.btn_ok, null);
        }

        User user = BookDocApp.getUser_2();
        user.setPromotionExpired(promoExpired);
        user.setPromotionCode(mCode);
        UserServiceImpl.getInstance().setCurrentUser(user);
    }

    @Override
    public void getStringError(String message) {
        mTxtCodePromotion.setText("");
        mTxtError.setVisibility(View.VISIBLE);
        mTxtError.setText(message);
    }

    @Override
    public void getHistoryFirstPageSuccess(HistoryPromotionResponse response) {
        // An empty first page hides the whole history section.
        if(response.getListHistory().isEmpty() || response.getListHistory().size() == 0){
            mLayoutHistory.setVisibility(View.GONE);
        }else {
            mLayoutHistory.setVisibility(View.VISIBLE);
        }

        mHistoryAdapter.notifyDataSetChanged();
        mHistoryAdapter.addAll(response.getListHistory());

        // A full page of 10 suggests more may follow, so a footer is added; a shorter page, e.g. 7
        // rows, ends paging with no footer.
        if (response.getListHistory().size() == PER_PAGE) {
            mHistoryAdapter.addLoadingFooter();
        } else {
            isLastPage = true;
        }

    }

    @Override
    public void getHistoryNextPageSuccess(HistoryPromotionResponse response) {
        mHistoryAdapter.removeLoadingFooter();
        isLoading = false;
        mHistoryAdapter.addAll(response.getListHistory());

        // Here any non-empty page re-adds the footer and only an empty page ends paging, e.g.
        // pages of 10, 3 and 0 rows stop only when the empty third page arrives.
        if (response.getListHistory().size() > 0 || !response.getListHistory().isEmpty())
            mHistoryAdapter.addLoadingFooter();
        else
            isLastPage = true;
    }

    @Override
    public void viewReturnError() {
        // Locks the code field and the check button so no further code can be submitted.
        mTxtCodePromotion.setEnabled(false);
        mBtnCheck.setEnabled(false);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Hides the keyboard whenever the code field loses focus.
        if (!hasFocus)
            ViewUtils.hideSoftInput(getActivity(), view);
    }

    private void updateLayout(String code) {
        mTxtCodePromotion.setText(code);
        mTxtCodePromotion.setEnabled(false);
        mBtnCheck.setEnabled(false);
    }

}
