package ui.universal

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Shared base for item holders. It adds nothing to RecyclerView.ViewHolder.
 */
abstract class BaseItemViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

}
