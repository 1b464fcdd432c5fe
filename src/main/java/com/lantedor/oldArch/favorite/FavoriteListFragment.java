/*
 * Shows the user's favorite doctors in a paged, infinitely scrolling list, with an empty-state
 * view when there are none. The fragment creates its presenter and hands it scroll, resume, pause
 * and click events. The presenter calls back through refreshList, reloadList and
 * setCurrentLocation. Results build up in mDoctors page by page until a reload clears it.
 */
package com.lantedor.oldArch.favorite;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lantedor.databinding.FragmentFavoriteBinding;
import com.lantedor.newArch.utils.NavigationUtils;
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils;
import com.lantedor.oldArch.common.model.AppointmentDoctor;
import com.lantedor.oldArch.common.utils.ViewUtils;
import com.lantedor.oldArch.common.views.InfiniteScrollFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FavoriteListFragment extends InfiniteScrollFragment implements FavoriteListView, AbsListView.OnScrollListener {

  /**
   * The presenter is built along with the fragment and keeps this view, so its callbacks may come
   * back at any time after the fragment is created.
   */
  private final FavoriteListPresenter mPresenter = new FavoriteListPresenterImpl(this);
  /**
   * Holds every page loaded since the last reload, and the adapter always receives this whole
   * list.
   */
  private final List<AppointmentDoctor> mDoctors = new ArrayList<>();
  private FavoriteListAdapter mAdapter;
  private View mEmptyView;


  private FragmentFavoriteBinding binding;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    binding = FragmentFavoriteBinding.inflate(inflater, container, false);
    mEmptyView = binding.favoriteNoResult;
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The binding is dropped with the view, so code that runs after onDestroyView must not touch
    // binding.
    binding = null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    createProgressBar();
    final int extraHeight = ViewUtils.convertDpToPx(6);
    // The list's padding is 6dp at the top and system-bar bottom plus 6dp at the bottom, for
    // example 48px + 18px = 66px on a device where 6dp is 18px.
    ViewCompat.setOnApplyWindowInsetsListener(binding.rvList, (v, insets) -> {
      final Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
      v.setPadding(0, extraHeight, 0, systemBars.bottom + extraHeight);
      return insets;
    });

    FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__sab_favourite");
    initRvList();
  }

  private void initRvList() {
    mAdapter = new FavoriteListAdapter();
    mAdapter.setListener(new FavoriteListAdapter.FavoriteListClickListener() {
      @Override
      public void onFavoriteClicked(AppointmentDoctor item) {
        mPresenter.toggleFavorite(item);
      }

      @Override
      public void onItemClicked(AppointmentDoctor item) {
        NavigationUtils.navigateToDoctorProfile(mActivity, item.getId(), item.getLocation().getId(), false, mActivity.getComponentName().getShortClassName());
      }
    });
    binding.rvList.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
    binding.rvList.setAdapter(mAdapter);
  }

  /**
   * When the fragment resumes, the favorite doctors are reloaded.
   */
  @Override
  public void onResume() {
    super.onResume();
    reloadList();
  }

  @Override
  public void reloadList() {
    // Paging is reset and the old items are cleared before the presenter reloads, so the first
    // page replaces the list instead of being added to stale entries.
    resetPaging();
    mDoctors.clear();
    mPresenter.onScreenStart();
  }

  @Override
  public void onPause() {
    super.onPause();
    mPresenter.onScreenStop();
  }

  @Override
  public void refreshList(AppointmentDoctor[] doctorsA) {
    if (finished()) return;
    // A null page adds nothing, but the empty or visible state is still recomputed from what has
    // built up so far.
    if (doctorsA != null) mDoctors.addAll(Arrays.asList(doctorsA));
    if (mDoctors.isEmpty()) {
      binding.rvList.setVisibility(View.GONE);
      mEmptyView.setVisibility(View.VISIBLE);
      return;
    }
    mEmptyView.setVisibility(View.GONE);
    binding.rvList.setVisibility(View.VISIBLE);
    mAdapter.updateData(mDoctors);
  }


  @Override
  public void loadMore(int page, int totalItemCount) {
    mPresenter.onLoadMore(page, totalItemCount);
  }

  @Override
  public void setCurrentLocation(Location location) {
    // The adapter is created in onViewCreated, which runs before the presenter calls this from
    // onResume.
    mAdapter.updateCurrentLocation(location);
  }
}
