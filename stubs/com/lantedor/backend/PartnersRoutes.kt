// Stand-in backend, partner programmes: partner quizzes and their answers.
// One route table of StandInBackend: answers the paths of its area, null for the others.
package com.lantedor.backend

import com.google.gson.JsonParser
import com.lantedor.backend.StandInBackend.Request
import com.lantedor.backend.StandInBackend.Session
import java.util.Collections
import okhttp3.mockwebserver.MockResponse

class PartnersRoutes(backend: StandInBackend) : StandInBackend.Routes(backend) {

    override fun route(r: Request): MockResponse? {
        val (method, path, parts, query, body, session) = r
        if (parts.firstOrNull() != "chat_categories" || parts.getOrNull(2) != "quizes") return null
        val categoryId = parts.getOrNull(1)?.toIntOrNull() ?: return null
        return when {
            method == "GET" && parts.size == 3 -> quiz(categoryId, session ?: return unauthorized())
            method == "POST" && parts.size == 5 && parts[4] == "submit" ->
                submit(categoryId, parts[3].toIntOrNull(), session ?: return unauthorized(), body)
            else -> null
        }
    }

    data class Question(val id: Int, val type: String, val content: String, val dependsOn: List<Int>, val answers: List<Pair<Int, String>>, val correct: Int)
    data class Quiz(val id: Int, val name: String, val questions: List<Question>)

    /** A quiz each partner chat category has (category 9: the COVID-19 treatment programme, has_quiz in its seed). */
    private val quizzes = mapOf(
        9 to Quiz(
            71, "COVID-19 treatment eligibility", listOf(
                Question(801, "main", "Have you tested positive for COVID-19 in the last 5 days?", emptyList(),
                    listOf(8011 to "Yes", 8012 to "No"), 8011),
                Question(802, "main", "Do you have mild to moderate symptoms?", listOf(8011),
                    listOf(8021 to "Yes", 8022 to "No"), 8021),
                Question(803, "main", "Are you aged 60 or above, or living with a chronic condition?", listOf(8021),
                    listOf(8031 to "Yes", 8032 to "No"), 8031),
                Question(804, "image", "Upload a photo of your positive test result", listOf(8031),
                    listOf(8041 to "Test result photo"), 8041),
            )
        ),
    )

    /** A quiz as a user sent it: the chosen answer of each question, and the photo. */
    data class Submission(val userId: Int, val categoryId: Int, val quizId: Int, val answers: Map<Int, Int?>, val image: String, val completed: Boolean)

    val submissions: MutableList<Submission> = Collections.synchronizedList(mutableListOf())

    private fun quiz(categoryId: Int, session: Session): MockResponse {
        val quiz = quizzes[categoryId] ?: return json(404, mapOf("error" to "This category has no quiz"))
        return json(
            200, mapOf(
                "id" to quiz.id, "name" to quiz.name,
                "questions" to quiz.questions.map { q ->
                    mapOf(
                        "id" to q.id, "type" to q.type, "content" to q.content, "details" to null, "image" to null,
                        "dependant_answers" to q.dependsOn.map { it.toString() },
                        "answers" to q.answers.map { (id, text) ->
                            mapOf("id" to id, "content" to text, "correct" to (id == q.correct), "explanation" to null)
                        },
                    )
                },
            )
        )
    }

    /**
     * POST .../quizes/{quiz_id}/submit: multipart "image_{question id}" (the photo for the image question) and
     * "questionnaire" (the answers as a JSON list of question_id and answer_id).
     */
    private fun submit(categoryId: Int, quizId: Int?, session: Session, body: String): MockResponse {
        val quiz = quizzes[categoryId]?.takeIf { it.id == quizId } ?: return json(404, mapOf("error" to "Quiz not found"))
        val photo = Regex("name=\"image_(\\d+)\"; filename=\"([^\"]+)\"").find(body)?.groupValues
        if (photo == null || quiz.questions.none { it.type == "image" && it.id == photo[1].toInt() })
            return json(422, mapOf("error" to "A photo of the test result is required"))
        val questionnaire = Regex("name=\"questionnaire\"[^\\n]*\\n(?:[^\\r\\n]+\\r?\\n)*\\r?\\n(.*?)\\r?\\n--", RegexOption.DOT_MATCHES_ALL)
            .find(body)?.groupValues?.get(1)
            ?: return json(422, mapOf("error" to "The questionnaire is required"))
        val sent = runCatching {
            JsonParser.parseString(questionnaire).asJsonArray.map { it.asJsonObject }
                .associate { it.get("question_id").asInt to it.get("answer_id")?.takeIf { a -> !a.isJsonNull }?.asInt }
        }.getOrNull() ?: return json(422, mapOf("error" to "The questionnaire is not readable"))
        sent.forEach { (questionId, answerId) ->
            val question = quiz.questions.firstOrNull { it.id == questionId }
                ?: return json(422, mapOf("error" to "Unknown question $questionId"))
            if (answerId != null && question.answers.none { it.first == answerId })
                return json(422, mapOf("error" to "Unknown answer $answerId to question $questionId"))
        }
        // Complete when every question is answered as the programme needs (each one opens the next).
        val completed = quiz.questions.all { sent[it.id] == it.correct }
        submissions += Submission(session.userId, categoryId, quiz.id, sent, photo[2], completed)
        return json(200, mapOf("is_quiz_completed" to completed))
    }
}
