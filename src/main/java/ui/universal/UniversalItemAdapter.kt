/*
 * Backs a form-like RecyclerView of UniversalItemInfo rows. Each item's labelId picks one of six
 * row layouts and holder classes, and onBindViewHolder passes the item to the matching holder.
 * Callers look items up by their inputType key to read them, fetch their bound holder or request a
 * rebind. recyclerView is filled in when the adapter is attached, and most holders receive the
 * adapter itself, through which ItemClickListener reaches clickListener. Several methods are
 * alternate names for the same lookup and notify calls, some with JVM names that keep them apart
 * from the property accessors.
 */
package ui.universal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.universal.ui.ProjectScaleHolder
import app.universal.ui.SelectDateHolder
import app.universal.ui.SelectDoubleHolder
import app.universal.ui.SingleTextHolder
import app.universal.ui.VerifyCodeHolder
import com.selneren.tiancheng.R
import com.selneren.tiancheng.databinding.LayoutUniversalItemEditBinding
import com.selneren.tiancheng.databinding.LayoutUniversalItemSelectDateBinding
import com.selneren.tiancheng.databinding.LayoutUniversalItemSelectDoubleBinding
import com.selneren.tiancheng.databinding.LayoutUniversalItemVerifyCodeBinding
import com.selneren.tiancheng.databinding.UniversaItemProjectScaleBinding
import com.selneren.tiancheng.databinding.UniversaItemSelectSingleTextBinding
import com.selneren.tiancheng.widget.universal.UniversalItemInfo
import com.selneren.tiancheng.widget.universal.data.ProjectScale

class UniversalItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list redraws all rows. Changing objects inside the current list does not
     * notify, so the key-based notify methods cover that case.
     */
    var items: List<UniversalItemInfo<Any>> = ArrayList()
        set(list) {
            field = list
            notifyDataSetChanged()
        }
    // 通过 ID 查
    fun findPositionByKey(key: Int): Int {
        // Matches key against inputType and scans the whole list, so with duplicate keys the last
        // match wins. Returns NO_POSITION (-1) when nothing matches.
        var position = RecyclerView.NO_POSITION
        items.forEachIndexed { index, it ->
            if (it.inputType == key) {
                position = index
            }
        }
        return position
    }

    /**
     * Runs the same scan as findPositionByKey and returns the last item whose inputType equals
     * key, or null.
     */
    fun findItemByKey(key: Int): UniversalItemInfo<Any>? {
        var itemFind: UniversalItemInfo<Any>? = null
        items.forEach {
            if (it.inputType == key) {
                itemFind = it
            }
        }
        return itemFind
    }

    /**
     * Set in onAttachedToRecyclerView. Until then it is null, and findViewHolderByKey returns
     * null.
     */
    var recyclerView: RecyclerView? = null  // 外部 attach 后赋值

    /**
     * Looks the holder up by layout position, so it is found only for an item that is currently
     * laid out.
     */
    fun findViewHolderByKey(key: Int): RecyclerView.ViewHolder? {
        val pos = findPositionByKey(key)

        return recyclerView?.findViewHolderForLayoutPosition(pos)
    }


    /**
     * Rebinds the matched row through onBindViewHolder, so edits made inside an item object show
     * up.
     */
    fun notifyItemChangedByKey(key: Int) {
        val pos = findPositionByKey(key)
        notifyItemChanged(pos)
    }


    /**
     * ItemClickListener reads this when a click happens, so replacing it also affects rows that
     * are already bound.
     */
    var clickListener: OnItemClickListener? = null

    /**
     * A plain setItems would clash with the JVM signature of the items property setter, hence the
     * setItemList name. The unchecked cast relabels a list of any element type as
     * UniversalItemInfo<Any> without a runtime check.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("setItemList")
    fun setItems(list: List<UniversalItemInfo<*>>) {
        items = list as List<UniversalItemInfo<Any>>
    }

    /**
     * Named getItemList on the JVM so it does not clash with the items getter.
     */
    @JvmName("getItemList")
    fun getItems(): List<UniversalItemInfo<Any>> = items

    fun allItems(): List<UniversalItemInfo<Any>> = items

    /**
     * The JVM name keeps this apart from the clickListener property setter.
     */
    @JvmName("setItemClickListener")
    fun setClickListener(listener: OnItemClickListener?) {
        clickListener = listener
    }

    /**
     * This and the functions below are aliases that forward to the key-based lookups and notifies
     * above.
     */
    fun setOnItemClickListener(listener: OnItemClickListener?) = setClickListener(listener)

    fun findItem(key: Int): UniversalItemInfo<Any>? = findItemByKey(key)

    fun findItemByInputType(key: Int): UniversalItemInfo<Any>? = findItemByKey(key)

    fun notifyItemByKey(key: Int) = notifyItemChangedByKey(key)

    fun refreshItem(key: Int) = notifyItemChangedByKey(key)

    fun notifyItemChangedByInputType(key: Int) = notifyItemChangedByKey(key)

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * labelId doubles as the view type. It must be one of the values onCreateViewHolder handles,
     * or the row falls back to the edit layout.
     */
    override fun getItemViewType(position: Int): Int {
        val itemInfo = items[position]
        return itemInfo.labelId
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * Each holder is matched by its class and given the item at position. The six cases cover
     * every class onCreateViewHolder creates.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is EditItemViewHolder -> {
                holder.bind(items[position])
            }
            is SelectDoubleHolder -> {
                holder.bind(items[position])
            }
            is SingleTextHolder -> {
                holder.bind(items[position])
            }
            is VerifyCodeHolder -> {
                holder.bind(items[position])
            }
            is ProjectScaleHolder -> {
                @Suppress("UNCHECKED_CAST")
                (items[position] as? UniversalItemInfo<List<ProjectScale>>)?.also {
                    holder.bind(it)
                }
            }
            is SelectDateHolder -> {
                holder.bind(items[position])
            }
        }
    }

    /**
     * Maps view types to layouts: 0 edit, 1 double select, 2 single text, 3 verify code, 4 project
     * scale, 5 date. Each layout is inflated with attachToParent false because RecyclerView
     * attaches rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        when(viewType) {
            0 -> {
                return EditItemViewHolder(
                    this,
                    DataBindingUtil.inflate<LayoutUniversalItemEditBinding>(
                        inflater,
                        R.layout.layout_universal_item_edit,
                        parent,
                        false
                    )
                )
            }
            1 -> {
                return  SelectDoubleHolder(
                    this,
                    DataBindingUtil.inflate<LayoutUniversalItemSelectDoubleBinding>(
                        inflater,
                        R.layout.layout_universal_item_select_double,
                        parent,
                        false
                    )
                )
            }
            5 -> {
                return SelectDateHolder(
                    this,
                    DataBindingUtil.inflate<LayoutUniversalItemSelectDateBinding>(
                        inflater,
                        R.layout.layout_universal_item_select_date,
                        parent,
                        false
                    )
                )
            }
            3 -> {
                return VerifyCodeHolder(
                    this,
                    DataBindingUtil.inflate<LayoutUniversalItemVerifyCodeBinding>(
                        inflater,
                        R.layout.layout_universal_item_verify_code,
                        parent,
                        false
                    )
                )
            }
            2 -> {
                return SingleTextHolder(
                    this,
                    DataBindingUtil.inflate<UniversaItemSelectSingleTextBinding>(
                        inflater,
                        R.layout.universa_item_select_single_text,
                        parent,
                        false
                    )
                )
            }
            4 -> {
                return ProjectScaleHolder(
                    DataBindingUtil.inflate<UniversaItemProjectScaleBinding>(
                        inflater,
                        R.layout.universa_item_project_scale,
                        parent,
                        false
                    )
                )
            }
            else -> {
                // Any unknown view type gets the edit row.
                return EditItemViewHolder(
                    this,
                    DataBindingUtil.inflate<LayoutUniversalItemEditBinding>(
                        inflater,
                        R.layout.layout_universal_item_edit,
                        parent,
                        false
                    )
                )
            }
        }
    }
}
