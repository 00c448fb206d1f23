package com.selneren.tiancheng.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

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
 * Room database implementation with four tables: ACompetitionParam, BCompetition, BrokerBean and
 * RefereeBean. The schema is spelled out three times: in the CREATE statements, in the expected
 * column maps, and in the InvalidationTracker table list. A change to any table has to be made in
 * all three places and in the hash strings, or opening an existing file fails validation.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is created lazily by its getter below. volatile lets the unlocked first read in
  // the getter see a fully built instance, never a half-constructed one.
  public volatile ACompetitionDao aCompetitionDao;

  public volatile BCompetitionDao bCompetitionDao;

  public volatile BrokerDao brokerDao;

  public volatile RefereeRepository extraDao;

  @Override
  public z0.c_2 f(DatabaseConfiguration configuration) {
    // The 3 passed to Delegate is the schema version. The first string after the delegate must
    // equal the identity_hash written to room_master_table in a. If the tables change, both the
    // version and the hash have to change together.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void a(final z0.b_2 _db) {
        // ACompetitionParam has a two-column key, so at most one row exists per
        // (gradeSpecificType, authenticationType) pair. Both key columns are NOT NULL. This table
        // holds 14 more columns than BCompetition: gradeSpecificType plus foreignManage through
        // commTime and appCompany through appFax.
        _db.q("CREATE TABLE IF NOT EXISTS `ACompetitionParam` (`applicantDeclaration` INTEGER, `verifySuccess` INTEGER, `gradeSpecificType` INTEGER NOT NULL, `authenticationType` INTEGER NOT NULL, `name` TEXT, `enName` TEXT, `compClass` INTEGER, `protocolDate` TEXT, `webUrl` TEXT, `pubLinkman` TEXT, `pubLinkmanMail` TEXT, `pubLinkmanPhone` TEXT, `regTime` TEXT, `regTimeEnd` TEXT, `weChat` TEXT, `microblog` TEXT, `joinUrl` TEXT, `compAudit` INTEGER, `legType` INTEGER, `province` TEXT, `city` TEXT, `area` TEXT, `itemList` TEXT, `otherProjectOne` REAL, `otherProjectTwo` REAL, `otherProjectThree` REAL, `otherProjectFour` REAL, `legBeginDate` TEXT, `legEndDate` TEXT, `enAddr` TEXT, `firstHoldDate` TEXT, `beginAddress` TEXT, `finishAddr` TEXT, `comRoute` TEXT, `beforeProjectOne` TEXT, `bestScopeOneMan` TEXT, `bestScopeOneWomen` TEXT, `beforeProjectTwo` TEXT, `bestScopeTwoMan` TEXT, `bestScopeTwoWoman` TEXT, `elevation` TEXT, `bonus` INTEGER, `chip` INTEGER, `scopeType` INTEGER, `insurance` INTEGER, `flatelyTemp` TEXT, `latelyHumi` TEXT, `foreignManage` TEXT, `outlay` TEXT, `comOther` TEXT, `trackAuditer` TEXT, `comOrg` TEXT, `medicalOrg` TEXT, `securityOrg` TEXT, `commTime` TEXT, `securityRisk` TEXT, `emergencyTreatment` TEXT, `epidemicPrevention` TEXT, `competitionOrganization` TEXT, `riskAssessment` TEXT, `approvalDocument` TEXT, `userName` TEXT, `userPhone` TEXT, `userFixedPhone` TEXT, `email` TEXT, `fax` TEXT, `position` TEXT, `postalAddress` TEXT, `appCompany` TEXT, `appCompAddress` TEXT, `appMan` TEXT, `appTelephone` TEXT, `appFax` TEXT, `scannedIdCard` TEXT, `eventAuthorizationLetter` TEXT, `qualificationAuthorizedUnit` TEXT, `routeMap` TEXT, `trackAltitudeMap` TEXT, `compCoOrganizerList` TEXT, `compUndertakerList` TEXT, `compPromotionUnitList` TEXT, `compOrganizerList` TEXT, PRIMARY KEY(`gradeSpecificType`, `authenticationType`))");
        // BCompetition is keyed on authenticationType alone, with no NOT NULL. Its declared type
        // is exactly INTEGER, so SQLite treats the column as the rowid. A NULL stored there is
        // replaced by a newly assigned rowid rather than kept as NULL.
        _db.q("CREATE TABLE IF NOT EXISTS `BCompetition` (`applicantDeclaration` INTEGER, `verifySuccess` INTEGER, `authenticationType` INTEGER, `name` TEXT, `enName` TEXT, `compClass` INTEGER, `protocolDate` TEXT, `webUrl` TEXT, `pubLinkman` TEXT, `pubLinkmanMail` TEXT, `pubLinkmanPhone` TEXT, `regTime` TEXT, `regTimeEnd` TEXT, `weChat` TEXT, `microblog` TEXT, `joinUrl` TEXT, `compAudit` INTEGER, `legType` INTEGER, `province` TEXT, `city` TEXT, `area` TEXT, `itemList` TEXT, `otherProjectOne` REAL, `otherProjectTwo` REAL, `otherProjectThree` REAL, `otherProjectFour` REAL, `legBeginDate` TEXT, `legEndDate` TEXT, `enAddr` TEXT, `firstHoldDate` TEXT, `beginAddress` TEXT, `finishAddr` TEXT, `comRoute` TEXT, `beforeProjectOne` TEXT, `bestScopeOneMan` TEXT, `bestScopeOneWomen` TEXT, `beforeProjectTwo` TEXT, `bestScopeTwoMan` TEXT, `bestScopeTwoWoman` TEXT, `elevation` TEXT, `bonus` INTEGER, `chip` INTEGER, `scopeType` INTEGER, `insurance` INTEGER, `flatelyTemp` TEXT, `latelyHumi` TEXT, `securityRisk` TEXT, `emergencyTreatment` TEXT, `epidemicPrevention` TEXT, `competitionOrganization` TEXT, `riskAssessment` TEXT, `approvalDocument` TEXT, `userName` TEXT, `userPhone` TEXT, `userFixedPhone` TEXT, `email` TEXT, `fax` TEXT, `position` TEXT, `postalAddress` TEXT, `scannedIdCard` TEXT, `eventAuthorizationLetter` TEXT, `qualificationAuthorizedUnit` TEXT, `routeMap` TEXT, `trackAltitudeMap` TEXT, `compCoOrganizerList` TEXT, `compUndertakerList` TEXT, `compPromotionUnitList` TEXT, `compOrganizerList` TEXT, PRIMARY KEY(`authenticationType`))");
        // userId is a TEXT key, so it is not a rowid alias. Without NOT NULL, SQLite would accept
        // NULL in a non-integer key column.
        _db.q("CREATE TABLE IF NOT EXISTS `BrokerBean` (`userId` TEXT NOT NULL, `agentId` INTEGER, `address` TEXT, `age` INTEGER, `athleteCountry` TEXT, `cardNo` TEXT, `cardType` INTEGER, `certificateNo` TEXT, `certificateTime` TEXT, `certificateGrantUnit` TEXT, `certificateUnit` TEXT, `createUser` TEXT, `educationDegree` INTEGER, `educationEndTime` TEXT, `educationName` TEXT, `educationStartTime` TEXT, `email` TEXT, `experienceYears` TEXT, `gender` INTEGER, `iaafAgent` INTEGER, `name` TEXT, `nation` TEXT, `nationCh` TEXT, `phone` TEXT, `practiceNature` INTEGER, `workAddress` TEXT, `workExperience` TEXT, `workFax` TEXT, `workMailNo` TEXT, `workPhone` TEXT, `workPost` TEXT, `workUnit` TEXT, `auditStatus` INTEGER, PRIMARY KEY(`userId`))");
        // RefereeBean is also keyed by userId, but in its own table, so the same userId can appear
        // here and in BrokerBean. tcUser is NOT NULL even though it is not part of the key.
        _db.q("CREATE TABLE IF NOT EXISTS `RefereeBean` (`userId` TEXT NOT NULL, `auditStatus` INTEGER, `refereeId` INTEGER, `name` TEXT, `phone` TEXT, `cardType` INTEGER, `cardNo` TEXT, `gender` INTEGER, `province` TEXT, `city` TEXT, `level` INTEGER, `certNo` TEXT, `certYears` INTEGER, `certImg` TEXT, `createUser` TEXT, `icon` TEXT, `tcUser` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        // IF NOT EXISTS makes a harmless on a file that already has these tables. It also means an
        // existing table with different columns is left as it is, and only g reports the mismatch.
        _db.q("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id combined with INSERT OR REPLACE keeps room_master_table at one row. Running
        // this again overwrites the stored hash instead of adding a second row.
        _db.q("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b07a1d45dc42a882052e113d41ea532c')");
      }

      @Override
      public void b(final z0.b_2 _db) {
        // None of these tables declares a foreign key, so the order of the drops does not matter.
        _db.q("DROP TABLE IF EXISTS `ACompetitionParam`");
        _db.q("DROP TABLE IF EXISTS `BCompetition`");
        _db.q("DROP TABLE IF EXISTS `BrokerBean`");
        _db.q("DROP TABLE IF EXISTS `RefereeBean`");
        // g may be null. In that case only the drops run and no entry is called.
        if (AppDatabase_Impl.this.g != null) {
          final int _size = AppDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.g.get(_i).b(_db);
          }
        }
      }

      @Override
      public void c(final z0.b_2 _db) {
        // c does nothing besides passing _db to each entry of g, and it skips that entirely when g
        // is null.
        if (AppDatabase_Impl.this.g != null) {
          final int _size = AppDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(final z0.b_2 _db) {
        // a is assigned before m runs and before any entry of g is called. Anything those steps
        // read from a therefore already holds this _db.
        AppDatabase_Impl.this.a = _db;
        AppDatabase_Impl.this.m(_db);
        if (AppDatabase_Impl.this.g != null) {
          final int _size = AppDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.g.get(_i).c(_db);
          }
        }
      }

      @Override
      public void f(final z0.b_2 _db) {
        y0.c_2.a(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult g(final z0.b_2 _db) {
        // The capacity equals the column count. 82 columns round up to a 128-slot table whose
        // resize threshold at load factor 0.75 is 96, so the 82 puts below never trigger a rehash.
        final HashMap<String, y0.e_2.a_2> _columnsACompetitionParam = new HashMap<String, y0.e_2.a_2>(82);
        _columnsACompetitionParam.put("applicantDeclaration", new y0.e_2.a_2("applicantDeclaration", "INTEGER", false, 0, null, 1));
        _columnsACompetitionParam.put("verifySuccess", new y0.e_2.a_2("verifySuccess", "INTEGER", false, 0, null, 1));
        // Here true and 1 mirror NOT NULL and the first place in PRIMARY KEY(`gradeSpecificType`,
        // `authenticationType`). The next line carries 2 for the second place. Swapping the key
        // order in the CREATE statement means swapping these two numbers as well.
        _columnsACompetitionParam.put("gradeSpecificType", new y0.e_2.a_2("gradeSpecificType", "INTEGER", true, 1, null, 1));
        _columnsACompetitionParam.put("authenticationType", new y0.e_2.a_2("authenticationType", "INTEGER", true, 2, null, 1));
        // Every other column is false and 0, which matches a nullable column outside the key in
        // the CREATE statement. Each column name and type here must match its CREATE text exactly,
        // or the comparison below fails.
        _columnsACompetitionParam.put("name", new y0.e_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("enName", new y0.e_2.a_2("enName", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("compClass", new y0.e_2.a_2("compClass", "INTEGER", false, 0, null, 1));
        _columnsACompetitionParam.put("protocolDate", new y0.e_2.a_2("protocolDate", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("webUrl", new y0.e_2.a_2("webUrl", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("pubLinkman", new y0.e_2.a_2("pubLinkman", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("pubLinkmanMail", new y0.e_2.a_2("pubLinkmanMail", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("pubLinkmanPhone", new y0.e_2.a_2("pubLinkmanPhone", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("regTime", new y0.e_2.a_2("regTime", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("regTimeEnd", new y0.e_2.a_2("regTimeEnd", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("weChat", new y0.e_2.a_2("weChat", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("microblog", new y0.e_2.a_2("microblog", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("joinUrl", new y0.e_2.a_2("joinUrl", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("compAudit", new y0.e_2.a_2("compAudit", "INTEGER", false, 0, null, 1));
        _columnsACompetitionParam.put("legType", new y0.e_2.a_2("legType", "INTEGER", false, 0, null, 1));
        _columnsACompetitionParam.put("province", new y0.e_2.a_2("province", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("city", new y0.e_2.a_2("city", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("area", new y0.e_2.a_2("area", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("itemList", new y0.e_2.a_2("itemList", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("otherProjectOne", new y0.e_2.a_2("otherProjectOne", "REAL", false, 0, null, 1));
        _columnsACompetitionParam.put("otherProjectTwo", new y0.e_2.a_2("otherProjectTwo", "REAL", false, 0, null, 1));
        _columnsACompetitionParam.put("otherProjectThree", new y0.e_2.a_2("otherProjectThree", "REAL", false, 0, null, 1));
        _columnsACompetitionParam.put("otherProjectFour", new y0.e_2.a_2("otherProjectFour", "REAL", false, 0, null, 1));
        _columnsACompetitionParam.put("legBeginDate", new y0.e_2.a_2("legBeginDate", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("legEndDate", new y0.e_2.a_2("legEndDate", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("enAddr", new y0.e_2.a_2("enAddr", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("firstHoldDate", new y0.e_2.a_2("firstHoldDate", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("beginAddress", new y0.e_2.a_2("beginAddress", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("finishAddr", new y0.e_2.a_2("finishAddr", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("comRoute", new y0.e_2.a_2("comRoute", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("beforeProjectOne", new y0.e_2.a_2("beforeProjectOne", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("bestScopeOneMan", new y0.e_2.a_2("bestScopeOneMan", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("bestScopeOneWomen", new y0.e_2.a_2("bestScopeOneWomen", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("beforeProjectTwo", new y0.e_2.a_2("beforeProjectTwo", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("bestScopeTwoMan", new y0.e_2.a_2("bestScopeTwoMan", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("bestScopeTwoWoman", new y0.e_2.a_2("bestScopeTwoWoman", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("elevation", new y0.e_2.a_2("elevation", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("bonus", new y0.e_2.a_2("bonus", "INTEGER", false, 0, null, 1));
        _columnsACompetitionParam.put("chip", new y0.e_2.a_2("chip", "INTEGER", false, 0, null, 1));
        _columnsACompetitionParam.put("scopeType", new y0.e_2.a_2("scopeType", "INTEGER", false, 0, null, 1));
        _columnsACompetitionParam.put("insurance", new y0.e_2.a_2("insurance", "INTEGER", false, 0, null, 1));
        _columnsACompetitionParam.put("flatelyTemp", new y0.e_2.a_2("flatelyTemp", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("latelyHumi", new y0.e_2.a_2("latelyHumi", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("foreignManage", new y0.e_2.a_2("foreignManage", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("outlay", new y0.e_2.a_2("outlay", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("comOther", new y0.e_2.a_2("comOther", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("trackAuditer", new y0.e_2.a_2("trackAuditer", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("comOrg", new y0.e_2.a_2("comOrg", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("medicalOrg", new y0.e_2.a_2("medicalOrg", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("securityOrg", new y0.e_2.a_2("securityOrg", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("commTime", new y0.e_2.a_2("commTime", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("securityRisk", new y0.e_2.a_2("securityRisk", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("emergencyTreatment", new y0.e_2.a_2("emergencyTreatment", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("epidemicPrevention", new y0.e_2.a_2("epidemicPrevention", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("competitionOrganization", new y0.e_2.a_2("competitionOrganization", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("riskAssessment", new y0.e_2.a_2("riskAssessment", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("approvalDocument", new y0.e_2.a_2("approvalDocument", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("userName", new y0.e_2.a_2("userName", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("userPhone", new y0.e_2.a_2("userPhone", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("userFixedPhone", new y0.e_2.a_2("userFixedPhone", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("email", new y0.e_2.a_2("email", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("fax", new y0.e_2.a_2("fax", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("position", new y0.e_2.a_2("position", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("postalAddress", new y0.e_2.a_2("postalAddress", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("appCompany", new y0.e_2.a_2("appCompany", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("appCompAddress", new y0.e_2.a_2("appCompAddress", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("appMan", new y0.e_2.a_2("appMan", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("appTelephone", new y0.e_2.a_2("appTelephone", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("appFax", new y0.e_2.a_2("appFax", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("scannedIdCard", new y0.e_2.a_2("scannedIdCard", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("eventAuthorizationLetter", new y0.e_2.a_2("eventAuthorizationLetter", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("qualificationAuthorizedUnit", new y0.e_2.a_2("qualificationAuthorizedUnit", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("routeMap", new y0.e_2.a_2("routeMap", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("trackAltitudeMap", new y0.e_2.a_2("trackAltitudeMap", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("compCoOrganizerList", new y0.e_2.a_2("compCoOrganizerList", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("compUndertakerList", new y0.e_2.a_2("compUndertakerList", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("compPromotionUnitList", new y0.e_2.a_2("compPromotionUnitList", "TEXT", false, 0, null, 1));
        _columnsACompetitionParam.put("compOrganizerList", new y0.e_2.a_2("compOrganizerList", "TEXT", false, 0, null, 1));
        final HashSet<y0.e_2.b_2> _foreignKeysACompetitionParam = new HashSet<y0.e_2.b_2>(0);
        final HashSet<y0.e_2.d_2> _indicesACompetitionParam = new HashSet<y0.e_2.d_2>(0);
        final y0.e_2 _infoACompetitionParam = new y0.e_2("ACompetitionParam", _columnsACompetitionParam, _foreignKeysACompetitionParam, _indicesACompetitionParam);
        final y0.e_2 _existingACompetitionParam = y0.e_2.a(_db, "ACompetitionParam");
        // A mismatch returns at once, so only the first table that differs is reported and the
        // remaining tables are not checked. The message names the entity class, then prints the
        // expected layout followed by the one found.
        if (!_infoACompetitionParam.equals(_existingACompetitionParam)) {
          return new RoomOpenHelper.ValidationResult(false, "ACompetitionParam(com.selneren.tiancheng.bean.marathon.ACompetitionParam).\n"
                  + " Expected:\n" + _infoACompetitionParam + "\n"
                  + " Found:\n" + _existingACompetitionParam);
        }
        // 68 columns also fit in 128 slots (threshold 96) without a rehash.
        final HashMap<String, y0.e_2.a_2> _columnsBCompetition = new HashMap<String, y0.e_2.a_2>(68);
        _columnsBCompetition.put("applicantDeclaration", new y0.e_2.a_2("applicantDeclaration", "INTEGER", false, 0, null, 1));
        _columnsBCompetition.put("verifySuccess", new y0.e_2.a_2("verifySuccess", "INTEGER", false, 0, null, 1));
        // false with 1 matches BCompetition's CREATE statement: authenticationType is the only key
        // column and has no NOT NULL.
        _columnsBCompetition.put("authenticationType", new y0.e_2.a_2("authenticationType", "INTEGER", false, 1, null, 1));
        _columnsBCompetition.put("name", new y0.e_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("enName", new y0.e_2.a_2("enName", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("compClass", new y0.e_2.a_2("compClass", "INTEGER", false, 0, null, 1));
        _columnsBCompetition.put("protocolDate", new y0.e_2.a_2("protocolDate", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("webUrl", new y0.e_2.a_2("webUrl", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("pubLinkman", new y0.e_2.a_2("pubLinkman", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("pubLinkmanMail", new y0.e_2.a_2("pubLinkmanMail", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("pubLinkmanPhone", new y0.e_2.a_2("pubLinkmanPhone", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("regTime", new y0.e_2.a_2("regTime", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("regTimeEnd", new y0.e_2.a_2("regTimeEnd", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("weChat", new y0.e_2.a_2("weChat", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("microblog", new y0.e_2.a_2("microblog", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("joinUrl", new y0.e_2.a_2("joinUrl", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("compAudit", new y0.e_2.a_2("compAudit", "INTEGER", false, 0, null, 1));
        _columnsBCompetition.put("legType", new y0.e_2.a_2("legType", "INTEGER", false, 0, null, 1));
        _columnsBCompetition.put("province", new y0.e_2.a_2("province", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("city", new y0.e_2.a_2("city", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("area", new y0.e_2.a_2("area", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("itemList", new y0.e_2.a_2("itemList", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("otherProjectOne", new y0.e_2.a_2("otherProjectOne", "REAL", false, 0, null, 1));
        _columnsBCompetition.put("otherProjectTwo", new y0.e_2.a_2("otherProjectTwo", "REAL", false, 0, null, 1));
        _columnsBCompetition.put("otherProjectThree", new y0.e_2.a_2("otherProjectThree", "REAL", false, 0, null, 1));
        _columnsBCompetition.put("otherProjectFour", new y0.e_2.a_2("otherProjectFour", "REAL", false, 0, null, 1));
        _columnsBCompetition.put("legBeginDate", new y0.e_2.a_2("legBeginDate", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("legEndDate", new y0.e_2.a_2("legEndDate", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("enAddr", new y0.e_2.a_2("enAddr", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("firstHoldDate", new y0.e_2.a_2("firstHoldDate", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("beginAddress", new y0.e_2.a_2("beginAddress", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("finishAddr", new y0.e_2.a_2("finishAddr", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("comRoute", new y0.e_2.a_2("comRoute", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("beforeProjectOne", new y0.e_2.a_2("beforeProjectOne", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("bestScopeOneMan", new y0.e_2.a_2("bestScopeOneMan", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("bestScopeOneWomen", new y0.e_2.a_2("bestScopeOneWomen", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("beforeProjectTwo", new y0.e_2.a_2("beforeProjectTwo", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("bestScopeTwoMan", new y0.e_2.a_2("bestScopeTwoMan", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("bestScopeTwoWoman", new y0.e_2.a_2("bestScopeTwoWoman", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("elevation", new y0.e_2.a_2("elevation", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("bonus", new y0.e_2.a_2("bonus", "INTEGER", false, 0, null, 1));
        _columnsBCompetition.put("chip", new y0.e_2.a_2("chip", "INTEGER", false, 0, null, 1));
        _columnsBCompetition.put("scopeType", new y0.e_2.a_2("scopeType", "INTEGER", false, 0, null, 1));
        _columnsBCompetition.put("insurance", new y0.e_2.a_2("insurance", "INTEGER", false, 0, null, 1));
        _columnsBCompetition.put("flatelyTemp", new y0.e_2.a_2("flatelyTemp", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("latelyHumi", new y0.e_2.a_2("latelyHumi", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("securityRisk", new y0.e_2.a_2("securityRisk", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("emergencyTreatment", new y0.e_2.a_2("emergencyTreatment", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("epidemicPrevention", new y0.e_2.a_2("epidemicPrevention", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("competitionOrganization", new y0.e_2.a_2("competitionOrganization", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("riskAssessment", new y0.e_2.a_2("riskAssessment", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("approvalDocument", new y0.e_2.a_2("approvalDocument", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("userName", new y0.e_2.a_2("userName", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("userPhone", new y0.e_2.a_2("userPhone", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("userFixedPhone", new y0.e_2.a_2("userFixedPhone", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("email", new y0.e_2.a_2("email", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("fax", new y0.e_2.a_2("fax", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("position", new y0.e_2.a_2("position", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("postalAddress", new y0.e_2.a_2("postalAddress", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("scannedIdCard", new y0.e_2.a_2("scannedIdCard", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("eventAuthorizationLetter", new y0.e_2.a_2("eventAuthorizationLetter", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("qualificationAuthorizedUnit", new y0.e_2.a_2("qualificationAuthorizedUnit", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("routeMap", new y0.e_2.a_2("routeMap", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("trackAltitudeMap", new y0.e_2.a_2("trackAltitudeMap", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("compCoOrganizerList", new y0.e_2.a_2("compCoOrganizerList", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("compUndertakerList", new y0.e_2.a_2("compUndertakerList", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("compPromotionUnitList", new y0.e_2.a_2("compPromotionUnitList", "TEXT", false, 0, null, 1));
        _columnsBCompetition.put("compOrganizerList", new y0.e_2.a_2("compOrganizerList", "TEXT", false, 0, null, 1));
        final HashSet<y0.e_2.b_2> _foreignKeysBCompetition = new HashSet<y0.e_2.b_2>(0);
        final HashSet<y0.e_2.d_2> _indicesBCompetition = new HashSet<y0.e_2.d_2>(0);
        final y0.e_2 _infoBCompetition = new y0.e_2("BCompetition", _columnsBCompetition, _foreignKeysBCompetition, _indicesBCompetition);
        final y0.e_2 _existingBCompetition = y0.e_2.a(_db, "BCompetition");
        if (!_infoBCompetition.equals(_existingBCompetition)) {
          // The class name in this message is plain text. If the entity class moves to another
          // package, this string does not follow it.
          return new RoomOpenHelper.ValidationResult(false, "BCompetition(com.selneren.tiancheng.bean.marathon.BCompetition).\n"
                  + " Expected:\n" + _infoBCompetition + "\n"
                  + " Found:\n" + _existingBCompetition);
        }
        // 33 columns round up to 64 slots, whose threshold of 48 leaves room for all 33.
        final HashMap<String, y0.e_2.a_2> _columnsBrokerBean = new HashMap<String, y0.e_2.a_2>(33);
        // userId is true and 1 because it is declared NOT NULL and is the sole key column.
        _columnsBrokerBean.put("userId", new y0.e_2.a_2("userId", "TEXT", true, 1, null, 1));
        _columnsBrokerBean.put("agentId", new y0.e_2.a_2("agentId", "INTEGER", false, 0, null, 1));
        _columnsBrokerBean.put("address", new y0.e_2.a_2("address", "TEXT", false, 0, null, 1));
        _columnsBrokerBean.put("age", new y0.e_2.a_2("age", "INTEGER", false, 0, null, 1));
        _columnsBrokerBean.put("athleteCountry", new y0.e_2.a_2("athleteCountry", "TEXT", false, 0, null, 1));
        _columnsBrokerBean.put("cardNo", new y0.e_2.a_2("cardNo", "TEXT", false, 0, null, 1));
        _columnsBrokerBean.put("cardType", new y0.e_2.a_2("cardType", "INTEGER", false, 0, null, 1));
        _columnsBrokerBean.put("certificateNo", new y0.e_2.a_2("certificateNo", "TEXT", false, 0, null, 1));
        _columnsBrokerBean.put("certificateTime", new y0.e_2.a_2("certificateTime", "TEXT", false, 0, null, 1));
        _columnsBrokerBean.put("certificateGrantUnit", new y0.e_2.a_2("certificateGrantUnit", "TEXT", false, 0, null, 1));
        _columnsBrokerBean.put("certificateUnit", new y0.e_2.a_2("certificateUnit", "TEXT", false, 0, null, 1));
        _columnsBrokerBean.put("createUser", new y0.e_2.a_2("createUser", "TEXT", false, 0, null, 1));
        _columnsBrokerBean.put("educationDegree", new y0.e_2.a_2("educationDegree", "INTEGER", false, 0, null, 1));
        _columnsBrokerBean.put("educationEndTime", new y0.e_2.a_2("educationEndTime", "TEXT", false, 0, null, 1));
        _columnsBrokerBean.put("educationName", new y0.e_2.a_2("educationName", "TEXT", false, 0, null, 1));
        _columnsBrokerBean.put("educationStartTime", new y0.e_2.a_2("educationStartTime", "TEXT", false, 0, null, 1));
        _columnsBrokerBean.put("email", new y0.e_2.a_2("email", "TEXT", false, 0, null, 1));
        _columnsBrokerBean.put("experienceYears", new y0.e_2.a_2("experienceYears", "TEXT", false, 0, null, 1));
        _columnsBrokerBean.put("gender", new y0.e_2.a_2("gender", "INTEGER", false, 0, null, 1));
        _columnsBrokerBean.put("iaafAgent", new y0.e_2.a_2("iaafAgent", "INTEGER", false, 0, null, 1));
        _columnsBrokerBean.put("name", new y0.e_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsBrokerBean.put("nation", new y0.e_2.a_2("nation", "TEXT", false, 0, null, 1));
        _columnsBrokerBean.put("nationCh", new y0.e_2.a_2("nationCh", "TEXT", false, 0, null, 1));
        _columnsBrokerBean.put("phone", new y0.e_2.a_2("phone", "TEXT", false, 0, null, 1));
        _columnsBrokerBean.put("practiceNature", new y0.e_2.a_2("practiceNature", "INTEGER", false, 0, null, 1));
        _columnsBrokerBean.put("workAddress", new y0.e_2.a_2("workAddress", "TEXT", false, 0, null, 1));
        _columnsBrokerBean.put("workExperience", new y0.e_2.a_2("workExperience", "TEXT", false, 0, null, 1));
        _columnsBrokerBean.put("workFax", new y0.e_2.a_2("workFax", "TEXT", false, 0, null, 1));
        _columnsBrokerBean.put("workMailNo", new y0.e_2.a_2("workMailNo", "TEXT", false, 0, null, 1));
        _columnsBrokerBean.put("workPhone", new y0.e_2.a_2("workPhone", "TEXT", false, 0, null, 1));
        _columnsBrokerBean.put("workPost", new y0.e_2.a_2("workPost", "TEXT", false, 0, null, 1));
        _columnsBrokerBean.put("workUnit", new y0.e_2.a_2("workUnit", "TEXT", false, 0, null, 1));
        _columnsBrokerBean.put("auditStatus", new y0.e_2.a_2("auditStatus", "INTEGER", false, 0, null, 1));
        final HashSet<y0.e_2.b_2> _foreignKeysBrokerBean = new HashSet<y0.e_2.b_2>(0);
        final HashSet<y0.e_2.d_2> _indicesBrokerBean = new HashSet<y0.e_2.d_2>(0);
        final y0.e_2 _infoBrokerBean = new y0.e_2("BrokerBean", _columnsBrokerBean, _foreignKeysBrokerBean, _indicesBrokerBean);
        final y0.e_2 _existingBrokerBean = y0.e_2.a(_db, "BrokerBean");
        if (!_infoBrokerBean.equals(_existingBrokerBean)) {
          return new RoomOpenHelper.ValidationResult(false, "BrokerBean(com.selneren.tiancheng.bean.marathon.BrokerBean).\n"
                  + " Expected:\n" + _infoBrokerBean + "\n"
                  + " Found:\n" + _existingBrokerBean);
        }
        // 17 columns round up to 32 slots, whose threshold of 24 leaves room for all 17.
        final HashMap<String, y0.e_2.a_2> _columnsRefereeBean = new HashMap<String, y0.e_2.a_2>(17);
        _columnsRefereeBean.put("userId", new y0.e_2.a_2("userId", "TEXT", true, 1, null, 1));
        _columnsRefereeBean.put("auditStatus", new y0.e_2.a_2("auditStatus", "INTEGER", false, 0, null, 1));
        _columnsRefereeBean.put("refereeId", new y0.e_2.a_2("refereeId", "INTEGER", false, 0, null, 1));
        _columnsRefereeBean.put("name", new y0.e_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsRefereeBean.put("phone", new y0.e_2.a_2("phone", "TEXT", false, 0, null, 1));
        _columnsRefereeBean.put("cardType", new y0.e_2.a_2("cardType", "INTEGER", false, 0, null, 1));
        _columnsRefereeBean.put("cardNo", new y0.e_2.a_2("cardNo", "TEXT", false, 0, null, 1));
        _columnsRefereeBean.put("gender", new y0.e_2.a_2("gender", "INTEGER", false, 0, null, 1));
        _columnsRefereeBean.put("province", new y0.e_2.a_2("province", "TEXT", false, 0, null, 1));
        _columnsRefereeBean.put("city", new y0.e_2.a_2("city", "TEXT", false, 0, null, 1));
        _columnsRefereeBean.put("level", new y0.e_2.a_2("level", "INTEGER", false, 0, null, 1));
        _columnsRefereeBean.put("certNo", new y0.e_2.a_2("certNo", "TEXT", false, 0, null, 1));
        _columnsRefereeBean.put("certYears", new y0.e_2.a_2("certYears", "INTEGER", false, 0, null, 1));
        _columnsRefereeBean.put("certImg", new y0.e_2.a_2("certImg", "TEXT", false, 0, null, 1));
        _columnsRefereeBean.put("createUser", new y0.e_2.a_2("createUser", "TEXT", false, 0, null, 1));
        _columnsRefereeBean.put("icon", new y0.e_2.a_2("icon", "TEXT", false, 0, null, 1));
        // tcUser is the only column in these maps that is NOT NULL without being part of a key.
        // That gives it true and 0.
        _columnsRefereeBean.put("tcUser", new y0.e_2.a_2("tcUser", "INTEGER", true, 0, null, 1));
        final HashSet<y0.e_2.b_2> _foreignKeysRefereeBean = new HashSet<y0.e_2.b_2>(0);
        final HashSet<y0.e_2.d_2> _indicesRefereeBean = new HashSet<y0.e_2.d_2>(0);
        final y0.e_2 _infoRefereeBean = new y0.e_2("RefereeBean", _columnsRefereeBean, _foreignKeysRefereeBean, _indicesRefereeBean);
        final y0.e_2 _existingRefereeBean = y0.e_2.a(_db, "RefereeBean");
        if (!_infoRefereeBean.equals(_existingRefereeBean)) {
          return new RoomOpenHelper.ValidationResult(false, "RefereeBean(com.selneren.tiancheng.bean.marathon.RefereeBean).\n"
                  + " Expected:\n" + _infoRefereeBean + "\n"
                  + " Found:\n" + _existingRefereeBean);
        }
        // This line is reached only after all four tables have matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // e runs nothing.
      @Override
      public void e(final z0.b_2 _db) {
      }
    }, "b07a1d45dc42a882052e113d41ea532c", "8af73ff2532c427054accc6e8ca57887");
    final z0.c_2.b_2 _sqliteConfig = z0.c_2.b_2.a(configuration.b).c(configuration.c).b(_openCallback).a();
    final z0.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker e() {
    // No shadow tables and no views exist, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the tables named here are tracked. A table added in a but left out of this list would
    // still be created, but changes to it would not be observed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ACompetitionParam","BCompetition","BrokerBean","RefereeBean");
  }

  @Override
  public ACompetitionDao aCompetitionDao() {
    // This is double-checked locking. The unlocked read serves every call after the first. The
    // second check inside the lock stops two threads that both saw null from each building an
    // instance, so only one CompetitionParamDaoImpl ever exists per database.
    if (aCompetitionDao != null) {
      return aCompetitionDao;
    } else {
      synchronized(this) {
        if(aCompetitionDao == null) {
          aCompetitionDao = new CompetitionParamDaoImpl(this);
        }
        return aCompetitionDao;
      }
    }
  }

  // This uses the same double-checked locking as aCompetitionDao. The lock is this database
  // object, the same lock every other getter uses.
  @Override
  public BCompetitionDao bCompetitionDao() {
    if (bCompetitionDao != null) {
      return bCompetitionDao;
    } else {
      synchronized(this) {
        if(bCompetitionDao == null) {
          bCompetitionDao = new BCompetitionDaoImpl(this);
        }
        return bCompetitionDao;
      }
    }
  }

  // This uses the same double-checked locking, and at most one BrokerDaoImpl is built per
  // database.
  @Override
  public BrokerDao brokerDao() {
    if (brokerDao != null) {
      return brokerDao;
    } else {
      synchronized(this) {
        if(brokerDao == null) {
          brokerDao = new BrokerDaoImpl(this);
        }
        return brokerDao;
      }
    }
  }

  // This getter fills extraDao with a RefereeDaoImpl and returns it as a RefereeRepository. It
  // uses the same double-checked locking as the getters above.
  @Override
  public RefereeRepository statisticsDao() {
    if (extraDao != null) {
      return extraDao;
    } else {
      synchronized(this) {
        if(extraDao == null) {
          extraDao = new RefereeDaoImpl(this);
        }
        return extraDao;
      }
    }
  }
}
