/*
 * Saves, changes, removes and loads ACompetitionParam records in a Room table, with one column for
 * each of the 82 values the record's constructor takes. The constructor builds three write
 * adapters once. The insert adapter uses INSERT OR REPLACE. The delete and update adapters both
 * find rows by gradeSpecificType together with authenticationType. Booleans are stored as 1 or 0,
 * absent numbers and strings become SQL NULL, and the item list and the four organizer lists are
 * written as JSON text by one shared JsonListConverter and parsed back on read. Each write method
 * wraps its adapter call in its own transaction, and queryByTypes rebuilds at most one record for
 * a given pair of type values.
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

import com.selneren.tiancheng.bean.marathon.ACompetitionParam;
import com.selneren.tiancheng.bean.marathon.CompCoOrganizer;
import com.selneren.tiancheng.widget.universal.data.ProjectScale;

import java.util.List;

import app.codec.JsonListConverter;

/**
 * <pre>
 * 描述 : Room 数据库 ACompetitionParam
 * </pre>
 */
public final class CompetitionParamDaoImpl implements ACompetitionDao {
    /**
     * The Room database that every public method runs through. The three adapters are built
     * against this same instance, so the statements they run join the transactions that insertAll,
     * delete, updateAll and deleteAll open on it.
     */
    private final RoomDatabase database;
    /**
     * Writes whole rows with INSERT OR REPLACE. When a new row clashes with an existing one on a
     * unique or primary key constraint, SQLite removes the old row and writes the new one, so
     * inserting the same record twice overwrites it instead of throwing.
     */
    private final EntityInsertionAdapter<ACompetitionParam> insertAdapter;
    /**
     * Finds rows by the pair gradeSpecificType and authenticationType and nothing else. Both
     * delete and deleteAll use it, so both follow the same matching rule.
     */
    private final EntityDeletionOrUpdateAdapter<ACompetitionParam> deleteAdapter;
    /**
     * Rewrites every column of the rows whose gradeSpecificType and authenticationType equal the
     * object's. An object whose pair has no row changes nothing, because an UPDATE never inserts.
     */
    private final EntityDeletionOrUpdateAdapter<ACompetitionParam> updateAdapter;
    /**
     * One converter instance serves both bind methods and queryByTypes. It turns the item list and
     * the four organizer lists into JSON strings for storage and parses those strings back into
     * lists on read, so writing and reading must keep using matching converter methods.
     */
    private final JsonListConverter converter = new JsonListConverter();

    /**
     * Builds all three adapters up front against the given database. Room compiles each adapter's
     * createQuery SQL and calls its bind method once for every entity written, so the adapters
     * hold no per-call state beyond the statement they bind into.
     */
    public CompetitionParamDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<ACompetitionParam>(database) {
            @Override
            public String createQuery() {
                // The order of this column list fixes every bind index below: applicantDeclaration
                // is 1, gradeSpecificType is 3 and compOrganizerList is 82. Adding, removing or
                // moving a column means changing this list, the index numbers in this bind, the
                // update SQL and bind, and the reads in queryByTypes, all together.
                return "INSERT OR REPLACE INTO `ACompetitionParam` (`applicantDeclaration`,`verifySuccess`,`gradeSpecificType`,`authenticationType`,`name`,`enName`,`compClass`,`protocolDate`,`webUrl`,`pubLinkman`,`pubLinkmanMail`,`pubLinkmanPhone`,`regTime`,`regTimeEnd`,`weChat`,`microblog`,`joinUrl`,`compAudit`,`legType`,`province`,`city`,`area`,`itemList`,`otherProjectOne`,`otherProjectTwo`,`otherProjectThree`,`otherProjectFour`,`legBeginDate`,`legEndDate`,`enAddr`,`firstHoldDate`,`beginAddress`,`finishAddr`,`comRoute`,`beforeProjectOne`,`bestScopeOneMan`,`bestScopeOneWomen`,`beforeProjectTwo`,`bestScopeTwoMan`,`bestScopeTwoWoman`,`elevation`,`bonus`,`chip`,`scopeType`,`insurance`,`flatelyTemp`,`latelyHumi`,`foreignManage`,`outlay`,`comOther`,`trackAuditer`,`comOrg`,`medicalOrg`,`securityOrg`,`commTime`,`securityRisk`,`emergencyTreatment`,`epidemicPrevention`,`competitionOrganization`,`riskAssessment`,`approvalDocument`,`userName`,`userPhone`,`userFixedPhone`,`email`,`fax`,`position`,`postalAddress`,`appCompany`,`appCompAddress`,`appMan`,`appTelephone`,`appFax`,`scannedIdCard`,`eventAuthorizationLetter`,`qualificationAuthorizedUnit`,`routeMap`,`trackAltitudeMap`,`compCoOrganizerList`,`compUndertakerList`,`compPromotionUnitList`,`compOrganizerList`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Copies one entity into the statement's parameters, one index per column in
            // createQuery's order. Each call sets every index from 1 to 82, to a value or to NULL,
            // so each row written gets a full set of values.
            @Override
            public void bind(SupportSQLiteStatement stmt, ACompetitionParam value) {
                // Booleans are nullable, so there are three cases: null becomes SQL NULL, true is
                // stored as 1 and false as 0. queryByTypes tests the stored number against 0, so a
                // stored 1 reads back as true.
                if (value.getApplicantDeclaration() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getApplicantDeclaration() ? 1L : 0L);
                }

                // Same three-way mapping as applicantDeclaration. Keeping NULL apart from 0 lets a
                // row tell an unset flag from a false one after a round trip.
                if (value.getVerifySuccess() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getVerifySuccess() ? 1L : 0L);
                }

                // gradeSpecificType and authenticationType are bound with no null check, unlike
                // the nullable Integer columns. They are the pair that delete, update and
                // queryByTypes match on, so the values written here decide which later update,
                // delete or lookup reaches this row.
                stmt.bindLong(3, (long) value.getGradeSpecificType());

                // Second half of the match pair, at index 4. The int is widened to long, so any
                // int value is stored without loss.
                stmt.bindLong(4, (long) value.getAuthenticationType());

                // From here on, text fields follow one pattern: a null string becomes SQL NULL,
                // and any other string, an empty one included, is stored exactly as given.
                if (value.getName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getName());
                }

