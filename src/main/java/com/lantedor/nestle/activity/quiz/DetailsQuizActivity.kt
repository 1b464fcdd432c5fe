/*
 * Shows one question of a quiz held in MainQuizActivity's shared list, lets the user pick answers,
 * and moves through the list by starting a fresh instance of this activity for each question. The
 * current question lives in the companion object fields. Each load reads mainQuizArray at
 * mainQuizIndex and then increments that index, so mainQuizIndex is also the 1-based number of the
 * question on screen. onResume and refreshAnswer build the answer views from that state, and each
 * click handler checks the pick against getQuizAnswerCorrect. A correct answer raises totalCorrect
 * and either opens an explanation dialog whose button loads the next question, or, once
 * totalCorrect equals the question count, sends the result through RetrofitListAPI.answerQuiz;
 * onResponseAPI then shows a completion dialog followed by a medal dialog.
 */
package com.lantedor.nestle.activity.quiz

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.lantedor.R
import com.lantedor.databinding.ActivityDetailsQuizBinding
import com.lantedor.nestle.BaseActivity
import com.lantedor.nestle.activity.challenge.MainChallengeActivity
import com.lantedor.nestle.activity.quiz.MainQuizActivity.Companion.mainQuizArray
import com.lantedor.nestle.activity.quiz.MainQuizActivity.Companion.mainQuizIndex
import com.lantedor.nestle.retrofit.RetrofitCallAPI
import com.lantedor.nestle.retrofit.RetrofitListAPI
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.google.gson.GsonBuilder

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Implements RetrofitCallAPI.CallBack so the answerQuiz reply comes back to onResponseAPI on this
 * instance; selection state is per instance, so each restarted instance begins with nothing
 * picked.
 */
class DetailsQuizActivity : BaseActivity(), RetrofitCallAPI.CallBack {

    /**
     * Last answer tapped, in either layout; null until the first tap. refreshAnswer highlights the
     * row equal to it, and for multi-select questions it still decides whether the error text
     * shows.
     */
    private var answerSelected: String? = null
    /**
     * Starts empty on each new instance; only addAnswer reads or writes it, and only for questions
     * with more than one correct answer.
     */
    private var answerMultiSelected = ""
    /**
     * Count of entries currently wrapped in answerMultiSelected, raised on each pick and lowered
     * on each deselect, e.g. 2 after picking A and C.
     */
    private var answerMultiSelectedTotal = 0

    /**
     * With answers "1" and "10", a search for the wrapped "1" does not match inside the wrapped
     * "10".
     */
    private fun multiPick(answer: String) = "\u0001$answer\u0001"

