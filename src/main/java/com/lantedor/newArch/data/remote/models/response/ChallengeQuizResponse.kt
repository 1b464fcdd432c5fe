/*
 * Carries a challenge quiz from a remote response and lets it travel between Android components as
 * a Parcelable. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel
 * reads them back in that same order, so the two must always change together. Each nullable Int,
 * list or Boolean is preceded by a presence flag: 0 for null, 1 for a value that follows. Start
 * and end times stay as raw strings, and DateTimeUtilsX parses them only when read.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

import com.lantedor.oldArch.common.utils.DateTimeUtilsX

data class ChallengeQuizResponse(
    val id: Int?,
    val name: String? = null,
    val questions: List<QuizQuestion>? = null,
    val image: String? = null,
    val start_at: String? = null,
    val end_at: String? = null,
    val reveal_and_explain_answer: Boolean? = null,
    val show_score_percentage: Boolean? = null,
    val show_score_fraction: Boolean? = null,
    val enable_time_tracking: Boolean? = null,
    val enable_points: Boolean? = null,
) : Parcelable {
    /**
     * Parsed again on every access, because these are getters with no cached result.
     */
    val startAt get() = DateTimeUtilsX.parseZonedDateTime(start_at)
    val endAt get() = DateTimeUtilsX.parseZonedDateTime(end_at)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChallengeQuizResponse> = object : Parcelable.Creator<ChallengeQuizResponse> {
            override fun createFromParcel(parcel: Parcel): ChallengeQuizResponse {
                // Named arguments are evaluated in the order written, so this order must match
                // writeToParcel exactly. Swapping two lines shifts every later read onto the wrong
                // field.
                return ChallengeQuizResponse(
                    id = if (parcel.readInt() == 0) null else parcel.readInt(),
                    name = parcel.readString(),
                    questions = if (parcel.readInt() == 0) null else run {
                        // The size is read only when the presence flag was 1. For example, two
                        // questions were written as 1, 2 and then the two question records.
                        val size = parcel.readInt()
                        val list = ArrayList<QuizQuestion>(size)
                        repeat(size) {
                            // Each question must consume exactly what QuizQuestion.writeToParcel
                            // wrote, or every field after the list is read out of position.
                            list.add(QuizQuestion.CREATOR.createFromParcel(parcel))
                        }
                        list
                    },
                    image = parcel.readString(),
                    start_at = parcel.readString(),
                    end_at = parcel.readString(),
                    reveal_and_explain_answer = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    show_score_percentage = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    show_score_fraction = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    enable_time_tracking = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    enable_points = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<out ChallengeQuizResponse?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * A null id is written as a single 0, and id 7 is written as 1 followed by 7. The reader
     * checks the flag first, so it never reads a value that was not written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Handle nullable 'id'
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }

            // Handle nullable 'name'
            writeString(name)
            // 2. questions
            if (questions == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(questions.size)
                questions.forEach { it.writeToParcel(parcel, flags) }
            }

            // 3. image
            writeString(image)

            // 4. start_at
            writeString(start_at)

            // 5. end_at
            writeString(end_at)

            // 6. reveal_and_explain_answer
            if (reveal_and_explain_answer == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // A Boolean becomes two ints: true is 1, 1 and false is 1, 0, while null is just
                // 0.
                writeInt(if (reveal_and_explain_answer) 1 else 0)
            }

            // 7. show_score_percentage
            if (show_score_percentage == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (show_score_percentage) 1 else 0)
            }

            // 8. show_score_fraction
            if (show_score_fraction == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (show_score_fraction) 1 else 0)
            }

            // 9. enable_time_tracking
            if (enable_time_tracking == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (enable_time_tracking) 1 else 0)
            }

            // 10. enable_points
            if (enable_points == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (enable_points) 1 else 0)
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }
}
