/*
 * Shows a user's BMI details screen: the latest reading placed on a segmented range chart,
 * ideal-weight text, a paged history list, related articles and a reference link. Data flows one
 * way: activity intent extras seed the activity-scoped BmiDetailsViewModel, then several
 * lifecycle-bound flow collectors redraw the bound views on each emission. Adding or editing a
 * record goes through addWeightLauncher, and a non-null result refreshes the paged history. The
 * history adapter, the add button's handler and the edit click handler are rebuilt each time the
 * photo-config metadata flow emits. A classification tooltip popup lives alongside the view and is
 * dismissed and dropped with it.
 */
package com.lantedor.newArch.features.activ.bmi

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.toDrawable
import androidx.core.graphics.toColorInt
import androidx.core.os.bundleOf
import androidx.core.text.method.LinkMovementMethodCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.lantedor.R
import com.lantedor.databinding.FragmentBmiDetailsBinding
import com.lantedor.newArch.data.remote.models.request.HealthManagementReferenceLink
import com.lantedor.newArch.features.activ.details.constant.ActivDetailsDisplayType
import com.lantedor.newArch.features.adapters.BmiHistoryAdapter
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.eventsAndNews.articleDetails.ArticleDetailsActivity
import com.lantedor.newArch.features.healthManagement.datadetails.adapter.HealthDataArticleAdapter
import com.lantedor.newArch.ui.clickableSpan
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.locale
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtils
import com.google.android.material.divider.MaterialDividerItemDecoration
import java.text.NumberFormat
import java.time.LocalDate
import java.time.ZoneId
import kotlin.math.abs
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Fragment that renders BMI or weight progress from BmiDetailsViewModel state and launches the
 * add/edit record contract.
 */
class BmiProgressFragment : BaseNavFragmentWithDagger() {

	companion object {
		private const val TAG = "BmiProgressFragment"
		const val EXTRA_ADD_WEIGHT_USECASE = "EXTRA_ADD_WEIGHT_USECASE"

		/**
		 * The chosen use case is stored under EXTRA_ADD_WEIGHT_USECASE, defaulting to
		 * UpdateBmiUseCase.Normal(false) when none is given.
		 */
		fun newInstance(
			addWeightUseCase: UpdateBmiUseCase = UpdateBmiUseCase.Normal(false)
		): BmiProgressFragment =
			BmiProgressFragment().apply {
				arguments = bundleOf(
					EXTRA_ADD_WEIGHT_USECASE to addWeightUseCase
				)
			}
	}

	private var _binding: FragmentBmiDetailsBinding? = null
	/**
	 * Non-null accessor valid only between onCreateView and onDestroyView; reading it outside that
	 * window throws because _binding is null.
	 */
	internal val binding get() = _binding!!

	/**
	 * Stays null until bmiPhotoConfigWithMeta first emits, so the height update and refresh calls
	 * that reach it earlier do nothing.
	 */
	var bmiHistoryAdapter: BmiHistoryAdapter? = null

	private val activBmiViewModel : ActivBmiViewModel by activityViewModels()
	/**
	 * Activity-scoped, so this state is shared with the host activity and survives view
	 * recreation.
	 */
	internal val bmiDetailsViewModel: BmiDetailsViewModel by activityViewModels()

	// Display type passed by the hosting activity, BMI when absent
	private val measurementType: Int
		get() = activity?.intent?.getIntExtra("EXTRA_ACTIVITIES", ActivDetailsDisplayType.BMI.legacyFlag)
			?: ActivDetailsDisplayType.BMI.legacyFlag

	/**
	 * Value 5 gives the weight title; 6 and every other value give the BMI title.
	 */
	internal val toolbartitle: String
		get() = when (measurementType) {
			5 -> getString(R.string.title_weight)
			6 -> getString(R.string.bmi)
			else -> getString(R.string.bmi)
		}

	/**
	 * Created on first use; an article tap opens ArticleDetailsActivity with that article's id.
	 */
	private val articlesAdapter: HealthDataArticleAdapter by lazy {
		HealthDataArticleAdapter { id ->
			ArticleDetailsActivity.launch(requireContext(), id)
		}
	}

