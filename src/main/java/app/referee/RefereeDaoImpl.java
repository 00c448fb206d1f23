package app.referee;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.selneren.tiancheng.bean.marathon.RefereeBean;

import w0.e_2;

import y0.b_2;
import y0.c_2;

import z0.f_2;

/**
 * Room-style access to RefereeBean rows: one insert-or-replace and one lookup by userId.
 */
public final class RefereeDaoImpl implements RefereeRepository {
    /**
     * Built once in the constructor and reused by every saveReferee call.
     */
    public final w0.b_2<RefereeBean> insertionAdapter;

    public final RoomDatabase database;

    public RefereeDaoImpl(RoomDatabase __db) {
        this.database = __db;
        insertionAdapter = new w0.b_2<RefereeBean>(__db) {
            @Override
            public String d() {
                // With OR REPLACE, a bean that clashes with an existing row on a unique or primary
                // key replaces that row instead of failing. The column order here fixes the
                // placeholder numbers used in g below, so adding or moving a column means
                // renumbering every binding.
                return "INSERT OR REPLACE INTO `RefereeBean` (`userId`,`auditStatus`,`refereeId`,`name`,`phone`,`cardType`,`cardNo`,`gender`,`province`,`city`,`level`,`certNo`,`certYears`,`certImg`,`createUser`,`icon`,`tcUser`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Writes the bean into placeholders 1 to 17 in the column order above. Each nullable
            // field is checked before it is written, String fields go through d and Integer fields
            // through b0.
            @Override
            public void g(f_2 statement,
                                 RefereeBean value) {
                // Placeholder 1 is userId, the same column findReferee searches on.
                if (value.getUserId() == null) {
                    statement.x(1);
                } else {
                    statement.d(1, value.getUserId());
                }

                if (value.getAuditStatus() == null) {
                    statement.x(2);
                } else {
                    statement.b0(2, value.getAuditStatus());
                }

                if (value.getRefereeId() == null) {
                    statement.x(3);
                } else {
                    statement.b0(3, value.getRefereeId());
                }

                if (value.getName() == null) {
                    statement.x(4);
                } else {
                    statement.d(4, value.getName());
                }

                if (value.getPhone() == null) {
                    statement.x(5);
                } else {
                    statement.d(5, value.getPhone());
                }

                if (value.getCardType() == null) {
                    statement.x(6);
                } else {
                    statement.b0(6, value.getCardType());
                }

                if (value.getCardNo() == null) {
                    statement.x(7);
                } else {
                    statement.d(7, value.getCardNo());
                }

                if (value.getGender() == null) {
                    statement.x(8);
                } else {
                    statement.b0(8, value.getGender());
                }

                if (value.getProvince() == null) {
                    statement.x(9);
                } else {
                    statement.d(9, value.getProvince());
                }

                if (value.getCity() == null) {
                    statement.x(10);
                } else {
                    statement.d(10, value.getCity());
                }

                if (value.getLevel() == null) {
                    statement.x(11);
                } else {
                    statement.b0(11, value.getLevel());
                }

                if (value.getCertNo() == null) {
                    statement.x(12);
                } else {
                    statement.d(12, value.getCertNo());
                }

                if (value.getCertYears() == null) {
                    statement.x(13);
                } else {
                    statement.b0(13, value.getCertYears());
                }

                if (value.getCertImg() == null) {
                    statement.x(14);
                } else {
                    statement.d(14, value.getCertImg());
                }

                if (value.getCreateUser() == null) {
                    statement.x(15);
                } else {
                    statement.d(15, value.getCreateUser());
                }

                if (value.getIcon() == null) {
                    statement.x(16);
                } else {
                    statement.d(16, value.getIcon());
                }

                // tcUser is written with no null check. findReferee likewise reads it back as a
                // primitive int.
                statement.b0(17, value.getTcUser());
            }
        };
        // 更新适配器，创建后未被保存
        new w0.a_2<RefereeBean>(__db) {
            @Override
            public String d() {
                return "UPDATE OR ABORT `RefereeBean` SET `userId` = ?,`auditStatus` = ?,`refereeId` = ?,`name` = ?,`phone` = ?,`cardType` = ?,`cardNo` = ?,`gender` = ?,`province` = ?,`city` = ?,`level` = ?,`certNo` = ?,`certYears` = ?,`certImg` = ?,`createUser` = ?,`icon` = ?,`tcUser` = ? WHERE `userId` = ?";
            }

            @Override
            public void g(f_2 statement,
                                 RefereeBean value) {
                if (value.getUserId() == null) {
                    statement.x(1);
                } else {
                    statement.d(1, value.getUserId());
                }

                if (value.getAuditStatus() == null) {
                    statement.x(2);
                } else {
                    statement.b0(2, value.getAuditStatus());
                }

                if (value.getRefereeId() == null) {
                    statement.x(3);
                } else {
                    statement.b0(3, value.getRefereeId());
                }

                if (value.getName() == null) {
                    statement.x(4);
                } else {
                    statement.d(4, value.getName());
                }

                if (value.getPhone() == null) {
                    statement.x(5);
                } else {
                    statement.d(5, value.getPhone());
                }

                if (value.getCardType() == null) {
                    statement.x(6);
                } else {
                    statement.b0(6, value.getCardType());
                }

                if (value.getCardNo() == null) {
                    statement.x(7);
                } else {
                    statement.d(7, value.getCardNo());
                }

                if (value.getGender() == null) {
                    statement.x(8);
                } else {
                    statement.b0(8, value.getGender());
                }

                if (value.getProvince() == null) {
                    statement.x(9);
                } else {
                    statement.d(9, value.getProvince());
                }

                if (value.getCity() == null) {
                    statement.x(10);
                } else {
                    statement.d(10, value.getCity());
                }

                if (value.getLevel() == null) {
                    statement.x(11);
                } else {
                    statement.b0(11, value.getLevel());
                }

                if (value.getCertNo() == null) {
                    statement.x(12);
                } else {
                    statement.d(12, value.getCertNo());
                }

                if (value.getCertYears() == null) {
                    statement.x(13);
                } else {
                    statement.b0(13, value.getCertYears());
                }

                if (value.getCertImg() == null) {
                    statement.x(14);
                } else {
                    statement.d(14, value.getCertImg());
                }

                if (value.getCreateUser() == null) {
                    statement.x(15);
                } else {
                    statement.d(15, value.getCreateUser());
                }

                if (value.getIcon() == null) {
                    statement.x(16);
                } else {
                    statement.d(16, value.getIcon());
                }

                statement.b0(17, value.getTcUser());

                if (value.getUserId() == null) {
                    statement.x(18);
                } else {
                    statement.d(18, value.getUserId());
                }
            }
        };
    }

    @Override
    public void saveReferee(RefereeBean refereeBean) {
        this.database.b();
        this.database.c();
        try {
            // If this throws, r() is skipped, but g() in the finally block still runs.
            insertionAdapter.h(refereeBean);
            this.database.r();
        } finally {
            this.database.g();
        }
    }

    @Override
    public RefereeBean findReferee(String userId) {
        // The lower-case table name still reaches `RefereeBean`, because SQLite table names are
        // case-insensitive.
        final String _sql = "SELECT * FROM refereebean where  userId = ?";
        final e_2 _statement = e_2.w(_sql, 1);
        int _argIndex = 1;
        if (userId == null) {
            _statement.x(_argIndex);
        } else {
            _statement.d(_argIndex, userId);
        }
        this.database.b();
        RefereeBean _result = null;
        final Cursor _cursor = c_2.b(this.database, _statement, false, null);
        try {
            // Column positions are looked up by name once, before any row is read, so the reads
            // below stay correct whatever order SELECT * returns the columns in.
            final int _cursorIndexOfUserId = b_2.b(_cursor, "userId");
            final int _cursorIndexOfAuditStatus = b_2.b(_cursor, "auditStatus");
            final int _cursorIndexOfRefereeId = b_2.b(_cursor, "refereeId");
            final int _cursorIndexOfName = b_2.b(_cursor, "name");
            final int _cursorIndexOfPhone = b_2.b(_cursor, "phone");
            final int _cursorIndexOfCardType = b_2.b(_cursor, "cardType");
            final int _cursorIndexOfCardNo = b_2.b(_cursor, "cardNo");
            final int _cursorIndexOfGender = b_2.b(_cursor, "gender");
            final int _cursorIndexOfProvince = b_2.b(_cursor, "province");
            final int _cursorIndexOfCity = b_2.b(_cursor, "city");
            final int _cursorIndexOfLevel = b_2.b(_cursor, "level");
            final int _cursorIndexOfCertNo = b_2.b(_cursor, "certNo");
            final int _cursorIndexOfCertYears = b_2.b(_cursor, "certYears");
            final int _cursorIndexOfCertImg = b_2.b(_cursor, "certImg");
            final int _cursorIndexOfCreateUser = b_2.b(_cursor, "createUser");
            final int _cursorIndexOfIcon = b_2.b(_cursor, "icon");
            final int _cursorIndexOfTcUser = b_2.b(_cursor, "tcUser");
            // Only the first row is read, and any further matches are ignored.
            if (_cursor.moveToFirst()) {
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                final Integer _tmpAuditStatus;
                // Integer columns are checked with isNull first, so a stored NULL comes back as
                // null instead of going through getInt.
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
                // There is no null branch here: tcUser is kept as a primitive int, as on the
                // insert side, which writes it unconditionally.
                _tmpTcUser = _cursor.getInt(_cursorIndexOfTcUser);
                // The argument order must match the RefereeBean constructor's parameter order.
                // Swapping two fields of the same type would still compile and silently mix up the
                // values.
                _result = new RefereeBean(_tmpUserId, _tmpAuditStatus, _tmpRefereeId, _tmpName, _tmpPhone, _tmpCardType, _tmpCardNo, _tmpGender, _tmpProvince, _tmpCity, _tmpLevel, _tmpCertNo, _tmpCertYears, _tmpCertImg, _tmpCreateUser, _tmpIcon, _tmpTcUser);
            }
        } finally {
            // Runs even when a read above throws, so the cursor is closed and N() is called on
            // every path.
            _cursor.close();
            _statement.N();
        }
        return _result;
    }

}
