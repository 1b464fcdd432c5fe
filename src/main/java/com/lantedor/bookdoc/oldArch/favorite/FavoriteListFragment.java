/*
 * Shows the user's favorite doctors in a vertical list that grows by infinite scroll. Each resume
 * resets paging, clears the held list and asks the presenter for the first page. refreshList
 * appends each delivered page to mDoctors and gives the whole list to the adapter, or shows the
 * empty view when nothing is held. Tapping a favorite toggle asks the presenter to flip it, which
 * reloads the list on success; tapping a row opens the doctor screen.
 */
package com.lantedor.bookdoc.oldArch.favorite;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lantedor.bookdoc.databinding.FragmentFavoriteBinding;
import com.lantedor.bookdoc.oldArch.common.model.Doctor;
import com.lantedor.bookdoc.oldArch.common.views.InfiniteScrollFragment;
import com.lantedor.bookdoc.oldArch.doctor.DoctorActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FavoriteListFragment extends InfiniteScrollFragment implements FavoriteListView, AbsListView.OnScrollListener {
    private FavoriteListAdapter mAdapter;
    private FavoriteListPresenter mPresenter;
    private FragmentFavoriteBinding binding;
    private List<Doctor> mDoctors;
    private View mEmptyView;

    /**
     * The presenter is built in the constructor, so it exists before any lifecycle callback can
     * use it.
     */
    public FavoriteListFragment() {
        mPresenter = new FavoriteListPresenterImpl(this);
        mDoctors = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFavoriteBinding.inflate(inflater, container, false);
        // Kept apart from the list so that refreshList can swap the two views' visibility.
        mEmptyView = binding.favoriteNoResult;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        createProgressBar();
        initRvList();
    }

    private void initRvList() {
        mAdapter = new FavoriteListAdapter();
        mAdapter.setListener(new FavoriteListAdapter.FavoriteListClickListener() {
            @Override
            public void onFavoriteClicked(Doctor item) {
                mPresenter.toggleFavorite(item);
            }

            @Override
            public void onItemClicked(Doctor item) {
                Intent doctorIntent = new Intent(mActivity, DoctorActivity.class);
                // Passes both the doctor id and the id of the doctor's location as extras.
                doctorIntent.putExtra("com.lantedor.bookdoc.activity.doctor.id", item.getId());
                doctorIntent.putExtra("com.lantedor.bookdoc.activity.doctor.location.id", item.getLocation().getId());
                startActivity(doctorIntent);
            }
        });
        binding.rvList.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        binding.rvList.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so favorites changed elsewhere show up when the user returns.
        reloadList();
    }

    @Override
    public void reloadList() {
        // Paging is reset and the held list emptied before page one is requested, so fresh pages
        // are not appended after stale ones.
        resetPaging();
        mDoctors.clear();
        mPresenter.onScreenStart();
    }

    @Override
    public void refreshList(Doctor[] doctors) {
        if(finished()) return;

        if (doctors != null){
            // Pages accumulate: a second page of 10 after a first page of 10 leaves 20 doctors in
            // the adapter.
            mDoctors.addAll(Arrays.asList(doctors));
        }

        // An empty total, including a null array on the first load, shows the empty view instead
        // of the list.
        if(mDoctors.size() == 0){
            binding.rvList.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.VISIBLE);
        }else{
            mEmptyView.setVisibility(View.GONE);
            binding.rvList.setVisibility(View.VISIBLE);
            mAdapter.updateData(mDoctors);
        }
    }

    @Override
    public void loadMore(int page, int totalCount) {
        // The presenter decides whether this page is still within the total count.
        mPresenter.onLoadMore(page, totalCount);
    }

    @Override
    public void setCurrentLocation(Location location) {
        mAdapter.setCurrentLocation(location);
    }
}
