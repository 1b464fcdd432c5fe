/*
 * Holds the names of the selected parts for each body region as nullable string lists, which Gson
 * reads and writes under capitalized keys. Instances are built from the selections on organ
 * objects, or decoded from a URL-safe Base64 JSON string. They can be turned back into fresh organ
 * objects with the matching parts marked, or into readable text.
 */
package com.lantedor.bookdoc.newArch.models

import android.content.Context
import android.util.Base64
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each list is null when its region had nothing selected, so a missing region and an unselected
 * one look the same.
 */
data class BodyParts(
    @SerializedName("Head") val head: List<String>?,
    @SerializedName("Body") val body: List<String>?,
    @SerializedName("Arms") val arms: List<String>?,
    @SerializedName("Groin") val groin: List<String>?,
    @SerializedName("Feet") val feet: List<String>?
) : Serializable {

    companion object {
        fun createFromOrgans(
            head: Head?,
            body: Body?,
            arms: Arms?,
            groin: Groin?,
            feet: Feet?
        ): BodyParts {
            // A region that is null or has no selected part yields null, not an empty list, so
            // toString and selectedOrgans skip it. Otherwise each selected part's fieldName is
            // kept, in the order getSelectedOrgans returns them.
            val headOrgans = if (head == null || !head.isAnyPartSelected()) null else head
                .getSelectedOrgans()
                .map { it.fieldName }

            val bodyOrgans = if (body == null || !body.isAnyPartSelected()) null else body
                .getSelectedOrgans()
                .map { it.fieldName }

            val armOrgans = if (arms == null || !arms.isAnyPartSelected()) null else arms
                .getSelectedOrgans()
                .map { it.fieldName }

            val groinOrgans = if (groin == null || !groin.isAnyPartSelected()) null else groin
                .getSelectedOrgans()
                .map { it.fieldName }

            val feetOrgans = if (feet == null || !feet.isAnyPartSelected()) null else feet
                .getSelectedOrgans()
                .map { it.fieldName }

            return BodyParts(
                head = headOrgans,
                body = bodyOrgans,
                arms = armOrgans,
                groin = groinOrgans,
                feet = feetOrgans
            )
        }

        /**
         * Decodes URL-safe Base64 to bytes, reads them as text in the platform default charset,
         * then parses that JSON with Gson. A null input returns null, while malformed Base64 makes
         * Base64.decode throw IllegalArgumentException.
         */
        fun createFromBase64(base64String: String?): BodyParts? {
            return if (base64String != null) Gson().fromJson(
                String(Base64.decode(base64String, Base64.URL_SAFE)),
                BodyParts::class.java
            ) else null
        }
    }

    /**
     * Builds new Head, Body, Arms, Groin and Feet objects in that order, one for each region whose
     * list is non-empty; null and empty lists both leave the region out.
     */
    fun selectedOrgans(context: Context): List<Organ> {
        val organs = mutableListOf<Organ>()

        if (!head.isNullOrEmpty()) {
            val headOrgan = Head()
            headOrgan.parts.forEach {
                // A part is marked when the localized text of its name resource appears exactly in
                // the stored list, so the match depends on the device's current language.
                if (head.contains(context.getString(it.name))) {
                    it.isSelected = true
                }
            }
            organs.add(headOrgan)
        }
        if (!body.isNullOrEmpty()) {
            val bodyOrgan = Body()
            bodyOrgan.parts.forEach {
                if (body.contains(context.getString(it.name))) {
                    it.isSelected = true
                }
            }
            organs.add(bodyOrgan)
        }

        if (!arms.isNullOrEmpty()) {
            val armOrgan = Arms()
            armOrgan.parts.forEach {
                if (arms.contains(context.getString(it.name))) {
                    it.isSelected = true
                }
            }
            organs.add(armOrgan)
        }

        if (!groin.isNullOrEmpty()) {
            val groinOrgan = Groin()
            groinOrgan.parts.forEach {
                if (groin.contains(context.getString(it.name))) {
                    it.isSelected = true
                }
            }
            organs.add(groinOrgan)
        }

        if (!feet.isNullOrEmpty()) {
            val feetOrgan = Feet()
            feetOrgan.parts.forEach {
                if (feet.contains(context.getString(it.name))) {
                    it.isSelected = true
                }
            }
            organs.add(feetOrgan)
        }
        return organs
    }

    // Method to convert the selected body parts to a formatted String
    override fun toString(): String {
        // Only the head line has no leading newline, so when head is null the text starts with
        // "\n". For example, arms ["Elbow"] alone gives "\nArms - Elbow", and an empty head list
        // gives "Head - ".
        var result = ""

        head?.let {
            result += "Head - ${head.joinToString()}"
        }

        body?.let {
            result += "\nBody - ${body.joinToString()}"
        }

        arms?.let {
            result += "\nArms - ${arms.joinToString()}"
        }

        groin?.let {
            result += "\nGroin - ${groin.joinToString()}"
        }

        feet?.let {
            result += "\nFeet - ${feet.joinToString()}"
        }

        return result
    }
}
