/*
 * Holds an employer's landing-page setup: colours, images, banner lists, dates, nested programme
 * and teleconsult data, and many feature switches. It moves between Android components as a
 * Parcelable and becomes a LandingPageEntity through toModel. writeToParcel writes the fields in a
 * fixed order, and the Parcel constructor reads them back in that same order. Booleans travel as
 * 1/0 ints. Each nullable list, map or nested object is preceded by a 1/0 presence marker.
 */
package com.lantedor.bookdoc.newArch.models.userinfo

import android.os.Parcel
import android.os.Parcelable

import com.lantedor.bookdoc.newArch.data.local.models.LandingPageEntity
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json.TeleconsultOnDemandJson
import com.lantedor.bookdoc.newArch.utils.MapToModel
import com.lantedor.bookdoc.newArch.utils.toListModel

import java.util.Date

/**
 * Only id, employerName, the eight nullable appearance strings, challenges and events have no
 * default. Most feature switches default to true, and most other switches default to false.
 */
data class LandingPage(
        val id: Int,
        val employerName: String,
        val splashImage: String?,
        val premiumIcon: String?,
        val headerBanner: String?,
        val primaryColor: String?,
        val secondaryColor: String?,
        val headerTextColor: String?,
        val navbarGradient1: String?,
        val navbarGradient2: String?,
        val challenges: List<LandingPageBanner>,
        val events: List<LandingPageBanner>,
        val employerId: String = "",
        val isPremium: Boolean = false,
        val isDefault: Boolean = false,
        val topBanners: List<LandingPageTopBanner>? = null,
        val healthCarnivalEnabled: Boolean = false,
        val leaderboardEnabled: Boolean = false,
        val leaderboardStartDate: Date? = null,
        val wearableSync: Date? = null,
        val monthStepHistory: Map<String, String>? = null,
        val programmeDetails: ProgrammeDetails? = null,
        val teleconsultOnDemand: TeleconsultOnDemandJson? = null,
        val forceReactivate : Boolean = false,
        val mentalHealthConsultExpertUrl: String = "",
        val mentalHealthCustomContentLogo: String = "",
        val mentalHealthCustomContentHtml: String = "",
        val mentalHealthLeftButtonText: String = "",
        val mentalHealthRightButtonText: String = "",
        val premiumPlusEnabled: Boolean = false,
        val healthCoachEnabled: Boolean = true,
        val askAbeEnabled: Boolean = false,
        val showAskAbeFloatingIcon: Boolean = false,
        val employeeBenefitsEnabled: Boolean = false,
        val bookdocStepTrackerEnabled: Boolean = true,
        val academyEnabled: Boolean = false,
        val activEnabled: Boolean = true,
        val challengesEnabled: Boolean = true,
        val mentalHealthEnabled: Boolean = true,
        val covid19Enabled: Boolean = true,
        val teleconsultEnabled: Boolean = true,
        val searchBookEnabled: Boolean = true,
        val webinarEnabled: Boolean = true,
        val healthManagementEnabled: Boolean = true
) : MapToModel<LandingPageEntity>, Parcelable {
    // Passes values by position, so this order must follow the LandingPageEntity constructor's
    // parameter order. Banner lists are converted through toListModel, and a null topBanners
    // becomes an empty list, so the entity never holds null there.
    override fun toModel(): LandingPageEntity {
        return LandingPageEntity (
                id,
                employerName,
                splashImage,
                premiumIcon,
                headerBanner,
                primaryColor,
                secondaryColor,
                headerTextColor,
                navbarGradient1,
                navbarGradient2,
                challenges.toListModel(),
                events.toListModel(),
                employerId,
                isPremium,
                isDefault,
                topBanners?.toListModel() ?: emptyList(),
                healthCarnivalEnabled,
                leaderboardEnabled,
                leaderboardStartDate,
                premiumPlusEnabled,
                healthCoachEnabled,
                askAbeEnabled,
                showAskAbeFloatingIcon,
                employeeBenefitsEnabled,
                bookdocStepTrackerEnabled,
                mentalHealthConsultExpertUrl,
                mentalHealthCustomContentLogo,
                mentalHealthCustomContentHtml,
                mentalHealthLeftButtonText,
                mentalHealthRightButtonText,
                activEnabled,
                challengesEnabled,
                mentalHealthEnabled,
                covid19Enabled,
                teleconsultEnabled,
                searchBookEnabled,
                webinarEnabled,
                healthManagementEnabled
        )
    }

    // Reads fields in exactly the order writeToParcel writes them. A read out of place shifts
    // every later read and yields wrong values or a crash. The !! reads are sound only because the
    // writer stores those fields from non-null properties.
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            ArrayList<LandingPageBanner>().apply {
                // A size int comes first, then that many banners. A size of 0 gives an empty list,
                // because challenges is never written as null.
                val size = parcel.readInt()
                repeat(size) {
                    add(LandingPageBanner.createFromParcel(parcel))
                }
            },
            ArrayList<LandingPageBanner>().apply {
                // Events use the same size-then-items format as challenges, with no presence
                // marker.
                val size = parcel.readInt()
                repeat(size) {
                    add(LandingPageBanner.createFromParcel(parcel))
                }
            },
            parcel.readString()!!,
            parcel.readInt() == 1,
            parcel.readInt() == 1,
            // a zero marker means the list was written as null
            if (parcel.readInt() == 0) null else ArrayList<LandingPageTopBanner>().apply {
                // The size is read only after a non-zero marker, matching the writer's 1, size,
                // items sequence.
                val size = parcel.readInt()
                repeat(size) {
                    add(LandingPageTopBanner.createFromParcel(parcel))
                }
            },
            parcel.readInt() == 1,
            parcel.readInt() == 1,
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date?,
            if (parcel.readInt() == 0) null else LinkedHashMap<String, String>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    put(parcel.readString()!!, parcel.readString()!!)
                }
            },
            when (parcel.readInt()) {
                // Only a marker of exactly 1 makes the nested object read its fields. Any other
                // marker means nothing else was written and the value is null.
                1 -> ProgrammeDetails.createFromParcel(parcel)
                else -> null
            },
            when (parcel.readInt()) {
                // This follows the same 1/0 marker rule as programmeDetails. The nested reader
                // must consume exactly what its writeToParcel wrote.
                1 -> TeleconsultOnDemandJson.createFromParcel(parcel)
                else -> null
            },
            parcel.readInt() == 1/*forceReactivate*/,
            parcel.readString()!! /*mentalHealthConsultExpertUrl*/,
            parcel.readString()!!/*mentalHealthCustomContentLogo*/,
            parcel.readString()!!/*mentalHealthCustomContentHtml*/,
            parcel.readString()!!/*mentalHealthLeftButtonText*/,
            parcel.readString()!!/*mentalHealthRightButtonText*/,
            parcel.readInt() == 1/*premiumPlusEnabled*/,
            parcel.readInt() == 1/*healthCoachEnabled*/,
            parcel.readInt() == 1/*askAbeEnabled*/,
            parcel.readInt() == 1/*showAskAbeFloatingIcon*/,
            parcel.readInt() == 1/*employeeBenefitsEnabled*/,
            parcel.readInt() == 1/*stepTrackerEnabled*/,
            parcel.readInt() == 1/*academyEnabled*/,
            parcel.readInt() == 1/*activEnabled*/,
            parcel.readInt() == 1/*challengesEnabled*/,
            parcel.readInt() == 1/*mentalHealthEnabled*/,
            parcel.readInt() == 1/*covid19Enabled*/,
            parcel.readInt() == 1/*teleconsultEnabled*/,
            parcel.readInt() == 1/*searchBookEnabled*/,
            parcel.readInt() == 1/*webinarEnabled*/,
            parcel.readInt() == 1/*healthManagementEnabled*/
    )

    // Writes every property, including those toModel leaves out, so a parcel round trip keeps the
    // full object. flags is passed on unchanged to the nested writers.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(employerName)
        parcel.writeString(splashImage)
        parcel.writeString(premiumIcon)
        parcel.writeString(headerBanner)
        parcel.writeString(primaryColor)
        parcel.writeString(secondaryColor)
        parcel.writeString(headerTextColor)
        parcel.writeString(navbarGradient1)
        parcel.writeString(navbarGradient2)
        // There is no presence marker because challenges is non-null. Three banners write 3, then
        // each banner's own fields in list order.
        challenges.let {
            parcel.writeInt(it.size)
            it.forEach { banner ->
                banner.writeToParcel(parcel, flags)
            }
        }
        // Events are laid out the same way and must stay right after challenges, where the
        // constructor expects them.
        events.let {
            parcel.writeInt(it.size)
            it.forEach { banner ->
                banner.writeToParcel(parcel, flags)
            }
        }
        // employerId is non-null with a default of an empty string, so the reader's !! holds.
        parcel.writeString(employerId)
        // True is stored as 1 and false as 0. The reader treats only 1 as true.
        parcel.writeInt(if (isPremium) 1 else 0)
        parcel.writeInt(if (isDefault) 1 else 0)
        // Two banners write 1, 2, then both banners. A null list writes a single 0, and the reader
        // then skips the size.
        topBanners?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { banner ->
                banner.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (healthCarnivalEnabled) 1 else 0)
        parcel.writeInt(if (leaderboardEnabled) 1 else 0)
        // writeSerializable accepts null, and readSerializable returns null for it, so both dates
        // need no separate marker.
        parcel.writeSerializable(leaderboardStartDate)
        parcel.writeSerializable(wearableSync)
        // An entry map of {"a" to "b"} writes 1, 1, "a", "b". Keys and values alternate, matching
        // the constructor's put loop.
        monthStepHistory?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { map ->
                parcel.writeString(map.key)
                parcel.writeString(map.value)
            }
        } ?: parcel.writeInt(0)
        // The 1 marker must come before the nested fields so the reader knows to call
        // ProgrammeDetails.createFromParcel.
        programmeDetails?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // Same scheme as programmeDetails: a 1 then the nested fields, or a lone 0.
        teleconsultOnDemand?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        // This sits between the nested objects and the mental-health strings, and the constructor
        // reads it at the same spot.
        parcel.writeInt(if (forceReactivate) 1 else 0)

        // These five strings are non-null by type, which the reader's !! relies on.
        parcel.writeString(mentalHealthConsultExpertUrl)
        parcel.writeString(mentalHealthCustomContentLogo)
        parcel.writeString(mentalHealthCustomContentHtml)
        parcel.writeString(mentalHealthLeftButtonText)
        parcel.writeString(mentalHealthRightButtonText)
        // The remaining switches keep this sequence, academyEnabled included, matching the
        // commented reads in the constructor one to one.
        parcel.writeInt(if (premiumPlusEnabled) 1 else 0)
        parcel.writeInt(if (healthCoachEnabled) 1 else 0)
        parcel.writeInt(if (askAbeEnabled) 1 else 0)
        parcel.writeInt(if (showAskAbeFloatingIcon) 1 else 0)
        parcel.writeInt(if (employeeBenefitsEnabled) 1 else 0)
        parcel.writeInt(if (bookdocStepTrackerEnabled) 1 else 0)
        parcel.writeInt(if (academyEnabled) 1 else 0)
        parcel.writeInt(if (activEnabled) 1 else 0)
        parcel.writeInt(if (challengesEnabled) 1 else 0)
        parcel.writeInt(if (mentalHealthEnabled) 1 else 0)
        parcel.writeInt(if (covid19Enabled) 1 else 0)
        parcel.writeInt(if (teleconsultEnabled) 1 else 0)
        parcel.writeInt(if (searchBookEnabled) 1 else 0)
        parcel.writeInt(if (webinarEnabled) 1 else 0)
        parcel.writeInt(if (healthManagementEnabled) 1 else 0)
    }

    // Returns 0, so no special contents such as file descriptors are flagged for this parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Android locates the Parcelable factory through a static field named CREATOR, which this
    // named companion object provides.
    companion object CREATOR : Parcelable.Creator<LandingPage> {
        /**
         * Hands the whole parcel to the secondary constructor, which reads every field in order.
         */
        override fun createFromParcel(parcel: Parcel): LandingPage {
            return LandingPage(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for Android's array unparceling to fill.
         */
        override fun newArray(size: Int): Array<LandingPage?> {
            return arrayOfNulls(size)
        }
    }
}
