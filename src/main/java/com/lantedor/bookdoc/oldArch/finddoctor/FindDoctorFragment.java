/*
 * Builds the find-a-doctor landing screen and adapts it to the login state and to whether the
 * logged-in user has an employer. onCreate prepares the background image request once, and
 * onCreateView binds it to the new ImageView and sets the login-dependent visibility. onStart then
 * calls loadUserOptions, which shows either the employer name with two search buttons or, through
 * hideEmployerView, the add-employer layout. That method also sets mIsFindNetwork, which onClick
 * reads to choose the title resource id passed to SearchActivity. Other clicks open sign-up or the
 * corporate activation flow.
 */
package com.lantedor.bookdoc.oldArch.finddoctor;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantedor.BookDocApp;
import com.lantedor.bookdoc.R;
import com.lantedor.newArch.utils.NavigationUtils;
import com.lantedor.oldArch.base.BaseFragment;
import com.lantedor.oldArch.common.model.Employer;
import com.lantedor.bookdoc.oldArch.finddoctor.search.SearchActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class FindDoctorFragment extends BaseFragment implements
        View.OnClickListener {
    private Button mBtnFindAll;
    private Button mBtnFindNetwork;
    private TextView mTxtJoinNow;
    /**
     * True only after loadUserOptions finds an employer; it decides which title the network button
     * sends.
     */
    private boolean mIsFindNetwork;
    private View mEmployerView;
    private View mAddEmployerView;
    private TextView mTxtEmployer;
    private TextView mTxtAddEmployer;
    /**
     * Built once per fragment in onCreate, so each recreated view only binds the same request to
     * its new ImageView.
     */
    private RequestBuilder mBackground;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBackground = Glide.with(BookDocApp.getContext()).load(R.drawable.bg_find_doctor);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        mView = inflater.inflate(R.layout.fragment_find_doctor, container,
                false);

        mBackground.into((ImageView)mView.findViewById(R.id.img_background));
        mEmployerView = mView.findViewById(R.id.opt_employer);
        mAddEmployerView = mView.findViewById(R.id.opt_add_employer);
        mTxtEmployer = (TextView)mView.findViewById(R.id.txt_fd_employer);
        mTxtAddEmployer = (TextView)mView.findViewById(R.id.txt_add_employer_link);
        mBtnFindAll = (Button)mView.findViewById(R.id.btn_find_all);
        mBtnFindNetwork = (Button)mView.findViewById(R.id.btn_find_network);
        
        // Only these two listeners are set here: the find-all button gets one in loadUserOptions
        // once an employer exists, and the add-employer link gets one in hideEmployerView.
        mBtnFindNetwork.setOnClickListener(this);

        mTxtJoinNow = (TextView)mView.findViewById(R.id.txt_join_link);
        
        mTxtJoinNow.setOnClickListener(this);

        // Reset for each new view so no earlier employer state is kept until onStart calls
        // loadUserOptions again.
        mIsFindNetwork = false;

        // Logged out: hide the add-employer prompt and link and use the explore wording on the
        // join link. Logged in: hide only the explore variant of the prompt.
        if(!BookDocApp.isLoggedIn()) {
            TextView tv = (TextView)mView.findViewById(R.id.txt_add_employer);
            tv.setVisibility(View.GONE);
            mTxtAddEmployer.setVisibility(View.GONE);
            mTxtJoinNow.setText(R.string.join_now_explore);
        } else {
            TextView tv = (TextView)mView.findViewById(R.id.txt_add_employer_explore);
            tv.setVisibility(View.GONE);
        }
        
        return mView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs every time the fragment starts, so the employer section follows the current user's
        // data.
        loadUserOptions();
    }

    @Override
    public void onClick(View view) {
        int titleId;

        switch (view.getId()) {
                case R.id.btn_find_all: {
                    titleId = R.string.title_activity_search_all;
                    navigateToSearch(titleId);
                }
                    break;
                case R.id.btn_find_network: {
                    // With an employer the button is labelled with the panel title and sends it;
                    // without one it sends the search-all title, matching the label
                    // hideEmployerView gives it.
                    titleId = mIsFindNetwork ? R.string.title_activity_search_panel
                            : R.string.title_activity_search_all;
                    navigateToSearch(titleId);
                }
                    break;
                    
                case R.id.txt_join_link: {
                    navigateToSignUp();
                }
                    break;
                
                case R.id.txt_add_employer_link: {
                    navigationToAddEmployer();
                }
                break;        
                default:
                    break;
        }
    }

    /**
     * Switches to the no-employer layout: the network button becomes the only search button,
     * labelled search-all, and find-all is hidden. The add-employer link is shown and made
     * clickable, and the join link is hidden.
     */
    public void hideEmployerView() {
        mEmployerView.setVisibility(View.GONE);
        mBtnFindNetwork.setText(R.string.title_activity_search_all);
        mBtnFindAll.setVisibility(View.GONE);
        mAddEmployerView.setVisibility(View.VISIBLE);
        mTxtAddEmployer.setOnClickListener(this);
        mTxtAddEmployer.setVisibility(View.VISIBLE);
        mTxtJoinNow.setVisibility(View.GONE);
    }

    private void loadUserOptions() {
        // Logged-out users keep the layout set in onCreateView.
        if (!BookDocApp.isLoggedIn()) {
            return;
        }
        
        Employer Employer = BookDocApp.getUser_2().getEmployer();

        // A logged-in user with no employer gets the add-employer layout, and the network button
        // searches everything.
        if (Employer == null) {
            mIsFindNetwork = false;
            hideEmployerView();
            return;
        }

        mTxtEmployer.setText(Employer.getName());
        mEmployerView.setVisibility(View.VISIBLE);
        mAddEmployerView.setVisibility(View.GONE);
        mBtnFindNetwork.setText(R.string.title_activity_search_panel);
        mBtnFindAll.setVisibility(View.VISIBLE);
        mBtnFindAll.setOnClickListener(this);
        mIsFindNetwork = true;
    }

    private void navigateToSearch(int titleId) {
        Intent intent = new Intent(mActivity, SearchActivity.class);
        // The title is sent as a string resource id, not as text.
        intent.putExtra("com.lantedor.bookdoc.activity.finddoctor.search.title", titleId);
        startActivity(intent);
    }
    
    private void navigationToAddEmployer() {
        NavigationUtils.Companion.navigateToCorporateActivationFlow(mActivity,true,null);
    }
}
