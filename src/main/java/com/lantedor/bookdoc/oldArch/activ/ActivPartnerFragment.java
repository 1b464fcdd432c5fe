/*
 * Shows a screen of seven wearable-source switches and a next button, where at most one switch is
 * on and its label is stored in the inherited mWearableName. onCreateView inflates the binding and
 * sets the inherited mView, which onViewCreated then searches to wire the back control, toolbar,
 * switches and button. The back control and next button get this fragment as click listener, so
 * their click handling comes from the base class. onCheckedChanged enforces the single selection
 * and enables the next button, while handleNotNeededAppsVisibility shows or hides switch groups by
 * device service availability and a stored preference.
 */
package com.lantedor.bookdoc.oldArch.activ;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.databinding.FragmentActivPartnerBinding;
import com.lantedor.bookdoc.newArch.data.managers.PreferenceManagerImp;
import com.lantedor.bookdoc.oldArch.common.utils.HuaweiUtils;
import com.lantedor.bookdoc.oldArch.common.utils.Utils;

public class ActivPartnerFragment extends ActivPartnerBaseFragment
    implements CompoundButton.OnCheckedChangeListener {

    private static final String TAG = "ActivPartnerFragment";

    private SwitchCompat mTgBtnSHealth;
    private SwitchCompat mTgBtnFitbit, mTgBtnGarmin, mTgBtnGoogleFit, mTgBtnHiHealth, mTgBtnBookdoc, mTgBtnCoros;
    private Button btnNext;
    private FragmentActivPartnerBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself; binding is kept so handleNotNeededAppsVisibility can reach the syncDevicesLayout
        // groups.
        binding = FragmentActivPartnerBinding.inflate(inflater, container, false);
        // mView must be set here because onViewCreated searches mView, not its view parameter.
        mView = binding.getRoot();
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both the back control and the toolbar are optional in the layout, so each lookup is
        // null-checked before wiring.
        if (mView.findViewById(R.id.layout_btn_back) != null) {
            mView.findViewById(R.id.layout_btn_back).setOnClickListener(this);
        }
        if (mView.findViewById(R.id.toolbar) != null) {
            Toolbar toolbar = (Toolbar) mView.findViewById(R.id.toolbar);
            toolbar.setTitle(getString(R.string.sync_a_device));
            toolbar.setNavigationOnClickListener(v -> {
                // The navigation click can arrive after the fragment is detached, when getActivity
                // returns null.
                if (getActivity() != null && isAdded()) {
                    getActivity().onBackPressed();
                }
            });
        }
        // Unlike the optional views above, these lookups are not null-checked, so each id must
        // exist in the layout or setOnCheckedChangeListener throws a NullPointerException.
        mTgBtnSHealth = (SwitchCompat) mView.findViewById(R.id.toggle_s_health);
        mTgBtnSHealth.setOnCheckedChangeListener(this);
        mTgBtnFitbit = (SwitchCompat) mView.findViewById(R.id.toggle_fitbit);
        mTgBtnFitbit.setOnCheckedChangeListener(this);
        mTgBtnGarmin = (SwitchCompat) mView.findViewById(R.id.toggle_garmin);
        mTgBtnGarmin.setOnCheckedChangeListener(this);
        mTgBtnGoogleFit = (SwitchCompat) mView.findViewById(R.id.toggle_google_fit);
        mTgBtnGoogleFit.setOnCheckedChangeListener(this);
        mTgBtnHiHealth = (SwitchCompat) mView.findViewById(R.id.toggle_hi_health);
        mTgBtnHiHealth.setOnCheckedChangeListener(this);
        mTgBtnBookdoc = (SwitchCompat) mView.findViewById(R.id.toggleBookdoc);
        mTgBtnBookdoc.setOnCheckedChangeListener(this);
        mTgBtnCoros = (SwitchCompat) mView.findViewById(R.id.toggle_coros);
        mTgBtnCoros.setOnCheckedChangeListener(this);
        btnNext = (Button) mView.findViewById(R.id.btn_next);
        btnNext.setOnClickListener(this);
        // Runs after the switches are wired; it only changes group visibility and never touches
        // checked state, so it fires no onCheckedChanged calls.
        handleNotNeededAppsVisibility();
    }

    /// Handle different apps visibility according to the phone capabilities and settings.
    private void handleNotNeededAppsVisibility() {
        // Only ever sets VISIBLE; when the check fails the group keeps whatever visibility the
        // layout gave it.
        if (HuaweiUtils.Companion.isHmsAvailable(requireContext())){
            binding.syncDevicesLayout.groupHuaweiHealth.setVisibility(View.VISIBLE);
        }
        // One availability check reveals two groups at once.
        if (Utils.isGooglePlayServicesAvailable(requireContext(), false)) {
            binding.syncDevicesLayout.groupGoogleFit.setVisibility(View.VISIBLE);
            binding.syncDevicesLayout.groupSamsungHealth.setVisibility(View.VISIBLE);
        }
        // A fresh PreferenceManagerImp is built from the context each time rather than taken from
        // injection.
        PreferenceManagerImp preferenceManager = new PreferenceManagerImp(requireContext());
        // This group works the other way round from the two above: it stays as laid out unless the
        // stored flag is off, and then it is hidden.
        if (!preferenceManager.isBookDocStepTrackerEnabled())
            binding.syncDevicesLayout.groupBookdoc.setVisibility(View.GONE);
    }

    /**
     * Each setChecked(false) below re-enters this method for a switch that actually flips, since
     * CompoundButton only notifies on a state change. Example: Garmin is on and the user taps
     * Fitbit; Fitbit's case stores its label and turns Garmin off, which calls back with isChecked
     * false; allTogglesDisabled then sees Fitbit still on and returns false, so Garmin stays off.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId())
        {
            case R.id.toggleBookdoc:
                // Only the checked branch writes mWearableName, so turning a switch off leaves the
                // previous label in place.
                if (isChecked) {
                    mWearableName = "BookDoc";
                    mTgBtnSHealth.setChecked(false);
                    mTgBtnGarmin.setChecked(false);
                    mTgBtnFitbit.setChecked(false);
                    mTgBtnGoogleFit.setChecked(false);
                    mTgBtnHiHealth.setChecked(false);
                    mTgBtnCoros.setChecked(false);
                } else {
                    // Reached when the user turns off the only switch that was on: it is checked
                    // again, which re-enters this method with isChecked true and rewrites the same
                    // label, so once any switch is on one always stays on.
                    if (allTogglesDisabled())
                        mTgBtnBookdoc.setChecked(true);
                }
                break;
            case R.id.toggle_coros:
                if (isChecked) {
                    mWearableName = "Coros";
                    mTgBtnSHealth.setChecked(false);
                    mTgBtnGarmin.setChecked(false);
                    mTgBtnFitbit.setChecked(false);
                    mTgBtnGoogleFit.setChecked(false);
                    mTgBtnBookdoc.setChecked(false);
                    mTgBtnHiHealth.setChecked(false);
                } else {
                    if (allTogglesDisabled())
                        mTgBtnCoros.setChecked(true);
                }
                break;
            case R.id.toggle_fitbit:
                if (isChecked) {
                    mWearableName = "Fitbit";
                    mTgBtnSHealth.setChecked(false);
                    mTgBtnGoogleFit.setChecked(false);
                    mTgBtnGarmin.setChecked(false);
                    mTgBtnHiHealth.setChecked(false);
                    mTgBtnBookdoc.setChecked(false);
                    mTgBtnCoros.setChecked(false);
                } else {
                    if (allTogglesDisabled())
                        mTgBtnFitbit.setChecked(true);
                }
                break;
            case R.id.toggle_garmin:
                if (isChecked) {
                    mWearableName = "Garmin";
                    mTgBtnSHealth.setChecked(false);
                    mTgBtnGoogleFit.setChecked(false);
                    mTgBtnFitbit.setChecked(false);
                    mTgBtnHiHealth.setChecked(false);
                    mTgBtnBookdoc.setChecked(false);
                    mTgBtnCoros.setChecked(false);
                } else {
                    if (allTogglesDisabled())
                        mTgBtnGarmin.setChecked(true);
                }
                break;
            case R.id.toggle_google_fit:
                if (isChecked) {
                    mWearableName = "Google Fit";
                    mTgBtnSHealth.setChecked(false);
                    mTgBtnGarmin.setChecked(false);
                    mTgBtnFitbit.setChecked(false);
                    mTgBtnHiHealth.setChecked(false);
                    mTgBtnBookdoc.setChecked(false);
                    mTgBtnCoros.setChecked(false);
                } else {
                    if (allTogglesDisabled())
                        mTgBtnGoogleFit.setChecked(true);
                }
                break;
            case R.id.toggle_hi_health:
                if (isChecked) {
                    mWearableName = "Huawei Health";
                    mTgBtnSHealth.setChecked(false);
                    mTgBtnGarmin.setChecked(false);
                    mTgBtnFitbit.setChecked(false);
                    mTgBtnGoogleFit.setChecked(false);
                    mTgBtnBookdoc.setChecked(false);
                    mTgBtnCoros.setChecked(false);
                } else {
                    if (allTogglesDisabled())
                        mTgBtnHiHealth.setChecked(true);
                }
                break;
            case R.id.toggle_s_health:
                if (isChecked) {
                    mWearableName = "Samsung Health";
                    mTgBtnFitbit.setChecked(false);
                    mTgBtnGarmin.setChecked(false);
                    mTgBtnGoogleFit.setChecked(false);
                    mTgBtnHiHealth.setChecked(false);
                    mTgBtnBookdoc.setChecked(false);
                    mTgBtnCoros.setChecked(false);
                } else {
                    if (allTogglesDisabled())
                        mTgBtnSHealth.setChecked(true);
                }
                break;
            // Ids outside this list still fall through to enabling the next button.
            default: break;
        }
        // Enabled on every change, including a switch turning off; nothing here disables it again.
        btnNext.setEnabled(true);
    }

    /**
     * True only when all seven switches are off; adding a switch means updating this check, the
     * field list and every case above.
     */
    private Boolean allTogglesDisabled(){
        return !mTgBtnFitbit.isChecked() && !mTgBtnGarmin.isChecked() && !mTgBtnSHealth.isChecked() && !mTgBtnGoogleFit.isChecked() && !mTgBtnHiHealth.isChecked() && !mTgBtnBookdoc.isChecked() && !mTgBtnCoros.isChecked();
    }
}
