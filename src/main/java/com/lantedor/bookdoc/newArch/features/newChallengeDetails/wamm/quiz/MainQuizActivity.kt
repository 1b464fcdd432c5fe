/*
 * Loads one challenge's quiz over Retrofit and runs it by handing the first question to
 * DetailsQuizActivity. onCreate registers a result launcher and requests "GetQuizDetails".
 * onResponseAPI resets the shared question list, fills it from the parsed ChallengePOJO and calls
 * navigateToFirstQuiz. That method copies the first question into DetailsQuizActivity's static
 * fields before launching it. The companion fields live for the whole process, not for one
 * instance of this screen.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm.quiz

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivityMainQuizBinding
import com.lantedor.nestle.BaseActivity
import com.lantedor.nestle.model.ChallengePOJO
import com.lantedor.nestle.model.questions
import com.lantedor.nestle.retrofit.RetrofitCallAPI
import com.lantedor.nestle.retrofit.RetrofitListAPI
import com.google.gson.GsonBuilder
import okhttp3.ResponseBody
import retrofit2.Response

class MainQuizActivity : BaseActivity(), RetrofitCallAPI.CallBack {

    private lateinit var binding: ActivityMainQuizBinding
    private lateinit var quizLauncher: ActivityResultLauncher<Intent>

    companion object {
        const val EXTRA_MEDAL_URL = "EXTRA_MEDAL_URL"
        // mainQuizIndex points at the next question to show, so it is 1 after the first launch;
        // quizFinished is only read here, in the result callback.
        var mainQuizIndex = 0
        var quizFinished = false
        var mainQuizArray = arrayListOf<questions>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainQuizBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This must be registered in onCreate, before the activity starts. Whatever result comes
        // back, this screen then finishes, passing RESULT_OK on only when quizFinished is true.
        quizLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (quizFinished) {
                setResult(Activity.RESULT_OK)
            }
            finish()
        }

        supportActionBar?.hide()

        binding.layoutViewToolbarWamm.toolbar.title = resources.getString(2132018939)
        binding.layoutViewToolbarWamm.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // The reply arrives in onResponseAPI, tagged with the api name "GetQuizDetails".
        RetrofitListAPI.getQuizDetails(this, this, challengeID, true)
    }

    private fun navigateToFirstQuiz() {
        mainQuizIndex = 0
        // Because the index was just set to 0, this only checks that the list is not empty; with
        // no questions nothing is launched and this screen stays open.
        if (mainQuizArray.size > 0 && mainQuizIndex < mainQuizArray.size) {
            val question = mainQuizArray[mainQuizIndex]
            DetailsQuizActivity.getQuizID = question.id
            DetailsQuizActivity.getQuizTitle = question.content
            DetailsQuizActivity.getQuizQuestion = question.details
            DetailsQuizActivity.getQuizImage = question.image
            DetailsQuizActivity.getQuizImageTip = question.tipImage
            DetailsQuizActivity.medalImageUrl = intent.getStringExtra(EXTRA_MEDAL_URL)
            DetailsQuizActivity.getQuizListAnswer = arrayListOf()
            // The type defaults to "number" and becomes "normal" in the loop; for example, answers
            // "12" and "7" stay "number", but "Paris" (5 characters) switches it.
            DetailsQuizActivity.getQuizQuestionType = "number"
            DetailsQuizActivity.getQuizAnswerCorrect = arrayListOf()

            for (i in 0 until question.answers!!.size) {
                val answer = question.answers!![i]
                // Any answer longer than two characters makes this a text question
                if (answer.content!!.length > 2) {
                    DetailsQuizActivity.getQuizQuestionType = "normal"
                }
                DetailsQuizActivity.getQuizListAnswer.add(answer.content!!)
                // correct is a nullable Boolean; null and false both leave the answer out, and
                // correct answers are stored by their text.
                if (answer.correct != null && answer.correct == true) {
                    DetailsQuizActivity.getQuizAnswerCorrect.add(answer.content!!)
                }
            }

            // The correct-answer count starts at zero for each new quiz run.
            DetailsQuizActivity.totalCorrect = 0
            mainQuizIndex++
            val intent = Intent(this, DetailsQuizActivity::class.java)
            // If a DetailsQuizActivity is already in the task, this clears the activities above
            // it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            quizLauncher.launch(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun onResponseAPI(response: Response<ResponseBody>?, api: String, success: Boolean) {
        if (success) {
            val gson = GsonBuilder().create()
            // The body can be read only once, so it is read into a string before parsing.
            val str = response!!.body()!!.string()
            // The index and list are reset before parsing, so questions from an earlier load are
            // not kept.
            mainQuizIndex = 0
            if (mainQuizArray.isNotEmpty()) {
                mainQuizArray.clear()
            }
            when (api) {
                "GetQuizDetails" -> {
                    val quizModel = gson.fromJson(str, ChallengePOJO::class.java)
                    // This is true only when both the model and its question list are non-null and
                    // the list is non-empty.
                    if (quizModel?.questions?.isEmpty() == false) {
                        for (i in 0 until quizModel?.questions!!.size) {
                            mainQuizArray.add(quizModel.questions!![i])
                        }
                    }
                    navigateToFirstQuiz()
                }
            }
        } else if (api == "GetQuizDetails") {
            onBackPressed()
            RetrofitListAPI.onErrorResponseAPI(this, this, response)
        }
    }
}
