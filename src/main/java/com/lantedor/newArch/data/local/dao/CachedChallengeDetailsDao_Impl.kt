/*
 * Stores and reads challenge detail rows in a Room database. insertChallengeDetails writes one
 * entity through the insert adapter built in init, inside a write transaction. getChallengeDetails
 * returns a Flow that queries by subChallengeId. Because that Flow watches the
 * CachedChallengeDetailsEntity table, it re-runs the query after writes to that table, including
 * writes made by insertChallengeDetails.
 */
package com.lantedor.newArch.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lantedor.newArch.data.local.models.CachedChallengeDetailsEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class CachedChallengeDetailsDao_Impl(
  __db: RoomDatabase,
) : CachedChallengeDetailsDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfCachedChallengeDetailsEntity: EntityInsertAdapter<CachedChallengeDetailsEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfCachedChallengeDetailsEntity = object : EntityInsertAdapter<CachedChallengeDetailsEntity>() {
      // With INSERT OR REPLACE, a new row that collides with an existing one on its primary key or
      // a unique constraint removes the old row first, so inserting the same entity twice does not
      // fail.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `CachedChallengeDetailsEntity` (`id`,`subChallengeId`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CachedChallengeDetailsEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.subChallengeId.toLong())
      }
    }
  }

  /**
   * The flags mark this work as a write wrapped in a transaction, and the caller suspends until
   * the row is stored.
   */
  public override suspend fun insertChallengeDetails(challengeDetails: CachedChallengeDetailsEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCachedChallengeDetailsEntity.insert(_connection, challengeDetails)
  }

  public override fun getChallengeDetails(challengeId: Int): Flow<CachedChallengeDetailsEntity> {
    val _sql: String = "SELECT * FROM CachedChallengeDetailsEntity WHERE subChallengeId = ?"
    // The table list ties re-emission to CachedChallengeDetailsEntity alone, so changes to other
    // tables do not re-run this query.
    return createFlow(__db, false, arrayOf("CachedChallengeDetailsEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The parameter is matched against the subChallengeId column, not the id column.
        _stmt.bindLong(_argIndex, challengeId.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSubChallengeId: Int = getColumnIndexOrThrow(_stmt, "subChallengeId")
        val _result: CachedChallengeDetailsEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpSubChallengeId: Int
          _tmpSubChallengeId = _stmt.getLong(_columnIndexOfSubChallengeId).toInt()
          _result = CachedChallengeDetailsEntity(_tmpId,_tmpSubChallengeId)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a column lookup throws.
        _stmt.close()
      }
    } as Flow<CachedChallengeDetailsEntity>
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
