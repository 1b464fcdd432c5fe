/*
 * Holds the fixed question sets for each mental-health assessment and hands one out by number.
 * Each sub-scale is its own list of QuestionItem objects. The first item of each list is marked
 * isFirst, and every item carries a category string. The combined lists are built from the
 * sub-scale lists when the class is constructed, so they hold the very same item objects rather
 * than copies. getQuestions is the only way out: it maps an integer type to one of these lists and
 * returns that list itself, not a copy.
 */
package com.lantedor.bookdoc.newArch.features.mentalHealth.assessment.assessmentQuestions

import com.lantedor.bookdoc.newArch.features.mentalHealth.assessment.QuestionItem

/**
 * Every instance builds its own lists and items, so results from two different instances never
 * share objects.
 */
class AssessmentsQuestions {
    /**
     * Seven stress items; only the first sets isFirst, and none sets answerType, so they take
     * whatever default QuestionItem gives.
     */
    private val dassStress = arrayListOf(
        QuestionItem(
            title = "I found it hard to wind down.",
            isFirst = true,
            category = "Stress Assessment"

        ),
        QuestionItem(
            title = "I tended to over-react to situations.",
            category = "Stress Assessment"

        ),
        QuestionItem(
            title = "I felt that I was using a lot of nervous energy.",
            category = "Stress Assessment"

        ),
        QuestionItem(
            title = "I found myself getting agitated.",
            category = "Stress Assessment"

        ),
        QuestionItem(
            title = "I found it difficult to relax.",
            category = "Stress Assessment"

        ),
        QuestionItem(
            title = "I was intolerant of anything that kept me from getting on with what I was doing.",
            category = "Stress Assessment"

        ),
        QuestionItem(
            title = "I felt that I was rather touchy.",
            category = "Stress Assessment"

        )
    )

    /**
     * Seven anxiety items, built the same way as the stress list: isFirst only on the first item
     * and no answerType.
     */
    private val dassAnxiety = arrayListOf(
        QuestionItem(
            title = "I was aware of the dryness of my mouth.",
            isFirst = true,
            category = "Anxiety Assessment"

        ),
        QuestionItem(
            title = "I experienced breathing difficulty (eg, excessively rapid breathing, breathlessness in the absence of physical exertion).",
            category = "Anxiety Assessment"

        ),
        QuestionItem(
            title = "I experienced trembling (eg, in the hands).",
            category = "Anxiety Assessment"

        ),
        QuestionItem(
            title = "I was worried about situations in which I might panic and make a fool of " +
                    "myself.",
            category = "Anxiety Assessment"

        ),
        QuestionItem(
            title = "I felt I was close to panic.",
            category = "Anxiety Assessment"

        ),
        QuestionItem(
            title = "I was aware of the action of my heart in the absence of physical exertion (eg, " +
                    "sense of heart rate increase, heart missing a beat).",
            category = "Anxiety Assessment"

        ),
        QuestionItem(
            title ="I felt scared without any good reason.",
            category = "Anxiety Assessment"

        )
    )

    /**
     * Seven depression items, again with isFirst only on the first item and no answerType.
     */
    private val dassDepression = arrayListOf(
        QuestionItem(
            title = "I couldn't seem to experience any positive feeling at all.",
            isFirst = true,
            category = "Depression Assessment"

        ),
        QuestionItem(
            title = "I found it difficult to work up the initiative to do things.",
            category = "Depression Assessment"

        ),
        QuestionItem(
            title = "I felt that I had nothing to look forward to.",
            category = "Depression Assessment"

        ),
        QuestionItem(
            title = "I felt down-hearted and blue.",
            category = "Depression Assessment"

        ),
        QuestionItem(
            title = "I was unable to become enthusiastic about anything.",
            category = "Depression Assessment"

        ),
        QuestionItem(
            title = "I felt I wasn't worth much as a person.",
            category = "Depression Assessment"

        ),
        QuestionItem(
            title = "I felt that life was meaningless.",
            category = "Depression Assessment"

        )
    )

