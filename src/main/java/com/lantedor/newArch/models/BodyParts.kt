/*
 * Holds the selected part names for each of five body regions as nullable lists, and converts them
 * to and from several forms: Gson JSON carried as URL-safe Base64, an Android Parcel, a printed
 * "Region - a, b; " string, and lists of Organ objects. createFromOrgans turns Organ selections
 * into the lists, toString prints them, and createFromPrintedString parses that printed form back
 * into new Organ objects. toDisplayString picks one of three renderings by OrganFormat.
 */
package com.lantedor.newArch.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class BodyParts(
    @SerializedName("Head")
    val head: List<String>?,
    @SerializedName("Body")
    val body: List<String>?,
    @SerializedName("Arms")
    val arms: List<String>?,
    @SerializedName("Groin")
    val groin: List<String>?,
    @SerializedName("Feet")
    val feet: List<String>?,
) : Parcelable {

    /**
     * Appends "Region - a, b; " for each non-null region in the fixed order Head, Body, Arms,
     * Groin, Feet, and skips null regions. An empty list still prints "Region - ". For example,
     * head=[x, y] and feet=[z] give "Head - x, y; Feet - z".
     */
    override fun toString(): String {
        val sb = StringBuilder()

        head?.let {
            sb.append("Head - ${it.joinToString()}; ")
        }
        body?.let {
            sb.append("Body - ${it.joinToString()}; ")
        }
        arms?.let {
            sb.append("Arms - ${it.joinToString()}; ")
        }
        groin?.let {
            sb.append("Groin - ${it.joinToString()}; ")
        }
        feet?.let {
            sb.append("Feet - ${it.joinToString()}; ")
        }

        // Remove the trailing "; " separator and return the result
        if (sb.length >= 2) sb.delete(sb.length - 2, sb.length)

        return sb.toString()
    }

    /**
     * Writes the five lists in the same order that createFromParcel reads them back; changing
     * either order would swap the regions.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(head)
        parcel.writeStringList(body)
        parcel.writeStringList(arms)
        parcel.writeStringList(groin)
        parcel.writeStringList(feet)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BodyParts> = object : Parcelable.Creator<BodyParts> {
            override fun createFromParcel(parcel: Parcel): BodyParts {
                return BodyParts(
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                )
            }

            override fun newArray(size: Int): Array<BodyParts?> {
                return arrayOfNulls(size)
            }
        }

        fun createFromOrgans(
            head: Head?,
            body: Body?,
            arms: Arms?,
            groin: Groin?,
            feet: Feet?
        ): BodyParts {

            // A region gets a list only when its organ is non-null and isAnyPartSelected is true;
            // otherwise it stays null, so toString omits it.
            val headList = if (head?.isAnyPartSelected() == true) {
                head.selectedParts.map { it.fieldName }
            } else null

            val bodyList = if (body?.isAnyPartSelected() == true) {
                body.selectedParts.map { it.fieldName }
            } else null

            val armsList = if (arms?.isAnyPartSelected() == true) {
                arms.selectedParts.map { it.fieldName }
            } else null

            val groinList = if (groin?.isAnyPartSelected() == true) {
                groin.selectedParts.map { it.fieldName }
            } else null

            val feetList = if (feet?.isAnyPartSelected() == true) {
                feet.selectedParts.map { it.fieldName }
            } else null

            return BodyParts(
                headList,
                bodyList,
                armsList,
                groinList,
                feetList
            )
        }

        /**
         * Only the first organ of each subtype is used, so later duplicates are ignored and a
         * missing subtype becomes null.
         */
        fun createFromOrgans(organs: List<Organ>): BodyParts {
            val head = organs.filterIsInstance<Head>().firstOrNull()
            val body = organs.filterIsInstance<Body>().firstOrNull()
            val arms = organs.filterIsInstance<Arms>().firstOrNull()
            val groin = organs.filterIsInstance<Groin>().firstOrNull()
            val feet = organs.filterIsInstance<Feet>().firstOrNull()

            return createFromOrgans(head, body, arms, groin, feet)
        }

        /**
         * Null input returns null. The string is decoded with the URL_SAFE flag, then Gson maps
         * the JSON keys Head, Body, Arms, Groin and Feet; keys that are absent leave their lists
         * null. Input that is not valid Base64 makes Base64.decode throw IllegalArgumentException.
         */
        fun createFromBase64(base64String: String?): BodyParts? {
            if (base64String == null) return null
            val gson = Gson()
            val jsonString =
                Base64.decode(base64String, Base64.URL_SAFE).toString(Charsets.UTF_8)
            return gson.fromJson(jsonString, BodyParts::class.java)
        }


        /**
         * FULL goes through createFromOrgans, so it keeps only the first organ of each type.
         * ORGAN_ONLY looks up each organ's name as a string resource. SYMPTOM_PARTS_ONLY flattens
         * the part names of every organ into one comma list.
         */
        fun List<Organ>.toDisplayString(context: Context, format: OrganFormat): String {
            return when (format) {
                OrganFormat.FULL -> createFromOrgans(this).toString()

                OrganFormat.ORGAN_ONLY -> this.joinToString { context.getString(it.name) }

                OrganFormat.SYMPTOM_PARTS_ONLY ->
                    this.flatMap { organ ->
                        organ.selectedPartNames.map { context.getString(it) }
                    }.joinToString()
            }
        }

        /**
         * Splits the input on "; " and then each entry on ", ". For example, "Head - a, b; Feet -
         * c" yields a Head given [a, b] and a Feet given [c], each passed to toggleSelectedParts.
         * Entries with no known prefix, such as "" from empty input, are skipped. A repeated
         * region adds a second organ.
         */
        fun createFromPrintedString(input: String): List<Organ> {
            val organs = mutableListOf<Organ>()
            val entries = input.split("; ")

            for (entry in entries) {
                when {
                    entry.startsWith("Head - ") -> {
                        val labels = entry.substringAfter("Head - ").split(", ")
                        organs += Head().apply { toggleSelectedParts(labels) }
                    }

                    entry.startsWith("Body - ") -> {
                        val labels = entry.substringAfter("Body - ").split(", ")
                        organs += Body().apply { toggleSelectedParts(labels) }
                    }

                    entry.startsWith("Arms - ") -> {
                        val labels = entry.substringAfter("Arms - ").split(", ")
                        organs += Arms().apply { toggleSelectedParts(labels) }
                    }

                    entry.startsWith("Groin - ") -> {
                        val labels = entry.substringAfter("Groin - ").split(", ")
                        organs += Groin().apply { toggleSelectedParts(labels) }
                    }

                    entry.startsWith("Feet - ") -> {
                        val labels = entry.substringAfter("Feet - ").split(", ")
                        organs += Feet().apply { toggleSelectedParts(labels) }
                    }
                }
            }

            return organs
        }


    }

    enum class OrganFormat {
        FULL,
        ORGAN_ONLY,
        SYMPTOM_PARTS_ONLY
    }


}
