/*
 * Adapts ConditionKeyValue entries so each position yields its show value instead of the whole
 * entry.
 */
package app.adapter.list

import app.adapter.common.ItemListAdapter
import com.selneren.tiancheng.widget.universal.ConditionKeyValue

class ConditionAdapter(val mData: List<ConditionKeyValue>) : ItemListAdapter<ConditionKeyValue>(mData){
    override fun getItem(index: Int): Any {
        return mData.get(index).show
    }
}
