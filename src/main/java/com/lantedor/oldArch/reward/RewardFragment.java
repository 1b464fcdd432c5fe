/*
 * Inflates FragmentRewardBinding and hands its root and some views to the base class. It then
 * observes the landing view model's loading, success and failure events for the day's steps, and
 * requests the steps when the view opens and on each refresh tap. Each event is consumed once
 * through getContentIfNotHandled. A success fills today's figures and the tier thresholds and logs
 * an analytics view event.
 */
package com.lantedor.oldArch.reward;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantedor.BookDocApp;
import com.lantedor.databinding.FragmentRewardBinding;
import com.lantedor.newArch.features.landing.LandingViewModel;
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils;
import com.lantedor.oldArch.common.model.ActivityResponse;
import com.lantedor.oldArch.common.model.Award;
import com.lantedor.oldArch.common.utils.DateTimeUtils;
import com.lantedor.oldArch.common.utils.Utils;

import javax.inject.Inject;

/**
 * Reward summary screen: today's steps, distance and calories, and the step count each tier needs.
 * The data comes from the landing view model's daily steps request.
 */
public class RewardFragment extends RewardBaseFragment {

    /**
     * Field injection needs it public so the generated injector can assign it.
     */
    @Inject
    public LandingViewModel landingViewModel;

    /**
     * Set in onCreateView and cleared in onDestroyView; the observers use the view lifecycle
     * owner, so they stop before it is cleared.
     */
    private FragmentRewardBinding binding;

    public static RewardFragment newInstance() {
        return new RewardFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so landingViewModel is already set while the base
        // onCreate runs.
        BookDocApp.appComponent.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentRewardBinding.inflate(inflater, container, false);
        // mView is the base class's root field and is set before createView is called.
        mView = binding.getRoot();
        createView();
        mImgStatusProgress = binding.imgStatusProgress;
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Back goes through the dispatcher, so any registered back callbacks run as they would for
        // the system back button.
        binding.ivBack.setOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());

        landingViewModel.getGetRewardStepLoading().observe(getViewLifecycleOwner(), event -> {
            // A null content means the event was already handled, for example when LiveData
            // redelivers it to a recreated view, so it is skipped.
            Boolean loading = event.getContentIfNotHandled();
            if (loading == null) return;
            if (loading) {
                showIndicatorReward(binding.imgIndicatorTop, binding.tvRefreshData);
            } else {
                stopIndicatorReward(binding.imgIndicatorTop, binding.tvRefreshData);
            }
        });
        landingViewModel.getGetRewardStepSuccess().observe(getViewLifecycleOwner(), event -> {
            ActivityResponse response = event.getContentIfNotHandled();
            if (response == null) return;
            // Success and failure each stop the indicator themselves, without waiting for a
            // loading event.
            stopIndicatorReward(binding.imgIndicatorTop, binding.tvRefreshData);
            showActivity(response);
        });
        landingViewModel.getGetRewardStepFailure().observe(getViewLifecycleOwner(), event -> {
            if (event.getContentIfNotHandled() != null) {
                stopIndicatorReward(binding.imgIndicatorTop, binding.tvRefreshData);
            }
        });
        binding.vRefreshData.setOnClickListener(v -> loadSteps());
        loadSteps();

        // A challenge id passed in by RewardActivity opens the challenges straight away.
        Bundle args = getArguments();
        // -1 is the default for a missing key, so any other value, including 0, opens the
        // challenges; the id itself is not read here.
        if (args != null && args.getInt(RewardActivity.NAVIGATE_TO_CHALLENGE, -1) != -1) {
            navigateToChallenges();
        }
    }

    private void loadSteps() {
        landingViewModel.getRewardStepAverage(DateTimeUtils.getCurrentDay(),
                DateTimeUtils.getCurrentMonth(), DateTimeUtils.getCurrentYear());
    }

    private void showActivity(ActivityResponse response) {
        // mSteps keeps today's count for the base class.
        mSteps = response.getTodaySteps();
        mTxtTodayStep.setText(String.valueOf(response.getTodaySteps()));
        binding.txtTodayDistance.setText(String.valueOf(response.getDistance()));
        // Calories are rounded before display, so 152.5 shows as 153.
        binding.txtTodayCalories.setText(String.valueOf(Math.round(response.getCalories())));
        binding.txtTodaySleepHour.setText(String.valueOf(response.getTimeInBed() / 60));
        binding.txtTodaySleepMinutes.setText(String.valueOf(response.getTimeInBed() % 60));
        // This override ignores both the month flag and the claim status.
        handleRewardsIndicator(response, true, null);

        // Logged on each successful load, refreshes included.
        FirebaseAnalyticsUtils.getInstance().fireViewRewardFragment(Utils.getCurrentUserEmail(),
                String.valueOf(response.getAverageSteps()), response.getUserRank(),
                response.getServerDate());
    }

    /**
     * Fills the tier step counts from the awards the server sends, keyed by the tier's name.
     */
    @Override
    protected void handleRewardsIndicator(ActivityResponse activityResponse, boolean isThisCurrentMonth,
                                          ClaimStatusModel claimStatusModel) {
        // With no awards, earlier tier values and labels stay as they were.
        if (activityResponse.getAwards() == null) return;
        for (Award award : activityResponse.getAwards()) {
            // Names are lowercased before being matched with the tier constants; unmatched names
            // are ignored, and a later award with the same tier name overwrites an earlier one.
            if (award.getName() == null) continue;
            String value = String.valueOf(award.getValue());
            switch (award.getName().toLowerCase()) {
                case GOLD:
                    mGoldValue = award.getValue();
                    mGoldNumber = value;
                    mTxtGoldNumber.setText(value);
                    break;
                case SILVER:
                    mSilverValue = award.getValue();
                    mSilverNumber = value;
                    mTxtSilverNumber.setText(value);
                    break;
                case BRONZE:
                    mBronzeValue = award.getValue();
                    mBronzeNumber = value;
                    mTxtBronzeNumber.setText(value);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped together with the view.
        binding = null;
    }
}
