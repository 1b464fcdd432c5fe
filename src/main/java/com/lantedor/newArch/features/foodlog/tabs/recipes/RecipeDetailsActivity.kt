/*
 * Shows one recipe handed over in the launching intent. onCreate inflates the layout, registers
 * the view model, pads the container for the system bars and then calls initViews. initViews
 * passes the parcelled recipe to RecipeDetailsViewModel and collects its recipeDetails flow,
 * redrawing every field on each emission. Favourite taps call back into the view model. A boolean
 * extra decides whether the locked overlay shows and whether the content can scroll.
 */
package com.lantedor.newArch.features.foodlog.tabs.recipes

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.databinding.ActivityNewFoodlogRecipeDetailsBinding
import com.lantedor.newArch.data.remote.models.response.RecipeResponse
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch

class RecipeDetailsActivity : BaseNavActivityWithDagger() {

    lateinit var binding: ActivityNewFoodlogRecipeDetailsBinding
    val viewModel: RecipeDetailsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Content is drawn behind the system bars, which is why the container's bottom padding is
        // set from the insets further down.
        enableEdgeToEdge()

        super.onCreate(savedInstanceState)

        binding = ActivityNewFoodlogRecipeDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModels.add(viewModel)

        ViewCompat.setOnApplyWindowInsetsListener(binding.container) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // For example, a 48 px navigation bar plus a 96 px result from convertDpToPx(32) gives
            // 144 px of bottom padding.
            val bottomPadding = systemBars.bottom + ViewUtils.convertDpToPx(32)
            v.updatePadding(bottom = bottomPadding)
            // Returning the insets unchanged lets child views still receive them.
            insets
        }

        binding.toolbar.setNavigationOnClickListener {
            // If no up destination handles the tap, the screen is closed instead.
            if (!onSupportNavigateUp())
                finish()
        }

        initViews()
    }

    private fun initViews() {
        // When the extra is absent, setRecipeDetails is not called and the collector draws
        // whatever recipeDetails already holds.
        intent.getParcelableExtra<RecipeResponse>(EXTRA_RECIPE)?.let {
            viewModel.setRecipeDetails(it)
        }

        lifecycleScope.launch {
            // flowWithLifecycle pauses collection while the activity is below STARTED and resumes
            // it afterwards, so the latest value is redrawn on return.
            viewModel.recipeDetails.flowWithLifecycle(lifecycle).collect { recipe ->
                val primaryContent = recipe?.primaryContent.orEmpty()
                val secondaryContent = recipe?.secondaryContent.orEmpty()

                binding.tvContent.setContent(primaryContent)
                binding.tvContent.disableTextSelection()
                // A null recipe yields an empty string here, so the divider is hidden.
                binding.dividerContent.isVisible = primaryContent.isNotBlank()
                binding.tvContent2.setContent(secondaryContent)
                binding.tvContent2.disableTextSelection()

                binding.tvTitle.text = recipe?.title
                // Each optional row is hidden when its field is null, empty or whitespace, but its
                // text is still assigned.
                binding.tvServing.isVisible = recipe?.serving.isNullOrBlank().not()
                binding.tvServing.text = recipe?.serving

                binding.tvTime.isVisible = recipe?.prepTime.isNullOrBlank().not()
                binding.tvTime.text = recipe?.prepTime

                binding.tvTools.isVisible = recipe?.tool.isNullOrBlank().not()
                binding.tvTools.text = recipe?.tool

                binding.tvDifficulty.isVisible = recipe?.level.isNullOrBlank().not()
                binding.tvDifficulty.text = recipe?.level

                val image = recipe?.image
                // A blank or missing image URL skips Glide and shows the placeholder directly.
                if (!image.isNullOrBlank())
                    Glide
                        .with(this@RecipeDetailsActivity)
                        .load(image)
                        .placeholder(R.drawable.ic_placeholder_photo_fill)
                        .into(binding.ivPhoto)
                else
                    binding.ivPhoto.setImageResource(R.drawable.ic_placeholder_photo_fill)

                val isFavorited = recipe?.isFavourited == true
                val favoriteIcon = if (isFavorited) {
                    R.drawable.ic_recipe_favorite_filled
                } else {
                    R.drawable.ic_recipe_favorite_unfilled
                }
                binding.ivFavorite.setImageResource(favoriteIcon)
                // The listener is replaced on every emission and captures that emission's
                // isFavorited, so a tap toggles relative to the state last drawn.
                binding.ivFavorite.setOnClickListener {
                    if (isFavorited) {
                        viewModel.unfavoriteRecipe()
                    } else {
                        viewModel.favoriteRecipe()
                    }
                }
            }
        }

        // Non-premium users see the locked overlay and cannot scroll the content
        val isPremium = intent.getBooleanExtra(EXTRA_IS_USER_PREMIUM, false)
        // A missing extra defaults to false, so the screen opens locked.
        if (isPremium) {
            binding.grpLocked.isVisible = false
            binding.svContainer.setScrollingEnabled(true)
        } else {
            binding.grpLocked.isVisible = true
            binding.btnUpgrade.ivIcon.setImageResource(R.drawable.ic_new_foodlog_btn_upgrade)
            binding.btnUpgrade.root.setOnClickListener {
                NavigationUtils.navigateToPremiumPlusUpgrade(supportFragmentManager)
            }
            binding.svContainer.setScrollingEnabled(false)
        }
    }

    companion object {
        /**
         * Callers must put the intent extras under these keys, since initViews reads them back
         * with the same constants.
         */
        const val EXTRA_IS_USER_PREMIUM = "EXTRA_IS_USER_PREMIUM"
        const val EXTRA_RECIPE = "EXTRA_RECIPE"
    }
}
