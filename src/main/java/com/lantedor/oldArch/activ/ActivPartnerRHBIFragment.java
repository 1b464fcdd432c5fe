package com.lantedor.oldArch.activ;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantedor.databinding.FragmentActivPartnerRhbiBinding;

/**
 * Same behaviour as ActivPartnerFragment with the RHBI layout. It sets mView and mBtnNext the way
 * the parent expects; the back button goes back through the activity's back dispatcher, as the
 * parent's toolbar does.
 */
public class ActivPartnerRHBIFragment extends ActivPartnerFragment {
    private static final String TAG = ActivPartnerRHBIFragment.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        FragmentActivPartnerRhbiBinding binding = FragmentActivPartnerRhbiBinding.inflate(inflater, container, false);
        mView = binding.getRoot();
        binding.btnBack.setOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
        mBtnNext = binding.btnNext;
        return mView;
    }
}
