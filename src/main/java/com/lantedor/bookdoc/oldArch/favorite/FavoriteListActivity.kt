/*
 * Hosts a FavoriteListFragment inside the ActionBarActivity shell and sets the action bar title
 * after the base onCreate has run.
 */
package com.lantedor.bookdoc.oldArch.favorite

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lantedor.bookdoc.oldArch.base.ActionBarActivity

class FavoriteListActivity : ActionBarActivity() {
    override fun createFragment(): Fragment {
        return FavoriteListFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActionBarTitle("Favourite")
    }

}
