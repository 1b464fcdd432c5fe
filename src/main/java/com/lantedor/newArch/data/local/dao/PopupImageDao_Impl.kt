/*
 * Persists popup image records, each with a LocalDate for when it was last shown. upsertPopupImage
 * writes entities through an upsert adapter that pairs a plain INSERT with an UPDATE by id.
 * deleteAll removes entities by id and reports how many rows went, and getAll loads every row. One
 * LocalDateConverter turns lastShownDate into text on the way in and back into a LocalDate on the
 * way out, so both directions must agree on its text format.
 */
package com.lantedor.newArch.data.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lantedor.newArch.data.local.converters.LocalDateConverter
import com.lantedor.newArch.data.local.models.PopupImageEntity
import java.time.LocalDate
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class PopupImageDao_Impl(
  __db: RoomDatabase,
) : PopupImageDao {
  private val __db: RoomDatabase

  private val __deleteAdapterOfPopupImageEntity: EntityDeleteOrUpdateAdapter<PopupImageEntity>

  private val __upsertAdapterOfPopupImageEntity: EntityUpsertAdapter<PopupImageEntity>

  /**
   * One converter instance serves the insert binder, the update binder and getAll.
   */
  private val __localDateConverter: LocalDateConverter = LocalDateConverter()
  init {
    this.__db = __db
    this.__deleteAdapterOfPopupImageEntity = object : EntityDeleteOrUpdateAdapter<PopupImageEntity>() {
      // Only id is bound, so any stored row with a matching id is removed, whatever its other
      // fields hold.
      protected override fun createQuery(): String = "DELETE FROM `PopupImageEntity` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PopupImageEntity) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    // The upsert adapter first tries the INSERT for each entity. When that fails on a primary-key
    // or unique conflict, it runs the UPDATE for that entity instead.
    this.__upsertAdapterOfPopupImageEntity = EntityUpsertAdapter<PopupImageEntity>(object : EntityInsertAdapter<PopupImageEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `PopupImageEntity` (`id`,`imageUrl`,`linkUrl`,`priority`,`forceDisplaySeconds`,`lastShownDate`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PopupImageEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.imageUrl)
        statement.bindText(3, entity.linkUrl)
        statement.bindLong(4, entity.priority.toLong())
        statement.bindLong(5, entity.forceDisplaySeconds.toLong())
        val _tmp: String? = __localDateConverter.fromLocalDate(entity.lastShownDate)
        // A null converter result is stored as SQL NULL rather than as text.
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<PopupImageEntity>() {
      protected override fun createQuery(): String = "UPDATE `PopupImageEntity` SET `id` = ?,`imageUrl` = ?,`linkUrl` = ?,`priority` = ?,`forceDisplaySeconds` = ?,`lastShownDate` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PopupImageEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.imageUrl)
        statement.bindText(3, entity.linkUrl)
        statement.bindLong(4, entity.priority.toLong())
        statement.bindLong(5, entity.forceDisplaySeconds.toLong())
        val _tmp: String? = __localDateConverter.fromLocalDate(entity.lastShownDate)
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp)
        }
        // The id is bound twice, at index 1 for SET and at index 7 for WHERE, so the row is found
        // by its id and rewritten with that same id.
        statement.bindLong(7, entity.id.toLong())
      }
    })
  }

  /**
   * All given entities are written in one transaction; a call with no arguments writes nothing.
   */
  public override suspend fun upsertPopupImage(vararg popupImageEntity: PopupImageEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfPopupImageEntity.upsert(_connection, popupImageEntity)
  }

  public override suspend fun deleteAll(vararg entity: PopupImageEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    // handleMultiple returns the number of rows deleted across all entities. An entity whose id is
    // not stored adds 0, so passing two entities of which one is stored yields 1.
    _result += __deleteAdapterOfPopupImageEntity.handleMultiple(_connection, entity)
    _result
  }

  public override suspend fun getAll(): List<PopupImageEntity> {
    // SQLite matches table names without regard to case, so this lowercase name reads the
    // PopupImageEntity table.
    val _sql: String = "SELECT * FROM popupimageentity"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfLinkUrl: Int = getColumnIndexOrThrow(_stmt, "linkUrl")
        val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
        val _columnIndexOfForceDisplaySeconds: Int = getColumnIndexOrThrow(_stmt, "forceDisplaySeconds")
        val _columnIndexOfLastShownDate: Int = getColumnIndexOrThrow(_stmt, "lastShownDate")
        val _result: MutableList<PopupImageEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PopupImageEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpLinkUrl: String
          _tmpLinkUrl = _stmt.getText(_columnIndexOfLinkUrl)
          val _tmpPriority: Int
          _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
          val _tmpForceDisplaySeconds: Int
          _tmpForceDisplaySeconds = _stmt.getLong(_columnIndexOfForceDisplaySeconds).toInt()
          val _tmpLastShownDate: LocalDate
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfLastShownDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfLastShownDate)
          }
          val _tmp_1: LocalDate? = __localDateConverter.toLocalDate(_tmp)
          // The entity needs a non-null LocalDate. A NULL column, or text the converter maps to
          // null, makes error throw IllegalStateException, which fails the whole read.
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
          } else {
            _tmpLastShownDate = _tmp_1
          }
          _item = PopupImageEntity(_tmpId,_tmpImageUrl,_tmpLinkUrl,_tmpPriority,_tmpForceDisplaySeconds,_tmpLastShownDate)
          _result.add(_item)
        }
        // Rows come back in the database's own order. The query has no ORDER BY, so priority plays
        // no part in ordering here.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
