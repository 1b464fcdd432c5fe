/*
 * Shows the specialties that match a search suggestion for one employer and returns the tapped one
 * to the caller. When the view is created, it reads the suggestion and employer id from the host
 * intent's extras and passes them to a SpecialtyFilterPresenterImpl. The presenter calls
 * refreshList with the results, and each refresh replaces the list adapter with a new
 * SpecialtyFilterListAdapter. A tap puts the chosen Specialty in the result under EXTRA_SPECIALTY
 * with RESULT_OK and finishes the activity.
 */
package com.lantedor.bookdoc.oldArch.specialty.filter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.oldArch.base.BaseFragment;
import com.lantedor.bookdoc.oldArch.common.model.Specialty;
import com.lantedor.bookdoc.oldArch.common.model.Suggestion;
import com.lantedor.bookdoc.oldArch.specialty.SpecialtyView;

public class SpecialtyFilterFragment extends BaseFragment implements SpecialtyView, AdapterView.OnItemClickListener {

    //==============================================================================================
    // Containers
    //==============================================================================================
    public static final String EXTRA_SUGGESTION = "com.lantedor.bookdoc.activity.specialty.filter.suggestion";
    public static final String EXTRA_EMPLOYER_ID = "com.lantedor.bookdoc.activity.specialty.filter.employer.id";
    public static final String EXTRA_SPECIALTY = "com.lantedor.bookdoc.activity.specialty.filter";
    //-----------------------------------------------------------------------------------------------------------
    public static final int EXTRA_REQUEST_CODE = 2;
    //==============================================================================================
    // Views
    //==============================================================================================
    protected ListView mListView;
    /**
     * Created with the fragment instance, which serves as the presenter's view.
     */
    private SpecialtyFilterPresenter mPresenter = new SpecialtyFilterPresenterImpl(SpecialtyFilterFragment.this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_specialty_filter, container, false);
        mListView = mView.findViewById(R.id.list_item);
        mListView.setOnItemClickListener(this);
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        createProgressBar();
        Bundle extras = mActivity.getIntent().getExtras();
        // If the intent has no extras, no search is made and the list stays empty.
        if (extras != null) {
            Suggestion suggestion = (Suggestion) extras.getSerializable(EXTRA_SUGGESTION);
            // getInt returns 0 when EXTRA_EMPLOYER_ID is missing, and the suggestion is null when
            // absent.
            mPresenter.searchSpecialties(suggestion, extras.getInt(EXTRA_EMPLOYER_ID));
        }
    }

    //==============================================================================================
    // Redefined ListView onItemClickListener
    //==============================================================================================
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent result = new Intent();
        // The item is read from the AdapterView because refreshList keeps no reference to the
        // adapter; position 0 is the "all" entry the presenter adds.
        result.putExtra(EXTRA_SPECIALTY, (Specialty) parent.getItemAtPosition(position));
        mActivity.setResult(Activity.RESULT_OK, result);
        mActivity.finish();
    }

    //==============================================================================================
    // Implemented methods from SpecialtyView
    //==============================================================================================

    @Override
    public void refreshList(Specialty[] specialties) {
        // Results that arrive after the fragment has finished are dropped.
        if (finished()) return;
        mListView.setAdapter(new SpecialtyFilterListAdapter(mActivity, 0, specialties));
    }

}
