/*
 * Stores CachedNotificationEntity rows through Room and streams back the row with the highest
 * notificationId. Writes go through upsertNotification, which passes every entity to an upsert
 * adapter that pairs an INSERT statement with an UPDATE statement. Both statements bind the same
 * 47 columns in one fixed order, storing Int values as Long, Boolean as 1 or 0, and
 * ChallengeActivityType and LocalDate as text through two converter instances held in fields.
 * Reads go through getLatestNotification, whose Flow runs its query again whenever the table
 * changes and rebuilds one entity by reversing those conversions column by column. The column
 * order in the SQL text, the bind indexes and the constructor argument order have to change
 * together whenever a column is added.
 */
package com.lantedor.newArch.data.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.lantedor.newArch.data.local.converters.ChallengeActivityTypeConverter
import com.lantedor.newArch.data.local.converters.LocalDateConverter
import com.lantedor.newArch.data.local.models.CachedNotificationEntity
import com.lantedor.newArch.models.userinfo.ChallengeActivityType

import java.time.LocalDate

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Silences Kotlin warnings for the whole class; no runtime behaviour depends on it.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
class NotificationDao_Impl(
  __db: RoomDatabase,
) : NotificationDao {
  /**
   * Database handle shared by both operations: performSuspending runs writes on it, and createFlow
   * both queries it and watches it for changes to the table.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused for every upsert call, so the INSERT and UPDATE strings below
   * are the only write statements this class issues.
   */
  private val __upsertAdapterOfCachedNotificationEntity: EntityUpsertAdapter<CachedNotificationEntity>

  /**
   * One converter instance serves both directions: bind turns ChallengeActivityType into the text
   * stored in column 29, and the read path turns that text back into the enum.
   */
  private val __challengeActivityTypeConverter: ChallengeActivityTypeConverter =
      ChallengeActivityTypeConverter()

  /**
   * Dates follow the same pattern: bind writes the converter's String into column 46 (`date`), and
   * the read path passes the stored text, or null, back through toLocalDate.
   */
  private val __localDateConverter: LocalDateConverter = LocalDateConverter()
  /**
   * Kotlin runs property initializers and this block in declaration order, so both converters
   * exist before the adapters that call them are built.
   */
  init {
    // The bare name refers to the constructor parameter; `this.` selects the property of the same
    // name, which every later method reads.
    this.__db = __db
    // EntityUpsertAdapter is given an insert adapter and an update adapter. Room's upsert first
    // tries the INSERT and, if that fails on a unique or primary-key conflict, runs the UPDATE for
    // the same entity instead.
    this.__upsertAdapterOfCachedNotificationEntity = EntityUpsertAdapter<CachedNotificationEntity>(object : EntityInsertAdapter<CachedNotificationEntity>() {
      // Lists all 47 columns explicitly. Placeholder k receives whatever bind writes at index k,
      // so `activityType`, the 29th name, gets index 29 below. Reordering this list without
      // renumbering the binds would store values in the wrong columns without any error.
      protected override fun createQuery(): String = "INSERT INTO `CachedNotificationEntity` (`notificationId`,`type`,`link`,`title`,`message`,`image`,`userId`,`dialogId`,`doctorId`,`locationId`,`appointmentId`,`challengeId`,`questionId`,`env`,`_date`,`notifiableId`,`refereeDoctorName`,`checkpoint`,`checkpointId`,`sosRequestId`,`checkpointStamp`,`goal`,`points`,`countryFlag`,`country`,`appointmentType`,`chatId`,`chatSessionId`,`activityType`,`medicalCertificateId`,`prescriptionId`,`priority`,`extraChargeId`,`steps`,`allowRedeem`,`regionName`,`id`,`_warnings`,`_dates`,`twilioToken`,`twilioSid`,`room`,`callerName`,`callerPhotoUrl`,`teleconsultOnDemandId`,`date`,`countryId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Fills every placeholder on each call, either with a value or with SQL NULL, so no value
      // bound for one entity can carry over into the next statement.
      protected override fun bind(statement: SQLiteStatement, entity: CachedNotificationEntity) {
        // notificationId is the column the UPDATE adapter matches on. Int values are stored
        // through bindLong, and widening with toLong never changes the value: 42 stays 42.
        val _tmpNotificationId: Int? = entity.notificationId
        if (_tmpNotificationId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpNotificationId.toLong())
        }
        // Each nullable text column follows one rule: a null property becomes SQL NULL, so reading
        // the row back yields null again and not a string.
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpType)
        }
        val _tmpLink: String? = entity.link
        if (_tmpLink == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpLink)
        }
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpTitle)
        }
        val _tmpMessage: String? = entity.message
        if (_tmpMessage == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpMessage)
        }
        val _tmpImage: String? = entity.image
        if (_tmpImage == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpImage)
        }
        val _tmpUserId: String? = entity.userId
        if (_tmpUserId == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpUserId)
        }
        val _tmpDialogId: String? = entity.dialogId
        if (_tmpDialogId == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpDialogId)
        }
        val _tmpDoctorId: String? = entity.doctorId
        if (_tmpDoctorId == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpDoctorId)
        }
        val _tmpLocationId: String? = entity.locationId
        if (_tmpLocationId == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpLocationId)
        }
        val _tmpAppointmentId: String? = entity.appointmentId
        if (_tmpAppointmentId == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpAppointmentId)
        }
        // challengeId is an Int? while the neighbouring ids are String?, so it goes through
        // bindLong. Each column's bind call must match its property type here, and its getter must
        // match in the read path.
        val _tmpChallengeId: Int? = entity.challengeId
        if (_tmpChallengeId == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpChallengeId.toLong())
        }
        val _tmpQuestionId: Int? = entity.questionId
        if (_tmpQuestionId == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpQuestionId.toLong())
        }
        val _tmpEnv: String? = entity.env
        if (_tmpEnv == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpEnv)
        }
        // `_date` is stored as the raw text held on the entity, with no converter, unlike `date`
        // at index 46, which passes through LocalDateConverter.
        val _tmp_date: String? = entity._date
        if (_tmp_date == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmp_date)
        }
        val _tmpNotifiableId: Int? = entity.notifiableId
        if (_tmpNotifiableId == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmpNotifiableId.toLong())
        }
        val _tmpRefereeDoctorName: String? = entity.refereeDoctorName
        if (_tmpRefereeDoctorName == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpRefereeDoctorName)
        }
        val _tmpCheckpoint: String? = entity.checkpoint
        if (_tmpCheckpoint == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpCheckpoint)
        }
        val _tmpCheckpointId: Int? = entity.checkpointId
        if (_tmpCheckpointId == null) {
          statement.bindNull(19)
        } else {
          statement.bindLong(19, _tmpCheckpointId.toLong())
        }
        val _tmpSosRequestId: Int? = entity.sosRequestId
        if (_tmpSosRequestId == null) {
          statement.bindNull(20)
        } else {
          statement.bindLong(20, _tmpSosRequestId.toLong())
        }
        val _tmpCheckpointStamp: String? = entity.checkpointStamp
        if (_tmpCheckpointStamp == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpCheckpointStamp)
        }
        // goal and points are stored as integers. A null value binds as NULL and stays distinct
        // from 0, because 0 goes through bindLong as a real value.
        val _tmpGoal: Int? = entity.goal
        if (_tmpGoal == null) {
          statement.bindNull(22)
        } else {
          statement.bindLong(22, _tmpGoal.toLong())
        }
        val _tmpPoints: Int? = entity.points
        if (_tmpPoints == null) {
          statement.bindNull(23)
        } else {
          statement.bindLong(23, _tmpPoints.toLong())
        }
        val _tmpCountryFlag: String? = entity.countryFlag
        if (_tmpCountryFlag == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmpCountryFlag)
        }
        val _tmpCountry: String? = entity.country
        if (_tmpCountry == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmpCountry)
        }
        val _tmpAppointmentType: String? = entity.appointmentType
        if (_tmpAppointmentType == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmpAppointmentType)
        }
        val _tmpChatId: String? = entity.chatId
        if (_tmpChatId == null) {
          statement.bindNull(27)
        } else {
          statement.bindText(27, _tmpChatId)
        }
        val _tmpChatSessionId: String? = entity.chatSessionId
        if (_tmpChatSessionId == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, _tmpChatSessionId)
        }
        // activityType is converted before the null check, so the converter alone decides what a
        // null enum becomes; whatever String? it returns is what column 29 receives.
        val _tmpActivityType: ChallengeActivityType? = entity.activityType
        val _tmp: String? = __challengeActivityTypeConverter.fromChallengeActivityType(_tmpActivityType)
        if (_tmp == null) {
          statement.bindNull(29)
        } else {
          statement.bindText(29, _tmp)
        }
        val _tmpMedicalCertificateId: Int? = entity.medicalCertificateId
        if (_tmpMedicalCertificateId == null) {
          statement.bindNull(30)
        } else {
          statement.bindLong(30, _tmpMedicalCertificateId.toLong())
        }
        val _tmpPrescriptionId: Int? = entity.prescriptionId
        if (_tmpPrescriptionId == null) {
          statement.bindNull(31)
        } else {
          statement.bindLong(31, _tmpPrescriptionId.toLong())
        }
        // priority is stored as a plain integer. getLatestNotification sorts only on
        // notificationId, so this value plays no part in which row is emitted.
        val _tmpPriority: Int? = entity.priority
        if (_tmpPriority == null) {
          statement.bindNull(32)
        } else {
          statement.bindLong(32, _tmpPriority.toLong())
        }
        val _tmpExtraChargeId: Int? = entity.extraChargeId
        if (_tmpExtraChargeId == null) {
          statement.bindNull(33)
        } else {
          statement.bindLong(33, _tmpExtraChargeId.toLong())
        }
        val _tmpSteps: Int? = entity.steps
        if (_tmpSteps == null) {
          statement.bindNull(34)
        } else {
          statement.bindLong(34, _tmpSteps.toLong())
        }
        // SQLite has no Boolean type, so allowRedeem is mapped to 1 for true, 0 for false and NULL
        // for null, which keeps all three cases distinct when the row is read back.
        val _tmpAllowRedeem: Boolean? = entity.allowRedeem
        val _tmp_1: Int? = if (_tmpAllowRedeem == null) {
          null
        } else {
          if (_tmpAllowRedeem) 1 else 0
        }
        if (_tmp_1 == null) {
          statement.bindNull(35)
        } else {
          statement.bindLong(35, _tmp_1.toLong())
        }
        val _tmpRegionName: String? = entity.regionName
        if (_tmpRegionName == null) {
          statement.bindNull(36)
        } else {
          statement.bindText(36, _tmpRegionName)
        }
        // `id` is its own nullable column, separate from notificationId. It is written like any
        // other field and plays no part in matching rows.
        val _tmpId: Int? = entity.id
        if (_tmpId == null) {
          statement.bindNull(37)
        } else {
          statement.bindLong(37, _tmpId.toLong())
        }
        // `_warnings` and `_dates` are each stored as a single text value with no converter, so
        // whatever structure they have is whatever the entity already holds in its String.
        val _tmp_warnings: String? = entity._warnings
        if (_tmp_warnings == null) {
          statement.bindNull(38)
        } else {
          statement.bindText(38, _tmp_warnings)
        }
        val _tmp_dates: String? = entity._dates
        if (_tmp_dates == null) {
          statement.bindNull(39)
        } else {
          statement.bindText(39, _tmp_dates)
        }
        // Indexes 40 through 44 are plain text columns stored verbatim, each with its own null
        // check and no transformation.
        val _tmpTwilioToken: String? = entity.twilioToken
        if (_tmpTwilioToken == null) {
          statement.bindNull(40)
        } else {
          statement.bindText(40, _tmpTwilioToken)
        }
        val _tmpTwilioSid: String? = entity.twilioSid
        if (_tmpTwilioSid == null) {
          statement.bindNull(41)
        } else {
          statement.bindText(41, _tmpTwilioSid)
        }
        val _tmpRoom: String? = entity.room
        if (_tmpRoom == null) {
          statement.bindNull(42)
        } else {
          statement.bindText(42, _tmpRoom)
        }
        val _tmpCallerName: String? = entity.callerName
        if (_tmpCallerName == null) {
          statement.bindNull(43)
        } else {
          statement.bindText(43, _tmpCallerName)
        }
        val _tmpCallerPhotoUrl: String? = entity.callerPhotoUrl
        if (_tmpCallerPhotoUrl == null) {
          statement.bindNull(44)
        } else {
          statement.bindText(44, _tmpCallerPhotoUrl)
        }
        val _tmpTeleconsultOnDemandId: Int? = entity.teleconsultOnDemandId
        if (_tmpTeleconsultOnDemandId == null) {
          statement.bindNull(45)
        } else {
          statement.bindLong(45, _tmpTeleconsultOnDemandId.toLong())
        }
        // The converter's result is null-checked because its return type is String?.
        val _tmpDate: LocalDate? = entity.date
        val _tmp_2: String? = __localDateConverter.fromLocalDate(_tmpDate)
        if (_tmp_2 == null) {
          statement.bindNull(46)
        } else {
          statement.bindText(46, _tmp_2)
        }
        // countryId is bound with no null branch because the entity exposes it as a non-null
        // value; it fills the 47th and final placeholder.
        statement.bindLong(47, entity.countryId.toLong())
      }
    }, object : EntityDeleteOrUpdateAdapter<CachedNotificationEntity>() {
      // Sets all 47 columns, notificationId included, then picks the target row through the 48th
      // placeholder. Both values come from the same entity, so the key is written back unchanged.
      // The SET list repeats the INSERT column order, so indexes 1 to 47 bind exactly as in the
      // insert adapter.
      protected override fun createQuery(): String = "UPDATE `CachedNotificationEntity` SET `notificationId` = ?,`type` = ?,`link` = ?,`title` = ?,`message` = ?,`image` = ?,`userId` = ?,`dialogId` = ?,`doctorId` = ?,`locationId` = ?,`appointmentId` = ?,`challengeId` = ?,`questionId` = ?,`env` = ?,`_date` = ?,`notifiableId` = ?,`refereeDoctorName` = ?,`checkpoint` = ?,`checkpointId` = ?,`sosRequestId` = ?,`checkpointStamp` = ?,`goal` = ?,`points` = ?,`countryFlag` = ?,`country` = ?,`appointmentType` = ?,`chatId` = ?,`chatSessionId` = ?,`activityType` = ?,`medicalCertificateId` = ?,`prescriptionId` = ?,`priority` = ?,`extraChargeId` = ?,`steps` = ?,`allowRedeem` = ?,`regionName` = ?,`id` = ?,`_warnings` = ?,`_dates` = ?,`twilioToken` = ?,`twilioSid` = ?,`room` = ?,`callerName` = ?,`callerPhotoUrl` = ?,`teleconsultOnDemandId` = ?,`date` = ?,`countryId` = ? WHERE `notificationId` = ?"

      // Mirrors the insert bind for indexes 1 to 47. An edit to one bind body has to be copied to
      // the other, or inserted rows and updated rows will hold different column contents.
      protected override fun bind(statement: SQLiteStatement, entity: CachedNotificationEntity) {
        val _tmpNotificationId: Int? = entity.notificationId
        if (_tmpNotificationId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpNotificationId.toLong())
        }
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpType)
        }
        val _tmpLink: String? = entity.link
        if (_tmpLink == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpLink)
        }
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpTitle)
        }
        val _tmpMessage: String? = entity.message
        if (_tmpMessage == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpMessage)
        }
        val _tmpImage: String? = entity.image
        if (_tmpImage == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpImage)
        }
        val _tmpUserId: String? = entity.userId
        if (_tmpUserId == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpUserId)
        }
        val _tmpDialogId: String? = entity.dialogId
        if (_tmpDialogId == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpDialogId)
        }
        val _tmpDoctorId: String? = entity.doctorId
        if (_tmpDoctorId == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpDoctorId)
        }
        val _tmpLocationId: String? = entity.locationId
        if (_tmpLocationId == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpLocationId)
        }
        val _tmpAppointmentId: String? = entity.appointmentId
        if (_tmpAppointmentId == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpAppointmentId)
        }
        val _tmpChallengeId: Int? = entity.challengeId
        if (_tmpChallengeId == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpChallengeId.toLong())
        }
        val _tmpQuestionId: Int? = entity.questionId
        if (_tmpQuestionId == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpQuestionId.toLong())
        }
        val _tmpEnv: String? = entity.env
        if (_tmpEnv == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpEnv)
        }
        val _tmp_date: String? = entity._date
        if (_tmp_date == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmp_date)
        }
        val _tmpNotifiableId: Int? = entity.notifiableId
        if (_tmpNotifiableId == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmpNotifiableId.toLong())
        }
        val _tmpRefereeDoctorName: String? = entity.refereeDoctorName
        if (_tmpRefereeDoctorName == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpRefereeDoctorName)
        }
        val _tmpCheckpoint: String? = entity.checkpoint
        if (_tmpCheckpoint == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpCheckpoint)
        }
        val _tmpCheckpointId: Int? = entity.checkpointId
        if (_tmpCheckpointId == null) {
          statement.bindNull(19)
        } else {
          statement.bindLong(19, _tmpCheckpointId.toLong())
        }
        val _tmpSosRequestId: Int? = entity.sosRequestId
        if (_tmpSosRequestId == null) {
          statement.bindNull(20)
        } else {
          statement.bindLong(20, _tmpSosRequestId.toLong())
        }
        val _tmpCheckpointStamp: String? = entity.checkpointStamp
        if (_tmpCheckpointStamp == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpCheckpointStamp)
        }
        val _tmpGoal: Int? = entity.goal
        if (_tmpGoal == null) {
          statement.bindNull(22)
        } else {
          statement.bindLong(22, _tmpGoal.toLong())
        }
        val _tmpPoints: Int? = entity.points
        if (_tmpPoints == null) {
          statement.bindNull(23)
        } else {
          statement.bindLong(23, _tmpPoints.toLong())
        }
        val _tmpCountryFlag: String? = entity.countryFlag
        if (_tmpCountryFlag == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmpCountryFlag)
        }
        val _tmpCountry: String? = entity.country
        if (_tmpCountry == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmpCountry)
        }
        val _tmpAppointmentType: String? = entity.appointmentType
        if (_tmpAppointmentType == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmpAppointmentType)
        }
        val _tmpChatId: String? = entity.chatId
        if (_tmpChatId == null) {
          statement.bindNull(27)
        } else {
          statement.bindText(27, _tmpChatId)
        }
        val _tmpChatSessionId: String? = entity.chatSessionId
        if (_tmpChatSessionId == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, _tmpChatSessionId)
        }
        val _tmpActivityType: ChallengeActivityType? = entity.activityType
        // Same converter call as in the insert path, so an entity stores identical activityType
        // text whether it arrives through the INSERT or the UPDATE.
        val _tmp: String? = __challengeActivityTypeConverter.fromChallengeActivityType(_tmpActivityType)
        if (_tmp == null) {
          statement.bindNull(29)
        } else {
          statement.bindText(29, _tmp)
        }
        val _tmpMedicalCertificateId: Int? = entity.medicalCertificateId
        if (_tmpMedicalCertificateId == null) {
          statement.bindNull(30)
        } else {
          statement.bindLong(30, _tmpMedicalCertificateId.toLong())
        }
        val _tmpPrescriptionId: Int? = entity.prescriptionId
        if (_tmpPrescriptionId == null) {
          statement.bindNull(31)
        } else {
          statement.bindLong(31, _tmpPrescriptionId.toLong())
        }
        val _tmpPriority: Int? = entity.priority
        if (_tmpPriority == null) {
          statement.bindNull(32)
        } else {
          statement.bindLong(32, _tmpPriority.toLong())
        }
        val _tmpExtraChargeId: Int? = entity.extraChargeId
        if (_tmpExtraChargeId == null) {
          statement.bindNull(33)
        } else {
          statement.bindLong(33, _tmpExtraChargeId.toLong())
        }
        val _tmpSteps: Int? = entity.steps
        if (_tmpSteps == null) {
          statement.bindNull(34)
        } else {
          statement.bindLong(34, _tmpSteps.toLong())
        }
        val _tmpAllowRedeem: Boolean? = entity.allowRedeem
        val _tmp_1: Int? = if (_tmpAllowRedeem == null) {
          null
        } else {
          if (_tmpAllowRedeem) 1 else 0
        }
        if (_tmp_1 == null) {
          statement.bindNull(35)
        } else {
          statement.bindLong(35, _tmp_1.toLong())
        }
        val _tmpRegionName: String? = entity.regionName
        if (_tmpRegionName == null) {
          statement.bindNull(36)
        } else {
          statement.bindText(36, _tmpRegionName)
        }
        val _tmpId: Int? = entity.id
        if (_tmpId == null) {
          statement.bindNull(37)
        } else {
          statement.bindLong(37, _tmpId.toLong())
        }
        val _tmp_warnings: String? = entity._warnings
        if (_tmp_warnings == null) {
          statement.bindNull(38)
        } else {
          statement.bindText(38, _tmp_warnings)
        }
        val _tmp_dates: String? = entity._dates
        if (_tmp_dates == null) {
          statement.bindNull(39)
        } else {
          statement.bindText(39, _tmp_dates)
        }
        val _tmpTwilioToken: String? = entity.twilioToken
        if (_tmpTwilioToken == null) {
          statement.bindNull(40)
        } else {
          statement.bindText(40, _tmpTwilioToken)
        }
        val _tmpTwilioSid: String? = entity.twilioSid
        if (_tmpTwilioSid == null) {
          statement.bindNull(41)
        } else {
          statement.bindText(41, _tmpTwilioSid)
        }
        val _tmpRoom: String? = entity.room
        if (_tmpRoom == null) {
          statement.bindNull(42)
        } else {
          statement.bindText(42, _tmpRoom)
        }
        val _tmpCallerName: String? = entity.callerName
        if (_tmpCallerName == null) {
          statement.bindNull(43)
        } else {
          statement.bindText(43, _tmpCallerName)
        }
        val _tmpCallerPhotoUrl: String? = entity.callerPhotoUrl
        if (_tmpCallerPhotoUrl == null) {
          statement.bindNull(44)
        } else {
          statement.bindText(44, _tmpCallerPhotoUrl)
        }
        val _tmpTeleconsultOnDemandId: Int? = entity.teleconsultOnDemandId
        if (_tmpTeleconsultOnDemandId == null) {
          statement.bindNull(45)
        } else {
          statement.bindLong(45, _tmpTeleconsultOnDemandId.toLong())
        }
        // Uses the same LocalDateConverter instance as inserts, so updated rows keep the same date
        // text format as inserted ones.
        val _tmpDate: LocalDate? = entity.date
        val _tmp_2: String? = __localDateConverter.fromLocalDate(_tmpDate)
        if (_tmp_2 == null) {
          statement.bindNull(46)
        } else {
          statement.bindText(46, _tmp_2)
        }
        // Last SET value; the key for the WHERE clause follows at index 48.
        statement.bindLong(47, entity.countryId.toLong())
        // Reads notificationId again for the WHERE clause. When it is null, `notificationId =
        // NULL` is never true in SQL, so the UPDATE changes no rows.
        val _tmpNotificationId_1: Int? = entity.notificationId
        if (_tmpNotificationId_1 == null) {
          statement.bindNull(48)
        } else {
          statement.bindLong(48, _tmpNotificationId_1.toLong())
        }
      }
    })
  }

  /**
   * Runs in a write transaction (read-only false, in-transaction true), so every entity passed in
   * one call is upserted together, and an exception from any of them rolls back the ones already
   * written. An empty vararg writes nothing.
   */
  public override suspend fun upsertNotification(vararg entity: CachedNotificationEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfCachedNotificationEntity.upsert(_connection, entity)
  }

  /**
   * Returns a Flow whose query runs once when collected and again whenever Room sees a write to
   * CachedNotificationEntity, including writes from upsertNotification. Each run emits the first
   * row of the result, or null when there are no rows.
   */
  public override fun getLatestNotification(): Flow<CachedNotificationEntity?> {
    // Sorting by notificationId in descending order puts the largest id first: ids 3, 7 and 5
    // yield the row with 7. SQLite sorts NULL below every number, so rows with a null
    // notificationId come last and are returned only when no row has a non-null id. The query has
    // no LIMIT, so the whole table is ordered even though only the first row is stepped.
    val _sql: String = "SELECT * FROM CachedNotificationEntity ORDER BY notificationId DESC"
    // false means the query is not wrapped in a transaction. The array names the table whose
    // changes trigger the block again.
    return createFlow(__db, false, arrayOf("CachedNotificationEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are found by name, not by position, so the mapping does not depend on the
        // physical column order that SELECT * returns. A missing column makes
        // getColumnIndexOrThrow throw instead of reading the wrong field.
        val _columnIndexOfNotificationId: Int = getColumnIndexOrThrow(_stmt, "notificationId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfLink: Int = getColumnIndexOrThrow(_stmt, "link")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfDialogId: Int = getColumnIndexOrThrow(_stmt, "dialogId")
        val _columnIndexOfDoctorId: Int = getColumnIndexOrThrow(_stmt, "doctorId")
        val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "locationId")
        val _columnIndexOfAppointmentId: Int = getColumnIndexOrThrow(_stmt, "appointmentId")
        val _columnIndexOfChallengeId: Int = getColumnIndexOrThrow(_stmt, "challengeId")
        val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "questionId")
        val _columnIndexOfEnv: Int = getColumnIndexOrThrow(_stmt, "env")
        // `_date` here and `date` further down are two different columns looked up separately.
        // Mixing up their indexes would swap raw text with text that the converter parses.
        val _columnIndexOf_Date: Int = getColumnIndexOrThrow(_stmt, "_date")
        val _columnIndexOfNotifiableId: Int = getColumnIndexOrThrow(_stmt, "notifiableId")
        val _columnIndexOfRefereeDoctorName: Int = getColumnIndexOrThrow(_stmt, "refereeDoctorName")
        val _columnIndexOfCheckpoint: Int = getColumnIndexOrThrow(_stmt, "checkpoint")
        val _columnIndexOfCheckpointId: Int = getColumnIndexOrThrow(_stmt, "checkpointId")
        val _columnIndexOfSosRequestId: Int = getColumnIndexOrThrow(_stmt, "sosRequestId")
        val _columnIndexOfCheckpointStamp: Int = getColumnIndexOrThrow(_stmt, "checkpointStamp")
        val _columnIndexOfGoal: Int = getColumnIndexOrThrow(_stmt, "goal")
        val _columnIndexOfPoints: Int = getColumnIndexOrThrow(_stmt, "points")
        val _columnIndexOfCountryFlag: Int = getColumnIndexOrThrow(_stmt, "countryFlag")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
        val _columnIndexOfAppointmentType: Int = getColumnIndexOrThrow(_stmt, "appointmentType")
        val _columnIndexOfChatId: Int = getColumnIndexOrThrow(_stmt, "chatId")
        val _columnIndexOfChatSessionId: Int = getColumnIndexOrThrow(_stmt, "chatSessionId")
        val _columnIndexOfActivityType: Int = getColumnIndexOrThrow(_stmt, "activityType")
        val _columnIndexOfMedicalCertificateId: Int = getColumnIndexOrThrow(_stmt, "medicalCertificateId")
        val _columnIndexOfPrescriptionId: Int = getColumnIndexOrThrow(_stmt, "prescriptionId")
        val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
        val _columnIndexOfExtraChargeId: Int = getColumnIndexOrThrow(_stmt, "extraChargeId")
        val _columnIndexOfSteps: Int = getColumnIndexOrThrow(_stmt, "steps")
        val _columnIndexOfAllowRedeem: Int = getColumnIndexOrThrow(_stmt, "allowRedeem")
        val _columnIndexOfRegionName: Int = getColumnIndexOrThrow(_stmt, "regionName")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOf_Warnings: Int = getColumnIndexOrThrow(_stmt, "_warnings")
        val _columnIndexOf_Dates: Int = getColumnIndexOrThrow(_stmt, "_dates")
        val _columnIndexOfTwilioToken: Int = getColumnIndexOrThrow(_stmt, "twilioToken")
        val _columnIndexOfTwilioSid: Int = getColumnIndexOrThrow(_stmt, "twilioSid")
        val _columnIndexOfRoom: Int = getColumnIndexOrThrow(_stmt, "room")
        val _columnIndexOfCallerName: Int = getColumnIndexOrThrow(_stmt, "callerName")
        val _columnIndexOfCallerPhotoUrl: Int = getColumnIndexOrThrow(_stmt, "callerPhotoUrl")
        val _columnIndexOfTeleconsultOnDemandId: Int = getColumnIndexOrThrow(_stmt, "teleconsultOnDemandId")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        // countryId's index is resolved like the others, but its value is read only inside the
        // constructor call below.
        val _columnIndexOfCountryId: Int = getColumnIndexOrThrow(_stmt, "countryId")
        // Declared without a value so that each branch below assigns it exactly once.
        val _result: CachedNotificationEntity?
        if (_stmt.step()) {
          // This branch runs only when step() returns true, meaning at least one row exists. Only
          // this first row is decoded; any further rows in the ordered result are never visited.
          val _tmpNotificationId: Int?
          if (_stmt.isNull(_columnIndexOfNotificationId)) {
            _tmpNotificationId = null
          } else {
            // isNull is checked first because getLong returns 0 for a NULL cell and could not tell
            // it apart from a stored 0. toInt keeps only the low 32 bits, so a stored 4294967301
            // would come back as 5.
            _tmpNotificationId = _stmt.getLong(_columnIndexOfNotificationId).toInt()
          }
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            // Text columns use getText only after the null check, so a NULL cell becomes a Kotlin
            // null and not a string.
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmpLink: String?
          if (_stmt.isNull(_columnIndexOfLink)) {
            _tmpLink = null
          } else {
            _tmpLink = _stmt.getText(_columnIndexOfLink)
          }
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpMessage: String?
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _tmpMessage = null
          } else {
            _tmpMessage = _stmt.getText(_columnIndexOfMessage)
          }
          val _tmpImage: String?
          if (_stmt.isNull(_columnIndexOfImage)) {
            _tmpImage = null
          } else {
            _tmpImage = _stmt.getText(_columnIndexOfImage)
          }
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpDialogId: String?
          if (_stmt.isNull(_columnIndexOfDialogId)) {
            _tmpDialogId = null
          } else {
            _tmpDialogId = _stmt.getText(_columnIndexOfDialogId)
          }
          val _tmpDoctorId: String?
          if (_stmt.isNull(_columnIndexOfDoctorId)) {
            _tmpDoctorId = null
          } else {
            _tmpDoctorId = _stmt.getText(_columnIndexOfDoctorId)
          }
          val _tmpLocationId: String?
          if (_stmt.isNull(_columnIndexOfLocationId)) {
            _tmpLocationId = null
          } else {
            _tmpLocationId = _stmt.getText(_columnIndexOfLocationId)
          }
          val _tmpAppointmentId: String?
          if (_stmt.isNull(_columnIndexOfAppointmentId)) {
            _tmpAppointmentId = null
          } else {
            _tmpAppointmentId = _stmt.getText(_columnIndexOfAppointmentId)
          }
          val _tmpChallengeId: Int?
          if (_stmt.isNull(_columnIndexOfChallengeId)) {
            _tmpChallengeId = null
          } else {
            _tmpChallengeId = _stmt.getLong(_columnIndexOfChallengeId).toInt()
          }
          val _tmpQuestionId: Int?
          if (_stmt.isNull(_columnIndexOfQuestionId)) {
            _tmpQuestionId = null
          } else {
            _tmpQuestionId = _stmt.getLong(_columnIndexOfQuestionId).toInt()
          }
          val _tmpEnv: String?
          if (_stmt.isNull(_columnIndexOfEnv)) {
            _tmpEnv = null
          } else {
            _tmpEnv = _stmt.getText(_columnIndexOfEnv)
          }
          val _tmp_date: String?
          if (_stmt.isNull(_columnIndexOf_Date)) {
            _tmp_date = null
          } else {
            _tmp_date = _stmt.getText(_columnIndexOf_Date)
          }
          val _tmpNotifiableId: Int?
          if (_stmt.isNull(_columnIndexOfNotifiableId)) {
            _tmpNotifiableId = null
          } else {
            _tmpNotifiableId = _stmt.getLong(_columnIndexOfNotifiableId).toInt()
          }
          val _tmpRefereeDoctorName: String?
          if (_stmt.isNull(_columnIndexOfRefereeDoctorName)) {
            _tmpRefereeDoctorName = null
          } else {
            _tmpRefereeDoctorName = _stmt.getText(_columnIndexOfRefereeDoctorName)
          }
          val _tmpCheckpoint: String?
          if (_stmt.isNull(_columnIndexOfCheckpoint)) {
            _tmpCheckpoint = null
          } else {
            _tmpCheckpoint = _stmt.getText(_columnIndexOfCheckpoint)
          }
          val _tmpCheckpointId: Int?
          if (_stmt.isNull(_columnIndexOfCheckpointId)) {
            _tmpCheckpointId = null
          } else {
            _tmpCheckpointId = _stmt.getLong(_columnIndexOfCheckpointId).toInt()
          }
          val _tmpSosRequestId: Int?
          if (_stmt.isNull(_columnIndexOfSosRequestId)) {
            _tmpSosRequestId = null
          } else {
            _tmpSosRequestId = _stmt.getLong(_columnIndexOfSosRequestId).toInt()
          }
          val _tmpCheckpointStamp: String?
          if (_stmt.isNull(_columnIndexOfCheckpointStamp)) {
            _tmpCheckpointStamp = null
          } else {
            _tmpCheckpointStamp = _stmt.getText(_columnIndexOfCheckpointStamp)
          }
          // goal and points come back as Int? with the same 32-bit narrowing as the id columns
          // above.
          val _tmpGoal: Int?
          if (_stmt.isNull(_columnIndexOfGoal)) {
            _tmpGoal = null
          } else {
            _tmpGoal = _stmt.getLong(_columnIndexOfGoal).toInt()
          }
          val _tmpPoints: Int?
          if (_stmt.isNull(_columnIndexOfPoints)) {
            _tmpPoints = null
          } else {
            _tmpPoints = _stmt.getLong(_columnIndexOfPoints).toInt()
          }
          val _tmpCountryFlag: String?
          if (_stmt.isNull(_columnIndexOfCountryFlag)) {
            _tmpCountryFlag = null
          } else {
            _tmpCountryFlag = _stmt.getText(_columnIndexOfCountryFlag)
          }
          val _tmpCountry: String?
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = null
          } else {
            _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          }
          val _tmpAppointmentType: String?
          if (_stmt.isNull(_columnIndexOfAppointmentType)) {
            _tmpAppointmentType = null
          } else {
            _tmpAppointmentType = _stmt.getText(_columnIndexOfAppointmentType)
          }
          val _tmpChatId: String?
          if (_stmt.isNull(_columnIndexOfChatId)) {
            _tmpChatId = null
          } else {
            _tmpChatId = _stmt.getText(_columnIndexOfChatId)
          }
          val _tmpChatSessionId: String?
          if (_stmt.isNull(_columnIndexOfChatSessionId)) {
            _tmpChatSessionId = null
          } else {
            _tmpChatSessionId = _stmt.getText(_columnIndexOfChatSessionId)
          }
          // activityType is read as nullable text first and converted afterwards, so
          // toChallengeActivityType receives null for a NULL cell and decides what enum value, if
          // any, that yields.
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfActivityType)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfActivityType)
          }
          val _tmpActivityType: ChallengeActivityType? = __challengeActivityTypeConverter.toChallengeActivityType(_tmp)
          val _tmpMedicalCertificateId: Int?
          if (_stmt.isNull(_columnIndexOfMedicalCertificateId)) {
            _tmpMedicalCertificateId = null
          } else {
            _tmpMedicalCertificateId = _stmt.getLong(_columnIndexOfMedicalCertificateId).toInt()
          }
          val _tmpPrescriptionId: Int?
          if (_stmt.isNull(_columnIndexOfPrescriptionId)) {
            _tmpPrescriptionId = null
          } else {
            _tmpPrescriptionId = _stmt.getLong(_columnIndexOfPrescriptionId).toInt()
          }
          // priority is restored as stored. The query does not order by it, so a higher priority
          // never makes a row the one emitted.
          val _tmpPriority: Int?
          if (_stmt.isNull(_columnIndexOfPriority)) {
            _tmpPriority = null
          } else {
            _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
          }
          val _tmpExtraChargeId: Int?
          if (_stmt.isNull(_columnIndexOfExtraChargeId)) {
            _tmpExtraChargeId = null
          } else {
            _tmpExtraChargeId = _stmt.getLong(_columnIndexOfExtraChargeId).toInt()
          }
          val _tmpSteps: Int?
          if (_stmt.isNull(_columnIndexOfSteps)) {
            _tmpSteps = null
          } else {
            _tmpSteps = _stmt.getLong(_columnIndexOfSteps).toInt()
          }
          // Reverses the 1/0 encoding. Any non-zero integer reads as true, so a stored 2 would
          // also become true, while NULL stays null instead of defaulting to false.
          val _tmpAllowRedeem: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfAllowRedeem)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfAllowRedeem).toInt()
          }
          _tmpAllowRedeem = _tmp_1?.let { it != 0 }
          val _tmpRegionName: String?
          if (_stmt.isNull(_columnIndexOfRegionName)) {
            _tmpRegionName = null
          } else {
            _tmpRegionName = _stmt.getText(_columnIndexOfRegionName)
          }
          // `id` is only decoded here and is never used to choose the row.
          val _tmpId: Int?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          }
          val _tmp_warnings: String?
          if (_stmt.isNull(_columnIndexOf_Warnings)) {
            _tmp_warnings = null
          } else {
            _tmp_warnings = _stmt.getText(_columnIndexOf_Warnings)
          }
          val _tmp_dates: String?
          if (_stmt.isNull(_columnIndexOf_Dates)) {
            _tmp_dates = null
          } else {
            _tmp_dates = _stmt.getText(_columnIndexOf_Dates)
          }
          val _tmpTwilioToken: String?
          if (_stmt.isNull(_columnIndexOfTwilioToken)) {
            _tmpTwilioToken = null
          } else {
            _tmpTwilioToken = _stmt.getText(_columnIndexOfTwilioToken)
          }
          val _tmpTwilioSid: String?
          if (_stmt.isNull(_columnIndexOfTwilioSid)) {
            _tmpTwilioSid = null
          } else {
            _tmpTwilioSid = _stmt.getText(_columnIndexOfTwilioSid)
          }
          val _tmpRoom: String?
          if (_stmt.isNull(_columnIndexOfRoom)) {
            _tmpRoom = null
          } else {
            _tmpRoom = _stmt.getText(_columnIndexOfRoom)
          }
          val _tmpCallerName: String?
          if (_stmt.isNull(_columnIndexOfCallerName)) {
            _tmpCallerName = null
          } else {
            _tmpCallerName = _stmt.getText(_columnIndexOfCallerName)
          }
          val _tmpCallerPhotoUrl: String?
          if (_stmt.isNull(_columnIndexOfCallerPhotoUrl)) {
            _tmpCallerPhotoUrl = null
          } else {
            _tmpCallerPhotoUrl = _stmt.getText(_columnIndexOfCallerPhotoUrl)
          }
          val _tmpTeleconsultOnDemandId: Int?
          if (_stmt.isNull(_columnIndexOfTeleconsultOnDemandId)) {
            _tmpTeleconsultOnDemandId = null
          } else {
            _tmpTeleconsultOnDemandId = _stmt.getLong(_columnIndexOfTeleconsultOnDemandId).toInt()
          }
          // The date column is read as text and parsed by toLocalDate; whatever that converter
          // returns for the stored string, null included, becomes the entity's date.
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfDate)
          }
          val _tmpDate: LocalDate? = __localDateConverter.toLocalDate(_tmp_2)
          // Arguments are passed by position, in the same order as the INSERT column list.
          // countryId is read with getLong and no isNull check, so a NULL cell there would come
          // back as 0.
          _result = CachedNotificationEntity(_tmpNotificationId,_tmpType,_tmpLink,_tmpTitle,_tmpMessage,_tmpImage,_tmpUserId,_tmpDialogId,_tmpDoctorId,_tmpLocationId,_tmpAppointmentId,_tmpChallengeId,_tmpQuestionId,_tmpEnv,_tmp_date,_tmpNotifiableId,_tmpRefereeDoctorName,_tmpCheckpoint,_tmpCheckpointId,_tmpSosRequestId,_tmpCheckpointStamp,_tmpGoal,_tmpPoints,_tmpCountryFlag,_tmpCountry,_tmpAppointmentType,_tmpChatId,_tmpChatSessionId,_tmpActivityType,_tmpMedicalCertificateId,_tmpPrescriptionId,_tmpPriority,_tmpExtraChargeId,_tmpSteps,_tmpAllowRedeem,_tmpRegionName,_tmpId,_tmp_warnings,_tmp_dates,_tmpTwilioToken,_tmpTwilioSid,_tmpRoom,_tmpCallerName,_tmpCallerPhotoUrl,_tmpTeleconsultOnDemandId,_tmpDate,_stmt.getLong(_columnIndexOfCountryId).toInt())
        } else {
          // No rows in the result, for example an empty table: the Flow emits null instead of
          // throwing.
          _result = null
        }
        // This is the last expression of the try block, so it is the lambda's value that
        // createFlow emits.
        _result
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup, a
        // converter or the constructor throws; the exception then propagates to the Flow's
        // collector.
        _stmt.close()
      }
    }
  }

  /**
   * Reports no converters that must be supplied from outside; both converters used here come from
   * this class's own field initializers.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
