/*
 * Stores and reads BrokerBean rows through Android Room. The constructor builds two statement
 * adapters against the shared RoomDatabase: one for insert-or-replace and one for update. Each
 * adapter copies a bean's 33 getters into numbered SQL parameters, and a lookup maps a single row
 * back into a bean through its 33-argument constructor. The write methods open and close their own
 * transaction around the adapter call, while the lookup runs a plain query. The INSERT column
 * list, the UPDATE SET list, both bind methods and the read-back constructor call all depend on
 * the same column order, so adding or moving a column means changing every one of them together.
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

import com.selneren.tiancheng.bean.marathon.BrokerBean;

/**
 * Implements the BrokerDao contract. All state is the three final fields set in the constructor,
 * so one instance can be reused for every call against the same database.
 */
public final class BrokerDaoImpl implements BrokerDao {
  /**
   * The database that every statement here runs on. Both adapters are also built from it, so they
   * compile their SQL against the same connection pool.
   */
  public final RoomDatabase __db;

  /**
   * Adapter behind insertBrokers. Its SQL and bind logic are defined once in the constructor and
   * reused for each insert.
   */
  public final EntityInsertionAdapter<BrokerBean> __insertionAdapterOfBrokerBean;

  /**
   * Adapter behind updateBrokers. Each bean passed in becomes one execution of its UPDATE
   * statement.
   */
  public final EntityDeletionOrUpdateAdapter<BrokerBean> __updateAdapterOfBrokerBean;

