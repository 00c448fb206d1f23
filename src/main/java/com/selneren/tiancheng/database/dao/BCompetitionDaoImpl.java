/*
 * Stores BCompetition objects in one SQLite table through Room and reads one back by
 * authenticationType. The constructor builds three statement adapters that share one
 * JsonListConverter: an insert-or-replace writer, a delete keyed on authenticationType and an
 * update keyed on the same column. Each write method wraps its adapter call in a begin,
 * mark-successful, end transaction on __db. The query method binds its argument, reads a cursor
 * column by column and rebuilds the entity through its full constructor. List-valued fields are
 * kept as JSON text, one column each, and parsed back into lists on read.
 */
package com.selneren.tiancheng.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selneren.tiancheng.bean.marathon.BCompetition;
import com.selneren.tiancheng.bean.marathon.CompCoOrganizer;
import com.selneren.tiancheng.widget.universal.data.ProjectScale;

import java.util.List;

import app.codec.JsonListConverter;

/**
 * Holds one database handle and three reusable statement adapters for the BCompetition table. The
 * insert text, both bind methods, the update text and the query reader all rely on the same fixed
 * column order, positions 1 to 68, so they must be changed together.
 */
public final class BCompetitionDaoImpl implements BCompetitionDao {
  /**
   * A single converter instance serves both bind methods, turning the item list and the four
   * organizer lists into JSON text, and serves the query, turning that text back into lists. Its
   * write and parse methods have to agree, or a stored list will not read back as it was written.
   */
  public final JsonListConverter __jsonListConverter;

  /**
   * Every transaction begins and ends on this database, and all three adapters are bound to it in
   * the constructor, so they run against the same connection setup as the query.
   */
  public final RoomDatabase __db;

  /**
   * Built once and reused for every insert. Its bind method fills all 68 placeholders from one
   * object each time the statement runs.
   */
  public final EntityInsertionAdapter<BCompetition> __insertionAdapterOfBCompetition;

  /**
   * Its statement has a single parameter, taken from the object's authenticationType. No other
   * field of the object affects which rows are removed.
   */
  public final EntityDeletionOrUpdateAdapter<BCompetition> __deletionAdapterOfBCompetition;

  /**
   * Rewrites all 68 columns of each row whose authenticationType equals the object's, using the
   * same bind order as the insert adapter plus one trailing WHERE value.
   */
  public final EntityDeletionOrUpdateAdapter<BCompetition> __updateAdapterOfBCompetition;

