/*
 * Backs the mental health screens: the mood board, creating and editing moods, stats, assessments,
 * articles, ads and reminders. Each repository call returns a LiveData of Resource. That LiveData
 * is piped into a private MediatorLiveData, and the public success, loading and failure streams
 * are derived from it with the getSuccessEvent, getLoadingEvent and getFailureEvent helpers.
 * moodBoardYear and the single selected entry in listOfMonths define the month that getMoods,
 * getStats, createDefaultMonthMoods and getFutureDays work on. newMoodLiveData holds a draft mood.
 * setMood and setNewMoodParams fill it, and submitNewMood or submitEditMode send it.
 */
package com.lantedor.bookdoc.newArch.features.mentalHealth

import android.content.Context
import android.text.format.DateFormat

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.data.local.models.MentalHealthInfo
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.request.MentalHealthMood
import com.lantedor.bookdoc.newArch.data.remote.models.response.AdvertisementsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.Assessment
import com.lantedor.bookdoc.newArch.data.remote.models.response.AssessmentPojo
import com.lantedor.bookdoc.newArch.data.remote.models.response.AssessmentsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.MentalHealthArticlesResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.MentalHealthMoodsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.MentalHealthReminderResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.MentalHealthStatsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.toAssessmentPojo
import com.lantedor.bookdoc.newArch.data.repository.mentalHealth.MentalHealthContainerRepositoryImpl
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.mentalHealth.moodBoard.CalendarEventDecorator
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import com.prolificinteractive.materialcalendarview.CalendarDay

import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

/**
 * Property initializers and the init block run in textual order. listOfMonths and moodBoardYear
 * are declared above init, so they are already set when init calls getMoods and getStats.
 */
