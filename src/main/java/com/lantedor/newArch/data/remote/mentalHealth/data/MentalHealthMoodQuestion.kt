/*
 * Holds one mood-questionnaire question with no reply, read from JSON through the Gson field names
 * and passed between Android components as a Parcelable. writeToParcel and the CREATOR's
 * createFromParcel must keep the same field order. A 0/1 presence flag comes before the nullable
 * id, type, isOptional and options, and question is written with plain writeString.
 */
package com.lantedor.newArch.data.remote.mentalHealth.data

import android.os.Parcel
import android.os.Parcelable
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthMoodQuestionType
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MoodQuestionnaireOption
import com.google.gson.annotations.SerializedName

data class MentalHealthMoodQuestion(
    override val id: Int? = null,
    @SerializedName("question_type")
    override val type: MentalHealthMoodQuestionType? = null,
    @SerializedName("question")
    override val question: String? = null,
    @SerializedName("optional")
    override val isOptional: Boolean? = null,
    @SerializedName("questionnaire_options")
    override val options: List<MoodQuestionnaireOption>? = null,
) : MentalHealthMoodQaData {
    /**
     * Answer and label are always null for a question and are left out of the parcel. Its layout
     * therefore matches the first five fields of MentalHealthMoodAnswer's and stops there.
     */
    override val answer: String?
        get() = null
    override val label: String?
        get() = null
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MentalHealthMoodQuestion> {
            // Reads run in argument order. A presence flag of 1 with an options count of 0 gives
            // an empty list, while a flag of 0 gives null, so the two cases stay distinct through
            // the round trip.
            override fun createFromParcel(`in`: Parcel) = MentalHealthMoodQuestion(
                id = if (`in`.readInt() == 0) null else `in`.readInt(),
                type = if (`in`.readInt() == 0) null else
                    MentalHealthMoodQuestionType.valueOf(`in`.readString()!!),
                question = `in`.readString(),
                isOptional = (if (`in`.readInt() == 0) null else (`in`.readInt() != 0)),
                options = if (`in`.readInt() == 0) null else ArrayList<MoodQuestionnaireOption>().let { list ->
                    repeat(`in`.readInt()) {
                        list.add(MoodQuestionnaireOption.CREATOR.createFromParcel(`in`))
                    }
                    list
                }
            )

            override fun newArray(size: Int): Array<MentalHealthMoodQuestion?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }
            if (type == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(type.name)
            }
            writeString(question)
            if (isOptional == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The boolean is stored as an int, 1 for true and 0 for false, after its own
                // presence flag.
                writeInt(if (isOptional) 1 else 0)
            }
            if (options == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(options.size)
                for (option in options)
                    option.writeToParcel(dest, flags)
            }
        }
    }

}
