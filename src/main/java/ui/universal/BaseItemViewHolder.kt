package ui.universal

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selneren.tiancheng.widget.universal.UniversalItemInfo

/**
 * Shared base for item holders: each binds one UniversalItemInfo to its views.
 */
abstract class BaseItemViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: UniversalItemInfo<T>)

}
