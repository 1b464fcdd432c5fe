/*
 * Shows the specialties loaded for an employer and returns the tapped one to the calling activity
 * as its result. onViewCreated reads the employer id from the host intent and asks the presenter
 * to load. The presenter answers through refreshList, which wraps the array in
 * SpecialtyListAdapter. The alphabet indexer would jump the list to a letter's first row, but it
 * starts hidden. The binding is valid from onCreateView until onDestroyView clears it.
 */
package com.lantedor.oldArch.specialty;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.lantedor.databinding.FragmentSpecialtyBinding;
import com.lantedor.oldArch.base.BaseFragment;
import com.lantedor.oldArch.common.model.Specialty;

public class SpecialtyFragment extends BaseFragment implements SpecialtyView {
	public static final int EXTRA_REQUEST_CODE = 1;
	public static final String EXTRA_SPECIALTY = "com.lantedor.activity.specialty";
	public static final String EXTRA_EMPLOYER_ID = "com.lantedor.activity.specialty.employer.id";
	private FragmentSpecialtyBinding binding;

    private SpecialtyListAdapter mListAdapter;
	private final SpecialtyPresenter mPresenter = new SpecialtyPresenterImpl(this);

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = FragmentSpecialtyBinding.inflate(inflater, container, false);
		mView = binding.getRoot();
		// Pads only the bottom of the list by the system bar inset so the last rows are not
		// covered. The insets are returned unconsumed so other views still receive them.
		ViewCompat.setOnApplyWindowInsetsListener(binding.listItem, (view, windowInsets) -> {
			Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
			view.setPadding(0, 0, 0, insets.bottom);
			return windowInsets;
		});

		binding.listItem.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent();
            // Rows exist only after refreshList has set mListAdapter as the list's adapter, so the
            // adapter is there when a row is tapped.
            intent.putExtra(EXTRA_SPECIALTY, mListAdapter.getItem(position));
            mActivity.setResult(RESULT_OK, intent);
            mActivity.finish();
        });

		binding.listIndexer.setOnItemClickListener((parent, view, position, id) -> {
            // mListAdapter stays null until the first refreshList, so an indexer tap before the
            // data arrives is ignored.
            if (mListAdapter != null)
                binding.listItem.setSelection(mListAdapter.getPositionForSection((int) id));
        });
        binding.listIndexer.setVisibility(View.GONE);

		return mView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// Adapters are detached before the binding is dropped so the old views do not keep holding
		// them.
		binding.listItem.setAdapter(null);
		binding.listIndexer.setAdapter(null);
		binding = null;
	}

	@Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		createProgressBar();
        binding.listIndexer.setAdapter(new AlphabetAdapter(mActivity, 0));
		Intent intent = mActivity.getIntent();
		// A missing extra gives employer id 0.
		int employerId = intent.getIntExtra(EXTRA_EMPLOYER_ID, 0);
		mPresenter.getSpecialties(employerId);
	}

    @Override
    public void refreshList(Specialty[] specialties) {
		// Skips the update when finished() reports true, since the reply can arrive after the
		// screen is done.
		if (finished())
			return;
        // The presenter sends null on failure, so the list is emptied instead of getting a null
        // array.
        if (specialties == null)
            specialties = new Specialty[0];
        mListAdapter = new SpecialtyListAdapter(mActivity, 0, specialties);
        binding.listItem.setAdapter(mListAdapter);
    }
}