                if (value.getEnName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getEnName());
                }

                // Integer fields such as compClass are nullable, so the null check must come
                // before the cast. Casting a null Integer to long unboxes it and would throw a
                // NullPointerException.
                if (value.getCompClass() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, (long) value.getCompClass());
                }

                // protocolDate is kept as a string. No parsing or format check happens here, so
                // whatever text the entity holds is what gets stored and what queryByTypes
                // returns.
                if (value.getProtocolDate() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getProtocolDate());
                }

                // The web address is stored as plain text. Nothing here checks that it is well
                // formed.
                if (value.getWebUrl() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getWebUrl());
                }

                // pubLinkman, pubLinkmanMail and pubLinkmanPhone, indices 10 to 12, are three
                // separate text columns, each nullable on its own, so one can be set while the
                // others stay NULL.
                if (value.getPubLinkman() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getPubLinkman());
                }

                if (value.getPubLinkmanMail() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getPubLinkmanMail());
                }

                if (value.getPubLinkmanPhone() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getPubLinkmanPhone());
                }

                // regTime and regTimeEnd are independent string columns at indices 13 and 14. No
                // order between them is checked here, so an end earlier than the start is stored
                // as given.
                if (value.getRegTime() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getRegTime());
                }

                if (value.getRegTimeEnd() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getRegTimeEnd());
                }

                // weChat and microblog are plain nullable text. An empty string is stored as an
                // empty string, not as NULL.
                if (value.getWeChat() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getWeChat());
                }

                if (value.getMicroblog() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getMicroblog());
                }

                if (value.getJoinUrl() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getJoinUrl());
                }

                // compAudit and legType are nullable Integers. queryByTypes reads them back
                // through an isNull test, so a null written here comes back as null rather than as
                // 0.
                if (value.getCompAudit() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, (long) value.getCompAudit());
                }

                if (value.getLegType() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindLong(19, (long) value.getLegType());
                }

                // province, city and area take three separate text columns, each nullable on its
                // own. The code keeps no rule that a city needs a province.
                if (value.getProvince() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getProvince());
                }

                if (value.getCity() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getCity());
                }

                if (value.getArea() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getArea());
                }

                // The item list has no column type of its own, so the converter turns it into one
                // JSON string. Whatever string it returns is stored, and a null result becomes SQL
                // NULL. queryByTypes reverses this step with parseProjectScales.
                String _tmp = converter.projectScalesToJson(value.getItemList());
                if (_tmp == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, _tmp);
                }

                // The four otherProject values are nullable Doubles bound with bindDouble, so a
                // value such as 10.5 is stored as a REAL number rather than as text, and a null
                // becomes SQL NULL.
                if (value.getOtherProjectOne() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindDouble(24, value.getOtherProjectOne());
                }

                if (value.getOtherProjectTwo() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindDouble(25, value.getOtherProjectTwo());
                }

                if (value.getOtherProjectThree() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindDouble(26, value.getOtherProjectThree());
                }

                if (value.getOtherProjectFour() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindDouble(27, value.getOtherProjectFour());
                }

                // legBeginDate and legEndDate are stored as strings like the other dates. No order
                // between them is enforced.
                if (value.getLegBeginDate() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getLegBeginDate());
                }

                if (value.getLegEndDate() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getLegEndDate());
                }

                // Address fields from enAddr to comRoute, indices 30 to 34, are nullable text
                // stored as given.
                if (value.getEnAddr() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getEnAddr());
                }

                if (value.getFirstHoldDate() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.getFirstHoldDate());
                }

                if (value.getBeginAddress() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getBeginAddress());
                }

                if (value.getFinishAddr() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getFinishAddr());
                }

                if (value.getComRoute() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, value.getComRoute());
                }

                // beforeProjectOne and the bestScope columns after it, indices 35 to 40, are all
                // strings, so any value in them is stored as text, not as a number.
                if (value.getBeforeProjectOne() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.getBeforeProjectOne());
                }

                if (value.getBestScopeOneMan() == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, value.getBestScopeOneMan());
                }

                if (value.getBestScopeOneWomen() == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, value.getBestScopeOneWomen());
                }

                if (value.getBeforeProjectTwo() == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, value.getBeforeProjectTwo());
                }

                if (value.getBestScopeTwoMan() == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindString(39, value.getBestScopeTwoMan());
                }

                if (value.getBestScopeTwoWoman() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, value.getBestScopeTwoWoman());
                }

                // elevation is a string column, not a number, so it goes through bindString and is
                // read back with getString.
                if (value.getElevation() == null) {
                    stmt.bindNull(41);
                } else {
                    stmt.bindString(41, value.getElevation());
                }

                // bonus, chip, scopeType and insurance, indices 42 to 45, are nullable Integers
                // handled like compClass: a null check first, then a cast to long.
                if (value.getBonus() == null) {
                    stmt.bindNull(42);
                } else {
                    stmt.bindLong(42, (long) value.getBonus());
                }

                if (value.getChip() == null) {
                    stmt.bindNull(43);
                } else {
                    stmt.bindLong(43, (long) value.getChip());
                }

                if (value.getScopeType() == null) {
                    stmt.bindNull(44);
                } else {
                    stmt.bindLong(44, (long) value.getScopeType());
                }

                if (value.getInsurance() == null) {
                    stmt.bindNull(45);
                } else {
                    stmt.bindLong(45, (long) value.getInsurance());
                }

                // flatelyTemp and latelyHumi keep their names as they stand. Both are text columns
                // stored exactly as the entity holds them.
                if (value.getFlatelyTemp() == null) {
                    stmt.bindNull(46);
                } else {
                    stmt.bindString(46, value.getFlatelyTemp());
                }

                if (value.getLatelyHumi() == null) {
                    stmt.bindNull(47);
                } else {
                    stmt.bindString(47, value.getLatelyHumi());
                }

                if (value.getForeignManage() == null) {
                    stmt.bindNull(48);
                } else {
                    stmt.bindString(48, value.getForeignManage());
                }

                if (value.getOutlay() == null) {
                    stmt.bindNull(49);
                } else {
                    stmt.bindString(49, value.getOutlay());
                }

                if (value.getComOther() == null) {
                    stmt.bindNull(50);
                } else {
                    stmt.bindString(50, value.getComOther());
                }

                if (value.getTrackAuditer() == null) {
                    stmt.bindNull(51);
                } else {
                    stmt.bindString(51, value.getTrackAuditer());
                }

                // comOrg, medicalOrg and securityOrg are three separate nullable text columns, so
                // each can be filled in without the others.
                if (value.getComOrg() == null) {
                    stmt.bindNull(52);
                } else {
                    stmt.bindString(52, value.getComOrg());
                }

                if (value.getMedicalOrg() == null) {
                    stmt.bindNull(53);
                } else {
                    stmt.bindString(53, value.getMedicalOrg());
                }

                if (value.getSecurityOrg() == null) {
                    stmt.bindNull(54);
                } else {
                    stmt.bindString(54, value.getSecurityOrg());
                }

                // commTime is text too. Like the other time fields it is neither parsed nor
                // checked when written.
                if (value.getCommTime() == null) {
                    stmt.bindNull(55);
                } else {
                    stmt.bindString(55, value.getCommTime());
                }

                if (value.getSecurityRisk() == null) {
                    stmt.bindNull(56);
                } else {
                    stmt.bindString(56, value.getSecurityRisk());
                }

                if (value.getEmergencyTreatment() == null) {
                    stmt.bindNull(57);
                } else {
                    stmt.bindString(57, value.getEmergencyTreatment());
                }

                if (value.getEpidemicPrevention() == null) {
                    stmt.bindNull(58);
                } else {
                    stmt.bindString(58, value.getEpidemicPrevention());
                }

                // competitionOrganization, riskAssessment and approvalDocument are stored as
                // strings. Nothing here inspects their content.
                if (value.getCompetitionOrganization() == null) {
                    stmt.bindNull(59);
                } else {
                    stmt.bindString(59, value.getCompetitionOrganization());
                }

                if (value.getRiskAssessment() == null) {
                    stmt.bindNull(60);
                } else {
                    stmt.bindString(60, value.getRiskAssessment());
                }

                if (value.getApprovalDocument() == null) {
                    stmt.bindNull(61);
                } else {
                    stmt.bindString(61, value.getApprovalDocument());
                }

                // The contact fields from userName to postalAddress, indices 62 to 68, are plain
                // nullable text, one column each.
                if (value.getUserName() == null) {
                    stmt.bindNull(62);
                } else {
                    stmt.bindString(62, value.getUserName());
                }

                if (value.getUserPhone() == null) {
                    stmt.bindNull(63);
                } else {
                    stmt.bindString(63, value.getUserPhone());
                }

                if (value.getUserFixedPhone() == null) {
                    stmt.bindNull(64);
                } else {
                    stmt.bindString(64, value.getUserFixedPhone());
                }

                if (value.getEmail() == null) {
                    stmt.bindNull(65);
                } else {
                    stmt.bindString(65, value.getEmail());
                }

                if (value.getFax() == null) {
                    stmt.bindNull(66);
                } else {
                    stmt.bindString(66, value.getFax());
                }

                if (value.getPosition() == null) {
                    stmt.bindNull(67);
                } else {
                    stmt.bindString(67, value.getPosition());
                }

                if (value.getPostalAddress() == null) {
                    stmt.bindNull(68);
                } else {
                    stmt.bindString(68, value.getPostalAddress());
                }

                // The app-prefixed fields, indices 69 to 73, follow the same text pattern, each
                // independently nullable.
                if (value.getAppCompany() == null) {
                    stmt.bindNull(69);
                } else {
                    stmt.bindString(69, value.getAppCompany());
                }

                if (value.getAppCompAddress() == null) {
                    stmt.bindNull(70);
                } else {
                    stmt.bindString(70, value.getAppCompAddress());
                }

                if (value.getAppMan() == null) {
                    stmt.bindNull(71);
                } else {
                    stmt.bindString(71, value.getAppMan());
                }

                if (value.getAppTelephone() == null) {
                    stmt.bindNull(72);
                } else {
                    stmt.bindString(72, value.getAppTelephone());
                }

                if (value.getAppFax() == null) {
                    stmt.bindNull(73);
                } else {
                    stmt.bindString(73, value.getAppFax());
                }

                // scannedIdCard and the fields after it up to trackAltitudeMap, indices 74 to 78,
                // are stored as strings. Nothing here looks inside them.
                if (value.getScannedIdCard() == null) {
                    stmt.bindNull(74);
                } else {
                    stmt.bindString(74, value.getScannedIdCard());
                }

                if (value.getEventAuthorizationLetter() == null) {
                    stmt.bindNull(75);
                } else {
                    stmt.bindString(75, value.getEventAuthorizationLetter());
                }

                if (value.getQualificationAuthorizedUnit() == null) {
                    stmt.bindNull(76);
                } else {
                    stmt.bindString(76, value.getQualificationAuthorizedUnit());
                }

                if (value.getRouteMap() == null) {
                    stmt.bindNull(77);
                } else {
                    stmt.bindString(77, value.getRouteMap());
                }

                if (value.getTrackAltitudeMap() == null) {
                    stmt.bindNull(78);
                } else {
                    stmt.bindString(78, value.getTrackAltitudeMap());
                }

                // The four organizer lists all go through organizersToJson and share one element
                // type. Each one is stored as its own JSON string in its own column, at indices 79
                // to 82, and a null result is bound as SQL NULL.
                String _tmp_1 = converter.organizersToJson(value.getCompCoOrganizerList());
                if (_tmp_1 == null) {
                    stmt.bindNull(79);
                } else {
                    stmt.bindString(79, _tmp_1);
                }

                String _tmp_2 = converter.organizersToJson(value.getCompUndertakerList());
                if (_tmp_2 == null) {
                    stmt.bindNull(80);
                } else {
                    stmt.bindString(80, _tmp_2);
                }

                String _tmp_3 = converter.organizersToJson(value.getCompPromotionUnitList());
                if (_tmp_3 == null) {
                    stmt.bindNull(81);
                } else {
                    stmt.bindString(81, _tmp_3);
                }

                // Index 82 is the last parameter and matches the last column in createQuery. The
                // insert has no WHERE clause, so no further indices follow, unlike the update
                // adapter.
                String _tmp_4 = converter.organizersToJson(value.getCompOrganizerList());
                if (_tmp_4 == null) {
                    stmt.bindNull(82);
                } else {
                    stmt.bindString(82, _tmp_4);
                }
            }
        };
        // Only the two type columns are bound, so every other field of the object is ignored. An
        // object holding just the right gradeSpecificType and authenticationType deletes the same
        // rows as a fully filled one.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<ACompetitionParam>(database) {
            @Override
            public String createQuery() {
                // The WHERE clause names no other column, so every row holding this exact pair is
                // removed by one call.
                return "DELETE FROM `ACompetitionParam` WHERE `gradeSpecificType` = ? AND `authenticationType` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ACompetitionParam value) {
                // gradeSpecificType is parameter 1 and authenticationType parameter 2. This is the
                // reverse of the order in queryByTypes' SQL, so each statement needs its own
                // binding order.
                stmt.bindLong(1, (long) value.getGradeSpecificType());
                stmt.bindLong(2, (long) value.getAuthenticationType());
            }
        };
        // UPDATE OR ABORT stops the statement and throws when it breaks a constraint. In updateAll
        // that skips setTransactionSuccessful, so the whole batch rolls back.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ACompetitionParam>(database) {
            @Override
            public String createQuery() {
                // SET lists all 82 columns in the same order as the insert. The WHERE clause then
                // adds parameters 83 and 84 for the match pair, which bind fills at the end.
                return "UPDATE OR ABORT `ACompetitionParam` SET `applicantDeclaration` = ?,`verifySuccess` = ?,`gradeSpecificType` = ?,`authenticationType` = ?,`name` = ?,`enName` = ?,`compClass` = ?,`protocolDate` = ?,`webUrl` = ?,`pubLinkman` = ?,`pubLinkmanMail` = ?,`pubLinkmanPhone` = ?,`regTime` = ?,`regTimeEnd` = ?,`weChat` = ?,`microblog` = ?,`joinUrl` = ?,`compAudit` = ?,`legType` = ?,`province` = ?,`city` = ?,`area` = ?,`itemList` = ?,`otherProjectOne` = ?,`otherProjectTwo` = ?,`otherProjectThree` = ?,`otherProjectFour` = ?,`legBeginDate` = ?,`legEndDate` = ?,`enAddr` = ?,`firstHoldDate` = ?,`beginAddress` = ?,`finishAddr` = ?,`comRoute` = ?,`beforeProjectOne` = ?,`bestScopeOneMan` = ?,`bestScopeOneWomen` = ?,`beforeProjectTwo` = ?,`bestScopeTwoMan` = ?,`bestScopeTwoWoman` = ?,`elevation` = ?,`bonus` = ?,`chip` = ?,`scopeType` = ?,`insurance` = ?,`flatelyTemp` = ?,`latelyHumi` = ?,`foreignManage` = ?,`outlay` = ?,`comOther` = ?,`trackAuditer` = ?,`comOrg` = ?,`medicalOrg` = ?,`securityOrg` = ?,`commTime` = ?,`securityRisk` = ?,`emergencyTreatment` = ?,`epidemicPrevention` = ?,`competitionOrganization` = ?,`riskAssessment` = ?,`approvalDocument` = ?,`userName` = ?,`userPhone` = ?,`userFixedPhone` = ?,`email` = ?,`fax` = ?,`position` = ?,`postalAddress` = ?,`appCompany` = ?,`appCompAddress` = ?,`appMan` = ?,`appTelephone` = ?,`appFax` = ?,`scannedIdCard` = ?,`eventAuthorizationLetter` = ?,`qualificationAuthorizedUnit` = ?,`routeMap` = ?,`trackAltitudeMap` = ?,`compCoOrganizerList` = ?,`compUndertakerList` = ?,`compPromotionUnitList` = ?,`compOrganizerList` = ? WHERE `gradeSpecificType` = ? AND `authenticationType` = ?";
            }

            // Indices 1 to 82 mirror the insert adapter's bind exactly. A new column must be added
            // to both bind methods, both SQL strings and queryByTypes together, or the indices
            // shift and values land in the wrong columns.
            @Override
            public void bind(SupportSQLiteStatement stmt, ACompetitionParam value) {
                // Same boolean mapping as on insert, null to NULL and true or false to 1 or 0, so
                // an update cannot turn a stored flag into a different encoding.
                if (value.getApplicantDeclaration() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getApplicantDeclaration() ? 1L : 0L);
                }

                if (value.getVerifySuccess() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getVerifySuccess() ? 1L : 0L);
                }

                // gradeSpecificType is written into SET at index 3 and matched in WHERE at index
                // 83 from the same getter, so the SET always writes back the value the row already
                // holds. An update can never move a row to a different type pair; that takes a
                // delete followed by an insert.
                stmt.bindLong(3, (long) value.getGradeSpecificType());

                // authenticationType works the same way: index 4 in SET and index 84 in WHERE come
                // from one getter, so the value is left as it was.
                stmt.bindLong(4, (long) value.getAuthenticationType());

                // A null name overwrites any stored name with NULL. Update replaces every column,
                // so a partly filled object erases the fields it leaves empty.
                if (value.getName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getName());
                }

                if (value.getEnName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getEnName());
                }

                // The null check before the cast protects compClass and every later nullable
                // Integer in this bind from unboxing a null.
                if (value.getCompClass() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, (long) value.getCompClass());
                }

                if (value.getProtocolDate() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getProtocolDate());
                }

                if (value.getWebUrl() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getWebUrl());
                }

                if (value.getPubLinkman() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getPubLinkman());
                }

                if (value.getPubLinkmanMail() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getPubLinkmanMail());
                }

                if (value.getPubLinkmanPhone() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getPubLinkmanPhone());
                }

                // As on insert, regTime and regTimeEnd are written independently, with no order
                // between them checked.
                if (value.getRegTime() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getRegTime());
                }

                if (value.getRegTimeEnd() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getRegTimeEnd());
                }

                if (value.getWeChat() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getWeChat());
                }

                if (value.getMicroblog() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getMicroblog());
                }

                if (value.getJoinUrl() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getJoinUrl());
                }

                // compAudit and legType may be set back to NULL by an update whose object holds
                // null for them.
                if (value.getCompAudit() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, (long) value.getCompAudit());
                }

                if (value.getLegType() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindLong(19, (long) value.getLegType());
                }

                // province, city and area are each overwritten on their own. A null here clears
                // the stored value rather than keeping it.
                if (value.getProvince() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getProvince());
                }

                if (value.getCity() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getCity());
                }

                if (value.getArea() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getArea());
                }

                // The item list is turned into JSON again for each update, so the stored text
                // always reflects the whole list in the object, not a change to it.
                String _tmp = converter.projectScalesToJson(value.getItemList());
                if (_tmp == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, _tmp);
                }

                // The otherProject Doubles at indices 24 to 27 are written as REAL, or NULL when
                // unset, exactly as on insert.
                if (value.getOtherProjectOne() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindDouble(24, value.getOtherProjectOne());
                }

                if (value.getOtherProjectTwo() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindDouble(25, value.getOtherProjectTwo());
                }

                if (value.getOtherProjectThree() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindDouble(26, value.getOtherProjectThree());
                }

                if (value.getOtherProjectFour() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindDouble(27, value.getOtherProjectFour());
                }

                // legBeginDate and legEndDate are overwritten as text, so a date format change in
                // the entity reaches the table unchanged.
                if (value.getLegBeginDate() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getLegBeginDate());
                }

                if (value.getLegEndDate() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getLegEndDate());
                }

                if (value.getEnAddr() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getEnAddr());
                }

                if (value.getFirstHoldDate() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.getFirstHoldDate());
                }

                if (value.getBeginAddress() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getBeginAddress());
                }

                if (value.getFinishAddr() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getFinishAddr());
                }

                if (value.getComRoute() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, value.getComRoute());
                }

                if (value.getBeforeProjectOne() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.getBeforeProjectOne());
                }

                if (value.getBestScopeOneMan() == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, value.getBestScopeOneMan());
                }

                if (value.getBestScopeOneWomen() == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, value.getBestScopeOneWomen());
                }

                if (value.getBeforeProjectTwo() == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, value.getBeforeProjectTwo());
                }

                if (value.getBestScopeTwoMan() == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindString(39, value.getBestScopeTwoMan());
                }

                if (value.getBestScopeTwoWoman() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, value.getBestScopeTwoWoman());
                }

                // elevation stays a string column on update too.
                if (value.getElevation() == null) {
                    stmt.bindNull(41);
                } else {
                    stmt.bindString(41, value.getElevation());
                }

                // bonus, chip, scopeType and insurance are unboxed only after their null checks,
                // like compClass.
                if (value.getBonus() == null) {
                    stmt.bindNull(42);
                } else {
                    stmt.bindLong(42, (long) value.getBonus());
                }

                if (value.getChip() == null) {
                    stmt.bindNull(43);
                } else {
                    stmt.bindLong(43, (long) value.getChip());
                }

                if (value.getScopeType() == null) {
                    stmt.bindNull(44);
                } else {
                    stmt.bindLong(44, (long) value.getScopeType());
                }

                if (value.getInsurance() == null) {
                    stmt.bindNull(45);
                } else {
                    stmt.bindLong(45, (long) value.getInsurance());
                }

                // flatelyTemp and latelyHumi are written as text exactly as held.
                if (value.getFlatelyTemp() == null) {
                    stmt.bindNull(46);
                } else {
                    stmt.bindString(46, value.getFlatelyTemp());
                }

                if (value.getLatelyHumi() == null) {
                    stmt.bindNull(47);
                } else {
                    stmt.bindString(47, value.getLatelyHumi());
                }

                if (value.getForeignManage() == null) {
                    stmt.bindNull(48);
                } else {
                    stmt.bindString(48, value.getForeignManage());
                }

                if (value.getOutlay() == null) {
                    stmt.bindNull(49);
                } else {
                    stmt.bindString(49, value.getOutlay());
                }

                if (value.getComOther() == null) {
                    stmt.bindNull(50);
                } else {
                    stmt.bindString(50, value.getComOther());
                }

                if (value.getTrackAuditer() == null) {
                    stmt.bindNull(51);
                } else {
                    stmt.bindString(51, value.getTrackAuditer());
                }

                if (value.getComOrg() == null) {
                    stmt.bindNull(52);
                } else {
                    stmt.bindString(52, value.getComOrg());
                }

                if (value.getMedicalOrg() == null) {
                    stmt.bindNull(53);
                } else {
                    stmt.bindString(53, value.getMedicalOrg());
                }

                if (value.getSecurityOrg() == null) {
                    stmt.bindNull(54);
                } else {
                    stmt.bindString(54, value.getSecurityOrg());
                }

                if (value.getCommTime() == null) {
                    stmt.bindNull(55);
                } else {
                    stmt.bindString(55, value.getCommTime());
                }

                if (value.getSecurityRisk() == null) {
                    stmt.bindNull(56);
                } else {
                    stmt.bindString(56, value.getSecurityRisk());
                }

                if (value.getEmergencyTreatment() == null) {
                    stmt.bindNull(57);
                } else {
                    stmt.bindString(57, value.getEmergencyTreatment());
                }

                if (value.getEpidemicPrevention() == null) {
                    stmt.bindNull(58);
                } else {
                    stmt.bindString(58, value.getEpidemicPrevention());
                }

                if (value.getCompetitionOrganization() == null) {
                    stmt.bindNull(59);
                } else {
                    stmt.bindString(59, value.getCompetitionOrganization());
                }

                if (value.getRiskAssessment() == null) {
                    stmt.bindNull(60);
                } else {
                    stmt.bindString(60, value.getRiskAssessment());
                }

                if (value.getApprovalDocument() == null) {
                    stmt.bindNull(61);
                } else {
                    stmt.bindString(61, value.getApprovalDocument());
                }

                // The contact text fields from userName to postalAddress overwrite the stored ones
                // one by one, and a null clears a field.
                if (value.getUserName() == null) {
                    stmt.bindNull(62);
                } else {
                    stmt.bindString(62, value.getUserName());
                }

                if (value.getUserPhone() == null) {
                    stmt.bindNull(63);
                } else {
                    stmt.bindString(63, value.getUserPhone());
                }

                if (value.getUserFixedPhone() == null) {
                    stmt.bindNull(64);
                } else {
                    stmt.bindString(64, value.getUserFixedPhone());
                }

                if (value.getEmail() == null) {
                    stmt.bindNull(65);
                } else {
                    stmt.bindString(65, value.getEmail());
                }

                if (value.getFax() == null) {
                    stmt.bindNull(66);
                } else {
                    stmt.bindString(66, value.getFax());
                }

                if (value.getPosition() == null) {
                    stmt.bindNull(67);
                } else {
                    stmt.bindString(67, value.getPosition());
                }

                if (value.getPostalAddress() == null) {
                    stmt.bindNull(68);
                } else {
                    stmt.bindString(68, value.getPostalAddress());
                }

                if (value.getAppCompany() == null) {
                    stmt.bindNull(69);
                } else {
                    stmt.bindString(69, value.getAppCompany());
                }

                if (value.getAppCompAddress() == null) {
                    stmt.bindNull(70);
                } else {
                    stmt.bindString(70, value.getAppCompAddress());
                }

                if (value.getAppMan() == null) {
                    stmt.bindNull(71);
                } else {
                    stmt.bindString(71, value.getAppMan());
                }

                if (value.getAppTelephone() == null) {
                    stmt.bindNull(72);
                } else {
                    stmt.bindString(72, value.getAppTelephone());
                }

                if (value.getAppFax() == null) {
                    stmt.bindNull(73);
                } else {
                    stmt.bindString(73, value.getAppFax());
                }

                // scannedIdCard through trackAltitudeMap are overwritten as strings, nullable
                // each.
                if (value.getScannedIdCard() == null) {
                    stmt.bindNull(74);
                } else {
                    stmt.bindString(74, value.getScannedIdCard());
                }

                if (value.getEventAuthorizationLetter() == null) {
                    stmt.bindNull(75);
                } else {
                    stmt.bindString(75, value.getEventAuthorizationLetter());
                }

                if (value.getQualificationAuthorizedUnit() == null) {
                    stmt.bindNull(76);
                } else {
                    stmt.bindString(76, value.getQualificationAuthorizedUnit());
                }

                if (value.getRouteMap() == null) {
                    stmt.bindNull(77);
                } else {
                    stmt.bindString(77, value.getRouteMap());
                }

                if (value.getTrackAltitudeMap() == null) {
                    stmt.bindNull(78);
                } else {
                    stmt.bindString(78, value.getTrackAltitudeMap());
                }

                // Each organizer list is turned into JSON again, so changing a list in memory and
                // calling updateAll replaces the whole stored array in its column.
                String _tmp_1 = converter.organizersToJson(value.getCompCoOrganizerList());
                if (_tmp_1 == null) {
                    stmt.bindNull(79);
                } else {
                    stmt.bindString(79, _tmp_1);
                }

                String _tmp_2 = converter.organizersToJson(value.getCompUndertakerList());
                if (_tmp_2 == null) {
                    stmt.bindNull(80);
                } else {
                    stmt.bindString(80, _tmp_2);
                }

                String _tmp_3 = converter.organizersToJson(value.getCompPromotionUnitList());
                if (_tmp_3 == null) {
                    stmt.bindNull(81);
                } else {
                    stmt.bindString(81, _tmp_3);
                }

                // compOrganizerList takes index 82, the last SET parameter. The WHERE parameters
                // follow it.
                String _tmp_4 = converter.organizersToJson(value.getCompOrganizerList());
                if (_tmp_4 == null) {
                    stmt.bindNull(82);
                } else {
                    stmt.bindString(82, _tmp_4);
                }

                // The WHERE parameters come after all the SET ones, in the WHERE clause's order,
                // gradeSpecificType first. Example: an object with gradeSpecificType 3 and
                // authenticationType 1 binds 3 at 83 and 1 at 84, so only rows holding that pair
                // are rewritten.
                stmt.bindLong(83, (long) value.getGradeSpecificType());

                stmt.bindLong(84, (long) value.getAuthenticationType());
            }
        };
    }

    /**
     * Inserts every given object in one transaction. If the third of five objects makes the insert
     * throw, setTransactionSuccessful is skipped, endTransaction rolls back, and none of the five
     * rows is written. With no arguments the transaction commits without any change.
     */
    @Override
    public void insertAll(ACompetitionParam... data) {
        // Room's check that this blocking call isn't made inside a transaction that suspending
        // coroutine code has opened. It runs before beginTransaction, so a misuse throws before
        // any write happens.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            // Objects are bound and written in argument order. If two of them clash on a unique
            // constraint, REPLACE lets the later one take the earlier one's place.
            this.insertAdapter.insert(data);
            // Marks the transaction for commit. It is reached only when every insert has returned
            // normally.
            this.database.setTransactionSuccessful();
        } finally {
            // Runs even when an exception is thrown, and commits or rolls back depending on
            // whether the transaction was marked successful. Leaving it out would keep the
            // transaction open on this connection.
            this.database.endTransaction();
        }
    }

    /**
     * Deletes the one row with this object's key, like deleteAll does for each of its objects.
     */
    @Override
    public void delete(ACompetitionParam data) {
        // Same guard as in insertAll, placed before the transaction starts.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            // handle returns the number of rows removed, and that number is dropped here. Deleting
            // a record that has no row therefore completes without an error.
            this.deleteAdapter.handle(data);
            // Reached only when the delete ran without throwing. Otherwise the finally block rolls
            // the transaction back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Updates each object in argument order inside one transaction. An object whose type pair has
     * no row changes nothing and raises no error, so updateAll never creates data; new records
     * have to go through insertAll.
     */
    @Override
    public void updateAll(ACompetitionParam... data) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            // handleMultiple binds and runs the update once per object and adds up the affected
            // row counts. The total is discarded, so callers cannot learn how many rows changed.
            this.updateAdapter.handleMultiple(data);
            this.database.setTransactionSuccessful();
        } finally {
            // A constraint failure raised by UPDATE OR ABORT ends up here without a commit, so
            // updates made earlier in the same call are rolled back too.
            this.database.endTransaction();
        }
    }

    /**
     * Looks up the record for one authenticationType and gradeSpecificType pair and returns it
     * fully rebuilt, or null when no row matches. The first argument is authenticationType, the
     * reverse of the order in which the delete and update statements bind the pair.
     */
    @Override
    public ACompetitionParam queryByTypes(int authenticationType, int gradeSpecificType) {
        // The table name is lowercase here while the adapters write ACompetitionParam. SQLite
        // matches table names regardless of case, so both refer to the same table. The
        // placeholders are filled in this string's order, authenticationType first.
        final String _sql =
                "SELECT * FROM acompetitionparam where  authenticationType = ? and gradeSpecificType = ?";
        // Room lends a pooled query object sized for two arguments. It must be handed back with
        // release in the finally block, or the pool cannot reuse it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Example: queryByTypes(2, 5) binds 2 here to authenticationType and 5 below to
        // gradeSpecificType. Swapping the arguments at the call site would look up the pair (5, 2)
        // instead.
        _statement.bindLong(_argIndex, authenticationType);

        _argIndex = 2;
        _statement.bindLong(_argIndex, gradeSpecificType);

        // Same coroutine-transaction guard as the write methods. It runs before the query opens
        // any cursor.
        this.database.assertNotSuspendingTransaction();
        // Runs the query on the calling thread and blocks until SQLite answers. false means the
        // cursor isn't first copied into memory, and null means no cancellation signal is given.
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

        ACompetitionParam _result;
        try {
            // Column positions are looked up by name once before any value is read, because SELECT
            // * gives each column no fixed place. If a column is missing from the table, the
            // lookup throws before a single value is read.
            int _cursorIndexOfApplicantDeclaration = CursorUtil.getColumnIndexOrThrow(_cursor, "applicantDeclaration");
            int _cursorIndexOfVerifySuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "verifySuccess");
            // The two type columns are looked up like every other column, even though the caller
            // already knows their values. The entity is still filled from the row itself.
            int _cursorIndexOfGradeSpecificType = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeSpecificType");
            int _cursorIndexOfAuthenticationType = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticationType");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "enName");
            int _cursorIndexOfCompClass = CursorUtil.getColumnIndexOrThrow(_cursor, "compClass");
            int _cursorIndexOfProtocolDate = CursorUtil.getColumnIndexOrThrow(_cursor, "protocolDate");
            int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webUrl");
            int _cursorIndexOfPubLinkman = CursorUtil.getColumnIndexOrThrow(_cursor, "pubLinkman");
            int _cursorIndexOfPubLinkmanMail = CursorUtil.getColumnIndexOrThrow(_cursor, "pubLinkmanMail");
            int _cursorIndexOfPubLinkmanPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "pubLinkmanPhone");
            int _cursorIndexOfRegTime = CursorUtil.getColumnIndexOrThrow(_cursor, "regTime");
            int _cursorIndexOfRegTimeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "regTimeEnd");
            int _cursorIndexOfWeChat = CursorUtil.getColumnIndexOrThrow(_cursor, "weChat");
            int _cursorIndexOfMicroblog = CursorUtil.getColumnIndexOrThrow(_cursor, "microblog");
            int _cursorIndexOfJoinUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "joinUrl");
            int _cursorIndexOfCompAudit = CursorUtil.getColumnIndexOrThrow(_cursor, "compAudit");
            int _cursorIndexOfLegType = CursorUtil.getColumnIndexOrThrow(_cursor, "legType");
            int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
            int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
            // itemList and the four organizer list columns hold the JSON text written by the bind
            // methods. Their positions are found here so the converter can be called on them
            // below.
            int _cursorIndexOfItemList = CursorUtil.getColumnIndexOrThrow(_cursor, "itemList");
            int _cursorIndexOfOtherProjectOne = CursorUtil.getColumnIndexOrThrow(_cursor, "otherProjectOne");
            int _cursorIndexOfOtherProjectTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "otherProjectTwo");
            int _cursorIndexOfOtherProjectThree = CursorUtil.getColumnIndexOrThrow(_cursor, "otherProjectThree");
            int _cursorIndexOfOtherProjectFour = CursorUtil.getColumnIndexOrThrow(_cursor, "otherProjectFour");
            int _cursorIndexOfLegBeginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "legBeginDate");
            int _cursorIndexOfLegEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "legEndDate");
            int _cursorIndexOfEnAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "enAddr");
            int _cursorIndexOfFirstHoldDate = CursorUtil.getColumnIndexOrThrow(_cursor, "firstHoldDate");
            int _cursorIndexOfBeginAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "beginAddress");
            int _cursorIndexOfFinishAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "finishAddr");
            int _cursorIndexOfComRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "comRoute");
            int _cursorIndexOfBeforeProjectOne = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeProjectOne");
            int _cursorIndexOfBestScopeOneMan = CursorUtil.getColumnIndexOrThrow(_cursor, "bestScopeOneMan");
            int _cursorIndexOfBestScopeOneWomen = CursorUtil.getColumnIndexOrThrow(_cursor, "bestScopeOneWomen");
            int _cursorIndexOfBeforeProjectTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeProjectTwo");
            int _cursorIndexOfBestScopeTwoMan = CursorUtil.getColumnIndexOrThrow(_cursor, "bestScopeTwoMan");
            int _cursorIndexOfBestScopeTwoWoman = CursorUtil.getColumnIndexOrThrow(_cursor, "bestScopeTwoWoman");
            int _cursorIndexOfElevation = CursorUtil.getColumnIndexOrThrow(_cursor, "elevation");
            int _cursorIndexOfBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus");
            int _cursorIndexOfChip = CursorUtil.getColumnIndexOrThrow(_cursor, "chip");
            int _cursorIndexOfScopeType = CursorUtil.getColumnIndexOrThrow(_cursor, "scopeType");
            int _cursorIndexOfInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "insurance");
            int _cursorIndexOfFlatelyTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "flatelyTemp");
            int _cursorIndexOfLatelyHumi = CursorUtil.getColumnIndexOrThrow(_cursor, "latelyHumi");
            int _cursorIndexOfForeignManage = CursorUtil.getColumnIndexOrThrow(_cursor, "foreignManage");
            int _cursorIndexOfOutlay = CursorUtil.getColumnIndexOrThrow(_cursor, "outlay");
            int _cursorIndexOfComOther = CursorUtil.getColumnIndexOrThrow(_cursor, "comOther");
            int _cursorIndexOfTrackAuditer = CursorUtil.getColumnIndexOrThrow(_cursor, "trackAuditer");
            int _cursorIndexOfComOrg = CursorUtil.getColumnIndexOrThrow(_cursor, "comOrg");
            int _cursorIndexOfMedicalOrg = CursorUtil.getColumnIndexOrThrow(_cursor, "medicalOrg");
            int _cursorIndexOfSecurityOrg = CursorUtil.getColumnIndexOrThrow(_cursor, "securityOrg");
            int _cursorIndexOfCommTime = CursorUtil.getColumnIndexOrThrow(_cursor, "commTime");
            int _cursorIndexOfSecurityRisk = CursorUtil.getColumnIndexOrThrow(_cursor, "securityRisk");
            int _cursorIndexOfEmergencyTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "emergencyTreatment");
            int _cursorIndexOfEpidemicPrevention = CursorUtil.getColumnIndexOrThrow(_cursor, "epidemicPrevention");
            int _cursorIndexOfCompetitionOrganization = CursorUtil.getColumnIndexOrThrow(_cursor, "competitionOrganization");
            int _cursorIndexOfRiskAssessment = CursorUtil.getColumnIndexOrThrow(_cursor, "riskAssessment");
            int _cursorIndexOfApprovalDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalDocument");
            int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhone");
            int _cursorIndexOfUserFixedPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "userFixedPhone");
            int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            int _cursorIndexOfFax = CursorUtil.getColumnIndexOrThrow(_cursor, "fax");
            int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            int _cursorIndexOfPostalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "postalAddress");
            int _cursorIndexOfAppCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "appCompany");
            int _cursorIndexOfAppCompAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "appCompAddress");
            int _cursorIndexOfAppMan = CursorUtil.getColumnIndexOrThrow(_cursor, "appMan");
            int _cursorIndexOfAppTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "appTelephone");
            int _cursorIndexOfAppFax = CursorUtil.getColumnIndexOrThrow(_cursor, "appFax");
            int _cursorIndexOfScannedIdCard = CursorUtil.getColumnIndexOrThrow(_cursor, "scannedIdCard");
            int _cursorIndexOfEventAuthorizationLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "eventAuthorizationLetter");
            int _cursorIndexOfQualificationAuthorizedUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "qualificationAuthorizedUnit");
            int _cursorIndexOfRouteMap = CursorUtil.getColumnIndexOrThrow(_cursor, "routeMap");
            int _cursorIndexOfTrackAltitudeMap = CursorUtil.getColumnIndexOrThrow(_cursor, "trackAltitudeMap");
            int _cursorIndexOfCompCoOrganizerList = CursorUtil.getColumnIndexOrThrow(_cursor, "compCoOrganizerList");
            int _cursorIndexOfCompUndertakerList = CursorUtil.getColumnIndexOrThrow(_cursor, "compUndertakerList");
            int _cursorIndexOfCompPromotionUnitList = CursorUtil.getColumnIndexOrThrow(_cursor, "compPromotionUnitList");
            int _cursorIndexOfCompOrganizerList = CursorUtil.getColumnIndexOrThrow(_cursor, "compOrganizerList");
            // Only the first row is read. If more rows share the pair, the rest are ignored, and
            // with no ORDER BY SQLite decides which row comes first. An empty result goes straight
            // to the null branch.
            if (_cursor.moveToFirst()) {
                // Booleans are read in two steps. First the value is taken as a nullable Integer
                // so that SQL NULL can be told apart from 0, then it is compared with 0: a stored
                // 1 gives true, 0 gives false, and NULL stays null.
                Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfApplicantDeclaration)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfApplicantDeclaration);
                }

                Boolean _tmpApplicantDeclaration;
                if (_tmp == null) {
                    _tmpApplicantDeclaration = null;
                } else {
                    _tmpApplicantDeclaration = _tmp != 0;
                }

                // verifySuccess follows the same two-step read, so a stored 2, if one were
                // present, would also read as true because only 0 means false.
                Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfVerifySuccess)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfVerifySuccess);
                }

                Boolean _tmpVerifySuccess;
                if (_tmp_1 == null) {
                    _tmpVerifySuccess = null;
                } else {
                    _tmpVerifySuccess = _tmp_1 != 0;
                }

                // The two type columns are read straight into ints without an isNull test, unlike
                // compClass and the other nullable Integers below.
                int _tmpGradeSpecificType = _cursor.getInt(_cursorIndexOfGradeSpecificType);
                int _tmpAuthenticationType = _cursor.getInt(_cursorIndexOfAuthenticationType);
                // Text columns are read with getString, and whatever it returns is passed on
                // unchanged to the constructor.
                String _tmpName = _cursor.getString(_cursorIndexOfName);
                String _tmpEnName = _cursor.getString(_cursorIndexOfEnName);
                // getInt returns a primitive and so cannot report null. That is why every nullable
                // Integer checks isNull first, so that an unset compClass comes back as null, not
                // as a number.
                Integer _tmpCompClass;
                if (_cursor.isNull(_cursorIndexOfCompClass)) {
                    _tmpCompClass = null;
                } else {
                    _tmpCompClass = _cursor.getInt(_cursorIndexOfCompClass);
                }

                // The date and contact strings from protocolDate to joinUrl are read in table
                // order, with no parsing, the reverse of their plain bindString on write.
                String _tmpProtocolDate = _cursor.getString(_cursorIndexOfProtocolDate);
                String _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
                String _tmpPubLinkman = _cursor.getString(_cursorIndexOfPubLinkman);
                String _tmpPubLinkmanMail = _cursor.getString(_cursorIndexOfPubLinkmanMail);
                String _tmpPubLinkmanPhone = _cursor.getString(_cursorIndexOfPubLinkmanPhone);
                String _tmpRegTime = _cursor.getString(_cursorIndexOfRegTime);
                String _tmpRegTimeEnd = _cursor.getString(_cursorIndexOfRegTimeEnd);
                String _tmpWeChat = _cursor.getString(_cursorIndexOfWeChat);
                String _tmpMicroblog = _cursor.getString(_cursorIndexOfMicroblog);
                String _tmpJoinUrl = _cursor.getString(_cursorIndexOfJoinUrl);
                // compAudit and legType repeat the isNull-then-getInt pattern, keeping the null
                // written by bind as null.
                Integer _tmpCompAudit;
                if (_cursor.isNull(_cursorIndexOfCompAudit)) {
                    _tmpCompAudit = null;
                } else {
                    _tmpCompAudit = _cursor.getInt(_cursorIndexOfCompAudit);
                }

                Integer _tmpLegType;
                if (_cursor.isNull(_cursorIndexOfLegType)) {
                    _tmpLegType = null;
                } else {
                    _tmpLegType = _cursor.getInt(_cursorIndexOfLegType);
                }

                // province, city and area come back as separate strings, each possibly null.
                String _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
                String _tmpCity = _cursor.getString(_cursorIndexOfCity);
                String _tmpArea = _cursor.getString(_cursorIndexOfArea);
                // itemList arrives as the JSON text written by bind and is handed to
                // parseProjectScales. Whatever that method returns, the entity receives.
                String _tmp_2 = _cursor.getString(_cursorIndexOfItemList);
                List<ProjectScale> _tmpItemList = this.converter.parseProjectScales(_tmp_2);
                // The otherProject Doubles check isNull before getDouble for the same reason as
                // the Integers: a primitive double cannot say the column was empty.
                Double _tmpOtherProjectOne;
                if (_cursor.isNull(_cursorIndexOfOtherProjectOne)) {
                    _tmpOtherProjectOne = null;
                } else {
                    _tmpOtherProjectOne = _cursor.getDouble(_cursorIndexOfOtherProjectOne);
                }

                Double _tmpOtherProjectTwo;
                if (_cursor.isNull(_cursorIndexOfOtherProjectTwo)) {
                    _tmpOtherProjectTwo = null;
                } else {
                    _tmpOtherProjectTwo = _cursor.getDouble(_cursorIndexOfOtherProjectTwo);
                }

                Double _tmpOtherProjectThree;
                if (_cursor.isNull(_cursorIndexOfOtherProjectThree)) {
                    _tmpOtherProjectThree = null;
                } else {
                    _tmpOtherProjectThree = _cursor.getDouble(_cursorIndexOfOtherProjectThree);
                }

                Double _tmpOtherProjectFour;
                if (_cursor.isNull(_cursorIndexOfOtherProjectFour)) {
                    _tmpOtherProjectFour = null;
                } else {
                    _tmpOtherProjectFour = _cursor.getDouble(_cursorIndexOfOtherProjectFour);
                }

                // Strings from legBeginDate to elevation are read without any conversion, matching
                // how bind stored them.
                String _tmpLegBeginDate = _cursor.getString(_cursorIndexOfLegBeginDate);
                String _tmpLegEndDate = _cursor.getString(_cursorIndexOfLegEndDate);
                String _tmpEnAddr = _cursor.getString(_cursorIndexOfEnAddr);
                String _tmpFirstHoldDate = _cursor.getString(_cursorIndexOfFirstHoldDate);
                String _tmpBeginAddress = _cursor.getString(_cursorIndexOfBeginAddress);
                String _tmpFinishAddr = _cursor.getString(_cursorIndexOfFinishAddr);
                String _tmpComRoute = _cursor.getString(_cursorIndexOfComRoute);
                String _tmpBeforeProjectOne = _cursor.getString(_cursorIndexOfBeforeProjectOne);
                String _tmpBestScopeOneMan = _cursor.getString(_cursorIndexOfBestScopeOneMan);
                String _tmpBestScopeOneWomen = _cursor.getString(_cursorIndexOfBestScopeOneWomen);
                String _tmpBeforeProjectTwo = _cursor.getString(_cursorIndexOfBeforeProjectTwo);
                String _tmpBestScopeTwoMan = _cursor.getString(_cursorIndexOfBestScopeTwoMan);
                String _tmpBestScopeTwoWoman = _cursor.getString(_cursorIndexOfBestScopeTwoWoman);
                String _tmpElevation = _cursor.getString(_cursorIndexOfElevation);
                // bonus, chip, scopeType and insurance each check isNull first, so a NULL stored
                // for any one of them stays null in the rebuilt record.
                Integer _tmpBonus;
                if (_cursor.isNull(_cursorIndexOfBonus)) {
                    _tmpBonus = null;
                } else {
                    _tmpBonus = _cursor.getInt(_cursorIndexOfBonus);
                }

                Integer _tmpChip;
                if (_cursor.isNull(_cursorIndexOfChip)) {
                    _tmpChip = null;
                } else {
                    _tmpChip = _cursor.getInt(_cursorIndexOfChip);
                }

                Integer _tmpScopeType;
                if (_cursor.isNull(_cursorIndexOfScopeType)) {
                    _tmpScopeType = null;
                } else {
                    _tmpScopeType = _cursor.getInt(_cursorIndexOfScopeType);
                }

                Integer _tmpInsurance;
                if (_cursor.isNull(_cursorIndexOfInsurance)) {
                    _tmpInsurance = null;
                } else {
                    _tmpInsurance = _cursor.getInt(_cursorIndexOfInsurance);
                }

                // The remaining text columns up to trackAltitudeMap are read one by one with
                // getString in table order.
                String _tmpFlatelyTemp = _cursor.getString(_cursorIndexOfFlatelyTemp);
                String _tmpLatelyHumi = _cursor.getString(_cursorIndexOfLatelyHumi);
                String _tmpForeignManage = _cursor.getString(_cursorIndexOfForeignManage);
                String _tmpOutlay = _cursor.getString(_cursorIndexOfOutlay);
                String _tmpComOther = _cursor.getString(_cursorIndexOfComOther);
                String _tmpTrackAuditer = _cursor.getString(_cursorIndexOfTrackAuditer);
                String _tmpComOrg = _cursor.getString(_cursorIndexOfComOrg);
                String _tmpMedicalOrg = _cursor.getString(_cursorIndexOfMedicalOrg);
                String _tmpSecurityOrg = _cursor.getString(_cursorIndexOfSecurityOrg);
                String _tmpCommTime = _cursor.getString(_cursorIndexOfCommTime);
                String _tmpSecurityRisk = _cursor.getString(_cursorIndexOfSecurityRisk);
                String _tmpEmergencyTreatment = _cursor.getString(_cursorIndexOfEmergencyTreatment);
                String _tmpEpidemicPrevention = _cursor.getString(_cursorIndexOfEpidemicPrevention);
                String _tmpCompetitionOrganization = _cursor.getString(_cursorIndexOfCompetitionOrganization);
                String _tmpRiskAssessment = _cursor.getString(_cursorIndexOfRiskAssessment);
                String _tmpApprovalDocument = _cursor.getString(_cursorIndexOfApprovalDocument);
                String _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                String _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
                String _tmpUserFixedPhone = _cursor.getString(_cursorIndexOfUserFixedPhone);
                String _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                String _tmpFax = _cursor.getString(_cursorIndexOfFax);
                String _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
                String _tmpPostalAddress = _cursor.getString(_cursorIndexOfPostalAddress);
                String _tmpAppCompany = _cursor.getString(_cursorIndexOfAppCompany);
                String _tmpAppCompAddress = _cursor.getString(_cursorIndexOfAppCompAddress);
                String _tmpAppMan = _cursor.getString(_cursorIndexOfAppMan);
                String _tmpAppTelephone = _cursor.getString(_cursorIndexOfAppTelephone);
                String _tmpAppFax = _cursor.getString(_cursorIndexOfAppFax);
                String _tmpScannedIdCard = _cursor.getString(_cursorIndexOfScannedIdCard);
                String _tmpEventAuthorizationLetter = _cursor.getString(_cursorIndexOfEventAuthorizationLetter);
                String _tmpQualificationAuthorizedUnit = _cursor.getString(_cursorIndexOfQualificationAuthorizedUnit);
                String _tmpRouteMap = _cursor.getString(_cursorIndexOfRouteMap);
                String _tmpTrackAltitudeMap = _cursor.getString(_cursorIndexOfTrackAltitudeMap);
                // Each organizer column is parsed on its own with parseOrganizers, the reverse of
                // organizersToJson in both bind methods.
                String _tmp_3 = _cursor.getString(_cursorIndexOfCompCoOrganizerList);
                List<CompCoOrganizer> _tmpCompCoOrganizerList = this.converter.parseOrganizers(_tmp_3);
                String _tmp_4 = _cursor.getString(_cursorIndexOfCompUndertakerList);
                List<CompCoOrganizer> _tmpCompUndertakerList = this.converter.parseOrganizers(_tmp_4);
                String _tmp_5 = _cursor.getString(_cursorIndexOfCompPromotionUnitList);
                List<CompCoOrganizer> _tmpCompPromotionUnitList = this.converter.parseOrganizers(_tmp_5);
                String _tmp_6 = _cursor.getString(_cursorIndexOfCompOrganizerList);
                List<CompCoOrganizer> _tmpCompOrganizerList = this.converter.parseOrganizers(_tmp_6);
                // The arguments go to the constructor in table column order. Many neighbours share
                // a type, such as the long runs of Strings, so a swap here would still compile and
                // would put a value into the wrong field.
                _result = new ACompetitionParam(_tmpApplicantDeclaration, _tmpVerifySuccess, _tmpGradeSpecificType, _tmpAuthenticationType, _tmpName, _tmpEnName, _tmpCompClass, _tmpProtocolDate, _tmpWebUrl, _tmpPubLinkman, _tmpPubLinkmanMail, _tmpPubLinkmanPhone, _tmpRegTime, _tmpRegTimeEnd, _tmpWeChat, _tmpMicroblog, _tmpJoinUrl, _tmpCompAudit, _tmpLegType, _tmpProvince, _tmpCity, _tmpArea, _tmpItemList, _tmpOtherProjectOne, _tmpOtherProjectTwo, _tmpOtherProjectThree, _tmpOtherProjectFour, _tmpLegBeginDate, _tmpLegEndDate, _tmpEnAddr, _tmpFirstHoldDate, _tmpBeginAddress, _tmpFinishAddr, _tmpComRoute, _tmpBeforeProjectOne, _tmpBestScopeOneMan, _tmpBestScopeOneWomen, _tmpBeforeProjectTwo, _tmpBestScopeTwoMan, _tmpBestScopeTwoWoman, _tmpElevation, _tmpBonus, _tmpChip, _tmpScopeType, _tmpInsurance, _tmpFlatelyTemp, _tmpLatelyHumi, _tmpForeignManage, _tmpOutlay, _tmpComOther, _tmpTrackAuditer, _tmpComOrg, _tmpMedicalOrg, _tmpSecurityOrg, _tmpCommTime, _tmpSecurityRisk, _tmpEmergencyTreatment, _tmpEpidemicPrevention, _tmpCompetitionOrganization, _tmpRiskAssessment, _tmpApprovalDocument, _tmpUserName, _tmpUserPhone, _tmpUserFixedPhone, _tmpEmail, _tmpFax, _tmpPosition, _tmpPostalAddress, _tmpAppCompany, _tmpAppCompAddress, _tmpAppMan, _tmpAppTelephone, _tmpAppFax, _tmpScannedIdCard, _tmpEventAuthorizationLetter, _tmpQualificationAuthorizedUnit, _tmpRouteMap, _tmpTrackAltitudeMap, _tmpCompCoOrganizerList, _tmpCompUndertakerList, _tmpCompPromotionUnitList, _tmpCompOrganizerList);
            } else {
                // No matching row gives null, not an empty record, so callers have to check for
                // null before using the result.
                _result = null;
            }
        } finally {
            // The cursor is closed and the pooled query released even when a read or a converter
            // call throws, so neither is left open after a failure.
            _cursor.close();
            _statement.release();
        }

        return _result;
    }

    /**
     * Deletes the row for each object's type pair in one transaction. Objects with no matching row
     * remove nothing, and a failure on any one of them rolls back the deletes already done for the
     * others.
     */
    @Override
    public void deleteAll(ACompetitionParam... data) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            // handleMultiple binds and runs the delete once per object in argument order. If the
            // same pair appears twice, the second run finds nothing left and removes nothing.
            this.deleteAdapter.handleMultiple(data);
            this.database.setTransactionSuccessful();
        } finally {
            // Commits when every delete ran and rolls back otherwise, the same pattern as in the
            // other write methods.
            this.database.endTransaction();
        }
    }
}