    /**
     * This must stay declared below the three lists it copies from, because property initializers
     * run top to bottom; moved higher, it would read those properties before they are set. The
     * result has 21 items with isFirst true at indices 0, 7 and 14, one per sub-scale.
     */
    private val dassAll = arrayListOf<QuestionItem>().apply {
        addAll(dassStress)
        addAll(dassAnxiety)
        addAll(dassDepression)
    }

    /**
     * Six personal items, all on TYPE_FREQUENCY, with the category taken from the PERSONAL_BURNOUT
     * constant.
     */
    private val cbiPersonal = arrayListOf(
        QuestionItem(
            title = "How often do you feel tired?",
            isFirst = true,
            category = PERSONAL_BURNOUT,
            answerType = AnswerType.TYPE_FREQUENCY
        ),
        QuestionItem(
            title = "How often are you physically exhausted?",
            category = PERSONAL_BURNOUT,
            answerType = AnswerType.TYPE_FREQUENCY
        ),
        QuestionItem(
            title = "How often are you emotionally exhausted?",
            category = PERSONAL_BURNOUT,
            answerType = AnswerType.TYPE_FREQUENCY
        ),
        QuestionItem(
            title = "How often do you think: \"I can't take it anymore\"?",
            category = PERSONAL_BURNOUT,
            answerType = AnswerType.TYPE_FREQUENCY
        ),
        QuestionItem(
            title = "How often do you feel worn out?",
            category = PERSONAL_BURNOUT,
            answerType = AnswerType.TYPE_FREQUENCY
        ),
        QuestionItem(
            title = "How often do you feel weak and susceptible to illness?",
            category = PERSONAL_BURNOUT,
            answerType = AnswerType.TYPE_FREQUENCY
        )
    )

    /**
     * Six client items: the first four use TYPE_DEGREE and the last two use TYPE_FREQUENCY. The
     * category is written out as a literal that has the same text as CLIENT_BURNOUT.
     */
    private val cbiClient = arrayListOf(
        QuestionItem(
            title = "Do you find it hard to work with clients?",
            isFirst = true,
            category = "Client-Related Burnout Assessment",
            answerType = AnswerType.TYPE_DEGREE

        ),
        QuestionItem(
            title = "Do you find it frustrating to work with clients?",
            category = "Client-Related Burnout Assessment",
            answerType = AnswerType.TYPE_DEGREE

        ),
        QuestionItem(
            title = "Does it drain your energy to work with clients?",
            category = "Client-Related Burnout Assessment",
            answerType = AnswerType.TYPE_DEGREE

        ),
        QuestionItem(
            title = "Do you feel that you give more than you get back when you work with clients?",
            category = "Client-Related Burnout Assessment",
            answerType = AnswerType.TYPE_DEGREE

        ),
        QuestionItem(
            title = "Are you tired of working with clients?",
            category = "Client-Related Burnout Assessment",
            answerType = AnswerType.TYPE_FREQUENCY

        ),
        QuestionItem(
            title = "Do you sometimes wonder how long you will be able to continue working with " +
                    "clients? ",
            category = "Client-Related Burnout Assessment",
            answerType = AnswerType.TYPE_FREQUENCY

        )
    )

    /**
     * Seven work items: the first three use TYPE_DEGREE and the remaining four use TYPE_FREQUENCY.
     */
    private val cbiWork = arrayListOf(
        QuestionItem(
            title = "Is your work emotionally exhausting?",
            isFirst = true,
            category = WORK_BURNOUT,
            answerType = AnswerType.TYPE_DEGREE
        ),
        QuestionItem(
            title = "Do you feel burnt out because of your work?",
            category = WORK_BURNOUT,
            answerType = AnswerType.TYPE_DEGREE
        ),
        QuestionItem(
            title = "Does your work frustrate you?",
            category = WORK_BURNOUT,
            answerType = AnswerType.TYPE_DEGREE
        ),
        QuestionItem(
            title = "Do you have enough energy for family and friends during leisure time?",
            category = WORK_BURNOUT,
            answerType = AnswerType.TYPE_FREQUENCY
        ),
        QuestionItem(
            title = "Are you exhausted in the morning at the thought of another day at work?",
            category = WORK_BURNOUT,
            answerType = AnswerType.TYPE_FREQUENCY
        ),
        QuestionItem(
            title = "Do you feel that every working hour is tiring for you?",
            category = WORK_BURNOUT,
            answerType = AnswerType.TYPE_FREQUENCY
        ),
        QuestionItem(
            title = "Do you feel worn out at the end of the working day?",
            category = WORK_BURNOUT,
            answerType = AnswerType.TYPE_FREQUENCY
        )
    )

