/*
 * Runs one question of a multi-question quiz, with one activity instance per question and the
 * question's data held in companion fields that every instance reads and writes.
 * MainQuizActivity.mainQuizArray supplies the questions, and MainQuizActivity.mainQuizIndex points
 * one past the question on screen. Each tap rebuilds the answer views through refreshAnswer and
 * then checks the picks against getQuizAnswerCorrect. A right answer raises totalCorrect and
 * either shows a tip dialog, whose button loads the next question and restarts this activity, or,
 * on the last question, posts the result through RetrofitListAPI. onResponseAPI then shows the
 * closing dialog and the medal dialog.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm.quiz

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivityWammDetailQuizBinding
import com.lantedor.nestle.BaseActivity
import com.lantedor.nestle.model.questions
import com.lantedor.nestle.retrofit.RetrofitCallAPI
import com.lantedor.nestle.retrofit.RetrofitListAPI
import com.bumptech.glide.Glide
import com.google.gson.GsonBuilder
import android.app.Dialog
import android.view.ViewGroup
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Shows the question held in the companion fields and receives the answerQuiz result through the
 * RetrofitCallAPI.CallBack it implements.
 */
class DetailsQuizActivity : BaseActivity(), RetrofitCallAPI.CallBack {

    /**
     * Set in onCreate before any view is touched; every other method reaches its views through it.
     */
    private lateinit var binding: ActivityWammDetailQuizBinding
    /**
     * Last answer tapped, in either question type. It is compared by string equality with the
     * answer texts to mark the checked radio button or the orange number tile, and it is null
     * until the first tap on this instance.
     */
    private var answerSelected: String? = null
    /**
     * Multi-answer picks are joined into one string, each wrapped by multiPick. Membership is tested
     * with contains on the wrapped form, so only a whole picked answer counts as picked.
     */
    private var answerMultiSelected = ""

