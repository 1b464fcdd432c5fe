/*
 * Runs the mental-health landing screen. Click listeners send an analytics event and then open the
 * mood entry, mood board, assessment, reminder, article and consult screens. View-model LiveData
 * streams drive the screen: their results switch between the "pick a mood" and "today's mood"
 * layouts and fill the assessment, article and ad lists. onResume asks again for today's mood and
 * reminders, so coming back from any child screen refreshes them. Child results return through
 * onActivityResult by request code, and one progress dialog is shown by the three loading streams
 * and hidden by their failure and success handlers.
 */
package com.lantedor.bookdoc.newArch.features.mentalHealth

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivityMentalHealthMainBinding
import com.lantedor.bookdoc.newArch.data.remote.models.request.MentalHealthMood
import com.lantedor.bookdoc.newArch.data.remote.models.response.Assessment
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.bookdoc.newArch.features.mentalHealth.assessment.AssessmentChooserActivity
import com.lantedor.bookdoc.newArch.features.mentalHealth.assessment.MentalAssessmentsAdapter
import com.lantedor.bookdoc.newArch.features.mentalHealth.moodBoard.MoodBoardActivity
import com.lantedor.bookdoc.newArch.features.mentalHealth.newMood.NewMoodActivity
import com.lantedor.bookdoc.newArch.features.mentalHealth.reminder.MentalHealthReminderActivity
import com.lantedor.bookdoc.newArch.features.mentalHealth.article.MentalHealthArticleDetailsActivity
import com.lantedor.bookdoc.newArch.models.Advertisement
import com.lantedor.bookdoc.newArch.navigation.redirectUrlOrTeleconsultMentalHealth
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.bookdoc.oldArch.common.network.ResponseError
import com.lantedor.bookdoc.oldArch.common.utils.OnSnapPositionChangeListener
import com.lantedor.bookdoc.oldArch.common.utils.SnapOnScrollListener
import com.lantedor.bookdoc.oldArch.common.utils.attachSnapHelperWithListener
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.jaeger.library.StatusBarUtil
import java.io.Serializable

class MentalHealthMainActivity : BaseNavActivityWithDagger() {

    /**
     * Keys and values shared with child screens: MOOD_TYPE, EDIT_MODE and MOOD are intent extra
     * keys, and the six mood strings are both sent as MOOD_TYPE and matched against
     * MentalHealthMood.mood when drawing today's mood icon.
     */
    companion object {
        const val PROFESSIONAL_CATEGORY_ID = 4

        const val MOOD_DATE = "MOOD_DATE"
        const val MOOD_TYPE = "MOOD_TYPE"
        const val ASSESSMENT_TYPE = "assessment_type"
        const val EDIT_MODE = "edit_mode"
        const val MOOD = "mood_id"
        const val HAPPY = "happy"
        const val EXCITED = "excited"
        const val ANXIOUS = "anxious"
        const val ANGRY = "angry"
        const val SAD = "sad"
        const val STRESSED = "stressed"
        const val ANXIETY_TYPE = "anxiety"
        const val DEPRESSION_TYPE = "depression"
        const val STRESS_TYPE = "stress"
    }

