/*
 * Hosts BookdocArticleDetailsFragment under an action bar titled "Expert Columns" and provides its
 * Dagger injector. The screen can be opened two ways: the companion builds an explicit intent
 * carrying the id and category extras, or a deep link arrives whose last path segment onCreate
 * turns into the same "id" extra. Injection runs before super.onCreate so that fragments created
 * during restore can already reach androidInjector.
 */
package com.lantedor.bookdoc.newArch.features.eventsAndNews.bdArticleDetails

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.lantedor.bookdoc.newArch.utils.logDeeplinkAccess
import com.lantedor.bookdoc.oldArch.base.ActionBarActivity
import com.lantedor.bookdoc.oldArch.common.utils.Logger

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

class ArticleDetailsActivity : ActionBarActivity(), HasAndroidInjector {
    @set:Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setActionBarTitle("Expert Columns")

        // Deep link: the article id is the last path segment, -1 if missing or invalid
        intent.data?.let { uri ->
            uri.logDeeplinkAccess()

            // This overwrites any "id" extra already present. For example, a path ending in "/42"
            // gives 42, while "/abc" or an empty path gives -1.
            intent.putExtra("id", try {
                uri.lastPathSegment?.toInt() ?: -1
            } catch (e: NumberFormatException) {
                // The log tag names a different screen than this class.
                Logger.e("EventDetailsActivity", "unexpected id ${uri.lastPathSegment} with url $uri")
                Logger.logException(e)
                -1
            })
        }
    }

    override fun createFragment(): Fragment {
        return BookdocArticleDetailsFragment()
    }

    companion object {
        fun launch(context: Context, id: Int, chatCategoryId: Int = 0) {
            context.startActivity(getIntent(context, id, chatCategoryId))
        }

        fun getIntent(context: Context, id: Int, chatCategoryId: Int = 0): Intent {
            return Intent(context, ArticleDetailsActivity::class.java)
                .apply {
                    putExtra("id", id)
                    putExtra("EXTRA_CATEGORY_ID", chatCategoryId)
                    // If this activity is already on top of the task, that instance receives the
                    // intent instead of a new one being created.
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
        }
    }
}
