/*
 * A Room DAO for the non-championship approval table, plus a default upsert method built on its
 * generated methods. insertACompetition looks up a row by the pair of authentication type and
 * grade type. It copies every non-null field of the incoming object onto that row, then either
 * updates it or inserts the new object. All calls block the calling thread.
 */
package com.selneren.tiancheng.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.selneren.tiancheng.bean.marathon.ACompetitionParam
import kotlinx.coroutines.runBlocking

/**
 * “非冠军赛审批项目”信息表DAO层
 */
@Dao
interface ACompetitionDao {
    // 增
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertAll(vararg aCompetitionParams: ACompetitionParam)

    /**
     * Merge rule, for example: a stored row has riskAssessment "x", and the incoming object has
     * riskAssessment null and approvalDocument "y". After the update the row keeps "x" and gets
     * "y". A null field in the input never clears a stored value.
     */
    fun insertACompetition(aCompetitionParam: ACompetitionParam) {
        //根据认证信息类型和专业等级类型查询表中是否存在对应数据
        //存在则更新数据，不存在则插入数据
        val eventsA: ACompetitionParam? = runBlocking {
            // queryByTypes is not a suspend function, so runBlocking simply runs it on the current
            // thread and returns its result.
            queryByTypes(aCompetitionParam.authenticationType, aCompetitionParam.gradeSpecificType)
        }
        if (eventsA != null) {
            //获取新数据的所有字段
            val fields = ACompetitionParam::class.java.declaredFields
            // Field.get boxes primitive fields, so they are never null and always overwrite the
            // stored value.
            for (field in fields) {
                field.isAccessible = true // 确保可以访问私有字段
                val value = field[aCompetitionParam] // 获取字段值
                if (value != null) {
                    field[eventsA] = value
                }
            }
        }
        runBlocking {
            // The update matches by the primary key held in eventsA. The insert uses ABORT, so a
            // clash on primary key throws instead of replacing the row.
            if (eventsA != null) updateAll(eventsA) else insertAll(aCompetitionParam)
        }
    }

    // 删
    @Delete
    fun delete(aCompetitionParam: ACompetitionParam)

    @Delete
    fun deleteAll(vararg aCompetitionParams: ACompetitionParam)

    // 改
    @Update
    fun updateAll(vararg aCompetitionParams: ACompetitionParam)

    /**
     * For a single-object return, Room takes the first matching row and returns null when none
     * match.
     */
    @Query("SELECT * FROM ACompetitionParam WHERE authenticationType = :authenticationType and gradeSpecificType = :gradeSpecificType")
    fun queryByTypes(authenticationType: Int, gradeSpecificType: Int): ACompetitionParam?

}
