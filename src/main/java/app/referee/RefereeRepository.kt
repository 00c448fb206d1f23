/*
 * Contract for saving RefereeBean records and finding one by key, possibly null.
 */
package app.referee

import com.selneren.tiancheng.bean.marathon.RefereeBean

public interface RefereeRepository {
    public fun findReferee(key: String): RefereeBean?
    public fun saveReferee(referee: RefereeBean)
}
