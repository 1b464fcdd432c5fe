/*
 * Stores LandingPageEntity rows in a Room database and loads them back, through one insert path
 * and three read paths. Writes go through a single insert adapter that flattens an entity into 58
 * bound parameters: booleans become 1 or 0, dates become the date converter's Long, and nested
 * objects and lists become text through the converter fields. Every read runs SELECT *, steps once
 * and rebuilds an entity from that first row, reversing the same conversions. The readers return
 * it as a suspend result, as an RxJava Single, or as a Flow that queries again when the table
 * changes. All paths share the same converter instances for the life of the DAO.
 */
package com.lantedor.newArch.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.rxjava3.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.lantedor.newArch.data.local.converters.BmiPhotoSettingsConverter
import com.lantedor.newArch.data.local.converters.DateConverter
import com.lantedor.newArch.data.local.converters.HealthManagementReferenceLinkHolderConverter
import com.lantedor.newArch.data.local.converters.LandingPageBannerConverter
import com.lantedor.newArch.data.local.converters.LandingPageKnowYourNumbersTypeConverter
import com.lantedor.newArch.data.local.converters.LandingPageTopBannerConverter
import com.lantedor.newArch.data.local.converters.MentalHealthMoodResponseTypeConverter
import com.lantedor.newArch.data.local.converters.StringListTypeConverter
import com.lantedor.newArch.data.local.models.LandingPageBannerEntity
import com.lantedor.newArch.data.local.models.LandingPageEntity
import com.lantedor.newArch.data.local.models.LandingPageTopBannerEntity
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthMoodResponse
import com.lantedor.newArch.data.remote.models.request.BmiPhotoSettings
import com.lantedor.newArch.data.remote.models.request.HealthManagementReferenceLinkHolder
import com.lantedor.newArch.data.remote.models.request.LandingPageKnowYourNumbers

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import java.util.Date

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Every method runs against the RoomDatabase passed in here and asks it for a connection through a
 * Room helper, so the class holds no connection itself. Each read method prepares its own
 * statement and closes it with use before returning, so no read statement outlives its call.
 */
class LandingPageDao_Impl(private val db: RoomDatabase) : LandingPageDao {
    /**
     * Handles both the challenges column and the events column. bind turns each list into text
     * with listToString, and every reader turns the text back with stringToList. Both columns
     * therefore share one text format, and any change to this converter changes how both are
     * stored and parsed.
     */
    private val landingPageBannerConverter = LandingPageBannerConverter()
    /**
     * Kept apart from the banner converter because topBanners holds LandingPageTopBannerEntity
     * elements rather than LandingPageBannerEntity. It is used for column 15 on write and for the
     * topBanners read in each of the three readers.
     */
    private val landingPageTopBannerConverter = LandingPageTopBannerConverter()
    /**
     * Handles leaderboardStartDate and wearableSync. fromDate yields a Long? and toDate takes a
     * Long?, so the converter alone decides how a null Date is written. Whenever fromDate returns
     * null the column is bound as SQL NULL, and a NULL column is handed to toDate as null.
     */
    private val dateConverter = DateConverter()
    /**
     * On write, fromType is called only for a non-null holder, because bind checks for null before
     * calling it. On read, toType receives either the column text or null, so it has to turn null
     * back into a null holder for rows stored with NULL in column 28.
     */
    private val healthManagementReferenceLinkHolderConverter =
        HealthManagementReferenceLinkHolderConverter()
    /**
     * Uses the same two-sided null handling as the reference-link converter, for column 30.
     * fromType never receives null settings. toType receives null whenever the bmiPhotoSettings
     * column is NULL.
     */
    private val bmiPhotoSettingsConverter = BmiPhotoSettingsConverter()
    /**
     * Unlike the two converters above, fromStringList is handed the nullable list directly, so
     * null handling on write lives inside the converter. Whatever it returns, including null,
     * decides whether column 51 is stored as text or as NULL.
     */
    private val stringListTypeConverter = StringListTypeConverter()
    /**
     * Follows the direct-null pattern of the string list converter, for latestMood in column 55.
     * The entity's nullable mood object goes straight into fromMentalHealthMoodResponse. On read,
     * the raw text or null goes into toMentalHealthMoodResponse.
     */
    private val mentalHealthMoodResponseTypeConverter = MentalHealthMoodResponseTypeConverter()
    /**
     * Same direct-null pattern for knowYourNumbers in column 56. Both conversion directions accept
     * nullable input, so a null object and a NULL column correspond only if the converter maps
     * them to each other.
     */
    private val landingPageKnowYourNumbersTypeConverter =
        LandingPageKnowYourNumbersTypeConverter()

