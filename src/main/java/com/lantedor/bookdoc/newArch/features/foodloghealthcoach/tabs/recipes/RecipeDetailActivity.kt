/*
 * Shows one recipe handed over in the launching intent, with its two content blocks, title,
 * optional detail rows and photo, and locks the content for users who are not premium. onCreate
 * inflates the binding first, then sets up the toolbar, then the views, because both setup steps
 * read the binding. Callers pass the recipe and the premium flag under the two companion keys.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.tabs.recipes

import android.os.Bundle
import android.view.View
import com.lantedor.bookdoc.R
import com.lantedor.databinding.ActivityNewFoodlogRecipeDetailsBinding
import com.lantedor.newArch.data.remote.models.response.RecipeResponse
import com.lantedor.newArch.features.base.BaseNavActivity
import com.lantedor.newArch.utils.NavigationUtils
import com.bumptech.glide.Glide

class RecipeDetailActivity : BaseNavActivity() {
    /**
     * Set in onCreate before any other use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityNewFoodlogRecipeDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewFoodlogRecipeDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar()
        initViews()
    }

    private fun initViews() {
        // If the extra is missing, recipe is null: the content blocks get empty strings, the
        // titles get null, and all four detail rows are hidden.
        val recipe = intent.getParcelableExtra<RecipeResponse>(EXTRA_RECIPE)
        // A missing flag reads as false, so the locked state is shown.
        val isUserPremium = intent.getBooleanExtra(EXTRA_IS_USER_PREMIUM, false)

        binding.tvContent.setContent(recipe?.primaryContent ?: "")
        binding.tvContent.disableTextSelection()
        binding.tvContent2.setContent(recipe?.secondaryContent ?: "")
        binding.tvContent2.disableTextSelection()
        binding.tvTitle.text = recipe?.title
        binding.includedToolbar.toolbar.title = recipe?.title
        // Each detail row is hidden when its value is null, empty or only whitespace. For example,
        // a serving of "  " hides grpServing.
        if (recipe?.serving.isNullOrBlank()) {
            binding.grpServing.visibility = View.GONE
        } else {
            binding.grpServing.visibility = View.VISIBLE
            binding.tvServing.text = recipe?.serving
        }

        if (recipe?.prepTime.isNullOrBlank()) {
            binding.grpTime.visibility = View.GONE
        } else {
            binding.grpTime.visibility = View.VISIBLE
            binding.tvTime.text = recipe?.prepTime
        }

        if (recipe?.tool.isNullOrBlank()) {
            binding.grpTools.visibility = View.GONE
        } else {
            binding.grpTools.visibility = View.VISIBLE
            binding.tvTools.text = recipe?.tool
        }

        if (recipe?.level.isNullOrBlank()) {
            binding.grpDifficulty.visibility = View.GONE
        } else {
            binding.grpDifficulty.visibility = View.VISIBLE
            binding.tvDifficulty.text = recipe?.level
        }
        Glide.with(this).load(recipe?.image).into(binding.ivPhoto)
        // For non-premium users the lock overlay is shown and scrolling is turned off, so the rest
        // of the recipe cannot be scrolled into view.
        if (isUserPremium) {
            binding.grpLocked.visibility = View.GONE
            binding.svContainer.setScrollingEnabled(true)
        } else {
            binding.grpLocked.visibility = View.VISIBLE
            binding.btnUpgrade.ivIcon.setImageResource(R.drawable.ic_new_foodlog_btn_upgrade)
            binding.btnUpgrade.root.setOnClickListener {
                NavigationUtils.navigateToPremiumPlusUpgrade(supportFragmentManager)
            }
            binding.svContainer.setScrollingEnabled(false)
        }
    }

    private fun initToolbar() {
        binding.includedToolbar.toolbar.setNavigationIcon(R.drawable.ic_new_foodlog_close)
        binding.includedToolbar.toolbar.setNavigationOnClickListener {
            finish()
        }

    }

    companion object {
        /**
         * Intent extra keys that the launcher must use.
         */
        const val EXTRA_RECIPE = "EXTRA_RECIPE"
        const val EXTRA_IS_USER_PREMIUM = "EXTRA_IS_USER_PREMIUM"
    }

}
