/*
 * Stores and loads RefereeBean records in a Room database table. The constructor builds an
 * insertion adapter whose SQL and binding map the bean's fields, in a fixed order, onto the
 * table's columns. saveReferee runs that adapter inside a transaction on the shared database.
 * findReferee selects rows by userId and rebuilds a bean from the first row through a cursor,
 * turning NULL integer columns into null values. The database and the insertion adapter are set
 * once in the constructor and used by both methods.
 */
package app.referee;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.selneren.tiancheng.bean.marathon.RefereeBean;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Both methods check that the caller is not inside a suspending transaction before they touch the
 * database.
 */
public final class RefereeDaoImpl implements RefereeRepository {
    /**
     * Reused on every save. It holds the INSERT OR REPLACE statement and the mapping from bean
     * fields to its placeholders.
     */
    public final EntityInsertionAdapter<RefereeBean> insertionAdapter;

    /**
     * The database passed to the constructor. Every transaction and query in this class runs on
     * it.
     */
    public final RoomDatabase database;

    /**
     * Both adapters receive the same database, so their statements run where saveReferee and
     * findReferee do.
     */
    public RefereeDaoImpl(RoomDatabase __db) {
        this.database = __db;
        insertionAdapter = new EntityInsertionAdapter<RefereeBean>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a bean that clashes with an existing row on a unique or primary
                // key replaces that row instead of failing. The column order here fixes the
                // placeholder numbers used in bind below, so adding or moving a column means
                // renumbering every binding.
                return "INSERT OR REPLACE INTO `RefereeBean` (`userId`,`auditStatus`,`refereeId`,`name`,`phone`,`cardType`,`cardNo`,`gender`,`province`,`city`,`level`,`certNo`,`certYears`,`certImg`,`createUser`,`icon`,`tcUser`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Writes the bean into placeholders 1 to 17 in the column order above. Each nullable
            // field is checked before it is written, String fields go through bindString and Integer fields
            // through bindLong.
            @Override
            public void bind(SupportSQLiteStatement statement,
                                 RefereeBean value) {
                // userId is placeholder 1 here. It is also the key used by the update's WHERE
                // clause and by the lookup in findReferee.
                if (value.getUserId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getUserId());
                }

                // Integer fields such as auditStatus are checked for null before bindLong.
                // Unboxing a null Integer into the long that bindLong takes would throw
                // NullPointerException.
                if (value.getAuditStatus() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getAuditStatus());
                }

