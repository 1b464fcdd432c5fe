/*
 * Shows one employer's specialties and returns the one the user taps to the calling activity. When
 * the view is created, it reads the employer id from the host activity's intent and asks a
 * SpecialtyPresenterImpl to load the list. The presenter answers through refreshList, which builds
 * a SpecialtyListAdapter. Tapping a row puts that item in the result intent under EXTRA_SPECIALTY,
 * sets RESULT_OK and finishes the activity. A separate alphabet list can jump the main list to the
 * first row of a letter, but it is hidden when created.
 */
package com.lantedor.bookdoc.oldArch.specialty;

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

public class SpecialtyFragment extends BaseFragment implements SpecialtyView, AdapterView.OnItemClickListener {


    //==============================================================================================
    // Containers
    //==============================================================================================
    public static final String EXTRA_SPECIALTY = "com.lantedor.bookdoc.activity.specialty";
    public static final String EXTRA_EMPLOYER_ID = "com.lantedor.bookdoc.activity.specialty.employer.id";
    //-----------------------------------------------------------------------------------------------------------
    public static final int EXTRA_REQUEST_CODE = 1;
    //==============================================================================================
    // Views
    //==============================================================================================
    protected ListView mListView;
    protected ListView mIndexer;
    //==============================================================================================
    // Adapter
    //==============================================================================================
    protected SpecialtyListAdapter mListAdapter;

    /**
     * Created during field initialisation with this fragment as its view, so one presenter lives
     * as long as the fragment instance.
     */
    private SpecialtyPresenter mPresenter = new SpecialtyPresenterImpl(SpecialtyFragment.this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_specialty, container, false);
        mListView = mView.findViewById(R.id.list_item);
        mListView.setOnItemClickListener(this);

        mIndexer = mView.findViewById(R.id.list_indexer);
        // The tapped row's id is used as the section key: getPositionForSection casts it to a char
        // and returns the first row with that initial, or -1 when no item starts with it. The null
        // check covers taps made before refreshList has built an adapter.
        mIndexer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mListAdapter != null) {
                    mListView.setSelection(mListAdapter.getPositionForSection((int) id));
                }
            }
        });
        mIndexer.setVisibility(ListView.GONE);
        return mView;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The progress bar is created before the load request, because getSpecialties calls
        // showProgress at once.
        createProgressBar();
        mIndexer.setAdapter(new AlphabetAdapter(mActivity, 0));
        // The employer id defaults to 0 when the intent carries no EXTRA_EMPLOYER_ID.
        mPresenter.getSpecialties(mActivity.getIntent().getIntExtra(
                EXTRA_EMPLOYER_ID, 0));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent result = new Intent();
        // mListAdapter is only set by refreshList, so rows exist to tap only after a result has
        // arrived.
        result.putExtra(EXTRA_SPECIALTY, mListAdapter.getItem(position));
        mActivity.setResult(Activity.RESULT_OK, result);
        mActivity.finish();
    }

    //==============================================================================================
    // Implemented methods from SpecialtyView
    //==============================================================================================
    @Override
    public void refreshList(Specialty[] specialties) {
        // Results that arrive after the fragment has finished are dropped. A null array, which the
        // presenter sends on failure, becomes an empty list so the adapter is still replaced.
        if (finished()) return;
        if (specialties == null) {
            specialties = new Specialty[0];
        }
        mListAdapter = new SpecialtyListAdapter(mActivity, 0, specialties);
        mListView.setAdapter(mListAdapter);
    }

}
