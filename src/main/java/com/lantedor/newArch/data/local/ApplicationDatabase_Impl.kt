/*
 * Creates, checks and opens the app's local SQLite schema through Room, and hands out one DAO
 * object per DAO type. Room calls createOpenDelegate to get an object whose createAllTables,
 * dropAllTables, onValidateSchema and open/migrate hooks all work on the same seven tables.
 * createInvalidationTracker and clearAllTables list those same seven table names, so a table added
 * to the schema must be added in all of these places. On open, the schema version and the identity
 * hash kept in room_master_table let Room choose between creating, migrating or just validating;
 * onValidateSchema then compares each expected table with what the connection actually holds. Each
 * DAO accessor builds its implementation on first call, hands it this database, and returns that
 * same instance afterwards.
 */
package com.lantedor.newArch.data.local

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.lantedor.newArch.data.local.dao.CachedChallengeDetailsDao
import com.lantedor.newArch.data.local.dao.CachedChallengeDetailsDao_Impl
import com.lantedor.newArch.data.local.dao.HealthConnectStepCacheDao
import com.lantedor.newArch.data.local.dao.HealthConnectStepCacheDao_Impl
import com.lantedor.newArch.data.local.dao.LandingPageDao
import com.lantedor.newArch.data.local.dao.LandingPageDao_Impl
import com.lantedor.newArch.data.local.dao.NotificationDao
import com.lantedor.newArch.data.local.dao.NotificationDao_Impl
import com.lantedor.newArch.data.local.dao.OnDemandDao
import com.lantedor.newArch.data.local.dao.OnDemandDao_Impl
import com.lantedor.newArch.data.local.dao.PopupImageDao
import com.lantedor.newArch.data.local.dao.PopupImageDao_Impl
import kotlin.reflect.KClass