                if (value.getRefereeId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, value.getRefereeId());
                }

                if (value.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getName());
                }

                if (value.getPhone() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getPhone());
                }

                if (value.getCardType() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, value.getCardType());
                }

                if (value.getCardNo() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getCardNo());
                }

                if (value.getGender() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, value.getGender());
                }

                if (value.getProvince() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getProvince());
                }

                if (value.getCity() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getCity());
                }

                if (value.getLevel() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, value.getLevel());
                }

                if (value.getCertNo() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getCertNo());
                }

                if (value.getCertYears() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, value.getCertYears());
                }

                if (value.getCertImg() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getCertImg());
                }

                if (value.getCreateUser() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getCreateUser());
                }

                if (value.getIcon() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getIcon());
                }

                // Unlike every other column, tcUser is bound with no null check. findReferee
                // likewise reads it into a plain int without an isNull test.
                statement.bindLong(17, value.getTcUser());
            }
        };
        // 更新适配器，创建后未被保存
        new EntityDeletionOrUpdateAdapter<RefereeBean>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT stops the statement on a constraint clash and undoes its changes,
                // unlike the insert's REPLACE. Placeholders 1 to 17 are the SET values in the
                // insert's column order, and placeholder 18 is the WHERE key.
                return "UPDATE OR ABORT `RefereeBean` SET `userId` = ?,`auditStatus` = ?,`refereeId` = ?,`name` = ?,`phone` = ?,`cardType` = ?,`cardNo` = ?,`gender` = ?,`province` = ?,`city` = ?,`level` = ?,`certNo` = ?,`certYears` = ?,`certImg` = ?,`createUser` = ?,`icon` = ?,`tcUser` = ? WHERE `userId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                                 RefereeBean value) {
                // Placeholders 1 to 17 are bound exactly as in the insertion adapter, so the two
                // bind methods must be changed together.
                if (value.getUserId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getUserId());
                }

                if (value.getAuditStatus() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getAuditStatus());
                }

                if (value.getRefereeId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, value.getRefereeId());
                }

                if (value.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getName());
                }

                if (value.getPhone() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getPhone());
                }

                if (value.getCardType() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, value.getCardType());
                }

                if (value.getCardNo() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getCardNo());
                }

                if (value.getGender() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, value.getGender());
                }

                if (value.getProvince() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getProvince());
                }

                if (value.getCity() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getCity());
                }

                if (value.getLevel() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, value.getLevel());
                }

                if (value.getCertNo() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getCertNo());
                }

                if (value.getCertYears() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, value.getCertYears());
                }

                if (value.getCertImg() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getCertImg());
                }

                if (value.getCreateUser() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getCreateUser());
                }

                if (value.getIcon() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getIcon());
                }

                statement.bindLong(17, value.getTcUser());

                // Placeholder 18 repeats the bean's own userId. The matched row is the one with
                // that id, and its userId column is rewritten with the same value. A null userId
                // gives WHERE userId = NULL, which matches no row in SQL, so nothing is updated.
                if (value.getUserId() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.getUserId());
                }
            }
        };
    }

    @Override
    public void saveReferee(RefereeBean refereeBean) {
        // Room rejects this blocking call when the current thread is inside a suspending
        // transaction.
        this.database.assertNotSuspendingTransaction();
        // The insert runs in its own transaction. Every begin must be paired with the
        // endTransaction in the finally block, or the database stays in an open transaction.
        this.database.beginTransaction();
        try {
            // If this throws, setTransactionSuccessful() is skipped, but endTransaction() in the finally block still runs.
            insertionAdapter.insert(refereeBean);
            // Marks the transaction for commit. endTransaction commits only if this line was
            // reached, and otherwise rolls the insert back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public RefereeBean findReferee(String userId) {
        // The lower-case table name still matches the RefereeBean table, because SQLite table
        // names are case-insensitive. Only the first returned row is used.
        final String _sql = "SELECT * FROM refereebean where  userId = ?";
        // Acquired with room for one argument, the single placeholder. The finally block releases
        // it on every path after the cursor opens.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null userId binds SQL NULL. Since "userId = NULL" is never true in SQL, the query then
        // returns no rows and the method returns null.
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        // Checked after binding and before the query runs, so no cursor is opened on a rejected
        // call.
        this.database.assertNotSuspendingTransaction();
        RefereeBean _result = null;
        // The cursor is opened before the try, so the finally block always has a cursor to close.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Column indexes are looked up once by name, so the code does not depend on the column
            // order of SELECT *. A missing column makes the method throw before any row is read.
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfAuditStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "auditStatus");
            final int _cursorIndexOfRefereeId = CursorUtil.getColumnIndexOrThrow(_cursor, "refereeId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
            final int _cursorIndexOfCardNo = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNo");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfCertNo = CursorUtil.getColumnIndexOrThrow(_cursor, "certNo");
            final int _cursorIndexOfCertYears = CursorUtil.getColumnIndexOrThrow(_cursor, "certYears");
            final int _cursorIndexOfCertImg = CursorUtil.getColumnIndexOrThrow(_cursor, "certImg");
            final int _cursorIndexOfCreateUser = CursorUtil.getColumnIndexOrThrow(_cursor, "createUser");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfTcUser = CursorUtil.getColumnIndexOrThrow(_cursor, "tcUser");
            // On an empty result moveToFirst is false and _result stays null. When several rows
            // match, only the first is read.
            if (_cursor.moveToFirst()) {
                final String _tmpUserId;
                // String columns are read with getString directly, without an isNull check.
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                final Integer _tmpAuditStatus;
                // Integer columns are checked with isNull first, so a column stored through
                // bindNull comes back as a null Integer rather than whatever getInt would return.
                // An auditStatus saved as null is loaded as null.
                if (_cursor.isNull(_cursorIndexOfAuditStatus)) {
                    _tmpAuditStatus = null;
                } else {
                    _tmpAuditStatus = _cursor.getInt(_cursorIndexOfAuditStatus);
                }
                final Integer _tmpRefereeId;
                if (_cursor.isNull(_cursorIndexOfRefereeId)) {
                    _tmpRefereeId = null;
                } else {
                    _tmpRefereeId = _cursor.getInt(_cursorIndexOfRefereeId);
                }
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpPhone;
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                final Integer _tmpCardType;
                if (_cursor.isNull(_cursorIndexOfCardType)) {
                    _tmpCardType = null;
                } else {
                    _tmpCardType = _cursor.getInt(_cursorIndexOfCardType);
                }
                final String _tmpCardNo;
                _tmpCardNo = _cursor.getString(_cursorIndexOfCardNo);
                final Integer _tmpGender;
                if (_cursor.isNull(_cursorIndexOfGender)) {
                    _tmpGender = null;
                } else {
                    _tmpGender = _cursor.getInt(_cursorIndexOfGender);
                }
                final String _tmpProvince;
                _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
                final String _tmpCity;
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
                final Integer _tmpLevel;
                if (_cursor.isNull(_cursorIndexOfLevel)) {
                    _tmpLevel = null;
                } else {
                    _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                }
                final String _tmpCertNo;
                _tmpCertNo = _cursor.getString(_cursorIndexOfCertNo);
                final Integer _tmpCertYears;
                if (_cursor.isNull(_cursorIndexOfCertYears)) {
                    _tmpCertYears = null;
                } else {
                    _tmpCertYears = _cursor.getInt(_cursorIndexOfCertYears);
                }
                final String _tmpCertImg;
                _tmpCertImg = _cursor.getString(_cursorIndexOfCertImg);
                final String _tmpCreateUser;
                _tmpCreateUser = _cursor.getString(_cursorIndexOfCreateUser);
                final String _tmpIcon;
                _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                final int _tmpTcUser;
                // tcUser is read as an int without an isNull check, matching its unconditional
                // binding on insert.
                _tmpTcUser = _cursor.getInt(_cursorIndexOfTcUser);
                // The values are passed in the same order as the insert's column list and
                // placeholders, from userId through tcUser.
                _result = new RefereeBean(_tmpUserId, _tmpAuditStatus, _tmpRefereeId, _tmpName, _tmpPhone, _tmpCardType, _tmpCardNo, _tmpGender, _tmpProvince, _tmpCity, _tmpLevel, _tmpCertNo, _tmpCertYears, _tmpCertImg, _tmpCreateUser, _tmpIcon, _tmpTcUser);
            }
        } finally {
            // Runs even when a read above throws, so the cursor is closed and release() is called on
            // every path.
            _cursor.close();
            _statement.release();
        }
        // Null when no row matched or userId was null. Otherwise the bean built from the first
        // row.
        return _result;
    }

}
