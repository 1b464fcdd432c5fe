/*
 * Stores and reads OnDemandSession rows and updates OnDemandVideoSession rows for the OnDemandDao
 * interface, using Room's SQLite driver API. Writes use two adapters built once in init. The first
 * fills a six-placeholder UPDATE for video sessions. The second pairs a 16-column INSERT with a
 * 17-placeholder UPDATE, so an upsert can fall back to updating a row whose id already exists.
 * Reads are either suspending one-shot queries through performSuspending or Flow queries through
 * createFlow that run again after the ondemandsession table changes, and all of them decode the
 * same 16 columns in the same order. Nested user, doctor and video-session objects pass through
 * one shared OnDemandConverters instance as text, while the status and action enums are stored by
 * constant name through the four private mapping methods at the end.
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

import com.lantedor.newArch.data.local.converters.OnDemandConverters
import com.lantedor.newArch.data.local.models.OnDemandDoctorShallow
import com.lantedor.newArch.data.local.models.OnDemandSession
import com.lantedor.newArch.data.local.models.OnDemandUserShallow
import com.lantedor.newArch.data.local.models.OnDemandVideoSession
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.OnDemandAction
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.OnDemandStatus

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Keeps no connection or statement between calls. Every public method opens its own scope through
 * performSuspending or createFlow and prepares and closes its statements inside that scope, so
 * calls made from different coroutines do not share statement objects.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class OnDemandDao_Impl(
  __db: RoomDatabase,
) : OnDemandDao {
  /**
   * Set in init from the constructor parameter of the same name. The parameter shadows the field
   * inside init, which is why that assignment goes through this.
   */
  private val __db: RoomDatabase

  /**
   * One instance serves every write and every read. The bind methods call its from... methods to
   * turn nested objects into text, and the read methods call its to... methods to rebuild those
   * objects from the stored text.
   */
  private val __onDemandConverters: OnDemandConverters = OnDemandConverters()

  /**
   * Used only by updateOnDemandSession. It holds the SQL and the bind order for updating one
   * OnDemandVideoSession row matched by its id.
   */
  private val __updateAdapterOfOnDemandVideoSession:
      EntityDeleteOrUpdateAdapter<OnDemandVideoSession>
  /**
   * Used only by upsertOnDemandSession. EntityUpsertAdapter tries the insert adapter first, and
   * when that insert fails on a unique or primary-key conflict it runs the update adapter for the
   * same entity instead.
   */
  private val __upsertAdapterOfOnDemandSession: EntityUpsertAdapter<OnDemandSession>
  /**
   * Both adapters are built once per DAO instance. Their createQuery strings fix the placeholder
   * order, and each bind method must follow that order index by index.
   */
  init {
    this.__db = __db
    this.__updateAdapterOfOnDemandVideoSession = object :
        EntityDeleteOrUpdateAdapter<OnDemandVideoSession>() {
      // With UPDATE OR ABORT, a constraint violation stops the statement and the error reaches the
      // caller. Placeholders 1 to 5 carry the new values and placeholder 6 is the id in WHERE.
      // Both are bound from the same id, so for an entity with id 7 the statement reads SET id = 7
      // … WHERE id = 7 and the key stays unchanged.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `OnDemandVideoSession` SET `id` = ?,`name` = ?,`zoomToken` = ?,`startTime` = ?,`endTime` = ? WHERE `id` = ?"

      // Every field is nullable here, so each one is bound either as SQL NULL or with its typed
      // value. Adding a column means changing both the SET list and this method, keeping the WHERE
      // id placeholder last.
      protected override fun bind(statement: SQLiteStatement, entity: OnDemandVideoSession) {
        // The Int id is widened to Long because SQLiteStatement binds all integers as 64-bit
        // values.
        val _tmpid: Int? = entity.id
        if (_tmpid == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpid.toLong())
        }
        val _tmpname: String? = entity.name
        if (_tmpname == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpname)
        }
        val _tmpzoomToken: String? = entity.zoomToken
        if (_tmpzoomToken == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpzoomToken)
        }
        // startTime and endTime are already Long, so they are bound as they are, with no
        // conversion.
        val _tmpstartTime: Long? = entity.startTime
        if (_tmpstartTime == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpstartTime)
        }
        val _tmpendTime: Long? = entity.endTime
        if (_tmpendTime == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpendTime)
        }
        // The id is read a second time for the WHERE placeholder. When it is null the clause
        // becomes id = NULL, which matches no row in SQL, so that entity changes nothing and
        // raises no error.
        val _tmpid_1: Int? = entity.id
        if (_tmpid_1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpid_1.toLong())
        }
      }
    }
    // The upsert adapter is built from two parts, the insert half here and the update half below.
    // Both bind from the same entity, and their column order matches the positional constructor
    // call the read methods use to rebuild OnDemandSession.
    this.__upsertAdapterOfOnDemandSession = EntityUpsertAdapter<OnDemandSession>(object :
        EntityInsertAdapter<OnDemandSession>() {
      // This is a plain INSERT with SQLite's default ABORT conflict handling. A row whose id
      // already exists raises a constraint error, and EntityUpsertAdapter takes that error as the
      // signal to switch to the UPDATE statement.
      protected override fun createQuery(): String =
          "INSERT INTO `OnDemandSession` (`id`,`chatSessionId`,`user`,`doctor`,`totalAmount`,`status`,`_createdAt`,`_updatedAt`,`_paymentDate`,`_searchExpireAt`,`videoSession`,`_cancelledAt`,`cancelReason`,`cancelSuggestion`,`action`,`isLeftByUser`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds 16 placeholders, one per column, in exactly the order of the INSERT column list.
      protected override fun bind(statement: SQLiteStatement, entity: OnDemandSession) {
        val _tmpid: Int? = entity.id
        if (_tmpid == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpid.toLong())
        }
        // chatSessionId follows the same Int-to-Long widening as id. A null value stores NULL
        // rather than 0.
        val _tmpchatSessionId: Int? = entity.chatSessionId
        if (_tmpchatSessionId == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpchatSessionId.toLong())
        }
        val _tmpuser: OnDemandUserShallow? = entity.user
        // Whatever text the converter returns is stored as it is. A null result, whether from a
        // null user or from the converter itself, becomes SQL NULL in column 3.
        val _tmp: String? = __onDemandConverters.fromUserShallowType(_tmpuser)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp)
        }
        val _tmpdoctor: OnDemandDoctorShallow? = entity.doctor
        // The nested doctor takes the same converter path as the user and lands in column 4.
        val _tmp_1: String? = __onDemandConverters.fromDoctorShallowType(_tmpdoctor)
        if (_tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_1)
        }
        // The Float is widened to Double for bindDouble. This widening is exact, so reading it
        // back with getDouble().toFloat() restores the same Float: 12.5f becomes 12.5 and then
        // 12.5f again.
        val _tmptotalAmount: Float? = entity.totalAmount
        if (_tmptotalAmount == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmptotalAmount.toDouble())
        }
        // The status is stored as its constant name through statusToString, so ONGOING becomes
        // "ONGOING". getSession(status) and getSessionFlow(status) compare against this same text.
        val _tmpstatus: OnDemandStatus? = entity.status
        if (_tmpstatus == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, statusToString(_tmpstatus))
        }
        // The timestamp and date fields are stored as text exactly as the entity holds them. No
        // parsing or formatting happens here, so their format is whatever the caller supplies.
        val _tmp_created_at: String? = entity._createdAt
        if (_tmp_created_at == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp_created_at)
        }
        val _tmp_updated_at: String? = entity._updatedAt
        if (_tmp_updated_at == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp_updated_at)
        }
        val _tmp_payment_date: String? = entity._paymentDate
        if (_tmp_payment_date == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmp_payment_date)
        }
        val _tmp_search_expire_at: String? = entity._searchExpireAt
        if (_tmp_search_expire_at == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmp_search_expire_at)
        }
        val _tmpvideoSession: OnDemandVideoSession? = entity.videoSession
        // The whole nested video session is stored as one text value in this column of
        // OnDemandSession. This insert does not write the separate OnDemandVideoSession table that
        // updateOnDemandSession changes.
        val _tmp_2: String? = __onDemandConverters.fromVideoSessionType(_tmpvideoSession)
        if (_tmp_2 == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmp_2)
        }
        val _tmp_cancelled_at: String? = entity._cancelledAt
        if (_tmp_cancelled_at == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmp_cancelled_at)
        }
        val _tmpcancelReason: String? = entity.cancelReason
        if (_tmpcancelReason == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpcancelReason)
        }
        val _tmpcancelSuggestion: String? = entity.cancelSuggestion
        if (_tmpcancelSuggestion == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpcancelSuggestion)
        }
        // The action is stored by constant name through actionToString, following the same scheme
        // as the status.
        val _tmpaction: OnDemandAction? = entity.action
        if (_tmpaction == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, actionToString(_tmpaction))
        }
        // isLeftByUser is a non-nullable Boolean, so column 16 is always bound as 1 or 0 and never
        // as NULL.
        val _tmp_1_1: Int = if (entity.isLeftByUser) 1 else 0
        statement.bindLong(16, _tmp_1_1.toLong())
      }
    }, object : EntityDeleteOrUpdateAdapter<OnDemandSession>() {
      // This statement sets the same 16 values as the insert and adds the id again as placeholder
      // 17 in WHERE. It runs only after the insert has failed on a conflict, so the row it matches
      // is the one whose id collided.
      protected override fun createQuery(): String =
          "UPDATE `OnDemandSession` SET `id` = ?,`chatSessionId` = ?,`user` = ?,`doctor` = ?,`totalAmount` = ?,`status` = ?,`_createdAt` = ?,`_updatedAt` = ?,`_paymentDate` = ?,`_searchExpireAt` = ?,`videoSession` = ?,`_cancelledAt` = ?,`cancelReason` = ?,`cancelSuggestion` = ?,`action` = ?,`isLeftByUser` = ? WHERE `id` = ?"

      // Indexes 1 to 16 repeat the insert binding step for step, and only index 17 is added. Any
      // change to one bind method must be mirrored in the other, or the two halves of the upsert
      // would write different columns.
      protected override fun bind(statement: SQLiteStatement, entity: OnDemandSession) {
        val _tmpid: Int? = entity.id
        if (_tmpid == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpid.toLong())
        }
        val _tmpchatSessionId: Int? = entity.chatSessionId
        if (_tmpchatSessionId == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpchatSessionId.toLong())
        }
        val _tmpuser: OnDemandUserShallow? = entity.user
        val _tmp: String? = __onDemandConverters.fromUserShallowType(_tmpuser)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp)
        }
        val _tmpdoctor: OnDemandDoctorShallow? = entity.doctor
        val _tmp_1: String? = __onDemandConverters.fromDoctorShallowType(_tmpdoctor)
        if (_tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_1)
        }
        val _tmptotalAmount: Float? = entity.totalAmount
        if (_tmptotalAmount == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmptotalAmount.toDouble())
        }
        val _tmpstatus: OnDemandStatus? = entity.status
        if (_tmpstatus == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, statusToString(_tmpstatus))
        }
        val _tmp_created_at: String? = entity._createdAt
        if (_tmp_created_at == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp_created_at)
        }
        val _tmp_updated_at: String? = entity._updatedAt
        if (_tmp_updated_at == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp_updated_at)
        }
        val _tmp_payment_date: String? = entity._paymentDate
        if (_tmp_payment_date == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmp_payment_date)
        }
        val _tmp_search_expire_at: String? = entity._searchExpireAt
        if (_tmp_search_expire_at == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmp_search_expire_at)
        }
        val _tmpvideoSession: OnDemandVideoSession? = entity.videoSession
        val _tmp_2: String? = __onDemandConverters.fromVideoSessionType(_tmpvideoSession)
        if (_tmp_2 == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmp_2)
        }
        val _tmp_cancelled_at: String? = entity._cancelledAt
        if (_tmp_cancelled_at == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmp_cancelled_at)
        }
        val _tmpcancelReason: String? = entity.cancelReason
        if (_tmpcancelReason == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpcancelReason)
        }
        val _tmpcancelSuggestion: String? = entity.cancelSuggestion
        if (_tmpcancelSuggestion == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpcancelSuggestion)
        }
        val _tmpaction: OnDemandAction? = entity.action
        if (_tmpaction == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, actionToString(_tmpaction))
        }
        val _tmp_1_1: Int = if (entity.isLeftByUser) 1 else 0
        statement.bindLong(16, _tmp_1_1.toLong())
        // The id fills the WHERE placeholder. A null id would match no row, but a conflict that
        // triggers this update comes from an existing id.
        val _tmpid_1: Int? = entity.id
        if (_tmpid_1 == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmpid_1.toLong())
        }
      }
    })
  }

  /**
   * Updates rows of the OnDemandVideoSession table by running the UPDATE once per array element,
   * all inside one write transaction (read-only false, in-transaction true). An empty array runs
   * no statement. If one element fails, the exception leaves the transaction, so that call's
   * earlier updates do not stay. The count of changed rows is dropped.
   */
  public override suspend fun updateOnDemandSession(session: Array<out OnDemandVideoSession>):
      Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfOnDemandVideoSession.handleMultiple(_connection, session)
  }

  /**
   * Inserts each session, or updates it when its id already exists, all within one write
   * transaction. For duplicates inside one array, such as two entries with id 5, the second
   * conflicts with the row the first just inserted and so updates it, and the stored row ends with
   * the last entry's values.
   */
  public override suspend fun upsertOnDemandSession(session: Array<out OnDemandSession>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfOnDemandSession.upsert(_connection, session)
  }

  /**
   * Treats the highest id as the latest session. It reads at most one row in a read-only block
   * without a transaction, and returns null when the table has no rows.
   */
  public override suspend fun getLatestSession(): OnDemandSession? {
    // The lowercase table name still finds the OnDemandSession table, because SQLite matches table
    // names without regard to case.
    val _sql: String = "SELECT * FROM ondemandsession ORDER BY id DESC LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name once, before stepping. getColumnIndexOrThrow
        // throws if any of these 16 names is missing from the SELECT * result, so a table without
        // one of them fails the query instead of yielding a partly filled object.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfChatSessionId: Int = getColumnIndexOrThrow(_stmt, "chatSessionId")
        val _columnIndexOfUser: Int = getColumnIndexOrThrow(_stmt, "user")
        val _columnIndexOfDoctor: Int = getColumnIndexOrThrow(_stmt, "doctor")
        val _columnIndexOfTotalAmount: Int = getColumnIndexOrThrow(_stmt, "totalAmount")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "_createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "_updatedAt")
        val _columnIndexOfPaymentDate: Int = getColumnIndexOrThrow(_stmt, "_paymentDate")
        val _columnIndexOfSearchExpireAt: Int = getColumnIndexOrThrow(_stmt, "_searchExpireAt")
        val _columnIndexOfVideoSession: Int = getColumnIndexOrThrow(_stmt, "videoSession")
        val _columnIndexOfCancelledAt: Int = getColumnIndexOrThrow(_stmt, "_cancelledAt")
        val _columnIndexOfCancelReason: Int = getColumnIndexOrThrow(_stmt, "cancelReason")
        val _columnIndexOfCancelSuggestion: Int = getColumnIndexOrThrow(_stmt, "cancelSuggestion")
        val _columnIndexOfAction: Int = getColumnIndexOrThrow(_stmt, "action")
        val _columnIndexOfIsLeftByUser: Int = getColumnIndexOrThrow(_stmt, "isLeftByUser")
        val _result: OnDemandSession?
        if (_stmt.step()) {
          val _tmpid: Int?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpid = null
          } else {
            // The id comes back as a Long and toInt narrows it, keeping only the low 32 bits. Ids
            // inside the Int range, which is all the binders can write, come back unchanged.
            _tmpid = _stmt.getLong(_columnIndexOfId).toInt()
          }
          val _tmpchatSessionId: Int?
          if (_stmt.isNull(_columnIndexOfChatSessionId)) {
            _tmpchatSessionId = null
          } else {
            _tmpchatSessionId = _stmt.getLong(_columnIndexOfChatSessionId).toInt()
          }
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfUser)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfUser)
          }
          // The converter receives null when the column is NULL, and whatever it returns, null
          // included, goes straight into the entity.
          val _tmpuser: OnDemandUserShallow? = __onDemandConverters.toUserShallow(_tmp)
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfDoctor)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfDoctor)
          }
          val _tmpdoctor: OnDemandDoctorShallow? = __onDemandConverters.toDoctorShallow(_tmp_1)
          val _tmptotalAmount: Float?
          if (_stmt.isNull(_columnIndexOfTotalAmount)) {
            _tmptotalAmount = null
          } else {
            // Narrowing back to Float undoes the exact widening that bindDouble applied when the
            // value was written.
            _tmptotalAmount = _stmt.getDouble(_columnIndexOfTotalAmount).toFloat()
          }
          val _tmpstatus: OnDemandStatus?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpstatus = null
          } else {
            // stringToStatus throws IllegalArgumentException for any text that is not one of the
            // ten constant names, and that exception ends the whole read. A NULL column skips the
            // conversion and yields a null status.
            _tmpstatus = stringToStatus(_stmt.getText(_columnIndexOfStatus))
          }
          val _tmp_created_at: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_created_at = null
          } else {
            _tmp_created_at = _stmt.getText(_columnIndexOfCreatedAt)
          }
          val _tmp_updated_at: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_updated_at = null
          } else {
            _tmp_updated_at = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          val _tmp_payment_date: String?
          if (_stmt.isNull(_columnIndexOfPaymentDate)) {
            _tmp_payment_date = null
          } else {
            _tmp_payment_date = _stmt.getText(_columnIndexOfPaymentDate)
          }
          val _tmp_search_expire_at: String?
          if (_stmt.isNull(_columnIndexOfSearchExpireAt)) {
            _tmp_search_expire_at = null
          } else {
            _tmp_search_expire_at = _stmt.getText(_columnIndexOfSearchExpireAt)
          }
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfVideoSession)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfVideoSession)
          }
          val _tmpvideoSession: OnDemandVideoSession? = __onDemandConverters.toVideoSession(_tmp_2)
          val _tmp_cancelled_at: String?
          if (_stmt.isNull(_columnIndexOfCancelledAt)) {
            _tmp_cancelled_at = null
          } else {
            _tmp_cancelled_at = _stmt.getText(_columnIndexOfCancelledAt)
          }
          val _tmpcancelReason: String?
          if (_stmt.isNull(_columnIndexOfCancelReason)) {
            _tmpcancelReason = null
          } else {
            _tmpcancelReason = _stmt.getText(_columnIndexOfCancelReason)
          }
          val _tmpcancelSuggestion: String?
          if (_stmt.isNull(_columnIndexOfCancelSuggestion)) {
            _tmpcancelSuggestion = null
          } else {
            _tmpcancelSuggestion = _stmt.getText(_columnIndexOfCancelSuggestion)
          }
          val _tmpaction: OnDemandAction?
          if (_stmt.isNull(_columnIndexOfAction)) {
            _tmpaction = null
          } else {
            // The action text goes through stringToAction, which throws in the same way for any
            // name outside its five constants.
            _tmpaction = stringToAction(_stmt.getText(_columnIndexOfAction))
          }
          val _tmp_1_1: Int
          // This column is read without a NULL check. In SQLite, reading NULL as an integer gives
          // 0, so such a row would decode as false. The writers in this class always bind 0 or 1.
          _tmp_1_1 = _stmt.getLong(_columnIndexOfIsLeftByUser).toInt()
          // The arguments are positional and follow the same order the bind methods use.
          // isLeftByUser becomes true for any non-zero stored value, so 1 gives true, 0 gives
          // false and 2 would also give true.
          _result = OnDemandSession(_tmpid,_tmpchatSessionId,_tmpuser,_tmpdoctor,_tmptotalAmount,_tmpstatus,_tmp_created_at,_tmp_updated_at,_tmp_payment_date,_tmp_search_expire_at,_tmpvideoSession,_tmp_cancelled_at,_tmpcancelReason,_tmpcancelSuggestion,_tmpaction,_tmp_1_1 != 0)
        } else {
          _result = null
        }
        // The labelled return hands the entity, or null, out of the performSuspending block. The
        // finally still closes the statement before the value reaches the caller.
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same query and decoding as getLatestSession, but returns a cold Flow. createFlow runs
   * the block when the Flow is collected and again after tracked writes to ondemandsession,
   * emitting null while the table is empty. The in-transaction flag is false, so each run is a
   * plain read.
   */
  public override fun getLatestSessionFlow(): Flow<OnDemandSession?> {
    val _sql: String = "SELECT * FROM ondemandsession ORDER BY id DESC LIMIT 1"
    // The table list decides what triggers a re-run. upsertOnDemandSession writes this table and
    // so causes a new emission, while updateOnDemandSession writes the OnDemandVideoSession table
    // and does not.
    return createFlow(__db, false, arrayOf("ondemandsession")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfChatSessionId: Int = getColumnIndexOrThrow(_stmt, "chatSessionId")
        val _columnIndexOfUser: Int = getColumnIndexOrThrow(_stmt, "user")
        val _columnIndexOfDoctor: Int = getColumnIndexOrThrow(_stmt, "doctor")
        val _columnIndexOfTotalAmount: Int = getColumnIndexOrThrow(_stmt, "totalAmount")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "_createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "_updatedAt")
        val _columnIndexOfPaymentDate: Int = getColumnIndexOrThrow(_stmt, "_paymentDate")
        val _columnIndexOfSearchExpireAt: Int = getColumnIndexOrThrow(_stmt, "_searchExpireAt")
        val _columnIndexOfVideoSession: Int = getColumnIndexOrThrow(_stmt, "videoSession")
        val _columnIndexOfCancelledAt: Int = getColumnIndexOrThrow(_stmt, "_cancelledAt")
        val _columnIndexOfCancelReason: Int = getColumnIndexOrThrow(_stmt, "cancelReason")
        val _columnIndexOfCancelSuggestion: Int = getColumnIndexOrThrow(_stmt, "cancelSuggestion")
        val _columnIndexOfAction: Int = getColumnIndexOrThrow(_stmt, "action")
        val _columnIndexOfIsLeftByUser: Int = getColumnIndexOrThrow(_stmt, "isLeftByUser")
        val _result: OnDemandSession?
        if (_stmt.step()) {
          val _tmpid: Int?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpid = null
          } else {
            _tmpid = _stmt.getLong(_columnIndexOfId).toInt()
          }
          val _tmpchatSessionId: Int?
          if (_stmt.isNull(_columnIndexOfChatSessionId)) {
            _tmpchatSessionId = null
          } else {
            _tmpchatSessionId = _stmt.getLong(_columnIndexOfChatSessionId).toInt()
          }
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfUser)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfUser)
          }
          val _tmpuser: OnDemandUserShallow? = __onDemandConverters.toUserShallow(_tmp)
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfDoctor)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfDoctor)
          }
          val _tmpdoctor: OnDemandDoctorShallow? = __onDemandConverters.toDoctorShallow(_tmp_1)
          val _tmptotalAmount: Float?
          if (_stmt.isNull(_columnIndexOfTotalAmount)) {
            _tmptotalAmount = null
          } else {
            _tmptotalAmount = _stmt.getDouble(_columnIndexOfTotalAmount).toFloat()
          }
          val _tmpstatus: OnDemandStatus?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpstatus = null
          } else {
            _tmpstatus = stringToStatus(_stmt.getText(_columnIndexOfStatus))
          }
          val _tmp_created_at: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_created_at = null
          } else {
            _tmp_created_at = _stmt.getText(_columnIndexOfCreatedAt)
          }
          val _tmp_updated_at: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_updated_at = null
          } else {
            _tmp_updated_at = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          val _tmp_payment_date: String?
          if (_stmt.isNull(_columnIndexOfPaymentDate)) {
            _tmp_payment_date = null
          } else {
            _tmp_payment_date = _stmt.getText(_columnIndexOfPaymentDate)
          }
          val _tmp_search_expire_at: String?
          if (_stmt.isNull(_columnIndexOfSearchExpireAt)) {
            _tmp_search_expire_at = null
          } else {
            _tmp_search_expire_at = _stmt.getText(_columnIndexOfSearchExpireAt)
          }
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfVideoSession)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfVideoSession)
          }
          val _tmpvideoSession: OnDemandVideoSession? = __onDemandConverters.toVideoSession(_tmp_2)
          val _tmp_cancelled_at: String?
          if (_stmt.isNull(_columnIndexOfCancelledAt)) {
            _tmp_cancelled_at = null
          } else {
            _tmp_cancelled_at = _stmt.getText(_columnIndexOfCancelledAt)
          }
          val _tmpcancelReason: String?
          if (_stmt.isNull(_columnIndexOfCancelReason)) {
            _tmpcancelReason = null
          } else {
            _tmpcancelReason = _stmt.getText(_columnIndexOfCancelReason)
          }
          val _tmpcancelSuggestion: String?
          if (_stmt.isNull(_columnIndexOfCancelSuggestion)) {
            _tmpcancelSuggestion = null
          } else {
            _tmpcancelSuggestion = _stmt.getText(_columnIndexOfCancelSuggestion)
          }
          val _tmpaction: OnDemandAction?
          if (_stmt.isNull(_columnIndexOfAction)) {
            _tmpaction = null
          } else {
            _tmpaction = stringToAction(_stmt.getText(_columnIndexOfAction))
          }
          val _tmp_1_1: Int
          _tmp_1_1 = _stmt.getLong(_columnIndexOfIsLeftByUser).toInt()
          _result = OnDemandSession(_tmpid,_tmpchatSessionId,_tmpuser,_tmpdoctor,_tmptotalAmount,_tmpstatus,_tmp_created_at,_tmp_updated_at,_tmp_payment_date,_tmp_search_expire_at,_tmpvideoSession,_tmp_cancelled_at,_tmpcancelReason,_tmpcancelSuggestion,_tmpaction,_tmp_1_1 != 0)
        } else {
          _result = null
        }
        // return@createFlow passes the decoded row, or null, to the Flow as its next emission.
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Finds one session by id and returns null when no row has that id. The query has no LIMIT, so
   * only the first row that step yields is decoded and the statement is closed without stepping
   * further.
   */
  public override suspend fun getSession(id: Int): OnDemandSession? {
    val _sql: String = "SELECT * FROM ondemandsession WHERE id == ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The index starts at 1 because SQLite numbers its placeholders from 1.
        var _argIndex: Int = 1
        // The non-null Int id is widened to Long for binding, so it can never be bound as NULL
        // here.
        _stmt.bindLong(_argIndex, id.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfChatSessionId: Int = getColumnIndexOrThrow(_stmt, "chatSessionId")
        val _columnIndexOfUser: Int = getColumnIndexOrThrow(_stmt, "user")
        val _columnIndexOfDoctor: Int = getColumnIndexOrThrow(_stmt, "doctor")
        val _columnIndexOfTotalAmount: Int = getColumnIndexOrThrow(_stmt, "totalAmount")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "_createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "_updatedAt")
        val _columnIndexOfPaymentDate: Int = getColumnIndexOrThrow(_stmt, "_paymentDate")
        val _columnIndexOfSearchExpireAt: Int = getColumnIndexOrThrow(_stmt, "_searchExpireAt")
        val _columnIndexOfVideoSession: Int = getColumnIndexOrThrow(_stmt, "videoSession")
        val _columnIndexOfCancelledAt: Int = getColumnIndexOrThrow(_stmt, "_cancelledAt")
        val _columnIndexOfCancelReason: Int = getColumnIndexOrThrow(_stmt, "cancelReason")
        val _columnIndexOfCancelSuggestion: Int = getColumnIndexOrThrow(_stmt, "cancelSuggestion")
        val _columnIndexOfAction: Int = getColumnIndexOrThrow(_stmt, "action")
        val _columnIndexOfIsLeftByUser: Int = getColumnIndexOrThrow(_stmt, "isLeftByUser")
        val _result: OnDemandSession?
        if (_stmt.step()) {
          val _tmpid: Int?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpid = null
          } else {
            _tmpid = _stmt.getLong(_columnIndexOfId).toInt()
          }
          val _tmpchatSessionId: Int?
          if (_stmt.isNull(_columnIndexOfChatSessionId)) {
            _tmpchatSessionId = null
          } else {
            _tmpchatSessionId = _stmt.getLong(_columnIndexOfChatSessionId).toInt()
          }
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfUser)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfUser)
          }
          val _tmpuser: OnDemandUserShallow? = __onDemandConverters.toUserShallow(_tmp)
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfDoctor)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfDoctor)
          }
          val _tmpdoctor: OnDemandDoctorShallow? = __onDemandConverters.toDoctorShallow(_tmp_1)
          val _tmptotalAmount: Float?
          if (_stmt.isNull(_columnIndexOfTotalAmount)) {
            _tmptotalAmount = null
          } else {
            _tmptotalAmount = _stmt.getDouble(_columnIndexOfTotalAmount).toFloat()
          }
          val _tmpstatus: OnDemandStatus?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpstatus = null
          } else {
            _tmpstatus = stringToStatus(_stmt.getText(_columnIndexOfStatus))
          }
          val _tmp_created_at: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_created_at = null
          } else {
            _tmp_created_at = _stmt.getText(_columnIndexOfCreatedAt)
          }
          val _tmp_updated_at: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_updated_at = null
          } else {
            _tmp_updated_at = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          val _tmp_payment_date: String?
          if (_stmt.isNull(_columnIndexOfPaymentDate)) {
            _tmp_payment_date = null
          } else {
            _tmp_payment_date = _stmt.getText(_columnIndexOfPaymentDate)
          }
          val _tmp_search_expire_at: String?
          if (_stmt.isNull(_columnIndexOfSearchExpireAt)) {
            _tmp_search_expire_at = null
          } else {
            _tmp_search_expire_at = _stmt.getText(_columnIndexOfSearchExpireAt)
          }
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfVideoSession)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfVideoSession)
          }
          val _tmpvideoSession: OnDemandVideoSession? = __onDemandConverters.toVideoSession(_tmp_2)
          val _tmp_cancelled_at: String?
          if (_stmt.isNull(_columnIndexOfCancelledAt)) {
            _tmp_cancelled_at = null
          } else {
            _tmp_cancelled_at = _stmt.getText(_columnIndexOfCancelledAt)
          }
          val _tmpcancelReason: String?
          if (_stmt.isNull(_columnIndexOfCancelReason)) {
            _tmpcancelReason = null
          } else {
            _tmpcancelReason = _stmt.getText(_columnIndexOfCancelReason)
          }
          val _tmpcancelSuggestion: String?
          if (_stmt.isNull(_columnIndexOfCancelSuggestion)) {
            _tmpcancelSuggestion = null
          } else {
            _tmpcancelSuggestion = _stmt.getText(_columnIndexOfCancelSuggestion)
          }
          val _tmpaction: OnDemandAction?
          if (_stmt.isNull(_columnIndexOfAction)) {
            _tmpaction = null
          } else {
            _tmpaction = stringToAction(_stmt.getText(_columnIndexOfAction))
          }
          val _tmp_1_1: Int
          _tmp_1_1 = _stmt.getLong(_columnIndexOfIsLeftByUser).toInt()
          _result = OnDemandSession(_tmpid,_tmpchatSessionId,_tmpuser,_tmpdoctor,_tmptotalAmount,_tmpstatus,_tmp_created_at,_tmp_updated_at,_tmp_payment_date,_tmp_search_expire_at,_tmpvideoSession,_tmp_cancelled_at,_tmpcancelReason,_tmpcancelSuggestion,_tmpaction,_tmp_1_1 != 0)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns a session whose stored status text equals the name of the given constant, or null when
   * none matches. When several rows share that status, only the first row the statement yields is
   * decoded, because this query sets no order. getSessionFlow(status), by contrast, orders by id
   * descending.
   */
  public override suspend fun getSession(status: OnDemandStatus): OnDemandSession? {
    val _sql: String = "SELECT * FROM ondemandsession WHERE status == ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The status is turned into the same constant-name text the writers store, so
        // PENDING_PAYMENT is bound as "PENDING_PAYMENT". The status is non-nullable here, so NULL
        // is never bound.
        _stmt.bindText(_argIndex, statusToString(status))
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfChatSessionId: Int = getColumnIndexOrThrow(_stmt, "chatSessionId")
        val _columnIndexOfUser: Int = getColumnIndexOrThrow(_stmt, "user")
        val _columnIndexOfDoctor: Int = getColumnIndexOrThrow(_stmt, "doctor")
        val _columnIndexOfTotalAmount: Int = getColumnIndexOrThrow(_stmt, "totalAmount")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "_createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "_updatedAt")
        val _columnIndexOfPaymentDate: Int = getColumnIndexOrThrow(_stmt, "_paymentDate")
        val _columnIndexOfSearchExpireAt: Int = getColumnIndexOrThrow(_stmt, "_searchExpireAt")
        val _columnIndexOfVideoSession: Int = getColumnIndexOrThrow(_stmt, "videoSession")
        val _columnIndexOfCancelledAt: Int = getColumnIndexOrThrow(_stmt, "_cancelledAt")
        val _columnIndexOfCancelReason: Int = getColumnIndexOrThrow(_stmt, "cancelReason")
        val _columnIndexOfCancelSuggestion: Int = getColumnIndexOrThrow(_stmt, "cancelSuggestion")
        val _columnIndexOfAction: Int = getColumnIndexOrThrow(_stmt, "action")
        val _columnIndexOfIsLeftByUser: Int = getColumnIndexOrThrow(_stmt, "isLeftByUser")
        val _result: OnDemandSession?
        if (_stmt.step()) {
          val _tmpid: Int?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpid = null
          } else {
            _tmpid = _stmt.getLong(_columnIndexOfId).toInt()
          }
          val _tmpchatSessionId: Int?
          if (_stmt.isNull(_columnIndexOfChatSessionId)) {
            _tmpchatSessionId = null
          } else {
            _tmpchatSessionId = _stmt.getLong(_columnIndexOfChatSessionId).toInt()
          }
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfUser)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfUser)
          }
          val _tmpuser: OnDemandUserShallow? = __onDemandConverters.toUserShallow(_tmp)
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfDoctor)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfDoctor)
          }
          val _tmpdoctor: OnDemandDoctorShallow? = __onDemandConverters.toDoctorShallow(_tmp_1)
          val _tmptotalAmount: Float?
          if (_stmt.isNull(_columnIndexOfTotalAmount)) {
            _tmptotalAmount = null
          } else {
            _tmptotalAmount = _stmt.getDouble(_columnIndexOfTotalAmount).toFloat()
          }
          val _tmpstatus: OnDemandStatus?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpstatus = null
          } else {
            // The returned row's status is decoded again rather than copied from the argument.
            // Because the WHERE clause matched that exact text, it always decodes to the constant
            // that was passed in.
            _tmpstatus = stringToStatus(_stmt.getText(_columnIndexOfStatus))
          }
          val _tmp_created_at: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_created_at = null
          } else {
            _tmp_created_at = _stmt.getText(_columnIndexOfCreatedAt)
          }
          val _tmp_updated_at: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_updated_at = null
          } else {
            _tmp_updated_at = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          val _tmp_payment_date: String?
          if (_stmt.isNull(_columnIndexOfPaymentDate)) {
            _tmp_payment_date = null
          } else {
            _tmp_payment_date = _stmt.getText(_columnIndexOfPaymentDate)
          }
          val _tmp_search_expire_at: String?
          if (_stmt.isNull(_columnIndexOfSearchExpireAt)) {
            _tmp_search_expire_at = null
          } else {
            _tmp_search_expire_at = _stmt.getText(_columnIndexOfSearchExpireAt)
          }
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfVideoSession)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfVideoSession)
          }
          val _tmpvideoSession: OnDemandVideoSession? = __onDemandConverters.toVideoSession(_tmp_2)
          val _tmp_cancelled_at: String?
          if (_stmt.isNull(_columnIndexOfCancelledAt)) {
            _tmp_cancelled_at = null
          } else {
            _tmp_cancelled_at = _stmt.getText(_columnIndexOfCancelledAt)
          }
          val _tmpcancelReason: String?
          if (_stmt.isNull(_columnIndexOfCancelReason)) {
            _tmpcancelReason = null
          } else {
            _tmpcancelReason = _stmt.getText(_columnIndexOfCancelReason)
          }
          val _tmpcancelSuggestion: String?
          if (_stmt.isNull(_columnIndexOfCancelSuggestion)) {
            _tmpcancelSuggestion = null
          } else {
            _tmpcancelSuggestion = _stmt.getText(_columnIndexOfCancelSuggestion)
          }
          val _tmpaction: OnDemandAction?
          if (_stmt.isNull(_columnIndexOfAction)) {
            _tmpaction = null
          } else {
            _tmpaction = stringToAction(_stmt.getText(_columnIndexOfAction))
          }
          val _tmp_1_1: Int
          _tmp_1_1 = _stmt.getLong(_columnIndexOfIsLeftByUser).toInt()
          _result = OnDemandSession(_tmpid,_tmpchatSessionId,_tmpuser,_tmpdoctor,_tmptotalAmount,_tmpstatus,_tmp_created_at,_tmp_updated_at,_tmp_payment_date,_tmp_search_expire_at,_tmpvideoSession,_tmp_cancelled_at,_tmpcancelReason,_tmpcancelSuggestion,_tmpaction,_tmp_1_1 != 0)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the row with the given id and runs the query again after tracked changes to
   * ondemandsession. While no row has that id, for example before the first upsert of it, the Flow
   * emits null.
   */
  public override fun getSessionFlow(id: Int): Flow<OnDemandSession?> {
    val _sql: String = "SELECT * FROM ondemandsession WHERE id == ?"
    return createFlow(__db, false, arrayOf("ondemandsession")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is bound inside the block, so each re-run binds it to its own freshly prepared
        // statement.
        _stmt.bindLong(_argIndex, id.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfChatSessionId: Int = getColumnIndexOrThrow(_stmt, "chatSessionId")
        val _columnIndexOfUser: Int = getColumnIndexOrThrow(_stmt, "user")
        val _columnIndexOfDoctor: Int = getColumnIndexOrThrow(_stmt, "doctor")
        val _columnIndexOfTotalAmount: Int = getColumnIndexOrThrow(_stmt, "totalAmount")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "_createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "_updatedAt")
        val _columnIndexOfPaymentDate: Int = getColumnIndexOrThrow(_stmt, "_paymentDate")
        val _columnIndexOfSearchExpireAt: Int = getColumnIndexOrThrow(_stmt, "_searchExpireAt")
        val _columnIndexOfVideoSession: Int = getColumnIndexOrThrow(_stmt, "videoSession")
        val _columnIndexOfCancelledAt: Int = getColumnIndexOrThrow(_stmt, "_cancelledAt")
        val _columnIndexOfCancelReason: Int = getColumnIndexOrThrow(_stmt, "cancelReason")
        val _columnIndexOfCancelSuggestion: Int = getColumnIndexOrThrow(_stmt, "cancelSuggestion")
        val _columnIndexOfAction: Int = getColumnIndexOrThrow(_stmt, "action")
        val _columnIndexOfIsLeftByUser: Int = getColumnIndexOrThrow(_stmt, "isLeftByUser")
        val _result: OnDemandSession?
        if (_stmt.step()) {
          val _tmpid: Int?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpid = null
          } else {
            _tmpid = _stmt.getLong(_columnIndexOfId).toInt()
          }
          val _tmpchatSessionId: Int?
          if (_stmt.isNull(_columnIndexOfChatSessionId)) {
            _tmpchatSessionId = null
          } else {
            _tmpchatSessionId = _stmt.getLong(_columnIndexOfChatSessionId).toInt()
          }
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfUser)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfUser)
          }
          val _tmpuser: OnDemandUserShallow? = __onDemandConverters.toUserShallow(_tmp)
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfDoctor)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfDoctor)
          }
          val _tmpdoctor: OnDemandDoctorShallow? = __onDemandConverters.toDoctorShallow(_tmp_1)
          val _tmptotalAmount: Float?
          if (_stmt.isNull(_columnIndexOfTotalAmount)) {
            _tmptotalAmount = null
          } else {
            _tmptotalAmount = _stmt.getDouble(_columnIndexOfTotalAmount).toFloat()
          }
          val _tmpstatus: OnDemandStatus?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpstatus = null
          } else {
            _tmpstatus = stringToStatus(_stmt.getText(_columnIndexOfStatus))
          }
          val _tmp_created_at: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_created_at = null
          } else {
            _tmp_created_at = _stmt.getText(_columnIndexOfCreatedAt)
          }
          val _tmp_updated_at: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_updated_at = null
          } else {
            _tmp_updated_at = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          val _tmp_payment_date: String?
          if (_stmt.isNull(_columnIndexOfPaymentDate)) {
            _tmp_payment_date = null
          } else {
            _tmp_payment_date = _stmt.getText(_columnIndexOfPaymentDate)
          }
          val _tmp_search_expire_at: String?
          if (_stmt.isNull(_columnIndexOfSearchExpireAt)) {
            _tmp_search_expire_at = null
          } else {
            _tmp_search_expire_at = _stmt.getText(_columnIndexOfSearchExpireAt)
          }
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfVideoSession)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfVideoSession)
          }
          val _tmpvideoSession: OnDemandVideoSession? = __onDemandConverters.toVideoSession(_tmp_2)
          val _tmp_cancelled_at: String?
          if (_stmt.isNull(_columnIndexOfCancelledAt)) {
            _tmp_cancelled_at = null
          } else {
            _tmp_cancelled_at = _stmt.getText(_columnIndexOfCancelledAt)
          }
          val _tmpcancelReason: String?
          if (_stmt.isNull(_columnIndexOfCancelReason)) {
            _tmpcancelReason = null
          } else {
            _tmpcancelReason = _stmt.getText(_columnIndexOfCancelReason)
          }
          val _tmpcancelSuggestion: String?
          if (_stmt.isNull(_columnIndexOfCancelSuggestion)) {
            _tmpcancelSuggestion = null
          } else {
            _tmpcancelSuggestion = _stmt.getText(_columnIndexOfCancelSuggestion)
          }
          val _tmpaction: OnDemandAction?
          if (_stmt.isNull(_columnIndexOfAction)) {
            _tmpaction = null
          } else {
            _tmpaction = stringToAction(_stmt.getText(_columnIndexOfAction))
          }
          val _tmp_1_1: Int
          _tmp_1_1 = _stmt.getLong(_columnIndexOfIsLeftByUser).toInt()
          _result = OnDemandSession(_tmpid,_tmpchatSessionId,_tmpuser,_tmpdoctor,_tmptotalAmount,_tmpstatus,_tmp_created_at,_tmp_updated_at,_tmp_payment_date,_tmp_search_expire_at,_tmpvideoSession,_tmp_cancelled_at,_tmpcancelReason,_tmpcancelSuggestion,_tmpaction,_tmp_1_1 != 0)
        } else {
          _result = null
        }
        // Each emission carries a newly built OnDemandSession. Its equality with the previous
        // emission depends on the entity type's equals, which is not defined in this class.
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the newest session, meaning the highest id, that has the given status, and emits null
   * when none has it. When that session later changes status, the next run falls back to the
   * next-highest id that still has the status.
   */
  public override fun getSessionFlow(status: OnDemandStatus): Flow<OnDemandSession?> {
    // For example, if sessions 3 and 8 are both ONGOING, the Flow emits 8. After session 8 is
    // upserted as ENDED, the re-run emits 3, and once 3 also leaves ONGOING it emits null.
    val _sql: String = "SELECT * FROM ondemandsession WHERE status == ? ORDER BY id DESC LIMIT 1"
    return createFlow(__db, false, arrayOf("ondemandsession")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The argument is converted with statusToString, the same conversion the writers use, so
        // the text comparison in WHERE lines up with what was stored.
        _stmt.bindText(_argIndex, statusToString(status))
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfChatSessionId: Int = getColumnIndexOrThrow(_stmt, "chatSessionId")
        val _columnIndexOfUser: Int = getColumnIndexOrThrow(_stmt, "user")
        val _columnIndexOfDoctor: Int = getColumnIndexOrThrow(_stmt, "doctor")
        val _columnIndexOfTotalAmount: Int = getColumnIndexOrThrow(_stmt, "totalAmount")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "_createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "_updatedAt")
        val _columnIndexOfPaymentDate: Int = getColumnIndexOrThrow(_stmt, "_paymentDate")
        val _columnIndexOfSearchExpireAt: Int = getColumnIndexOrThrow(_stmt, "_searchExpireAt")
        val _columnIndexOfVideoSession: Int = getColumnIndexOrThrow(_stmt, "videoSession")
        val _columnIndexOfCancelledAt: Int = getColumnIndexOrThrow(_stmt, "_cancelledAt")
        val _columnIndexOfCancelReason: Int = getColumnIndexOrThrow(_stmt, "cancelReason")
        val _columnIndexOfCancelSuggestion: Int = getColumnIndexOrThrow(_stmt, "cancelSuggestion")
        val _columnIndexOfAction: Int = getColumnIndexOrThrow(_stmt, "action")
        val _columnIndexOfIsLeftByUser: Int = getColumnIndexOrThrow(_stmt, "isLeftByUser")
        val _result: OnDemandSession?
        if (_stmt.step()) {
          val _tmpid: Int?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpid = null
          } else {
            _tmpid = _stmt.getLong(_columnIndexOfId).toInt()
          }
          val _tmpchatSessionId: Int?
          if (_stmt.isNull(_columnIndexOfChatSessionId)) {
            _tmpchatSessionId = null
          } else {
            _tmpchatSessionId = _stmt.getLong(_columnIndexOfChatSessionId).toInt()
          }
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfUser)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfUser)
          }
          val _tmpuser: OnDemandUserShallow? = __onDemandConverters.toUserShallow(_tmp)
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfDoctor)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfDoctor)
          }
          val _tmpdoctor: OnDemandDoctorShallow? = __onDemandConverters.toDoctorShallow(_tmp_1)
          val _tmptotalAmount: Float?
          if (_stmt.isNull(_columnIndexOfTotalAmount)) {
            _tmptotalAmount = null
          } else {
            _tmptotalAmount = _stmt.getDouble(_columnIndexOfTotalAmount).toFloat()
          }
          val _tmpstatus: OnDemandStatus?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpstatus = null
          } else {
            _tmpstatus = stringToStatus(_stmt.getText(_columnIndexOfStatus))
          }
          val _tmp_created_at: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_created_at = null
          } else {
            _tmp_created_at = _stmt.getText(_columnIndexOfCreatedAt)
          }
          val _tmp_updated_at: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_updated_at = null
          } else {
            _tmp_updated_at = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          val _tmp_payment_date: String?
          if (_stmt.isNull(_columnIndexOfPaymentDate)) {
            _tmp_payment_date = null
          } else {
            _tmp_payment_date = _stmt.getText(_columnIndexOfPaymentDate)
          }
          val _tmp_search_expire_at: String?
          if (_stmt.isNull(_columnIndexOfSearchExpireAt)) {
            _tmp_search_expire_at = null
          } else {
            _tmp_search_expire_at = _stmt.getText(_columnIndexOfSearchExpireAt)
          }
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfVideoSession)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfVideoSession)
          }
          val _tmpvideoSession: OnDemandVideoSession? = __onDemandConverters.toVideoSession(_tmp_2)
          val _tmp_cancelled_at: String?
          if (_stmt.isNull(_columnIndexOfCancelledAt)) {
            _tmp_cancelled_at = null
          } else {
            _tmp_cancelled_at = _stmt.getText(_columnIndexOfCancelledAt)
          }
          val _tmpcancelReason: String?
          if (_stmt.isNull(_columnIndexOfCancelReason)) {
            _tmpcancelReason = null
          } else {
            _tmpcancelReason = _stmt.getText(_columnIndexOfCancelReason)
          }
          val _tmpcancelSuggestion: String?
          if (_stmt.isNull(_columnIndexOfCancelSuggestion)) {
            _tmpcancelSuggestion = null
          } else {
            _tmpcancelSuggestion = _stmt.getText(_columnIndexOfCancelSuggestion)
          }
          val _tmpaction: OnDemandAction?
          if (_stmt.isNull(_columnIndexOfAction)) {
            _tmpaction = null
          } else {
            _tmpaction = stringToAction(_stmt.getText(_columnIndexOfAction))
          }
          val _tmp_1_1: Int
          _tmp_1_1 = _stmt.getLong(_columnIndexOfIsLeftByUser).toInt()
          _result = OnDemandSession(_tmpid,_tmpchatSessionId,_tmpuser,_tmpdoctor,_tmptotalAmount,_tmpstatus,_tmp_created_at,_tmp_updated_at,_tmp_payment_date,_tmp_search_expire_at,_tmpvideoSession,_tmp_cancelled_at,_tmpcancelReason,_tmpcancelSuggestion,_tmpaction,_tmp_1_1 != 0)
        } else {
          _result = null
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * An exhaustive when over the enum with no else branch, so adding a constant to OnDemandStatus
   * stops compilation here until it gets a mapping. Each constant's stored text equals its name,
   * which stringToStatus relies on to read it back.
   */
  private fun statusToString(_value: OnDemandStatus): String = when (_value) {
    OnDemandStatus.PENDING_PAYMENT -> "PENDING_PAYMENT"
    OnDemandStatus.PENDING_DOCTOR -> "PENDING_DOCTOR"
    OnDemandStatus.ONGOING -> "ONGOING"
    OnDemandStatus.CANCELLED -> "CANCELLED"
    OnDemandStatus.EXPIRED -> "EXPIRED"
    OnDemandStatus.ENDED -> "ENDED"
    OnDemandStatus.PENDING_REFUND -> "PENDING_REFUND"
    OnDemandStatus.RATED -> "RATED"
    OnDemandStatus.PENDING_APPROVAL -> "PENDING_APPROVAL"
    OnDemandStatus.MISSED -> "MISSED"
  }

  /**
   * Works the same way for OnDemandAction's five constants. "PENDING_DOCTOR" also appears in the
   * status mapping, but the two live in different columns and are decoded by different functions.
   */
  private fun actionToString(_value: OnDemandAction): String = when (_value) {
    OnDemandAction.INITIAL -> "INITIAL"
    OnDemandAction.PENDING_DOCTOR -> "PENDING_DOCTOR"
    OnDemandAction.ACCEPTED -> "ACCEPTED"
    OnDemandAction.STOP -> "STOP"
    OnDemandAction.END -> "END"
  }

  /**
   * The inverse of statusToString. Matching is exact and case-sensitive, so "ongoing", or stored
   * text from a constant that has since been renamed, throws IllegalArgumentException with the
   * text in the message, and any read that reaches such a row fails.
   */
  private fun stringToStatus(_value: String): OnDemandStatus = when (_value) {
    "PENDING_PAYMENT" -> OnDemandStatus.PENDING_PAYMENT
    "PENDING_DOCTOR" -> OnDemandStatus.PENDING_DOCTOR
    "ONGOING" -> OnDemandStatus.ONGOING
    "CANCELLED" -> OnDemandStatus.CANCELLED
    "EXPIRED" -> OnDemandStatus.EXPIRED
    "ENDED" -> OnDemandStatus.ENDED
    "PENDING_REFUND" -> OnDemandStatus.PENDING_REFUND
    "RATED" -> OnDemandStatus.RATED
    "PENDING_APPROVAL" -> OnDemandStatus.PENDING_APPROVAL
    "MISSED" -> OnDemandStatus.MISSED
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * The inverse of actionToString with the same exact matching. Unknown text throws, so renaming
   * an action constant makes older stored rows unreadable through these queries.
   */
  private fun stringToAction(_value: String): OnDemandAction = when (_value) {
    "INITIAL" -> OnDemandAction.INITIAL
    "PENDING_DOCTOR" -> OnDemandAction.PENDING_DOCTOR
    "ACCEPTED" -> OnDemandAction.ACCEPTED
    "STOP" -> OnDemandAction.STOP
    "END" -> OnDemandAction.END
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Reports that this class needs no converter classes supplied to it. The only converter it uses,
   * OnDemandConverters, is created in its own field above.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
