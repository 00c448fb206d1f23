/*
 * Builds and checks the SQLite schema behind AppDatabase and hands out its data-access objects.
 * createOpenHelper wraps a delegate in RoomOpenHelper. The delegate creates four tables plus
 * room_master_table and drops them for destructive migration. Its onValidateSchema compares each
 * table's expected columns with what TableInfo.read finds in the file and stops at the first
 * mismatch. onOpen stores the opened connection in mDatabase and starts the invalidation tracker,
 * which createInvalidationTracker limits to the four tables. clearAllTables empties all four in
 * one transaction and then checkpoints and vacuums, and each DAO getter builds its object once
 * under the database's own lock and caches it in a volatile field.
 */
package com.selneren.tiancheng.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.selneren.tiancheng.database.dao.ACompetitionDao;
import com.selneren.tiancheng.database.dao.BCompetitionDao;
import com.selneren.tiancheng.database.dao.BCompetitionDaoImpl;
import com.selneren.tiancheng.database.dao.BrokerDao;
import com.selneren.tiancheng.database.dao.BrokerDaoImpl;
import com.selneren.tiancheng.database.dao.CompetitionParamDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import app.referee.RefereeDaoImpl;
import app.referee.RefereeRepository;

/**
 * Extends AppDatabase and overrides its schema hooks and DAO accessors. mCallbacks, mDatabase and
 * the transaction methods used below are inherited, not declared here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO, null until aCompetitionDao() first runs. It is volatile so that a thread taking
  // the unlocked fast path in the getter sees a fully constructed object, not a partly published
  // one.
  public volatile ACompetitionDao aCompetitionDao;

  // Cached DAO behind bCompetitionDao(), null until the first call and volatile for the same
  // double-checked pattern.
  public volatile BCompetitionDao bCompetitionDao;

  // Cached DAO behind brokerDao(), null until the first call and volatile for the same
  // double-checked pattern.
  public volatile BrokerDao brokerDao;

  // Cache behind statisticsDao(), not behind a getter of its own name. It holds a RefereeDaoImpl
  // once created, and it is volatile like the other caches.
  public volatile RefereeRepository extraDao;

  // Returns the open helper that the factory in configuration builds. RoomOpenHelper sits between
  // the SQLite callbacks and the delegate defined inline. The last string after the delegate is a
  // second hash, and RoomOpenHelper also accepts it when it compares room_master_table's
  // identity_hash on open.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 passed to Delegate is the schema version. The first string after the delegate must
    // equal the identity_hash written to room_master_table in createAllTables. If the tables change, both the
    // version and the hash have to change together.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      // RoomOpenHelper runs this to build the schema, including after dropAllTables during a
      // destructive migration. Each CREATE here must match the column names, types, NOT NULL flags
      // and key order that onValidateSchema expects, or the next validation fails.
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // Composite key, so rows are unique per pair of gradeSpecificType and authenticationType.
        // For example, (1, 2) and (1, 3) can coexist, while a second (1, 2) collides. These two
        // key columns are the only NOT NULL columns in this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ACompetitionParam` (`applicantDeclaration` INTEGER, `verifySuccess` INTEGER, `gradeSpecificType` INTEGER NOT NULL, `authenticationType` INTEGER NOT NULL, `name` TEXT, `enName` TEXT, `compClass` INTEGER, `protocolDate` TEXT, `webUrl` TEXT, `pubLinkman` TEXT, `pubLinkmanMail` TEXT, `pubLinkmanPhone` TEXT, `regTime` TEXT, `regTimeEnd` TEXT, `weChat` TEXT, `microblog` TEXT, `joinUrl` TEXT, `compAudit` INTEGER, `legType` INTEGER, `province` TEXT, `city` TEXT, `area` TEXT, `itemList` TEXT, `otherProjectOne` REAL, `otherProjectTwo` REAL, `otherProjectThree` REAL, `otherProjectFour` REAL, `legBeginDate` TEXT, `legEndDate` TEXT, `enAddr` TEXT, `firstHoldDate` TEXT, `beginAddress` TEXT, `finishAddr` TEXT, `comRoute` TEXT, `beforeProjectOne` TEXT, `bestScopeOneMan` TEXT, `bestScopeOneWomen` TEXT, `beforeProjectTwo` TEXT, `bestScopeTwoMan` TEXT, `bestScopeTwoWoman` TEXT, `elevation` TEXT, `bonus` INTEGER, `chip` INTEGER, `scopeType` INTEGER, `insurance` INTEGER, `flatelyTemp` TEXT, `latelyHumi` TEXT, `foreignManage` TEXT, `outlay` TEXT, `comOther` TEXT, `trackAuditer` TEXT, `comOrg` TEXT, `medicalOrg` TEXT, `securityOrg` TEXT, `commTime` TEXT, `securityRisk` TEXT, `emergencyTreatment` TEXT, `epidemicPrevention` TEXT, `competitionOrganization` TEXT, `riskAssessment` TEXT, `approvalDocument` TEXT, `userName` TEXT, `userPhone` TEXT, `userFixedPhone` TEXT, `email` TEXT, `fax` TEXT, `position` TEXT, `postalAddress` TEXT, `appCompany` TEXT, `appCompAddress` TEXT, `appMan` TEXT, `appTelephone` TEXT, `appFax` TEXT, `scannedIdCard` TEXT, `eventAuthorizationLetter` TEXT, `qualificationAuthorizedUnit` TEXT, `routeMap` TEXT, `trackAltitudeMap` TEXT, `compCoOrganizerList` TEXT, `compUndertakerList` TEXT, `compPromotionUnitList` TEXT, `compOrganizerList` TEXT, PRIMARY KEY(`gradeSpecificType`, `authenticationType`))");
        // Single-column key on an INTEGER column, which in SQLite makes authenticationType an
        // alias for the rowid. It has no NOT NULL, and inserting NULL there makes SQLite assign a
        // fresh integer instead of storing NULL. Its columns are those of ACompetitionParam
        // without gradeSpecificType and several others, such as foreignManage, commTime and the
        // app-prefixed columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BCompetition` (`applicantDeclaration` INTEGER, `verifySuccess` INTEGER, `authenticationType` INTEGER, `name` TEXT, `enName` TEXT, `compClass` INTEGER, `protocolDate` TEXT, `webUrl` TEXT, `pubLinkman` TEXT, `pubLinkmanMail` TEXT, `pubLinkmanPhone` TEXT, `regTime` TEXT, `regTimeEnd` TEXT, `weChat` TEXT, `microblog` TEXT, `joinUrl` TEXT, `compAudit` INTEGER, `legType` INTEGER, `province` TEXT, `city` TEXT, `area` TEXT, `itemList` TEXT, `otherProjectOne` REAL, `otherProjectTwo` REAL, `otherProjectThree` REAL, `otherProjectFour` REAL, `legBeginDate` TEXT, `legEndDate` TEXT, `enAddr` TEXT, `firstHoldDate` TEXT, `beginAddress` TEXT, `finishAddr` TEXT, `comRoute` TEXT, `beforeProjectOne` TEXT, `bestScopeOneMan` TEXT, `bestScopeOneWomen` TEXT, `beforeProjectTwo` TEXT, `bestScopeTwoMan` TEXT, `bestScopeTwoWoman` TEXT, `elevation` TEXT, `bonus` INTEGER, `chip` INTEGER, `scopeType` INTEGER, `insurance` INTEGER, `flatelyTemp` TEXT, `latelyHumi` TEXT, `securityRisk` TEXT, `emergencyTreatment` TEXT, `epidemicPrevention` TEXT, `competitionOrganization` TEXT, `riskAssessment` TEXT, `approvalDocument` TEXT, `userName` TEXT, `userPhone` TEXT, `userFixedPhone` TEXT, `email` TEXT, `fax` TEXT, `position` TEXT, `postalAddress` TEXT, `scannedIdCard` TEXT, `eventAuthorizationLetter` TEXT, `qualificationAuthorizedUnit` TEXT, `routeMap` TEXT, `trackAltitudeMap` TEXT, `compCoOrganizerList` TEXT, `compUndertakerList` TEXT, `compPromotionUnitList` TEXT, `compOrganizerList` TEXT, PRIMARY KEY(`authenticationType`))");
        // Keyed by the TEXT userId, which is NOT NULL. Every other column accepts NULL, so a row
        // needs only a userId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BrokerBean` (`userId` TEXT NOT NULL, `agentId` INTEGER, `address` TEXT, `age` INTEGER, `athleteCountry` TEXT, `cardNo` TEXT, `cardType` INTEGER, `certificateNo` TEXT, `certificateTime` TEXT, `certificateGrantUnit` TEXT, `certificateUnit` TEXT, `createUser` TEXT, `educationDegree` INTEGER, `educationEndTime` TEXT, `educationName` TEXT, `educationStartTime` TEXT, `email` TEXT, `experienceYears` TEXT, `gender` INTEGER, `iaafAgent` INTEGER, `name` TEXT, `nation` TEXT, `nationCh` TEXT, `phone` TEXT, `practiceNature` INTEGER, `workAddress` TEXT, `workExperience` TEXT, `workFax` TEXT, `workMailNo` TEXT, `workPhone` TEXT, `workPost` TEXT, `workUnit` TEXT, `auditStatus` INTEGER, PRIMARY KEY(`userId`))");
        // Also keyed by the TEXT userId. tcUser is NOT NULL and has no DEFAULT, so an insert that
        // omits it or passes NULL fails with a constraint error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RefereeBean` (`userId` TEXT NOT NULL, `auditStatus` INTEGER, `refereeId` INTEGER, `name` TEXT, `phone` TEXT, `cardType` INTEGER, `cardNo` TEXT, `gender` INTEGER, `province` TEXT, `city` TEXT, `level` INTEGER, `certNo` TEXT, `certYears` INTEGER, `certImg` TEXT, `createUser` TEXT, `icon` TEXT, `tcUser` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        // IF NOT EXISTS makes createAllTables harmless on a file that already has these tables. It also means an
        // existing table with different columns is left as it is, and only onValidateSchema reports the mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE against a fixed id keeps room_master_table at a single row. Running
        // createAllTables again overwrites the stored hash instead of adding another row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b07a1d45dc42a882052e113d41ea532c')");
      }

      // Used for destructive migration. None of the CREATE statements declares a foreign key, and
      // onValidateSchema expects empty foreign key sets, so the drop order has no dependency to
      // respect.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `ACompetitionParam`");
        _db.execSQL("DROP TABLE IF EXISTS `BCompetition`");
        _db.execSQL("DROP TABLE IF EXISTS `BrokerBean`");
        _db.execSQL("DROP TABLE IF EXISTS `RefereeBean`");
        // mCallbacks may be null. In that case only the drops run and no entry is called.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          // The size is read once, so entries added to mCallbacks while the loop runs are not
          // visited. Each call happens after all four drops, so a callback sees the tables already
          // gone.
          final int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        // onCreate does nothing besides passing _db to each entry of mCallbacks, and it skips that
        // entirely when mCallbacks is null.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          final int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // mDatabase is assigned before internalInitInvalidationTracker runs and before any entry of
        // mCallbacks is called. Anything those steps read from mDatabase therefore already holds
        // this _db.
        AppDatabase_Impl.this.mDatabase = _db;
        // Gives the newly opened connection to the invalidation tracker, so that the tables named
        // in createInvalidationTracker can be watched on it.
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          // Callbacks run last, after the tracker is set up, in list order. As in the other loops,
          // the size is captured once before iterating.
          final int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step. DBUtil.dropFtsSyncTriggers removes the triggers Room uses
      // to keep FTS tables in sync, so migration steps that change tables do not fire them.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks the tables in the order ACompetitionParam, BCompetition, BrokerBean, RefereeBean
      // and returns on the first one whose shape in the file differs from the expected shape. A
      // false result carries a message with both shapes, and RoomOpenHelper reports it as an error
      // instead of continuing.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // Expected columns for ACompetitionParam. In each TableInfo.Column the boolean is the NOT
        // NULL flag, and the int after it is the column's position in the primary key, where 0
        // means not in the key. The null is the default value.
        final HashMap<String, TableInfo.Column> _columnsACompetitionParam = new HashMap<String, TableInfo.Column>(82);
        _columnsACompetitionParam.put("applicantDeclaration", new TableInfo.Column("applicantDeclaration", "INTEGER", false, 0, null, 1));
        _columnsACompetitionParam.put("verifySuccess", new TableInfo.Column("verifySuccess", "INTEGER", false, 0, null, 1));
        // notNull true and key position 1 mirror gradeSpecificType's NOT NULL and its first place
        // in PRIMARY KEY(gradeSpecificType, authenticationType). Changing either value here
        // without changing the CREATE makes the column comparison fail.
        _columnsACompetitionParam.put("gradeSpecificType", new TableInfo.Column("gradeSpecificType", "INTEGER", true, 1, null, 1));
        // Position 2 marks authenticationType as the second key column, matching its order in the
        // CREATE statement.
        _columnsACompetitionParam.put("authenticationType", new TableInfo.Column("authenticationType", "INTEGER", true, 2, null, 1));
        _columnsACompetitionParam.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("enName", new TableInfo.Column("enName", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("compClass", new TableInfo.Column("compClass", "INTEGER", false, 0, null, 1));
        _columnsACompetitionParam.put("protocolDate", new TableInfo.Column("protocolDate", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("webUrl", new TableInfo.Column("webUrl", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("pubLinkman", new TableInfo.Column("pubLinkman", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("pubLinkmanMail", new TableInfo.Column("pubLinkmanMail", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("pubLinkmanPhone", new TableInfo.Column("pubLinkmanPhone", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("regTime", new TableInfo.Column("regTime", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("regTimeEnd", new TableInfo.Column("regTimeEnd", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("weChat", new TableInfo.Column("weChat", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("microblog", new TableInfo.Column("microblog", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("joinUrl", new TableInfo.Column("joinUrl", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("compAudit", new TableInfo.Column("compAudit", "INTEGER", false, 0, null, 1));
        _columnsACompetitionParam.put("legType", new TableInfo.Column("legType", "INTEGER", false, 0, null, 1));
        _columnsACompetitionParam.put("province", new TableInfo.Column("province", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("area", new TableInfo.Column("area", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("itemList", new TableInfo.Column("itemList", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("otherProjectOne", new TableInfo.Column("otherProjectOne", "REAL", false, 0, null, 1));
        _columnsACompetitionParam.put("otherProjectTwo", new TableInfo.Column("otherProjectTwo", "REAL", false, 0, null, 1));
        _columnsACompetitionParam.put("otherProjectThree", new TableInfo.Column("otherProjectThree", "REAL", false, 0, null, 1));
        _columnsACompetitionParam.put("otherProjectFour", new TableInfo.Column("otherProjectFour", "REAL", false, 0, null, 1));
        _columnsACompetitionParam.put("legBeginDate", new TableInfo.Column("legBeginDate", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("legEndDate", new TableInfo.Column("legEndDate", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("enAddr", new TableInfo.Column("enAddr", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("firstHoldDate", new TableInfo.Column("firstHoldDate", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("beginAddress", new TableInfo.Column("beginAddress", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("finishAddr", new TableInfo.Column("finishAddr", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("comRoute", new TableInfo.Column("comRoute", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("beforeProjectOne", new TableInfo.Column("beforeProjectOne", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("bestScopeOneMan", new TableInfo.Column("bestScopeOneMan", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("bestScopeOneWomen", new TableInfo.Column("bestScopeOneWomen", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("beforeProjectTwo", new TableInfo.Column("beforeProjectTwo", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("bestScopeTwoMan", new TableInfo.Column("bestScopeTwoMan", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("bestScopeTwoWoman", new TableInfo.Column("bestScopeTwoWoman", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("elevation", new TableInfo.Column("elevation", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("bonus", new TableInfo.Column("bonus", "INTEGER", false, 0, null, 1));
        _columnsACompetitionParam.put("chip", new TableInfo.Column("chip", "INTEGER", false, 0, null, 1));
        _columnsACompetitionParam.put("scopeType", new TableInfo.Column("scopeType", "INTEGER", false, 0, null, 1));
        _columnsACompetitionParam.put("insurance", new TableInfo.Column("insurance", "INTEGER", false, 0, null, 1));
        _columnsACompetitionParam.put("flatelyTemp", new TableInfo.Column("flatelyTemp", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("latelyHumi", new TableInfo.Column("latelyHumi", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("foreignManage", new TableInfo.Column("foreignManage", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("outlay", new TableInfo.Column("outlay", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("comOther", new TableInfo.Column("comOther", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("trackAuditer", new TableInfo.Column("trackAuditer", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("comOrg", new TableInfo.Column("comOrg", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("medicalOrg", new TableInfo.Column("medicalOrg", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("securityOrg", new TableInfo.Column("securityOrg", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("commTime", new TableInfo.Column("commTime", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("securityRisk", new TableInfo.Column("securityRisk", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("emergencyTreatment", new TableInfo.Column("emergencyTreatment", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("epidemicPrevention", new TableInfo.Column("epidemicPrevention", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("competitionOrganization", new TableInfo.Column("competitionOrganization", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("riskAssessment", new TableInfo.Column("riskAssessment", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("approvalDocument", new TableInfo.Column("approvalDocument", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("userPhone", new TableInfo.Column("userPhone", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("userFixedPhone", new TableInfo.Column("userFixedPhone", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("fax", new TableInfo.Column("fax", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("postalAddress", new TableInfo.Column("postalAddress", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("appCompany", new TableInfo.Column("appCompany", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("appCompAddress", new TableInfo.Column("appCompAddress", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("appMan", new TableInfo.Column("appMan", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("appTelephone", new TableInfo.Column("appTelephone", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("appFax", new TableInfo.Column("appFax", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("scannedIdCard", new TableInfo.Column("scannedIdCard", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("eventAuthorizationLetter", new TableInfo.Column("eventAuthorizationLetter", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("qualificationAuthorizedUnit", new TableInfo.Column("qualificationAuthorizedUnit", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("routeMap", new TableInfo.Column("routeMap", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("trackAltitudeMap", new TableInfo.Column("trackAltitudeMap", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("compCoOrganizerList", new TableInfo.Column("compCoOrganizerList", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("compUndertakerList", new TableInfo.Column("compUndertakerList", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("compPromotionUnitList", new TableInfo.Column("compPromotionUnitList", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("compOrganizerList", new TableInfo.Column("compOrganizerList", "TEXT", false, 0, null, 1));
        // No foreign keys and no indices are expected for this table, and the same holds for the
        // three tables checked after it.
        final HashSet<TableInfo.ForeignKey> _foreignKeysACompetitionParam = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesACompetitionParam = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoACompetitionParam = new TableInfo("ACompetitionParam", _columnsACompetitionParam, _foreignKeysACompetitionParam, _indicesACompetitionParam);
        // Reads the table as it exists in the file. A table that is absent reads back with no
        // columns, so it fails the comparison below just as a changed table does.
        final TableInfo _existingACompetitionParam = TableInfo.read(_db, "ACompetitionParam");
        // Returning here skips the remaining tables, so the message names only the first mismatch
        // even when several tables differ.
        if (!_infoACompetitionParam.equals(_existingACompetitionParam)) {
          // The message gives the table name, the entity class in parentheses, and then the
          // expected and found TableInfo dumps, which are the place to compare the tables column
          // by column.
          return new RoomOpenHelper.ValidationResult(false, "ACompetitionParam(com.selneren.tiancheng.bean.marathon.ACompetitionParam).\n"
                  + " Expected:\n" + _infoACompetitionParam + "\n"
                  + " Found:\n" + _existingACompetitionParam);
        }
        // Same pattern for BCompetition. Its expected column set must track the CREATE statement
        // for BCompetition, not the one for ACompetitionParam.
        final HashMap<String, TableInfo.Column> _columnsBCompetition = new HashMap<String, TableInfo.Column>(68);
        _columnsBCompetition.put("applicantDeclaration", new TableInfo.Column("applicantDeclaration", "INTEGER", false, 0, null, 1));
        _columnsBCompetition.put("verifySuccess", new TableInfo.Column("verifySuccess", "INTEGER", false, 0, null, 1));
        // notNull false with key position 1 matches the CREATE statement, which gives this single
        // key column no NOT NULL.
        _columnsBCompetition.put("authenticationType", new TableInfo.Column("authenticationType", "INTEGER", false, 1, null, 1));
        _columnsBCompetition.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("enName", new TableInfo.Column("enName", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("compClass", new TableInfo.Column("compClass", "INTEGER", false, 0, null, 1));
        _columnsBCompetition.put("protocolDate", new TableInfo.Column("protocolDate", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("webUrl", new TableInfo.Column("webUrl", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("pubLinkman", new TableInfo.Column("pubLinkman", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("pubLinkmanMail", new TableInfo.Column("pubLinkmanMail", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("pubLinkmanPhone", new TableInfo.Column("pubLinkmanPhone", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("regTime", new TableInfo.Column("regTime", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("regTimeEnd", new TableInfo.Column("regTimeEnd", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("weChat", new TableInfo.Column("weChat", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("microblog", new TableInfo.Column("microblog", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("joinUrl", new TableInfo.Column("joinUrl", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("compAudit", new TableInfo.Column("compAudit", "INTEGER", false, 0, null, 1));
        _columnsBCompetition.put("legType", new TableInfo.Column("legType", "INTEGER", false, 0, null, 1));
        _columnsBCompetition.put("province", new TableInfo.Column("province", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("area", new TableInfo.Column("area", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("itemList", new TableInfo.Column("itemList", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("otherProjectOne", new TableInfo.Column("otherProjectOne", "REAL", false, 0, null, 1));
        _columnsBCompetition.put("otherProjectTwo", new TableInfo.Column("otherProjectTwo", "REAL", false, 0, null, 1));
        _columnsBCompetition.put("otherProjectThree", new TableInfo.Column("otherProjectThree", "REAL", false, 0, null, 1));
        _columnsBCompetition.put("otherProjectFour", new TableInfo.Column("otherProjectFour", "REAL", false, 0, null, 1));
        _columnsBCompetition.put("legBeginDate", new TableInfo.Column("legBeginDate", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("legEndDate", new TableInfo.Column("legEndDate", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("enAddr", new TableInfo.Column("enAddr", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("firstHoldDate", new TableInfo.Column("firstHoldDate", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("beginAddress", new TableInfo.Column("beginAddress", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("finishAddr", new TableInfo.Column("finishAddr", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("comRoute", new TableInfo.Column("comRoute", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("beforeProjectOne", new TableInfo.Column("beforeProjectOne", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("bestScopeOneMan", new TableInfo.Column("bestScopeOneMan", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("bestScopeOneWomen", new TableInfo.Column("bestScopeOneWomen", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("beforeProjectTwo", new TableInfo.Column("beforeProjectTwo", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("bestScopeTwoMan", new TableInfo.Column("bestScopeTwoMan", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("bestScopeTwoWoman", new TableInfo.Column("bestScopeTwoWoman", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("elevation", new TableInfo.Column("elevation", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("bonus", new TableInfo.Column("bonus", "INTEGER", false, 0, null, 1));
        _columnsBCompetition.put("chip", new TableInfo.Column("chip", "INTEGER", false, 0, null, 1));
        _columnsBCompetition.put("scopeType", new TableInfo.Column("scopeType", "INTEGER", false, 0, null, 1));
        _columnsBCompetition.put("insurance", new TableInfo.Column("insurance", "INTEGER", false, 0, null, 1));
        _columnsBCompetition.put("flatelyTemp", new TableInfo.Column("flatelyTemp", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("latelyHumi", new TableInfo.Column("latelyHumi", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("securityRisk", new TableInfo.Column("securityRisk", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("emergencyTreatment", new TableInfo.Column("emergencyTreatment", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("epidemicPrevention", new TableInfo.Column("epidemicPrevention", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("competitionOrganization", new TableInfo.Column("competitionOrganization", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("riskAssessment", new TableInfo.Column("riskAssessment", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("approvalDocument", new TableInfo.Column("approvalDocument", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("userPhone", new TableInfo.Column("userPhone", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("userFixedPhone", new TableInfo.Column("userFixedPhone", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("fax", new TableInfo.Column("fax", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("postalAddress", new TableInfo.Column("postalAddress", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("scannedIdCard", new TableInfo.Column("scannedIdCard", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("eventAuthorizationLetter", new TableInfo.Column("eventAuthorizationLetter", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("qualificationAuthorizedUnit", new TableInfo.Column("qualificationAuthorizedUnit", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("routeMap", new TableInfo.Column("routeMap", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("trackAltitudeMap", new TableInfo.Column("trackAltitudeMap", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("compCoOrganizerList", new TableInfo.Column("compCoOrganizerList", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("compUndertakerList", new TableInfo.Column("compUndertakerList", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("compPromotionUnitList", new TableInfo.Column("compPromotionUnitList", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("compOrganizerList", new TableInfo.Column("compOrganizerList", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBCompetition = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBCompetition = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBCompetition = new TableInfo("BCompetition", _columnsBCompetition, _foreignKeysBCompetition, _indicesBCompetition);
        final TableInfo _existingBCompetition = TableInfo.read(_db, "BCompetition");
        if (!_infoBCompetition.equals(_existingBCompetition)) {
          return new RoomOpenHelper.ValidationResult(false, "BCompetition(com.selneren.tiancheng.bean.marathon.BCompetition).\n"
                  + " Expected:\n" + _infoBCompetition + "\n"
                  + " Found:\n" + _existingBCompetition);
        }
        // Expected columns for BrokerBean, following the same pattern.
        final HashMap<String, TableInfo.Column> _columnsBrokerBean = new HashMap<String, TableInfo.Column>(33);
        // userId is both the only NOT NULL column and the only key column, at position 1.
        _columnsBrokerBean.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
        _columnsBrokerBean.put("agentId", new TableInfo.Column("agentId", "INTEGER", false, 0, null, 1));
        _columnsBrokerBean.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsBrokerBean.put("age", new TableInfo.Column("age", "INTEGER", false, 0, null, 1));
        _columnsBrokerBean.put("athleteCountry", new TableInfo.Column("athleteCountry", "TEXT", false, 0, null, 1));
        _columnsBrokerBean.put("cardNo", new TableInfo.Column("cardNo", "TEXT", false, 0, null, 1));
        _columnsBrokerBean.put("cardType", new TableInfo.Column("cardType", "INTEGER", false, 0, null, 1));
        _columnsBrokerBean.put("certificateNo", new TableInfo.Column("certificateNo", "TEXT", false, 0, null, 1));
        _columnsBrokerBean.put("certificateTime", new TableInfo.Column("certificateTime", "TEXT", false, 0, null, 1));
        _columnsBrokerBean.put("certificateGrantUnit", new TableInfo.Column("certificateGrantUnit", "TEXT", false, 0, null, 1));
        _columnsBrokerBean.put("certificateUnit", new TableInfo.Column("certificateUnit", "TEXT", false, 0, null, 1));
        _columnsBrokerBean.put("createUser", new TableInfo.Column("createUser", "TEXT", false, 0, null, 1));
        _columnsBrokerBean.put("educationDegree", new TableInfo.Column("educationDegree", "INTEGER", false, 0, null, 1));
        _columnsBrokerBean.put("educationEndTime", new TableInfo.Column("educationEndTime", "TEXT", false, 0, null, 1));
        _columnsBrokerBean.put("educationName", new TableInfo.Column("educationName", "TEXT", false, 0, null, 1));
        _columnsBrokerBean.put("educationStartTime", new TableInfo.Column("educationStartTime", "TEXT", false, 0, null, 1));
        _columnsBrokerBean.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsBrokerBean.put("experienceYears", new TableInfo.Column("experienceYears", "TEXT", false, 0, null, 1));
        _columnsBrokerBean.put("gender", new TableInfo.Column("gender", "INTEGER", false, 0, null, 1));
        _columnsBrokerBean.put("iaafAgent", new TableInfo.Column("iaafAgent", "INTEGER", false, 0, null, 1));
        _columnsBrokerBean.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsBrokerBean.put("nation", new TableInfo.Column("nation", "TEXT", false, 0, null, 1));
        _columnsBrokerBean.put("nationCh", new TableInfo.Column("nationCh", "TEXT", false, 0, null, 1));
        _columnsBrokerBean.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsBrokerBean.put("practiceNature", new TableInfo.Column("practiceNature", "INTEGER", false, 0, null, 1));
        _columnsBrokerBean.put("workAddress", new TableInfo.Column("workAddress", "TEXT", false, 0, null, 1));
        _columnsBrokerBean.put("workExperience", new TableInfo.Column("workExperience", "TEXT", false, 0, null, 1));
        _columnsBrokerBean.put("workFax", new TableInfo.Column("workFax", "TEXT", false, 0, null, 1));
        _columnsBrokerBean.put("workMailNo", new TableInfo.Column("workMailNo", "TEXT", false, 0, null, 1));
        _columnsBrokerBean.put("workPhone", new TableInfo.Column("workPhone", "TEXT", false, 0, null, 1));
        _columnsBrokerBean.put("workPost", new TableInfo.Column("workPost", "TEXT", false, 0, null, 1));
        _columnsBrokerBean.put("workUnit", new TableInfo.Column("workUnit", "TEXT", false, 0, null, 1));
        _columnsBrokerBean.put("auditStatus", new TableInfo.Column("auditStatus", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrokerBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrokerBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrokerBean = new TableInfo("BrokerBean", _columnsBrokerBean, _foreignKeysBrokerBean, _indicesBrokerBean);
        final TableInfo _existingBrokerBean = TableInfo.read(_db, "BrokerBean");
        if (!_infoBrokerBean.equals(_existingBrokerBean)) {
          return new RoomOpenHelper.ValidationResult(false, "BrokerBean(com.selneren.tiancheng.bean.marathon.BrokerBean).\n"
                  + " Expected:\n" + _infoBrokerBean + "\n"
                  + " Found:\n" + _existingBrokerBean);
        }
        // Expected columns for RefereeBean, following the same pattern.
        final HashMap<String, TableInfo.Column> _columnsRefereeBean = new HashMap<String, TableInfo.Column>(17);
        // userId is required and is the only key column, at position 1.
        _columnsRefereeBean.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
        _columnsRefereeBean.put("auditStatus", new TableInfo.Column("auditStatus", "INTEGER", false, 0, null, 1));
        _columnsRefereeBean.put("refereeId", new TableInfo.Column("refereeId", "INTEGER", false, 0, null, 1));
        _columnsRefereeBean.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsRefereeBean.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsRefereeBean.put("cardType", new TableInfo.Column("cardType", "INTEGER", false, 0, null, 1));
        _columnsRefereeBean.put("cardNo", new TableInfo.Column("cardNo", "TEXT", false, 0, null, 1));
        _columnsRefereeBean.put("gender", new TableInfo.Column("gender", "INTEGER", false, 0, null, 1));
        _columnsRefereeBean.put("province", new TableInfo.Column("province", "TEXT", false, 0, null, 1));
        _columnsRefereeBean.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
        _columnsRefereeBean.put("level", new TableInfo.Column("level", "INTEGER", false, 0, null, 1));
        _columnsRefereeBean.put("certNo", new TableInfo.Column("certNo", "TEXT", false, 0, null, 1));
        _columnsRefereeBean.put("certYears", new TableInfo.Column("certYears", "INTEGER", false, 0, null, 1));
        _columnsRefereeBean.put("certImg", new TableInfo.Column("certImg", "TEXT", false, 0, null, 1));
        _columnsRefereeBean.put("createUser", new TableInfo.Column("createUser", "TEXT", false, 0, null, 1));
        _columnsRefereeBean.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        // tcUser has notNull true but key position 0, so it is required without being part of the
        // key. This must stay in step with the NOT NULL on tcUser in the CREATE.
        _columnsRefereeBean.put("tcUser", new TableInfo.Column("tcUser", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRefereeBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRefereeBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRefereeBean = new TableInfo("RefereeBean", _columnsRefereeBean, _foreignKeysRefereeBean, _indicesRefereeBean);
        final TableInfo _existingRefereeBean = TableInfo.read(_db, "RefereeBean");
        if (!_infoRefereeBean.equals(_existingRefereeBean)) {
          return new RoomOpenHelper.ValidationResult(false, "RefereeBean(com.selneren.tiancheng.bean.marathon.RefereeBean).\n"
                  + " Expected:\n" + _infoRefereeBean + "\n"
                  + " Found:\n" + _existingRefereeBean);
        }
        // Reached only when all four tables matched their expected shapes.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // onPostMigrate runs nothing.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }
    }, "b07a1d45dc42a882052e113d41ea532c", "8af73ff2532c427054accc6e8ca57887");
    // Passes the context and database name from configuration to the SQLite helper, where a null
    // name selects an in-memory database. The callback is _openCallback, which routes create,
    // upgrade and open events into the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in configuration chooses the concrete helper. This method only supplies its
    // configuration and callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Supplies the tracker that internalInitInvalidationTracker sets up on the connection in onOpen.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty, so no table is tracked through a shadow table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty, so there are no views whose changes map onto underlying tables.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the tables named here are tracked. A table added in createAllTables but left out of this list would
    // still be created, but changes to it would not be observed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ACompetitionParam","BCompetition","BrokerBean","RefereeBean");
  }

  // Deletes every row from the four tables but keeps their definitions and the row in
  // room_master_table.
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the inherited configuration allows main-thread queries,
    // because the deletes, the checkpoint and VACUUM all run synchronously.
    super.assertNotMainThread();
    // Opens the writable connection if it is not open yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so they take effect together.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ACompetitionParam`");
      _db.execSQL("DELETE FROM `BCompetition`");
      _db.execSQL("DELETE FROM `BrokerBean`");
      _db.execSQL("DELETE FROM `RefereeBean`");
      // Reached only if every DELETE succeeded. If one throws, endTransaction in finally rolls
      // back the earlier deletes and leaves all four tables as they were.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction on both paths: it commits when success was marked and otherwise rolls
      // back.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log back into the main database file. The cursor
      // is closed at once because its result row is not read.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // If the caller already held a transaction, the begin above nested inside it and the
      // connection is still in a transaction here. SQLite cannot run VACUUM inside a transaction,
      // so VACUUM is skipped in that case.
      if (!_db.inTransaction()) {
        // Rebuilds the file so that pages freed by the deletes are returned to the file system.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked lazy creation: through this getter, at most one CompetitionParamDaoImpl is
  // built per database instance, and it is constructed with this database.
  @Override
  public ACompetitionDao aCompetitionDao() {
    // Fast path without locking once the object exists. The volatile read ensures the returned
    // object is fully constructed.
    if (aCompetitionDao != null) {
      return aCompetitionDao;
    } else {
      // The lock is this database object, which all four getters share, so first-time creation of
      // different DAOs happens one at a time.
      synchronized(this) {
        // Checked again under the lock, because another thread may have created the object between
        // the first check and taking the lock.
        if(aCompetitionDao == null) {
          aCompetitionDao = new CompetitionParamDaoImpl(this);
        }
        return aCompetitionDao;
      }
    }
  }

  // Same double-checked pattern, returning one cached BCompetitionDaoImpl.
  @Override
  public BCompetitionDao bCompetitionDao() {
    if (bCompetitionDao != null) {
      return bCompetitionDao;
    } else {
      synchronized(this) {
        // Checked again under the shared lock so that two racing first calls build only one
        // instance.
        if(bCompetitionDao == null) {
          bCompetitionDao = new BCompetitionDaoImpl(this);
        }
        return bCompetitionDao;
      }
    }
  }

  // Same double-checked pattern, returning one cached BrokerDaoImpl.
  @Override
  public BrokerDao brokerDao() {
    if (brokerDao != null) {
      return brokerDao;
    } else {
      synchronized(this) {
        // Checked again under the shared lock so that two racing first calls build only one
        // instance.
        if(brokerDao == null) {
          brokerDao = new BrokerDaoImpl(this);
        }
        return brokerDao;
      }
    }
  }

  // Same double-checked pattern, but backed by the extraDao field and returning a RefereeDaoImpl
  // as the RefereeRepository type.
  @Override
  public RefereeRepository statisticsDao() {
    if (extraDao != null) {
      return extraDao;
    } else {
      synchronized(this) {
        // Checked again under the shared lock so that two racing first calls build only one
        // instance.
        if(extraDao == null) {
          extraDao = new RefereeDaoImpl(this);
        }
        return extraDao;
      }
    }
  }
}
