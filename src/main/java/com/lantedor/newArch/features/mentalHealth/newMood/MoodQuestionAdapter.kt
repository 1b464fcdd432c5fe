/*
 * Shows a paged list of mood questions, each drawn with one of three layouts chosen by its
 * question type: a 0-based rating seek bar, a free-text field with tappable suggestions, or a body
 * outline whose parts are picked in a dialog. Answers are not written into the items. Each holder
 * reports them through setAnswerCallback, or removeAnswerCallback when the answer is cleared, and
 * on every bind it restores its widgets from the item's stored answer. Previous and Next buttons
 * only ask the host to scroll through scrollCallback. Next shows only while the question is
 * optional or answered, and never on the last question.
 */
package com.lantedor.newArch.features.mentalHealth.newMood

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.databinding.ItemMoodQuestionMapBinding
import com.lantedor.databinding.ItemMoodQuestionRateBinding
import com.lantedor.databinding.ItemMoodQuestionTextBinding
import com.lantedor.databinding.ItemMoodQuestionTitleBinding
import com.lantedor.newArch.data.remote.mentalHealth.data.MentalHealthMoodQaData
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthMoodQuestionType
import com.lantedor.newArch.features.teleconsult.chat.symptoms.SymptomsPartsDialog
import com.lantedor.newArch.features.teleconsult.ondemand.ui.OnDemandSymptomsAdapter
import com.lantedor.newArch.models.Arms
import com.lantedor.newArch.models.Body
import com.lantedor.newArch.models.BodyParts
import com.lantedor.newArch.models.Feet
import com.lantedor.newArch.models.Groin
import com.lantedor.newArch.models.Head
import com.lantedor.newArch.models.Organ
import com.lantedor.newArch.models.SymptomPart
import com.lantedor.newArch.utils.getString
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elreria.pulse.layouts.PulsingView
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowOrientationRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import java.util.concurrent.TimeUnit

/**
 * The host owns the answers and the scrolling. The adapter only calls the three callbacks with an
 * item id, falling back to 0 when the id is null, or with a target position that may be one before
 * the first or one past the last item.
 */
