/*
 * Caches per-user step, distance and calorie figures, keyed by date text, in the
 * health_connect_step_cache table. upsertAll writes a batch in one transaction through the insert
 * adapter built in init. getForDates reads back the rows for one user and a set of dates.
 * pruneOlderThan deletes rows whose dateTime sorts before a cut-off. The read runs read-only
 * without a transaction, while both writes run inside a transaction.
 */
package com.lantedor.newArch.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lantedor.newArch.data.local.models.HealthConnectStepCacheEntity
import kotlin.reflect.KClass
import kotlin.text.StringBuilder

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class HealthConnectStepCacheDao_Impl(
  __db: RoomDatabase,
) : HealthConnectStepCacheDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfHealthConnectStepCacheEntity: EntityInsertAdapter<HealthConnectStepCacheEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfHealthConnectStepCacheEntity = object : EntityInsertAdapter<HealthConnectStepCacheEntity>() {
      // OR REPLACE lets upsertAll rewrite an entry that clashes on the primary key or a unique
      // constraint instead of failing, so writing a row whose key already exists replaces the old
      // one.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `health_connect_step_cache` (`userId`,`dateTime`,`steps`,`distance`,`calories`,`fakeStepCount`,`cachedAt`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: HealthConnectStepCacheEntity) {
        statement.bindLong(1, entity.userId.toLong())
        statement.bindText(2, entity.dateTime)
        statement.bindLong(3, entity.steps.toLong())
        // Distance and calories are Float in the entity and are widened to Double here. Reading
        // them back narrows the same value to Float, so the stored figure round-trips unchanged.
        statement.bindDouble(4, entity.distance.toDouble())
        statement.bindDouble(5, entity.calories.toDouble())
        statement.bindLong(6, entity.fakeStepCount.toLong())
        statement.bindLong(7, entity.cachedAt)
      }
    }
  }

  /**
   * The whole list goes to one insert call inside the transaction, so a failure partway through
   * rolls back the rows already written in this call.
   */
  public override suspend fun upsertAll(entities: List<HealthConnectStepCacheEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfHealthConnectStepCacheEntity.insert(_connection, entities)
  }

  public override suspend fun getForDates(userId: Int, dates: List<String>): List<HealthConnectStepCacheEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM health_connect_step_cache WHERE userId = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" AND dateTime IN (")
    val _inputSize: Int = dates.size
    // This adds one comma-separated "?" per date, so with three dates the SQL ends in "dateTime IN
    // (?,?,?)". An empty list leaves the parentheses empty.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, userId.toLong())
        // userId took index 1, so the dates start at index 2. With three dates they fill 2, 3 and
        // 4, matching the placeholder order.
        _argIndex = 2
        for (_item: String in dates) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfDateTime: Int = getColumnIndexOrThrow(_stmt, "dateTime")
        val _columnIndexOfSteps: Int = getColumnIndexOrThrow(_stmt, "steps")
        val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
        val _columnIndexOfCalories: Int = getColumnIndexOrThrow(_stmt, "calories")
        val _columnIndexOfFakeStepCount: Int = getColumnIndexOrThrow(_stmt, "fakeStepCount")
        val _columnIndexOfCachedAt: Int = getColumnIndexOrThrow(_stmt, "cachedAt")
        val _result: MutableList<HealthConnectStepCacheEntity> = mutableListOf()
        // Every matching row is collected. A date with no cached row produces no entry, so the
        // result can be shorter than dates, and it follows the database's row order rather than
        // the order of dates.
        while (_stmt.step()) {
          val _item_1: HealthConnectStepCacheEntity
          val _tmpUserId: Int
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
          val _tmpDateTime: String
          _tmpDateTime = _stmt.getText(_columnIndexOfDateTime)
          val _tmpSteps: Int
          _tmpSteps = _stmt.getLong(_columnIndexOfSteps).toInt()
          val _tmpDistance: Float
          _tmpDistance = _stmt.getDouble(_columnIndexOfDistance).toFloat()
          val _tmpCalories: Float
          _tmpCalories = _stmt.getDouble(_columnIndexOfCalories).toFloat()
          val _tmpFakeStepCount: Int
          _tmpFakeStepCount = _stmt.getLong(_columnIndexOfFakeStepCount).toInt()
          val _tmpCachedAt: Long
          _tmpCachedAt = _stmt.getLong(_columnIndexOfCachedAt)
          _item_1 = HealthConnectStepCacheEntity(_tmpUserId,_tmpDateTime,_tmpSteps,_tmpDistance,_tmpCalories,_tmpFakeStepCount,_tmpCachedAt)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun pruneOlderThan(minDate: String) {
    // dateTime is text, so < compares strings character by character. That matches time order only
    // when all values share one fixed-width, most-significant-first format; otherwise "9" sorts
    // after "10".
    val _sql: String = "DELETE FROM health_connect_step_cache WHERE dateTime < ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, minDate)
        // A single step executes the DELETE. It returns no rows, so the result is discarded.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
