/*
 * Shows the specialties that match a search suggestion for an employer and returns the tapped one
 * as the activity result. onViewCreated reads both values from the host intent's extras and asks
 * the presenter to search. The presenter answers through refreshList, which replaces the list
 * adapter. When the intent carries no extras, no search starts and the list stays empty.
 */
package com.lantedor.oldArch.specialty.filter;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantedor.R;
import com.lantedor.databinding.FragmentSpecialtyFilterBinding;
import com.lantedor.oldArch.base.BaseFragment;
import com.lantedor.oldArch.common.model.Specialty;
import com.lantedor.oldArch.common.model.Suggestion;
import com.lantedor.oldArch.specialty.SpecialtyView;

public class SpecialtyFilterFragment extends BaseFragment implements SpecialtyView {
	public static final int EXTRA_REQUEST_CODE = 2;
	public static final String EXTRA_SPECIALTY = "com.lantedor.activity.specialty.filter";
	public static final String EXTRA_SUGGESTION = "com.lantedor.activity.specialty.filter.suggestion";
	public static final String EXTRA_EMPLOYER_ID = "com.lantedor.activity.specialty.filter.employer.id";
	private FragmentSpecialtyFilterBinding binding;

	protected ListView mListView;
	private final SpecialtyFilterPresenter mPresenter = new SpecialtyFilterPresenterImpl(this);

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = FragmentSpecialtyFilterBinding.inflate(inflater, container, false);
		mView = binding.getRoot();

		mListView = mView.findViewById(R.id.list_item);
		mListView.setOnItemClickListener((parent, view, position, id) -> {
			Intent intent = new Intent();
			// Row 0 is the "all specialties" entry with id 0, and it is returned like any other
			// row.
			intent.putExtra(EXTRA_SPECIALTY, (Specialty) parent.getItemAtPosition(position));
			mActivity.setResult(RESULT_OK, intent);
			mActivity.finish();
		});

		return mView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		createProgressBar();

		Intent intent = mActivity.getIntent();
		Bundle extras = intent.getExtras();
		if (extras != null){
			// A missing suggestion extra gives null, which is passed on as is. A missing employer
			// id gives 0.
			Suggestion suggestion = (Suggestion) extras.getSerializable(EXTRA_SUGGESTION);
			int employerId = extras.getInt(EXTRA_EMPLOYER_ID);
			mPresenter.searchSpecialties(suggestion, employerId);
		}
	}

	@Override
	public void refreshList(Specialty[] specialties) {
		// Skips the update when finished() reports true, since the reply can arrive after the
		// screen is done.
		if (finished())
			return;
		// SpecialtyFilterPresenterImpl always sends a non-null array with at least the "all"
		// entry.
		mListView.setAdapter(new SpecialtyFilterListAdapter(mActivity, 0, specialties));
	}
}
