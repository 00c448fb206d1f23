/*
 * Binds a caller-supplied LocalMedia list to cells built from GvFilterImageBinding, with one add
 * cell after the pictures while there is room. The list passed to setData is edited in place when
 * a cell's delete control is tapped, so the caller sees the removal without a callback. Picture
 * taps go to the lambda from setOnItemClickListener.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia
import com.selneren.tiancheng.databinding.GvFilterImageBinding
import com.synonor.network.module.BaseUrls

/**
 * Grid of the pictures of one upload material (UploadActivity). A picked picture shows its local
 * file; an already uploaded one (only originalPath set) shows the server image. While fewer than
 * selectMax are held, a last cell calls listener.onAddClick(). The list given to setData is shared.
 */
open class MediaAdapter(
    private val context: Context,
    private val listener: Listener?,
    private val selectMax: Int = 9
) : RecyclerView.Adapter<MediaAdapter.ViewHolder>() {

    interface Listener {
        fun onAddClick()
    }

    private var list: MutableList<LocalMedia> = ArrayList()
    private var itemClick: ((View, Int) -> Unit)? = null

    fun setData(list: MutableList<LocalMedia>) {
        this.list = list
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(l: (View, Int) -> Unit) {
        itemClick = l
    }

    class ViewHolder(val binding: GvFilterImageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        /**
         * Adds a 4-column grid only when the RecyclerView has no GridLayoutManager yet, so a grid
         * set elsewhere is kept.
         */
        if (recyclerView.layoutManager !is GridLayoutManager) recyclerView.layoutManager = GridLayoutManager(context, 4)
    }

    /**
     * Example with selectMax 6: 4 pictures give 5 cells, the last being the add cell; 6 pictures
     * give 6 cells and no add cell.
     */
    override fun getItemCount(): Int = if (list.size < selectMax) list.size + 1 else list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(GvFilterImageBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val isAddCell = position == list.size
        binding.fiv.visibility = if (isAddCell) View.GONE else View.VISIBLE
        binding.llDel.visibility = if (isAddCell) View.GONE else View.VISIBLE
        binding.ivDel.visibility = if (isAddCell) View.GONE else View.VISIBLE
        binding.ivIconCamera.visibility = if (isAddCell) View.VISIBLE else View.GONE
        binding.tvClickUpload.visibility = if (isAddCell) View.VISIBLE else View.GONE
        if (isAddCell) {
            binding.root.setOnClickListener { listener?.onAddClick() }
            return
        }
        val media = list[position]
        val local = media.availablePath
        // An empty or null availablePath means the picture was not picked on the device, so the
        // server URL built from originalPath is loaded instead.
        Glide.with(context).load(if (local.isNullOrEmpty()) BaseUrls.resolveImageUrl(media.originalPath) else local)
            .into(binding.fiv)
        // The position is read when the tap happens, because deletions shift cells while this
        // listener stays attached.
        binding.root.setOnClickListener { itemClick?.invoke(it, holder.bindingAdapterPosition) }
        val delete = View.OnClickListener {
            val index = holder.bindingAdapterPosition
            if (index in list.indices) {
                list.removeAt(index)
                notifyItemRemoved(index)
                // Going from selectMax to selectMax - 1 brings back the add cell. For example,
                // with selectMax 6, deleting one of 6 pictures leaves 5, and a cell is inserted at
                // 5.
                if (list.size == selectMax - 1) notifyItemInserted(list.size)
                // Rebinds every cell from the deleted index onward, so each cell's add-cell check
                // uses its new position.
                notifyItemRangeChanged(index, list.size + 1)
            }
        }
        binding.llDel.setOnClickListener(delete)
        binding.ivDel.setOnClickListener(delete)
    }
}