    /**
     * Created once per DAO and reused by every insertLandingPage call. Room's EntityInsertAdapter
     * prepares a statement on the given connection from createQuery, lets bind fill its parameters
     * for the entity, and then executes it.
     */
    private val insertAdapterOfLandingPageEntity: EntityInsertAdapter<LandingPageEntity> =
        object : EntityInsertAdapter<LandingPageEntity>() {
        // The column list and the 58 placeholders are matched by position to the bind indices
        // below: placeholder n receives whatever bind writes at index n. For example, index 18
        // lands in leaderboardStartDate. INSERT OR REPLACE means a new row that clashes with an
        // existing one on a primary key or unique constraint deletes the old row and inserts the
        // new one, instead of failing the insert.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `LandingPageEntity` (`id`,`employerName`,`splashImage`,`premiumIcon`,`headerBanner`,`primaryColor`,`secondaryColor`,`headerTextColor`,`navbarGradient1`,`navbarGradient2`,`challenges`,`events`,`employerId`,`isPremium`,`topBanners`,`healthCarnivalEnabled`,`leaderboardEnabled`,`leaderboardStartDate`,`premiumPlusEnabled`,`healthCoachEnabled`,`askAbeEnabled`,`showAskAbeFloatingIcon`,`employeeBenefitsEnabled`,`bookdocStepTrackerEnabled`,`showPremiumPlusEnabled`,`allowDeleteFoodLogMealEnabled`,`foodLogAiUploadAssistanceEnabled`,`healthManagementReferenceLinks`,`bmiPhotoEnabled`,`bmiPhotoSettings`,`ainiEnabled`,`mentalHealthCoachEnabled`,`moodInsightEnabled`,`showMentalHealthFloatButton`,`mentalHealthConsultExpertUrl`,`mentalHealthCustomContentLogo`,`mentalHealthCustomContentHtml`,`mentalHealthLeftButtonText`,`mentalHealthRightButtonText`,`activEnabled`,`challengesEnabled`,`mentalHealthEnabled`,`covid19Enabled`,`teleconsultEnabled`,`searchBookEnabled`,`webinarEnabled`,`healthManagementEnabled`,`deskerciseEnabled`,`updateTime`,`showReferralPopup`,`healthConnectWhitelist`,`pendingStepAppeals`,`wearableSync`,`foodLogEnabled`,`latestMood`,`knowYourNumbers`,`eCardEnabled`,`marketingEmailEnabled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Writes each field at its 1-based position in column-list order. Non-null strings go
        // straight to bindText, nullable values branch to bindNull, and non-null booleans become
        // 1L or 0L. Adding or removing a column therefore means changing the column list, the
        // placeholder count and every later index together.
        override fun bind(statement: SQLiteStatement, entity: LandingPageEntity) {
            // id is widened from Int to Long for SQLite's 64-bit integer binding. Every reader
            // narrows it back with toInt when rebuilding the entity.
            statement.bindLong(1, entity.id.toLong())
            // employerName, employerId and the five mental health text fields bound at 35 to 39
            // use bindText with no null branch. The readers match this by reading those columns
            // with getText and no isNull check.
            statement.bindText(2, entity.employerName)
            val _tmpSplashImage: String? = entity.splashImage
            if (_tmpSplashImage == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, _tmpSplashImage)
            }
            val _tmpPremiumIcon: String? = entity.premiumIcon
            if (_tmpPremiumIcon == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmpPremiumIcon)
            }
            val _tmpHeaderBanner: String? = entity.headerBanner
            if (_tmpHeaderBanner == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, _tmpHeaderBanner)
            }
            // The colour fields and both navbar gradients are stored exactly as given. Nothing
            // here parses or validates them, either when writing or when reading back.
            val _tmpPrimaryColor: String? = entity.primaryColor
            if (_tmpPrimaryColor == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmpPrimaryColor)
            }
            val _tmpSecondaryColor: String? = entity.secondaryColor
            if (_tmpSecondaryColor == null) {
                statement.bindNull(7)
            } else {
                statement.bindText(7, _tmpSecondaryColor)
            }
            val _tmpHeaderTextColor: String? = entity.headerTextColor
            if (_tmpHeaderTextColor == null) {
                statement.bindNull(8)
            } else {
                statement.bindText(8, _tmpHeaderTextColor)
            }
            val _tmpNavbarGradient1: String? = entity.navbarGradient1
            if (_tmpNavbarGradient1 == null) {
                statement.bindNull(9)
            } else {
                statement.bindText(9, _tmpNavbarGradient1)
            }
            val _tmpNavbarGradient2: String? = entity.navbarGradient2
            if (_tmpNavbarGradient2 == null) {
                statement.bindNull(10)
            } else {
                statement.bindText(10, _tmpNavbarGradient2)
            }
            // listToString's result goes straight to bindText with no null branch, so it must
            // produce non-null text. On the way back, a null from stringToList makes the reader's
            // checkNotNull throw, and the whole read fails instead of yielding an entity.
            statement.bindText(
                11,
                this@LandingPageDao_Impl.landingPageBannerConverter.listToString(entity.challenges)
            )
            // Uses the same converter as challenges, so the two columns differ only by position,
            // 11 versus 12. Swapping these two indices would silently swap the two lists in
            // storage.
            statement.bindText(
                12,
                this@LandingPageDao_Impl.landingPageBannerConverter.listToString(entity.events)
            )
            // employerId is the column getLandingPage filters on with WHERE employerId = ?. It is
            // always bound as text, so a lookup finds a row only when the stored text and the
            // argument compare equal in SQLite.
            statement.bindText(13, entity.employerId)
            // Worked example of the flag encoding: isPremium true binds 1L, and a reader later
            // computes 1 != 0, giving true again. false binds 0L and reads back as false.
            statement.bindLong(14, if (entity.isPremium) 1L else 0L)
            // topBanners follows the same rule as challenges and events: it is written as non-null
            // text, and a null from stringToList on read makes checkNotNull throw.
            statement.bindText(
                15,
                this@LandingPageDao_Impl.landingPageTopBannerConverter.listToString(entity.topBanners)
            )
            // Columns 16, 17 and 19 to 27 are plain non-null flags, each written as 1L or 0L in
            // the declared order. There is no NULL state for them.
            statement.bindLong(16, if (entity.healthCarnivalEnabled) 1L else 0L)
            statement.bindLong(17, if (entity.leaderboardEnabled) 1L else 0L)
            // The converter, not the entity, decides nullness here. Whenever fromDate returns
            // null, column 18 is bound as NULL. The readers check isNull first, so that NULL
            // reaches toDate as null rather than as 0 from getLong.
            val _tmpLeaderboardStartDate: Long? =
                this@LandingPageDao_Impl.dateConverter.fromDate(entity.leaderboardStartDate)
            if (_tmpLeaderboardStartDate == null) {
                statement.bindNull(18)
            } else {
                statement.bindLong(18, _tmpLeaderboardStartDate)
            }
            statement.bindLong(19, if (entity.premiumPlusEnabled) 1L else 0L)
            statement.bindLong(20, if (entity.healthCoachEnabled) 1L else 0L)
            statement.bindLong(21, if (entity.askAbeEnabled) 1L else 0L)
            statement.bindLong(22, if (entity.showAskAbeFloatingIcon) 1L else 0L)
            statement.bindLong(23, if (entity.employeeBenefitsEnabled) 1L else 0L)
            statement.bindLong(24, if (entity.bookdocStepTrackerEnabled) 1L else 0L)
            statement.bindLong(25, if (entity.showPremiumPlusEnabled) 1L else 0L)
            statement.bindLong(26, if (entity.allowDeleteFoodLogMealEnabled) 1L else 0L)
            statement.bindLong(27, if (entity.foodLogAiUploadAssistanceEnabled) 1L else 0L)
            // Two-stage null handling: the holder is checked before the converter runs, so
            // fromType never sees null. A null holder and a null result from fromType both end as
            // NULL in column 28.
            val _tmpHealthManagementReferenceLinks:
                    HealthManagementReferenceLinkHolder? =
                entity.healthManagementReferenceLinks
            val _tmpHealthManagementReferenceLinks_1: String? =
                if (_tmpHealthManagementReferenceLinks == null) {
                    null
                } else {
                    this@LandingPageDao_Impl.healthManagementReferenceLinkHolderConverter.fromType(
                        _tmpHealthManagementReferenceLinks
                    )
                }
            if (_tmpHealthManagementReferenceLinks_1 == null) {
                statement.bindNull(28)
            } else {
                statement.bindText(28, _tmpHealthManagementReferenceLinks_1)
            }
            // bmiPhotoEnabled is a plain flag, stored separately from the nullable settings text
            // in column 30.
            statement.bindLong(29, if (entity.bmiPhotoEnabled) 1L else 0L)
            // Same two-stage null handling as column 28, applied to BmiPhotoSettings for column
            // 30.
            val _tmpBmiPhotoSettings: BmiPhotoSettings? = entity.bmiPhotoSettings
            val _tmpBmiPhotoSettings_1: String? = if (_tmpBmiPhotoSettings == null) {
                null
            } else {
                this@LandingPageDao_Impl.bmiPhotoSettingsConverter.fromType(
                    _tmpBmiPhotoSettings
                )
            }
            if (_tmpBmiPhotoSettings_1 == null) {
                statement.bindNull(30)
            } else {
                statement.bindText(30, _tmpBmiPhotoSettings_1)
            }
            // Columns 31 to 34 are non-null flags using the same 1L or 0L encoding.
            statement.bindLong(31, if (entity.ainiEnabled) 1L else 0L)
            statement.bindLong(32, if (entity.mentalHealthCoachEnabled) 1L else 0L)
            statement.bindLong(33, if (entity.moodInsightEnabled) 1L else 0L)
            statement.bindLong(34, if (entity.showMentalHealthFloatButton) 1L else 0L)
            // The five mental health texts at 35 to 39 are bound as text without a null branch.
            // These entity fields cannot carry null through this table, and the readers build them
            // with getText.
            statement.bindText(35, entity.mentalHealthConsultExpertUrl)
            statement.bindText(36, entity.mentalHealthCustomContentLogo)
            statement.bindText(37, entity.mentalHealthCustomContentHtml)
            statement.bindText(38, entity.mentalHealthLeftButtonText)
            statement.bindText(39, entity.mentalHealthRightButtonText)
            // Columns 40 to 48 are further non-null flags, written in the same order they appear
            // in the column list.
            statement.bindLong(40, if (entity.activEnabled) 1L else 0L)
            statement.bindLong(41, if (entity.challengesEnabled) 1L else 0L)
            statement.bindLong(42, if (entity.mentalHealthEnabled) 1L else 0L)
            statement.bindLong(43, if (entity.covid19Enabled) 1L else 0L)
            statement.bindLong(44, if (entity.teleconsultEnabled) 1L else 0L)
            statement.bindLong(45, if (entity.searchBookEnabled) 1L else 0L)
            statement.bindLong(46, if (entity.webinarEnabled) 1L else 0L)
            statement.bindLong(47, if (entity.healthManagementEnabled) 1L else 0L)
            statement.bindLong(48, if (entity.deskerciseEnabled) 1L else 0L)
            // updateTime is stored unchanged as a Long and is the sort key of both "latest"
            // queries. For example, with rows at updateTime 100 and 250, ORDER BY updateTime DESC
            // LIMIT 1 returns the row at 250.
            statement.bindLong(49, entity.updateTime)
            statement.bindLong(50, if (entity.showReferralPopup) 1L else 0L)
            // The nullable list goes straight into fromStringList, and the converter's result
            // alone chooses between text and NULL for column 51.
            val _tmpHealthConnectWhitelist: List<String>? = entity.healthConnectWhitelist
            val _tmpHealthConnectWhitelist_1: String? =
                this@LandingPageDao_Impl.stringListTypeConverter.fromStringList(
                    _tmpHealthConnectWhitelist
                )
            if (_tmpHealthConnectWhitelist_1 == null) {
                statement.bindNull(51)
            } else {
                statement.bindText(51, _tmpHealthConnectWhitelist_1)
            }
            // A nullable Boolean becomes a nullable Int before binding: null gives NULL, true
            // gives 1 and false gives 0. Keeping null apart from false lets the readers restore
            // all three states.
            val _tmpPendingStepAppeals: Boolean? = entity.pendingStepAppeals
            val _tmp: Int? = _tmpPendingStepAppeals?.let { if (it) 1 else 0 }
            if (_tmp == null) {
                statement.bindNull(52)
            } else {
                statement.bindLong(52, _tmp.toLong())
            }
            // Second use of the date converter, for column 53. It uses the same NULL rule as
            // leaderboardStartDate.
            val _tmpWearableSync: Date? = entity.wearableSync
            val _tmpWearableSync_1: Long? =
                this@LandingPageDao_Impl.dateConverter.fromDate(_tmpWearableSync)
            if (_tmpWearableSync_1 == null) {
                statement.bindNull(53)
            } else {
                statement.bindLong(53, _tmpWearableSync_1)
            }
            // foodLogEnabled is a non-null flag at column 54.
            statement.bindLong(54, if (entity.foodLogEnabled) 1L else 0L)
            // The mood object is passed to the converter even when it is null. Any null the
            // converter returns becomes NULL in column 55.
            val _tmpLatestMood: MentalHealthMoodResponse? = entity.latestMood
            val _tmpLatestMood_1: String? =
                this@LandingPageDao_Impl.mentalHealthMoodResponseTypeConverter.fromMentalHealthMoodResponse(
                    _tmpLatestMood
                )
            if (_tmpLatestMood_1 == null) {
                statement.bindNull(55)
            } else {
                statement.bindText(55, _tmpLatestMood_1)
            }
            // Same flow as latestMood, for column 56.
            val _tmpKnowYourNumbers: LandingPageKnowYourNumbers? = entity.knowYourNumbers
            val _tmpKnowYourNumbers_1: String? =
                this@LandingPageDao_Impl.landingPageKnowYourNumbersTypeConverter.fromLandingPageKnowYourNumbers(
                    _tmpKnowYourNumbers
                )
            if (_tmpKnowYourNumbers_1 == null) {
                statement.bindNull(56)
            } else {
                statement.bindText(56, _tmpKnowYourNumbers_1)
            }
            // eCardEnabled is a non-null flag at column 57.
            statement.bindLong(57, if (entity.eCardEnabled) 1L else 0L)
            // Same three-state encoding as pendingStepAppeals, for column 58. This must remain the
            // final bind for as long as marketingEmailEnabled is the last column in createQuery.
            val _tmpMarketingEmailEnabled: Boolean? = entity.marketingEmailEnabled
            val _tmp_1: Int? = _tmpMarketingEmailEnabled?.let { if (it) 1 else 0 }
            if (_tmp_1 == null) {
                statement.bindNull(58)
            } else {
                statement.bindLong(58, _tmp_1.toLong())
            }
        }
    }

    /**
     * Returns a deferred Completable: nothing is written until it is subscribed, and each
     * subscription runs the insert again. isReadOnly false asks Room for a writer connection.
     * inTransaction true wraps the insert in a transaction, so an exception from bind or the
     * statement rolls the transaction back and reaches the subscriber through onError.
     */
    override fun insertLandingPage(landingPageEntity: LandingPageEntity):
            Completable = RxRoom.createCompletable(
        db = db,
        isReadOnly = false,
        inTransaction = true
    ) { _connection ->
        insertAdapterOfLandingPageEntity.insert(_connection, landingPageEntity)
    }

    /**
     * Suspends while Room runs the query on a read-only connection, with no transaction since this
     * is a single SELECT. It returns the first row whose employerId matches, decoded into an
     * entity, or null when no row matches. If several rows match, only the first one stepped is
     * used, and without ORDER BY SQLite decides which one that is.
     */
    override suspend fun getLandingPage(employerId: String): LandingPageEntity? =
        performSuspending(
            db = db,
            isReadOnly = true,
            inTransaction = false
        ) { _connection ->
            val _sql: String =
                "SELECT * FROM LandingPageEntity WHERE employerId = ?"
            // use closes the prepared statement whether the block returns normally or throws, for
            // example when getColumnIndexOrThrow or checkNotNull fails.
            return@performSuspending _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                // employerId is bound as text to match how bind stores column 13.
                _stmt.bindText(_argIndex, employerId)
                // Column positions are looked up by name before stepping, so SELECT * works
                // whatever order the table's columns are in. A column missing from the result
                // makes getColumnIndexOrThrow throw before any row is read.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfEmployerName: Int = getColumnIndexOrThrow(_stmt, "employerName")
                val _columnIndexOfSplashImage: Int = getColumnIndexOrThrow(_stmt, "splashImage")
                val _columnIndexOfPremiumIcon: Int = getColumnIndexOrThrow(_stmt, "premiumIcon")
                val _columnIndexOfHeaderBanner: Int = getColumnIndexOrThrow(_stmt, "headerBanner")
                val _columnIndexOfPrimaryColor: Int = getColumnIndexOrThrow(_stmt, "primaryColor")
                val _columnIndexOfSecondaryColor: Int =
                    getColumnIndexOrThrow(_stmt, "secondaryColor")
                val _columnIndexOfHeaderTextColor: Int =
                    getColumnIndexOrThrow(_stmt, "headerTextColor")
                val _columnIndexOfNavbarGradient1: Int =
                    getColumnIndexOrThrow(_stmt, "navbarGradient1")
                val _columnIndexOfNavbarGradient2: Int =
                    getColumnIndexOrThrow(_stmt, "navbarGradient2")
                val _columnIndexOfChallenges: Int = getColumnIndexOrThrow(_stmt, "challenges")
                val _columnIndexOfEvents: Int = getColumnIndexOrThrow(_stmt, "events")
                val _columnIndexOfEmployerId: Int = getColumnIndexOrThrow(_stmt, "employerId")
                val _columnIndexOfIsPremium: Int = getColumnIndexOrThrow(_stmt, "isPremium")
                val _columnIndexOfTopBanners: Int = getColumnIndexOrThrow(_stmt, "topBanners")
                val _columnIndexOfHealthCarnivalEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "healthCarnivalEnabled")
                val _columnIndexOfLeaderboardEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "leaderboardEnabled")
                val _columnIndexOfLeaderboardStartDate: Int =
                    getColumnIndexOrThrow(_stmt, "leaderboardStartDate")
                val _columnIndexOfPremiumPlusEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "premiumPlusEnabled")
                val _columnIndexOfHealthCoachEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "healthCoachEnabled")
                val _columnIndexOfAskAbeEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "askAbeEnabled")
                val _columnIndexOfShowAskAbeFloatingIcon: Int =
                    getColumnIndexOrThrow(_stmt, "showAskAbeFloatingIcon")
                val _columnIndexOfEmployeeBenefitsEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "employeeBenefitsEnabled")
                val _columnIndexOfBookdocStepTrackerEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "bookdocStepTrackerEnabled")
                val _columnIndexOfShowPremiumPlusEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "showPremiumPlusEnabled")
                val _columnIndexOfAllowDeleteFoodLogMealEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "allowDeleteFoodLogMealEnabled")
                val _columnIndexOfFoodLogAiUploadAssistanceEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "foodLogAiUploadAssistanceEnabled")
                val _columnIndexOfHealthManagementReferenceLinks: Int =
                    getColumnIndexOrThrow(_stmt, "healthManagementReferenceLinks")
                val _columnIndexOfBmiPhotoEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "bmiPhotoEnabled")
                val _columnIndexOfBmiPhotoSettings: Int =
                    getColumnIndexOrThrow(_stmt, "bmiPhotoSettings")
                val _columnIndexOfAiniEnabled: Int = getColumnIndexOrThrow(_stmt, "ainiEnabled")
                val _columnIndexOfMentalHealthCoachEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "mentalHealthCoachEnabled")
                val _columnIndexOfMoodInsightEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "moodInsightEnabled")
                val _columnIndexOfShowMentalHealthFloatButton: Int =
                    getColumnIndexOrThrow(_stmt, "showMentalHealthFloatButton")
                val _columnIndexOfMentalHealthConsultExpertUrl: Int =
                    getColumnIndexOrThrow(_stmt, "mentalHealthConsultExpertUrl")
                val _columnIndexOfMentalHealthCustomContentLogo: Int =
                    getColumnIndexOrThrow(_stmt, "mentalHealthCustomContentLogo")
                val _columnIndexOfMentalHealthCustomContentHtml: Int =
                    getColumnIndexOrThrow(_stmt, "mentalHealthCustomContentHtml")
                val _columnIndexOfMentalHealthLeftButtonText: Int =
                    getColumnIndexOrThrow(_stmt, "mentalHealthLeftButtonText")
                val _columnIndexOfMentalHealthRightButtonText: Int =
                    getColumnIndexOrThrow(_stmt, "mentalHealthRightButtonText")
                val _columnIndexOfActivEnabled: Int = getColumnIndexOrThrow(_stmt, "activEnabled")
                val _columnIndexOfChallengesEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "challengesEnabled")
                val _columnIndexOfMentalHealthEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "mentalHealthEnabled")
                val _columnIndexOfCovid19Enabled: Int =
                    getColumnIndexOrThrow(_stmt, "covid19Enabled")
                val _columnIndexOfTeleconsultEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "teleconsultEnabled")
                val _columnIndexOfSearchBookEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "searchBookEnabled")
                val _columnIndexOfWebinarEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "webinarEnabled")
                val _columnIndexOfHealthManagementEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "healthManagementEnabled")
                val _columnIndexOfDeskerciseEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "deskerciseEnabled")
                // updateTime's position is resolved here like the other columns, even though this
                // query does not sort on it.
                val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
                val _columnIndexOfShowReferralPopup: Int =
                    getColumnIndexOrThrow(_stmt, "showReferralPopup")
                val _columnIndexOfHealthConnectWhitelist: Int =
                    getColumnIndexOrThrow(_stmt, "healthConnectWhitelist")
                val _columnIndexOfPendingStepAppeals: Int =
                    getColumnIndexOrThrow(_stmt, "pendingStepAppeals")
                val _columnIndexOfWearableSync: Int = getColumnIndexOrThrow(_stmt, "wearableSync")
                val _columnIndexOfFoodLogEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "foodLogEnabled")
                val _columnIndexOfLatestMood: Int = getColumnIndexOrThrow(_stmt, "latestMood")
                val _columnIndexOfKnowYourNumbers: Int =
                    getColumnIndexOrThrow(_stmt, "knowYourNumbers")
                val _columnIndexOfECardEnabled: Int = getColumnIndexOrThrow(_stmt, "eCardEnabled")
                val _columnIndexOfMarketingEmailEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "marketingEmailEnabled")
                // _result is assigned on both branches of the step check, so it is definitely set
                // before it becomes the block's value.
                val _result: LandingPageEntity?
                if (_stmt.step()) {
                    val _tmpId: Int
                    // id is read as a 64-bit Long and narrowed to Int to fit the entity's
                    // property.
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpEmployerName: String
                    // Read with getText and no isNull check, matching the bind side, which never
                    // writes NULL to employerName.
                    _tmpEmployerName = _stmt.getText(_columnIndexOfEmployerName)
                    // Each nullable text column is tested with isNull first, so a stored NULL
                    // becomes Kotlin null instead of being read as text.
                    val _tmpSplashImage: String?
                    if (_stmt.isNull(_columnIndexOfSplashImage)) {
                        _tmpSplashImage = null
                    } else {
                        _tmpSplashImage = _stmt.getText(_columnIndexOfSplashImage)
                    }
                    val _tmpPremiumIcon: String?
                    if (_stmt.isNull(_columnIndexOfPremiumIcon)) {
                        _tmpPremiumIcon = null
                    } else {
                        _tmpPremiumIcon = _stmt.getText(_columnIndexOfPremiumIcon)
                    }
                    val _tmpHeaderBanner: String?
                    if (_stmt.isNull(_columnIndexOfHeaderBanner)) {
                        _tmpHeaderBanner = null
                    } else {
                        _tmpHeaderBanner = _stmt.getText(_columnIndexOfHeaderBanner)
                    }
                    val _tmpPrimaryColor: String?
                    if (_stmt.isNull(_columnIndexOfPrimaryColor)) {
                        _tmpPrimaryColor = null
                    } else {
                        _tmpPrimaryColor = _stmt.getText(_columnIndexOfPrimaryColor)
                    }
                    val _tmpSecondaryColor: String?
                    if (_stmt.isNull(_columnIndexOfSecondaryColor)) {
                        _tmpSecondaryColor = null
                    } else {
                        _tmpSecondaryColor = _stmt.getText(_columnIndexOfSecondaryColor)
                    }
                    val _tmpHeaderTextColor: String?
                    if (_stmt.isNull(_columnIndexOfHeaderTextColor)) {
                        _tmpHeaderTextColor = null
                    } else {
                        _tmpHeaderTextColor = _stmt.getText(_columnIndexOfHeaderTextColor)
                    }
                    val _tmpNavbarGradient1: String?
                    if (_stmt.isNull(_columnIndexOfNavbarGradient1)) {
                        _tmpNavbarGradient1 = null
                    } else {
                        _tmpNavbarGradient1 = _stmt.getText(_columnIndexOfNavbarGradient1)
                    }
                    val _tmpNavbarGradient2: String?
                    if (_stmt.isNull(_columnIndexOfNavbarGradient2)) {
                        _tmpNavbarGradient2 = null
                    } else {
                        _tmpNavbarGradient2 = _stmt.getText(_columnIndexOfNavbarGradient2)
                    }
                    val _tmp: String
                    // The raw text is read first and converted next. stringToList returns a
                    // nullable list, which stays unchecked until the constructor call.
                    _tmp = _stmt.getText(_columnIndexOfChallenges)
                    val _tmpChallenges: List<LandingPageBannerEntity>? =
                        landingPageBannerConverter.stringToList(_tmp)
                    val _tmp_1: String
                    _tmp_1 = _stmt.getText(_columnIndexOfEvents)
                    val _tmpEvents: List<LandingPageBannerEntity>? =
                        landingPageBannerConverter.stringToList(_tmp_1)
                    val _tmpEmployerId: String
                    _tmpEmployerId = _stmt.getText(_columnIndexOfEmployerId)
                    val _tmpIsPremium: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsPremium).toInt()
                    // Flags decode as "non-zero means true": 1 gives true, 0 gives false, and any
                    // other stored integer, such as 5, also gives true.
                    _tmpIsPremium = _tmp_2 != 0
                    val _tmp_3: String
                    _tmp_3 = _stmt.getText(_columnIndexOfTopBanners)
                    val _tmpTopBanners: List<LandingPageTopBannerEntity>? =
                        landingPageTopBannerConverter.stringToList(_tmp_3)
                    val _tmpHealthCarnivalEnabled: Boolean
                    val _tmp_4: Int
                    _tmp_4 = _stmt.getLong(_columnIndexOfHealthCarnivalEnabled).toInt()
                    _tmpHealthCarnivalEnabled = _tmp_4 != 0
                    val _tmpLeaderboardEnabled: Boolean
                    val _tmp_5: Int
                    _tmp_5 = _stmt.getLong(_columnIndexOfLeaderboardEnabled).toInt()
                    _tmpLeaderboardEnabled = _tmp_5 != 0
                    // A nullable Long is built first so that toDate receives null for a NULL
                    // column rather than whatever getLong would give for it.
                    val _tmp_6: Long?
                    if (_stmt.isNull(_columnIndexOfLeaderboardStartDate)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.getLong(_columnIndexOfLeaderboardStartDate)
                    }
                    val _tmpLeaderboardStartDate: Date? = dateConverter.toDate(_tmp_6)
                    val _tmpPremiumPlusEnabled: Boolean
                    val _tmp_7: Int
                    _tmp_7 = _stmt.getLong(_columnIndexOfPremiumPlusEnabled).toInt()
                    _tmpPremiumPlusEnabled = _tmp_7 != 0
                    val _tmpHealthCoachEnabled: Boolean
                    val _tmp_8: Int
                    _tmp_8 = _stmt.getLong(_columnIndexOfHealthCoachEnabled).toInt()
                    _tmpHealthCoachEnabled = _tmp_8 != 0
                    val _tmpAskAbeEnabled: Boolean
                    val _tmp_9: Int
                    _tmp_9 = _stmt.getLong(_columnIndexOfAskAbeEnabled).toInt()
                    _tmpAskAbeEnabled = _tmp_9 != 0
                    val _tmpShowAskAbeFloatingIcon: Boolean
                    val _tmp_10: Int
                    _tmp_10 = _stmt.getLong(_columnIndexOfShowAskAbeFloatingIcon).toInt()
                    _tmpShowAskAbeFloatingIcon = _tmp_10 != 0
                    val _tmpEmployeeBenefitsEnabled: Boolean
                    val _tmp_11: Int
                    _tmp_11 = _stmt.getLong(_columnIndexOfEmployeeBenefitsEnabled).toInt()
                    _tmpEmployeeBenefitsEnabled = _tmp_11 != 0
                    val _tmpBookdocStepTrackerEnabled: Boolean
                    val _tmp_12: Int
                    _tmp_12 = _stmt.getLong(_columnIndexOfBookdocStepTrackerEnabled).toInt()
                    _tmpBookdocStepTrackerEnabled = _tmp_12 != 0
                    val _tmpShowPremiumPlusEnabled: Boolean
                    val _tmp_13: Int
                    _tmp_13 = _stmt.getLong(_columnIndexOfShowPremiumPlusEnabled).toInt()
                    _tmpShowPremiumPlusEnabled = _tmp_13 != 0
                    val _tmpAllowDeleteFoodLogMealEnabled: Boolean
                    val _tmp_14: Int
                    _tmp_14 = _stmt.getLong(_columnIndexOfAllowDeleteFoodLogMealEnabled).toInt()
                    _tmpAllowDeleteFoodLogMealEnabled = _tmp_14 != 0
                    val _tmpFoodLogAiUploadAssistanceEnabled: Boolean
                    val _tmp_15: Int
                    _tmp_15 = _stmt.getLong(_columnIndexOfFoodLogAiUploadAssistanceEnabled).toInt()
                    _tmpFoodLogAiUploadAssistanceEnabled = _tmp_15 != 0
                    // The nullable text is passed to toType, which turns a NULL column back into
                    // whatever holder value the converter assigns to null.
                    val _tmpHealthManagementReferenceLinks:
                            HealthManagementReferenceLinkHolder?
                    val _tmp_16: String?
                    if (_stmt.isNull(_columnIndexOfHealthManagementReferenceLinks)) {
                        _tmp_16 = null
                    } else {
                        _tmp_16 =
                            _stmt.getText(_columnIndexOfHealthManagementReferenceLinks)
                    }
                    _tmpHealthManagementReferenceLinks =
                        healthManagementReferenceLinkHolderConverter.toType(_tmp_16)
                    val _tmpBmiPhotoEnabled: Boolean
                    val _tmp_17: Int
                    _tmp_17 = _stmt.getLong(_columnIndexOfBmiPhotoEnabled).toInt()
                    _tmpBmiPhotoEnabled = _tmp_17 != 0
                    // Same read-then-convert sequence as the reference links, for
                    // BmiPhotoSettings.
                    val _tmpBmiPhotoSettings: BmiPhotoSettings?
                    val _tmp_18: String?
                    if (_stmt.isNull(_columnIndexOfBmiPhotoSettings)) {
                        _tmp_18 = null
                    } else {
                        _tmp_18 = _stmt.getText(_columnIndexOfBmiPhotoSettings)
                    }
                    _tmpBmiPhotoSettings = bmiPhotoSettingsConverter.toType(_tmp_18)
                    val _tmpAiniEnabled: Boolean
                    val _tmp_19: Int
                    _tmp_19 = _stmt.getLong(_columnIndexOfAiniEnabled).toInt()
                    _tmpAiniEnabled = _tmp_19 != 0
                    val _tmpMentalHealthCoachEnabled: Boolean
                    val _tmp_20: Int
                    _tmp_20 = _stmt.getLong(_columnIndexOfMentalHealthCoachEnabled).toInt()
                    _tmpMentalHealthCoachEnabled = _tmp_20 != 0
                    val _tmpMoodInsightEnabled: Boolean
                    val _tmp_21: Int
                    _tmp_21 = _stmt.getLong(_columnIndexOfMoodInsightEnabled).toInt()
                    _tmpMoodInsightEnabled = _tmp_21 != 0
                    val _tmpShowMentalHealthFloatButton: Boolean
                    val _tmp_22: Int
                    _tmp_22 = _stmt.getLong(_columnIndexOfShowMentalHealthFloatButton).toInt()
                    _tmpShowMentalHealthFloatButton = _tmp_22 != 0
                    // The five mental health texts are read without isNull checks, mirroring the
                    // bind side, which never stores NULL for them.
                    val _tmpMentalHealthConsultExpertUrl: String
                    _tmpMentalHealthConsultExpertUrl =
                        _stmt.getText(_columnIndexOfMentalHealthConsultExpertUrl)
                    val _tmpMentalHealthCustomContentLogo: String
                    _tmpMentalHealthCustomContentLogo =
                        _stmt.getText(_columnIndexOfMentalHealthCustomContentLogo)
                    val _tmpMentalHealthCustomContentHtml: String
                    _tmpMentalHealthCustomContentHtml =
                        _stmt.getText(_columnIndexOfMentalHealthCustomContentHtml)
                    val _tmpMentalHealthLeftButtonText: String
                    _tmpMentalHealthLeftButtonText =
                        _stmt.getText(_columnIndexOfMentalHealthLeftButtonText)
                    val _tmpMentalHealthRightButtonText: String
                    _tmpMentalHealthRightButtonText =
                        _stmt.getText(_columnIndexOfMentalHealthRightButtonText)
                    val _tmpActivEnabled: Boolean
                    val _tmp_23: Int
                    _tmp_23 = _stmt.getLong(_columnIndexOfActivEnabled).toInt()
                    _tmpActivEnabled = _tmp_23 != 0
                    val _tmpChallengesEnabled: Boolean
                    val _tmp_24: Int
                    _tmp_24 = _stmt.getLong(_columnIndexOfChallengesEnabled).toInt()
                    _tmpChallengesEnabled = _tmp_24 != 0
                    val _tmpMentalHealthEnabled: Boolean
                    val _tmp_25: Int
                    _tmp_25 = _stmt.getLong(_columnIndexOfMentalHealthEnabled).toInt()
                    _tmpMentalHealthEnabled = _tmp_25 != 0
                    val _tmpCovid19Enabled: Boolean
                    val _tmp_26: Int
                    _tmp_26 = _stmt.getLong(_columnIndexOfCovid19Enabled).toInt()
                    _tmpCovid19Enabled = _tmp_26 != 0
                    val _tmpTeleconsultEnabled: Boolean
                    val _tmp_27: Int
                    _tmp_27 = _stmt.getLong(_columnIndexOfTeleconsultEnabled).toInt()
                    _tmpTeleconsultEnabled = _tmp_27 != 0
                    val _tmpSearchBookEnabled: Boolean
                    val _tmp_28: Int
                    _tmp_28 = _stmt.getLong(_columnIndexOfSearchBookEnabled).toInt()
                    _tmpSearchBookEnabled = _tmp_28 != 0
                    val _tmpWebinarEnabled: Boolean
                    val _tmp_29: Int
                    _tmp_29 = _stmt.getLong(_columnIndexOfWebinarEnabled).toInt()
                    _tmpWebinarEnabled = _tmp_29 != 0
                    val _tmpHealthManagementEnabled: Boolean
                    val _tmp_30: Int
                    _tmp_30 = _stmt.getLong(_columnIndexOfHealthManagementEnabled).toInt()
                    _tmpHealthManagementEnabled = _tmp_30 != 0
                    val _tmpDeskerciseEnabled: Boolean
                    val _tmp_31: Int
                    _tmp_31 = _stmt.getLong(_columnIndexOfDeskerciseEnabled).toInt()
                    _tmpDeskerciseEnabled = _tmp_31 != 0
                    val _tmpUpdateTime: Long
                    // updateTime comes back as the same Long that was bound, with no conversion.
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                    val _tmpShowReferralPopup: Boolean
                    val _tmp_32: Int
                    _tmp_32 = _stmt.getLong(_columnIndexOfShowReferralPopup).toInt()
                    _tmpShowReferralPopup = _tmp_32 != 0
                    // A NULL column reaches toStringList as null, and the converter decides
                    // whether that becomes a null or an empty list.
                    val _tmpHealthConnectWhitelist: List<String>?
                    val _tmp_33: String?
                    if (_stmt.isNull(_columnIndexOfHealthConnectWhitelist)) {
                        _tmp_33 = null
                    } else {
                        _tmp_33 = _stmt.getText(_columnIndexOfHealthConnectWhitelist)
                    }
                    _tmpHealthConnectWhitelist = stringListTypeConverter.toStringList(_tmp_33)
                    val _tmpPendingStepAppeals: Boolean?
                    val _tmp_34: Int?
                    if (_stmt.isNull(_columnIndexOfPendingStepAppeals)) {
                        _tmp_34 = null
                    } else {
                        _tmp_34 = _stmt.getLong(_columnIndexOfPendingStepAppeals).toInt()
                    }
                    // Inverse of the bind-side mapping: NULL stays null, 0 becomes false, and any
                    // other value becomes true.
                    _tmpPendingStepAppeals = _tmp_34?.let { it != 0 }
                    val _tmpWearableSync: Date?
                    val _tmp_35: Long?
                    if (_stmt.isNull(_columnIndexOfWearableSync)) {
                        _tmp_35 = null
                    } else {
                        _tmp_35 = _stmt.getLong(_columnIndexOfWearableSync)
                    }
                    // Second date decode, for wearableSync. It uses the same null-first read as
                    // leaderboardStartDate.
                    _tmpWearableSync = dateConverter.toDate(_tmp_35)
                    val _tmpFoodLogEnabled: Boolean
                    val _tmp_36: Int
                    _tmp_36 = _stmt.getLong(_columnIndexOfFoodLogEnabled).toInt()
                    _tmpFoodLogEnabled = _tmp_36 != 0
                    val _tmpLatestMood: MentalHealthMoodResponse?
                    val _tmp_37: String?
                    if (_stmt.isNull(_columnIndexOfLatestMood)) {
                        _tmp_37 = null
                    } else {
                        _tmp_37 = _stmt.getText(_columnIndexOfLatestMood)
                    }
                    // The converter receives the column text or null and decides the resulting
                    // mood object.
                    _tmpLatestMood =
                        mentalHealthMoodResponseTypeConverter.toMentalHealthMoodResponse(_tmp_37)
                    val _tmpKnowYourNumbers: LandingPageKnowYourNumbers?
                    val _tmp_38: String?
                    if (_stmt.isNull(_columnIndexOfKnowYourNumbers)) {
                        _tmp_38 = null
                    } else {
                        _tmp_38 = _stmt.getText(_columnIndexOfKnowYourNumbers)
                    }
                    // Same pattern for knowYourNumbers: raw text or null goes in, and the
                    // converter produces the object.
                    _tmpKnowYourNumbers =
                        landingPageKnowYourNumbersTypeConverter.toLandingPageKnowYourNumbers(_tmp_38)
                    val _tmpECardEnabled: Boolean
                    val _tmp_39: Int
                    _tmp_39 = _stmt.getLong(_columnIndexOfECardEnabled).toInt()
                    _tmpECardEnabled = _tmp_39 != 0
                    val _tmpMarketingEmailEnabled: Boolean?
                    val _tmp_40: Int?
                    if (_stmt.isNull(_columnIndexOfMarketingEmailEnabled)) {
                        _tmp_40 = null
                    } else {
                        _tmp_40 = _stmt.getLong(_columnIndexOfMarketingEmailEnabled).toInt()
                    }
                    // Three-state decode again: NULL gives null, 0 gives false, and anything else
                    // gives true.
                    _tmpMarketingEmailEnabled = _tmp_40?.let { it != 0 }
                    // Named arguments tie each local to its property, so the order here need not
                    // follow the column order. checkNotNull on challenges, events and topBanners
                    // throws IllegalStateException if a converter returned null, which aborts the
                    // call instead of producing a partial entity.
                    _result =
                        LandingPageEntity(
                            id = _tmpId,
                            employerName = _tmpEmployerName,
                            splashImage = _tmpSplashImage,
                            premiumIcon = _tmpPremiumIcon,
                            headerBanner = _tmpHeaderBanner,
                            primaryColor = _tmpPrimaryColor,
                            secondaryColor = _tmpSecondaryColor,
                            headerTextColor = _tmpHeaderTextColor,
                            navbarGradient1 = _tmpNavbarGradient1,
                            navbarGradient2 = _tmpNavbarGradient2,
                            challenges = checkNotNull(_tmpChallenges),
                            events = checkNotNull(_tmpEvents),
                            employerId = _tmpEmployerId,
                            isPremium = _tmpIsPremium,
                            topBanners = checkNotNull(_tmpTopBanners),
                            healthCarnivalEnabled = _tmpHealthCarnivalEnabled,
                            leaderboardEnabled = _tmpLeaderboardEnabled,
                            leaderboardStartDate = _tmpLeaderboardStartDate,
                            premiumPlusEnabled = _tmpPremiumPlusEnabled,
                            healthCoachEnabled = _tmpHealthCoachEnabled,
                            askAbeEnabled = _tmpAskAbeEnabled,
                            showAskAbeFloatingIcon = _tmpShowAskAbeFloatingIcon,
                            employeeBenefitsEnabled = _tmpEmployeeBenefitsEnabled,
                            bookdocStepTrackerEnabled = _tmpBookdocStepTrackerEnabled,
                            showPremiumPlusEnabled = _tmpShowPremiumPlusEnabled,
                            allowDeleteFoodLogMealEnabled = _tmpAllowDeleteFoodLogMealEnabled,
                            foodLogAiUploadAssistanceEnabled =
                                _tmpFoodLogAiUploadAssistanceEnabled,
                            healthManagementReferenceLinks =
                                _tmpHealthManagementReferenceLinks,
                            bmiPhotoEnabled = _tmpBmiPhotoEnabled,
                            bmiPhotoSettings = _tmpBmiPhotoSettings,
                            ainiEnabled = _tmpAiniEnabled,
                            mentalHealthCoachEnabled = _tmpMentalHealthCoachEnabled,
                            moodInsightEnabled = _tmpMoodInsightEnabled,
                            showMentalHealthFloatButton = _tmpShowMentalHealthFloatButton,
                            mentalHealthConsultExpertUrl = _tmpMentalHealthConsultExpertUrl,
                            mentalHealthCustomContentLogo = _tmpMentalHealthCustomContentLogo,
                            mentalHealthCustomContentHtml = _tmpMentalHealthCustomContentHtml,
                            mentalHealthLeftButtonText = _tmpMentalHealthLeftButtonText,
                            mentalHealthRightButtonText = _tmpMentalHealthRightButtonText,
                            activEnabled = _tmpActivEnabled,
                            challengesEnabled = _tmpChallengesEnabled,
                            mentalHealthEnabled = _tmpMentalHealthEnabled,
                            covid19Enabled = _tmpCovid19Enabled,
                            teleconsultEnabled = _tmpTeleconsultEnabled,
                            searchBookEnabled = _tmpSearchBookEnabled,
                            webinarEnabled = _tmpWebinarEnabled,
                            healthManagementEnabled = _tmpHealthManagementEnabled,
                            deskerciseEnabled = _tmpDeskerciseEnabled,
                            updateTime = _tmpUpdateTime,
                            showReferralPopup = _tmpShowReferralPopup,
                            healthConnectWhitelist = _tmpHealthConnectWhitelist,
                            pendingStepAppeals = _tmpPendingStepAppeals,
                            wearableSync = _tmpWearableSync,
                            foodLogEnabled = _tmpFoodLogEnabled,
                            latestMood = _tmpLatestMood,
                            knowYourNumbers = _tmpKnowYourNumbers,
                            eCardEnabled = _tmpECardEnabled,
                            marketingEmailEnabled = _tmpMarketingEmailEnabled
                        )
                } else {
                    // step() returned false because no row matched, so the suspend function
                    // returns null.
                    _result = null
                }
                // The last expression in use becomes the block's value, which performSuspending
                // returns as the function's result.
                _result
            }
        }

    /**
     * Reads the row with the largest updateTime. The block may produce null, but the return type
     * is Single<LandingPageEntity>. Room's createSingle does not emit null: an empty table makes
     * the Single fail with an error, so subscribers handle "no data" in onError. As with the
     * Completable, the query runs on each subscription, not when this method is called.
     */
    override fun getLatestLandingPageRx(): Single<LandingPageEntity> = RxRoom.createSingle(
        db = db,
        isReadOnly = true,
        inTransaction = false
    ) { _connection ->
        val _sql: String =
            "SELECT * FROM LandingPageEntity ORDER BY updateTime DESC LIMIT 1"
        // Decodes with the same column lookups and conversions as getLandingPage. A mapping change
        // in one reader has to be made in all three, or they will rebuild different entities from
        // the same row.
        _connection.prepare(_sql).use { _stmt ->
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfEmployerName: Int = getColumnIndexOrThrow(_stmt, "employerName")
                val _columnIndexOfSplashImage: Int = getColumnIndexOrThrow(_stmt, "splashImage")
                val _columnIndexOfPremiumIcon: Int = getColumnIndexOrThrow(_stmt, "premiumIcon")
                val _columnIndexOfHeaderBanner: Int = getColumnIndexOrThrow(_stmt, "headerBanner")
                val _columnIndexOfPrimaryColor: Int = getColumnIndexOrThrow(_stmt, "primaryColor")
                val _columnIndexOfSecondaryColor: Int =
                    getColumnIndexOrThrow(_stmt, "secondaryColor")
                val _columnIndexOfHeaderTextColor: Int =
                    getColumnIndexOrThrow(_stmt, "headerTextColor")
                val _columnIndexOfNavbarGradient1: Int =
                    getColumnIndexOrThrow(_stmt, "navbarGradient1")
                val _columnIndexOfNavbarGradient2: Int =
                    getColumnIndexOrThrow(_stmt, "navbarGradient2")
                val _columnIndexOfChallenges: Int = getColumnIndexOrThrow(_stmt, "challenges")
                val _columnIndexOfEvents: Int = getColumnIndexOrThrow(_stmt, "events")
                val _columnIndexOfEmployerId: Int = getColumnIndexOrThrow(_stmt, "employerId")
                val _columnIndexOfIsPremium: Int = getColumnIndexOrThrow(_stmt, "isPremium")
                val _columnIndexOfTopBanners: Int = getColumnIndexOrThrow(_stmt, "topBanners")
                val _columnIndexOfHealthCarnivalEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "healthCarnivalEnabled")
                val _columnIndexOfLeaderboardEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "leaderboardEnabled")
                val _columnIndexOfLeaderboardStartDate: Int =
                    getColumnIndexOrThrow(_stmt, "leaderboardStartDate")
                val _columnIndexOfPremiumPlusEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "premiumPlusEnabled")
                val _columnIndexOfHealthCoachEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "healthCoachEnabled")
                val _columnIndexOfAskAbeEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "askAbeEnabled")
                val _columnIndexOfShowAskAbeFloatingIcon: Int =
                    getColumnIndexOrThrow(_stmt, "showAskAbeFloatingIcon")
                val _columnIndexOfEmployeeBenefitsEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "employeeBenefitsEnabled")
                val _columnIndexOfBookdocStepTrackerEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "bookdocStepTrackerEnabled")
                val _columnIndexOfShowPremiumPlusEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "showPremiumPlusEnabled")
                val _columnIndexOfAllowDeleteFoodLogMealEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "allowDeleteFoodLogMealEnabled")
                val _columnIndexOfFoodLogAiUploadAssistanceEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "foodLogAiUploadAssistanceEnabled")
                val _columnIndexOfHealthManagementReferenceLinks: Int =
                    getColumnIndexOrThrow(_stmt, "healthManagementReferenceLinks")
                val _columnIndexOfBmiPhotoEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "bmiPhotoEnabled")
                val _columnIndexOfBmiPhotoSettings: Int =
                    getColumnIndexOrThrow(_stmt, "bmiPhotoSettings")
                val _columnIndexOfAiniEnabled: Int = getColumnIndexOrThrow(_stmt, "ainiEnabled")
                val _columnIndexOfMentalHealthCoachEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "mentalHealthCoachEnabled")
                val _columnIndexOfMoodInsightEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "moodInsightEnabled")
                val _columnIndexOfShowMentalHealthFloatButton: Int =
                    getColumnIndexOrThrow(_stmt, "showMentalHealthFloatButton")
                val _columnIndexOfMentalHealthConsultExpertUrl: Int =
                    getColumnIndexOrThrow(_stmt, "mentalHealthConsultExpertUrl")
                val _columnIndexOfMentalHealthCustomContentLogo: Int =
                    getColumnIndexOrThrow(_stmt, "mentalHealthCustomContentLogo")
                val _columnIndexOfMentalHealthCustomContentHtml: Int =
                    getColumnIndexOrThrow(_stmt, "mentalHealthCustomContentHtml")
                val _columnIndexOfMentalHealthLeftButtonText: Int =
                    getColumnIndexOrThrow(_stmt, "mentalHealthLeftButtonText")
                val _columnIndexOfMentalHealthRightButtonText: Int =
                    getColumnIndexOrThrow(_stmt, "mentalHealthRightButtonText")
                val _columnIndexOfActivEnabled: Int = getColumnIndexOrThrow(_stmt, "activEnabled")
                val _columnIndexOfChallengesEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "challengesEnabled")
                val _columnIndexOfMentalHealthEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "mentalHealthEnabled")
                val _columnIndexOfCovid19Enabled: Int =
                    getColumnIndexOrThrow(_stmt, "covid19Enabled")
                val _columnIndexOfTeleconsultEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "teleconsultEnabled")
                val _columnIndexOfSearchBookEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "searchBookEnabled")
                val _columnIndexOfWebinarEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "webinarEnabled")
                val _columnIndexOfHealthManagementEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "healthManagementEnabled")
                val _columnIndexOfDeskerciseEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "deskerciseEnabled")
                val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
                val _columnIndexOfShowReferralPopup: Int =
                    getColumnIndexOrThrow(_stmt, "showReferralPopup")
                val _columnIndexOfHealthConnectWhitelist: Int =
                    getColumnIndexOrThrow(_stmt, "healthConnectWhitelist")
                val _columnIndexOfPendingStepAppeals: Int =
                    getColumnIndexOrThrow(_stmt, "pendingStepAppeals")
                val _columnIndexOfWearableSync: Int = getColumnIndexOrThrow(_stmt, "wearableSync")
                val _columnIndexOfFoodLogEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "foodLogEnabled")
                val _columnIndexOfLatestMood: Int = getColumnIndexOrThrow(_stmt, "latestMood")
                val _columnIndexOfKnowYourNumbers: Int =
                    getColumnIndexOrThrow(_stmt, "knowYourNumbers")
                val _columnIndexOfECardEnabled: Int = getColumnIndexOrThrow(_stmt, "eCardEnabled")
                val _columnIndexOfMarketingEmailEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "marketingEmailEnabled")
                val _result: LandingPageEntity?
                if (_stmt.step()) {
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpEmployerName: String
                    _tmpEmployerName = _stmt.getText(_columnIndexOfEmployerName)
                    val _tmpSplashImage: String?
                    if (_stmt.isNull(_columnIndexOfSplashImage)) {
                        _tmpSplashImage = null
                    } else {
                        _tmpSplashImage = _stmt.getText(_columnIndexOfSplashImage)
                    }
                    val _tmpPremiumIcon: String?
                    if (_stmt.isNull(_columnIndexOfPremiumIcon)) {
                        _tmpPremiumIcon = null
                    } else {
                        _tmpPremiumIcon = _stmt.getText(_columnIndexOfPremiumIcon)
                    }
                    val _tmpHeaderBanner: String?
                    if (_stmt.isNull(_columnIndexOfHeaderBanner)) {
                        _tmpHeaderBanner = null
                    } else {
                        _tmpHeaderBanner = _stmt.getText(_columnIndexOfHeaderBanner)
                    }
                    val _tmpPrimaryColor: String?
                    if (_stmt.isNull(_columnIndexOfPrimaryColor)) {
                        _tmpPrimaryColor = null
                    } else {
                        _tmpPrimaryColor = _stmt.getText(_columnIndexOfPrimaryColor)
                    }
                    val _tmpSecondaryColor: String?
                    if (_stmt.isNull(_columnIndexOfSecondaryColor)) {
                        _tmpSecondaryColor = null
                    } else {
                        _tmpSecondaryColor = _stmt.getText(_columnIndexOfSecondaryColor)
                    }
                    val _tmpHeaderTextColor: String?
                    if (_stmt.isNull(_columnIndexOfHeaderTextColor)) {
                        _tmpHeaderTextColor = null
                    } else {
                        _tmpHeaderTextColor = _stmt.getText(_columnIndexOfHeaderTextColor)
                    }
                    val _tmpNavbarGradient1: String?
                    if (_stmt.isNull(_columnIndexOfNavbarGradient1)) {
                        _tmpNavbarGradient1 = null
                    } else {
                        _tmpNavbarGradient1 = _stmt.getText(_columnIndexOfNavbarGradient1)
                    }
                    val _tmpNavbarGradient2: String?
                    if (_stmt.isNull(_columnIndexOfNavbarGradient2)) {
                        _tmpNavbarGradient2 = null
                    } else {
                        _tmpNavbarGradient2 = _stmt.getText(_columnIndexOfNavbarGradient2)
                    }
                    val _tmp: String
                    // The converter instances used in this body are the same DAO fields that the
                    // other readers use, called on whatever thread Room runs this Single's query
                    // on.
                    _tmp = _stmt.getText(_columnIndexOfChallenges)
                    val _tmpChallenges: List<LandingPageBannerEntity>? =
                        landingPageBannerConverter.stringToList(_tmp)
                    val _tmp_1: String
                    _tmp_1 = _stmt.getText(_columnIndexOfEvents)
                    val _tmpEvents: List<LandingPageBannerEntity>? =
                        landingPageBannerConverter.stringToList(_tmp_1)
                    val _tmpEmployerId: String
                    _tmpEmployerId = _stmt.getText(_columnIndexOfEmployerId)
                    val _tmpIsPremium: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsPremium).toInt()
                    _tmpIsPremium = _tmp_2 != 0
                    val _tmp_3: String
                    _tmp_3 = _stmt.getText(_columnIndexOfTopBanners)
                    val _tmpTopBanners: List<LandingPageTopBannerEntity>? =
                        landingPageTopBannerConverter.stringToList(_tmp_3)
                    val _tmpHealthCarnivalEnabled: Boolean
                    val _tmp_4: Int
                    _tmp_4 = _stmt.getLong(_columnIndexOfHealthCarnivalEnabled).toInt()
                    _tmpHealthCarnivalEnabled = _tmp_4 != 0
                    val _tmpLeaderboardEnabled: Boolean
                    val _tmp_5: Int
                    _tmp_5 = _stmt.getLong(_columnIndexOfLeaderboardEnabled).toInt()
                    _tmpLeaderboardEnabled = _tmp_5 != 0
                    val _tmp_6: Long?
                    if (_stmt.isNull(_columnIndexOfLeaderboardStartDate)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.getLong(_columnIndexOfLeaderboardStartDate)
                    }
                    val _tmpLeaderboardStartDate: Date? = dateConverter.toDate(_tmp_6)
                    val _tmpPremiumPlusEnabled: Boolean
                    val _tmp_7: Int
                    _tmp_7 = _stmt.getLong(_columnIndexOfPremiumPlusEnabled).toInt()
                    _tmpPremiumPlusEnabled = _tmp_7 != 0
                    val _tmpHealthCoachEnabled: Boolean
                    val _tmp_8: Int
                    _tmp_8 = _stmt.getLong(_columnIndexOfHealthCoachEnabled).toInt()
                    _tmpHealthCoachEnabled = _tmp_8 != 0
                    val _tmpAskAbeEnabled: Boolean
                    val _tmp_9: Int
                    _tmp_9 = _stmt.getLong(_columnIndexOfAskAbeEnabled).toInt()
                    _tmpAskAbeEnabled = _tmp_9 != 0
                    val _tmpShowAskAbeFloatingIcon: Boolean
                    val _tmp_10: Int
                    _tmp_10 = _stmt.getLong(_columnIndexOfShowAskAbeFloatingIcon).toInt()
                    _tmpShowAskAbeFloatingIcon = _tmp_10 != 0
                    val _tmpEmployeeBenefitsEnabled: Boolean
                    val _tmp_11: Int
                    _tmp_11 = _stmt.getLong(_columnIndexOfEmployeeBenefitsEnabled).toInt()
                    _tmpEmployeeBenefitsEnabled = _tmp_11 != 0
                    val _tmpBookdocStepTrackerEnabled: Boolean
                    val _tmp_12: Int
                    _tmp_12 = _stmt.getLong(_columnIndexOfBookdocStepTrackerEnabled).toInt()
                    _tmpBookdocStepTrackerEnabled = _tmp_12 != 0
                    val _tmpShowPremiumPlusEnabled: Boolean
                    val _tmp_13: Int
                    _tmp_13 = _stmt.getLong(_columnIndexOfShowPremiumPlusEnabled).toInt()
                    _tmpShowPremiumPlusEnabled = _tmp_13 != 0
                    val _tmpAllowDeleteFoodLogMealEnabled: Boolean
                    val _tmp_14: Int
                    _tmp_14 = _stmt.getLong(_columnIndexOfAllowDeleteFoodLogMealEnabled).toInt()
                    _tmpAllowDeleteFoodLogMealEnabled = _tmp_14 != 0
                    val _tmpFoodLogAiUploadAssistanceEnabled: Boolean
                    val _tmp_15: Int
                    _tmp_15 = _stmt.getLong(_columnIndexOfFoodLogAiUploadAssistanceEnabled).toInt()
                    _tmpFoodLogAiUploadAssistanceEnabled = _tmp_15 != 0
                    val _tmpHealthManagementReferenceLinks:
                            HealthManagementReferenceLinkHolder?
                    val _tmp_16: String?
                    if (_stmt.isNull(_columnIndexOfHealthManagementReferenceLinks)) {
                        _tmp_16 = null
                    } else {
                        _tmp_16 =
                            _stmt.getText(_columnIndexOfHealthManagementReferenceLinks)
                    }
                    _tmpHealthManagementReferenceLinks =
                        healthManagementReferenceLinkHolderConverter.toType(_tmp_16)
                    val _tmpBmiPhotoEnabled: Boolean
                    val _tmp_17: Int
                    _tmp_17 = _stmt.getLong(_columnIndexOfBmiPhotoEnabled).toInt()
                    _tmpBmiPhotoEnabled = _tmp_17 != 0
                    val _tmpBmiPhotoSettings: BmiPhotoSettings?
                    val _tmp_18: String?
                    if (_stmt.isNull(_columnIndexOfBmiPhotoSettings)) {
                        _tmp_18 = null
                    } else {
                        _tmp_18 = _stmt.getText(_columnIndexOfBmiPhotoSettings)
                    }
                    _tmpBmiPhotoSettings = bmiPhotoSettingsConverter.toType(_tmp_18)
                    val _tmpAiniEnabled: Boolean
                    val _tmp_19: Int
                    _tmp_19 = _stmt.getLong(_columnIndexOfAiniEnabled).toInt()
                    _tmpAiniEnabled = _tmp_19 != 0
                    val _tmpMentalHealthCoachEnabled: Boolean
                    val _tmp_20: Int
                    _tmp_20 = _stmt.getLong(_columnIndexOfMentalHealthCoachEnabled).toInt()
                    _tmpMentalHealthCoachEnabled = _tmp_20 != 0
                    val _tmpMoodInsightEnabled: Boolean
                    val _tmp_21: Int
                    _tmp_21 = _stmt.getLong(_columnIndexOfMoodInsightEnabled).toInt()
                    _tmpMoodInsightEnabled = _tmp_21 != 0
                    val _tmpShowMentalHealthFloatButton: Boolean
                    val _tmp_22: Int
                    _tmp_22 = _stmt.getLong(_columnIndexOfShowMentalHealthFloatButton).toInt()
                    _tmpShowMentalHealthFloatButton = _tmp_22 != 0
                    val _tmpMentalHealthConsultExpertUrl: String
                    _tmpMentalHealthConsultExpertUrl =
                        _stmt.getText(_columnIndexOfMentalHealthConsultExpertUrl)
                    val _tmpMentalHealthCustomContentLogo: String
                    _tmpMentalHealthCustomContentLogo =
                        _stmt.getText(_columnIndexOfMentalHealthCustomContentLogo)
                    val _tmpMentalHealthCustomContentHtml: String
                    _tmpMentalHealthCustomContentHtml =
                        _stmt.getText(_columnIndexOfMentalHealthCustomContentHtml)
                    val _tmpMentalHealthLeftButtonText: String
                    _tmpMentalHealthLeftButtonText =
                        _stmt.getText(_columnIndexOfMentalHealthLeftButtonText)
                    val _tmpMentalHealthRightButtonText: String
                    _tmpMentalHealthRightButtonText =
                        _stmt.getText(_columnIndexOfMentalHealthRightButtonText)
                    val _tmpActivEnabled: Boolean
                    val _tmp_23: Int
                    _tmp_23 = _stmt.getLong(_columnIndexOfActivEnabled).toInt()
                    _tmpActivEnabled = _tmp_23 != 0
                    val _tmpChallengesEnabled: Boolean
                    val _tmp_24: Int
                    _tmp_24 = _stmt.getLong(_columnIndexOfChallengesEnabled).toInt()
                    _tmpChallengesEnabled = _tmp_24 != 0
                    val _tmpMentalHealthEnabled: Boolean
                    val _tmp_25: Int
                    _tmp_25 = _stmt.getLong(_columnIndexOfMentalHealthEnabled).toInt()
                    _tmpMentalHealthEnabled = _tmp_25 != 0
                    val _tmpCovid19Enabled: Boolean
                    val _tmp_26: Int
                    _tmp_26 = _stmt.getLong(_columnIndexOfCovid19Enabled).toInt()
                    _tmpCovid19Enabled = _tmp_26 != 0
                    val _tmpTeleconsultEnabled: Boolean
                    val _tmp_27: Int
                    _tmp_27 = _stmt.getLong(_columnIndexOfTeleconsultEnabled).toInt()
                    _tmpTeleconsultEnabled = _tmp_27 != 0
                    val _tmpSearchBookEnabled: Boolean
                    val _tmp_28: Int
                    _tmp_28 = _stmt.getLong(_columnIndexOfSearchBookEnabled).toInt()
                    _tmpSearchBookEnabled = _tmp_28 != 0
                    val _tmpWebinarEnabled: Boolean
                    val _tmp_29: Int
                    _tmp_29 = _stmt.getLong(_columnIndexOfWebinarEnabled).toInt()
                    _tmpWebinarEnabled = _tmp_29 != 0
                    val _tmpHealthManagementEnabled: Boolean
                    val _tmp_30: Int
                    _tmp_30 = _stmt.getLong(_columnIndexOfHealthManagementEnabled).toInt()
                    _tmpHealthManagementEnabled = _tmp_30 != 0
                    val _tmpDeskerciseEnabled: Boolean
                    val _tmp_31: Int
                    _tmp_31 = _stmt.getLong(_columnIndexOfDeskerciseEnabled).toInt()
                    _tmpDeskerciseEnabled = _tmp_31 != 0
                    val _tmpUpdateTime: Long
                    // updateTime is read back like any other Long. When two rows share the largest
                    // updateTime, SQLite decides which one LIMIT 1 returns.
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                    val _tmpShowReferralPopup: Boolean
                    val _tmp_32: Int
                    _tmp_32 = _stmt.getLong(_columnIndexOfShowReferralPopup).toInt()
                    _tmpShowReferralPopup = _tmp_32 != 0
                    val _tmpHealthConnectWhitelist: List<String>?
                    val _tmp_33: String?
                    if (_stmt.isNull(_columnIndexOfHealthConnectWhitelist)) {
                        _tmp_33 = null
                    } else {
                        _tmp_33 = _stmt.getText(_columnIndexOfHealthConnectWhitelist)
                    }
                    _tmpHealthConnectWhitelist = stringListTypeConverter.toStringList(_tmp_33)
                    val _tmpPendingStepAppeals: Boolean?
                    val _tmp_34: Int?
                    if (_stmt.isNull(_columnIndexOfPendingStepAppeals)) {
                        _tmp_34 = null
                    } else {
                        _tmp_34 = _stmt.getLong(_columnIndexOfPendingStepAppeals).toInt()
                    }
                    _tmpPendingStepAppeals = _tmp_34?.let { it != 0 }
                    val _tmpWearableSync: Date?
                    val _tmp_35: Long?
                    if (_stmt.isNull(_columnIndexOfWearableSync)) {
                        _tmp_35 = null
                    } else {
                        _tmp_35 = _stmt.getLong(_columnIndexOfWearableSync)
                    }
                    _tmpWearableSync = dateConverter.toDate(_tmp_35)
                    val _tmpFoodLogEnabled: Boolean
                    val _tmp_36: Int
                    _tmp_36 = _stmt.getLong(_columnIndexOfFoodLogEnabled).toInt()
                    _tmpFoodLogEnabled = _tmp_36 != 0
                    val _tmpLatestMood: MentalHealthMoodResponse?
                    val _tmp_37: String?
                    if (_stmt.isNull(_columnIndexOfLatestMood)) {
                        _tmp_37 = null
                    } else {
                        _tmp_37 = _stmt.getText(_columnIndexOfLatestMood)
                    }
                    _tmpLatestMood =
                        mentalHealthMoodResponseTypeConverter.toMentalHealthMoodResponse(_tmp_37)
                    val _tmpKnowYourNumbers: LandingPageKnowYourNumbers?
                    val _tmp_38: String?
                    if (_stmt.isNull(_columnIndexOfKnowYourNumbers)) {
                        _tmp_38 = null
                    } else {
                        _tmp_38 = _stmt.getText(_columnIndexOfKnowYourNumbers)
                    }
                    _tmpKnowYourNumbers =
                        landingPageKnowYourNumbersTypeConverter.toLandingPageKnowYourNumbers(_tmp_38)
                    val _tmpECardEnabled: Boolean
                    val _tmp_39: Int
                    _tmp_39 = _stmt.getLong(_columnIndexOfECardEnabled).toInt()
                    _tmpECardEnabled = _tmp_39 != 0
                    val _tmpMarketingEmailEnabled: Boolean?
                    val _tmp_40: Int?
                    if (_stmt.isNull(_columnIndexOfMarketingEmailEnabled)) {
                        _tmp_40 = null
                    } else {
                        _tmp_40 = _stmt.getLong(_columnIndexOfMarketingEmailEnabled).toInt()
                    }
                    _tmpMarketingEmailEnabled = _tmp_40?.let { it != 0 }
                    // An exception thrown while building this entity, including from checkNotNull,
                    // reaches the subscriber as onError rather than being thrown to the code that
                    // subscribed.
                    _result =
                        LandingPageEntity(
                            id = _tmpId,
                            employerName = _tmpEmployerName,
                            splashImage = _tmpSplashImage,
                            premiumIcon = _tmpPremiumIcon,
                            headerBanner = _tmpHeaderBanner,
                            primaryColor = _tmpPrimaryColor,
                            secondaryColor = _tmpSecondaryColor,
                            headerTextColor = _tmpHeaderTextColor,
                            navbarGradient1 = _tmpNavbarGradient1,
                            navbarGradient2 = _tmpNavbarGradient2,
                            challenges = checkNotNull(_tmpChallenges),
                            events = checkNotNull(_tmpEvents),
                            employerId = _tmpEmployerId,
                            isPremium = _tmpIsPremium,
                            topBanners = checkNotNull(_tmpTopBanners),
                            healthCarnivalEnabled = _tmpHealthCarnivalEnabled,
                            leaderboardEnabled = _tmpLeaderboardEnabled,
                            leaderboardStartDate = _tmpLeaderboardStartDate,
                            premiumPlusEnabled = _tmpPremiumPlusEnabled,
                            healthCoachEnabled = _tmpHealthCoachEnabled,
                            askAbeEnabled = _tmpAskAbeEnabled,
                            showAskAbeFloatingIcon = _tmpShowAskAbeFloatingIcon,
                            employeeBenefitsEnabled = _tmpEmployeeBenefitsEnabled,
                            bookdocStepTrackerEnabled = _tmpBookdocStepTrackerEnabled,
                            showPremiumPlusEnabled = _tmpShowPremiumPlusEnabled,
                            allowDeleteFoodLogMealEnabled = _tmpAllowDeleteFoodLogMealEnabled,
                            foodLogAiUploadAssistanceEnabled =
                                _tmpFoodLogAiUploadAssistanceEnabled,
                            healthManagementReferenceLinks =
                                _tmpHealthManagementReferenceLinks,
                            bmiPhotoEnabled = _tmpBmiPhotoEnabled,
                            bmiPhotoSettings = _tmpBmiPhotoSettings,
                            ainiEnabled = _tmpAiniEnabled,
                            mentalHealthCoachEnabled = _tmpMentalHealthCoachEnabled,
                            moodInsightEnabled = _tmpMoodInsightEnabled,
                            showMentalHealthFloatButton = _tmpShowMentalHealthFloatButton,
                            mentalHealthConsultExpertUrl = _tmpMentalHealthConsultExpertUrl,
                            mentalHealthCustomContentLogo = _tmpMentalHealthCustomContentLogo,
                            mentalHealthCustomContentHtml = _tmpMentalHealthCustomContentHtml,
                            mentalHealthLeftButtonText = _tmpMentalHealthLeftButtonText,
                            mentalHealthRightButtonText = _tmpMentalHealthRightButtonText,
                            activEnabled = _tmpActivEnabled,
                            challengesEnabled = _tmpChallengesEnabled,
                            mentalHealthEnabled = _tmpMentalHealthEnabled,
                            covid19Enabled = _tmpCovid19Enabled,
                            teleconsultEnabled = _tmpTeleconsultEnabled,
                            searchBookEnabled = _tmpSearchBookEnabled,
                            webinarEnabled = _tmpWebinarEnabled,
                            healthManagementEnabled = _tmpHealthManagementEnabled,
                            deskerciseEnabled = _tmpDeskerciseEnabled,
                            updateTime = _tmpUpdateTime,
                            showReferralPopup = _tmpShowReferralPopup,
                            healthConnectWhitelist = _tmpHealthConnectWhitelist,
                            pendingStepAppeals = _tmpPendingStepAppeals,
                            wearableSync = _tmpWearableSync,
                            foodLogEnabled = _tmpFoodLogEnabled,
                            latestMood = _tmpLatestMood,
                            knowYourNumbers = _tmpKnowYourNumbers,
                            eCardEnabled = _tmpECardEnabled,
                            marketingEmailEnabled = _tmpMarketingEmailEnabled
                        )
                } else {
                    // This null is never emitted; createSingle turns it into an error for the
                    // subscriber.
                    _result = null
                }
                _result
        }
    }

    /**
     * Returns a cold Flow: the query runs when collection starts and runs again each time Room
     * reports LandingPageEntity as changed, for example after insertLandingPage commits. Each run
     * emits the newest row, or null when the table is empty. Only the table named in tableNames is
     * watched, so changes to other tables never trigger a new query.
     */
    override fun getLatestLandingPage(): Flow<LandingPageEntity?> {
        // The SQL text is built once, outside the block, and reused on every re-run of the query.
        val _sql: String = "SELECT * FROM LandingPageEntity ORDER BY updateTime DESC LIMIT 1"
        return createFlow(
            db = db,
            inTransaction = false,
            tableNames = arrayOf("LandingPageEntity")
        ) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfEmployerName: Int = getColumnIndexOrThrow(_stmt, "employerName")
                val _columnIndexOfSplashImage: Int = getColumnIndexOrThrow(_stmt, "splashImage")
                val _columnIndexOfPremiumIcon: Int = getColumnIndexOrThrow(_stmt, "premiumIcon")
                val _columnIndexOfHeaderBanner: Int = getColumnIndexOrThrow(_stmt, "headerBanner")
                val _columnIndexOfPrimaryColor: Int = getColumnIndexOrThrow(_stmt, "primaryColor")
                val _columnIndexOfSecondaryColor: Int =
                    getColumnIndexOrThrow(_stmt, "secondaryColor")
                val _columnIndexOfHeaderTextColor: Int =
                    getColumnIndexOrThrow(_stmt, "headerTextColor")
                val _columnIndexOfNavbarGradient1: Int =
                    getColumnIndexOrThrow(_stmt, "navbarGradient1")
                val _columnIndexOfNavbarGradient2: Int =
                    getColumnIndexOrThrow(_stmt, "navbarGradient2")
                val _columnIndexOfChallenges: Int = getColumnIndexOrThrow(_stmt, "challenges")
                val _columnIndexOfEvents: Int = getColumnIndexOrThrow(_stmt, "events")
                val _columnIndexOfEmployerId: Int = getColumnIndexOrThrow(_stmt, "employerId")
                val _columnIndexOfIsPremium: Int = getColumnIndexOrThrow(_stmt, "isPremium")
                val _columnIndexOfTopBanners: Int = getColumnIndexOrThrow(_stmt, "topBanners")
                val _columnIndexOfHealthCarnivalEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "healthCarnivalEnabled")
                val _columnIndexOfLeaderboardEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "leaderboardEnabled")
                val _columnIndexOfLeaderboardStartDate: Int =
                    getColumnIndexOrThrow(_stmt, "leaderboardStartDate")
                val _columnIndexOfPremiumPlusEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "premiumPlusEnabled")
                val _columnIndexOfHealthCoachEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "healthCoachEnabled")
                val _columnIndexOfAskAbeEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "askAbeEnabled")
                val _columnIndexOfShowAskAbeFloatingIcon: Int =
                    getColumnIndexOrThrow(_stmt, "showAskAbeFloatingIcon")
                val _columnIndexOfEmployeeBenefitsEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "employeeBenefitsEnabled")
                val _columnIndexOfBookdocStepTrackerEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "bookdocStepTrackerEnabled")
                val _columnIndexOfShowPremiumPlusEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "showPremiumPlusEnabled")
                val _columnIndexOfAllowDeleteFoodLogMealEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "allowDeleteFoodLogMealEnabled")
                val _columnIndexOfFoodLogAiUploadAssistanceEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "foodLogAiUploadAssistanceEnabled")
                val _columnIndexOfHealthManagementReferenceLinks: Int =
                    getColumnIndexOrThrow(_stmt, "healthManagementReferenceLinks")
                val _columnIndexOfBmiPhotoEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "bmiPhotoEnabled")
                val _columnIndexOfBmiPhotoSettings: Int =
                    getColumnIndexOrThrow(_stmt, "bmiPhotoSettings")
                val _columnIndexOfAiniEnabled: Int = getColumnIndexOrThrow(_stmt, "ainiEnabled")
                val _columnIndexOfMentalHealthCoachEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "mentalHealthCoachEnabled")
                val _columnIndexOfMoodInsightEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "moodInsightEnabled")
                val _columnIndexOfShowMentalHealthFloatButton: Int =
                    getColumnIndexOrThrow(_stmt, "showMentalHealthFloatButton")
                val _columnIndexOfMentalHealthConsultExpertUrl: Int =
                    getColumnIndexOrThrow(_stmt, "mentalHealthConsultExpertUrl")
                val _columnIndexOfMentalHealthCustomContentLogo: Int =
                    getColumnIndexOrThrow(_stmt, "mentalHealthCustomContentLogo")
                val _columnIndexOfMentalHealthCustomContentHtml: Int =
                    getColumnIndexOrThrow(_stmt, "mentalHealthCustomContentHtml")
                val _columnIndexOfMentalHealthLeftButtonText: Int =
                    getColumnIndexOrThrow(_stmt, "mentalHealthLeftButtonText")
                val _columnIndexOfMentalHealthRightButtonText: Int =
                    getColumnIndexOrThrow(_stmt, "mentalHealthRightButtonText")
                val _columnIndexOfActivEnabled: Int = getColumnIndexOrThrow(_stmt, "activEnabled")
                val _columnIndexOfChallengesEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "challengesEnabled")
                val _columnIndexOfMentalHealthEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "mentalHealthEnabled")
                val _columnIndexOfCovid19Enabled: Int =
                    getColumnIndexOrThrow(_stmt, "covid19Enabled")
                val _columnIndexOfTeleconsultEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "teleconsultEnabled")
                val _columnIndexOfSearchBookEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "searchBookEnabled")
                val _columnIndexOfWebinarEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "webinarEnabled")
                val _columnIndexOfHealthManagementEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "healthManagementEnabled")
                val _columnIndexOfDeskerciseEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "deskerciseEnabled")
                val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
                val _columnIndexOfShowReferralPopup: Int =
                    getColumnIndexOrThrow(_stmt, "showReferralPopup")
                val _columnIndexOfHealthConnectWhitelist: Int =
                    getColumnIndexOrThrow(_stmt, "healthConnectWhitelist")
                val _columnIndexOfPendingStepAppeals: Int =
                    getColumnIndexOrThrow(_stmt, "pendingStepAppeals")
                val _columnIndexOfWearableSync: Int = getColumnIndexOrThrow(_stmt, "wearableSync")
                val _columnIndexOfFoodLogEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "foodLogEnabled")
                val _columnIndexOfLatestMood: Int = getColumnIndexOrThrow(_stmt, "latestMood")
                val _columnIndexOfKnowYourNumbers: Int =
                    getColumnIndexOrThrow(_stmt, "knowYourNumbers")
                val _columnIndexOfECardEnabled: Int = getColumnIndexOrThrow(_stmt, "eCardEnabled")
                val _columnIndexOfMarketingEmailEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "marketingEmailEnabled")
                val _result: LandingPageEntity?
                if (_stmt.step()) {
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpEmployerName: String
                    _tmpEmployerName = _stmt.getText(_columnIndexOfEmployerName)
                    val _tmpSplashImage: String?
                    if (_stmt.isNull(_columnIndexOfSplashImage)) {
                        _tmpSplashImage = null
                    } else {
                        _tmpSplashImage = _stmt.getText(_columnIndexOfSplashImage)
                    }
                    val _tmpPremiumIcon: String?
                    if (_stmt.isNull(_columnIndexOfPremiumIcon)) {
                        _tmpPremiumIcon = null
                    } else {
                        _tmpPremiumIcon = _stmt.getText(_columnIndexOfPremiumIcon)
                    }
                    val _tmpHeaderBanner: String?
                    if (_stmt.isNull(_columnIndexOfHeaderBanner)) {
                        _tmpHeaderBanner = null
                    } else {
                        _tmpHeaderBanner = _stmt.getText(_columnIndexOfHeaderBanner)
                    }
                    val _tmpPrimaryColor: String?
                    if (_stmt.isNull(_columnIndexOfPrimaryColor)) {
                        _tmpPrimaryColor = null
                    } else {
                        _tmpPrimaryColor = _stmt.getText(_columnIndexOfPrimaryColor)
                    }
                    val _tmpSecondaryColor: String?
                    if (_stmt.isNull(_columnIndexOfSecondaryColor)) {
                        _tmpSecondaryColor = null
                    } else {
                        _tmpSecondaryColor = _stmt.getText(_columnIndexOfSecondaryColor)
                    }
                    val _tmpHeaderTextColor: String?
                    if (_stmt.isNull(_columnIndexOfHeaderTextColor)) {
                        _tmpHeaderTextColor = null
                    } else {
                        _tmpHeaderTextColor = _stmt.getText(_columnIndexOfHeaderTextColor)
                    }
                    val _tmpNavbarGradient1: String?
                    if (_stmt.isNull(_columnIndexOfNavbarGradient1)) {
                        _tmpNavbarGradient1 = null
                    } else {
                        _tmpNavbarGradient1 = _stmt.getText(_columnIndexOfNavbarGradient1)
                    }
                    val _tmpNavbarGradient2: String?
                    if (_stmt.isNull(_columnIndexOfNavbarGradient2)) {
                        _tmpNavbarGradient2 = null
                    } else {
                        _tmpNavbarGradient2 = _stmt.getText(_columnIndexOfNavbarGradient2)
                    }
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfChallenges)
                    val _tmpChallenges: List<LandingPageBannerEntity>? =
                        landingPageBannerConverter.stringToList(_tmp)
                    val _tmp_1: String
                    _tmp_1 = _stmt.getText(_columnIndexOfEvents)
                    val _tmpEvents: List<LandingPageBannerEntity>? =
                        landingPageBannerConverter.stringToList(_tmp_1)
                    val _tmpEmployerId: String
                    _tmpEmployerId = _stmt.getText(_columnIndexOfEmployerId)
                    val _tmpIsPremium: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsPremium).toInt()
                    _tmpIsPremium = _tmp_2 != 0
                    val _tmp_3: String
                    _tmp_3 = _stmt.getText(_columnIndexOfTopBanners)
                    val _tmpTopBanners: List<LandingPageTopBannerEntity>? =
                        landingPageTopBannerConverter.stringToList(_tmp_3)
                    val _tmpHealthCarnivalEnabled: Boolean
                    val _tmp_4: Int
                    _tmp_4 = _stmt.getLong(_columnIndexOfHealthCarnivalEnabled).toInt()
                    _tmpHealthCarnivalEnabled = _tmp_4 != 0
                    val _tmpLeaderboardEnabled: Boolean
                    val _tmp_5: Int
                    _tmp_5 = _stmt.getLong(_columnIndexOfLeaderboardEnabled).toInt()
                    _tmpLeaderboardEnabled = _tmp_5 != 0
                    val _tmp_6: Long?
                    if (_stmt.isNull(_columnIndexOfLeaderboardStartDate)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.getLong(_columnIndexOfLeaderboardStartDate)
                    }
                    // An exception anywhere in this block, such as from a converter or
                    // checkNotNull, ends the Flow with that exception, and the collector receives
                    // no further updates.
                    val _tmpLeaderboardStartDate: Date? = dateConverter.toDate(_tmp_6)
                    val _tmpPremiumPlusEnabled: Boolean
                    val _tmp_7: Int
                    _tmp_7 = _stmt.getLong(_columnIndexOfPremiumPlusEnabled).toInt()
                    _tmpPremiumPlusEnabled = _tmp_7 != 0
                    val _tmpHealthCoachEnabled: Boolean
                    val _tmp_8: Int
                    _tmp_8 = _stmt.getLong(_columnIndexOfHealthCoachEnabled).toInt()
                    _tmpHealthCoachEnabled = _tmp_8 != 0
                    val _tmpAskAbeEnabled: Boolean
                    val _tmp_9: Int
                    _tmp_9 = _stmt.getLong(_columnIndexOfAskAbeEnabled).toInt()
                    _tmpAskAbeEnabled = _tmp_9 != 0
                    val _tmpShowAskAbeFloatingIcon: Boolean
                    val _tmp_10: Int
                    _tmp_10 = _stmt.getLong(_columnIndexOfShowAskAbeFloatingIcon).toInt()
                    _tmpShowAskAbeFloatingIcon = _tmp_10 != 0
                    val _tmpEmployeeBenefitsEnabled: Boolean
                    val _tmp_11: Int
                    _tmp_11 = _stmt.getLong(_columnIndexOfEmployeeBenefitsEnabled).toInt()
                    _tmpEmployeeBenefitsEnabled = _tmp_11 != 0
                    val _tmpBookdocStepTrackerEnabled: Boolean
                    val _tmp_12: Int
                    _tmp_12 = _stmt.getLong(_columnIndexOfBookdocStepTrackerEnabled).toInt()
                    _tmpBookdocStepTrackerEnabled = _tmp_12 != 0
                    val _tmpShowPremiumPlusEnabled: Boolean
                    val _tmp_13: Int
                    _tmp_13 = _stmt.getLong(_columnIndexOfShowPremiumPlusEnabled).toInt()
                    _tmpShowPremiumPlusEnabled = _tmp_13 != 0
                    val _tmpAllowDeleteFoodLogMealEnabled: Boolean
                    val _tmp_14: Int
                    _tmp_14 = _stmt.getLong(_columnIndexOfAllowDeleteFoodLogMealEnabled).toInt()
                    _tmpAllowDeleteFoodLogMealEnabled = _tmp_14 != 0
                    val _tmpFoodLogAiUploadAssistanceEnabled: Boolean
                    val _tmp_15: Int
                    _tmp_15 = _stmt.getLong(_columnIndexOfFoodLogAiUploadAssistanceEnabled).toInt()
                    _tmpFoodLogAiUploadAssistanceEnabled = _tmp_15 != 0
                    val _tmpHealthManagementReferenceLinks:
                            HealthManagementReferenceLinkHolder?
                    val _tmp_16: String?
                    if (_stmt.isNull(_columnIndexOfHealthManagementReferenceLinks)) {
                        _tmp_16 = null
                    } else {
                        _tmp_16 =
                            _stmt.getText(_columnIndexOfHealthManagementReferenceLinks)
                    }
                    _tmpHealthManagementReferenceLinks =
                        healthManagementReferenceLinkHolderConverter.toType(_tmp_16)
                    val _tmpBmiPhotoEnabled: Boolean
                    val _tmp_17: Int
                    _tmp_17 = _stmt.getLong(_columnIndexOfBmiPhotoEnabled).toInt()
                    _tmpBmiPhotoEnabled = _tmp_17 != 0
                    val _tmpBmiPhotoSettings: BmiPhotoSettings?
                    val _tmp_18: String?
                    if (_stmt.isNull(_columnIndexOfBmiPhotoSettings)) {
                        _tmp_18 = null
                    } else {
                        _tmp_18 = _stmt.getText(_columnIndexOfBmiPhotoSettings)
                    }
                    _tmpBmiPhotoSettings = bmiPhotoSettingsConverter.toType(_tmp_18)
                    val _tmpAiniEnabled: Boolean
                    val _tmp_19: Int
                    _tmp_19 = _stmt.getLong(_columnIndexOfAiniEnabled).toInt()
                    _tmpAiniEnabled = _tmp_19 != 0
                    val _tmpMentalHealthCoachEnabled: Boolean
                    val _tmp_20: Int
                    _tmp_20 = _stmt.getLong(_columnIndexOfMentalHealthCoachEnabled).toInt()
                    _tmpMentalHealthCoachEnabled = _tmp_20 != 0
                    val _tmpMoodInsightEnabled: Boolean
                    val _tmp_21: Int
                    _tmp_21 = _stmt.getLong(_columnIndexOfMoodInsightEnabled).toInt()
                    _tmpMoodInsightEnabled = _tmp_21 != 0
                    val _tmpShowMentalHealthFloatButton: Boolean
                    val _tmp_22: Int
                    _tmp_22 = _stmt.getLong(_columnIndexOfShowMentalHealthFloatButton).toInt()
                    _tmpShowMentalHealthFloatButton = _tmp_22 != 0
                    val _tmpMentalHealthConsultExpertUrl: String
                    _tmpMentalHealthConsultExpertUrl =
                        _stmt.getText(_columnIndexOfMentalHealthConsultExpertUrl)
                    val _tmpMentalHealthCustomContentLogo: String
                    _tmpMentalHealthCustomContentLogo =
                        _stmt.getText(_columnIndexOfMentalHealthCustomContentLogo)
                    val _tmpMentalHealthCustomContentHtml: String
                    _tmpMentalHealthCustomContentHtml =
                        _stmt.getText(_columnIndexOfMentalHealthCustomContentHtml)
                    val _tmpMentalHealthLeftButtonText: String
                    _tmpMentalHealthLeftButtonText =
                        _stmt.getText(_columnIndexOfMentalHealthLeftButtonText)
                    val _tmpMentalHealthRightButtonText: String
                    _tmpMentalHealthRightButtonText =
                        _stmt.getText(_columnIndexOfMentalHealthRightButtonText)
                    val _tmpActivEnabled: Boolean
                    val _tmp_23: Int
                    _tmp_23 = _stmt.getLong(_columnIndexOfActivEnabled).toInt()
                    _tmpActivEnabled = _tmp_23 != 0
                    val _tmpChallengesEnabled: Boolean
                    val _tmp_24: Int
                    _tmp_24 = _stmt.getLong(_columnIndexOfChallengesEnabled).toInt()
                    _tmpChallengesEnabled = _tmp_24 != 0
                    val _tmpMentalHealthEnabled: Boolean
                    val _tmp_25: Int
                    _tmp_25 = _stmt.getLong(_columnIndexOfMentalHealthEnabled).toInt()
                    _tmpMentalHealthEnabled = _tmp_25 != 0
                    val _tmpCovid19Enabled: Boolean
                    val _tmp_26: Int
                    _tmp_26 = _stmt.getLong(_columnIndexOfCovid19Enabled).toInt()
                    _tmpCovid19Enabled = _tmp_26 != 0
                    val _tmpTeleconsultEnabled: Boolean
                    val _tmp_27: Int
                    _tmp_27 = _stmt.getLong(_columnIndexOfTeleconsultEnabled).toInt()
                    _tmpTeleconsultEnabled = _tmp_27 != 0
                    val _tmpSearchBookEnabled: Boolean
                    val _tmp_28: Int
                    _tmp_28 = _stmt.getLong(_columnIndexOfSearchBookEnabled).toInt()
                    _tmpSearchBookEnabled = _tmp_28 != 0
                    val _tmpWebinarEnabled: Boolean
                    val _tmp_29: Int
                    _tmp_29 = _stmt.getLong(_columnIndexOfWebinarEnabled).toInt()
                    _tmpWebinarEnabled = _tmp_29 != 0
                    val _tmpHealthManagementEnabled: Boolean
                    val _tmp_30: Int
                    _tmp_30 = _stmt.getLong(_columnIndexOfHealthManagementEnabled).toInt()
                    _tmpHealthManagementEnabled = _tmp_30 != 0
                    val _tmpDeskerciseEnabled: Boolean
                    val _tmp_31: Int
                    _tmp_31 = _stmt.getLong(_columnIndexOfDeskerciseEnabled).toInt()
                    _tmpDeskerciseEnabled = _tmp_31 != 0
                    val _tmpUpdateTime: Long
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                    val _tmpShowReferralPopup: Boolean
                    val _tmp_32: Int
                    _tmp_32 = _stmt.getLong(_columnIndexOfShowReferralPopup).toInt()
                    _tmpShowReferralPopup = _tmp_32 != 0
                    val _tmpHealthConnectWhitelist: List<String>?
                    val _tmp_33: String?
                    if (_stmt.isNull(_columnIndexOfHealthConnectWhitelist)) {
                        _tmp_33 = null
                    } else {
                        _tmp_33 = _stmt.getText(_columnIndexOfHealthConnectWhitelist)
                    }
                    _tmpHealthConnectWhitelist = stringListTypeConverter.toStringList(_tmp_33)
                    val _tmpPendingStepAppeals: Boolean?
                    val _tmp_34: Int?
                    if (_stmt.isNull(_columnIndexOfPendingStepAppeals)) {
                        _tmp_34 = null
                    } else {
                        _tmp_34 = _stmt.getLong(_columnIndexOfPendingStepAppeals).toInt()
                    }
                    _tmpPendingStepAppeals = _tmp_34?.let { it != 0 }
                    val _tmpWearableSync: Date?
                    val _tmp_35: Long?
                    if (_stmt.isNull(_columnIndexOfWearableSync)) {
                        _tmp_35 = null
                    } else {
                        _tmp_35 = _stmt.getLong(_columnIndexOfWearableSync)
                    }
                    _tmpWearableSync = dateConverter.toDate(_tmp_35)
                    val _tmpFoodLogEnabled: Boolean
                    val _tmp_36: Int
                    _tmp_36 = _stmt.getLong(_columnIndexOfFoodLogEnabled).toInt()
                    _tmpFoodLogEnabled = _tmp_36 != 0
                    val _tmpLatestMood: MentalHealthMoodResponse?
                    val _tmp_37: String?
                    if (_stmt.isNull(_columnIndexOfLatestMood)) {
                        _tmp_37 = null
                    } else {
                        _tmp_37 = _stmt.getText(_columnIndexOfLatestMood)
                    }
                    _tmpLatestMood =
                        mentalHealthMoodResponseTypeConverter.toMentalHealthMoodResponse(_tmp_37)
                    val _tmpKnowYourNumbers: LandingPageKnowYourNumbers?
                    val _tmp_38: String?
                    if (_stmt.isNull(_columnIndexOfKnowYourNumbers)) {
                        _tmp_38 = null
                    } else {
                        _tmp_38 = _stmt.getText(_columnIndexOfKnowYourNumbers)
                    }
                    _tmpKnowYourNumbers =
                        landingPageKnowYourNumbersTypeConverter.toLandingPageKnowYourNumbers(_tmp_38)
                    val _tmpECardEnabled: Boolean
                    val _tmp_39: Int
                    _tmp_39 = _stmt.getLong(_columnIndexOfECardEnabled).toInt()
                    _tmpECardEnabled = _tmp_39 != 0
                    val _tmpMarketingEmailEnabled: Boolean?
                    val _tmp_40: Int?
                    if (_stmt.isNull(_columnIndexOfMarketingEmailEnabled)) {
                        _tmp_40 = null
                    } else {
                        _tmp_40 = _stmt.getLong(_columnIndexOfMarketingEmailEnabled).toInt()
                    }
                    _tmpMarketingEmailEnabled = _tmp_40?.let { it != 0 }
                    // Each run builds a new entity, so collectors receive a fresh object per
                    // change rather than an updated earlier one.
                    _result =
                        LandingPageEntity(
                            id = _tmpId,
                            employerName = _tmpEmployerName,
                            splashImage = _tmpSplashImage,
                            premiumIcon = _tmpPremiumIcon,
                            headerBanner = _tmpHeaderBanner,
                            primaryColor = _tmpPrimaryColor,
                            secondaryColor = _tmpSecondaryColor,
                            headerTextColor = _tmpHeaderTextColor,
                            navbarGradient1 = _tmpNavbarGradient1,
                            navbarGradient2 = _tmpNavbarGradient2,
                            challenges = checkNotNull(_tmpChallenges),
                            events = checkNotNull(_tmpEvents),
                            employerId = _tmpEmployerId,
                            isPremium = _tmpIsPremium,
                            topBanners = checkNotNull(_tmpTopBanners),
                            healthCarnivalEnabled = _tmpHealthCarnivalEnabled,
                            leaderboardEnabled = _tmpLeaderboardEnabled,
                            leaderboardStartDate = _tmpLeaderboardStartDate,
                            premiumPlusEnabled = _tmpPremiumPlusEnabled,
                            healthCoachEnabled = _tmpHealthCoachEnabled,
                            askAbeEnabled = _tmpAskAbeEnabled,
                            showAskAbeFloatingIcon = _tmpShowAskAbeFloatingIcon,
                            employeeBenefitsEnabled = _tmpEmployeeBenefitsEnabled,
                            bookdocStepTrackerEnabled = _tmpBookdocStepTrackerEnabled,
                            showPremiumPlusEnabled = _tmpShowPremiumPlusEnabled,
                            allowDeleteFoodLogMealEnabled = _tmpAllowDeleteFoodLogMealEnabled,
                            foodLogAiUploadAssistanceEnabled =
                                _tmpFoodLogAiUploadAssistanceEnabled,
                            healthManagementReferenceLinks =
                                _tmpHealthManagementReferenceLinks,
                            bmiPhotoEnabled = _tmpBmiPhotoEnabled,
                            bmiPhotoSettings = _tmpBmiPhotoSettings,
                            ainiEnabled = _tmpAiniEnabled,
                            mentalHealthCoachEnabled = _tmpMentalHealthCoachEnabled,
                            moodInsightEnabled = _tmpMoodInsightEnabled,
                            showMentalHealthFloatButton = _tmpShowMentalHealthFloatButton,
                            mentalHealthConsultExpertUrl = _tmpMentalHealthConsultExpertUrl,
                            mentalHealthCustomContentLogo = _tmpMentalHealthCustomContentLogo,
                            mentalHealthCustomContentHtml = _tmpMentalHealthCustomContentHtml,
                            mentalHealthLeftButtonText = _tmpMentalHealthLeftButtonText,
                            mentalHealthRightButtonText = _tmpMentalHealthRightButtonText,
                            activEnabled = _tmpActivEnabled,
                            challengesEnabled = _tmpChallengesEnabled,
                            mentalHealthEnabled = _tmpMentalHealthEnabled,
                            covid19Enabled = _tmpCovid19Enabled,
                            teleconsultEnabled = _tmpTeleconsultEnabled,
                            searchBookEnabled = _tmpSearchBookEnabled,
                            webinarEnabled = _tmpWebinarEnabled,
                            healthManagementEnabled = _tmpHealthManagementEnabled,
                            deskerciseEnabled = _tmpDeskerciseEnabled,
                            updateTime = _tmpUpdateTime,
                            showReferralPopup = _tmpShowReferralPopup,
                            healthConnectWhitelist = _tmpHealthConnectWhitelist,
                            pendingStepAppeals = _tmpPendingStepAppeals,
                            wearableSync = _tmpWearableSync,
                            foodLogEnabled = _tmpFoodLogEnabled,
                            latestMood = _tmpLatestMood,
                            knowYourNumbers = _tmpKnowYourNumbers,
                            eCardEnabled = _tmpECardEnabled,
                            marketingEmailEnabled = _tmpMarketingEmailEnabled
                        )
                } else {
                    // Unlike the Rx reader, this null is emitted to collectors, so an emptied
                    // table appears as a null value in the stream.
                    _result = null
                }
                // The value of use becomes this run's emission.
                _result
            }
        }
    }

    /**
     * Holds the class-level list of converter types that Room consults for this DAO.
     */
    public companion object {
      /**
       * An empty list means the database needs no converter instances supplied from outside for
       * this DAO. Every converter it uses is constructed in its own fields with a no-argument
       * constructor.
       */
      fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