	/**
	 * Read straight from the toggle view, so it is only usable while the binding exists.
	 */
	private val toggleSelectedPos: Int
		get() = binding.toggleBmiClassification.selectedPosition

	// Classification tooltip popup
	private var classificationTooltip: PopupWindow? = null
	/**
	 * Kept so the click handler can reposition the caret view inside the popup before showing it.
	 */
	private var tooltipContentView: View? = null


	/**
	 * Assigned in onAttach, so it is ready before any click handler can call launch.
	 */
	lateinit var addWeightLauncher: ActivityResultLauncher<UpdateBmiConfig>

	override val viewModels: List<BaseViewModel> get() {
		// Only bmiDetailsViewModel is returned; activBmiViewModel is not part of this list.
		return listOf(bmiDetailsViewModel)
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// Registering in onAttach satisfies the Activity Result API rule that launchers are
		// registered before the fragment is started.
		addWeightLauncher = registerForActivityResult(UpdateBmiContract()) { result ->
			if (result != null) {
				lifecycleScope.launch {
					// A non-null result re-runs the paged history load after a 200 ms pause; a
					// null result only logs.
					delay(200)
					bmiHistoryAdapter?.refresh()
				}
			} else {
				Logger.w(TAG, "addWeightLauncher -> null result")
			}
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		_binding = FragmentBmiDetailsBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Dismissing here keeps the popup window from outliving the view it is anchored to.
		classificationTooltip?.dismiss()
		classificationTooltip = null
		tooltipContentView = null
		_binding = null
	}

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?
	) {
		super.onViewCreated(view, savedInstanceState)
		// Apply system bar insets to the content view
		ViewCompat.setOnApplyWindowInsetsListener(binding.clContent) { view, insets ->
			val systemBarsInsets = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
			// The bottom padding equals the system bar inset plus 24dp, e.g. a 48px nav bar at
			// density 2 gives 96px.
			val bottom = systemBarsInsets.bottom + ViewUtils.convertDpToPx(24) // 24dp for margin

			// Pad the content view above the system bars
			view.updatePadding(bottom = bottom)
			// Returning the insets unconsumed lets child views still receive them.
			insets
		}

		initBmiAdapter()
		// Must run before refreshLandingPage so uuid, appId, appSecret and the listed data type
		// are already set on the view model.
		initViewModel()
		// Creates the popup before setOnClickListeners wires the title click that shows it.
		setupClassificationTooltip()
		bmiDetailsViewModel.refreshLandingPage()
		setOnClickListeners()
		observeViewModelLiveData()

		binding.rvArticles.adapter = articlesAdapter
		val query = getString(R.string.bmi)
		bmiDetailsViewModel.getLatestArticlesCategories(query)
	}

	private fun initBmiAdapter() {
		// The ARGB hex string is parsed once into a colour int for the divider.
		val parsedColor = "#044E4E4E".toColorInt()
		val dividerBmiHistory = MaterialDividerItemDecoration(
			requireContext(), MaterialDividerItemDecoration.VERTICAL
		).apply {
			dividerThickness = ViewUtils.convertDpToPx(1)
			dividerColor = parsedColor
			dividerInsetStart = ViewUtils.convertDpToPx(16)
			dividerInsetEnd = ViewUtils.convertDpToPx(16)
			// Rows get a 1dp divider inset 16dp on each side, with none after the final row.
			isLastItemDecorated = false
		}
		binding.rvBmi.addItemDecoration(dividerBmiHistory)
	}

	private fun initViewModel() {
		val intent = activity?.intent

		bmiDetailsViewModel.uuid = intent?.getStringExtra("UUID")
		bmiDetailsViewModel.appId = intent?.getStringExtra("APP_ID")
		bmiDetailsViewModel.appSecret = intent?.getStringExtra("APP_SECRET")

		// Falls back to -1 when the extra or the activity intent is missing, unlike
		// measurementType, which falls back to the BMI flag.
		bmiDetailsViewModel.setListedDataType(intent?.getIntExtra(
			"EXTRA_ACTIVITIES",
			-1
		) ?: -1)
	}

	private fun observeViewModelLiveData() {
		observeBmiDetailsViewModel()
	}