    /**
     * PUBLICATION mode lets the initializer run on more than one thread at once, but only the
     * first value produced is stored and returned.
     */
    private val viewModel: MentalHealthViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getViewModelWithParams(MentalHealthViewModel::class.java)
    }
    private lateinit var binding: ActivityMentalHealthMainBinding
    private lateinit var progress: Dialog
    private lateinit var mobileAdsAdapter: MobileAdsAdapter

    /**
     * The order matters: binding must exist before any view work, progress must exist before
     * setObservers, whose loading callbacks show it, and initRvAds must set the lateinit
     * mobileAdsAdapter before the ads observer can call setData on it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMentalHealthMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Makes the status bar translucent at alpha 40 and offsets icBack so it is not drawn under
        // the bar.
        StatusBarUtil.setTranslucentForImageView(this, 40, binding.icBack)
        // Registering the view model as a lifecycle observer lets it react to this activity's
        // lifecycle events.
        lifecycle.addObserver(viewModel)
        supportActionBar?.hide()
        progress = createProgressBar()
        initRvAds()
        initBanners()
        setListeners()
        setObservers()
    }

    /**
     * Dismissing before super keeps the dialog's window from outliving the activity.
     */
    override fun onDestroy() {
        progress.dismiss()
        super.onDestroy()
    }

    /**
     * Each helpline banner logs its own event and then hands off to an outside app: a phone call
     * using a string resource, or a chat using a fixed number.
     */
    private fun initBanners() {
        binding.ivBefriender.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__mhl_befriender_call")

            NavigationUtils.navigateToCall(
                this,
                getString(R.string.befriender_phone_Call)
            )
        }
        binding.ivTalianKasih.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__mhl_talian_kasih")

            NavigationUtils.navigateToWhatsapp(this, "60192615999")
        }
    }

    /**
     * Also runs on first start, so these two requests load the initial state as well as refreshing
     * it after returning from a child screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getTodayMood()
        viewModel.getReminders()
    }

    /**
     * Each icon/label pair shares one handler that logs a landing event and opens NewMoodActivity
     * with that mood's type string.
     */
    private fun setListeners(): ActivityMentalHealthMainBinding = binding.apply {
        icBack.setOnClickListener { onBackPressed() }

        listOf(icHappy, tvHappy).forEach {
            it.setOnClickListener {
                FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__mhl_landing_happy")

                openNewMood(HAPPY)
            }
        }

        listOf(icExcited, tvAnxious).forEach {
            it.setOnClickListener {
                FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__mhl_landing_excited")

                openNewMood(EXCITED)
            }
        }

        listOf(icAnxious, tvAnxious).forEach {
            it.setOnClickListener {
                FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__mhl_landing_anxious")

                openNewMood(ANXIOUS)
            }
        }

        listOf(icAngry, tvAngry).forEach {
            it.setOnClickListener {
                FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__mhl_landing_angry")

                openNewMood(ANGRY)
            }
        }

        listOf(icSad, tvSad).forEach {
            it.setOnClickListener {
                FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__mhl_landing_sad")

                openNewMood(SAD)
            }
        }

        listOf(icStressed, tvStressed).forEach {
            it.setOnClickListener {
                FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__mhl_landing_stressed")

                openNewMood(STRESSED)
            }
        }

        icEdit.setOnClickListener { openEditMood() }

        txtViewMoodBoard.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__mhl_landing_view_mood_board")

            startActivity(Intent(this@MentalHealthMainActivity, MoodBoardActivity::class.java))
        }

        // Uses request code 120, which onActivityResult answers by reloading assessments whatever
        // the result code.
        btnTakeAssessment.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__mhl_landing_take_assessment")

            startActivityForResult(
                Intent(this@MentalHealthMainActivity, AssessmentChooserActivity::class.java),
                120
            )
        }

        // Passes whatever mentalHealthInfo holds at click time; nothing here waits for it to load.
        fabConsultExpert.setOnClickListener {
            redirectUrlOrTeleconsultMentalHealth(this@MentalHealthMainActivity, viewModel.mentalHealthInfo.value)
        }
    }

    private fun setObservers() {
        viewModel.getTodayMoodLoading.observe(this) {
            progress.show()
        }

        // Errors are read through getContentIfNotHandled, so one failure produces one error
        // message, while the progress dialog is hidden on every emission.
        viewModel.getTodayMoodFailure.observe(this) {
            progress.hide()
            it.getContentIfNotHandled()?.let { error ->
                ViewUtils.showStringError(ResponseError(error.errorMessageString))
            }
        }

        viewModel.getTodayMoodSuccess.observe(this) {
            progress.hide()
            // The plain let, not ?.let, still runs when the wrapper or its moods are null.
            // handleTodayMood then receives null and shows the mood picker, the same as for an
            // empty list.
            it?.peekContent()?.moods.let { moods ->
                handleTodayMood(moods)
            }
        }

        viewModel.getAssessmentsLoading.observe(this) {
            progress.show()
        }

        viewModel.getAssessmentsFailure.observe(this) {
            progress.hide()
            it.getContentIfNotHandled()?.let { error ->
                ViewUtils.showStringError(ResponseError(error.errorMessageString))
            }
        }

        // The layout is updated before the dialog is hidden, so the assessment section is already
        // switched when the progress goes away.
        viewModel.getAssessmentsSuccess.observe(this) {
            it?.peekContent()?.assessments.let { assessments ->
                handleAssessmentLayout(assessments)
            }
            progress.hide()
        }

        // Emissions come from onAssessmentsReceived in handleAssessmentLayout. Each one replaces
        // the layout manager and adapter, and the list must not be null because of the !!. A
        // tapped item supplies its own Intent, which starts with request code 120 so the list
        // reloads afterwards.
        viewModel.assessmentsLiveData.observe(this) { assessments ->
            binding.rvAssessments.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.rvAssessments.setHasFixedSize(true)
            binding.rvAssessments.adapter = MentalAssessmentsAdapter(assessments!!) {
                startActivityForResult(it, 120)
            }
        }

        viewModel.testReminderLoading.observe(this) {
            progress.show()
        }

        viewModel.testReminderFailure.observe(this) {
            progress.hide()
            it.getContentIfNotHandled()?.let { error ->
                ViewUtils.showStringError(ResponseError(error.errorMessageString))
            }
        }

        // Only the first reminder is used. With a mood score, the screen opens only when negative
        // is not below positive: negative 5 and positive 2 opens it, 3 and 3 opens it, and 2 and 5
        // returns early without marking the reminder read. Without a mood score, the stress
        // assessment fields go as extras, and any of them may be null.
        viewModel.testReminderSuccess.observe(this) {
            progress.hide()
            val intent = Intent(this, MentalHealthReminderActivity::class.java)
            val reminder = it?.getContentIfNotHandled()?.mentalHealthReminders?.firstOrNull()
            if (reminder != null) {
                val moodScore = reminder.moodScore
                if (moodScore != null) {
                    if (moodScore.negative < moodScore.positive) return@observe
                    intent.putExtra("isMood", true)
                } else {
                    intent.putExtra("isMood", false)
                    val stressAssessment = reminder.stressAssessment
                    intent.putExtra("date", stressAssessment?.date)
                    intent.putExtra("score", stressAssessment?.score)
                    intent.putExtra("level", stressAssessment?.level)
                    intent.putExtra("result", stressAssessment?.result)
                    intent.putExtra("type", stressAssessment?.stressType)
                }
                // The reminder is marked read before the screen opens. Request code 200 with
                // RESULT_OK then leads to the mood board.
                viewModel.readReminder(reminder.id)
                startActivityForResult(intent, 200)
            }
        }

        viewModel.getArticlesSuccess.observe(this) {
            binding.rvArticles.layoutManager = LinearLayoutManager(this)
            // A missing tips list becomes an empty list, so the adapter is still set and shows no
            // rows.
            val articles = it?.peekContent()?.tips ?: arrayListOf()

            binding.rvArticles.adapter = MentalArticlesAdapter(articles) {
                FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__mhl_landing_news")

                val intent = Intent(this, MentalHealthArticleDetailsActivity::class.java)
                intent.putExtra("id", it.id)
                startActivity(intent)
            }
        }

        // Each ads response is consumed once. Only a non-empty list makes the ad list and
        // indicator visible, and an empty one leaves their visibility as it was. The indicator
        // count is set to the number of ads so its dots match the pages.
        viewModel.getAdsSuccess.observe(this) {
            val response = it?.getContentIfNotHandled() ?: return@observe
            if (response.advertisements.isNotEmpty()) {
                binding.rvAds.isVisible = true
                binding.piAds.isVisible = true

                mobileAdsAdapter.setData(response.advertisements)
                binding.piAds.setCount(response.advertisements.size)
            }
        }
    }

    /**
     * An empty or null list shows the take-assessment button and quiz subtitle and hides the
     * results layout. Otherwise the subtitle is hidden, the results layout is shown, and the list
     * is forwarded to the view model, which feeds assessmentsLiveData; the button's visibility is
     * left unchanged in that case.
     */
    private fun handleAssessmentLayout(
        assessments: MutableList<Assessment>?
    ): ActivityMentalHealthMainBinding = binding.apply {
        if (assessments.isNullOrEmpty()) {
            listOf(btnTakeAssessment, tvStressQuizSubtitle).forEach { it.isVisible = true }
            listOf(assessmentLayout).forEach { it.isVisible = false }
        } else {
            listOf(tvStressQuizSubtitle).forEach { it.isVisible = false }
            listOf(assessmentLayout).forEach { it.isVisible = true }
            viewModel.onAssessmentsReceived(assessments)
        }
    }

    /**
     * Only the first mood of the day is displayed. The edit icon is shown only in that state,
     * because openEditMood needs a stored mood to edit.
     */
    private fun handleTodayMood(
        moods: MutableList<MentalHealthMood>?
    ): ActivityMentalHealthMainBinding = binding.apply {
        if (moods.isNullOrEmpty()) {
            listOf(tvTitle, tvSubtitle, layoutMoods, layoutMoodsText).forEach { it.isVisible = true }
            listOf(tvMoodTitle, layoutTodayMood).forEach { it.isVisible = false }
            icEdit.isVisible = false
        } else {
            listOf(tvTitle, tvSubtitle, layoutMoods, layoutMoodsText).forEach { it.isVisible = false }
            listOf(tvMoodTitle, layoutTodayMood).forEach { it.isVisible = true }
            fillTodayMoodLayout(moods[0])
            icEdit.isVisible = true
        }
    }

    /**
     * The title formats the raw mood string into today_feeling. A mood value matching none of the
     * six constants leaves icTodayMood's previous drawable in place.
     */
    private fun fillTodayMoodLayout(mood: MentalHealthMood): ActivityMentalHealthMainBinding = binding.apply {
        tvMoodTitle.text = getString(R.string.today_feeling, mood.mood)
        tvMoodDescription.text = mood.description
        when (mood.mood) {
            EXCITED -> icTodayMood.setImageDrawable(
                ContextCompat.getDrawable(this@MentalHealthMainActivity, R.drawable.ic_mood_excited)
            )
            ANXIOUS -> icTodayMood.setImageDrawable(
                ContextCompat.getDrawable(this@MentalHealthMainActivity, R.drawable.ic_mood_anxious)
            )
            SAD -> icTodayMood.setImageDrawable(
                ContextCompat.getDrawable(this@MentalHealthMainActivity, R.drawable.ic_mood_sad)
            )
            ANGRY -> icTodayMood.setImageDrawable(
                ContextCompat.getDrawable(this@MentalHealthMainActivity, R.drawable.ic_mood_angry)
            )
            HAPPY -> icTodayMood.setImageDrawable(
                ContextCompat.getDrawable(this@MentalHealthMainActivity, R.drawable.ic_mood_happy)
            )
            STRESSED -> icTodayMood.setImageDrawable(
                ContextCompat.getDrawable(this@MentalHealthMainActivity, R.drawable.ic_mood_stressed)
            )
        }
    }

    /**
     * Sets up the horizontal ad carousel, whose adapter is filled later by the getAdsSuccess
     * observer. Tapping an ad opens its link only when the link is not null.
     */
    private fun initRvAds() {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mobileAdsAdapter = MobileAdsAdapter()
        mobileAdsAdapter.setListener(object : MobileAdsListener {
            override fun onItemClick(item: Advertisement) {
                item.link?.let { link ->
                    NavigationUtils.navigateToExternalWeb(this@MentalHealthMainActivity, link)
                }
            }
        })
        binding.rvAds.adapter = mobileAdsAdapter
        binding.rvAds.layoutManager = layoutManager

        // The pager snap helper stops the list on one ad per swipe. The listener reports the
        // snapped position once scrolling goes idle, and that position moves the indicator's
        // selected dot.
        val snapHelper = PagerSnapHelper()
        binding.rvAds.attachSnapHelperWithListener(
            snapHelper,
            SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
            object : OnSnapPositionChangeListener {
                override fun onSnapPositionChange(position: Int) {
                    binding.piAds.setSelected(position)
                }
            })
        snapHelper.attachToRecyclerView(binding.rvAds)
    }

    /**
     * Request code 0 ties this launch to onActivityResult, which opens the mood board when
     * NewMoodActivity finishes with RESULT_OK.
     */
    private fun openNewMood(type: String) {
        val intent = Intent(this@MentalHealthMainActivity, NewMoodActivity::class.java)
        intent.putExtra(MOOD_TYPE, type)
        startActivityForResult(intent, 0)
    }

    /**
     * Reads the mood cached in the last success event. If there is none, NewMoodActivity opens
     * with no EDIT_MODE and no MOOD_TYPE extras. This is a plain startActivity, so saving an edit
     * does not lead to the mood board; the onResume refresh updates the screen instead.
     */
    private fun openEditMood() {
        val intent = Intent(this@MentalHealthMainActivity, NewMoodActivity::class.java)
        val mood = viewModel.getTodayMoodSuccess.value?.peekContent()?.moods?.firstOrNull()
        if (mood != null) {
            intent.putExtra(EDIT_MODE, true)
            intent.putExtra(MOOD, mood as Serializable)
        }
        startActivity(intent)
    }

    /**
     * Each request code is checked separately. 0 with RESULT_OK opens the mood board, 100 or 120
     * reload assessments for any result code, and 200 with RESULT_OK opens the mood board.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            startActivity(Intent(this@MentalHealthMainActivity, MoodBoardActivity::class.java))
        }
        if (requestCode == 100) {
            viewModel.getAssessments()
        }
        if (requestCode == 120) {
            viewModel.getAssessments()
        }
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            startActivity(Intent(this@MentalHealthMainActivity, MoodBoardActivity::class.java))
        }
    }
}
