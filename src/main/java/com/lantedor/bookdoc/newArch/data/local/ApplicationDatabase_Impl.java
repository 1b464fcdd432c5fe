/*
 * Builds and manages the Room-backed SQLite database that holds three tables: LandingPageEntity,
 * OnDemandSession and OnDemandVideoSession. createOpenHelper wraps a schema delegate in a
 * RoomOpenHelper, which calls back into it to create, drop, migrate or validate the tables when
 * the database file is first opened. After opening, the connection is stored in mDatabase and the
 * invalidation tracker, built over the same three table names, reports changes to observers.
 * clearAllTables empties every table in one transaction, and the two DAO getters each lazily
 * create one shared DAO bound to this database.
 */
package com.lantedor.bookdoc.newArch.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lantedor.bookdoc.newArch.data.local.dao.LandingPageDao;
import com.lantedor.bookdoc.newArch.data.local.dao.LandingPageDao_Impl;
import com.lantedor.bookdoc.newArch.data.local.dao.OnDemandDao;
import com.lantedor.bookdoc.newArch.data.local.dao.OnDemandDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class; its table SQL, validation maps and tracker table list must all name the
 * same three tables with identical columns, or opening fails.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ApplicationDatabase_Impl extends ApplicationDatabase {
  // Cached DAO instance, null until first requested; volatile so the unsynchronized fast-path read
  // in landingPageDao sees a fully built object published by another thread.
  private volatile LandingPageDao _landingPageDao;

  // Same lazy cache as _landingPageDao, used by onDemandDao.
  private volatile OnDemandDao _onDemandDao;

  // Nothing here opens the database; the returned helper runs the callback below lazily when a
  // readable or writable database is first requested.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 12 is the schema version; RoomOpenHelper compares it with the version stored in the file
    // to pick create, migrate or plain open, and the two strings at the end of this call are
    // checked against the row that createAllTables writes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(12) {
      // Called on a brand-new file and again after dropAllTables during a destructive migration;
      // IF NOT EXISTS keeps a rerun from failing on a table that is already present.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names, types and NOT NULL flags here must match the LandingPageEntity map in
        // onValidateSchema exactly; id is the only key column and may not be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LandingPageEntity` (`id` INTEGER NOT NULL, `employerName` TEXT NOT NULL, `splashImage` TEXT, `premiumIcon` TEXT, `headerBanner` TEXT, `primaryColor` TEXT, `secondaryColor` TEXT, `headerTextColor` TEXT, `navbarGradient1` TEXT, `navbarGradient2` TEXT, `challenges` TEXT NOT NULL, `events` TEXT NOT NULL, `employerId` TEXT NOT NULL, `isPremium` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `topBanners` TEXT NOT NULL, `healthCarnivalEnabled` INTEGER NOT NULL, `leaderboardEnabled` INTEGER NOT NULL, `leaderboardStartDate` INTEGER, `premiumPlusEnabled` INTEGER NOT NULL, `healthCoachEnabled` INTEGER NOT NULL, `askAbeEnabled` INTEGER NOT NULL, `showAskAbeFloatingIcon` INTEGER NOT NULL, `employeeBenefitsEnabled` INTEGER NOT NULL, `bookdocStepTrackerEnabled` INTEGER NOT NULL, `mentalHealthConsultExpertUrl` TEXT NOT NULL, `mentalHealthCustomContentLogo` TEXT NOT NULL, `mentalHealthCustomContentHtml` TEXT NOT NULL, `mentalHealthLeftButtonText` TEXT NOT NULL, `mentalHealthRightButtonText` TEXT NOT NULL, `activEnabled` INTEGER NOT NULL, `challengesEnabled` INTEGER NOT NULL, `mentalHealthEnabled` INTEGER NOT NULL, `covid19Enabled` INTEGER NOT NULL, `teleconsultEnabled` INTEGER NOT NULL, `searchBookEnabled` INTEGER NOT NULL, `webinarEnabled` INTEGER NOT NULL, `healthManagementEnabled` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // id is a nullable INTEGER PRIMARY KEY, which SQLite treats as the rowid alias, so
        // inserting a null id gets a generated value; isLeftByUser is the only NOT NULL column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OnDemandSession` (`id` INTEGER, `chatSessionId` INTEGER, `user` TEXT, `doctor` TEXT, `totalAmount` REAL, `status` TEXT, `_createdAt` TEXT, `_updatedAt` TEXT, `_paymentDate` TEXT, `_searchExpireAt` TEXT, `videoSession` TEXT, `_cancelledAt` TEXT, `cancelReason` TEXT, `cancelSuggestion` TEXT, `action` TEXT, `isLeftByUser` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Every column, including the key, is nullable, matching the notNull=false entries in its
        // validation map.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OnDemandVideoSession` (`id` INTEGER, `name` TEXT, `zoomToken` TEXT, `startTime` INTEGER, `endTime` INTEGER, PRIMARY KEY(`id`))");
        // Bookkeeping table Room reads on each later open to confirm the file was built from this
        // same schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored string must equal the first hash passed to RoomOpenHelper at the end of this
        // constructor call, or a later open is rejected as a schema mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd283a727edb5b2fcb40c244b8612016c')");
      }

      // Used only when a destructive migration is allowed; every row in the three tables is lost,
      // then each registered callback is told via onDestructiveMigration.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `LandingPageEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `OnDemandSession`");
        _db.execSQL("DROP TABLE IF EXISTS `OnDemandVideoSession`");
        // mCallbacks stays null when no callbacks were added to the builder, so each loop is
        // guarded; indexing avoids creating an iterator.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file, letting user callbacks seed data into tables
      // that already exist.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Order matters here: mDatabase is assigned first so base-class operations use this
      // connection, then the invalidation tracker is prepared on it, and only then do user
      // callbacks see the opened database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes any leftover FTS content-sync triggers before migrations alter tables; none of the
      // three tables here is an FTS table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty because there are no FTS tables or views whose triggers would need re-creating
      // after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected shape of each table, reads the real shape with TableInfo.read and
      // returns a failure on the first table that differs; RoomOpenHelper turns that failure into
      // an exception. Example: if a migration added a sixth column to OnDemandVideoSession, the
      // read info would hold 6 columns against the expected 5, equals would be false, and the
      // message would print both.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Sized for the 39 columns; each Column takes name, declared type, notNull, position in
        // the primary key (0 when not part of it) and default value, here always null.
        final HashMap<String, TableInfo.Column> _columnsLandingPageEntity = new HashMap<String, TableInfo.Column>(39);
        // Position 1 marks id as the first and only primary-key column.
        _columnsLandingPageEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandingPageEntity.put("employerName", new TableInfo.Column("employerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandingPageEntity.put("splashImage", new TableInfo.Column("splashImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandingPageEntity.put("premiumIcon", new TableInfo.Column("premiumIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandingPageEntity.put("headerBanner", new TableInfo.Column("headerBanner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandingPageEntity.put("primaryColor", new TableInfo.Column("primaryColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandingPageEntity.put("secondaryColor", new TableInfo.Column("secondaryColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandingPageEntity.put("headerTextColor", new TableInfo.Column("headerTextColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandingPageEntity.put("navbarGradient1", new TableInfo.Column("navbarGradient1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandingPageEntity.put("navbarGradient2", new TableInfo.Column("navbarGradient2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandingPageEntity.put("challenges", new TableInfo.Column("challenges", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandingPageEntity.put("events", new TableInfo.Column("events", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandingPageEntity.put("employerId", new TableInfo.Column("employerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandingPageEntity.put("isPremium", new TableInfo.Column("isPremium", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandingPageEntity.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandingPageEntity.put("topBanners", new TableInfo.Column("topBanners", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandingPageEntity.put("healthCarnivalEnabled", new TableInfo.Column("healthCarnivalEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandingPageEntity.put("leaderboardEnabled", new TableInfo.Column("leaderboardEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandingPageEntity.put("leaderboardStartDate", new TableInfo.Column("leaderboardStartDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandingPageEntity.put("premiumPlusEnabled", new TableInfo.Column("premiumPlusEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandingPageEntity.put("healthCoachEnabled", new TableInfo.Column("healthCoachEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandingPageEntity.put("askAbeEnabled", new TableInfo.Column("askAbeEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandingPageEntity.put("showAskAbeFloatingIcon", new TableInfo.Column("showAskAbeFloatingIcon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandingPageEntity.put("employeeBenefitsEnabled", new TableInfo.Column("employeeBenefitsEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandingPageEntity.put("bookdocStepTrackerEnabled", new TableInfo.Column("bookdocStepTrackerEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandingPageEntity.put("mentalHealthConsultExpertUrl", new TableInfo.Column("mentalHealthConsultExpertUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandingPageEntity.put("mentalHealthCustomContentLogo", new TableInfo.Column("mentalHealthCustomContentLogo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandingPageEntity.put("mentalHealthCustomContentHtml", new TableInfo.Column("mentalHealthCustomContentHtml", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandingPageEntity.put("mentalHealthLeftButtonText", new TableInfo.Column("mentalHealthLeftButtonText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandingPageEntity.put("mentalHealthRightButtonText", new TableInfo.Column("mentalHealthRightButtonText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandingPageEntity.put("activEnabled", new TableInfo.Column("activEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandingPageEntity.put("challengesEnabled", new TableInfo.Column("challengesEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandingPageEntity.put("mentalHealthEnabled", new TableInfo.Column("mentalHealthEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandingPageEntity.put("covid19Enabled", new TableInfo.Column("covid19Enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandingPageEntity.put("teleconsultEnabled", new TableInfo.Column("teleconsultEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandingPageEntity.put("searchBookEnabled", new TableInfo.Column("searchBookEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandingPageEntity.put("webinarEnabled", new TableInfo.Column("webinarEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandingPageEntity.put("healthManagementEnabled", new TableInfo.Column("healthManagementEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandingPageEntity.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, so an index or foreign key added to the real table without also
        // adding it here makes equals fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLandingPageEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLandingPageEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLandingPageEntity = new TableInfo("LandingPageEntity", _columnsLandingPageEntity, _foreignKeysLandingPageEntity, _indicesLandingPageEntity);
        final TableInfo _existingLandingPageEntity = TableInfo.read(_db, "LandingPageEntity");
        if (! _infoLandingPageEntity.equals(_existingLandingPageEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "LandingPageEntity(com.lantedor.bookdoc.newArch.data.local.models.LandingPageEntity).\n"
                  + " Expected:\n" + _infoLandingPageEntity + "\n"
                  + " Found:\n" + _existingLandingPageEntity);
        }
        // id is declared notNull=false here to match the nullable INTEGER PRIMARY KEY in the
        // CREATE statement; changing one without the other breaks validation.
        final HashMap<String, TableInfo.Column> _columnsOnDemandSession = new HashMap<String, TableInfo.Column>(16);
        _columnsOnDemandSession.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnDemandSession.put("chatSessionId", new TableInfo.Column("chatSessionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnDemandSession.put("user", new TableInfo.Column("user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnDemandSession.put("doctor", new TableInfo.Column("doctor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnDemandSession.put("totalAmount", new TableInfo.Column("totalAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnDemandSession.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnDemandSession.put("_createdAt", new TableInfo.Column("_createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnDemandSession.put("_updatedAt", new TableInfo.Column("_updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnDemandSession.put("_paymentDate", new TableInfo.Column("_paymentDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnDemandSession.put("_searchExpireAt", new TableInfo.Column("_searchExpireAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnDemandSession.put("videoSession", new TableInfo.Column("videoSession", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnDemandSession.put("_cancelledAt", new TableInfo.Column("_cancelledAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnDemandSession.put("cancelReason", new TableInfo.Column("cancelReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnDemandSession.put("cancelSuggestion", new TableInfo.Column("cancelSuggestion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnDemandSession.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The only non-null column in this table, consistent with isLeftByUser INTEGER NOT NULL in
        // the SQL.
        _columnsOnDemandSession.put("isLeftByUser", new TableInfo.Column("isLeftByUser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOnDemandSession = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOnDemandSession = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOnDemandSession = new TableInfo("OnDemandSession", _columnsOnDemandSession, _foreignKeysOnDemandSession, _indicesOnDemandSession);
        final TableInfo _existingOnDemandSession = TableInfo.read(_db, "OnDemandSession");
        if (! _infoOnDemandSession.equals(_existingOnDemandSession)) {
          return new RoomOpenHelper.ValidationResult(false, "OnDemandSession(com.lantedor.bookdoc.newArch.data.local.models.OnDemandSession).\n"
                  + " Expected:\n" + _infoOnDemandSession + "\n"
                  + " Found:\n" + _existingOnDemandSession);
        }
        // Five columns, all nullable, with id again as key position 1.
        final HashMap<String, TableInfo.Column> _columnsOnDemandVideoSession = new HashMap<String, TableInfo.Column>(5);
        _columnsOnDemandVideoSession.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnDemandVideoSession.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnDemandVideoSession.put("zoomToken", new TableInfo.Column("zoomToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnDemandVideoSession.put("startTime", new TableInfo.Column("startTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnDemandVideoSession.put("endTime", new TableInfo.Column("endTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOnDemandVideoSession = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOnDemandVideoSession = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOnDemandVideoSession = new TableInfo("OnDemandVideoSession", _columnsOnDemandVideoSession, _foreignKeysOnDemandVideoSession, _indicesOnDemandVideoSession);
        final TableInfo _existingOnDemandVideoSession = TableInfo.read(_db, "OnDemandVideoSession");
        if (! _infoOnDemandVideoSession.equals(_existingOnDemandVideoSession)) {
          return new RoomOpenHelper.ValidationResult(false, "OnDemandVideoSession(com.lantedor.bookdoc.newArch.data.local.models.OnDemandVideoSession).\n"
                  + " Expected:\n" + _infoOnDemandVideoSession + "\n"
                  + " Found:\n" + _existingOnDemandVideoSession);
        }
        // Reached only when all three tables matched; the message is null because there is nothing
        // to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d283a727edb5b2fcb40c244b8612016c", "e5a8c2c4ec82e32d4c81814bbf18995c");
    // config.name selects the file; a null name gives an in-memory database under
    // SupportSQLiteOpenHelper's rules, and the callback built above is what the helper invokes.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the builder decides the concrete SQLite implementation behind the helper.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Registers the three table names for change observation; the shadow-table and view maps are
  // empty because there are no FTS tables or database views.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LandingPageEntity","OnDemandSession","OnDemandVideoSession");
  }

  // Deletes every row but keeps the tables, then compacts the file; the schema version and
  // identity row are untouched.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed in the
    // builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses RoomDatabase's transaction methods rather than _db directly so the invalidation
      // tracker is synced and observers of the three tables are notified once the transaction
      // ends.
      super.beginTransaction();
      // Order of the three deletes is free because the tables have no foreign keys.
      _db.execSQL("DELETE FROM `LandingPageEntity`");
      _db.execSQL("DELETE FROM `OnDemandSession`");
      _db.execSQL("DELETE FROM `OnDemandVideoSession`");
      // If any delete throws, this line is skipped and endTransaction rolls all three back.
      super.setTransactionSuccessful();
    } finally {
      // Always runs so the transaction is closed even on failure.
      super.endTransaction();
      // Only the side effect is wanted, so the cursor is closed at once; a full checkpoint moves
      // write-ahead-log pages into the main file before compaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction; if the caller already held one, the nested
      // endTransaction leaves it open, inTransaction is true and compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs, so RoomDatabase can
  // check that the builder supplied every one of them.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LandingPageDao.class, LandingPageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OnDemandDao.class, OnDemandDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set: no auto-migration spec classes are required.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns no auto-migrations, so version changes rely on migrations supplied to the builder or
  // on destructive migration.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  // Double-checked locking: the volatile read skips the lock once a DAO exists, and the second
  // check inside synchronized stops two racing threads from building two instances, so every
  // caller gets the same one.
  @Override
  public LandingPageDao landingPageDao() {
    if (_landingPageDao != null) {
      return _landingPageDao;
    } else {
      synchronized(this) {
        if(_landingPageDao == null) {
          _landingPageDao = new LandingPageDao_Impl(this);
        }
        return _landingPageDao;
      }
    }
  }

  // Same lazy, once-only creation as landingPageDao, locking on this database instance.
  @Override
  public OnDemandDao onDemandDao() {
    if (_onDemandDao != null) {
      return _onDemandDao;
    } else {
      synchronized(this) {
        if(_onDemandDao == null) {
          _onDemandDao = new OnDemandDao_Impl(this);
        }
        return _onDemandDao;
      }
    }
  }
}