	private fun observeBmiDetailsViewModel() {
		viewLifecycleOwner.lifecycleScope.launch {
			bmiDetailsViewModel.bmiDetailsUiState
				.filterNotNull()
				.flowWithLifecycle(viewLifecycleOwner.lifecycle)
				.collect { uiState ->
					bmiHistoryAdapter?.height = uiState.height.toFloat()
					bmiHistoryAdapter?.notifyDataSetChanged()

					// BmiRange supplies the fallback label, colours and texts whenever the state's
					// title, colorCode, headline or description is null.
					val bmi = BmiRange.getFromBmi(uiState.bmi.toDouble())

					binding.apply {
						tvDateOverview.text = uiState.date
						tvBmiValue.text = uiState.bmi
						tvWeightHeight.isVisible = true
						tvWeightHeight.text = "${uiState.weight}kg \u00b7 ${uiState.height}cm"

						// Use dynamic data if available, otherwise fall back to existing logic
						tvBmiLabel.text = uiState.title ?: bmi.retrieveLabel(requireContext())
						tvBmiLabel.setBackgroundColor(uiState.colorCode?.toColorInt() ?: bmi.retrieveActionColor())

						tvBmiDescTitle.text = uiState.headline ?: bmi.retrieveActionTitle(requireContext())
						tvBmiDescDesc.text = uiState.description ?: bmi.retrieveActionDesc(requireContext())

						// Update the line background
						vBmiDesc.backgroundTintList = ColorStateList.valueOf(
							uiState.colorCode?.toColorInt() ?: bmi.retrieveActionColor()
						)

						// Segment bounds from the state override the built-in segmentRanges
						// defaults.
						val segments = uiState.segmentRange ?: segmentRanges
						val segmentsCount = segments.size
						val bmi = uiState.bmi.toDouble()

						// Find i where ranges[i].first <= bmi < ranges[i+1].first (or last range)
						val idx = segments
							.indexOfLast { bmi >= it.first }
							.coerceIn(0, segmentsCount - 1)

						val (start, _) = segments[idx]

						// Every segment except the last ends where the next one starts; the last
						// ends at its own second value.
						val end = if (idx < segmentsCount - 1) segments[idx + 1].first else segments[idx].second
						// Fractional position within the segment
						val fraction = ((bmi - start) / (end - start)).coerceIn(0.0, 1.0)

						// Position across the whole chart
						val progress = (idx + fraction) / segmentsCount

						// Apply now if laid out, otherwise wait for the layout
						if (ivBmiRanges.isLaidOut && !ivBmiRanges.isLayoutRequested) {
							// Example with default segments and bmi 25.0: idx is 2 (start 22.95,
							// end 27.45), fraction 2.05/4.5 ≈ 0.456, progress ≈ 2.456/6 ≈ 0.409.
							// With a 300px chart and 20px thumb the bias is (0.409*300 - 10)/280 ≈
							// 0.403, centring the thumb at the progress point.
							val containerWidth = ivBmiRanges.width.toFloat()
							val indicatorWidth = ivBmiThumb.width.toFloat()
							val usableWidth = containerWidth - indicatorWidth

							// Convert progress into a horizontal bias
							// Bias 0 = far left, Bias 1 = far right
							val horizontalBias = if (usableWidth > 0)
								(progress.toFloat() * containerWidth - indicatorWidth / 2) / usableWidth
							else progress.toFloat()

							// Apply to the view
							val params = ivBmiThumb.layoutParams as ConstraintLayout.LayoutParams
							// Clamping keeps the thumb inside the chart when the progress lands
							// within half a thumb width of either edge.
							params.horizontalBias = horizontalBias.coerceIn(0f, 1f)
							ivBmiThumb.layoutParams = params
						} else {
							// Wait for measurement, then apply the bias
							ivBmiRanges.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
								// The listener is added per emission and removes itself on its
								// first call, so it applies this emission's progress once.
								override fun onLayoutChange(
									v: View?,
									left: Int,
									top: Int,
									right: Int,
									bottom: Int,
									oldLeft: Int,
									oldTop: Int,
									oldRight: Int,
									oldBottom: Int
								) {
									ivBmiRanges.removeOnLayoutChangeListener(this)
									val containerWidth = ivBmiRanges.width.toFloat()
									val indicatorWidth = ivBmiThumb.width.toFloat()
									val usableWidth = containerWidth - indicatorWidth

									val horizontalBias = if (usableWidth > 0)
										(progress.toFloat() * containerWidth - indicatorWidth / 2) / usableWidth
									else progress.toFloat()

									val params = ivBmiThumb.layoutParams as ConstraintLayout.LayoutParams
									params.horizontalBias = horizontalBias.coerceIn(0f, 1f)
									ivBmiThumb.layoutParams = params
								}
							})
						}

						// Update segment range labels
						val currentLocale = locale
						// A locale-aware number format with exactly one decimal digit, used for
						// both range labels and the weight-to-go text.
						val nf = NumberFormat.getNumberInstance(currentLocale)
						nf.maximumFractionDigits = 1
						nf.minimumFractionDigits = 1

						// Format range labels with specific formatting for first and last segments
						val tvRanges = listOf(
							tvRange1, tvRange2, tvRange3,
							tvRange4, tvRange5, tvRange6
						)

						// Each segment writes into the label view at its index; the default first
						// segment reads "< 18.5".
						segments.forEachIndexed { index, (start, end) ->
							tvRanges[index].text = when (index) {
								0 -> "< ${nf.format(end)}" // First segment: below its upper bound
								segments.lastIndex -> "\u2265 ${nf.format(start)}" // Last segment: at or above its lower bound
								else -> "${nf.format(start)} - ${nf.format(end)}" // Middle segments: start - end
							}
						}

						// Handle segmentLegends
						uiState.segmentLegends?.let { legends ->
							val tvLegends = listOf(
								tvLegend1, tvLegend2, tvLegend3,
								tvLegend4, tvLegend5, tvLegend6
							)

							// Legends beyond the sixth are ignored, and an empty colour string
							// leaves that dot's tint unchanged.
							legends.forEachIndexed { index, (text, color) ->
								if (index < tvLegends.size) {
									tvLegends[index].text = text
									// Tint the dot (compound drawable)
									if (color.isNotEmpty()) {
										val dotColor = color.toColorInt()
										tvLegends[index].setCompoundDrawableTintList(
											ColorStateList.valueOf(dotColor)
										)
									}
								}
							}
						}

						val idealWeight = uiState.idealWeight
						val spannableIdealWeightDate = SpannableString(
							"$idealWeight ${getString(R.string.txt_kg)}"
						).apply {
							// Only the first occurrence of the unit text is shrunk to 14dp,
							// keeping the weight number at the view's own size.
							setSpan(
								AbsoluteSizeSpan(14, true),
								toString().indexOf(getString(R.string.txt_kg)),
								toString().indexOf(getString(R.string.txt_kg)) + getString(R.string.txt_kg).length,
								Spanned.SPAN_INCLUSIVE_EXCLUSIVE
							)
						}
						tvIdealWeight.text = spannableIdealWeightDate

						// Only an exact 0.0 difference shows the achieved message; any other value
						// is shown as its absolute amount, so the sign is dropped.
						if (uiState.weightDifference == 0.0) {
							binding.tvWeightToGo.text =
								getString(R.string.ideal_weight_achieved)
						} else {
							binding.tvWeightToGo.text = getString(
								R.string.label_health_manage_bmi_details_weight_to_go,
								nf.format(abs(uiState.weightDifference))
							)
						}
					}
				}
		}

		// The resolved title is only logged, never set on a view.
		bmiDetailsViewModel.dataListingTitle.observe(viewLifecycleOwner) {
			val title = getString(it)
			Logger.d(TAG, "title = $title")
		}

		viewLifecycleOwner.lifecycleScope.launch {
			bmiDetailsViewModel.bmiReferenceToggleFlow
				.flowWithLifecycle(viewLifecycleOwner.lifecycle)
				.collect { bmiReference ->
					displayReferences(bmiReference)
				}
		}

		viewLifecycleOwner.lifecycleScope.launch {
			// Each emission is a string resource id resolved into a short toast.
			bmiDetailsViewModel.toastMessage
				.flowWithLifecycle(viewLifecycleOwner.lifecycle)
				.collect { toastMessage ->
					Toast.makeText(requireContext(), getString(toastMessage), Toast.LENGTH_SHORT).show()
				}
		}

		viewLifecycleOwner.lifecycleScope.launch {
			// Unlike the other collectors this one has no flowWithLifecycle; a null state hides
			// the whole article group.
			bmiDetailsViewModel.articleUiState.collectLatest { uiState ->
				if (uiState != null) {
					binding.groupArticles.visibility = View.VISIBLE
					// The heading joins the about string with the current toolbar title.
					binding.tvArticleTitle.text = getString(R.string.about) + " $toolbartitle"
					articlesAdapter.submitList(uiState)
					binding.btnShowMore.setOnClickListener {
						NavigationUtils.navigateToArticles(requireActivity())
					}
				} else {
					binding.groupArticles.visibility = View.GONE
				}
			}
		}
	}

	// Default BMI segment boundaries
	internal val segmentRanges: List<Pair<Double, Double>>
		get() = listOf(
			0.0 to 18.5,
			18.5 to 22.95,
			22.95 to 27.45,
			27.45 to 32.45,
			32.45 to 37.45,
			37.45 to 100.0
		)

	private fun setupClassificationTooltip() {

		// Initialize the popup window
		tooltipContentView = LayoutInflater.from(requireContext())
			.inflate(R.layout.layout_bmi_classification_tooltip, binding.root, false)

		// Not focusable, with a transparent background so only the inflated layout is visible.
		classificationTooltip = PopupWindow(
			tooltipContentView,
			WindowManager.LayoutParams.WRAP_CONTENT,
			WindowManager.LayoutParams.WRAP_CONTENT,
			false
		).apply {
			setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
		}

	}

	private fun setOnClickListeners() {
		binding.tvBmiClassificationTitle.setOnClickListener {
			// Does nothing if the popup was never created or has been cleared.
			val tooltip = classificationTooltip ?: return@setOnClickListener

			if (tooltip.isShowing) {
				tooltip.dismiss()
			} else {
				// The caret sits 7dp plus half the title width from the popup's start, pointing at
				// the title's centre.
				val xOffset = ViewUtils.convertDpToPx(7) + (binding.tvBmiClassificationTitle.width / 2)
				tooltipContentView?.findViewById<ImageView>(R.id.ivBmiTooltipCaret)?.let { caret ->
					val params = caret.layoutParams as? FrameLayout.LayoutParams
					params?.let {
						it.marginStart = xOffset
						caret.layoutParams = it
					}
				}
				// The popup spans the content width less 32dp, plus 4dp, and is shifted 18dp left
				// of the anchor.
				tooltip.width = binding.clContent.width - ViewUtils.convertDpToPx(32) + ViewUtils.convertDpToPx(4)
				tooltip.showAsDropDown(
					binding.tvBmiClassificationTitle,
					-ViewUtils.convertDpToPx(18),
					0
				)
			}
		}

		// Dismiss tooltip when its anchor scrolls out of view
		binding.scrollViewParent.viewTreeObserver.addOnScrollChangedListener {
			// Only runs its check while the popup is showing.
			classificationTooltip?.takeIf { it.isShowing }?.let {
				// Check if anchor is visible
				val anchorTop = binding.tvBmiClassificationTitle.top
				val anchorBottom = binding.tvBmiClassificationTitle.bottom
				val scrollY = binding.scrollViewParent.scrollY
				val viewportTop = scrollY
				val viewportBottom = scrollY + binding.scrollViewParent.height

				// Only consider dismissing if the anchor is completely off-screen
				val shouldDismiss = anchorBottom < viewportTop || anchorTop > viewportBottom
				if (shouldDismiss) {
					classificationTooltip?.dismiss()
				}
			}
		}

		// The selected toggle position is stored in the view model rather than read from the view
		// later.
		binding.toggleBmiClassification.setOnToggleChanged { position ->
			bmiDetailsViewModel.setToggleSelectedPos(position)
		}

		// collectLatest cancels the previous emission's block, including its history collector,
		// before rebuilding handlers and the adapter.
		viewLifecycleOwner.lifecycleScope.launch {
			bmiDetailsViewModel.bmiPhotoConfigWithMeta
				.filterNotNull()
				.flowWithLifecycle(viewLifecycleOwner.lifecycle)
				.collectLatest { (useCase, config, metaData) ->

					val firstDate = metaData.firstRecordedAt
						?.withZoneSameInstant(ZoneId.systemDefault())
						?.toLocalDate()

					// Only an exact zero BMI in the metadata marks the use case as zero-BMI.
					val isBmiZero = metaData.bmi == 0.0
					// A true flag yields the photo use case carrying the config; false yields the
					// normal use case.
					val updateUseCase = if (useCase) {
						UpdateBmiUseCase.BmiPhoto(isBmiZero, config)
					} else {
						UpdateBmiUseCase.Normal(isBmiZero)
					}

					binding.btnAddData.setOnClickListener {
						// Adding always opens on today's date, with the latest weight as
						// placeholder and the first recorded date as a bound.
						addWeightLauncher.launch(
							UpdateBmiConfig(
								date = LocalDate.now(),
								firstRecordedAt = firstDate,
								usecase = updateUseCase,
								weightPlaceholder = metaData.weight,
							)
						)
					}

					// Hidden here; the load state listener below shows it again while paging is
					// loading.
					binding.progressBar.hide()

					bmiHistoryAdapter = BmiHistoryAdapter(
						onBmiRecordClick = { bmiSummary ->
							val date = bmiSummary.date
							if (date != null) {
								// Records without a date are not clickable; others open on their
								// own date with openAsEditable false.
								addWeightLauncher.launch(
									UpdateBmiConfig(
										date = date,
										firstRecordedAt = firstDate,
										usecase = updateUseCase,
										openAsEditable = false,
									)
								)
							}
						}
					)

					binding.rvBmi.adapter = bmiHistoryAdapter

					// Empty-state visibility is decided only when appending has finished and no
					// pages remain, so an empty first page does not hide the list early.
					bmiHistoryAdapter?.addLoadStateListener { loadState ->
						if (loadState.append is LoadState.NotLoading && loadState.append.endOfPaginationReached) {
							val isEmpty = bmiHistoryAdapter?.itemCount == 0
							binding.rvBmi.isVisible = !isEmpty
							binding.tvHistoricalDataTitle.isGone = isEmpty
						}

						// The spinner follows the source's append and refresh states.
						if (loadState.source.append is LoadState.Loading || loadState.source.refresh is LoadState.Loading) {
							binding.progressBar.show()
						} else {
							binding.progressBar.hide()
						}
					}

					// collect historical paging data
					launch {
						// Each new PagingData replaces the previous one in the adapter;
						// collectLatest drops a submission still in progress.
						bmiDetailsViewModel.bmiHistory
							.flowWithLifecycle(lifecycle)
							.collectLatest { data ->
								bmiHistoryAdapter?.submitData(data)
							}
					}
				}
		}
	}

	/**
	 * A missing reference, or a missing title or URL, falls back to a built-in title and link.
	 */
	private fun displayReferences(bmiReference: HealthManagementReferenceLink?) {
		val bmiReferenceTitle = bmiReference?.title
			?: "CPG Malaysia - Management of Obesity 2023"
		val bmiReferenceUrl = bmiReference?.url ?: "https://www.moh.gov.my/moh/resources/Penerbitan/CPG/Endocrine/CPG_Management_of_Obesity_(Second_Edition)_2023.pdf"
		val descReference: SpannableString = SpannableString(bmiReferenceTitle).apply {
			// The whole title is one clickable span in a fixed colour that opens the URL in a
			// custom tab.
			setSpan(
				clickableSpan(Color.parseColor("#195090")) {
					NavigationUtils.navigateToCustomTab(
						requireContext(),
						bmiReferenceUrl,
						true
					)
				},
				0,
				bmiReferenceTitle.length,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
			)
		}

		binding.tvBmiDescReference.text = descReference
		// Without a link movement method the clickable span would not receive taps.
		binding.tvBmiDescReference.movementMethod = LinkMovementMethodCompat.getInstance()
	}

}