    /**
     * Items are appended in the order personal, work, client, which differs from the order the
     * lists are declared in above. That gives 19 items with isFirst true at indices 0, 6 and 13.
     */
    private val cbiAll = arrayListOf<QuestionItem>().apply {
        addAll(cbiPersonal)
        addAll(cbiWork)
        addAll(cbiClient)
    }

    /**
     * Nine items, all on TYPE_DAY; this is also the list any unmatched type in getQuestions falls
     * back to.
     */
    private val phq = arrayListOf(
        QuestionItem(
            title = "Little interest or pleasure in doing things?",
            isFirst = true,
            category = "PHQ-9 Depression Test",
            answerType = AnswerType.TYPE_DAY
        ),
        QuestionItem(
            title = "Feeling down, depressed, or hopeless?",
            category = "PHQ-9 Depression Test",
            answerType = AnswerType.TYPE_DAY
        ),
        QuestionItem(
            title = "Trouble falling or staying asleep, or sleeping too much?",
            category = "PHQ-9 Depression Test",
            answerType = AnswerType.TYPE_DAY
        ),
        QuestionItem(
            title = "Feeling tired or having little energy?",
            category = "PHQ-9 Depression Test",
            answerType = AnswerType.TYPE_DAY
        ),
        QuestionItem(
            title = "Poor appetite or overeating?",
            category = "PHQ-9 Depression Test",
            answerType = AnswerType.TYPE_DAY
        ),
        QuestionItem(
            title = "Feeling bad about yourself - or that you are a failure or have let yourself " +
                    "or your family down?",
            category = "PHQ-9 Depression Test",
            answerType = AnswerType.TYPE_DAY
        ),
        QuestionItem(
            title = "Trouble concentrating on things, such as reading the newspaper or watching " +
                    "television?",
            category = "PHQ-9 Depression Test",
            answerType = AnswerType.TYPE_DAY
        ),
        QuestionItem(
            title = "Moving or speaking so slowly that other people could have noticed? Or so " +
                    "fidgety or restless that you have been moving a lot more than usual?",
            category = "PHQ-9 Depression Test",
            answerType = AnswerType.TYPE_DAY
        ),
        QuestionItem(
            title = "Thoughts that you would be better off dead, or thoughts of hurting yourself " +
                    "in some way?",
            category = "PHQ-9 Depression Test",
            answerType = AnswerType.TYPE_DAY
        )
    )

    // Any type other than 1..8 falls back to the PHQ-9 questions
    fun getQuestions(type: Int): List<QuestionItem> {
        // The same item objects sit both in a sub-scale list and in its combined list, so a change
        // to an item reached through type 2 also shows up through type 1 on the same instance. For
        // example, type 6 returns the 6 personal items, and these are the first 6 entries of the
        // 19 that type 5 returns.
        return when (type) {
            1 -> dassAll
            2 -> dassStress
            3 -> dassAnxiety
            4 -> dassDepression
            5 -> cbiAll
            6 -> cbiPersonal
            7 -> cbiWork
            8 -> cbiClient
            else -> phq
        }
    }

    /**
     * PERSONAL_BURNOUT and WORK_BURNOUT supply the category of the personal and work items, so a
     * comparison against these constants matches those items.
     */
    companion object {
        const val PERSONAL_BURNOUT = "Personal-Related Burnout Assessment"
        const val WORK_BURNOUT = "Work-Related Burnout Assessment"
        const val CLIENT_BURNOUT = "Client-Related Burnout Assessment"
    }
}