    private lateinit var binding: ActivityDetailsQuizBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        // enableEdgeToEdge runs before super.onCreate so the window draws behind the system bars
        // from the start; the two inset listeners below keep content clear of them.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityDetailsQuizBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The toolbar takes the status bar height as top padding; getInsetsIgnoringVisibility
        // keeps that padding steady when bars are hidden, and returning insets unconsumed lets the
        // scroll view's listener receive them too.
        ViewCompat.setOnApplyWindowInsetsListener(binding.flToolbar) { v, insets ->
            val systemBarsInsets =
                insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, systemBarsInsets.top, v.paddingRight, v.paddingBottom)
            insets
        }
        // The scroll view's bottom padding is the navigation bar height plus a fixed 60 dp,
        // converted to pixels, so the last answers can scroll above the bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollView) { v, insets ->
            val systemBarsInsets =
                insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                systemBarsInsets.bottom + ViewUtils.convertDpToPx(60)
            )
            insets
        }

        supportActionBar?.hide()

        val mainActivity = this

        // The left icon goes through the dispatcher, so it runs the same back callback as the
        // system back gesture.
        binding.leftIcon.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Back undoes one step: totalCorrect drops by one and mainQuizIndex by two, turning the
        // 1-based number of the current question into the array position of the previous one.
        onBackPressedDispatcher.addCallback(mainActivity) {
            totalCorrect--
            mainQuizIndex -= 2
            // On question 1, totalCorrect 0 becomes -1, so the user returns to MainQuizActivity
            // and this instance finishes; both counters keep their lowered values here.
            if (totalCorrect < 0) {
                val intent = Intent(mainActivity, MainQuizActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                mainActivity.startActivity(intent)
                mainActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                mainActivity.finish()
            } else {
                // Example: on question 3, mainQuizIndex 3 becomes 1, mainQuizArray[1] is question
                // 2, and the increment below sets the index back to 2. If the array is empty or
                // the index is past its end, nothing is reloaded.
                if (mainQuizArray.isNotEmpty() && mainQuizIndex < mainQuizArray.size) {
                    val singleData = mainQuizArray[mainQuizIndex]
                    getQuizID = singleData.id
                    getQuizTitle = singleData.content
                    getQuizQuestion = singleData.details
                    getQuizListAnswer = mutableListOf()
                    // Type starts as "number" and becomes "normal" once any answer text is longer
                    // than 2 characters: answers "12" and "34" stay number, while "Milk" makes the
                    // whole question normal. Unlike the loader in addAnswer's dialog, this one
                    // treats true and false as normal text too.
                    getQuizQuestionType = "number"
                    getQuizAnswerCorrect = mutableListOf()
                    // The !! calls throw if the question has no answer list or an answer lacks
                    // content or its correct flag.
                    val size = singleData.answers!!.size
                    for (i in 0 until size) {
                        val data = singleData.answers.get(i)
                        val content = data.content!!
                        if (content.length > 2) {
                            getQuizQuestionType = "normal"
                        }
                        getQuizListAnswer.add(content)
                        if (data.correct!!) {
                            getQuizAnswerCorrect.add(content)
                        }
                    }
                    // Incrementing after the read keeps mainQuizIndex equal to the 1-based number
                    // of the question just loaded; the new instance reads the companion fields in
                    // onCreate and onResume.
                    mainQuizIndex++
                    val intent = Intent(mainActivity, DetailsQuizActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    mainActivity.startActivity(intent)
                    mainActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                    mainActivity.finish()
                }
            }
        }

        // mainQuizIndex is the 1-based question number here; numbers outside 1 to 5 keep the
        // layout's own background.
        when (mainQuizIndex) {
            1 -> {
                binding.quizBackground.setImageResource(R.drawable.bg_quiz_question_1)
            }

            2 -> {
                binding.quizBackground.setImageResource(R.drawable.bg_quiz_question_2)
            }

            3 -> {
                binding.quizBackground.setImageResource(R.drawable.bg_quiz_question_3)
            }

            4 -> {
                binding.quizBackground.setImageResource(R.drawable.bg_quiz_question_4)
            }

            5 -> {
                binding.quizBackground.setImageResource(R.drawable.bg_quiz_question_5)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The header is the quiz label followed by the question number, e.g. the label plus " 3"
        // on the third question.
        binding.centerTitle.setText(resources.getString(R.string.nestle_quiz) + " " + mainQuizIndex)
        binding.quizTitle.setText(getQuizTitle)
        // Question details stay off this screen; they appear in the dialog shown after a correct
        // answer.
        binding.quizQuestion.setText("")
        refreshAnswer()
    }

    /**
     * Rebuilds every answer view from the companion answer list and the current selection, so a
     * change in selection is drawn by calling this again; each click handler does so right after
     * updating state.
     */
    private fun refreshAnswer() {
        binding.quizAnswer.removeAllViews()

        // All three containers are emptied first so a rebuild never adds a second copy of any
        // answer.
        binding.quizAnswerNumber1.removeAllViews()
        binding.quizAnswerNumber2.removeAllViews()


        val size = getQuizListAnswer.size
        for (i in 0 until size) {
            val listData = getQuizListAnswer

            // Number questions use the two-row grid in addAnswerNumber, which needs the position;
            // normal ones use the vertical list.
            if (getQuizQuestionType == "number") {
                addAnswerNumber(listData.get(i), getQuizAnswerCorrect, i)
            } else {
                addAnswer(listData.get(i), getQuizAnswerCorrect)
            }
        }
    }

    /**
     * Adds one row to the vertical list, highlighted if currently picked, and wires a click that
     * updates the pick and judges the question. condition1 means every correct answer is picked
     * and condition2 means the error text shows; the question counts as solved only when the first
     * holds and the second does not.
     */
    private fun addAnswer(answer: String, correct: MutableList<String>) {
        val layoutInflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val inflater = layoutInflater.inflate(
            R.layout.view_quiz_vertical_nestle, binding.quizAnswer,
            false
        )
        val label = inflater.findViewById<TextView>(R.id.answerLabel)
        label.setText(answer)
        label.setBackgroundColor(resources.getColor(R.color.whiteColor))
        label.setTextColor(resources.getColor(R.color.blackColor2))

        // More than one correct answer makes the question multi-select. Selections are kept
        // concatenated in one string, each wrapped by multiPick, and membership is a test for
        // the wrapped answer, so only a whole picked answer counts as picked.
        if (correct.size > 1) {
            if (answerMultiSelected.contains(multiPick(answer))) {
                label.setBackgroundColor(resources.getColor(R.color.orangeColor))
                label.setTextColor(resources.getColor(R.color.whiteColor))
            }
        } else {
            // Single-select: only the row equal to answerSelected is highlighted.
            if (answerSelected != null) {
                if (answer == answerSelected) {
                    label.setBackgroundColor(resources.getColor(R.color.orangeColor))
                    label.setTextColor(resources.getColor(R.color.whiteColor))
                }
            }
        }

        val mainQuiz = this
        label.setOnClickListener(OnClickListener {
            var condition1 = false
            var condition2 = false

            // Deselecting a multi-choice answer skips the selection step but still runs the final check
            run selection@{
                if (correct.size > 1) {
                    if (answerMultiSelected.contains(multiPick(answer))) {
                        // Deselecting removes the wrapped answer from the concatenated string and
                        // lowers the count.
                        answerMultiSelected = answerMultiSelected.replace(multiPick(answer), "")
                        answerMultiSelectedTotal--
                        refreshAnswer()

                        // After a deselect the same judgement runs on what remains; condition1
                        // needs every correct answer still wrapped in the string.
                        condition1 = true
                        for (i in correct) {
                            if (!answerMultiSelected.contains(multiPick(i))) {
                                condition1 = false
                            }
                        }

                        // A deselect leaves answerSelected as the last answer picked, not the one
                        // just removed, and condition2 is judged on that.
                        condition2 = true
                        binding.quizError.visibility = View.INVISIBLE
                        if (answerSelected != null) {
                            for (i in correct) {
                                if (answerSelected == i) {
                                    condition2 = false
                                }
                            }

                        }
                        // These two overrides flag more picks than correct answers, or three picks
                        // that still miss a correct one.
                        if (answerMultiSelectedTotal > correct.size) {
                            condition2 = true
                        }
                        if (answerMultiSelectedTotal == 3 && !condition1) {
                            condition2 = true
                        }
                        if (condition2) {
                            binding.quizError.visibility = View.VISIBLE
                        }
                        return@selection
                    }
                }

                // A new pick is appended and counted only for multi-select; for single-select,
                // answerSelected alone holds it.
                if (correct.size > 1) {
                    answerMultiSelected += multiPick(answer)
                    answerMultiSelectedTotal++
                }
                // Setting answerSelected before refreshAnswer makes the tapped row render
                // highlighted in the rebuild.
                answerSelected = answer
                refreshAnswer()

                // Example with correct answers A and C: picking A gives condition1 false since C
                // is not yet wrapped, and no error since A is correct; picking C then makes
                // condition1 true with condition2 false, so the question is solved. Picking B at
                // any point sets answerSelected to B, which matches no correct answer, so the
                // error shows and nothing is counted.
                if (correct.size > 1) {

                    condition1 = true
                    for (i in correct) {
                        if (!answerMultiSelected.contains(multiPick(i))) {
                            condition1 = false
                        }
                    }

                    // condition2 starts true and is cleared only when the latest pick is one of
                    // the correct answers.
                    condition2 = true
                    binding.quizError.visibility = View.INVISIBLE
                    if (answerSelected != null) {
                        for (i in correct) {
                            if (answerSelected == i) {
                                condition2 = false
                            }
                        }

                    }
                    if (answerMultiSelectedTotal > correct.size) {
                        condition2 = true
                    }
                    if (answerMultiSelectedTotal == 3 && !condition1) {
                        condition2 = true
                    }
                    if (condition2) {
                        binding.quizError.visibility = View.VISIBLE
                    }
                } else {
                    // Single correct answer: solved when the pick equals it. With an empty correct
                    // list neither flag is set, so no tap counts.
                    condition1 = false
                    for (i in correct) {
                        if (answerSelected == i) condition1 = true
                    }

                    // The error shows when the pick differs from any entry of correct; with one
                    // correct answer that means a wrong pick.
                    condition2 = false
                    binding.quizError.visibility = View.INVISIBLE
                    if (answerSelected != null) {
                        for (i in correct) {
                            if (answerSelected != i) {
                                binding.quizError.visibility = View.VISIBLE
                                condition2 = true
                            }
                        }

                    }

                }
            }

            // Solved: the running score rises by one. When it reaches the number of questions the
            // result goes to the server and the reply arrives in onResponseAPI; otherwise the
            // explanation dialog opens.
            if (condition1 && !condition2) {
                totalCorrect++

                if (totalCorrect == mainQuizArray.size) {
                    // getQuizID!! throws if the current question has no id; this instance receives
                    // the reply as the callback.
                    RetrofitListAPI.answerQuiz(mainQuiz, this, challengeID, getQuizID!!, true)
                } else {
                    val viewLayout = LayoutInflater.from(mainQuiz).inflate(
                        R.layout.dialog_answer_correct,
                        null
                    )
                    // The dialog is full width at the bottom and not cancelable, so its button is
                    // the only way on from a solved question.
                    val dialog = Dialog(mainQuiz, R.style.Challenge_DialogTheme)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(viewLayout)
                    dialog.setCancelable(false)
                    dialog.window?.setGravity(Gravity.BOTTOM)
                    dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    dialog.show()

                    val desc = dialog.findViewById<TextView>(R.id.dialogDesc)
                    val ok = dialog.findViewById<Button>(R.id.doneButton)

                    // Literal backslash-n sequences in the details become <br> so Html.fromHtml
                    // renders them as line breaks.
                    desc.setText(Html.fromHtml(getQuizQuestion?.replace("\\n", "<br>")))

                    ok.setOnClickListener {
                        dialog.dismiss()


                        // The index is one ahead of the current question's array position, so this
                        // reads the next question. If it has reached the array size, the dialog
                        // closes and this screen stays.
                        if (mainQuizArray.size > 0) {
                            if (mainQuizIndex < mainQuizArray.size) {
                                val singleData = mainQuizArray[mainQuizIndex]
                                getQuizID = singleData.id
                                getQuizTitle = singleData.content
                                getQuizQuestion = singleData.details
                                getQuizListAnswer = mutableListOf()
                                getQuizQuestionType = "number"
                                getQuizAnswerCorrect = mutableListOf()
                                val size = singleData.answers!!.size
                                for (i in 0 until size) {
                                    val data = singleData.answers.get(i)
                                    val content = data.content!!
                                    // Here answer texts equal to true or false, ignoring case,
                                    // keep the type number even though they are longer than 2
                                    // characters, so a true/false question uses the grid.
                                    if (content.length > 2 && !data.content.equals(
                                            "true",
                                            true
                                        ) && !data.content.equals("false", true)
                                    ) {
                                        getQuizQuestionType = "normal"
                                    }
                                    getQuizListAnswer.add(content)
                                    if (data.correct!!) {
                                        getQuizAnswerCorrect.add(content)
                                    }
                                }
                                // Starting a new instance and finishing this one resets all
                                // per-instance selection state for the next question.
                                mainQuizIndex++
                                val intent = Intent(mainQuiz, DetailsQuizActivity::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                mainQuiz.startActivity(intent)
                                mainQuiz.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                                mainQuiz.finish()
                            }
                        }
                    }
                }
            }
        })
        binding.quizAnswer.addView(inflater)
    }

    /**
     * Adds one cell to the number grid: positions 0 and 1 go to the first row and 2 and up to the
     * second, so four answers fill two rows of two. Number questions are single-select whatever
     * the size of correct.
     */
    private fun addAnswerNumber(answer: String, correct: MutableList<String>, i: Int) {

        val layoutInflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater

        var inflater = layoutInflater.inflate(
            R.layout.view_quiz_number_nestle, binding.quizAnswerNumber1,
            false
        )
        // Inflating again with the second row as parent replaces the first view; since attach is
        // false, the parent only supplies layout params.
        if (i >= 2) {
            inflater = layoutInflater.inflate(
                R.layout.view_quiz_number_nestle, binding.quizAnswerNumber2,
                false
            )
        }
        val label = inflater.findViewById<TextView>(R.id.answerLabel)
        label.setText(answer)
        label.setBackgroundColor(resources.getColor(R.color.whiteColor))
        label.setTextColor(resources.getColor(R.color.blackColor2))

        if (answerSelected != null) {
            if (answer == answerSelected) {
                label.setBackgroundColor(resources.getColor(R.color.orangeColor))
                label.setTextColor(resources.getColor(R.color.whiteColor))
            }
        }

        val mainQuiz = this
        label.setOnClickListener(OnClickListener {
            // A tap records the pick and rebuilds; the loop below counts it if it matches, and a
            // wrong pick just leaves the error from the rebuild showing.
            answerSelected = answer
            refreshAnswer()

            // Matching is by exact text, so the pick counts only if some correct answer has the
            // same string.
            for (i in correct) {
                if (answerSelected == i) {
                    totalCorrect++

                    if (totalCorrect == mainQuizArray.size) {
                        RetrofitListAPI.answerQuiz(mainQuiz, this, challengeID, getQuizID!!, true)
                    } else {
                        val viewLayout = LayoutInflater.from(mainQuiz).inflate(
                            R.layout.dialog_answer_correct,
                            null
                        )
                        val dialog = Dialog(mainQuiz, R.style.Challenge_DialogTheme)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setContentView(viewLayout)
                        dialog.setCancelable(false)
                        dialog.window?.setGravity(Gravity.BOTTOM)
                        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        dialog.show()

                        val desc = dialog.findViewById<TextView>(R.id.dialogDesc)
                        val ok = dialog.findViewById<Button>(R.id.doneButton)

                        // This dialog passes the details to Html.fromHtml unchanged, without the
                        // backslash-n replacement the other dialogs apply.
                        desc.setText(Html.fromHtml(getQuizQuestion))

                        ok.setOnClickListener {
                            dialog.dismiss()

                            if (mainQuizArray.size > 0) {
                                if (mainQuizIndex < mainQuizArray.size) {
                                    val singleData = mainQuizArray[mainQuizIndex]
                                    getQuizID = singleData.id
                                    getQuizTitle = singleData.content
                                    getQuizQuestion = singleData.details
                                    getQuizListAnswer = mutableListOf()
                                    getQuizQuestionType = "number"
                                    getQuizAnswerCorrect = mutableListOf()
                                    val size = singleData.answers!!.size
                                    for (i in 0 until size) {
                                        val data = singleData.answers.get(i)
                                        val content = data.content!!
                                        // Same type rule as the back handler: any answer longer
                                        // than 2 characters makes the next question normal.
                                        if (content.length > 2) {
                                            getQuizQuestionType = "normal"
                                        }
                                        getQuizListAnswer.add(content)
                                        if (data.correct!!) {
                                            getQuizAnswerCorrect.add(content)
                                        }
                                    }
                                    mainQuizIndex++
                                    val intent = Intent(mainQuiz, DetailsQuizActivity::class.java)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    mainQuiz.startActivity(intent)
                                    mainQuiz.overridePendingTransition(
                                        R.anim.fade_in,
                                        R.anim.fade_out
                                    )
                                    mainQuiz.finish()
                                }
                            }
                        }
                    }
                }
            }
        })

        // The view goes into the row whose parent was used when inflating it.
        if (i >= 2) {
            binding.quizAnswerNumber2.addView(inflater)
        } else {
            binding.quizAnswerNumber1.addView(inflater)
        }

        // Runs for each added cell, so after refreshAnswer the error shows if a pick exists and
        // differs from any correct answer, and hides otherwise.
        binding.quizError.visibility = View.INVISIBLE
        if (answerSelected != null) {
            for (i in correct) {
                if (answerSelected != i) {
                    binding.quizError.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Handles the answerQuiz reply. On success the body is read as a string, which consumes it,
     * and a completion dialog shows the last question's details; its button leads to the medal
     * dialog. On failure, the shared error handler takes the response.
     */
    override fun onResponseAPI(response: Response<ResponseBody>?, api: String, success: Boolean) {
        if (success) {
            // Both !! throw if a successful call arrives without a response or a body.
            val body = response!!.body()!!

            val gson = GsonBuilder().create()
            val strResponse = body.string()
            if (api == "AnswerQuiz") {
                val viewLayout = LayoutInflater.from(this).inflate(R.layout.dialog_answer_done, null)
                val dialog = Dialog(this, R.style.Challenge_DialogTheme)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(viewLayout)
                dialog.setCancelable(false)
                dialog.window?.setGravity(Gravity.BOTTOM)
                dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                dialog.show()

                val ok = dialog.findViewById<Button>(R.id.doneButton)
                val desc = dialog.findViewById<TextView>(R.id.dialogDesc)

                desc.text = Html.fromHtml(getQuizQuestion?.replace("\\n", "<br>"))

                ok.setOnClickListener {
                    dialog.dismiss()
                    showAchievementDialog()
                }
            }
        } else {
            if (api == "AnswerQuiz") {
                RetrofitListAPI.onErrorResponseAPI(this, this, response)
            }
        }
    }

    /**
     * Reached only from the completion dialog's button; not cancelable, so this screen finishes
     * only through its button.
     */
    private fun showAchievementDialog() {
        val viewLayout = LayoutInflater.from(this).inflate(
            R.layout.dialog_answer_medal,
            null
        )
        val dialog = Dialog(this, R.style.Challenge_DialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(viewLayout)
        dialog.setCancelable(false)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()

        val ok = dialog.findViewById<Button>(R.id.doneButton)
        val ivMedal = dialog.findViewById<ImageView>(R.id.ivMedal)

        // Glide ties the load to this activity's lifecycle, so it stops when the activity is
        // destroyed.
        Glide.with(this)
            .load(medalImageUrl)
            .into(ivMedal)

        ok.setOnClickListener {
            dialog.dismiss()
            // Tell the challenge screen to open the achievements view
            MainChallengeActivity.goViewAchieavement = true
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()
        }
    }

    /**
     * Question state shared across instances: whatever starts the next or previous question writes
     * it first, and the new instance reads it. Being static, it outlives any single instance.
     */
    companion object {
        /**
         * Id of the current question, sent with the final answer.
         */
        var getQuizID: Int? = null

        var getQuizTitle: String? = null

        var getQuizQuestion: String? = null

        /**
         * Answer texts in the order given by the question; their positions pick the grid row in
         * number mode.
         */
        var getQuizListAnswer = mutableListOf<String>()

        /**
         * Either "number" for the two-row grid or "normal" for the vertical list; refreshAnswer
         * treats any value other than "number" as normal.
         */
        var getQuizQuestionType: String? = null

        /**
         * Texts of answers flagged correct; more than one makes a normal question multi-select.
         */
        var getQuizAnswerCorrect = mutableListOf<String>()

        /**
         * Questions solved so far; compared with mainQuizArray.size to detect the end and lowered
         * by one on each back press.
         */
        var totalCorrect: Int = 0

        /**
         * Image address that Glide loads into the medal dialog.
         */
        var medalImageUrl: String? = null
    }

}
