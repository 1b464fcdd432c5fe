/*
 * Hosts a DoctorMapFragment, returned from ActionBarActivity's createFragment hook, and titles the
 * action bar Near Me once the base onCreate has run.
 */
package com.lantedor.bookdoc.oldArch.doctor;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lantedor.bookdoc.oldArch.base.ActionBarActivity;

public class DoctorMapActivity extends ActionBarActivity {
  @Override
  protected Fragment createFragment() {
    return new DoctorMapFragment();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setActionBarTitle("Near Me");
  }
}
