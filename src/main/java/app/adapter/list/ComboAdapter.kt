/*
 * Fills item_combo rows with a package's spec name, sign-up count and income. The count and income
 * are shown as they are with 人 and 元 appended, so 12 and 300 read 12人 and 300元.
 */
package app.adapter.list

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.ItemComboDataBean

/**
 * 套餐数据列表适配器
 */
class ComboAdapter : BaseQuickAdapter<ItemComboDataBean, BaseViewHolder>(R.layout.item_combo),
    UpFetchModule {
    override fun convert(holder: BaseViewHolder, item: ItemComboDataBean) {
        holder.setText(R.id.tv_combo_title, item.specName)
        holder.setText(R.id.tv_race_sign, item.signUpNumber + "人")
        holder.setText(R.id.tv_race_money, item.income + "元")
    }

}
