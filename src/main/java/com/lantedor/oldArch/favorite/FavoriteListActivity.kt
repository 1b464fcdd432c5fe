/*
 * Supplies a FavoriteListFragment through createFragment and sets the action bar title from a
 * string resource after the base onCreate has run.
 */
package com.lantedor.oldArch.favorite

import android.os.Bundle
import com.lantedor.R
import com.lantedor.oldArch.base.ActionBarActivity
import com.lantedor.oldArch.base.BaseFragment

class FavoriteListActivity : ActionBarActivity() {

    override fun createFragment(): BaseFragment? {
        return FavoriteListFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActionBarTitle(getString(R.string.title_activity_favorite))
    }
}