    private fun multiPick(answer: String) = "\u0001$answer\u0001"
    /**
     * Count of wrapped picks in answerMultiSelected, raised on a pick and lowered on an unpick. It
     * is compared with the size of the correct list to spot over-picking.
     */
    private var answerMultiSelectedTotal = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWammDetailQuizBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        // The question's image comes from the companion field that was set before this instance
        // was started.
        Glide.with(this).load(getQuizImage).into(binding.quizBackground)
    }

    /**
     * Steps back one question by lowering the tally and reloading the previous question's data.
     * With mainQuizIndex at 3, the question at array position 2 is shown; the index drops to 1,
     * that entry is loaded, and the index returns to 2 before the restart.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Removes one right answer from the tally. When the tally falls below zero, the else
        // branch just finishes the activity, with mainQuizIndex still lowered by two.
        totalCorrect -= 1
        MainQuizActivity.mainQuizIndex -= 2

        if (totalCorrect >= 0) {
            // Bounds guard for the array read below; when the index is out of range, nothing is
            // loaded and the activity stays open.
            if (MainQuizActivity.mainQuizArray.size > 0 && MainQuizActivity.mainQuizIndex < MainQuizActivity.mainQuizArray.size && MainQuizActivity.mainQuizIndex > -1) {
                val questions_dialog = MainQuizActivity.mainQuizArray[MainQuizActivity.mainQuizIndex] as questions
                getQuizID = questions_dialog.id
                getQuizTitle = questions_dialog.content
                getQuizQuestion = questions_dialog.details
                getQuizImage = questions_dialog.image
                getQuizImageTip = questions_dialog.tipImage
                getQuizListAnswer = arrayListOf()
                // The type defaults to "number" and turns "normal" once any answer text is longer
                // than two characters, so answers "12" and "7" keep the numeric tile layout while
                // "Paris" switches to radio buttons.
                getQuizQuestionType = "number"
                getQuizAnswerCorrect = arrayListOf()

                // answers and each answer's content must be non-null here, or the !! throws.
                for (k in 0 until questions_dialog.answers!!.size) {
                    val answer = questions_dialog.answers!![k]
                    if (answer.content!!.length > 2) {
                        getQuizQuestionType = "normal"
                    }
                    getQuizListAnswer.add(answer.content!!)
                    if (answer.correct != null && answer.correct!!) {
                        getQuizAnswerCorrect.add(answer.content!!)
                    }
                }

                // Keeps the rule that the index points one past the question now held in the
                // companion fields.
                MainQuizActivity.mainQuizIndex += 1

                // The new instance builds its screen from the companion fields just set, and
                // finish closes this one.
                val intent = Intent(this, DetailsQuizActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
        } else finish()
    }

    override fun onResume() {
        super.onResume()

        // The title is a string resource followed by mainQuizIndex, which is one past the shown
        // question's array position and so reads as the 1-based question number.
        binding.layoutViewToolbarWamm.toolbar.title = "${resources.getString(2132018946)} ${MainQuizActivity.mainQuizIndex}"
        // The toolbar arrow takes the same path as the system back button.
        binding.layoutViewToolbarWamm.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Question text may carry HTML markup; a null title leaves the view's text null.
        binding.quizQuestion.text = getQuizTitle?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }

        // Runs on every resume, so the answer views are rebuilt from the companion lists each time
        // the screen returns.
        refreshAnswer()
    }

    /**
     * Empties all three answer containers and adds one view per answer, so no stale view from an
     * earlier render remains. Each tap handler calls this so the checked or highlighted state
     * follows answerSelected and answerMultiSelected. An empty answer list leaves all containers
     * empty.
     */
    private fun refreshAnswer() {
        binding.quizAnswer.removeAllViews()
        binding.quizAnswerNumber1.removeAllViews()
        binding.quizAnswerNumber2.removeAllViews()

        for (l in 0 until getQuizListAnswer.size) {
            if (getQuizQuestionType == "number") {
                addAnswerNumber(getQuizListAnswer[l], getQuizAnswerCorrect, l)
            } else {
                addAnswer(getQuizListAnswer[l], getQuizAnswerCorrect)
            }
        }
    }

    /**
     * Adds one radio-button row for a "normal" question and wires its tap to the pick, validation
     * and advance logic. A correct list with more than one entry makes the question multi-select;
     * otherwise only one pick at a time shows as checked.
     */
    @SuppressLint("WrongConstant")
    private fun addAnswer(answer: String, correct: MutableList<String>) {
        val inflater: LayoutInflater = (this as Activity).layoutInflater
        @SuppressLint("InflateParams") val quiz = inflater.inflate(R.layout.view_quiz_vertical, binding.quizAnswer, false)

        val answerLabel = quiz.findViewById<RadioButton>(R.id.answerLabel)
        answerLabel.text = HtmlCompat.fromHtml(answer, HtmlCompat.FROM_HTML_MODE_LEGACY).trim()

        // Views are rebuilt on every refresh, so the checked state is set here from the stored
        // picks rather than kept by the widget.
        answerLabel.isChecked = false

        if (correct.size > 1) {
            if (answerMultiSelected.contains(multiPick(answer))) {
                answerLabel.isChecked = true
            }
        } else {
            if (answer == answerSelected) {
                answerLabel.isChecked = true
            }
        }

        answerLabel.setOnClickListener {
            // valid marks the picks as matching the correct answers, and invalid marks the error
            // label as shown. The question counts as answered right only when valid is set and
            // invalid is not.
            var valid = false
            var invalid = false

            // A second tap on a picked answer in multi-select removes it. replace drops its
            // wrapped entry from the joined string.
            if (correct.size > 1 && answerMultiSelected.contains(multiPick(answer))) {
                answerMultiSelected = answerMultiSelected.replace(multiPick(answer), "")
                answerMultiSelectedTotal -= 1
                // Redraws at once so the unpicked row shows as unchecked before the checks below
                // run.
                refreshAnswer()
                valid = true

                // Valid only if every correct answer is still among the picks; removing a right
                // pick always makes this false.
                for (i in correct.indices) {
                    if (!answerMultiSelected.contains(multiPick(correct[i]))) {
                        valid = false
                    }
                }

                binding.quizError.visibility = View.INVISIBLE

                // answerSelected still holds the last answer tapped, here the one just unpicked,
                // so the error shows when that answer is not in the correct list.
                var onlyCorrect = true
                if (answerSelected != null) {
                    for (i in correct.indices) {
                        if (answerSelected == correct[i]) {
                            onlyCorrect = false
                        }
                    }
                }
                // moreCorrect flags more picks than there are correct answers, for example three
                // picks against two correct ones.
                var moreCorrect = false
                if (answerMultiSelectedTotal > correct.size) {
                    moreCorrect = true
                }
                // Three picks that still miss a correct answer also show the error.
                var errorQuiz = false
                if (answerMultiSelectedTotal == 3 && !valid) {
                    errorQuiz = true
                }
                invalid = onlyCorrect || moreCorrect || errorQuiz
                if (invalid) {
                    binding.quizError.visibility = View.VISIBLE
                }
            } else {
                if (correct.size > 1) {
                    // Appends the wrapped answer; the order of the join has no effect because
                    // membership is tested with contains.
                    answerMultiSelected += multiPick(answer)
                    answerMultiSelectedTotal += 1
                }
                // Single-select keeps only this value, so tapping another answer replaces the pick
                // and the next refresh unchecks the old row.
                answerSelected = answer
                refreshAnswer()

                // Worked case with correct answers A and B. Tapping A gives one pick, valid false
                // and no error. Tapping B next gives two picks, valid true and invalid false, so
                // the answer counts. Tapping C first sets onlyCorrect, because C is not in the
                // list, and the error shows.
                if (correct.size > 1) {
                    valid = true
                    for (i in correct.indices) {
                        if (!answerMultiSelected.contains(multiPick(correct[i]))) {
                            valid = false
                        }
                    }

                    binding.quizError.visibility = View.INVISIBLE

                    var onlyCorrect = true
                    if (answerSelected != null) {
                        for (i in correct.indices) {
                            if (answerSelected == correct[i]) {
                                onlyCorrect = false
                            }
                        }
                    }
                    var moreCorrect = false
                    if (answerMultiSelectedTotal > correct.size) {
                        moreCorrect = true
                    }
                    var errorQuiz = false
                    if (answerMultiSelectedTotal == 3 && !valid) {
                        errorQuiz = true
                    }
                    invalid = onlyCorrect || moreCorrect || errorQuiz
                    if (invalid) {
                        binding.quizError.visibility = View.VISIBLE
                    }
                } else {
                    // Single-select is valid when the tapped answer equals an entry of the correct
                    // list.
                    for (i in correct.indices) {
                        if (answerSelected == correct[i]) {
                            valid = true
                        }
                    }

                    binding.quizError.visibility = View.INVISIBLE

                    // The error shows whenever the tapped answer differs from any entry of the
                    // correct list; with one correct answer this is just a wrong pick.
                    if (answerSelected != null) {
                        for (i in correct.indices) {
                            if (answerSelected != correct[i]) {
                                binding.quizError.visibility = View.VISIBLE
                                invalid = true
                            }
                        }
                    }
                }
            }

            // A right answer raises the shared tally. When the tally equals the question count,
            // the result is posted; otherwise the tip dialog opens.
            if (valid && !invalid) {
                totalCorrect += 1

                // Posts with this activity as the callback, so the reply arrives in onResponseAPI
                // under the "AnswerQuiz" key.
                if (totalCorrect == MainQuizActivity.mainQuizArray.size) {
                    RetrofitListAPI.answerQuiz(this, this, BaseActivity.challengeID, getQuizID!!, true)
                } else {
                    //* Dialog Successful
                    val v = LayoutInflater.from(this).inflate(R.layout.dialog_wamm_answer_correct, null)
                    // The dialog theme is given as a raw resource id, and every dialog in this
                    // class uses the same id.
                    val dialog = Dialog(this, 2132083030)

                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(v)
                    // Not cancelable, so the done button is the only way on from the dialog.
                    dialog.setCancelable(false)

                    dialog.window?.setGravity(Gravity.BOTTOM)
                    dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    dialog.show()

                    val desc = dialog.findViewById<TextView>(R.id.dialogDesc)
                    val doneBtn = dialog.findViewById<Button>(R.id.doneButton)
                    val tipImage = v.findViewById<ImageView>(R.id.ivTipImage)
                    // Literal backslash-n sequences in the details text become HTML line breaks
                    // before rendering.
                    desc.text = Html.fromHtml(getQuizQuestion?.replace("\\n", "<br>"))
                    Glide.with(v).load(getQuizImageTip).into(tipImage)
                    doneBtn.setOnClickListener {
                        dialog.dismiss()

                        // Loads the question at mainQuizIndex into the companion fields; that is
                        // the question after the one just answered.
                        if (MainQuizActivity.mainQuizArray.size > 0 && MainQuizActivity.mainQuizIndex < MainQuizActivity.mainQuizArray.size) {
                            val questions_dialog = MainQuizActivity.mainQuizArray[MainQuizActivity.mainQuizIndex] as questions
                            getQuizID = questions_dialog.id
                            getQuizTitle = questions_dialog.content
                            getQuizQuestion = questions_dialog.details
                            getQuizImage = questions_dialog.image
                            getQuizImageTip = questions_dialog.tipImage
                            getQuizListAnswer = arrayListOf()
                            getQuizQuestionType = "number"
                            getQuizAnswerCorrect = arrayListOf()

                            for (k in 0 until questions_dialog.answers!!.size) {
                                val answer = questions_dialog.answers!![k]
                                // On this path the answers "true" and "false" do not switch the
                                // type, so a true/false question keeps the numeric tile layout.
                                if (answer.content!!.length > 2 && !answer.content.equals("true", ignoreCase = true) && !answer.content.equals("false", ignoreCase = true)) {
                                    getQuizQuestionType = "normal"
                                }
                                getQuizListAnswer.add(answer.content!!)
                                if (answer.correct != null && answer.correct!!) {
                                    getQuizAnswerCorrect.add(answer.content!!)
                                }
                            }

                            MainQuizActivity.mainQuizIndex += 1

                            val intent = Intent(this@DetailsQuizActivity, DetailsQuizActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(intent)
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                            finish()
                        }
                    }
                }
            }
        }

        binding.quizAnswer.addView(quiz)
    }

    /**
     * Adds one tile for a "number" question, placed in the first row for answers 0 and 1 and in
     * the second row from index 2 on. A tap that matches a correct answer counts at once; the
     * handler has no separate error state.
     */
    @SuppressLint("WrongConstant")
    private fun addAnswerNumber(answer: String, correct: MutableList<String>, i: Int) {
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflation uses the row that will hold the tile so its layout params match that
        // container; for index 2 and above, the first inflate is replaced.
        var quiz = inflater.inflate(R.layout.view_quiz_number, binding.quizAnswerNumber1, false)
        if (i >= 2) {
            quiz = inflater.inflate(R.layout.view_quiz_number, binding.quizAnswerNumber2, false)
        }

        val answerLabel = quiz.findViewById<TextView>(R.id.answerLabel)
        answerLabel.text = HtmlCompat.fromHtml(answer, HtmlCompat.FROM_HTML_MODE_LEGACY).trim()

        answerLabel.setBackgroundColor(Color.WHITE)
        answerLabel.setTextColor(ContextCompat.getColor(this, R.color.text_color_main))

        // The selected tile is orange with white text; every other tile is reset to white with the
        // main text color.
        if (answer == answerSelected) {
            answerLabel.setBackgroundColor(ContextCompat.getColor(this, R.color.orangeColor))
            answerLabel.setTextColor(Color.WHITE)
        }

        answerLabel.setOnClickListener {
            answerSelected = answer
            refreshAnswer()
            // Each correct entry equal to the pick raises totalCorrect once. A wrong pick changes
            // only the highlight and the error label set during the refresh.
            for (i in correct.indices) {
                if (answerSelected == correct[i]) {
                    totalCorrect += 1

                    if (totalCorrect == MainQuizActivity.mainQuizArray.size) {
                        RetrofitListAPI.answerQuiz(this, this, BaseActivity.challengeID, getQuizID!!, true)
                    } else {
                        //* Dialog Successful
                        val v = LayoutInflater.from(this).inflate(R.layout.dialog_wamm_answer_correct, null)
                        val dialog = Dialog(this, 2132083030)

                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setContentView(v)
                        dialog.setCancelable(false)

                        dialog.window?.setGravity(Gravity.BOTTOM)
                        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        dialog.show()

                        val doneBtn = dialog.findViewById<Button>(R.id.doneButton)
                        val tipImage = v.findViewById<ImageView>(R.id.ivTipImage)
                        val desc = dialog.findViewById<TextView>(R.id.dialogDesc)
                        // Unlike the radio-button path, this path renders the details text without
                        // turning backslash-n into line breaks.
                        desc.text = Html.fromHtml(getQuizQuestion)
                        Glide.with(v).load(getQuizImageTip).into(tipImage)
                        doneBtn.setOnClickListener {
                            dialog.dismiss()

                            if (MainQuizActivity.mainQuizArray.size > 0 && MainQuizActivity.mainQuizIndex < MainQuizActivity.mainQuizArray.size) {
                                val questions_dialog = MainQuizActivity.mainQuizArray[MainQuizActivity.mainQuizIndex] as questions
                                getQuizID = questions_dialog.id
                                getQuizTitle = questions_dialog.content
                                getQuizQuestion = questions_dialog.details
                                getQuizImage = questions_dialog.image
                                getQuizImageTip = questions_dialog.tipImage
                                getQuizListAnswer = arrayListOf()
                                getQuizQuestionType = "number"
                                getQuizAnswerCorrect = arrayListOf()

                                for (k in 0 until questions_dialog.answers!!.size) {
                                    val answer = questions_dialog.answers!![k]
                                    // Here any answer longer than two characters, "true" and
                                    // "false" included, switches the next question to the
                                    // radio-button layout.
                                    if (answer.content!!.length > 2) {
                                        getQuizQuestionType = "normal"
                                    }
                                    getQuizListAnswer.add(answer.content!!)
                                    if (answer.correct != null && answer.correct!!) {
                                        getQuizAnswerCorrect.add(answer.content!!)
                                    }
                                }

                                MainQuizActivity.mainQuizIndex += 1

                                val intent = Intent(this@DetailsQuizActivity, DetailsQuizActivity::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                startActivity(intent)
                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                                finish()
                            }
                        }
                    }
                }
            }
        }

        // Must match the container used for inflation above.
        if (i >= 2) {
            binding.quizAnswerNumber2.addView(quiz)
        } else {
            binding.quizAnswerNumber1.addView(quiz)
        }

        // Runs for each tile added. After a full refresh, the label shows when the selected answer
        // differs from an entry of the correct list, and it stays hidden before any pick.
        binding.quizError.visibility = View.INVISIBLE
        if (answerSelected != null) {
            for (i in correct.indices) {
                if (answerSelected != correct[i]) {
                    binding.quizError.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Handles the answerQuiz reply. On success it shows the closing dialog with the tip text and
     * image, whose button opens the medal dialog. A failure for "AnswerQuiz" is passed to
     * RetrofitListAPI.onErrorResponseAPI, and no further dialog opens.
     */
    override fun onResponseAPI(response: Response<ResponseBody>?, api: String, success: Boolean) {
        if (success) {
            GsonBuilder().create()
            response!!.body()!!.string()

            // Only "AnswerQuiz" is handled; other api keys do nothing after the body is read.
            when (api) {
                "AnswerQuiz" -> {
                    val v = LayoutInflater.from(this).inflate(R.layout.dialog_wamm_answer_done, null)
                    val dialog = Dialog(this, 2132083030)

                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(v)
                    dialog.setCancelable(false)

                    dialog.window?.setGravity(Gravity.BOTTOM)
                    dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    dialog.show()

                    val doneBtn = dialog.findViewById<Button>(R.id.doneButton)
                    val desc = dialog.findViewById<TextView>(R.id.dialogDesc)
                    val tipImage = dialog.findViewById<ImageView>(R.id.ivTipImage)
                    Glide.with(this).load(getQuizImageTip).into(tipImage)
                    // Same line-break handling as the radio-button tip dialog, with surrounding
                    // whitespace trimmed.
                    desc.text = Html.fromHtml(getQuizQuestion?.replace("\\n", "<br>")).trim()
                    doneBtn.setOnClickListener {
                        dialog.dismiss()

                        showAchievementDialog()
                    }
                }
            }
        } else {
            if (api == "AnswerQuiz") {
                RetrofitListAPI.onErrorResponseAPI(this, this, response)
            }
        }
    }

    /**
     * Shows the medal image from medalImageUrl. Its button sets MainQuizActivity.quizFinished and
     * closes this activity without dismissing the dialog first.
     */
    private fun showAchievementDialog() {
        val v = LayoutInflater.from(this).inflate(R.layout.dialog_wamm_medal, null)
        val dialog = Dialog(this, 2132083030)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(v)
        dialog.setCancelable(false)

        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()

        val doneBtn = dialog.findViewById<Button>(R.id.doneButton)
        val medalImage = dialog.findViewById<ImageView>(R.id.ivTipImage)
        Glide.with(this).load(medalImageUrl).into(medalImage)
        val desc = dialog.findViewById<TextView>(R.id.dialogDesc)
        doneBtn.setOnClickListener {
            MainQuizActivity.quizFinished = true
            finish()
        }
    }

    /**
     * Quiz state shared by all instances of this activity. It outlives each instance, which is how
     * one question's screen hands the next question to the restarted activity.
     */
    companion object {
        /**
         * Right answers so far. It is raised by correct taps, lowered on back, and compared with
         * the size of mainQuizArray to detect the last question.
         */
        var totalCorrect = 0
        /**
         * Sent with the result once the last question is answered; the !! there requires it to be
         * set.
         */
        var getQuizID: Int? = null
        var getQuizTitle: String? = null
        var getQuizQuestion: String? = null
        var getQuizImage: String? = null
        /**
         * Answer texts in display order; refreshAnswer draws one view per entry.
         */
        var getQuizListAnswer: MutableList<String> = arrayListOf()
        /**
         * Texts of the answers whose correct flag is true; more than one entry makes a "normal"
         * question multi-select.
         */
        var getQuizAnswerCorrect: MutableList<String> = arrayListOf()
        /**
         * "number" selects the tile layout, and any other value selects the radio-button layout.
         */
        var getQuizQuestionType: String? = null
        var getQuizImageTip: String? = null
        /**
         * Read only by showAchievementDialog in this class.
         */
        var medalImageUrl: String? = null
    }
}