  public BrokerDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter pairs the statement text from createQuery with a bind method that fills
    // its placeholders from a bean.
    this.__insertionAdapterOfBrokerBean = new EntityInsertionAdapter<BrokerBean>(__db) {
      @Override
      public String createQuery() {
        // The 33 placeholders line up one-to-one with positions 1 to 33 in bind below. OR REPLACE
        // means a row that conflicts on a unique or primary key is removed and this bean's row is
        // written in its place, instead of the insert failing.
        return "INSERT OR REPLACE INTO `BrokerBean` (`userId`,`agentId`,`address`,`age`,`athleteCountry`,`cardNo`,`cardType`,`certificateNo`,`certificateTime`,`certificateGrantUnit`,`certificateUnit`,`createUser`,`educationDegree`,`educationEndTime`,`educationName`,`educationStartTime`,`email`,`experienceYears`,`gender`,`iaafAgent`,`name`,`nation`,`nationCh`,`phone`,`practiceNature`,`workAddress`,`workExperience`,`workFax`,`workMailNo`,`workPhone`,`workPost`,`workUnit`,`auditStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BrokerBean value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getAgentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAgentId());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress());
        }
        if (value.getAge() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAge());
        }
        if (value.getAthleteCountry() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAthleteCountry());
        }
        if (value.getCardNo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCardNo());
        }
        if (value.getCardType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCardType());
        }
        if (value.getCertificateNo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCertificateNo());
        }
        if (value.getCertificateTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCertificateTime());
        }
        if (value.getCertificateGrantUnit() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCertificateGrantUnit());
        }
        if (value.getCertificateUnit() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCertificateUnit());
        }
        if (value.getCreateUser() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreateUser());
        }
        if (value.getEducationDegree() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getEducationDegree());
        }
        if (value.getEducationEndTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEducationEndTime());
        }
        if (value.getEducationName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEducationName());
        }
        if (value.getEducationStartTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEducationStartTime());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEmail());
        }
        if (value.getExperienceYears() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getExperienceYears());
        }
        if (value.getGender() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getGender());
        }
        if (value.getIaafAgent() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getIaafAgent());
        }
        if (value.getName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getName());
        }
        if (value.getNation() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getNation());
        }
        if (value.getNationCh() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getNationCh());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPhone());
        }
        if (value.getPracticeNature() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getPracticeNature());
        }
        if (value.getWorkAddress() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getWorkAddress());
        }
        if (value.getWorkExperience() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getWorkExperience());
        }
        if (value.getWorkFax() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getWorkFax());
        }
        if (value.getWorkMailNo() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getWorkMailNo());
        }
        if (value.getWorkPhone() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getWorkPhone());
        }
        if (value.getWorkPost() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getWorkPost());
        }
        if (value.getWorkUnit() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getWorkUnit());
        }
        if (value.getAuditStatus() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getAuditStatus());
        }
      }
    };
    // The update adapter's SQL sets all 33 columns and picks the row with a trailing WHERE on
    // userId.
    this.__updateAdapterOfBrokerBean = new EntityDeletionOrUpdateAdapter<BrokerBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation raise an exception that leaves earlier changes in
        // the enclosing transaction to be rolled back by updateBrokers. The WHERE placeholder is
        // parameter 34, one past the 33 SET values.
        return "UPDATE OR ABORT `BrokerBean` SET `userId` = ?,`agentId` = ?,`address` = ?,`age` = ?,`athleteCountry` = ?,`cardNo` = ?,`cardType` = ?,`certificateNo` = ?,`certificateTime` = ?,`certificateGrantUnit` = ?,`certificateUnit` = ?,`createUser` = ?,`educationDegree` = ?,`educationEndTime` = ?,`educationName` = ?,`educationStartTime` = ?,`email` = ?,`experienceYears` = ?,`gender` = ?,`iaafAgent` = ?,`name` = ?,`nation` = ?,`nationCh` = ?,`phone` = ?,`practiceNature` = ?,`workAddress` = ?,`workExperience` = ?,`workFax` = ?,`workMailNo` = ?,`workPhone` = ?,`workPost` = ?,`workUnit` = ?,`auditStatus` = ? WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BrokerBean value) {
        // Positions 1 to 33 repeat the insert binding exactly, so the SET list and the INSERT
        // column list must stay in the same order.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getAgentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAgentId());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress());
        }
        if (value.getAge() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAge());
        }
        if (value.getAthleteCountry() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAthleteCountry());
        }
        if (value.getCardNo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCardNo());
        }
        if (value.getCardType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCardType());
        }
        if (value.getCertificateNo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCertificateNo());
        }
        if (value.getCertificateTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCertificateTime());
        }
        if (value.getCertificateGrantUnit() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCertificateGrantUnit());
        }
        if (value.getCertificateUnit() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCertificateUnit());
        }
        if (value.getCreateUser() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreateUser());
        }
        if (value.getEducationDegree() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getEducationDegree());
        }
        if (value.getEducationEndTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEducationEndTime());
        }
        if (value.getEducationName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEducationName());
        }
        if (value.getEducationStartTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEducationStartTime());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEmail());
        }
        if (value.getExperienceYears() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getExperienceYears());
        }
        if (value.getGender() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getGender());
        }
        if (value.getIaafAgent() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getIaafAgent());
        }
        if (value.getName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getName());
        }
        if (value.getNation() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getNation());
        }
        if (value.getNationCh() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getNationCh());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPhone());
        }
        if (value.getPracticeNature() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getPracticeNature());
        }
        if (value.getWorkAddress() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getWorkAddress());
        }
        if (value.getWorkExperience() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getWorkExperience());
        }
        if (value.getWorkFax() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getWorkFax());
        }
        if (value.getWorkMailNo() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getWorkMailNo());
        }
        if (value.getWorkPhone() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getWorkPhone());
        }
        if (value.getWorkPost() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getWorkPost());
        }
        if (value.getWorkUnit() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getWorkUnit());
        }
        if (value.getAuditStatus() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getAuditStatus());
        }
        // Parameter 34 reads the same getter as position 1, so the row is found by the bean's
        // current userId and SET writes that same value back. If userId is null, WHERE userId =
        // NULL is never true in SQL, so no row changes and no error is raised.
        if (value.getUserId() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getUserId());
        }
      }
    };
  }

  /**
   * Writes one bean with the insert-or-replace statement, inside a transaction owned by this call.
   */
  @Override
  public void insertBrokers(BrokerBean bean) {
    // This is Room's check that this blocking call is not made from within a suspending
    // transaction. It runs before any database work starts.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful comes only after the insert returns. If insert throws, it is
    // skipped, and endTransaction in the finally block rolls the transaction back instead of
    // committing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBrokerBean.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * BrokerDao.super compiles only while BrokerDao is an interface that gives insertBroker a
   * default body. Removing that default would make this call fail to compile.
   */
  @Override
  public void insertBroker(BrokerBean broker) {
    // Runs the merge-or-insert body declared on BrokerDao. No transaction is opened here; the
    // calls that body makes on this DAO open their own.
    BrokerDao.super.insertBroker(broker);
  }

  /**
   * Updates any number of beans in a single transaction. handleMultiple runs the UPDATE once per
   * element, so if any element throws, the updates already made in this call are rolled back with
   * it. An empty array runs no statement and commits an empty transaction. handleMultiple's row
   * count is discarded, so callers cannot tell whether any row matched.
   */
  @Override
  public void updateBrokers(BrokerBean... broker) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each bean is matched by its own userId through parameter 34. A bean whose userId has no
      // row is skipped without error.
      __updateAdapterOfBrokerBean.handleMultiple(broker);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the row whose userId equals the argument as a new BrokerBean, or null when there is
   * none. No transaction is opened for the read.
   */
  @Override
  public BrokerBean findBrokerByUserId(String userId) {
    // SQLite compares table names without regard to case, so brokerbean reaches the same table
    // that the insert and update name as BrokerBean.
    final String _sql = "SELECT * FROM brokerbean where  userId = ?";
    // The statement is taken from Room's shared query pool with room for one argument. It must be
    // handed back through release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL. userId = NULL matches no row, so this path always ends in a null
    // result.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is opened directly on the database with no cancellation signal. Everything after
    // this point sits in the try block so the cursor is closed even if mapping fails.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. This means the order
      // of columns that SELECT * returns does not matter. A column missing from the table throws
      // here, before any row is read.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAgentId = CursorUtil.getColumnIndexOrThrow(_cursor, "agentId");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfAthleteCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "athleteCountry");
      final int _cursorIndexOfCardNo = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNo");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
      final int _cursorIndexOfCertificateNo = CursorUtil.getColumnIndexOrThrow(_cursor, "certificateNo");
      final int _cursorIndexOfCertificateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "certificateTime");
      final int _cursorIndexOfCertificateGrantUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "certificateGrantUnit");
      final int _cursorIndexOfCertificateUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "certificateUnit");
      final int _cursorIndexOfCreateUser = CursorUtil.getColumnIndexOrThrow(_cursor, "createUser");
      final int _cursorIndexOfEducationDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "educationDegree");
      final int _cursorIndexOfEducationEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "educationEndTime");
      final int _cursorIndexOfEducationName = CursorUtil.getColumnIndexOrThrow(_cursor, "educationName");
      final int _cursorIndexOfEducationStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "educationStartTime");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfExperienceYears = CursorUtil.getColumnIndexOrThrow(_cursor, "experienceYears");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfIaafAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "iaafAgent");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNation = CursorUtil.getColumnIndexOrThrow(_cursor, "nation");
      final int _cursorIndexOfNationCh = CursorUtil.getColumnIndexOrThrow(_cursor, "nationCh");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfPracticeNature = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceNature");
      final int _cursorIndexOfWorkAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "workAddress");
      final int _cursorIndexOfWorkExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "workExperience");
      final int _cursorIndexOfWorkFax = CursorUtil.getColumnIndexOrThrow(_cursor, "workFax");
      final int _cursorIndexOfWorkMailNo = CursorUtil.getColumnIndexOrThrow(_cursor, "workMailNo");
      final int _cursorIndexOfWorkPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "workPhone");
      final int _cursorIndexOfWorkPost = CursorUtil.getColumnIndexOrThrow(_cursor, "workPost");
      final int _cursorIndexOfWorkUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "workUnit");
      final int _cursorIndexOfAuditStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "auditStatus");
      final BrokerBean _result;
      // Only the first row is read. If several rows matched, the rest are ignored, and an empty
      // result goes to the else branch.
      if (_cursor.moveToFirst()) {
        final String _tmpUserId;
        // String columns are read with getString alone, which returns null for a SQL NULL. Integer
        // columns below need an isNull check first, because getInt would turn NULL into 0. For
        // example, a NULL age becomes null rather than 0.
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final Integer _tmpAgentId;
        // Same NULL check as for every Integer column here. Dropping it would load a stored NULL
        // agentId as 0 and make it look like a real value.
        if (_cursor.isNull(_cursorIndexOfAgentId)) {
          _tmpAgentId = null;
        } else {
          _tmpAgentId = _cursor.getInt(_cursorIndexOfAgentId);
        }
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final Integer _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        }
        final String _tmpAthleteCountry;
        _tmpAthleteCountry = _cursor.getString(_cursorIndexOfAthleteCountry);
        final String _tmpCardNo;
        _tmpCardNo = _cursor.getString(_cursorIndexOfCardNo);
        final Integer _tmpCardType;
        if (_cursor.isNull(_cursorIndexOfCardType)) {
          _tmpCardType = null;
        } else {
          _tmpCardType = _cursor.getInt(_cursorIndexOfCardType);
        }
        final String _tmpCertificateNo;
        _tmpCertificateNo = _cursor.getString(_cursorIndexOfCertificateNo);
        final String _tmpCertificateTime;
        _tmpCertificateTime = _cursor.getString(_cursorIndexOfCertificateTime);
        final String _tmpCertificateGrantUnit;
        _tmpCertificateGrantUnit = _cursor.getString(_cursorIndexOfCertificateGrantUnit);
        final String _tmpCertificateUnit;
        _tmpCertificateUnit = _cursor.getString(_cursorIndexOfCertificateUnit);
        final String _tmpCreateUser;
        _tmpCreateUser = _cursor.getString(_cursorIndexOfCreateUser);
        final Integer _tmpEducationDegree;
        if (_cursor.isNull(_cursorIndexOfEducationDegree)) {
          _tmpEducationDegree = null;
        } else {
          _tmpEducationDegree = _cursor.getInt(_cursorIndexOfEducationDegree);
        }
        final String _tmpEducationEndTime;
        _tmpEducationEndTime = _cursor.getString(_cursorIndexOfEducationEndTime);
        final String _tmpEducationName;
        _tmpEducationName = _cursor.getString(_cursorIndexOfEducationName);
        final String _tmpEducationStartTime;
        _tmpEducationStartTime = _cursor.getString(_cursorIndexOfEducationStartTime);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpExperienceYears;
        _tmpExperienceYears = _cursor.getString(_cursorIndexOfExperienceYears);
        final Integer _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        }
        final Integer _tmpIaafAgent;
        if (_cursor.isNull(_cursorIndexOfIaafAgent)) {
          _tmpIaafAgent = null;
        } else {
          _tmpIaafAgent = _cursor.getInt(_cursorIndexOfIaafAgent);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpNation;
        _tmpNation = _cursor.getString(_cursorIndexOfNation);
        final String _tmpNationCh;
        _tmpNationCh = _cursor.getString(_cursorIndexOfNationCh);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        final Integer _tmpPracticeNature;
        if (_cursor.isNull(_cursorIndexOfPracticeNature)) {
          _tmpPracticeNature = null;
        } else {
          _tmpPracticeNature = _cursor.getInt(_cursorIndexOfPracticeNature);
        }
        final String _tmpWorkAddress;
        _tmpWorkAddress = _cursor.getString(_cursorIndexOfWorkAddress);
        final String _tmpWorkExperience;
        _tmpWorkExperience = _cursor.getString(_cursorIndexOfWorkExperience);
        final String _tmpWorkFax;
        _tmpWorkFax = _cursor.getString(_cursorIndexOfWorkFax);
        final String _tmpWorkMailNo;
        _tmpWorkMailNo = _cursor.getString(_cursorIndexOfWorkMailNo);
        final String _tmpWorkPhone;
        _tmpWorkPhone = _cursor.getString(_cursorIndexOfWorkPhone);
        final String _tmpWorkPost;
        _tmpWorkPost = _cursor.getString(_cursorIndexOfWorkPost);
        final String _tmpWorkUnit;
        _tmpWorkUnit = _cursor.getString(_cursorIndexOfWorkUnit);
        final Integer _tmpAuditStatus;
        if (_cursor.isNull(_cursorIndexOfAuditStatus)) {
          _tmpAuditStatus = null;
        } else {
          _tmpAuditStatus = _cursor.getInt(_cursorIndexOfAuditStatus);
        }
        // The arguments follow the table's column order. They must stay in the same order as the
        // BrokerBean constructor parameters, because a swap between two String fields or two
        // Integer fields would still compile and would silently store each value under the wrong
        // field.
        _result = new BrokerBean(_tmpUserId,_tmpAgentId,_tmpAddress,_tmpAge,_tmpAthleteCountry,_tmpCardNo,_tmpCardType,_tmpCertificateNo,_tmpCertificateTime,_tmpCertificateGrantUnit,_tmpCertificateUnit,_tmpCreateUser,_tmpEducationDegree,_tmpEducationEndTime,_tmpEducationName,_tmpEducationStartTime,_tmpEmail,_tmpExperienceYears,_tmpGender,_tmpIaafAgent,_tmpName,_tmpNation,_tmpNationCh,_tmpPhone,_tmpPracticeNature,_tmpWorkAddress,_tmpWorkExperience,_tmpWorkFax,_tmpWorkMailNo,_tmpWorkPhone,_tmpWorkPost,_tmpWorkUnit,_tmpAuditStatus);
      } else {
        // No matching row gives null rather than an exception, so callers must check the result
        // before using it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is returned to the pool. Both steps run whether
      // the mapping above succeeded or threw.
      _cursor.close();
      _statement.release();
    }
  }
}
