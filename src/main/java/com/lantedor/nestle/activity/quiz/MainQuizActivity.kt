/*
 * Shows the start screen of a challenge quiz. It requests the quiz details on creation, and the
 * callback parses the response into the shared mainQuizArray. Tapping continue copies the first
 * question into DetailsQuizActivity's static fields, opens that screen and finishes this one. The
 * tap does nothing until a successful response has filled the list.
 */
package com.lantedor.nestle.activity.quiz

import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.lantedor.R
import com.lantedor.databinding.ActivityMainQuizNestleBinding
import com.lantedor.nestle.BaseActivity
import com.lantedor.nestle.retrofit.RetrofitCallAPI
import com.lantedor.nestle.retrofit.RetrofitListAPI
import com.lantedor.newArch.data.remote.models.response.ChallengeQuizResponse
import com.lantedor.newArch.data.remote.models.response.GetChallengeQuizResponse
import com.lantedor.newArch.data.remote.models.response.QuizQuestion
import com.lantedor.oldArch.common.utils.ViewUtils
import com.google.gson.GsonBuilder
import okhttp3.ResponseBody
import retrofit2.Response

class MainQuizActivity : BaseActivity(), RetrofitCallAPI.CallBack {
    private lateinit var binding: ActivityMainQuizNestleBinding

    companion object {
        /**
         * Companion state lives for the whole process: onResponseAPI fills this list and the
         * continue button reads from it.
         */
        var mainQuizArray = arrayListOf<QuizQuestion>()
        var mainQuizIndex = 0
        const val EXTRA_MEDAL_URL = "EXTRA_MEDAL_URL"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // Inflate using ViewBinding
        binding = ActivityMainQuizNestleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Full SDK values are the API level times 100,000, so API 34 gives 3,400,000 and this
        // branch runs only on API 34 and newer.
        if (SdkVersion.getFullSdkVersion() >= 3400000) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_CLOSE, R.anim.fade_in, R.anim.fade_out
            )

        }

        // Keeps the toolbar content below the status bar: with a 24px top inset, the top padding
        // becomes 24px plus 16dp.
        ViewCompat.setOnApplyWindowInsetsListener(binding.flToolbar) { view, insets ->
            val paddingTop =
                insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars()).top + ViewUtils.convertDpToPx(
                    16
                )
            view.setPadding(
                view.paddingLeft, paddingTop, view.paddingRight, view.paddingBottom
            )
            insets
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.bottomButtonLayout) { view, insets ->
            val inset = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            (view.layoutParams as RelativeLayout.LayoutParams).bottomMargin =
                inset.bottom + ViewUtils.convertDpToPx(
                    20
                )
            // Setting the same params again asks for a new layout, so the changed bottom margin
            // takes effect.
            view.layoutParams = view.layoutParams
            insets
        }

        supportActionBar?.hide()

        binding.centerTitle.text = resources.getString(R.string.nestle_get_started)

        binding.leftIcon.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // The index is reset to 0 on every tap, so the flow always starts from the first question.
        binding.continueButton.setOnClickListener {
            mainQuizIndex = 0
            if (mainQuizArray.isNotEmpty()) {
                val item = mainQuizArray[mainQuizIndex]
                DetailsQuizActivity.getQuizID = item.id
                DetailsQuizActivity.getQuizTitle = item.content
                DetailsQuizActivity.getQuizQuestion = item.details
                DetailsQuizActivity.medalImageUrl = intent.getStringExtra(EXTRA_MEDAL_URL)
                DetailsQuizActivity.getQuizListAnswer = arrayListOf()
                // The type starts as "number" and changes to "normal" once any answer is longer
                // than two characters, so "12" keeps it and "Yes" changes it.
                DetailsQuizActivity.getQuizQuestionType = "number"
                DetailsQuizActivity.getQuizAnswerCorrect = arrayListOf()
                // A null answer list throws here. An empty list gives listSize -1, so the range
                // 0..-1 runs no iterations.
                val listSize = item.answers!!.size - 1
                for (c in 0..listSize) {
                    val temp = item.answers[c]
                    if (temp.content!!.length > 2) {
                        DetailsQuizActivity.getQuizQuestionType = "normal"
                    }
                    DetailsQuizActivity.getQuizListAnswer.add(temp.content)
                    if (temp.correct) {
                        DetailsQuizActivity.getQuizAnswerCorrect.add(temp.content)
                    }
                }
                DetailsQuizActivity.totalCorrect = 0
                // The shared index now points at the second question, index 1.
                mainQuizIndex++
                val i = Intent(this, DetailsQuizActivity::class.java)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(i)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
        }

        // This activity is both the context and the callback, so the result comes back through
        // onResponseAPI.
        RetrofitListAPI.getQuizDetails(this, this, challengeID, true)

    }

    override fun onResponseAPI(response: Response<ResponseBody>?, api: String, success: Boolean) {
        if (success) {
            val gson = GsonBuilder().create()
            val body = response!!.body()!!.string()
            // The list is cleared on every successful call before parsing, so a response with no
            // questions leaves it empty and continue stays inert.
            mainQuizIndex = 0
            mainQuizArray.clear()
            when (api) {
                "GetQuizDetails" -> {
                    val modelList = gson.fromJson(body, GetChallengeQuizResponse::class.java)
                    val firstAvailableQuiz =
                        modelList.available_quiz?.firstOrNull { !it.questions.isNullOrEmpty() }
                    val quizList = firstAvailableQuiz?.questions
                    if (!quizList.isNullOrEmpty()) {
                        mainQuizArray.addAll(quizList)
                    }
                }
            }
        } else {
            when (api) {
                "GetQuizDetails" -> {
                    // On failure, back navigation runs first and the error response is reported
                    // after.
                    onBackPressedDispatcher.onBackPressed()
                    RetrofitListAPI.onErrorResponseAPI(this@MainQuizActivity, this, response)
                }
            }
        }
    }


}