  /**
   * Only creates the converter and the three adapters. No SQL runs here; statements execute later,
   * when a DAO method calls an adapter.
   */
  public BCompetitionDaoImpl(RoomDatabase __db) {
    this.__jsonListConverter = new JsonListConverter();
    this.__db = __db;
    // INSERT OR REPLACE means that if the new row would break a uniqueness or primary-key
    // constraint of the table, SQLite first deletes the conflicting row and then inserts this one.
    // For example, inserting two objects with the same constrained value leaves one row that holds
    // the later object's fields.
    this.__insertionAdapterOfBCompetition = new EntityInsertionAdapter<BCompetition>(__db) {
      @Override
      public String createQuery() {
        // The 68 column names and 68 placeholders are positional. The Nth name receives whatever
        // bind() places at index N, so adding, removing or reordering a column means editing this
        // list and every index in bind() together.
        return "INSERT OR REPLACE INTO `BCompetition` (`applicantDeclaration`,`verifySuccess`,`authenticationType`,`name`,`enName`,`compClass`,`protocolDate`,`webUrl`,`pubLinkman`,`pubLinkmanMail`,`pubLinkmanPhone`,`regTime`,`regTimeEnd`,`weChat`,`microblog`,`joinUrl`,`compAudit`,`legType`,`province`,`city`,`area`,`itemList`,`otherProjectOne`,`otherProjectTwo`,`otherProjectThree`,`otherProjectFour`,`legBeginDate`,`legEndDate`,`enAddr`,`firstHoldDate`,`beginAddress`,`finishAddr`,`comRoute`,`beforeProjectOne`,`bestScopeOneMan`,`bestScopeOneWomen`,`beforeProjectTwo`,`bestScopeTwoMan`,`bestScopeTwoWoman`,`elevation`,`bonus`,`chip`,`scopeType`,`insurance`,`flatelyTemp`,`latelyHumi`,`securityRisk`,`emergencyTreatment`,`epidemicPrevention`,`competitionOrganization`,`riskAssessment`,`approvalDocument`,`userName`,`userPhone`,`userFixedPhone`,`email`,`fax`,`position`,`postalAddress`,`scannedIdCard`,`eventAuthorizationLetter`,`qualificationAuthorizedUnit`,`routeMap`,`trackAltitudeMap`,`compCoOrganizerList`,`compUndertakerList`,`compPromotionUnitList`,`compOrganizerList`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 through 68 in the same order as the column list. A null field gets an
      // explicit NULL rather than being skipped, so every placeholder is set on every run of the
      // statement.
      @Override
      public void bind(SupportSQLiteStatement statement, BCompetition value) {
        // Boolean fields are stored as integers: true becomes 1, false becomes 0 and null becomes
        // SQL NULL. The column therefore keeps all three states apart.
        final Integer _tmp;
        if (value.getApplicantDeclaration() == null) {
          _tmp = null;
        } else {
          _tmp = value.getApplicantDeclaration() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, _tmp);
        }
        final Integer _tmp_1;
        if (value.getVerifySuccess() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getVerifySuccess() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp_1);
        }
        // Integer fields are bound with bindLong, which widens the int value. The query reads them
        // back with getInt, and since they started as int values they round-trip unchanged.
        if (value.getAuthenticationType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getAuthenticationType());
        }
        // String fields are bound as text exactly as the getter returns them, with no trimming or
        // conversion. NULL is bound only when the getter returns null.
        if (value.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getName());
        }
        if (value.getEnName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getEnName());
        }
        if (value.getCompClass() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getCompClass());
        }
        // Date-like fields such as protocolDate, regTime and legBeginDate are bound as plain
        // strings. The database therefore compares and sorts them as text, not as dates.
        if (value.getProtocolDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getProtocolDate());
        }
        if (value.getWebUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getWebUrl());
        }
        if (value.getPubLinkman() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getPubLinkman());
        }
        if (value.getPubLinkmanMail() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getPubLinkmanMail());
        }
        if (value.getPubLinkmanPhone() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getPubLinkmanPhone());
        }
        if (value.getRegTime() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getRegTime());
        }
        if (value.getRegTimeEnd() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getRegTimeEnd());
        }
        if (value.getWeChat() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getWeChat());
        }
        if (value.getMicroblog() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getMicroblog());
        }
        if (value.getJoinUrl() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getJoinUrl());
        }
        if (value.getCompAudit() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, value.getCompAudit());
        }
        if (value.getLegType() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, value.getLegType());
        }
        if (value.getProvince() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getProvince());
        }
        if (value.getCity() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getCity());
        }
        if (value.getArea() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getArea());
        }
        // itemList is stored as the JSON text produced by the converter, not as separate rows. A
        // null result from the converter takes the bindNull branch.
        final String _tmp_2 = __jsonListConverter.projectScalesToJson(value.getItemList());
        if (_tmp_2 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_2);
        }
        // The four otherProject values are Double and are stored as real numbers. A value such as
        // 42.195 is written with bindDouble and comes back through getDouble in the query as the
        // same double.
        if (value.getOtherProjectOne() == null) {
          statement.bindNull(23);
        } else {
          statement.bindDouble(23, value.getOtherProjectOne());
        }
        if (value.getOtherProjectTwo() == null) {
          statement.bindNull(24);
        } else {
          statement.bindDouble(24, value.getOtherProjectTwo());
        }
        if (value.getOtherProjectThree() == null) {
          statement.bindNull(25);
        } else {
          statement.bindDouble(25, value.getOtherProjectThree());
        }
        if (value.getOtherProjectFour() == null) {
          statement.bindNull(26);
        } else {
          statement.bindDouble(26, value.getOtherProjectFour());
        }
        if (value.getLegBeginDate() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, value.getLegBeginDate());
        }
        if (value.getLegEndDate() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, value.getLegEndDate());
        }
        if (value.getEnAddr() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, value.getEnAddr());
        }
        if (value.getFirstHoldDate() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, value.getFirstHoldDate());
        }
        if (value.getBeginAddress() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, value.getBeginAddress());
        }
        if (value.getFinishAddr() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, value.getFinishAddr());
        }
        if (value.getComRoute() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, value.getComRoute());
        }
        if (value.getBeforeProjectOne() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, value.getBeforeProjectOne());
        }
        if (value.getBestScopeOneMan() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, value.getBestScopeOneMan());
        }
        if (value.getBestScopeOneWomen() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, value.getBestScopeOneWomen());
        }
        if (value.getBeforeProjectTwo() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, value.getBeforeProjectTwo());
        }
        if (value.getBestScopeTwoMan() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, value.getBestScopeTwoMan());
        }
        if (value.getBestScopeTwoWoman() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, value.getBestScopeTwoWoman());
        }
        if (value.getElevation() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, value.getElevation());
        }
        if (value.getBonus() == null) {
          statement.bindNull(41);
        } else {
          statement.bindLong(41, value.getBonus());
        }
        if (value.getChip() == null) {
          statement.bindNull(42);
        } else {
          statement.bindLong(42, value.getChip());
        }
        if (value.getScopeType() == null) {
          statement.bindNull(43);
        } else {
          statement.bindLong(43, value.getScopeType());
        }
        if (value.getInsurance() == null) {
          statement.bindNull(44);
        } else {
          statement.bindLong(44, value.getInsurance());
        }
        if (value.getFlatelyTemp() == null) {
          statement.bindNull(45);
        } else {
          statement.bindString(45, value.getFlatelyTemp());
        }
        if (value.getLatelyHumi() == null) {
          statement.bindNull(46);
        } else {
          statement.bindString(46, value.getLatelyHumi());
        }
        if (value.getSecurityRisk() == null) {
          statement.bindNull(47);
        } else {
          statement.bindString(47, value.getSecurityRisk());
        }
        if (value.getEmergencyTreatment() == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, value.getEmergencyTreatment());
        }
        if (value.getEpidemicPrevention() == null) {
          statement.bindNull(49);
        } else {
          statement.bindString(49, value.getEpidemicPrevention());
        }
        if (value.getCompetitionOrganization() == null) {
          statement.bindNull(50);
        } else {
          statement.bindString(50, value.getCompetitionOrganization());
        }
        if (value.getRiskAssessment() == null) {
          statement.bindNull(51);
        } else {
          statement.bindString(51, value.getRiskAssessment());
        }
        if (value.getApprovalDocument() == null) {
          statement.bindNull(52);
        } else {
          statement.bindString(52, value.getApprovalDocument());
        }
        if (value.getUserName() == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, value.getUserName());
        }
        if (value.getUserPhone() == null) {
          statement.bindNull(54);
        } else {
          statement.bindString(54, value.getUserPhone());
        }
        if (value.getUserFixedPhone() == null) {
          statement.bindNull(55);
        } else {
          statement.bindString(55, value.getUserFixedPhone());
        }
        if (value.getEmail() == null) {
          statement.bindNull(56);
        } else {
          statement.bindString(56, value.getEmail());
        }
        if (value.getFax() == null) {
          statement.bindNull(57);
        } else {
          statement.bindString(57, value.getFax());
        }
        if (value.getPosition() == null) {
          statement.bindNull(58);
        } else {
          statement.bindString(58, value.getPosition());
        }
        if (value.getPostalAddress() == null) {
          statement.bindNull(59);
        } else {
          statement.bindString(59, value.getPostalAddress());
        }
        if (value.getScannedIdCard() == null) {
          statement.bindNull(60);
        } else {
          statement.bindString(60, value.getScannedIdCard());
        }
        if (value.getEventAuthorizationLetter() == null) {
          statement.bindNull(61);
        } else {
          statement.bindString(61, value.getEventAuthorizationLetter());
        }
        if (value.getQualificationAuthorizedUnit() == null) {
          statement.bindNull(62);
        } else {
          statement.bindString(62, value.getQualificationAuthorizedUnit());
        }
        if (value.getRouteMap() == null) {
          statement.bindNull(63);
        } else {
          statement.bindString(63, value.getRouteMap());
        }
        if (value.getTrackAltitudeMap() == null) {
          statement.bindNull(64);
        } else {
          statement.bindString(64, value.getTrackAltitudeMap());
        }
        // Each of the four organizer lists goes through organizersToJson into its own column, 65
        // to 68. All four have the element type CompCoOrganizer, so swapping two of these calls
        // would still compile and would quietly store each list under the other's column.
        final String _tmp_3 = __jsonListConverter.organizersToJson(value.getCompCoOrganizerList());
        if (_tmp_3 == null) {
          statement.bindNull(65);
        } else {
          statement.bindString(65, _tmp_3);
        }
        final String _tmp_4 = __jsonListConverter.organizersToJson(value.getCompUndertakerList());
        if (_tmp_4 == null) {
          statement.bindNull(66);
        } else {
          statement.bindString(66, _tmp_4);
        }
        final String _tmp_5 = __jsonListConverter.organizersToJson(value.getCompPromotionUnitList());
        if (_tmp_5 == null) {
          statement.bindNull(67);
        } else {
          statement.bindString(67, _tmp_5);
        }
        final String _tmp_6 = __jsonListConverter.organizersToJson(value.getCompOrganizerList());
        if (_tmp_6 == null) {
          statement.bindNull(68);
        } else {
          statement.bindString(68, _tmp_6);
        }
      }
    };
    // The WHERE clause compares only authenticationType, so every row holding that value is
    // removed, not just the one the object was read from. If authenticationType is null, the test
    // = NULL is never true in SQL and nothing is deleted.
    this.__deletionAdapterOfBCompetition = new EntityDeletionOrUpdateAdapter<BCompetition>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `BCompetition` WHERE `authenticationType` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BCompetition value) {
        if (value.getAuthenticationType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getAuthenticationType());
        }
      }
    };
    // With UPDATE OR ABORT, a constraint violation stops the statement, undoes that statement's
    // own changes and raises an exception from the DAO method. Because the exception skips
    // setTransactionSuccessful(), the surrounding transaction is rolled back as well.
    this.__updateAdapterOfBCompetition = new EntityDeletionOrUpdateAdapter<BCompetition>(__db) {
      @Override
      public String createQuery() {
        // The SET list repeats the insert column order as placeholders 1 to 68, and placeholder 69
        // carries the WHERE value.
        return "UPDATE OR ABORT `BCompetition` SET `applicantDeclaration` = ?,`verifySuccess` = ?,`authenticationType` = ?,`name` = ?,`enName` = ?,`compClass` = ?,`protocolDate` = ?,`webUrl` = ?,`pubLinkman` = ?,`pubLinkmanMail` = ?,`pubLinkmanPhone` = ?,`regTime` = ?,`regTimeEnd` = ?,`weChat` = ?,`microblog` = ?,`joinUrl` = ?,`compAudit` = ?,`legType` = ?,`province` = ?,`city` = ?,`area` = ?,`itemList` = ?,`otherProjectOne` = ?,`otherProjectTwo` = ?,`otherProjectThree` = ?,`otherProjectFour` = ?,`legBeginDate` = ?,`legEndDate` = ?,`enAddr` = ?,`firstHoldDate` = ?,`beginAddress` = ?,`finishAddr` = ?,`comRoute` = ?,`beforeProjectOne` = ?,`bestScopeOneMan` = ?,`bestScopeOneWomen` = ?,`beforeProjectTwo` = ?,`bestScopeTwoMan` = ?,`bestScopeTwoWoman` = ?,`elevation` = ?,`bonus` = ?,`chip` = ?,`scopeType` = ?,`insurance` = ?,`flatelyTemp` = ?,`latelyHumi` = ?,`securityRisk` = ?,`emergencyTreatment` = ?,`epidemicPrevention` = ?,`competitionOrganization` = ?,`riskAssessment` = ?,`approvalDocument` = ?,`userName` = ?,`userPhone` = ?,`userFixedPhone` = ?,`email` = ?,`fax` = ?,`position` = ?,`postalAddress` = ?,`scannedIdCard` = ?,`eventAuthorizationLetter` = ?,`qualificationAuthorizedUnit` = ?,`routeMap` = ?,`trackAltitudeMap` = ?,`compCoOrganizerList` = ?,`compUndertakerList` = ?,`compPromotionUnitList` = ?,`compOrganizerList` = ? WHERE `authenticationType` = ?";
      }

      // Bindings 1 to 68 duplicate the insert adapter's bind line for line. The two methods share
      // no code, so a change to one has to be copied into the other by hand.
      @Override
      public void bind(SupportSQLiteStatement statement, BCompetition value) {
        final Integer _tmp;
        if (value.getApplicantDeclaration() == null) {
          _tmp = null;
        } else {
          _tmp = value.getApplicantDeclaration() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, _tmp);
        }
        final Integer _tmp_1;
        if (value.getVerifySuccess() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getVerifySuccess() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp_1);
        }
        if (value.getAuthenticationType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getAuthenticationType());
        }
        if (value.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getName());
        }
        if (value.getEnName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getEnName());
        }
        if (value.getCompClass() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getCompClass());
        }
        if (value.getProtocolDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getProtocolDate());
        }
        if (value.getWebUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getWebUrl());
        }
        if (value.getPubLinkman() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getPubLinkman());
        }
        if (value.getPubLinkmanMail() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getPubLinkmanMail());
        }
        if (value.getPubLinkmanPhone() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getPubLinkmanPhone());
        }
        if (value.getRegTime() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getRegTime());
        }
        if (value.getRegTimeEnd() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getRegTimeEnd());
        }
        if (value.getWeChat() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getWeChat());
        }
        if (value.getMicroblog() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getMicroblog());
        }
        if (value.getJoinUrl() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getJoinUrl());
        }
        if (value.getCompAudit() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, value.getCompAudit());
        }
        if (value.getLegType() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, value.getLegType());
        }
        if (value.getProvince() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getProvince());
        }
        if (value.getCity() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getCity());
        }
        if (value.getArea() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getArea());
        }
        // The update stores the list fields through the same converter calls as the insert. A row
        // read back after an update is therefore parsed the same way as one read back after an
        // insert.
        final String _tmp_2 = __jsonListConverter.projectScalesToJson(value.getItemList());
        if (_tmp_2 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_2);
        }
        if (value.getOtherProjectOne() == null) {
          statement.bindNull(23);
        } else {
          statement.bindDouble(23, value.getOtherProjectOne());
        }
        if (value.getOtherProjectTwo() == null) {
          statement.bindNull(24);
        } else {
          statement.bindDouble(24, value.getOtherProjectTwo());
        }
        if (value.getOtherProjectThree() == null) {
          statement.bindNull(25);
        } else {
          statement.bindDouble(25, value.getOtherProjectThree());
        }
        if (value.getOtherProjectFour() == null) {
          statement.bindNull(26);
        } else {
          statement.bindDouble(26, value.getOtherProjectFour());
        }
        if (value.getLegBeginDate() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, value.getLegBeginDate());
        }
        if (value.getLegEndDate() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, value.getLegEndDate());
        }
        if (value.getEnAddr() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, value.getEnAddr());
        }
        if (value.getFirstHoldDate() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, value.getFirstHoldDate());
        }
        if (value.getBeginAddress() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, value.getBeginAddress());
        }
        if (value.getFinishAddr() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, value.getFinishAddr());
        }
        if (value.getComRoute() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, value.getComRoute());
        }
        if (value.getBeforeProjectOne() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, value.getBeforeProjectOne());
        }
        if (value.getBestScopeOneMan() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, value.getBestScopeOneMan());
        }
        if (value.getBestScopeOneWomen() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, value.getBestScopeOneWomen());
        }
        if (value.getBeforeProjectTwo() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, value.getBeforeProjectTwo());
        }
        if (value.getBestScopeTwoMan() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, value.getBestScopeTwoMan());
        }
        if (value.getBestScopeTwoWoman() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, value.getBestScopeTwoWoman());
        }
        if (value.getElevation() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, value.getElevation());
        }
        if (value.getBonus() == null) {
          statement.bindNull(41);
        } else {
          statement.bindLong(41, value.getBonus());
        }
        if (value.getChip() == null) {
          statement.bindNull(42);
        } else {
          statement.bindLong(42, value.getChip());
        }
        if (value.getScopeType() == null) {
          statement.bindNull(43);
        } else {
          statement.bindLong(43, value.getScopeType());
        }
        if (value.getInsurance() == null) {
          statement.bindNull(44);
        } else {
          statement.bindLong(44, value.getInsurance());
        }
        if (value.getFlatelyTemp() == null) {
          statement.bindNull(45);
        } else {
          statement.bindString(45, value.getFlatelyTemp());
        }
        if (value.getLatelyHumi() == null) {
          statement.bindNull(46);
        } else {
          statement.bindString(46, value.getLatelyHumi());
        }
        if (value.getSecurityRisk() == null) {
          statement.bindNull(47);
        } else {
          statement.bindString(47, value.getSecurityRisk());
        }
        if (value.getEmergencyTreatment() == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, value.getEmergencyTreatment());
        }
        if (value.getEpidemicPrevention() == null) {
          statement.bindNull(49);
        } else {
          statement.bindString(49, value.getEpidemicPrevention());
        }
        if (value.getCompetitionOrganization() == null) {
          statement.bindNull(50);
        } else {
          statement.bindString(50, value.getCompetitionOrganization());
        }
        if (value.getRiskAssessment() == null) {
          statement.bindNull(51);
        } else {
          statement.bindString(51, value.getRiskAssessment());
        }
        if (value.getApprovalDocument() == null) {
          statement.bindNull(52);
        } else {
          statement.bindString(52, value.getApprovalDocument());
        }
        if (value.getUserName() == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, value.getUserName());
        }
        if (value.getUserPhone() == null) {
          statement.bindNull(54);
        } else {
          statement.bindString(54, value.getUserPhone());
        }
        if (value.getUserFixedPhone() == null) {
          statement.bindNull(55);
        } else {
          statement.bindString(55, value.getUserFixedPhone());
        }
        if (value.getEmail() == null) {
          statement.bindNull(56);
        } else {
          statement.bindString(56, value.getEmail());
        }
        if (value.getFax() == null) {
          statement.bindNull(57);
        } else {
          statement.bindString(57, value.getFax());
        }
        if (value.getPosition() == null) {
          statement.bindNull(58);
        } else {
          statement.bindString(58, value.getPosition());
        }
        if (value.getPostalAddress() == null) {
          statement.bindNull(59);
        } else {
          statement.bindString(59, value.getPostalAddress());
        }
        if (value.getScannedIdCard() == null) {
          statement.bindNull(60);
        } else {
          statement.bindString(60, value.getScannedIdCard());
        }
        if (value.getEventAuthorizationLetter() == null) {
          statement.bindNull(61);
        } else {
          statement.bindString(61, value.getEventAuthorizationLetter());
        }
        if (value.getQualificationAuthorizedUnit() == null) {
          statement.bindNull(62);
        } else {
          statement.bindString(62, value.getQualificationAuthorizedUnit());
        }
        if (value.getRouteMap() == null) {
          statement.bindNull(63);
        } else {
          statement.bindString(63, value.getRouteMap());
        }
        if (value.getTrackAltitudeMap() == null) {
          statement.bindNull(64);
        } else {
          statement.bindString(64, value.getTrackAltitudeMap());
        }
        final String _tmp_3 = __jsonListConverter.organizersToJson(value.getCompCoOrganizerList());
        if (_tmp_3 == null) {
          statement.bindNull(65);
        } else {
          statement.bindString(65, _tmp_3);
        }
        final String _tmp_4 = __jsonListConverter.organizersToJson(value.getCompUndertakerList());
        if (_tmp_4 == null) {
          statement.bindNull(66);
        } else {
          statement.bindString(66, _tmp_4);
        }
        final String _tmp_5 = __jsonListConverter.organizersToJson(value.getCompPromotionUnitList());
        if (_tmp_5 == null) {
          statement.bindNull(67);
        } else {
          statement.bindString(67, _tmp_5);
        }
        final String _tmp_6 = __jsonListConverter.organizersToJson(value.getCompOrganizerList());
        if (_tmp_6 == null) {
          statement.bindNull(68);
        } else {
          statement.bindString(68, _tmp_6);
        }
        // Placeholder 69 gets the same authenticationType as placeholder 3, so rows are found by
        // the object's current value and that column is rewritten with the same value. For
        // example, an object with authenticationType 7 updates rows where the column is 7 and
        // leaves it at 7. An object whose authenticationType was changed from 7 to 8 updates only
        // rows already holding 8, if any, and leaves the row with 7 untouched.
        if (value.getAuthenticationType() == null) {
          statement.bindNull(69);
        } else {
          statement.bindLong(69, value.getAuthenticationType());
        }
      }
    };
  }

  /**
   * The object goes to the adapter as given, and the row written is whatever bind() reads from its
   * getters at that moment. If the caller already holds a transaction on __db, this one nests
   * inside it, so a failure here also makes the outer transaction roll back.
   */
  @Override
  public void insert(final BCompetition bCompetition) {
    // The adapter call sits between beginTransaction() and setTransactionSuccessful(), while
    // endTransaction() is in finally. setTransactionSuccessful() is reached only when the write
    // returns normally, and endTransaction() runs on both paths.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBCompetition.insert(bCompetition);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * This override only forwards through BCompetitionDao.super. Any DAO methods the default body
   * calls on this instance dispatch back to the implementations in this class.
   */
  @Override
  public void insertBCompetition(final BCompetition bCompetition) {
    // Runs the interface's default implementation.
    BCompetitionDao.super.insertBCompetition(bCompetition);
  }

  /**
   * Deletes the one competition row with this authenticationType.
   */
  @Override
  public void delete(final BCompetition bCompetition) {
    // Runs the single delete inside its own transaction. The row count that handle() returns is
    // discarded because the method is void, so the caller cannot tell whether anything was
    // removed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBCompetition.handle(bCompetition);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Called with no arguments, it opens and commits a transaction with nothing to delete. With
   * several objects, one call removes every row matching any of their authenticationType values.
   */
  @Override
  public void deleteAll(final BCompetition... bCompetition) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All passed objects go through the same adapter call before setTransactionSuccessful(). A failure
      // partway through skips it, and endTransaction() still runs.
      __deletionAdapterOfBCompetition.handleMultiple(bCompetition);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Objects are applied in array order, and each one rewrites the rows matching its own
   * authenticationType. If two objects in the array share a value, the later one's fields are what
   * remain after the commit.
   */
  @Override
  public void updateAll(final BCompetition... bCompetition) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole varargs array is handed over in one call, inside the same begin/success/end transaction bracket as
      // insert.
      __updateAdapterOfBCompetition.handleMultiple(bCompetition);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks up one row by authenticationType. A null argument takes the bindNull branch instead of binding
   * an integer.
   */
  @Override
  public BCompetition queryByAuthenticationType(final Integer authenticationType) {
    // The lower-case table name still finds the BCompetition table, because SQLite matches table
    // names without regard to case. A null argument binds NULL, and = NULL never matches in SQL,
    // so such a call always returns null.
    final String _sql = "SELECT * FROM bcompetition where  authenticationType = ?";
    // Takes a pooled query object sized for one argument. It has to be returned with release(),
    // which the finally block does even when reading throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite numbers placeholders from 1, not 0, so the single argument goes to index 1.
    int _argIndex = 1;
    if (authenticationType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, authenticationType);
    }
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so the query runs to completion on the calling thread. The
    // cursor is read inside the try so that it is always closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before any row is read. getColumnIndexOrThrow
      // throws if the table lacks that column, for example after a schema change dropped it,
      // instead of letting the code read the wrong positions.
      final int _cursorIndexOfApplicantDeclaration = CursorUtil.getColumnIndexOrThrow(_cursor, "applicantDeclaration");
      final int _cursorIndexOfVerifySuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "verifySuccess");
      final int _cursorIndexOfAuthenticationType = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticationType");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "enName");
      final int _cursorIndexOfCompClass = CursorUtil.getColumnIndexOrThrow(_cursor, "compClass");
      final int _cursorIndexOfProtocolDate = CursorUtil.getColumnIndexOrThrow(_cursor, "protocolDate");
      final int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webUrl");
      final int _cursorIndexOfPubLinkman = CursorUtil.getColumnIndexOrThrow(_cursor, "pubLinkman");
      final int _cursorIndexOfPubLinkmanMail = CursorUtil.getColumnIndexOrThrow(_cursor, "pubLinkmanMail");
      final int _cursorIndexOfPubLinkmanPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "pubLinkmanPhone");
      final int _cursorIndexOfRegTime = CursorUtil.getColumnIndexOrThrow(_cursor, "regTime");
      final int _cursorIndexOfRegTimeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "regTimeEnd");
      final int _cursorIndexOfWeChat = CursorUtil.getColumnIndexOrThrow(_cursor, "weChat");
      final int _cursorIndexOfMicroblog = CursorUtil.getColumnIndexOrThrow(_cursor, "microblog");
      final int _cursorIndexOfJoinUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "joinUrl");
      final int _cursorIndexOfCompAudit = CursorUtil.getColumnIndexOrThrow(_cursor, "compAudit");
      final int _cursorIndexOfLegType = CursorUtil.getColumnIndexOrThrow(_cursor, "legType");
      final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfItemList = CursorUtil.getColumnIndexOrThrow(_cursor, "itemList");
      final int _cursorIndexOfOtherProjectOne = CursorUtil.getColumnIndexOrThrow(_cursor, "otherProjectOne");
      final int _cursorIndexOfOtherProjectTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "otherProjectTwo");
      final int _cursorIndexOfOtherProjectThree = CursorUtil.getColumnIndexOrThrow(_cursor, "otherProjectThree");
      final int _cursorIndexOfOtherProjectFour = CursorUtil.getColumnIndexOrThrow(_cursor, "otherProjectFour");
      final int _cursorIndexOfLegBeginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "legBeginDate");
      final int _cursorIndexOfLegEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "legEndDate");
      final int _cursorIndexOfEnAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "enAddr");
      final int _cursorIndexOfFirstHoldDate = CursorUtil.getColumnIndexOrThrow(_cursor, "firstHoldDate");
      final int _cursorIndexOfBeginAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "beginAddress");
      final int _cursorIndexOfFinishAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "finishAddr");
      final int _cursorIndexOfComRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "comRoute");
      final int _cursorIndexOfBeforeProjectOne = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeProjectOne");
      final int _cursorIndexOfBestScopeOneMan = CursorUtil.getColumnIndexOrThrow(_cursor, "bestScopeOneMan");
      final int _cursorIndexOfBestScopeOneWomen = CursorUtil.getColumnIndexOrThrow(_cursor, "bestScopeOneWomen");
      final int _cursorIndexOfBeforeProjectTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeProjectTwo");
      final int _cursorIndexOfBestScopeTwoMan = CursorUtil.getColumnIndexOrThrow(_cursor, "bestScopeTwoMan");
      final int _cursorIndexOfBestScopeTwoWoman = CursorUtil.getColumnIndexOrThrow(_cursor, "bestScopeTwoWoman");
      final int _cursorIndexOfElevation = CursorUtil.getColumnIndexOrThrow(_cursor, "elevation");
      final int _cursorIndexOfBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus");
      final int _cursorIndexOfChip = CursorUtil.getColumnIndexOrThrow(_cursor, "chip");
      final int _cursorIndexOfScopeType = CursorUtil.getColumnIndexOrThrow(_cursor, "scopeType");
      final int _cursorIndexOfInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "insurance");
      final int _cursorIndexOfFlatelyTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "flatelyTemp");
      final int _cursorIndexOfLatelyHumi = CursorUtil.getColumnIndexOrThrow(_cursor, "latelyHumi");
      final int _cursorIndexOfSecurityRisk = CursorUtil.getColumnIndexOrThrow(_cursor, "securityRisk");
      final int _cursorIndexOfEmergencyTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "emergencyTreatment");
      final int _cursorIndexOfEpidemicPrevention = CursorUtil.getColumnIndexOrThrow(_cursor, "epidemicPrevention");
      final int _cursorIndexOfCompetitionOrganization = CursorUtil.getColumnIndexOrThrow(_cursor, "competitionOrganization");
      final int _cursorIndexOfRiskAssessment = CursorUtil.getColumnIndexOrThrow(_cursor, "riskAssessment");
      final int _cursorIndexOfApprovalDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalDocument");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhone");
      final int _cursorIndexOfUserFixedPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "userFixedPhone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFax = CursorUtil.getColumnIndexOrThrow(_cursor, "fax");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfPostalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "postalAddress");
      final int _cursorIndexOfScannedIdCard = CursorUtil.getColumnIndexOrThrow(_cursor, "scannedIdCard");
      final int _cursorIndexOfEventAuthorizationLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "eventAuthorizationLetter");
      final int _cursorIndexOfQualificationAuthorizedUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "qualificationAuthorizedUnit");
      final int _cursorIndexOfRouteMap = CursorUtil.getColumnIndexOrThrow(_cursor, "routeMap");
      final int _cursorIndexOfTrackAltitudeMap = CursorUtil.getColumnIndexOrThrow(_cursor, "trackAltitudeMap");
      final int _cursorIndexOfCompCoOrganizerList = CursorUtil.getColumnIndexOrThrow(_cursor, "compCoOrganizerList");
      final int _cursorIndexOfCompUndertakerList = CursorUtil.getColumnIndexOrThrow(_cursor, "compUndertakerList");
      final int _cursorIndexOfCompPromotionUnitList = CursorUtil.getColumnIndexOrThrow(_cursor, "compPromotionUnitList");
      final int _cursorIndexOfCompOrganizerList = CursorUtil.getColumnIndexOrThrow(_cursor, "compOrganizerList");
      final BCompetition _result;
      // Only the first row becomes an object. If several rows share the authenticationType, the
      // rest are ignored; with no rows, the method returns null.
      if (_cursor.moveToFirst()) {
        final Boolean _tmpApplicantDeclaration;
        final Integer _tmp;
        // isNull is checked before getInt because getInt returns a primitive int and cannot signal
        // a missing value. Without this check, the null state of the column would be lost.
        if (_cursor.isNull(_cursorIndexOfApplicantDeclaration)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfApplicantDeclaration);
        }
        if (_tmp == null) {
          _tmpApplicantDeclaration = null;
        } else {
          // Any non-zero stored value reads back as true. So 1 gives true, 0 gives false, and a
          // stray 2 would also give true, while a NULL column stays null.
          _tmpApplicantDeclaration = _tmp != 0;
        }
        final Boolean _tmpVerifySuccess;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfVerifySuccess)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfVerifySuccess);
        }
        if (_tmp_1 == null) {
          _tmpVerifySuccess = null;
        } else {
          _tmpVerifySuccess = _tmp_1 != 0;
        }
        final Integer _tmpAuthenticationType;
        if (_cursor.isNull(_cursorIndexOfAuthenticationType)) {
          _tmpAuthenticationType = null;
        } else {
          _tmpAuthenticationType = _cursor.getInt(_cursorIndexOfAuthenticationType);
        }
        final String _tmpName;
        // Text columns are read straight with getString, with no isNull check, unlike the integer
        // and double columns above and below.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpEnName;
        _tmpEnName = _cursor.getString(_cursorIndexOfEnName);
        final Integer _tmpCompClass;
        if (_cursor.isNull(_cursorIndexOfCompClass)) {
          _tmpCompClass = null;
        } else {
          _tmpCompClass = _cursor.getInt(_cursorIndexOfCompClass);
        }
        final String _tmpProtocolDate;
        _tmpProtocolDate = _cursor.getString(_cursorIndexOfProtocolDate);
        final String _tmpWebUrl;
        _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
        final String _tmpPubLinkman;
        _tmpPubLinkman = _cursor.getString(_cursorIndexOfPubLinkman);
        final String _tmpPubLinkmanMail;
        _tmpPubLinkmanMail = _cursor.getString(_cursorIndexOfPubLinkmanMail);
        final String _tmpPubLinkmanPhone;
        _tmpPubLinkmanPhone = _cursor.getString(_cursorIndexOfPubLinkmanPhone);
        final String _tmpRegTime;
        _tmpRegTime = _cursor.getString(_cursorIndexOfRegTime);
        final String _tmpRegTimeEnd;
        _tmpRegTimeEnd = _cursor.getString(_cursorIndexOfRegTimeEnd);
        final String _tmpWeChat;
        _tmpWeChat = _cursor.getString(_cursorIndexOfWeChat);
        final String _tmpMicroblog;
        _tmpMicroblog = _cursor.getString(_cursorIndexOfMicroblog);
        final String _tmpJoinUrl;
        _tmpJoinUrl = _cursor.getString(_cursorIndexOfJoinUrl);
        final Integer _tmpCompAudit;
        if (_cursor.isNull(_cursorIndexOfCompAudit)) {
          _tmpCompAudit = null;
        } else {
          _tmpCompAudit = _cursor.getInt(_cursorIndexOfCompAudit);
        }
        final Integer _tmpLegType;
        if (_cursor.isNull(_cursorIndexOfLegType)) {
          _tmpLegType = null;
        } else {
          _tmpLegType = _cursor.getInt(_cursorIndexOfLegType);
        }
        final String _tmpProvince;
        _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        final String _tmpArea;
        _tmpArea = _cursor.getString(_cursorIndexOfArea);
        final List<ProjectScale> _tmpItemList;
        final String _tmp_2;
        // The itemList text is passed to parseProjectScales exactly as read, even when the column
        // is NULL. The entity receives whatever list the converter returns for that text.
        _tmp_2 = _cursor.getString(_cursorIndexOfItemList);
        _tmpItemList = __jsonListConverter.parseProjectScales(_tmp_2);
        final Double _tmpOtherProjectOne;
        if (_cursor.isNull(_cursorIndexOfOtherProjectOne)) {
          _tmpOtherProjectOne = null;
        } else {
          // The four otherProject fields are read back as Double. They use the A call on the write
          // side, unlike the bindString and bindLong calls used for the string and integer columns.
          _tmpOtherProjectOne = _cursor.getDouble(_cursorIndexOfOtherProjectOne);
        }
        final Double _tmpOtherProjectTwo;
        if (_cursor.isNull(_cursorIndexOfOtherProjectTwo)) {
          _tmpOtherProjectTwo = null;
        } else {
          _tmpOtherProjectTwo = _cursor.getDouble(_cursorIndexOfOtherProjectTwo);
        }
        final Double _tmpOtherProjectThree;
        if (_cursor.isNull(_cursorIndexOfOtherProjectThree)) {
          _tmpOtherProjectThree = null;
        } else {
          _tmpOtherProjectThree = _cursor.getDouble(_cursorIndexOfOtherProjectThree);
        }
        final Double _tmpOtherProjectFour;
        if (_cursor.isNull(_cursorIndexOfOtherProjectFour)) {
          _tmpOtherProjectFour = null;
        } else {
          _tmpOtherProjectFour = _cursor.getDouble(_cursorIndexOfOtherProjectFour);
        }
        final String _tmpLegBeginDate;
        _tmpLegBeginDate = _cursor.getString(_cursorIndexOfLegBeginDate);
        final String _tmpLegEndDate;
        _tmpLegEndDate = _cursor.getString(_cursorIndexOfLegEndDate);
        final String _tmpEnAddr;
        _tmpEnAddr = _cursor.getString(_cursorIndexOfEnAddr);
        final String _tmpFirstHoldDate;
        _tmpFirstHoldDate = _cursor.getString(_cursorIndexOfFirstHoldDate);
        final String _tmpBeginAddress;
        _tmpBeginAddress = _cursor.getString(_cursorIndexOfBeginAddress);
        final String _tmpFinishAddr;
        _tmpFinishAddr = _cursor.getString(_cursorIndexOfFinishAddr);
        final String _tmpComRoute;
        _tmpComRoute = _cursor.getString(_cursorIndexOfComRoute);
        final String _tmpBeforeProjectOne;
        _tmpBeforeProjectOne = _cursor.getString(_cursorIndexOfBeforeProjectOne);
        final String _tmpBestScopeOneMan;
        _tmpBestScopeOneMan = _cursor.getString(_cursorIndexOfBestScopeOneMan);
        final String _tmpBestScopeOneWomen;
        _tmpBestScopeOneWomen = _cursor.getString(_cursorIndexOfBestScopeOneWomen);
        final String _tmpBeforeProjectTwo;
        _tmpBeforeProjectTwo = _cursor.getString(_cursorIndexOfBeforeProjectTwo);
        final String _tmpBestScopeTwoMan;
        _tmpBestScopeTwoMan = _cursor.getString(_cursorIndexOfBestScopeTwoMan);
        final String _tmpBestScopeTwoWoman;
        _tmpBestScopeTwoWoman = _cursor.getString(_cursorIndexOfBestScopeTwoWoman);
        final String _tmpElevation;
        _tmpElevation = _cursor.getString(_cursorIndexOfElevation);
        final Integer _tmpBonus;
        if (_cursor.isNull(_cursorIndexOfBonus)) {
          _tmpBonus = null;
        } else {
          _tmpBonus = _cursor.getInt(_cursorIndexOfBonus);
        }
        final Integer _tmpChip;
        if (_cursor.isNull(_cursorIndexOfChip)) {
          _tmpChip = null;
        } else {
          _tmpChip = _cursor.getInt(_cursorIndexOfChip);
        }
        final Integer _tmpScopeType;
        if (_cursor.isNull(_cursorIndexOfScopeType)) {
          _tmpScopeType = null;
        } else {
          _tmpScopeType = _cursor.getInt(_cursorIndexOfScopeType);
        }
        final Integer _tmpInsurance;
        if (_cursor.isNull(_cursorIndexOfInsurance)) {
          _tmpInsurance = null;
        } else {
          _tmpInsurance = _cursor.getInt(_cursorIndexOfInsurance);
        }
        final String _tmpFlatelyTemp;
        _tmpFlatelyTemp = _cursor.getString(_cursorIndexOfFlatelyTemp);
        final String _tmpLatelyHumi;
        _tmpLatelyHumi = _cursor.getString(_cursorIndexOfLatelyHumi);
        final String _tmpSecurityRisk;
        _tmpSecurityRisk = _cursor.getString(_cursorIndexOfSecurityRisk);
        final String _tmpEmergencyTreatment;
        _tmpEmergencyTreatment = _cursor.getString(_cursorIndexOfEmergencyTreatment);
        final String _tmpEpidemicPrevention;
        _tmpEpidemicPrevention = _cursor.getString(_cursorIndexOfEpidemicPrevention);
        final String _tmpCompetitionOrganization;
        _tmpCompetitionOrganization = _cursor.getString(_cursorIndexOfCompetitionOrganization);
        final String _tmpRiskAssessment;
        _tmpRiskAssessment = _cursor.getString(_cursorIndexOfRiskAssessment);
        final String _tmpApprovalDocument;
        _tmpApprovalDocument = _cursor.getString(_cursorIndexOfApprovalDocument);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        final String _tmpUserPhone;
        _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
        final String _tmpUserFixedPhone;
        _tmpUserFixedPhone = _cursor.getString(_cursorIndexOfUserFixedPhone);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpFax;
        _tmpFax = _cursor.getString(_cursorIndexOfFax);
        final String _tmpPosition;
        _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        final String _tmpPostalAddress;
        _tmpPostalAddress = _cursor.getString(_cursorIndexOfPostalAddress);
        final String _tmpScannedIdCard;
        _tmpScannedIdCard = _cursor.getString(_cursorIndexOfScannedIdCard);
        final String _tmpEventAuthorizationLetter;
        _tmpEventAuthorizationLetter = _cursor.getString(_cursorIndexOfEventAuthorizationLetter);
        final String _tmpQualificationAuthorizedUnit;
        _tmpQualificationAuthorizedUnit = _cursor.getString(_cursorIndexOfQualificationAuthorizedUnit);
        final String _tmpRouteMap;
        _tmpRouteMap = _cursor.getString(_cursorIndexOfRouteMap);
        final String _tmpTrackAltitudeMap;
        _tmpTrackAltitudeMap = _cursor.getString(_cursorIndexOfTrackAltitudeMap);
        final List<CompCoOrganizer> _tmpCompCoOrganizerList;
        final String _tmp_3;
        // Each organizer column is parsed on its own with parseOrganizers. The column-to-field
        // pairing matches the bind methods' positions 65 to 68, so the lists come back under the
        // same names they were saved from.
        _tmp_3 = _cursor.getString(_cursorIndexOfCompCoOrganizerList);
        _tmpCompCoOrganizerList = __jsonListConverter.parseOrganizers(_tmp_3);
        final List<CompCoOrganizer> _tmpCompUndertakerList;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfCompUndertakerList);
        _tmpCompUndertakerList = __jsonListConverter.parseOrganizers(_tmp_4);
        final List<CompCoOrganizer> _tmpCompPromotionUnitList;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfCompPromotionUnitList);
        _tmpCompPromotionUnitList = __jsonListConverter.parseOrganizers(_tmp_5);
        final List<CompCoOrganizer> _tmpCompOrganizerList;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfCompOrganizerList);
        _tmpCompOrganizerList = __jsonListConverter.parseOrganizers(_tmp_6);
        // The arguments follow the table's column order exactly. If BCompetition's constructor
        // parameters were reordered, this call would still compile wherever the swapped types
        // match, such as two String fields, and would put values into the wrong fields without any
        // error.
        _result = new BCompetition(_tmpApplicantDeclaration,_tmpVerifySuccess,_tmpAuthenticationType,_tmpName,_tmpEnName,_tmpCompClass,_tmpProtocolDate,_tmpWebUrl,_tmpPubLinkman,_tmpPubLinkmanMail,_tmpPubLinkmanPhone,_tmpRegTime,_tmpRegTimeEnd,_tmpWeChat,_tmpMicroblog,_tmpJoinUrl,_tmpCompAudit,_tmpLegType,_tmpProvince,_tmpCity,_tmpArea,_tmpItemList,_tmpOtherProjectOne,_tmpOtherProjectTwo,_tmpOtherProjectThree,_tmpOtherProjectFour,_tmpLegBeginDate,_tmpLegEndDate,_tmpEnAddr,_tmpFirstHoldDate,_tmpBeginAddress,_tmpFinishAddr,_tmpComRoute,_tmpBeforeProjectOne,_tmpBestScopeOneMan,_tmpBestScopeOneWomen,_tmpBeforeProjectTwo,_tmpBestScopeTwoMan,_tmpBestScopeTwoWoman,_tmpElevation,_tmpBonus,_tmpChip,_tmpScopeType,_tmpInsurance,_tmpFlatelyTemp,_tmpLatelyHumi,_tmpSecurityRisk,_tmpEmergencyTreatment,_tmpEpidemicPrevention,_tmpCompetitionOrganization,_tmpRiskAssessment,_tmpApprovalDocument,_tmpUserName,_tmpUserPhone,_tmpUserFixedPhone,_tmpEmail,_tmpFax,_tmpPosition,_tmpPostalAddress,_tmpScannedIdCard,_tmpEventAuthorizationLetter,_tmpQualificationAuthorizedUnit,_tmpRouteMap,_tmpTrackAltitudeMap,_tmpCompCoOrganizerList,_tmpCompUndertakerList,_tmpCompPromotionUnitList,_tmpCompOrganizerList);
      } else {
        // A missing row gives null rather than an exception, so callers must check the result
        // before using it.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the pooled statement happens on every exit from the
      // try, including an exception thrown while a column is being read or parsed.
      _cursor.close();
      _statement.release();
    }
  }
}
