/*
 * Shows a DoctorMapFragment inside the action-bar base activity, supplying it through
 * createFragment and setting the bar title to "Near Me" on creation.
 */
package com.lantedor.oldArch.doctor;

import android.os.Bundle;

import com.lantedor.oldArch.base.ActionBarActivity;
import com.lantedor.oldArch.base.BaseFragment;

public class DoctorMapActivity extends ActionBarActivity {

    @Override
    protected BaseFragment createFragment() {
        return new DoctorMapFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle("Near Me");
    }
}