/**
 * Concrete ApplicationDatabase that Room's database builder finds by the _Impl suffix and
 * instantiates. It supplies the schema callbacks, the invalidation tracker, table clearing,
 * converter requirements and the DAO accessors declared abstract in ApplicationDatabase.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ApplicationDatabase_Impl : ApplicationDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so two threads calling landingPageDao() at the same
   * moment still get one LandingPageDao_Impl. That instance receives this database and is reused
   * for the rest of this object's life.
   */
  private val _landingPageDao: Lazy<LandingPageDao> = lazy {
    LandingPageDao_Impl(this)
  }

  /**
   * Holds the single OnDemandDao_Impl returned by onDemandDao(). It is built from this database
   * only when first requested, so opening the database does not create it.
   */
  private val _onDemandDao: Lazy<OnDemandDao> = lazy {
    OnDemandDao_Impl(this)
  }

  /**
   * Backs popupImageDao() with one PopupImageDao_Impl. It is created on the first call and shared
   * by every later caller.
   */
  private val _popupImageDao: Lazy<PopupImageDao> = lazy {
    PopupImageDao_Impl(this)
  }

  /**
   * Backs notificationDao(). Like the other DAO fields, it defers construction until first use and
   * then caches the result.
   */
  private val _notificationDao: Lazy<NotificationDao> = lazy {
    NotificationDao_Impl(this)
  }

  /**
   * Backs challengeDetailsDao(). The accessor's name differs from the field and DAO type names, so
   * a search for one name will not find the other.
   */
  private val _cachedChallengeDetailsDao: Lazy<CachedChallengeDetailsDao> = lazy {
    CachedChallengeDetailsDao_Impl(this)
  }

  /**
   * Backs healthConnectStepCacheDao() with one lazily built HealthConnectStepCacheDao_Impl that
   * all callers share.
   */
  private val _healthConnectStepCacheDao: Lazy<HealthConnectStepCacheDao> = lazy {
    HealthConnectStepCacheDao_Impl(this)
  }

  /**
   * Builds the object Room drives whenever a connection is opened. Room calls createAllTables for
   * a new file, dropAllTables on a destructive fallback, the pre/post migrate hooks around
   * migrations, and onValidateSchema to confirm the result.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The arguments are the schema version (32), the identity hash that createAllTables writes
    // into room_master_table, and a legacy identity hash that Room also accepts when comparing the
    // stored hash on open. A schema change that keeps version 32 leaves a stored hash that matches
    // neither value, so Room rejects the file instead of using a mismatched schema.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(32, "6b1c7a327a3f1b88fdf56cf94fd68401", "85ea16f663398cf48d55141c6155760f") {
      // Runs only for a database file Room considers new. Every statement uses IF NOT EXISTS, so
      // running it on a file that already has a table leaves that table untouched rather than
      // failing.
      public override fun createAllTables(connection: SQLiteConnection) {
        // Flag columns are INTEGER NOT NULL, which is how Room stores non-null Booleans (0 or 1).
        // Columns without NOT NULL, such as leaderboardStartDate, accept null. Each column's type,
        // nullability and key position must match its entry in onValidateSchema, or opening fails
        // validation.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `LandingPageEntity` (`id` INTEGER NOT NULL, `employerName` TEXT NOT NULL, `splashImage` TEXT, `premiumIcon` TEXT, `headerBanner` TEXT, `primaryColor` TEXT, `secondaryColor` TEXT, `headerTextColor` TEXT, `navbarGradient1` TEXT, `navbarGradient2` TEXT, `challenges` TEXT NOT NULL, `events` TEXT NOT NULL, `employerId` TEXT NOT NULL, `isPremium` INTEGER NOT NULL, `topBanners` TEXT NOT NULL, `healthCarnivalEnabled` INTEGER NOT NULL, `leaderboardEnabled` INTEGER NOT NULL, `leaderboardStartDate` INTEGER, `premiumPlusEnabled` INTEGER NOT NULL, `healthCoachEnabled` INTEGER NOT NULL, `askAbeEnabled` INTEGER NOT NULL, `showAskAbeFloatingIcon` INTEGER NOT NULL, `employeeBenefitsEnabled` INTEGER NOT NULL, `bookdocStepTrackerEnabled` INTEGER NOT NULL, `showPremiumPlusEnabled` INTEGER NOT NULL, `allowDeleteFoodLogMealEnabled` INTEGER NOT NULL, `foodLogAiUploadAssistanceEnabled` INTEGER NOT NULL, `healthManagementReferenceLinks` TEXT, `bmiPhotoEnabled` INTEGER NOT NULL, `bmiPhotoSettings` TEXT, `ainiEnabled` INTEGER NOT NULL, `mentalHealthCoachEnabled` INTEGER NOT NULL, `moodInsightEnabled` INTEGER NOT NULL, `showMentalHealthFloatButton` INTEGER NOT NULL, `mentalHealthConsultExpertUrl` TEXT NOT NULL, `mentalHealthCustomContentLogo` TEXT NOT NULL, `mentalHealthCustomContentHtml` TEXT NOT NULL, `mentalHealthLeftButtonText` TEXT NOT NULL, `mentalHealthRightButtonText` TEXT NOT NULL, `activEnabled` INTEGER NOT NULL, `challengesEnabled` INTEGER NOT NULL, `mentalHealthEnabled` INTEGER NOT NULL, `covid19Enabled` INTEGER NOT NULL, `teleconsultEnabled` INTEGER NOT NULL, `searchBookEnabled` INTEGER NOT NULL, `webinarEnabled` INTEGER NOT NULL, `healthManagementEnabled` INTEGER NOT NULL, `deskerciseEnabled` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `showReferralPopup` INTEGER NOT NULL, `healthConnectWhitelist` TEXT, `pendingStepAppeals` INTEGER, `wearableSync` INTEGER, `foodLogEnabled` INTEGER NOT NULL, `latestMood` TEXT, `knowYourNumbers` TEXT, `eCardEnabled` INTEGER NOT NULL, `marketingEmailEnabled` INTEGER, PRIMARY KEY(`id`))")
        // id is a NOT NULL single-column key, so each popup id can occupy only one row; a second
        // row with the same id conflicts with the primary key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PopupImageEntity` (`id` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `linkUrl` TEXT NOT NULL, `priority` INTEGER NOT NULL, `forceDisplaySeconds` INTEGER NOT NULL, `lastShownDate` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // id is declared INTEGER and nullable, and it is the only key column, so in SQLite it
        // becomes an alias for the rowid. Inserting a row with id null makes SQLite assign one,
        // usually one more than the current largest id: with ids 3 and 7 present, the new row gets
        // 8.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `OnDemandSession` (`id` INTEGER, `chatSessionId` INTEGER, `user` TEXT, `doctor` TEXT, `totalAmount` REAL, `status` TEXT, `_createdAt` TEXT, `_updatedAt` TEXT, `_paymentDate` TEXT, `_searchExpireAt` TEXT, `videoSession` TEXT, `_cancelledAt` TEXT, `cancelReason` TEXT, `cancelSuggestion` TEXT, `action` TEXT, `isLeftByUser` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Same key rule as OnDemandSession: the nullable INTEGER id is a rowid alias, so a null id
        // on insert is replaced by a generated value.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `OnDemandVideoSession` (`id` INTEGER, `name` TEXT, `zoomToken` TEXT, `startTime` INTEGER, `endTime` INTEGER, PRIMARY KEY(`id`))")
        // notificationId is the key and, being a lone INTEGER key, a rowid alias that SQLite fills
        // in when null. The separate id column is an ordinary nullable column, not part of the
        // key. countryId is the only NOT NULL column, so a row without it is rejected.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CachedNotificationEntity` (`notificationId` INTEGER, `type` TEXT, `link` TEXT, `title` TEXT, `message` TEXT, `image` TEXT, `userId` TEXT, `dialogId` TEXT, `doctorId` TEXT, `locationId` TEXT, `appointmentId` TEXT, `challengeId` INTEGER, `questionId` INTEGER, `env` TEXT, `_date` TEXT, `notifiableId` INTEGER, `refereeDoctorName` TEXT, `checkpoint` TEXT, `checkpointId` INTEGER, `sosRequestId` INTEGER, `checkpointStamp` TEXT, `goal` INTEGER, `points` INTEGER, `countryFlag` TEXT, `country` TEXT, `appointmentType` TEXT, `chatId` TEXT, `chatSessionId` TEXT, `activityType` TEXT, `medicalCertificateId` INTEGER, `prescriptionId` INTEGER, `priority` INTEGER, `extraChargeId` INTEGER, `steps` INTEGER, `allowRedeem` INTEGER, `regionName` TEXT, `id` INTEGER, `_warnings` TEXT, `_dates` TEXT, `twilioToken` TEXT, `twilioSid` TEXT, `room` TEXT, `callerName` TEXT, `callerPhotoUrl` TEXT, `teleconsultOnDemandId` INTEGER, `date` TEXT, `countryId` INTEGER NOT NULL, PRIMARY KEY(`notificationId`))")
        // Two NOT NULL integers with id as key, so a given id maps to at most one subChallengeId
        // row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CachedChallengeDetailsEntity` (`id` INTEGER NOT NULL, `subChallengeId` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Composite key (userId, dateTime), so this table has no rowid alias and both parts must
        // be present. Two rows for userId 5 with the same dateTime text collide, while the same
        // dateTime for userId 6 is a separate row. Because dateTime is TEXT, two spellings of the
        // same moment count as different keys.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `health_connect_step_cache` (`userId` INTEGER NOT NULL, `dateTime` TEXT NOT NULL, `steps` INTEGER NOT NULL, `distance` REAL NOT NULL, `calories` REAL NOT NULL, `fakeStepCount` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, PRIMARY KEY(`userId`, `dateTime`))")
        // Room's bookkeeping table. It is created alongside the entity tables but is not listed in
        // dropAllTables, the invalidation tracker or clearAllTables.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // OR REPLACE overwrites the existing identity row on re-creation, so the table keeps
        // exactly one row with this fixed id. The stored hash must equal the one passed to
        // RoomOpenDelegate above, or the next open sees a mismatch.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6b1c7a327a3f1b88fdf56cf94fd68401')")
      }

      // Used when Room falls back to destroying and rebuilding the schema; createAllTables runs
      // afterwards. All local rows in these seven tables are lost, and room_master_table survives
      // because it is not dropped here.
      public override fun dropAllTables(connection: SQLiteConnection) {
        // IF EXISTS lets the drop succeed even when a partially created file lacks some of the
        // tables.
        connection.execSQL("DROP TABLE IF EXISTS `LandingPageEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `PopupImageEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `OnDemandSession`")
        connection.execSQL("DROP TABLE IF EXISTS `OnDemandVideoSession`")
        connection.execSQL("DROP TABLE IF EXISTS `CachedNotificationEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `CachedChallengeDetailsEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `health_connect_step_cache`")
      }

      // No seed data or extra setup runs after first creation. createAllTables has already written
      // the tables and the identity row.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Runs on every open, so the invalidation tracker is tied to this connection before any DAO
      // query or observer relies on change notifications.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Removes Room's full-text-search sync triggers before migrations run, so migration SQL is
      // not blocked by them. None of the tables created here are FTS tables and the shadow-table
      // map is empty, so normally there is nothing to drop.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // Nothing extra runs once migrations finish. A table that a migration left in the wrong
      // shape is reported by onValidateSchema, not here.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks the seven tables in the order they are created. For each one it builds the expected
      // TableInfo, reads the live table, and returns an invalid result at the first difference, so
      // later tables are not examined. Room turns an invalid result into an error carrying the
      // message; only when all seven match does it reach the final valid result.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsLandingPageEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Arguments are column name, declared type, notNull, primary-key position, default value,
        // and a marker that the column came from the entity. Position 1 means the first key column
        // and 0 means not in the key, so this id is the whole key and must be NOT NULL.
        _columnsLandingPageEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("employerName", TableInfo.Column("employerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("splashImage", TableInfo.Column("splashImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("premiumIcon", TableInfo.Column("premiumIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("headerBanner", TableInfo.Column("headerBanner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("primaryColor", TableInfo.Column("primaryColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("secondaryColor", TableInfo.Column("secondaryColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("headerTextColor", TableInfo.Column("headerTextColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("navbarGradient1", TableInfo.Column("navbarGradient1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("navbarGradient2", TableInfo.Column("navbarGradient2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("challenges", TableInfo.Column("challenges", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("events", TableInfo.Column("events", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("employerId", TableInfo.Column("employerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("isPremium", TableInfo.Column("isPremium", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("topBanners", TableInfo.Column("topBanners", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("healthCarnivalEnabled", TableInfo.Column("healthCarnivalEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("leaderboardEnabled", TableInfo.Column("leaderboardEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // notNull false here must match the missing NOT NULL on leaderboardStartDate in
        // createAllTables. Changing either side alone makes validation fail.
        _columnsLandingPageEntity.put("leaderboardStartDate", TableInfo.Column("leaderboardStartDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("premiumPlusEnabled", TableInfo.Column("premiumPlusEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("healthCoachEnabled", TableInfo.Column("healthCoachEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("askAbeEnabled", TableInfo.Column("askAbeEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("showAskAbeFloatingIcon", TableInfo.Column("showAskAbeFloatingIcon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("employeeBenefitsEnabled", TableInfo.Column("employeeBenefitsEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("bookdocStepTrackerEnabled", TableInfo.Column("bookdocStepTrackerEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("showPremiumPlusEnabled", TableInfo.Column("showPremiumPlusEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("allowDeleteFoodLogMealEnabled", TableInfo.Column("allowDeleteFoodLogMealEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("foodLogAiUploadAssistanceEnabled", TableInfo.Column("foodLogAiUploadAssistanceEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("healthManagementReferenceLinks", TableInfo.Column("healthManagementReferenceLinks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("bmiPhotoEnabled", TableInfo.Column("bmiPhotoEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("bmiPhotoSettings", TableInfo.Column("bmiPhotoSettings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("ainiEnabled", TableInfo.Column("ainiEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("mentalHealthCoachEnabled", TableInfo.Column("mentalHealthCoachEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("moodInsightEnabled", TableInfo.Column("moodInsightEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("showMentalHealthFloatButton", TableInfo.Column("showMentalHealthFloatButton", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("mentalHealthConsultExpertUrl", TableInfo.Column("mentalHealthConsultExpertUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("mentalHealthCustomContentLogo", TableInfo.Column("mentalHealthCustomContentLogo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("mentalHealthCustomContentHtml", TableInfo.Column("mentalHealthCustomContentHtml", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("mentalHealthLeftButtonText", TableInfo.Column("mentalHealthLeftButtonText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("mentalHealthRightButtonText", TableInfo.Column("mentalHealthRightButtonText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("activEnabled", TableInfo.Column("activEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("challengesEnabled", TableInfo.Column("challengesEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("mentalHealthEnabled", TableInfo.Column("mentalHealthEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("covid19Enabled", TableInfo.Column("covid19Enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("teleconsultEnabled", TableInfo.Column("teleconsultEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("searchBookEnabled", TableInfo.Column("searchBookEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("webinarEnabled", TableInfo.Column("webinarEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("healthManagementEnabled", TableInfo.Column("healthManagementEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("deskerciseEnabled", TableInfo.Column("deskerciseEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("updateTime", TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("showReferralPopup", TableInfo.Column("showReferralPopup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("healthConnectWhitelist", TableInfo.Column("healthConnectWhitelist", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("pendingStepAppeals", TableInfo.Column("pendingStepAppeals", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("wearableSync", TableInfo.Column("wearableSync", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("foodLogEnabled", TableInfo.Column("foodLogEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("latestMood", TableInfo.Column("latestMood", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("knowYourNumbers", TableInfo.Column("knowYourNumbers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("eCardEnabled", TableInfo.Column("eCardEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLandingPageEntity.put("marketingEmailEnabled", TableInfo.Column("marketingEmailEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // No foreign keys are expected, so a live table that has any fails the comparison.
        val _foreignKeysLandingPageEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // No indices are expected either; an index added to this table by hand makes the live
        // TableInfo differ and validation fail.
        val _indicesLandingPageEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        // Combines the expected columns, foreign keys and indices under the exact table name used
        // in createAllTables.
        val _infoLandingPageEntity: TableInfo = TableInfo("LandingPageEntity", _columnsLandingPageEntity, _foreignKeysLandingPageEntity, _indicesLandingPageEntity)
        // Reads the table as it actually exists on this connection (columns, keys and indices), so
        // the comparison reflects the file and not the entity declaration.
        val _existingLandingPageEntity: TableInfo = read(connection, "LandingPageEntity")
        // Compares name, columns, foreign keys and indices. A missing table reads back with no
        // columns, so it also fails here rather than passing unnoticed.
        if (!_infoLandingPageEntity.equals(_existingLandingPageEntity)) {
          // trimMargin strips everything up to each leading bar, so the message reads as the table
          // and entity class, then " Expected:" followed by the expected TableInfo, a blank line,
          // then " Found:" followed by the live TableInfo. That makes the differing column visible
          // side by side.
          return RoomOpenDelegate.ValidationResult(false, """
              |LandingPageEntity(com.lantedor.newArch.data.local.models.LandingPageEntity).
              | Expected:
              |""".trimMargin() + _infoLandingPageEntity + """
              |
              | Found:
              |""".trimMargin() + _existingLandingPageEntity)
        }
        // Same check for PopupImageEntity. All six columns are NOT NULL and id sits at key
        // position 1.
        val _columnsPopupImageEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPopupImageEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPopupImageEntity.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPopupImageEntity.put("linkUrl", TableInfo.Column("linkUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPopupImageEntity.put("priority", TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPopupImageEntity.put("forceDisplaySeconds", TableInfo.Column("forceDisplaySeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPopupImageEntity.put("lastShownDate", TableInfo.Column("lastShownDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPopupImageEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPopupImageEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPopupImageEntity: TableInfo = TableInfo("PopupImageEntity", _columnsPopupImageEntity, _foreignKeysPopupImageEntity, _indicesPopupImageEntity)
        val _existingPopupImageEntity: TableInfo = read(connection, "PopupImageEntity")
        if (!_infoPopupImageEntity.equals(_existingPopupImageEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |PopupImageEntity(com.lantedor.newArch.data.local.models.PopupImageEntity).
              | Expected:
              |""".trimMargin() + _infoPopupImageEntity + """
              |
              | Found:
              |""".trimMargin() + _existingPopupImageEntity)
        }
        // OnDemandSession's expectations. Almost every column is nullable, matching the CREATE
        // statement.
        val _columnsOnDemandSession: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The key column has notNull false here, matching the nullable INTEGER key in
        // createAllTables. Marking it true would fail against tables created by the statement
        // above.
        _columnsOnDemandSession.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOnDemandSession.put("chatSessionId", TableInfo.Column("chatSessionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOnDemandSession.put("user", TableInfo.Column("user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOnDemandSession.put("doctor", TableInfo.Column("doctor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOnDemandSession.put("totalAmount", TableInfo.Column("totalAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOnDemandSession.put("status", TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOnDemandSession.put("_createdAt", TableInfo.Column("_createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOnDemandSession.put("_updatedAt", TableInfo.Column("_updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOnDemandSession.put("_paymentDate", TableInfo.Column("_paymentDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOnDemandSession.put("_searchExpireAt", TableInfo.Column("_searchExpireAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOnDemandSession.put("videoSession", TableInfo.Column("videoSession", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOnDemandSession.put("_cancelledAt", TableInfo.Column("_cancelledAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOnDemandSession.put("cancelReason", TableInfo.Column("cancelReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOnDemandSession.put("cancelSuggestion", TableInfo.Column("cancelSuggestion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOnDemandSession.put("action", TableInfo.Column("action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // isLeftByUser is this table's only NOT NULL column, the one field every stored session
        // must carry.
        _columnsOnDemandSession.put("isLeftByUser", TableInfo.Column("isLeftByUser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysOnDemandSession: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesOnDemandSession: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoOnDemandSession: TableInfo = TableInfo("OnDemandSession", _columnsOnDemandSession, _foreignKeysOnDemandSession, _indicesOnDemandSession)
        val _existingOnDemandSession: TableInfo = read(connection, "OnDemandSession")
        if (!_infoOnDemandSession.equals(_existingOnDemandSession)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |OnDemandSession(com.lantedor.newArch.data.local.models.OnDemandSession).
              | Expected:
              |""".trimMargin() + _infoOnDemandSession + """
              |
              | Found:
              |""".trimMargin() + _existingOnDemandSession)
        }
        // OnDemandVideoSession's expectations: five nullable columns with id as the sole key.
        val _columnsOnDemandVideoSession: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // A nullable key at position 1, the same shape as OnDemandSession's id.
        _columnsOnDemandVideoSession.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOnDemandVideoSession.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOnDemandVideoSession.put("zoomToken", TableInfo.Column("zoomToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOnDemandVideoSession.put("startTime", TableInfo.Column("startTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOnDemandVideoSession.put("endTime", TableInfo.Column("endTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysOnDemandVideoSession: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesOnDemandVideoSession: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoOnDemandVideoSession: TableInfo = TableInfo("OnDemandVideoSession", _columnsOnDemandVideoSession, _foreignKeysOnDemandVideoSession, _indicesOnDemandVideoSession)
        val _existingOnDemandVideoSession: TableInfo = read(connection, "OnDemandVideoSession")
        if (!_infoOnDemandVideoSession.equals(_existingOnDemandVideoSession)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |OnDemandVideoSession(com.lantedor.newArch.data.local.models.OnDemandVideoSession).
              | Expected:
              |""".trimMargin() + _infoOnDemandVideoSession + """
              |
              | Found:
              |""".trimMargin() + _existingOnDemandVideoSession)
        }
        // CachedNotificationEntity's expectations. This is the longest column map after
        // LandingPageEntity, and every entry must keep its type in step with the CREATE statement.
        val _columnsCachedNotificationEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // notificationId, not id, carries key position 1, so lookups by key go through
        // notificationId.
        _columnsCachedNotificationEntity.put("notificationId", TableInfo.Column("notificationId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedNotificationEntity.put("type", TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedNotificationEntity.put("link", TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedNotificationEntity.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedNotificationEntity.put("message", TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedNotificationEntity.put("image", TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedNotificationEntity.put("userId", TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedNotificationEntity.put("dialogId", TableInfo.Column("dialogId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedNotificationEntity.put("doctorId", TableInfo.Column("doctorId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedNotificationEntity.put("locationId", TableInfo.Column("locationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedNotificationEntity.put("appointmentId", TableInfo.Column("appointmentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedNotificationEntity.put("challengeId", TableInfo.Column("challengeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedNotificationEntity.put("questionId", TableInfo.Column("questionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedNotificationEntity.put("env", TableInfo.Column("env", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedNotificationEntity.put("_date", TableInfo.Column("_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedNotificationEntity.put("notifiableId", TableInfo.Column("notifiableId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedNotificationEntity.put("refereeDoctorName", TableInfo.Column("refereeDoctorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedNotificationEntity.put("checkpoint", TableInfo.Column("checkpoint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedNotificationEntity.put("checkpointId", TableInfo.Column("checkpointId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedNotificationEntity.put("sosRequestId", TableInfo.Column("sosRequestId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedNotificationEntity.put("checkpointStamp", TableInfo.Column("checkpointStamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedNotificationEntity.put("goal", TableInfo.Column("goal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedNotificationEntity.put("points", TableInfo.Column("points", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedNotificationEntity.put("countryFlag", TableInfo.Column("countryFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedNotificationEntity.put("country", TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedNotificationEntity.put("appointmentType", TableInfo.Column("appointmentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedNotificationEntity.put("chatId", TableInfo.Column("chatId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // chatSessionId is TEXT in this table but INTEGER in OnDemandSession, so values copied
        // between the two change storage type.
        _columnsCachedNotificationEntity.put("chatSessionId", TableInfo.Column("chatSessionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedNotificationEntity.put("activityType", TableInfo.Column("activityType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedNotificationEntity.put("medicalCertificateId", TableInfo.Column("medicalCertificateId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedNotificationEntity.put("prescriptionId", TableInfo.Column("prescriptionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedNotificationEntity.put("priority", TableInfo.Column("priority", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedNotificationEntity.put("extraChargeId", TableInfo.Column("extraChargeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedNotificationEntity.put("steps", TableInfo.Column("steps", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedNotificationEntity.put("allowRedeem", TableInfo.Column("allowRedeem", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedNotificationEntity.put("regionName", TableInfo.Column("regionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // This id column has key position 0, so it is a plain nullable integer and several rows
        // may share a value.
        _columnsCachedNotificationEntity.put("id", TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedNotificationEntity.put("_warnings", TableInfo.Column("_warnings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedNotificationEntity.put("_dates", TableInfo.Column("_dates", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedNotificationEntity.put("twilioToken", TableInfo.Column("twilioToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedNotificationEntity.put("twilioSid", TableInfo.Column("twilioSid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedNotificationEntity.put("room", TableInfo.Column("room", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedNotificationEntity.put("callerName", TableInfo.Column("callerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedNotificationEntity.put("callerPhotoUrl", TableInfo.Column("callerPhotoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedNotificationEntity.put("teleconsultOnDemandId", TableInfo.Column("teleconsultOnDemandId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedNotificationEntity.put("date", TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // countryId is the sole notNull true entry in this table, matching its NOT NULL in
        // createAllTables.
        _columnsCachedNotificationEntity.put("countryId", TableInfo.Column("countryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCachedNotificationEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCachedNotificationEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCachedNotificationEntity: TableInfo = TableInfo("CachedNotificationEntity", _columnsCachedNotificationEntity, _foreignKeysCachedNotificationEntity, _indicesCachedNotificationEntity)
        val _existingCachedNotificationEntity: TableInfo = read(connection, "CachedNotificationEntity")
        if (!_infoCachedNotificationEntity.equals(_existingCachedNotificationEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |CachedNotificationEntity(com.lantedor.newArch.data.local.models.CachedNotificationEntity).
              | Expected:
              |""".trimMargin() + _infoCachedNotificationEntity + """
              |
              | Found:
              |""".trimMargin() + _existingCachedNotificationEntity)
        }
        // CachedChallengeDetailsEntity's expectations: two NOT NULL integers, keyed on id.
        val _columnsCachedChallengeDetailsEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCachedChallengeDetailsEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedChallengeDetailsEntity.put("subChallengeId", TableInfo.Column("subChallengeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCachedChallengeDetailsEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCachedChallengeDetailsEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCachedChallengeDetailsEntity: TableInfo = TableInfo("CachedChallengeDetailsEntity", _columnsCachedChallengeDetailsEntity, _foreignKeysCachedChallengeDetailsEntity, _indicesCachedChallengeDetailsEntity)
        val _existingCachedChallengeDetailsEntity: TableInfo = read(connection, "CachedChallengeDetailsEntity")
        if (!_infoCachedChallengeDetailsEntity.equals(_existingCachedChallengeDetailsEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |CachedChallengeDetailsEntity(com.lantedor.newArch.data.local.models.CachedChallengeDetailsEntity).
              | Expected:
              |""".trimMargin() + _infoCachedChallengeDetailsEntity + """
              |
              | Found:
              |""".trimMargin() + _existingCachedChallengeDetailsEntity)
        }
        // Expectations for health_connect_step_cache. The local names say HealthConnectStepCache,
        // but the table name checked is the snake_case one used in createAllTables.
        val _columnsHealthConnectStepCache: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // userId at key position 1 and dateTime at position 2 describe the composite key in that
        // order. Swapping the positions would no longer match PRIMARY KEY(userId, dateTime).
        _columnsHealthConnectStepCache.put("userId", TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // Both key parts are notNull true, as the CREATE statement requires for this key.
        _columnsHealthConnectStepCache.put("dateTime", TableInfo.Column("dateTime", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHealthConnectStepCache.put("steps", TableInfo.Column("steps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHealthConnectStepCache.put("distance", TableInfo.Column("distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHealthConnectStepCache.put("calories", TableInfo.Column("calories", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHealthConnectStepCache.put("fakeStepCount", TableInfo.Column("fakeStepCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHealthConnectStepCache.put("cachedAt", TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysHealthConnectStepCache: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesHealthConnectStepCache: MutableSet<TableInfo.Index> = mutableSetOf()
        // The name passed here must stay identical to the one in read() and createAllTables, or
        // the comparison fails even when the columns agree.
        val _infoHealthConnectStepCache: TableInfo = TableInfo("health_connect_step_cache", _columnsHealthConnectStepCache, _foreignKeysHealthConnectStepCache, _indicesHealthConnectStepCache)
        val _existingHealthConnectStepCache: TableInfo = read(connection, "health_connect_step_cache")
        if (!_infoHealthConnectStepCache.equals(_existingHealthConnectStepCache)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |health_connect_step_cache(com.lantedor.newArch.data.local.models.HealthConnectStepCacheEntity).
              | Expected:
              |""".trimMargin() + _infoHealthConnectStepCache + """
              |
              | Found:
              |""".trimMargin() + _existingHealthConnectStepCache)
        }
        // Reached only when all seven tables matched. No message is needed for a valid result.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    // Returned for Room to keep and call during every open of this database.
    return _openDelegate
  }

  /**
   * Lists the tables whose writes Room tracks so observing queries can be re-run. A table left out
   * of this list cannot be observed through the tracker.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Empty because no table here has an FTS shadow table to map back to its content table.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    // Empty because the schema defines no views, so no view has to be expanded into underlying
    // tables.
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // The seven names match createAllTables exactly, including the snake_case
    // health_connect_step_cache; room_master_table is intentionally absent.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "LandingPageEntity", "PopupImageEntity", "OnDemandSession", "OnDemandVideoSession", "CachedNotificationEntity", "CachedChallengeDetailsEntity", "health_connect_step_cache")
  }

  /**
   * Deletes all rows from every entity table while keeping the tables and room_master_table. The
   * schema stays valid and no re-creation is needed.
   */
  public override fun clearAllTables() {
    // The false argument says the schema has no foreign keys, which matches the empty foreign-key
    // sets in every TableInfo above. Room therefore clears tables without handling foreign-key
    // ordering.
    super.performClear(false, "LandingPageEntity", "PopupImageEntity", "OnDemandSession", "OnDemandVideoSession", "CachedNotificationEntity", "CachedChallengeDetailsEntity", "health_connect_step_cache")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports needing. Room uses
   * this at initialization to match DAOs against converter instances given to the database
   * builder.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Each list comes from the implementation class's own getRequiredConverters. Adding a DAO
    // means adding its line here as well.
    _typeConvertersMap.put(LandingPageDao::class, LandingPageDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(OnDemandDao::class, OnDemandDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PopupImageDao::class, PopupImageDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(NotificationDao::class, NotificationDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CachedChallengeDetailsDao::class, CachedChallengeDetailsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(HealthConnectStepCacheDao::class, HealthConnectStepCacheDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set: no auto-migration specs are required, so Room expects none from the
   * builder.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns no migrations, so upgrades to version 32 depend on migrations supplied to the database
   * builder, or on destructive fallback through dropAllTables and createAllTables.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Reading .value builds LandingPageDao_Impl on the first call and returns the cached instance
   * from then on.
   */
  public override fun landingPageDao(): LandingPageDao = _landingPageDao.value

  public override fun onDemandDao(): OnDemandDao = _onDemandDao.value

  public override fun popupImageDao(): PopupImageDao = _popupImageDao.value

  public override fun notificationDao(): NotificationDao = _notificationDao.value

  /**
   * Exposes CachedChallengeDetailsDao under the shorter name challengeDetailsDao, backed by the
   * lazily built _cachedChallengeDetailsDao.
   */
  public override fun challengeDetailsDao(): CachedChallengeDetailsDao =
      _cachedChallengeDetailsDao.value

  /**
   * The last accessor follows the same rule: one HealthConnectStepCacheDao_Impl per database
   * object, created on first request.
   */
  public override fun healthConnectStepCacheDao(): HealthConnectStepCacheDao =
      _healthConnectStepCacheDao.value
}
