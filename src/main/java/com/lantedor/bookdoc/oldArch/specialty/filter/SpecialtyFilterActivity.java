/*
 * Hosts a SpecialtyFilterFragment as its single fragment, which the base activity creates through
 * createFragment.
 */
package com.lantedor.bookdoc.oldArch.specialty.filter;

import androidx.fragment.app.Fragment;

import com.lantedor.bookdoc.oldArch.base.ActionBarActivity;

public class SpecialtyFilterActivity extends ActionBarActivity {
    @Override
    protected Fragment createFragment() {
        return new SpecialtyFilterFragment();
    }
}
