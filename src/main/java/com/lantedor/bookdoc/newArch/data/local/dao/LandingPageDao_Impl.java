/*
 * Stores and reads LandingPageEntity rows in a Room database through three operations: a
 * transactional insert-or-replace returned as an RxJava Completable, a lookup by employerId
 * returned as an RxJava Single, and a Kotlin Flow that emits the row with the largest updateTime
 * and emits again when the LandingPageEntity table changes. Writing binds each entity property to
 * one of 39 positional parameters, and both reads rebuild the entity from a cursor whose columns
 * are found by name. Booleans are stored as 1 or 0, the banner lists as strings through the two
 * banner converters, and the leaderboard start date as a nullable long through DateConverter. In
 * each operation the SQL runs only when the returned Completable, Single or Flow is subscribed to
 * or collected, not when the method is called.
 */
package com.lantedor.bookdoc.newArch.data.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lantedor.bookdoc.newArch.data.local.converters.DateConverter;
import com.lantedor.bookdoc.newArch.data.local.converters.LandingPageBannerConverter;
import com.lantedor.bookdoc.newArch.data.local.converters.LandingPageTopBannerConverter;
import com.lantedor.bookdoc.newArch.data.local.models.LandingPageBannerEntity;
import com.lantedor.bookdoc.newArch.data.local.models.LandingPageEntity;
import com.lantedor.bookdoc.newArch.data.local.models.LandingPageTopBannerEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements LandingPageDao with hand-written SQL over a single RoomDatabase. The three converter
 * fields below are created per instance and shared by the write path and both read paths, so the
 * string format that a converter's listToString or fromDate writes is the format its stringToList
 * or toDate must parse on the way back.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LandingPageDao_Impl implements LandingPageDao {
  // Database that runs every query and transaction in this class; the insertion adapter and both
  // read callables all use this same instance.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert; it owns the compiled INSERT
  // statement and the bind logic that maps an entity onto it.
  private final EntityInsertionAdapter<LandingPageEntity> __insertionAdapterOfLandingPageEntity;

  // Converts the challenges and events lists to and from a single text column; the same instance
  // serves columns 11 and 12.
  private final LandingPageBannerConverter __landingPageBannerConverter = new LandingPageBannerConverter();

  // Converts the topBanners list, which holds LandingPageTopBannerEntity items rather than
  // LandingPageBannerEntity items and so needs its own converter.
  private final LandingPageTopBannerConverter __landingPageTopBannerConverter = new LandingPageTopBannerConverter();

  // Maps the leaderboardStartDate Date to a nullable Long for storage and back again on read.
  private final DateConverter __dateConverter = new DateConverter();

  // Needs an open RoomDatabase; the instance is kept for later calls and passed to the insertion
  // adapter so the adapter's statement is compiled against the same database.
  public LandingPageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLandingPageEntity = new EntityInsertionAdapter<LandingPageEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE means that when a new row clashes with an existing row on a primary
        // key or unique constraint, SQLite deletes the old row and writes the new one, so
        // inserting an entity whose id already exists acts as an overwrite rather than an error.
        // The 39 column names and 39 placeholders must stay in the same order as the bind indexes
        // below; adding a column means changing all three together and both read paths.
        return "INSERT OR REPLACE INTO `LandingPageEntity` (`id`,`employerName`,`splashImage`,`premiumIcon`,`headerBanner`,`primaryColor`,`secondaryColor`,`headerTextColor`,`navbarGradient1`,`navbarGradient2`,`challenges`,`events`,`employerId`,`isPremium`,`isDefault`,`topBanners`,`healthCarnivalEnabled`,`leaderboardEnabled`,`leaderboardStartDate`,`premiumPlusEnabled`,`healthCoachEnabled`,`askAbeEnabled`,`showAskAbeFloatingIcon`,`employeeBenefitsEnabled`,`bookdocStepTrackerEnabled`,`mentalHealthConsultExpertUrl`,`mentalHealthCustomContentLogo`,`mentalHealthCustomContentHtml`,`mentalHealthLeftButtonText`,`mentalHealthRightButtonText`,`activEnabled`,`challengesEnabled`,`mentalHealthEnabled`,`covid19Enabled`,`teleconsultEnabled`,`searchBookEnabled`,`webinarEnabled`,`healthManagementEnabled`,`updateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LandingPageEntity entity) {
        // Parameter indexes are 1-based and follow the column list in createQuery: index 1 is id,
        // index 39 is updateTime. The id is bound as a long even though it is read back with
        // getInt.
        statement.bindLong(1, entity.getId());
        // Each nullable string follows the same pattern: a null property becomes an SQL NULL,
        // because bindString would not accept null. On read, isNull turns that NULL back into a
        // Java null, so null round-trips for every string column.
        if (entity.getEmployerName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getEmployerName());
        }
        if (entity.getSplashImage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSplashImage());
        }
        if (entity.getPremiumIcon() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPremiumIcon());
        }
        if (entity.getHeaderBanner() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getHeaderBanner());
        }
        if (entity.getPrimaryColor() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPrimaryColor());
        }
        if (entity.getSecondaryColor() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSecondaryColor());
        }
        if (entity.getHeaderTextColor() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getHeaderTextColor());
        }
        if (entity.getNavbarGradient1() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getNavbarGradient1());
        }
        if (entity.getNavbarGradient2() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getNavbarGradient2());
        }
        // The challenges list is serialized to one string before binding; if the converter returns
        // null, column 11 is stored as NULL, and on read that NULL is passed back into
        // stringToList.
        final String _tmp = __landingPageBannerConverter.listToString(entity.getChallenges());
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp);
        }
        // Events uses the same converter as challenges, so both columns share one text format;
        // changing that format changes how both are read.
        final String _tmp_1 = __landingPageBannerConverter.listToString(entity.getEvents());
        if (_tmp_1 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_1);
        }
        if (entity.getEmployerId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getEmployerId());
        }
        // SQLite has no boolean type, so each flag is stored as the integer 1 for true and 0 for
        // false. For example, isPremium true binds 1 at index 14; reading compares with zero, so a
        // stored 1, or any other non-zero value, comes back as true.
        final int _tmp_2 = entity.isPremium() ? 1 : 0;
        statement.bindLong(14, _tmp_2);
        final int _tmp_3 = entity.isDefault() ? 1 : 0;
        statement.bindLong(15, _tmp_3);
        // topBanners goes through LandingPageTopBannerConverter, the only use of that converter on
        // the write path; a null result leaves column 16 as NULL.
        final String _tmp_4 = __landingPageTopBannerConverter.listToString(entity.getTopBanners());
        if (_tmp_4 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_4);
        }
        final int _tmp_5 = entity.getHealthCarnivalEnabled() ? 1 : 0;
        statement.bindLong(17, _tmp_5);
        final int _tmp_6 = entity.getLeaderboardEnabled() ? 1 : 0;
        statement.bindLong(18, _tmp_6);
        // fromDate gives a boxed Long, so a null result can be bound as NULL at index 19 instead
        // of being unboxed, which would throw a NullPointerException.
        final Long _tmp_7 = __dateConverter.fromDate(entity.getLeaderboardStartDate());
        if (_tmp_7 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_7);
        }
        final int _tmp_8 = entity.getPremiumPlusEnabled() ? 1 : 0;
        statement.bindLong(20, _tmp_8);
        final int _tmp_9 = entity.getHealthCoachEnabled() ? 1 : 0;
        statement.bindLong(21, _tmp_9);
        final int _tmp_10 = entity.getAskAbeEnabled() ? 1 : 0;
        statement.bindLong(22, _tmp_10);
        final int _tmp_11 = entity.getShowAskAbeFloatingIcon() ? 1 : 0;
        statement.bindLong(23, _tmp_11);
        final int _tmp_12 = entity.getEmployeeBenefitsEnabled() ? 1 : 0;
        statement.bindLong(24, _tmp_12);
        final int _tmp_13 = entity.getBookdocStepTrackerEnabled() ? 1 : 0;
        statement.bindLong(25, _tmp_13);
        // The five mental-health text fields (indexes 26 to 30) use the same null-to-NULL rule as
        // the other strings.
        if (entity.getMentalHealthConsultExpertUrl() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getMentalHealthConsultExpertUrl());
        }
        if (entity.getMentalHealthCustomContentLogo() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getMentalHealthCustomContentLogo());
        }
        if (entity.getMentalHealthCustomContentHtml() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getMentalHealthCustomContentHtml());
        }
        if (entity.getMentalHealthLeftButtonText() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getMentalHealthLeftButtonText());
        }
        if (entity.getMentalHealthRightButtonText() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getMentalHealthRightButtonText());
        }
        // The remaining eight flags, indexes 31 to 38, are primitive booleans and are never NULL;
        // each is written as 1 or 0.
        final int _tmp_14 = entity.getActivEnabled() ? 1 : 0;
        statement.bindLong(31, _tmp_14);
        final int _tmp_15 = entity.getChallengesEnabled() ? 1 : 0;
        statement.bindLong(32, _tmp_15);
        final int _tmp_16 = entity.getMentalHealthEnabled() ? 1 : 0;
        statement.bindLong(33, _tmp_16);
        final int _tmp_17 = entity.getCovid19Enabled() ? 1 : 0;
        statement.bindLong(34, _tmp_17);
        final int _tmp_18 = entity.getTeleconsultEnabled() ? 1 : 0;
        statement.bindLong(35, _tmp_18);
        final int _tmp_19 = entity.getSearchBookEnabled() ? 1 : 0;
        statement.bindLong(36, _tmp_19);
        final int _tmp_20 = entity.getWebinarEnabled() ? 1 : 0;
        statement.bindLong(37, _tmp_20);
        final int _tmp_21 = entity.getHealthManagementEnabled() ? 1 : 0;
        statement.bindLong(38, _tmp_21);
        // updateTime is a primitive long, so it is always bound as a value and never NULL;
        // getLatestLandingPage sorts on this column.
        statement.bindLong(39, entity.getUpdateTime());
      }
    };
  }

  // Returns a deferred Completable: nothing is written when this method is called, and each
  // subscription runs the insert again, completing when it commits or signalling onError with any
  // exception from the insert.
  @Override
  public Completable insertLandingPage(final LandingPageEntity landingPageEntity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        // The insert runs inside an explicit transaction, so the row is either fully written or
        // not written at all.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLandingPageEntity.insert(landingPageEntity);
          // Marks the transaction for commit; this line is reached only if insert did not throw.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // Runs even when insert throws; without setTransactionSuccessful the transaction is
          // rolled back, and the exception still reaches the Completable's subscriber.
          __db.endTransaction();
        }
      }
    });
  }

  // Returns a Single that emits the first row whose employerId matches, or fails with
  // EmptyResultSetException when no row matches. The statement is acquired and bound when this
  // method is called, but the query itself runs only on subscription, and each new subscription
  // runs it again with the same bound argument.
  @Override
  public Single<LandingPageEntity> getLandingPage(final String employerId) {
    // The query has no ORDER BY, so if several rows share an employerId, which one comes first is
    // left to SQLite.
    final String _sql = "SELECT * FROM LandingPageEntity WHERE employerId = ?";
    // Takes a query object sized for one argument from Room's shared pool; it is returned to the
    // pool in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null employerId is bound as SQL NULL. Because `employerId = NULL` is never true in SQL, a
    // null argument matches no row and the Single fails with EmptyResultSetException, even for
    // rows whose employerId is NULL.
    if (employerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, employerId);
    }
    // RxRoom.createSingle wraps the callable so that whatever it returns is emitted as onSuccess
    // and whatever it throws is delivered as onError.
    return RxRoom.createSingle(new Callable<LandingPageEntity>() {
      @Override
      @Nullable
      public LandingPageEntity call() throws Exception {
        // Runs the bound query against __db; the returned cursor is closed in the finally block
        // whether the row is built or an exception is thrown.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name, not by position, so the column order that SELECT *
          // returns does not matter. getColumnIndexOrThrow throws if a column is missing, so every
          // name here must exist in the table.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEmployerName = CursorUtil.getColumnIndexOrThrow(_cursor, "employerName");
          final int _cursorIndexOfSplashImage = CursorUtil.getColumnIndexOrThrow(_cursor, "splashImage");
          final int _cursorIndexOfPremiumIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "premiumIcon");
          final int _cursorIndexOfHeaderBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "headerBanner");
          final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryColor");
          final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryColor");
          final int _cursorIndexOfHeaderTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "headerTextColor");
          final int _cursorIndexOfNavbarGradient1 = CursorUtil.getColumnIndexOrThrow(_cursor, "navbarGradient1");
          final int _cursorIndexOfNavbarGradient2 = CursorUtil.getColumnIndexOrThrow(_cursor, "navbarGradient2");
          final int _cursorIndexOfChallenges = CursorUtil.getColumnIndexOrThrow(_cursor, "challenges");
          final int _cursorIndexOfEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "events");
          final int _cursorIndexOfEmployerId = CursorUtil.getColumnIndexOrThrow(_cursor, "employerId");
          final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfTopBanners = CursorUtil.getColumnIndexOrThrow(_cursor, "topBanners");
          final int _cursorIndexOfHealthCarnivalEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "healthCarnivalEnabled");
          final int _cursorIndexOfLeaderboardEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "leaderboardEnabled");
          final int _cursorIndexOfLeaderboardStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "leaderboardStartDate");
          final int _cursorIndexOfPremiumPlusEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "premiumPlusEnabled");
          final int _cursorIndexOfHealthCoachEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "healthCoachEnabled");
          final int _cursorIndexOfAskAbeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "askAbeEnabled");
          final int _cursorIndexOfShowAskAbeFloatingIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "showAskAbeFloatingIcon");
          final int _cursorIndexOfEmployeeBenefitsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeBenefitsEnabled");
          final int _cursorIndexOfBookdocStepTrackerEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "bookdocStepTrackerEnabled");
          final int _cursorIndexOfMentalHealthConsultExpertUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mentalHealthConsultExpertUrl");
          final int _cursorIndexOfMentalHealthCustomContentLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "mentalHealthCustomContentLogo");
          final int _cursorIndexOfMentalHealthCustomContentHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "mentalHealthCustomContentHtml");
          final int _cursorIndexOfMentalHealthLeftButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "mentalHealthLeftButtonText");
          final int _cursorIndexOfMentalHealthRightButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "mentalHealthRightButtonText");
          final int _cursorIndexOfActivEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "activEnabled");
          final int _cursorIndexOfChallengesEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "challengesEnabled");
          final int _cursorIndexOfMentalHealthEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "mentalHealthEnabled");
          final int _cursorIndexOfCovid19Enabled = CursorUtil.getColumnIndexOrThrow(_cursor, "covid19Enabled");
          final int _cursorIndexOfTeleconsultEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "teleconsultEnabled");
          final int _cursorIndexOfSearchBookEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "searchBookEnabled");
          final int _cursorIndexOfWebinarEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "webinarEnabled");
          final int _cursorIndexOfHealthManagementEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "healthManagementEnabled");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final LandingPageEntity _result;
          // moveToFirst is false when the cursor is empty, which leaves _result null and triggers
          // the exception below; when several rows match, only the first is read.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // The id column is read as a 32-bit int to match the int parameter of the
            // LandingPageEntity constructor.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpEmployerName;
            if (_cursor.isNull(_cursorIndexOfEmployerName)) {
              _tmpEmployerName = null;
            } else {
              _tmpEmployerName = _cursor.getString(_cursorIndexOfEmployerName);
            }
            final String _tmpSplashImage;
            if (_cursor.isNull(_cursorIndexOfSplashImage)) {
              _tmpSplashImage = null;
            } else {
              _tmpSplashImage = _cursor.getString(_cursorIndexOfSplashImage);
            }
            final String _tmpPremiumIcon;
            if (_cursor.isNull(_cursorIndexOfPremiumIcon)) {
              _tmpPremiumIcon = null;
            } else {
              _tmpPremiumIcon = _cursor.getString(_cursorIndexOfPremiumIcon);
            }
            final String _tmpHeaderBanner;
            if (_cursor.isNull(_cursorIndexOfHeaderBanner)) {
              _tmpHeaderBanner = null;
            } else {
              _tmpHeaderBanner = _cursor.getString(_cursorIndexOfHeaderBanner);
            }
            final String _tmpPrimaryColor;
            if (_cursor.isNull(_cursorIndexOfPrimaryColor)) {
              _tmpPrimaryColor = null;
            } else {
              _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor);
            }
            final String _tmpSecondaryColor;
            if (_cursor.isNull(_cursorIndexOfSecondaryColor)) {
              _tmpSecondaryColor = null;
            } else {
              _tmpSecondaryColor = _cursor.getString(_cursorIndexOfSecondaryColor);
            }
            final String _tmpHeaderTextColor;
            if (_cursor.isNull(_cursorIndexOfHeaderTextColor)) {
              _tmpHeaderTextColor = null;
            } else {
              _tmpHeaderTextColor = _cursor.getString(_cursorIndexOfHeaderTextColor);
            }
            final String _tmpNavbarGradient1;
            if (_cursor.isNull(_cursorIndexOfNavbarGradient1)) {
              _tmpNavbarGradient1 = null;
            } else {
              _tmpNavbarGradient1 = _cursor.getString(_cursorIndexOfNavbarGradient1);
            }
            final String _tmpNavbarGradient2;
            if (_cursor.isNull(_cursorIndexOfNavbarGradient2)) {
              _tmpNavbarGradient2 = null;
            } else {
              _tmpNavbarGradient2 = _cursor.getString(_cursorIndexOfNavbarGradient2);
            }
            // The stored string, or null for a NULL column, is passed to stringToList, which
            // produces the list. For example, a NULL challenges column hands null to the
            // converter, and the converter decides what list, if any, comes back.
            final List<LandingPageBannerEntity> _tmpChallenges;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfChallenges)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfChallenges);
            }
            _tmpChallenges = __landingPageBannerConverter.stringToList(_tmp);
            final List<LandingPageBannerEntity> _tmpEvents;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEvents)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEvents);
            }
            _tmpEvents = __landingPageBannerConverter.stringToList(_tmp_1);
            final String _tmpEmployerId;
            if (_cursor.isNull(_cursorIndexOfEmployerId)) {
              _tmpEmployerId = null;
            } else {
              _tmpEmployerId = _cursor.getString(_cursorIndexOfEmployerId);
            }
            // The reverse of the write side: 0 becomes false and any non-zero integer becomes
            // true.
            final boolean _tmpIsPremium;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPremium);
            _tmpIsPremium = _tmp_2 != 0;
            final boolean _tmpIsDefault;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDefault);
            _tmpIsDefault = _tmp_3 != 0;
            final List<LandingPageTopBannerEntity> _tmpTopBanners;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTopBanners)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfTopBanners);
            }
            _tmpTopBanners = __landingPageTopBannerConverter.stringToList(_tmp_4);
            final boolean _tmpHealthCarnivalEnabled;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHealthCarnivalEnabled);
            _tmpHealthCarnivalEnabled = _tmp_5 != 0;
            final boolean _tmpLeaderboardEnabled;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfLeaderboardEnabled);
            _tmpLeaderboardEnabled = _tmp_6 != 0;
            // The NULL check comes first because getLong would return 0 for a NULL column, which
            // toDate would then turn into a real Date instead of null.
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfLeaderboardStartDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfLeaderboardStartDate);
            }
            final Date _tmpLeaderboardStartDate;
            _tmpLeaderboardStartDate = __dateConverter.toDate(_tmp_7);
            final boolean _tmpPremiumPlusEnabled;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfPremiumPlusEnabled);
            _tmpPremiumPlusEnabled = _tmp_8 != 0;
            final boolean _tmpHealthCoachEnabled;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfHealthCoachEnabled);
            _tmpHealthCoachEnabled = _tmp_9 != 0;
            final boolean _tmpAskAbeEnabled;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfAskAbeEnabled);
            _tmpAskAbeEnabled = _tmp_10 != 0;
            final boolean _tmpShowAskAbeFloatingIcon;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfShowAskAbeFloatingIcon);
            _tmpShowAskAbeFloatingIcon = _tmp_11 != 0;
            final boolean _tmpEmployeeBenefitsEnabled;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfEmployeeBenefitsEnabled);
            _tmpEmployeeBenefitsEnabled = _tmp_12 != 0;
            final boolean _tmpBookdocStepTrackerEnabled;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfBookdocStepTrackerEnabled);
            _tmpBookdocStepTrackerEnabled = _tmp_13 != 0;
            final String _tmpMentalHealthConsultExpertUrl;
            if (_cursor.isNull(_cursorIndexOfMentalHealthConsultExpertUrl)) {
              _tmpMentalHealthConsultExpertUrl = null;
            } else {
              _tmpMentalHealthConsultExpertUrl = _cursor.getString(_cursorIndexOfMentalHealthConsultExpertUrl);
            }
            final String _tmpMentalHealthCustomContentLogo;
            if (_cursor.isNull(_cursorIndexOfMentalHealthCustomContentLogo)) {
              _tmpMentalHealthCustomContentLogo = null;
            } else {
              _tmpMentalHealthCustomContentLogo = _cursor.getString(_cursorIndexOfMentalHealthCustomContentLogo);
            }
            final String _tmpMentalHealthCustomContentHtml;
            if (_cursor.isNull(_cursorIndexOfMentalHealthCustomContentHtml)) {
              _tmpMentalHealthCustomContentHtml = null;
            } else {
              _tmpMentalHealthCustomContentHtml = _cursor.getString(_cursorIndexOfMentalHealthCustomContentHtml);
            }
            final String _tmpMentalHealthLeftButtonText;
            if (_cursor.isNull(_cursorIndexOfMentalHealthLeftButtonText)) {
              _tmpMentalHealthLeftButtonText = null;
            } else {
              _tmpMentalHealthLeftButtonText = _cursor.getString(_cursorIndexOfMentalHealthLeftButtonText);
            }
            final String _tmpMentalHealthRightButtonText;
            if (_cursor.isNull(_cursorIndexOfMentalHealthRightButtonText)) {
              _tmpMentalHealthRightButtonText = null;
            } else {
              _tmpMentalHealthRightButtonText = _cursor.getString(_cursorIndexOfMentalHealthRightButtonText);
            }
            final boolean _tmpActivEnabled;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfActivEnabled);
            _tmpActivEnabled = _tmp_14 != 0;
            final boolean _tmpChallengesEnabled;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfChallengesEnabled);
            _tmpChallengesEnabled = _tmp_15 != 0;
            final boolean _tmpMentalHealthEnabled;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfMentalHealthEnabled);
            _tmpMentalHealthEnabled = _tmp_16 != 0;
            final boolean _tmpCovid19Enabled;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfCovid19Enabled);
            _tmpCovid19Enabled = _tmp_17 != 0;
            final boolean _tmpTeleconsultEnabled;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfTeleconsultEnabled);
            _tmpTeleconsultEnabled = _tmp_18 != 0;
            final boolean _tmpSearchBookEnabled;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfSearchBookEnabled);
            _tmpSearchBookEnabled = _tmp_19 != 0;
            final boolean _tmpWebinarEnabled;
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfWebinarEnabled);
            _tmpWebinarEnabled = _tmp_20 != 0;
            final boolean _tmpHealthManagementEnabled;
            final int _tmp_21;
            _tmp_21 = _cursor.getInt(_cursorIndexOfHealthManagementEnabled);
            _tmpHealthManagementEnabled = _tmp_21 != 0;
            // updateTime is read as a primitive long, matching the non-null value written at bind
            // index 39.
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            // The arguments are passed by position, so their order must match the
            // LandingPageEntity constructor exactly; two neighbouring values of the same type,
            // such as two strings or two booleans, could be swapped without any compiler error.
            _result = new LandingPageEntity(_tmpId,_tmpEmployerName,_tmpSplashImage,_tmpPremiumIcon,_tmpHeaderBanner,_tmpPrimaryColor,_tmpSecondaryColor,_tmpHeaderTextColor,_tmpNavbarGradient1,_tmpNavbarGradient2,_tmpChallenges,_tmpEvents,_tmpEmployerId,_tmpIsPremium,_tmpIsDefault,_tmpTopBanners,_tmpHealthCarnivalEnabled,_tmpLeaderboardEnabled,_tmpLeaderboardStartDate,_tmpPremiumPlusEnabled,_tmpHealthCoachEnabled,_tmpAskAbeEnabled,_tmpShowAskAbeFloatingIcon,_tmpEmployeeBenefitsEnabled,_tmpBookdocStepTrackerEnabled,_tmpMentalHealthConsultExpertUrl,_tmpMentalHealthCustomContentLogo,_tmpMentalHealthCustomContentHtml,_tmpMentalHealthLeftButtonText,_tmpMentalHealthRightButtonText,_tmpActivEnabled,_tmpChallengesEnabled,_tmpMentalHealthEnabled,_tmpCovid19Enabled,_tmpTeleconsultEnabled,_tmpSearchBookEnabled,_tmpWebinarEnabled,_tmpHealthManagementEnabled,_tmpUpdateTime);
          } else {
            _result = null;
          }
          // Single cannot emit null, so an empty result is turned into EmptyResultSetException
          // carrying the SQL text; a subscriber receives it through onError.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is returned to Room only when this callable is garbage collected, not
      // after each run, because every new subscription to the Single reuses the same bound
      // statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a Flow that runs the query when it is collected and runs it again each time Room
  // reports a change to the LandingPageEntity table, emitting the row with the largest updateTime
  // each time. Unlike getLandingPage, an empty table emits null instead of failing.
  @Override
  public Flow<LandingPageEntity> getLatestLandingPage() {
    // Sorting by updateTime descending with LIMIT 1 keeps only the newest row. For example, with
    // rows whose updateTime values are 100 and 250, the row with 250 is emitted; once
    // insertLandingPage stores a row with 300, the Flow queries again and emits that row. When two
    // rows share the largest updateTime, SQLite chooses which one is returned.
    final String _sql = "SELECT * FROM LandingPageEntity ORDER BY updateTime DESC LIMIT 1";
    // The query has no placeholders, so it is acquired with zero arguments and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array is what Room watches: a write to LandingPageEntity, such as
    // insertLandingPage, makes the Flow run the callable again. The false argument means the query
    // does not run inside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"LandingPageEntity"}, new Callable<LandingPageEntity>() {
      @Override
      @Nullable
      public LandingPageEntity call() throws Exception {
        // Each run of the Flow opens a new cursor from the shared statement and closes it in the
        // finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEmployerName = CursorUtil.getColumnIndexOrThrow(_cursor, "employerName");
          final int _cursorIndexOfSplashImage = CursorUtil.getColumnIndexOrThrow(_cursor, "splashImage");
          final int _cursorIndexOfPremiumIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "premiumIcon");
          final int _cursorIndexOfHeaderBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "headerBanner");
          final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryColor");
          final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryColor");
          final int _cursorIndexOfHeaderTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "headerTextColor");
          final int _cursorIndexOfNavbarGradient1 = CursorUtil.getColumnIndexOrThrow(_cursor, "navbarGradient1");
          final int _cursorIndexOfNavbarGradient2 = CursorUtil.getColumnIndexOrThrow(_cursor, "navbarGradient2");
          final int _cursorIndexOfChallenges = CursorUtil.getColumnIndexOrThrow(_cursor, "challenges");
          final int _cursorIndexOfEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "events");
          final int _cursorIndexOfEmployerId = CursorUtil.getColumnIndexOrThrow(_cursor, "employerId");
          final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfTopBanners = CursorUtil.getColumnIndexOrThrow(_cursor, "topBanners");
          final int _cursorIndexOfHealthCarnivalEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "healthCarnivalEnabled");
          final int _cursorIndexOfLeaderboardEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "leaderboardEnabled");
          final int _cursorIndexOfLeaderboardStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "leaderboardStartDate");
          final int _cursorIndexOfPremiumPlusEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "premiumPlusEnabled");
          final int _cursorIndexOfHealthCoachEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "healthCoachEnabled");
          final int _cursorIndexOfAskAbeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "askAbeEnabled");
          final int _cursorIndexOfShowAskAbeFloatingIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "showAskAbeFloatingIcon");
          final int _cursorIndexOfEmployeeBenefitsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeBenefitsEnabled");
          final int _cursorIndexOfBookdocStepTrackerEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "bookdocStepTrackerEnabled");
          final int _cursorIndexOfMentalHealthConsultExpertUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mentalHealthConsultExpertUrl");
          final int _cursorIndexOfMentalHealthCustomContentLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "mentalHealthCustomContentLogo");
          final int _cursorIndexOfMentalHealthCustomContentHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "mentalHealthCustomContentHtml");
          final int _cursorIndexOfMentalHealthLeftButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "mentalHealthLeftButtonText");
          final int _cursorIndexOfMentalHealthRightButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "mentalHealthRightButtonText");
          final int _cursorIndexOfActivEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "activEnabled");
          final int _cursorIndexOfChallengesEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "challengesEnabled");
          final int _cursorIndexOfMentalHealthEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "mentalHealthEnabled");
          final int _cursorIndexOfCovid19Enabled = CursorUtil.getColumnIndexOrThrow(_cursor, "covid19Enabled");
          final int _cursorIndexOfTeleconsultEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "teleconsultEnabled");
          final int _cursorIndexOfSearchBookEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "searchBookEnabled");
          final int _cursorIndexOfWebinarEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "webinarEnabled");
          final int _cursorIndexOfHealthManagementEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "healthManagementEnabled");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final LandingPageEntity _result;
          // An empty table leaves moveToFirst false and _result null, and that null is emitted as
          // is.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpEmployerName;
            if (_cursor.isNull(_cursorIndexOfEmployerName)) {
              _tmpEmployerName = null;
            } else {
              _tmpEmployerName = _cursor.getString(_cursorIndexOfEmployerName);
            }
            final String _tmpSplashImage;
            if (_cursor.isNull(_cursorIndexOfSplashImage)) {
              _tmpSplashImage = null;
            } else {
              _tmpSplashImage = _cursor.getString(_cursorIndexOfSplashImage);
            }
            final String _tmpPremiumIcon;
            if (_cursor.isNull(_cursorIndexOfPremiumIcon)) {
              _tmpPremiumIcon = null;
            } else {
              _tmpPremiumIcon = _cursor.getString(_cursorIndexOfPremiumIcon);
            }
            final String _tmpHeaderBanner;
            if (_cursor.isNull(_cursorIndexOfHeaderBanner)) {
              _tmpHeaderBanner = null;
            } else {
              _tmpHeaderBanner = _cursor.getString(_cursorIndexOfHeaderBanner);
            }
            final String _tmpPrimaryColor;
            if (_cursor.isNull(_cursorIndexOfPrimaryColor)) {
              _tmpPrimaryColor = null;
            } else {
              _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor);
            }
            final String _tmpSecondaryColor;
            if (_cursor.isNull(_cursorIndexOfSecondaryColor)) {
              _tmpSecondaryColor = null;
            } else {
              _tmpSecondaryColor = _cursor.getString(_cursorIndexOfSecondaryColor);
            }
            final String _tmpHeaderTextColor;
            if (_cursor.isNull(_cursorIndexOfHeaderTextColor)) {
              _tmpHeaderTextColor = null;
            } else {
              _tmpHeaderTextColor = _cursor.getString(_cursorIndexOfHeaderTextColor);
            }
            final String _tmpNavbarGradient1;
            if (_cursor.isNull(_cursorIndexOfNavbarGradient1)) {
              _tmpNavbarGradient1 = null;
            } else {
              _tmpNavbarGradient1 = _cursor.getString(_cursorIndexOfNavbarGradient1);
            }
            final String _tmpNavbarGradient2;
            if (_cursor.isNull(_cursorIndexOfNavbarGradient2)) {
              _tmpNavbarGradient2 = null;
            } else {
              _tmpNavbarGradient2 = _cursor.getString(_cursorIndexOfNavbarGradient2);
            }
            final List<LandingPageBannerEntity> _tmpChallenges;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfChallenges)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfChallenges);
            }
            _tmpChallenges = __landingPageBannerConverter.stringToList(_tmp);
            final List<LandingPageBannerEntity> _tmpEvents;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEvents)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEvents);
            }
            _tmpEvents = __landingPageBannerConverter.stringToList(_tmp_1);
            final String _tmpEmployerId;
            if (_cursor.isNull(_cursorIndexOfEmployerId)) {
              _tmpEmployerId = null;
            } else {
              _tmpEmployerId = _cursor.getString(_cursorIndexOfEmployerId);
            }
            final boolean _tmpIsPremium;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPremium);
            _tmpIsPremium = _tmp_2 != 0;
            final boolean _tmpIsDefault;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDefault);
            _tmpIsDefault = _tmp_3 != 0;
            final List<LandingPageTopBannerEntity> _tmpTopBanners;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTopBanners)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfTopBanners);
            }
            _tmpTopBanners = __landingPageTopBannerConverter.stringToList(_tmp_4);
            final boolean _tmpHealthCarnivalEnabled;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHealthCarnivalEnabled);
            _tmpHealthCarnivalEnabled = _tmp_5 != 0;
            final boolean _tmpLeaderboardEnabled;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfLeaderboardEnabled);
            _tmpLeaderboardEnabled = _tmp_6 != 0;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfLeaderboardStartDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfLeaderboardStartDate);
            }
            final Date _tmpLeaderboardStartDate;
            _tmpLeaderboardStartDate = __dateConverter.toDate(_tmp_7);
            final boolean _tmpPremiumPlusEnabled;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfPremiumPlusEnabled);
            _tmpPremiumPlusEnabled = _tmp_8 != 0;
            final boolean _tmpHealthCoachEnabled;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfHealthCoachEnabled);
            _tmpHealthCoachEnabled = _tmp_9 != 0;
            final boolean _tmpAskAbeEnabled;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfAskAbeEnabled);
            _tmpAskAbeEnabled = _tmp_10 != 0;
            final boolean _tmpShowAskAbeFloatingIcon;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfShowAskAbeFloatingIcon);
            _tmpShowAskAbeFloatingIcon = _tmp_11 != 0;
            final boolean _tmpEmployeeBenefitsEnabled;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfEmployeeBenefitsEnabled);
            _tmpEmployeeBenefitsEnabled = _tmp_12 != 0;
            final boolean _tmpBookdocStepTrackerEnabled;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfBookdocStepTrackerEnabled);
            _tmpBookdocStepTrackerEnabled = _tmp_13 != 0;
            final String _tmpMentalHealthConsultExpertUrl;
            if (_cursor.isNull(_cursorIndexOfMentalHealthConsultExpertUrl)) {
              _tmpMentalHealthConsultExpertUrl = null;
            } else {
              _tmpMentalHealthConsultExpertUrl = _cursor.getString(_cursorIndexOfMentalHealthConsultExpertUrl);
            }
            final String _tmpMentalHealthCustomContentLogo;
            if (_cursor.isNull(_cursorIndexOfMentalHealthCustomContentLogo)) {
              _tmpMentalHealthCustomContentLogo = null;
            } else {
              _tmpMentalHealthCustomContentLogo = _cursor.getString(_cursorIndexOfMentalHealthCustomContentLogo);
            }
            final String _tmpMentalHealthCustomContentHtml;
            if (_cursor.isNull(_cursorIndexOfMentalHealthCustomContentHtml)) {
              _tmpMentalHealthCustomContentHtml = null;
            } else {
              _tmpMentalHealthCustomContentHtml = _cursor.getString(_cursorIndexOfMentalHealthCustomContentHtml);
            }
            final String _tmpMentalHealthLeftButtonText;
            if (_cursor.isNull(_cursorIndexOfMentalHealthLeftButtonText)) {
              _tmpMentalHealthLeftButtonText = null;
            } else {
              _tmpMentalHealthLeftButtonText = _cursor.getString(_cursorIndexOfMentalHealthLeftButtonText);
            }
            final String _tmpMentalHealthRightButtonText;
            if (_cursor.isNull(_cursorIndexOfMentalHealthRightButtonText)) {
              _tmpMentalHealthRightButtonText = null;
            } else {
              _tmpMentalHealthRightButtonText = _cursor.getString(_cursorIndexOfMentalHealthRightButtonText);
            }
            final boolean _tmpActivEnabled;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfActivEnabled);
            _tmpActivEnabled = _tmp_14 != 0;
            final boolean _tmpChallengesEnabled;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfChallengesEnabled);
            _tmpChallengesEnabled = _tmp_15 != 0;
            final boolean _tmpMentalHealthEnabled;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfMentalHealthEnabled);
            _tmpMentalHealthEnabled = _tmp_16 != 0;
            final boolean _tmpCovid19Enabled;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfCovid19Enabled);
            _tmpCovid19Enabled = _tmp_17 != 0;
            final boolean _tmpTeleconsultEnabled;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfTeleconsultEnabled);
            _tmpTeleconsultEnabled = _tmp_18 != 0;
            final boolean _tmpSearchBookEnabled;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfSearchBookEnabled);
            _tmpSearchBookEnabled = _tmp_19 != 0;
            final boolean _tmpWebinarEnabled;
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfWebinarEnabled);
            _tmpWebinarEnabled = _tmp_20 != 0;
            final boolean _tmpHealthManagementEnabled;
            final int _tmp_21;
            _tmp_21 = _cursor.getInt(_cursorIndexOfHealthManagementEnabled);
            _tmpHealthManagementEnabled = _tmp_21 != 0;
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            // The same positional constructor call as in getLandingPage; a change to
            // LandingPageEntity's constructor must be made in both places, and in bind, in the
            // same order.
            _result = new LandingPageEntity(_tmpId,_tmpEmployerName,_tmpSplashImage,_tmpPremiumIcon,_tmpHeaderBanner,_tmpPrimaryColor,_tmpSecondaryColor,_tmpHeaderTextColor,_tmpNavbarGradient1,_tmpNavbarGradient2,_tmpChallenges,_tmpEvents,_tmpEmployerId,_tmpIsPremium,_tmpIsDefault,_tmpTopBanners,_tmpHealthCarnivalEnabled,_tmpLeaderboardEnabled,_tmpLeaderboardStartDate,_tmpPremiumPlusEnabled,_tmpHealthCoachEnabled,_tmpAskAbeEnabled,_tmpShowAskAbeFloatingIcon,_tmpEmployeeBenefitsEnabled,_tmpBookdocStepTrackerEnabled,_tmpMentalHealthConsultExpertUrl,_tmpMentalHealthCustomContentLogo,_tmpMentalHealthCustomContentHtml,_tmpMentalHealthLeftButtonText,_tmpMentalHealthRightButtonText,_tmpActivEnabled,_tmpChallengesEnabled,_tmpMentalHealthEnabled,_tmpCovid19Enabled,_tmpTeleconsultEnabled,_tmpSearchBookEnabled,_tmpWebinarEnabled,_tmpHealthManagementEnabled,_tmpUpdateTime);
          } else {
            _result = null;
          }
          // Unlike the Single path, there is no empty-result check here, so collectors of this
          // Flow must handle a null value.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in getLandingPage, the pooled statement is released only when the callable is garbage
      // collected, because the Flow runs the same statement each time the table changes.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because all three converters are created inside this class as fields and
  // none has to be supplied from outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
