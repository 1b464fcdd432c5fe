/*
 * Hosts a PhotoViewerFragment through createFragment, with the action bar titled from the
 * title_activity_doctor string resource.
 */
package com.lantedor.bookdoc.oldArch.gallery;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.oldArch.base.ActionBarActivity;

public class PhotoViewerActivity extends ActionBarActivity {
    @Override
    protected Fragment createFragment() {

        return new PhotoViewerFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle(getText(R.string.title_activity_doctor));
    }
}