class MoodQuestionAdapter(
    private val fm: FragmentManager,
    private val moodProgressDrawableUrl: String?,
    private val userSex: String?,
    private val scrollCallback: (position: Int) -> Unit,
    private val setAnswerCallback: (id: Int, value: String) -> Unit,
    private val removeAnswerCallback: (id: Int) -> Unit
) :
    ListAdapter<MentalHealthMoodQaData, MoodQuestionAdapter.QuestionViewHolder>(DiffUtil()) {

    companion object {
        private const val TAG = "MoodQuestionAdapter"
    }

    /**
     * The layout resource id doubles as the view type, so onCreateViewHolder can match on it
     * directly. A null question type falls back to the text layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).type) {
            MentalHealthMoodQuestionType.TEXT -> R.layout.item_mood_question_text
            MentalHealthMoodQuestionType.RATE -> R.layout.item_mood_question_rate
            MentalHealthMoodQuestionType.MAP -> R.layout.item_mood_question_map
            null -> R.layout.item_mood_question_text
        }
    }

    /**
     * Each view type gets its own binding and holder. An unexpected type falls back to a text
     * holder, matching the fallback in getItemViewType.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): QuestionViewHolder {
        return when (viewType) {
            R.layout.item_mood_question_text -> TextQuestionViewHolder(
                ItemMoodQuestionTextBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            R.layout.item_mood_question_rate -> RateQuestionViewHolder(
                ItemMoodQuestionRateBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            R.layout.item_mood_question_map -> MapQuestionViewHolder(
                ItemMoodQuestionMapBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> TextQuestionViewHolder(
                ItemMoodQuestionTextBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * The adapter position is passed along because holders use it for the Previous and Next
     * targets and to detect the last question.
     */
    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        holder.onBind(getItem(position), position)
    }

    /**
     * The title binding is bound onto the root of every question layout. The sequence label gets a
     * 1-based index and the total item count, so position 0 in a list of 5 passes 1 and 5.
     */
    private fun bindTitle(rootView: View, item: MentalHealthMoodQaData, position: Int) {
        ItemMoodQuestionTitleBinding.bind(rootView).apply {
            tvQuestionTitle.text = item.question
            tvQuestionSequence.text = rootView.context.getString(
                R.string.mental_health_assessment_question_sequence,
                position + 1,
                itemCount
            )
        }
    }

    /**
     * Lets the user rate from the seek bar. A floating balloon shows the label for the current
     * step while the value is non-zero.
     */
    inner class RateQuestionViewHolder(val binding: ItemMoodQuestionRateBinding) :
        QuestionViewHolder(binding.root) {

        /**
         * Assigning a new balloon, or null, first dismisses the one already shown, so at most one
         * rating balloon is visible per holder.
         */
        var balloon: Balloon? = null
            set(value) {
                field?.dismiss()
                field = value
            }

        /**
         * Builds the balloon and also shows it below the seek bar before returning it. Callers
         * only need to store the result in balloon so that it is dismissed later.
         */
        private fun createRatingBalloon(progress: Int = binding.seekLevel.progress): Balloon {
            return Balloon.Builder(itemView.context).apply {
                // Tying the balloon to the view tree's lifecycle owner lets the Balloon library
                // dismiss it along with that lifecycle.
                setLifecycleOwner(itemView.findViewTreeLifecycleOwner())
                setText(mapProgressToLabel(progress))
                setTextColor(Color.parseColor("#FEFEFE"))
                setTextSize(14f)
                ResourcesCompat.getFont(
                    itemView.context,
                    R.font.poppins_semi_bold
                )?.let { setTextTypeface(it.style) }
                setWidth(BalloonSizeSpec.WRAP)
                setHeight(BalloonSizeSpec.WRAP)
                setCornerRadius(ViewUtils.convertDpToPx(8).toFloat())
                setPaddingHorizontal(12)
                setPaddingVertical(8)
                setBackgroundColor(Color.parseColor("#B2212121"))
                setIsVisibleArrow(true)
                setArrowOrientation(ArrowOrientation.TOP)
                setArrowOrientationRules(ArrowOrientationRules.ALIGN_FIXED)
                setArrowColor(Color.parseColor("#B2212121"))
                setBalloonAnimation(BalloonAnimation.NONE)
            }.build().also {
                it.showAlignBottom(binding.seekLevel, getBalloonOffset(progress))
            }
        }

        /**
         * Converts a rating step into the horizontal offset passed to showAlignBottom. It starts
         * at minus half the screen width, adds one 56 dp margin, then adds one fifth of the width
         * left after both margins for each step.
         */
        private fun getBalloonOffset(progress: Int): Int {
            val screenWidth = Resources.getSystem().displayMetrics.widthPixels
            val paddingSize = ViewUtils.convertDpToPx(56)
            val middleScreen = screenWidth / 2

            // For example, with a 1080 px wide screen and 56 dp equal to 168 px: the half width is
            // 540 and each step is (1080 - 336) / 5 = 148 px, using integer division. Progress 3
            // gives -540 + 168 + 444 = 72, and progress 0 gives -372.
            return middleScreen * -1 + paddingSize + (
                    (screenWidth - paddingSize - paddingSize) / 5 * progress
                    )
        }

        /**
         * Only steps 1 to 5 have a label. Step 0, and any other value, maps to an empty string,
         * which onProgressChanged uses to mean "no balloon".
         */
        private fun mapProgressToLabel(progress: Int): String {
            return when (progress) {
                1 -> getString(R.string.mental_health_mood_rate_1)
                2 -> getString(R.string.mental_health_mood_rate_2)
                3 -> getString(R.string.mental_health_mood_rate_3)
                4 -> getString(R.string.mental_health_mood_rate_4)
                5 -> getString(R.string.mental_health_mood_rate_5)
                else -> ""
            }
        }

        /**
         * The order matters here. The stored answer is applied only after the new listener is
         * attached, so restoring a saved rating that differs from the current progress runs
         * through onProgressChanged. That reports the value to setAnswerCallback again and shows
         * its balloon.
         */
        override fun onBind(item: MentalHealthMoodQaData, position: Int) {
            bindTitle(binding.root, item, position)

            // Previous is hidden on the first question. Next starts visible only for optional
            // questions that are not last, and onProgressChanged updates it once a value is
            // chosen.
            binding.btnPrev.visibility = if (position == 0) View.GONE else View.VISIBLE
            binding.btnPrev.setOnClickListener { scrollCallback(position - 1) }
            val isLastItem = position == itemCount - 1
            binding.btnNext.visibility =
                if (item.isOptional == true && !isLastItem) View.VISIBLE else View.GONE
            binding.btnNext.setOnClickListener { scrollCallback(position + 1) }

            // The thumb image is loaded from a URL into a custom target and placed on the seek bar
            // when ready. Nothing is done when the load is cleared, so the current thumb stays in
            // place.
            Glide.with(binding.seekLevel)
                .load(moodProgressDrawableUrl)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        binding.seekLevel.thumb = resource
                    }

                    override fun onLoadCleared(placeholder: Drawable?) = Unit
                })
            // An unanswered question starts from 0; the previous bind's listener is removed first,
            // so resetting a recycled holder clears no stored answer.
            if (item.answer == null) {
                binding.seekLevel.setOnSeekBarChangeListener(null)
                binding.seekLevel.progress = 0
                binding.tvLevel.text = "0"
            }
            // Every progress change, whether from the user or from code, updates the balloon, the
            // numeric label, Next's visibility and the reported answer together.
            binding.seekLevel.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Moving back to 0 dismisses the balloon. Any labelled step replaces the old
                    // balloon with a new one placed at that step's offset.
                    if (mapProgressToLabel(progress).isEmpty()) {
                        balloon = null
                    } else {
                        balloon = createRatingBalloon(progress).also {
                            it.updateAlignBottom(binding.seekLevel, getBalloonOffset(progress))
                        }
                    }

                    binding.tvLevel.text = progress.toString()
                    // A non-zero rating counts as an answer, so Next appears even for a required
                    // question, except on the last item.
                    binding.btnNext.visibility =
                        if ((item.isOptional == true || progress != 0) && !isLastItem) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                    // Progress 0 means "unanswered". It removes the answer instead of reporting
                    // "0", so a required rating question is never satisfied by 0.
                    if (progress == 0) {
                        removeAnswerCallback(item.id ?: 0)
                    } else {
                        setAnswerCallback(item.id ?: 0, progress.toString())
                    }
                }

                // A balloon is shown as soon as the user touches the seek bar, but only if a
                // rating is already selected. It uses the current progress as the default
                // argument.
                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    if (binding.seekLevel.progress != 0) {
                        balloon = createRatingBalloon()
                    }
                }

                // Releasing the seek bar dismisses the balloon through the balloon setter.
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    balloon = null
                }
            })

            // An answer that does not parse as an integer leaves the seek bar unchanged.
            item.answer?.let {
                it.toIntOrNull()?.let {
                    binding.seekLevel.progress = it
                }
            }
        }
    }

    /**
     * Handles free-text questions. The item's option values become suggestion chips that insert
     * text into the reason field and disappear once the text contains them.
     */
    inner class TextQuestionViewHolder(val binding: ItemMoodQuestionTextBinding) :
        QuestionViewHolder(binding.root) {

        /**
         * Holds the watcher added by the last bind so the next bind can remove it from the
         * recycled EditText. Otherwise an old watcher would keep reporting answers for a different
         * item.
         */
        private var textWatcher: TextWatcher? = null

        /**
         * A new suggestions adapter and layout manager are created on each bind. The text watcher
         * closes over this bind's item, position, suggestions and adapter.
         */
        override fun onBind(item: MentalHealthMoodQaData, position: Int) {
            bindTitle(binding.root, item, position)

            // Options without a value are skipped. A null options list gives no suggestions.
            val suggestions = item.options?.mapNotNull { it.value } ?: emptyList()

            // Tapping a suggestion fills an empty field with it. Otherwise the suggestion is
            // inserted right after the word at the cursor, or after the word at the end of the
            // text when there is no selection, and the cursor is placed after the inserted
            // suggestion.
            val symptomsAdapter = OnDemandSymptomsAdapter { suggestion ->
                binding.etReason.apply {
                    val currentText = text
                    if (currentText.isNullOrBlank()) {
                        setText(suggestion)
                    } else {
                        // A selection of 0 to 0 is treated as no cursor, and the whole text is
                        // used. Otherwise only the text before the cursor is considered.
                        val trimmed = if (selectionStart == 0 && selectionEnd == 0) {
                            currentText
                        } else {
                            currentText.subSequence(0, selectionStart).toString()
                        }.trim()
                        // For example, with suggestions "tired" and "sad", the text "tired" and
                        // the cursor at 5: trimmed and partial are both "tired", so index is 0 + 5
                        // = 5. Because trimmed ends with a suggestion, tapping "sad" gives "tired,
                        // sad". With the text "feel" it gives "feel sad".
                        val partial = trimmed.split("\\s+".toRegex())
                            .let { it[it.size - 1] }
                        // The insert point is found from the first occurrence of the last word in
                        // the whole text. If that word is blank, the text's length is used, which
                        // appends at the end.
                        val index = if (!partial.isNullOrBlank()) {
                            currentText.indexOf(partial) + partial.length
                        } else {
                            currentText.length
                        }

                        // A comma separates the new suggestion when the text already ends with one
                        if (suggestions.any {
                                trimmed.indexOf(it).let { index ->
                                    index >= 0 && index == trimmed.length - it.length
                                }
                            }
                        ) {
                            setText(currentText.insert(index, ", $suggestion"))
                        } else {
                            setText(currentText.insert(index, " $suggestion"))
                        }
                    }
                    // The cursor moves to just after the first occurrence of the suggestion in the
                    // new text, or to 0 if it cannot be found.
                    setSelection(this.text?.indexOf(suggestion)?.plus(suggestion.length) ?: 0)
                }
            }
            binding.rvSuggestions.adapter = symptomsAdapter
            // In a horizontal staggered grid, the span count is the number of rows. The initial 4
            // is replaced at once by a row count derived from the number of suggestions.
            binding.rvSuggestions.layoutManager =
                StaggeredGridLayoutManager(4, RecyclerView.HORIZONTAL).apply {
                    gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
                    spanCount = suggestions.size.getSpans()
                }
            symptomsAdapter.submitList(suggestions)

            // Previous and Next follow the same rules as the rating holder. The watcher below
            // updates Next's visibility once text is entered.
            binding.btnPrev.visibility = if (position == 0) View.GONE else View.VISIBLE
            binding.btnPrev.setOnClickListener { scrollCallback(position - 1) }
            binding.btnNext.visibility =
                if (item.isOptional == true && position != itemCount - 1) View.VISIBLE else View.GONE
            binding.btnNext.setOnClickListener { scrollCallback(position + 1) }
            // The watcher from the previous bind is removed before a new one is added.
            textWatcher?.let { binding.etReason.removeTextChangedListener(it) }
            binding.etReason.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                // Non-blank text makes Next visible for any question that is not last. Blank text
                // keeps it only for optional questions.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    binding.btnNext.visibility = if (
                        ((!s.isNullOrBlank()) || item.isOptional == true) &&
                        position != itemCount - 1
                    ) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    // Emptying the field removes the answer. Any other text, including whitespace
                    // only, is reported verbatim as the answer.
                    if (s.isNullOrEmpty()) {
                        removeAnswerCallback(item.id ?: 0)
                    } else {
                        setAnswerCallback(item.id ?: 0, s.toString())

                        (binding.rvSuggestions.layoutManager as StaggeredGridLayoutManager).apply {
                            spanCount = suggestions.filterNot { suggestion ->
                                s.contains(suggestion)
                            }.size.getSpans()
                        }.let {
                            symptomsAdapter.submitList(suggestions.filterNot { suggestion ->
                                s.contains(suggestion)
                            })
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) = Unit
            }.also { textWatcher = it })
            // Setting the stored answer last runs it through the watcher just attached. That
            // reports or removes the answer and filters the suggestion chips to match the restored
            // text.
            binding.etReason.setText(item.answer)
        }

        /**
         * Maps a suggestion count to a row count: 10 or more gives 4, 7 to 9 gives 3, 4 to 6 gives
         * 2, and anything lower, including 0, gives 1.
         */
        private fun Int.getSpans(): Int {
            return if (this >= 10) {
                4
            } else if (this >= 7) {
                3
            } else if (this >= 4) {
                2
            } else {
                1
            }
        }
    }

    /**
     * Lets the user mark symptoms on a body outline. Tapping a region opens a selection dialog,
     * and the chosen parts are drawn as pulsing pointers with a label.
     */
    inner class MapQuestionViewHolder(val binding: ItemMoodQuestionMapBinding) :
        QuestionViewHolder(binding.root) {

        /**
         * Part state lives on the holder. It is cleared on every bind and by Reset, then
         * overwritten by parsed answer parts.
         */
        var head: Head = Head()
        var body: Body = Body()
        var arms: Arms = Arms()
        var groin: Groin = Groin()
        var feet: Feet = Feet()

        /**
         * The button listeners are attached before the part state is rebuilt from item.answer.
         * They read the holder's part properties at click time, so they always pass the current
         * part objects, including those replaced by Reset or by this bind.
         */
        override fun onBind(item: MentalHealthMoodQaData, position: Int) {
            bindTitle(binding.root, item, position)

            binding.btnPrev.visibility = if (position == 0) View.GONE else View.VISIBLE
            binding.btnPrev.setOnClickListener { scrollCallback(position - 1) }
            binding.btnNext.visibility =
                if (item.isOptional == true && position != itemCount - 1) View.VISIBLE else View.GONE
            binding.btnNext.setOnClickListener { scrollCallback(position + 1) }
            // Reset removes the stored answer and replaces all five parts with empty ones before
            // redrawing. Next's visibility is not changed here.
            binding.btnReset.setOnClickListener {
                removeAnswerCallback(item.id ?: 0)
                head = Head()
                body = Body()
                arms = Arms()
                groin = Groin()
                feet = Feet()
                redrawSkeleton()
            }

            // Any value other than "female", including null, shows the male outline.
            if (userSex == "female") {
                binding.ivBodySkeleton.setImageResource(R.drawable.bg_body_skeleton_female)
            } else {
                binding.ivBodySkeleton.setImageResource(R.drawable.bg_body_skeleton_male)
            }
            binding.btnHead.setOnClickListener { launchSymptomSelection(item, position, head) }
            binding.btnBody.setOnClickListener { launchSymptomSelection(item, position, body) }
            binding.btnGroin.setOnClickListener { launchSymptomSelection(item, position, groin) }
            binding.btnFeet.setOnClickListener { launchSymptomSelection(item, position, feet) }

            // Parts are cleared first so that regions missing from the parsed answer do not keep
            // selections from the item this holder showed before. An empty or null answer is
            // parsed as an empty string.
            head = Head()
            body = Body()
            arms = Arms()
            groin = Groin()
            feet = Feet()
            BodyParts.createFromPrintedString(item.answer ?: "").forEach { organ ->
                when (organ) {
                    is Head -> head = organ
                    is Body -> body = organ
                    is Arms -> arms = organ
                    is Groin -> groin = organ
                    is Feet -> feet = organ
                }
            }

            redrawSkeleton()
        }

        /**
         * The dialog receives the part object itself. When its callback runs, this holder reads
         * the selections back from its own head, body and feet properties, then re-serialises all
         * five parts into the answer.
         */
        private fun launchSymptomSelection(item: MentalHealthMoodQaData, position: Int, organ: Organ) {
            SymptomsPartsDialog.newInstance(organ) {
                // Only head, body and feet have a pointer to redraw. Arms and groin selections
                // still reach the answer string through createFromOrgans below.
                if (organ is Head) {
                    renderPart(
                        binding.txtHeadPain,
                        binding.pointerHead,
                        head.selectedParts,
                        binding.pointerHeaderPulse
                    )
                } else if (organ is Body) {
                    renderPart(
                        binding.txtBodyPain,
                        binding.pointerBody,
                        body.selectedParts,
                        binding.pointerBodyPulse
                    )
                } else if (organ is Arms) {
                    // Do nothing
                } else if (organ is Groin) {
                    // Do nothing
                } else if (organ is Feet) {
                    renderPart(
                        binding.txtFeetPain,
                        binding.pointerFeet,
                        feet.selectedParts,
                        binding.pointerFeetPulse
                    )
                }

                // An empty serialised string means nothing is selected, so the answer is removed
                // rather than stored as an empty value.
                val stringAnswer =
                    BodyParts.createFromOrgans(head, body, arms, groin, feet).toString()
                if (stringAnswer.isEmpty()) {
                    removeAnswerCallback(item.id ?: 0)
                } else {
                    setAnswerCallback(item.id ?: 0, stringAnswer)
                }

                // Any non-blank selection counts as an answer and shows Next, except on the last
                // question.
                binding.btnNext.visibility =
                    if ((item.isOptional == true || !stringAnswer.isBlank()) && position != itemCount - 1) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }.show(fm)
        }

        /**
         * Redraws all three visible pointers from the holder's current part state. It is used
         * after bind and after Reset.
         */
        private fun redrawSkeleton() {
            renderPart(
                binding.txtHeadPain,
                binding.pointerHead,
                head.selectedParts,
                binding.pointerHeaderPulse
            )
            renderPart(
                binding.txtBodyPain,
                binding.pointerBody,
                body.selectedParts,
                binding.pointerBodyPulse
            )
            renderPart(
                binding.txtFeetPain,
                binding.pointerFeet,
                feet.selectedParts,
                binding.pointerFeetPulse
            )
        }

        /**
         * A region with selections gets a visible label, an active pointer background and a
         * running pulse. A region without selections is hidden, set to the inactive background and
         * has its pulse stopped.
         */
        private fun renderPart(
            txtPain: TextView,
            pointer: View,
            selectedParts: List<SymptomPart>,
            pulseView: PulsingView
        ) {
            if (selectedParts.isNotEmpty()) {
                txtPain.visibility = View.VISIBLE
                pointer.setBackgroundResource(R.drawable.bg_btn_symptom_pointer_active)
                // Several selected parts share one generic label. A single part shows its own
                // name, which is used as a string resource id.
                txtPain.text = if (selectedParts.size > 1) {
                    itemView.context.getString(R.string.multiparts)
                } else {
                    itemView.context.getString(selectedParts.first().name)
                }
                setupPulseViews(pulseView, pointer)
            } else {
                txtPain.visibility = View.GONE
                pointer.setBackgroundResource(R.drawable.bg_btn_symptom_pointer_inactive)
                pulseView.pulseController.stopPulsing()
            }
        }

        /**
         * Configures the pulse and attaches it to the pointer each time a region with selections
         * is rendered. New rings appear every 1000 ms and each lasts 900 ms, so at most one ring
         * is visible at a time.
         */
        private fun setupPulseViews(pulseView: PulsingView, pointerView: View) {
            pulseView.pulseController.apply {
                setCirclePathOverride(true)
                setPulsingColor(Color.parseColor("#80FF725E"))
                setPulsingStrokeWidth(30)
                // A duration of one day, 86,400,000 ms, keeps the pulse running until stopPulsing
                // is called in renderPart.
                setDurationMs(TimeUnit.DAYS.toMillis(1))
                setPulseLifeSpanMs(900)
                setRespawnRateMs(1000)
                setPulseMaxScale(1.1f)
                setAlphaInterpolator(AccelerateInterpolator())
                setScaleInterpolator(LinearInterpolator())
                setFinishedListener { }
                // The pulse is attached through the activity returned by
                // BookDocApp.getCurrentActivity rather than through the holder's own context.
                attachTo(BookDocApp.getCurrentActivity(), pointerView)
            }
        }
    }

    /**
     * Sealed so that only the three holders in this adapter can be created. Each must restore its
     * views and listeners from the item on every bind, because holders are recycled between
     * questions.
     */
    sealed class QuestionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun onBind(item: MentalHealthMoodQaData, position: Int)
    }
}
