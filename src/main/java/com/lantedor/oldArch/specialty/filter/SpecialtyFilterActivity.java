/*
 * Supplies SpecialtyFilterFragment through the ActionBarActivity createFragment hook, so this
 * activity shows the filtered specialty list.
 */
package com.lantedor.oldArch.specialty.filter;

import com.lantedor.oldArch.base.ActionBarActivity;
import com.lantedor.oldArch.base.BaseFragment;

public class SpecialtyFilterActivity extends ActionBarActivity {
    @Override
    protected BaseFragment createFragment() {
        return new SpecialtyFilterFragment();
    }
}
