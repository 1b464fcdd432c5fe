/*
 * Holds one answered mood-questionnaire item, read from JSON through the Gson field names and
 * passed between Android components as a Parcelable. writeToParcel and the CREATOR's
 * createFromParcel work as a pair. Each nullable number, enum, boolean or list gets a 0/1 presence
 * flag first, while the three strings go straight through writeString and readString. Both sides
 * must therefore keep the same field order.
 */
package com.lantedor.newArch.data.remote.mentalHealth.data

import android.os.Parcel
import android.os.Parcelable
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthMoodQuestionType
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MoodQuestionnaireOption
import com.google.gson.annotations.SerializedName

data class MentalHealthMoodAnswer(
    override val id: Int? = null,
    @SerializedName("question_type")
    override val type: MentalHealthMoodQuestionType? = null,
    @SerializedName("question")
    override val question: String? = null,
    @SerializedName("optional")
    override val isOptional: Boolean? = null,
    @SerializedName("questionnaire_options")
    override val options: List<MoodQuestionnaireOption>? = null,
    @SerializedName("answer")
    override val answer: String? = null,
    @SerializedName("label")
    override val label: String? = null,
) : MentalHealthMoodQaData {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MentalHealthMoodAnswer> {
            // Named arguments are evaluated in the order written here, which makes the reads line
            // up with writeToParcel. A type written as a flag of 1 plus its name comes back
            // through valueOf on that name.
            override fun createFromParcel(`in`: Parcel) = MentalHealthMoodAnswer(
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
                },
                answer = `in`.readString(),
                label = `in`.readString()
            )

            override fun newArray(size: Int): Array<MentalHealthMoodAnswer?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, id = 7 and type = null write 1, 7, 0, and isOptional = false writes 1, 0. On
     * reading, that is a present flag with a zero value rather than null.
     */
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
                writeInt(if (isOptional) 1 else 0)
            }
            if (options == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The count goes before the elements so that createFromParcel knows how many
                // options to read back through MoodQuestionnaireOption.CREATOR.
                writeInt(options.size)
                for (option in options)
                    option.writeToParcel(dest, flags)
            }
            writeString(answer)
            writeString(label)
        }
    }

}
