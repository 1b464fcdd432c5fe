/*
 * Backs a paged RecyclerView of promotion history from mList. The loading footer is a blank
 * HistoryPromotion appended to the list while isLoadingAdded is true. In that state
 * getItemViewType reports the last position as LOADING, so a progress row is inflated there
 * instead of a history row. Callers add a page with addAll, append the footer with
 * addLoadingFooter, and call removeLoadingFooter before adding the next page.
 */
package com.lantedor.bookdoc.oldArch.promotion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lantedor.bookdoc.R;
import com.lantedor.oldArch.common.model.HistoryPromotion;
import com.lantedor.oldArch.common.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HistoryPromotionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = HistoryPromotionAdapter.class.getSimpleName();
    private List<HistoryPromotion> mList;

    /**
     * True only between addLoadingFooter and removeLoadingFooter.
     */
    private boolean isLoadingAdded = false;

    private static final int ITEM = 0;
    private static final int LOADING = 1;

    public HistoryPromotionAdapter() {
        mList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Any other view type falls through and returns null.
        switch (viewType) {
            case ITEM:
                viewHolder = getViewHolderHistory(parent, layoutInflater);
                break;
            case LOADING:
                View viewLoading = layoutInflater.inflate(R.layout.item_progress_red,
                        parent, false);
                viewHolder = new LoadingViewHolder(viewLoading);
                break;
            default:
                break;
        }

        return viewHolder;
    }

    private RecyclerView.ViewHolder getViewHolderHistory(ViewGroup parent, LayoutInflater
            inflater) {
        View viewLoading = inflater.inflate(R.layout.list_item_history_promotion, parent, false);
        return new HistoryViewHolder(viewLoading);
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer's blank object is fetched too but never read, since only ITEM rows are bound.
        HistoryPromotion historyPromotion = mList.get(position);

        if (getItemViewType(position) == ITEM) {
            HistoryViewHolder historyViewHolder = (HistoryViewHolder) holder;
            historyViewHolder.txtNamePromotion.setText(historyPromotion.getName());

           // Dates are epoch seconds; the long literal keeps the product in long arithmetic, e.g.
           // 1,600,000,000 s becomes 1,600,000,000,000 ms.
           Date activateDate = new Date(historyPromotion.getActivatedDate() * 1000L);
            historyViewHolder.txtActivatedDate.setText(DateTimeUtils.formatDisplayDate(activateDate));

            Date expiredDate = new Date(historyPromotion.getExpiredDate() * 1000L);
            historyViewHolder.txtExpiredDate.setText(DateTimeUtils.formatDisplayDate(expiredDate));
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position can be LOADING, and only while the footer flag is set.
        return (position == mList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        private TextView txtNamePromotion;
        private TextView txtActivatedDate;
        private TextView txtExpiredDate;


        private HistoryViewHolder(View itemView) {
            super(itemView);
            txtNamePromotion = itemView.findViewById(R.id.txt_name_promotion);
            txtActivatedDate = itemView.findViewById(R.id.txt_activated_date);
            txtExpiredDate = itemView.findViewById(R.id.txt_expired_date);
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        private LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void add(HistoryPromotion historyPromotion) {
        mList.add(historyPromotion);
        notifyItemInserted(mList.size() - 1);
    }

    public void addAll(List<HistoryPromotion> listHistory) {
        for (HistoryPromotion historyPromotion : listHistory) {
            add(historyPromotion);
        }
    }

    public void remove(HistoryPromotion historyPromotion) {
        // indexOf matches by equals and takes the first hit; an absent item changes nothing.
        int position = mList.indexOf(historyPromotion);
        if (position > -1) {
            mList.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void addLoadingFooter() {
        // The flag is set before adding, so the new last position already reports LOADING when it
        // is bound.
        isLoadingAdded = true;
        add(new HistoryPromotion());
    }

    public void removeLoadingFooter() {
        try {
            isLoadingAdded = false;

            int position = mList.size() - 1;
            // On an empty list the position is -1 and get throws; the catch prints the exception
            // and nothing is removed, though the flag stays cleared.
            HistoryPromotion historyPromotion = getItem(position);

            // Call only while a footer is present: the last non-null element is removed whether or
            // not it is the footer.
            if (historyPromotion != null) {
                mList.remove(position);
                notifyItemRemoved(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public HistoryPromotion getItem(int position) {
        return mList.get(position);
    }

}
