package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia
import com.selneren.tiancheng.databinding.GvFilterImageBinding

/**
 * Grid of picked images; while fewer than selectMax are picked, a last cell offers to add more.
 * The list given to setList is shared, so a delete also removes the item from the caller's list.
 */
class GridImageAdapter(
    private val context: Context,
    private val onAddImageListener: OnAddImageListener?,
    private val selectMax: Int = 6
) : RecyclerView.Adapter<GridImageAdapter.ViewHolder>() {

    fun interface OnAddImageListener {
        fun onAddImage()
    }

    private var list: MutableList<LocalMedia> = ArrayList()

    fun setList(list: MutableList<LocalMedia>) {
        this.list = list
    }

    class ViewHolder(val binding: GvFilterImageBinding) : RecyclerView.ViewHolder(binding.root)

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
            binding.root.setOnClickListener { onAddImageListener?.onAddImage() }
            return
        }
        binding.root.setOnClickListener(null)
        Glide.with(context).load(list[position].availablePath).into(binding.fiv)
        val delete = View.OnClickListener {
            val index = holder.bindingAdapterPosition
            if (index in list.indices) {
                list.removeAt(index)
                notifyItemRemoved(index)
                notifyItemRangeChanged(index, list.size + 1)
            }
        }
        binding.llDel.setOnClickListener(delete)
        binding.ivDel.setOnClickListener(delete)
    }
}
