/*
 * Shows a person's BMI details and history, and offers a button that starts a chat or opens the
 * health coach screen. On view creation it copies values from the host activity's intent into the
 * BMI details view model and asks it to load. It then renders that model's LiveData: summary,
 * meter, history list, loading state, title, colour and icon. A second, nutritionist view model
 * handles the unread-message badge, the progress dialog and navigation after the button is
 * clicked. A remote-config boolean decides whether the button and the normal and not-normal
 * message groups appear at all.
 */
package com.lantedor.bookdoc.newArch.features.bmi

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentBmiDetailsBinding
import com.lantedor.bookdoc.newArch.features.activDetails.ActivDetailsContainerViewModel
import com.lantedor.bookdoc.newArch.features.adapters.BmiHistoryAdapter
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragment
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.bookdoc.newArch.utils.getPrivateViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModel
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.oldArch.reward.rewardBD.NutritionistViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class BmiProgressFragment : BaseNavFragment(){

    companion object{
        val TAG = "BMI Details Fragment"

        fun newInstance(): BmiProgressFragment {
            return BmiProgressFragment()
        }
    }

    /**
     * Holds the view binding only between onCreateView and onDestroyView; it is cleared to null
     * afterwards so the view hierarchy is not kept after the view is destroyed.
     */
    private var _binding: FragmentBmiDetailsBinding? = null
    /**
     * Non-null accessor; throws if used while _binding is null, so it may only be read while the
     * view exists.
     */
    private val binding get() = _binding!!

    /**
     * LazyThreadSafetyMode.NONE skips locking, which holds only because lifecycle callbacks and
     * observers read it on the main thread.
     */
    private val bmiDetailsViewModel by lazy(LazyThreadSafetyMode.NONE) { getSharedViewModel<BmiDetailsViewModel>() }
    private lateinit var bmiHistoryAdapter: BmiHistoryAdapter

    private val nutritionistViewModel by lazy(LazyThreadSafetyMode.NONE) { getPrivateViewModel<NutritionistViewModel>() }

    private var height: Double? = null
    private var weight: Double? = null

    private val activDetailsContainerViewModel by lazy { getSharedViewModel<ActivDetailsContainerViewModel>() }

    /**
     * Only the BMI details and container view models go to the base class; the nutritionist view
     * model is not in this list.
     */
    override fun getViewModels(): List<BaseViewModel> = listOf(bmiDetailsViewModel, activDetailsContainerViewModel)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentBmiDetailsBinding.inflate(inflater, container, false)
        // Registers the nutritionist view model as an observer of the fragment's lifecycle, so it
        // receives this fragment's lifecycle events.
        lifecycle.addObserver(nutritionistViewModel)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initBmiAdapter()
        // Runs after initBmiAdapter, because the summaryList observer submits to
        // bmiHistoryAdapter, which must already be assigned.
        initViewModel()
        setOnClickListeners()
        adjustHealthCoachBtnStyle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are registered once with the fragment as owner, so returning to the screen
        // does not add another set.
        observeViewModelLiveData()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Initializes the BMI adapter and sets it to the RecyclerView.
     */
    private fun initBmiAdapter(){
        bmiHistoryAdapter = BmiHistoryAdapter()
        binding.bmiList.layoutManager = LinearLayoutManager(context)
        binding.bmiList.adapter = bmiHistoryAdapter
    }

    /**
     * Initializes the view model with data from the calling activity.
     */
    private fun initViewModel() {
        val intent = activity?.intent
        // A missing activity or extra gives null here, and the null is passed on to the view model
        // unchanged.
        bmiDetailsViewModel.setUuid(intent?.getStringExtra("UUID"))
        bmiDetailsViewModel.setAppId(intent?.getStringExtra("APP_ID"))
        bmiDetailsViewModel.setAppSecret(intent?.getStringExtra("APP_SECRET"))
        bmiDetailsViewModel.loadBMIDetails()
        // getIntExtra yields -1 when the extra is absent; the data type is set after the load
        // call.
        bmiDetailsViewModel.setListedDataType(intent?.getIntExtra("EXTRA_ACTIVITIES", -1))
    }

    /**
     * Observes on view model's live data.
     */
    private fun observeViewModelLiveData() {
        observeNutritionistViewModel()
        observeBmiDetailsViewModel()
    }

    /**
     * Observes on BMI details view model's live data.
     */
    private fun observeBmiDetailsViewModel() {
        // Runs only for summary events not yet handled, so a re-delivered summary does not redraw
        // the screen.
        bmiDetailsViewModel.summary.nonNullObserveEventIfNotHandled(this) { bmiMetaData ->
            binding.bmiMetaData = bmiMetaData

            binding.bmiMeter.bmi = bmiMetaData.bmi

            // The meter's level is assigned only when one is present, so a null level leaves the
            // previous value on the meter.
            bmiMetaData.bmiLevel?.let { binding.bmiMeter.bmiLevel = it }

            // One colour, built from the level's colour code and the state derived from the BMI
            // value, tints every caution or advice text in both branches below.
            val color = requireContext().getPaintColorBasedOnBMIState(
                bmiMetaData.bmiLevel?.colorCode,
                BmiMeter.BmiState.getBMIState(bmiMetaData.bmi)
            )
            val isHealthConciergeBtnEnabled =
                FirebaseRemoteConfig.getInstance().getBoolean("show_health_concierge_button")
            // With the flag off, the button and both message groups are hidden. Only the caution
            // text remains, and it shows only when the BMI state is not Normal.
            if (!isHealthConciergeBtnEnabled) {
                binding.normalVisibilityGroup.visibility = View.GONE
                binding.notNormalVisibilityGroup.visibility = View.GONE
                binding.chatWithNutritionistBtnContainer.visibility = View.GONE

                binding.cautionMsgForHealthConciergeDisabled.isVisible =
                    BmiMeter.BmiState.getBMIState(bmiMetaData.bmi) != BmiMeter.BmiState.Normal
                binding.cautionMsgForHealthConciergeDisabled.setTextColor(color)
            } else {
                binding.cautionMsg.setTextColor(color)
                binding.increaseAmount.setTextColor(color)
                binding.normalWeightMsg.setTextColor(color)

                // Display the chat_with_nutritionist button
                binding.chatWithNutritionistBtnContainer.visibility = View.VISIBLE

                // Exactly one of the two groups is visible: the normal group for a Normal state,
                // otherwise the not-normal group.
                if (BmiMeter.BmiState.getBMIState(bmiMetaData.bmi) == BmiMeter.BmiState.Normal) {
                    binding.normalVisibilityGroup.visibility = View.VISIBLE
                    binding.notNormalVisibilityGroup.visibility = View.GONE
                } else {
                    binding.normalVisibilityGroup.visibility = View.GONE
                    binding.notNormalVisibilityGroup.visibility = View.VISIBLE
                }
            }

            height = bmiMetaData.height
            weight = bmiMetaData.weight
        }

        bmiDetailsViewModel.error.observe(this) {
            Toast.makeText(
                activity,
                getString(R.string.bmi_progress_error),
                Toast.LENGTH_SHORT
            ).show()
        }

        bmiDetailsViewModel.loading.observe(this) {
            // Only an unhandled true shows the animated bar. A false, or an event already consumed
            // (contentIfNotHandled returns null), hides it and stops the animation.
            if (it.contentIfNotHandled == true) {
                binding.progressBar.visibility = View.VISIBLE
                (binding.progressBar.background as AnimationDrawable).start()
            } else {
                binding.progressBar.visibility = View.GONE
                (binding.progressBar.background as AnimationDrawable).stop()
            }
        }

        bmiDetailsViewModel.summaryList.observe(this) { bmiList ->
            bmiHistoryAdapter.submitList(bmiList)
        }

        // The title, colour and icon events are each applied once; a handled event yields null and
        // leaves the view unchanged.
        bmiDetailsViewModel.dataListingTitle.observe(this) { titleRes ->
            titleRes.contentIfNotHandled?.let { binding.bmiTitle.setText(it) }
        }
        bmiDetailsViewModel.dataListingTitleColor.observe(this) { colourRes ->
            colourRes.contentIfNotHandled?.let {
                binding.bmiTitle.setTextColor(ContextCompat.getColor(requireContext(), it))
            }
        }
        bmiDetailsViewModel.dataListingIcon.observe(this) { iconRes ->
            iconRes.contentIfNotHandled?.let { binding.bmiIcon.setImageResource(it) }
        }
    }

    /**
     * Observes on nutritionist view model's live data.
     */
    private fun observeNutritionistViewModel() {
        nutritionistViewModel.totalNumberOfUnreadMsgs.observe(this){ numberOfUnreadMsgs ->
            if (numberOfUnreadMsgs == null)
                // A null count changes nothing, so the badge keeps its last state.
                return@observe

            // The badge shows only for a positive count; zero hides it.
            if (numberOfUnreadMsgs > 0) {
                binding.totalNumberOfUnreadMsgs.text = numberOfUnreadMsgs.toString()
                binding.totalNumberOfUnreadMsgs.visibility = View.VISIBLE
            } else
                binding.totalNumberOfUnreadMsgs.visibility = View.GONE
        }
        nutritionistViewModel.showLoadingDialog.observe(this) { event ->
            if (event == null || event.hasBeenHandled)
                return@observe

            if (event.contentIfNotHandled == true)
                showProgress()
            else
                hideProgress()
        }

        // Navigate to the chat screen
        nutritionistViewModel.navigateToChat.observe(this){ event ->
            if (event == null || event.hasBeenHandled)
                return@observe
            // The content is consumed here, and chat may still be null, in which case a null
            // chat_id extra is put on the intent.
            val chat = event.contentIfNotHandled
            val chatIntent = Intent(activity, ChatMainActivity::class.java)
            chatIntent.putExtra("chat_id", chat?.id)
            chatIntent.putExtra("RETRUN_BACK_TO_CALLER_ACTIVITY", true)
            // REORDER_TO_FRONT brings an existing chat activity forward instead of stacking a new
            // one, and SINGLE_TOP reuses it when it is already on top.
            chatIntent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_SINGLE_TOP
            activity?.startActivity(chatIntent)
        }

        // Navigate to health coach
        nutritionistViewModel.navigateToHealthCoach.observe(this){
            // Navigation happens only for an unhandled true; false or an already consumed event
            // does nothing.
            val navigateToHealthCoach = it.contentIfNotHandled
            navigateToHealthCoach?.let { if (navigateToHealthCoach){
                val activity = requireActivity()
                NavigationUtils.navigateToHealthCoach(activity)}
            }
        }
    }

    private fun setOnClickListeners() {
        binding.chatWithNutritionistBtn.setOnClickListener {
            // The click only informs the nutritionist view model; the resulting navigation arrives
            // through the navigateToChat or navigateToHealthCoach observers.
            nutritionistViewModel.chatWithNutritionistBtnClicked()
        }
    }

    private fun adjustHealthCoachBtnStyle(){
        // Shrinks the trailing part of the button label, whose length equals that of the
        // beta_with_brackets string, to the ten_sp size.
        val span = SpannableString(getString(R.string.health_concierge))
        val smallerTsSpan = AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.ten_sp))
        // The start is the label length minus the suffix length, and the end works out to the
        // label length. For a 20-character label and a 6-character suffix, the span covers
        // positions 14 to 20.
        span.setSpan(smallerTsSpan, getString(R.string.health_concierge).length - getString(R.string.beta_with_brackets).length , getString(R.string.health_concierge).length - getString(R.string.beta_with_brackets).length + getString(R.string.beta_with_brackets).length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        binding.chatWithNutritionistBtn.text = span
    }
}