class MentalHealthViewModel @Inject constructor(
    private val repository: MentalHealthContainerRepositoryImpl
) :
    BaseViewModel(), LifecycleObserver {

    companion object {
        private const val TAG = "MentalHealthViewModel"
    }


    /**
     * Holds the last mood string passed to setMood.
     */
    val moodLiveData = MutableLiveData<String>()

    /**
     * Holds the draft mood. onNewMoodCreated and onEditModeActivated replace it whole. setMood and
     * setNewMoodParams change its fields in place without setting value again, so observers of
     * this LiveData are not notified of those changes.
     */
    var newMoodLiveData = MutableLiveData<MentalHealthMood>(MentalHealthMood())
    /**
     * Starts at the current year. It must stay non-null, because getMoods, getStats and
     * createDefaultMonthMoods read it with !!.
     */
    val moodBoardYear = MutableLiveData(Calendar.getInstance().get(Calendar.YEAR))

    /**
     * The raw moods from the last onMonthMoodsChanged call, not padded per day. getMoodDecorator
     * filters this list.
     */
    var monthMoods: List<MentalHealthMood> = ArrayList()
    /**
     * One entry per day of the selected month up to today, newest first, built by
     * onMonthMoodsChanged.
     */
    val allMonthMoodsLiveData = MutableLiveData<List<MentalHealthMood>>()
    val editMoodActivatedLiveData = MutableLiveData<Boolean>()

    /**
     * Day items built by populateDays; at most one of them is marked selected.
     */
    val moodBoardDaysLiveData = MutableLiveData<List<DayItem>>()

    /**
     * SharingStarted.Eagerly starts collecting the repository flow in viewModelScope right away.
     * Readers see an empty MentalHealthInfo() until the first emission arrives.
     */
    val mentalHealthInfo =
        repository.mentalHealthInfo.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            MentalHealthInfo()
        )

    /**
     * Each request below pairs a private mediator, fed by a repository LiveData, with three public
     * event streams for the UI.
     */
    private val submitMoodMediatorLiveData = MediatorLiveData<Resource<MentalHealthMood>>()
    val getSubmitMoodSuccess = submitMoodMediatorLiveData.getSuccessEvent()
    val getSubmitMoodLoading = submitMoodMediatorLiveData.getLoadingEvent()
    val getSubmitMoodFailure = submitMoodMediatorLiveData.getFailureEvent()

    private val editMoodMediatorLiveData = MediatorLiveData<Resource<MentalHealthMood>>()
    val getEditMoodSuccess = editMoodMediatorLiveData.getSuccessEvent()
    val getEditMoodLoading = editMoodMediatorLiveData.getLoadingEvent()
    val getEditMoodFailure = editMoodMediatorLiveData.getFailureEvent()

    private val getTodayMoodsMediatorLiveData = MediatorLiveData<Resource<MentalHealthMoodsResponse>>()
    val getTodayMoodSuccess = getTodayMoodsMediatorLiveData.getSuccessEvent()
    val getTodayMoodLoading = getTodayMoodsMediatorLiveData.getLoadingEvent()
    val getTodayMoodFailure = getTodayMoodsMediatorLiveData.getFailureEvent()

    private val getMoodsMediatorLiveData = MediatorLiveData<Resource<MentalHealthMoodsResponse>>()
    /**
     * Remembers the last moods request so getMoods can detach it. When the month or year changes
     * quickly, only the newest range then writes into getMoodsMediatorLiveData.
     */
    private var moodsSource: LiveData<*>? = null
    val getMoodsSuccess = getMoodsMediatorLiveData.getSuccessEvent()
    val getMoodsLoading = getMoodsMediatorLiveData.getLoadingEvent()
    val getMoodsFailure = getMoodsMediatorLiveData.getFailureEvent()

    private val getStatsMediatorLiveData = MediatorLiveData<Resource<MentalHealthStatsResponse>>()
    val getStatsSuccess = getStatsMediatorLiveData.getSuccessEvent()
    val getStatsLoading = getStatsMediatorLiveData.getLoadingEvent()
    val getStatsFailure = getStatsMediatorLiveData.getFailureEvent()

    private val getAssessmentsMediatorLiveData = MediatorLiveData<Resource<AssessmentsResponse>>()
    val getAssessmentsSuccess = getAssessmentsMediatorLiveData.getSuccessEvent()
    val getAssessmentsLoading = getAssessmentsMediatorLiveData.getLoadingEvent()
    val getAssessmentsFailure = getAssessmentsMediatorLiveData.getFailureEvent()

    /**
     * Ordered assessment cards produced by onAssessmentsReceived.
     */
    val assessmentsLiveData = MutableLiveData<List<AssessmentPojo>>()

    private val testReminderMediatorLiveData = MediatorLiveData<Resource<MentalHealthReminderResponse>>()
    val testReminderSuccess = testReminderMediatorLiveData.getSuccessEvent()
    val testReminderLoading = testReminderMediatorLiveData.getLoadingEvent()
    val testReminderFailure = testReminderMediatorLiveData.getFailureEvent()

    private val getArticlesMediatorLiveData = MediatorLiveData<Resource<MentalHealthArticlesResponse>>()
    val getArticlesSuccess = getArticlesMediatorLiveData.getSuccessEvent()
    val getArticlesLoading = getArticlesMediatorLiveData.getLoadingEvent()
    val getArticlesFailure = getArticlesMediatorLiveData.getFailureEvent()

    private val getMobileAdvertisementsLiveData = MediatorLiveData<Resource<AdvertisementsResponse>>()
    val getAdsSuccess = getMobileAdvertisementsLiveData.getSuccessEvent()
    val getAdsLoading = getMobileAdvertisementsLiveData.getLoadingEvent()
    val getAdsFailure = getMobileAdvertisementsLiveData.getFailureEvent()

    /**
     * Twelve months in January-to-December order. Only the current month starts selected, and the
     * list index plus one is the month number used throughout.
     */
    val listOfMonths = getMonths()


    /**
     * Starts five loads as soon as the ViewModel is built. Moods and stats use the current year
     * and month.
     */
    init {
        getMoods()
        getStats()
        getAssessments()
        getArticles()
        getMobileAdvertisements()
    }

    private fun getArticles() {
        val result = repository.getArticles()
        getArticlesMediatorLiveData.addSource(result) { resource ->
            getArticlesMediatorLiveData.value = resource
        }
    }

    fun getReminders() {
        val result = repository.getReminders()
        testReminderMediatorLiveData.addSource(result) { resource ->
            testReminderMediatorLiveData.value = resource
        }
    }

    /**
     * Only triggers the repository call; no result is observed here.
     */
    fun readReminder(id: String) {
        repository.readReminder(id)
    }

    /**
     * Records the chosen mood, writes it into the draft (creating the draft if it is null),
     * applies an optional date, then reloads today's moods. An empty date string is ignored by
     * setNewMoodParams.
     */
    fun setMood(mood: String, date: String?) {
        moodLiveData.value = mood

        if (newMoodLiveData.value == null) {
            newMoodLiveData.value = MentalHealthMood(mood = mood)
        } else {
            newMoodLiveData.value?.mood = mood
        }

        date?.let { setNewMoodParams(date = it) }

        getTodayMood()
    }


    /**
     * Asks for a one-day range, from today to today, both formatted as yyyy-MM-dd.
     */
    fun getTodayMood() {
        val result = repository.getMoods(
            DateTimeUtilsX.getTodaysDateAsString(
                "yyyy-MM-dd"
            ),
            DateTimeUtilsX.getTodaysDateAsString(
                "yyyy-MM-dd"
            )
        )
        getTodayMoodsMediatorLiveData.addSource(result) { resource ->
            getTodayMoodsMediatorLiveData.value = resource
        }
    }

    /**
     * Requests moods from the first to the last day of the selected month. Example: year 2024 with
     * February selected (index 1) gives month 2 and the range "2024-2-1" to "2024-2-29". The parts
     * are not zero-padded. The code requires exactly one selected month, because indexOf(null)
     * gives -1 and therefore month 0.
     */
    fun getMoods() {
        val year = moodBoardYear.value!!
        val month = listOfMonths.firstOrNull { it.selected }
        val currentDate = CalendarDay.from(year, listOfMonths.indexOf(month) + 1, 1)
        val currentMonthLastDay = getDaysInMonth(currentDate)

        val result = repository.getMoods(
            startDate = "${currentDate.year}-${currentDate.month}-${currentDate.day}",
            endDate = "${currentDate.year}-${currentDate.month}-${currentMonthLastDay}"
        )
        // Detaches the previous request before attaching the new one, so a late reply for an old
        // month cannot overwrite the current month.
        moodsSource?.let { getMoodsMediatorLiveData.removeSource(it) }
        moodsSource = result
        getMoodsMediatorLiveData.addSource(result) { resource ->
            getMoodsMediatorLiveData.value = resource
        }
    }

    /**
     * getActualMaximum(DAY_OF_YEAR) is 366 only in leap years, and that result picks the leap
     * length of the month. Example: February 2024 gives 366 > 365 and so 29 days; February 2023
     * gives 28 days.
     */
    private fun getDaysInMonth(currentDate: CalendarDay): Int {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, currentDate.year)
        return currentDate.date.month.length(calendar.getActualMaximum(Calendar.DAY_OF_YEAR) > 365)
    }

    /**
     * Sends the year and the one-based month as strings, for example "2024" and "2".
     */
    fun getStats() {
        val year = moodBoardYear.value!!
        val month = listOfMonths.firstOrNull { it.selected }

        val result = repository.getStats(
            year = year.toString(),
            month = (listOfMonths.indexOf(month) + 1).toString()
        )
        getStatsMediatorLiveData.addSource(result) { resource ->
            getStatsMediatorLiveData.value = resource
        }
    }

    /**
     * Applies only the arguments that are not null, and does nothing if the draft is null. An
     * empty mood, source or date is ignored, while an empty description and any level are stored.
     * Each "/" in source becomes "_or_", so "Work/School" is stored as "Work_or_School".
     */
    fun setNewMoodParams(
        mood: String? = null,
        description: String? = null,
        source: String? = null,
        level: Int? = null,
        date: String? = null
    ) {
        mood?.let { if (it.isNotEmpty()) newMoodLiveData.value?.mood = it }
        description?.let { newMoodLiveData.value?.description = it }
        source?.let {
            if (it.isNotEmpty()) newMoodLiveData.value?.source = it.replace("/", "_or_")
        }
        date?.let { if (it.isNotEmpty()) newMoodLiveData.value?.date = it }
        level?.let { newMoodLiveData.value?.level = it }
    }

    /**
     * Requires a non-null draft; it is sent exactly as it stands.
     */
    fun submitNewMood() {
        val mood = newMoodLiveData.value!!
        val result = repository.submitNewMood(mood)
        submitMoodMediatorLiveData.addSource(result) { resource ->
            submitMoodMediatorLiveData.value = resource
        }
    }

    /**
     * Changing the year reloads moods and stats for the same selected month.
     */
    fun onMoodBoardYearSelected(year: Int) {
        moodBoardYear.value = year
        getMoods()
        getStats()
    }

    /**
     * Day of month is set to 1 before each month change. A lenient Calendar on, say, the 31st
     * would otherwise roll February into March and repeat a name. Names are long English names,
     * and only the month equal to today's month is selected.
     */
    private fun getMonths(): List<MonthItem> {
        val calendar = Calendar.getInstance()
        val months = ArrayList<MonthItem>()
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        for (index in 0..11) {
            calendar.set(Calendar.MONTH, index)
            val month = calendar.getDisplayName(
                Calendar.MONTH,
                Calendar.LONG,
                Locale.ENGLISH
            )
            val selected = index + 1 == CalendarDay.today().month
            months.add(MonthItem(month, selected))
        }

        return months
    }

    /**
     * Selects only the month at the zero-based monthIndex. An index outside 0..11 leaves no month
     * selected.
     */
    fun onMonthChanged(monthIndex: Int) {
        listOfMonths.forEachIndexed { index, month ->
            month.selected = index == monthIndex
        }
        getMoods()
        getStats()
    }

    /**
     * Places server moods onto a list of one default entry per day by exact date-string match.
     * Default dates come from LocalDate.toString (for example "2024-02-05"), so server dates must
     * use the same format to match. A mood dated after today or outside the month stays in
     * monthMoods but has no entry in the list. If two moods share a date, the later one's fields
     * win.
     */
    fun onMonthMoodsChanged(newMonthMoods: MentalHealthMoodsResponse?) {
        //set local data
        monthMoods = newMonthMoods?.moods?.toMutableList() ?: ArrayList()

        val defaultList = createDefaultMonthMoods()

        monthMoods.forEach { newMood ->
            val oldMood = defaultList.firstOrNull { it.date == newMood.date }
            oldMood?.id = newMood.id
            oldMood?.description = newMood.description
            oldMood?.level = newMood.level
            oldMood?.source = newMood.source
            oldMood?.mood = newMood.mood

        }
        allMonthMoodsLiveData.value = defaultList
    }

    /**
     * Builds entries from the last day down to day 1 and skips days after today. Example: on 10
     * Feb 2024, February 2024 gives days 10 down to 1, a later month gives an empty list, and an
     * earlier month gives all its days.
     */
    private fun createDefaultMonthMoods(): List<MentalHealthMood> {
        val allDays = ArrayList<MentalHealthMood>()
        val year = moodBoardYear.value!!
        val month = listOfMonths.firstOrNull{ it.selected }
        val monthIndex = listOfMonths.indexOf(month) + 1

        val currentDate = CalendarDay.from(year, monthIndex, 1)
        val currentMonthLastDay = getDaysInMonth(currentDate)

        for (day in currentMonthLastDay downTo 1) {
            val newDate = CalendarDay.from(year, monthIndex, day)
            if (!CalendarDay.today().isBefore(newDate)) {
                allDays.add(MentalHealthMood(date = newDate.date.toString(), calendarDay = newDate))
            }
        }
        return allDays
    }

    /**
     * Parses each date with yyyy-MM-dd and then reads day, month and year back as numbers. MM is
     * one-based, which matches CalendarDay.from.
     */
    private fun getSpecificMoodDaysList(moods: List<MentalHealthMood>): List<CalendarDay> {
        val days = ArrayList<CalendarDay>()
        moods.forEach {
            val date =
                DateTimeUtilsX.formatStringIntoDate(
                    it.date,
                    "yyyy-MM-dd"
                )
            val day =
                DateFormat.format("dd", date)
                    .toString().toInt()

            val month =
                DateFormat.format("MM", date)
                    .toString().toInt()

            val year =
                DateFormat.format("yyyy", date)
                    .toString().toInt()

            val calendarDay = CalendarDay.from(year, month, day)

            days.add(calendarDay)
        }
        return days
    }

    /**
     * Highlights the days in monthMoods whose mood equals the given string, using the moodBg
     * drawable (which must exist, because of !!) and white text.
     */
    fun getMoodDecorator(context: Context, mood: String, moodBg: Int): CalendarEventDecorator {
        val monthMoods = monthMoods.filter { it.mood == mood }
        val specificMoodDays = getSpecificMoodDaysList(monthMoods)
        return CalendarEventDecorator(
            specificMoodDays,
            ContextCompat.getDrawable(context, moodBg)!!,
            ContextCompat.getColor(context, R.color.white)
        )
    }

    /**
     * Marks the remaining days of the current month with the mauvelous text color and no
     * background drawable.
     */
    fun getFutureDecorator(context: Context): CalendarEventDecorator {
        return CalendarEventDecorator(
            getFutureDays(),
            null,
            ContextCompat.getColor(context, R.color.mauvelous)
        )
    }

    /**
     * Returns the days after today, but only when the selected month number equals today's month.
     * The check compares the month number only, not moodBoardYear. Example: on 10 Feb 2024 it
     * returns 29 down to 11, and on the last day of a month it returns nothing.
     */
    private fun getFutureDays(): List<CalendarDay> {
        val days = ArrayList<CalendarDay>()

        val currentMonth = CalendarDay.today().month
        val month = listOfMonths.firstOrNull{ it.selected }
        val monthIndex = listOfMonths.indexOf(month) + 1

        if (currentMonth != monthIndex) {
            return days
        }

        val currentDate = CalendarDay.today()
        val currentMonthFirstDay =
            CalendarDay.from(currentDate.year, currentDate.month, 1)
        val currentMonthLastDay = getDaysInMonth(currentMonthFirstDay)

        for (day in currentMonthLastDay downTo currentDate.day + 1) {
            val newDate = CalendarDay.from(currentDate.year, currentDate.month, day)
            days.add(newDate)
        }
        return days
    }

    /**
     * Resets the draft to a blank mood before a new entry is made.
     */
    fun onNewMoodCreated() {
        newMoodLiveData.value = MentalHealthMood()
    }

    /**
     * The passed object itself becomes the draft, so later setNewMoodParams calls change that same
     * object.
     */
    fun onEditModeActivated(mood: MentalHealthMood) {
        newMoodLiveData.value = mood
    }

    /**
     * A null argument counts as false.
     */
    fun toggleEdit(edit: Boolean?) {
        editMoodActivatedLiveData.value = edit == true
    }

    /**
     * Requires a draft with a non-null id, such as a saved mood set through onEditModeActivated; a
     * fresh draft from onNewMoodCreated does not satisfy this.
     */
    fun submitEditMode() {
        val newMood = newMoodLiveData.value!!
        val itemId = newMood.id!!
        val result = repository.editMood(itemId, newMood)
        editMoodMediatorLiveData.addSource(result) { resource ->
            editMoodMediatorLiveData.value = resource
        }
    }

    fun getAssessments() {
        val result = repository.getAssessments()
        getAssessmentsMediatorLiveData.addSource(result) { resource ->
            getAssessmentsMediatorLiveData.value = resource
        }
    }

    /**
     * Wraps each mood in a DayItem and selects the first one whose mood id equals selectedMoodId.
     * A null list posts an empty list. With a null selectedMoodId, the first mood that has no id
     * is selected.
     */
    fun populateDays(list: List<MentalHealthMood>?, selectedMoodId: String?) {
        val daysList = ArrayList<DayItem>()
        list?.forEach {
            daysList.add(DayItem(it))
        }
        val selectedDayItem = daysList.firstOrNull { it.mood.id == selectedMoodId }
        selectedDayItem?.selected = true
        moodBoardDaysLiveData.value = daysList
    }

    /**
     * Selects the item at the given index and clears the rest, then posts the same list instance
     * so that observers see the in-place change. An index out of range clears every selection.
     */
    fun onDaySelected(selectedMonthPosition: Int) {
        val days = moodBoardDaysLiveData.value
        days?.forEachIndexed { index, dayItem ->
            dayItem.selected = index == selectedMonthPosition
        }
        moodBoardDaysLiveData.value = days
    }

    private fun getMobileAdvertisements() {
        val result = repository.getMobileAdvertisements()
        getMobileAdvertisementsLiveData.addSource(result) { resource ->
            getMobileAdvertisementsLiveData.value = resource
        }
    }

    /**
     * Keeps the last assessment for each of seven stress types, with the "0" type mapped to the
     * PHQ entry. Found assessments get fixed ids and are listed first, in the order anxiety,
     * stress, depression, the three CBI types, then PHQ. Each missing type adds a placeholder card
     * instead. Example: if only stress and "0" are present, the order is stress(2), PHQ(9), then
     * placeholders 3, 4, 6, 7 and 8.
     */
    fun onAssessmentsReceived(assessments: List<Assessment>) {
        val assessmentsTypes = listOf(
            "anxiety",
            "stress",
            "depression",
            "personal_burnout",
            "work_burnout",
            "client_burnout",
            "0"
        )
        val savedAssessments = ArrayList<AssessmentPojo>()
        val otherAssessments = ArrayList<AssessmentPojo>()
        val anxiety = assessments.filter { it.stressType == assessmentsTypes[0] }.lastOrNull()
        val stress = assessments.filter { it.stressType == assessmentsTypes[1] }.lastOrNull()
        val depression = assessments.filter { it.stressType == assessmentsTypes[2] }.lastOrNull()
        val cbiPersonal = assessments.filter { it.stressType == assessmentsTypes[3] }.lastOrNull()
        val cbiWork = assessments.filter { it.stressType == assessmentsTypes[4] }.lastOrNull()
        val cbiClient = assessments.filter { it.stressType == assessmentsTypes[5] }.lastOrNull()
        val phq9 = assessments.filter { it.stressType == assessmentsTypes[6] }.lastOrNull()

        if (anxiety != null) {
            savedAssessments.add(anxiety.toAssessmentPojo(3))
        } else {
            otherAssessments.add(AssessmentPojo("Anxiety", type = "dass", id = 3))
        }

        if (stress != null) {
            savedAssessments.add(stress.toAssessmentPojo(2))
        } else {
            otherAssessments.add(AssessmentPojo("Stress", type = "dass", id = 2))
        }

        if (depression != null) {
            savedAssessments.add(depression.toAssessmentPojo(4))
        } else {
            otherAssessments.add(
                AssessmentPojo(
                    "Depression",
                    type = "dass",
                    id = 4
                )
            )
        }

        if (cbiPersonal != null) {
            savedAssessments.add(cbiPersonal.toAssessmentPojo(6))
        } else {
            otherAssessments.add(
                AssessmentPojo(
                    "CBI - Personal-Related Burnout Assessment",
                    type = "cbi",
                    id = 6
                )
            )
        }

        if (cbiWork != null) {
            savedAssessments.add(cbiWork.toAssessmentPojo(7))
        } else {
            otherAssessments.add(
                AssessmentPojo(
                    "CBI - Work-Related Burnout Assessment",
                    type = "cbi",
                    id = 7
                )
            )
        }

        if (cbiClient != null) {
            savedAssessments.add(cbiClient.toAssessmentPojo(8))
        } else {
            otherAssessments.add(
                AssessmentPojo(
                    "CBI - Client-Related Burnout Assessment",
                    type = "cbi",
                    id = 8
                )
            )
        }

        if (phq9 != null) {
            savedAssessments.add(phq9.toAssessmentPojo(9))
        } else {
            otherAssessments.add(
                AssessmentPojo(
                    "PHQ - Patient Health Questionnaire",
                    type = "phq9",
                    id = 9
                )
            )
        }

        // Placeholders go after the completed assessments and keep their fixed relative order.
        savedAssessments.addAll(otherAssessments)
        assessmentsLiveData.value = savedAssessments
    }
}
