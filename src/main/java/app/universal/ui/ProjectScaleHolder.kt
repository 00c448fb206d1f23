/*
 * Shows a titled grid of project-scale options, one child row per ProjectScale, laid out left to
 * right with wrapping by a flexbox layout manager. Each child has a check toggle and a text field.
 * Rows below type 7 are read-only; the others are editable with a unit label. Edits and toggles
 * write straight into the shared ProjectScale objects. validateChecked later reads that same list
 * to decide whether the item is valid.
 */
package app.universal.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.selneren.tiancheng.R
import com.selneren.tiancheng.databinding.UniversaChildItemProjectScaleBinding
import com.selneren.tiancheng.databinding.UniversaItemProjectScaleBinding
import com.selneren.tiancheng.widget.universal.UniversalItemInfo
import com.selneren.tiancheng.widget.universal.data.ProjectScale

import app.common.OutlineUtils
import util.DensityUtils
import ui.universal.BaseItemViewHolder

class ProjectScaleHolder(private val binding: UniversaItemProjectScaleBinding) :
    BaseItemViewHolder<List<ProjectScale>>(binding.root) {

    /**
     * Kept from the last bind so validateChecked can scan the same list the children edit.
     */
    private var info: UniversalItemInfo<List<ProjectScale>>? = null

    /**
     * A fresh layout manager and adapter are set on every bind, and the adapter captures this
     * item, so children always reflect the latest list.
     */
    override fun bind(item: UniversalItemInfo<List<ProjectScale>>) {
        info = item
        binding.tvTitle.text = item.title
        val layoutManager = FlexboxLayoutManager(binding.root.context)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        binding.rvProjectScale.layoutManager = layoutManager
        binding.rvProjectScale.adapter = object :
            RecyclerView.Adapter<ChildHolder>() {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): ChildHolder {
                val childBinding =
                    DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(binding.rvProjectScale.context),
                        R.layout.universa_child_item_project_scale,
                        parent,
                        false
                    ) as UniversaChildItemProjectScaleBinding
                return ChildHolder(childBinding)
            }

            override fun onBindViewHolder(holder: ChildHolder, position: Int) {
                holder.bind(item, item.value[position])
            }

            // The child count follows item.value directly. Changes to the list show only after
            // another bind or a notify call.
            override fun getItemCount() = item.value.size
        }
    }

    /**
     * Scans the checked entries. The first checked entry with an empty project returns false at
     * once, without calling setValid. Otherwise the result is true when at least one entry is
     * checked. Example: [checked "5", unchecked ""] gives true and setValid(true). [checked ""]
     * gives false. No checked entries give setValid(false). With info null the loop is empty and
     * false is returned.
     */
    fun validateChecked(): Boolean {
        var value = false
        for (i in 0 until (info?.value?.size ?: 0)) {
            if (info?.value?.get(i)?.check == true) {
                val project = info?.value?.get(i)?.project
                if (project.isNullOrEmpty()) {
                    return false
                }
                value = true
            }
        }
        info?.setValid(value)
        return value
    }

    /**
     * Inner class, so it reaches the outer binding through this@ProjectScaleHolder.
     */
    inner class ChildHolder(private val binding: UniversaChildItemProjectScaleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: UniversalItemInfo<List<ProjectScale>>, projectScale: ProjectScale) {
            val itemType = projectScale.itemType
            // A null itemType counts as 0, so it gets the flat, disabled style. Every style
            // property is set in both branches, because recycled views keep whatever the last bind
            // left.
            if ((itemType ?: 0) < 7) {
                binding.clChildProjectScale.minWidth = 0
                OutlineUtils.applyRoundOutline(binding.clChildProjectScale, 0F)
                binding.clChildProjectScale.background = null
                binding.etUniversalChildProjectScale.isEnabled = false
                binding.tvUnit.visibility = View.GONE
            } else {
                binding.clChildProjectScale.minWidth = DensityUtils.dp(97f)
                OutlineUtils.applyRoundOutline(binding.clChildProjectScale, DensityUtils.dp(5f).toFloat())
                binding.clChildProjectScale.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.colorProjectScaleBg
                    )
                )
                binding.etUniversalChildProjectScale.isEnabled = true
                binding.tvUnit.visibility = View.VISIBLE
            }
            // Passes the outer item binding, not the child one, into the watcher.
            bindText(this@ProjectScaleHolder.binding, binding.etUniversalChildProjectScale, item, projectScale)
            binding.rbUniversalChildProjectScale.isChecked = projectScale.check

            // The click toggles the radio button and then copies its new state into the model that
            // validateChecked reads.
            binding.root.setOnClickListener {
                binding.rbUniversalChildProjectScale.isChecked =
                    !binding.rbUniversalChildProjectScale.isChecked
                projectScale.check = binding.rbUniversalChildProjectScale.isChecked
            }
        }

        /**
         * The watcher is stored in the view's tag so the next bind of a recycled view can find and
         * remove it. Otherwise old watchers would keep writing into ProjectScale objects from
         * earlier positions.
         */
        private fun bindText(
            binding: UniversaItemProjectScaleBinding,
            editText: EditText,
            item: UniversalItemInfo<List<ProjectScale>>,
            projectScale: ProjectScale
        ) {
            // Drop the watcher left by an earlier bind before the text is replaced
            if (editText.getTag() is TextWatcher) {
                editText.removeTextChangedListener(editText.getTag() as TextWatcher)
            }
            // Runs after the old watcher is removed and before the new one is added, so loading
            // the text writes nothing back into any model.
            editText.setText(formatProject(projectScale))
            val newWatcher = ProjectScaleTextWatcher(binding, item, projectScale)
            editText.addTextChangedListener(newWatcher)
            editText.setTag(newWatcher)
        }

        private fun formatProject(projectScale: ProjectScale): String {
            val project = projectScale.project
            // Null or empty projects show as an empty field.
            return if (project.isNullOrEmpty()) "" else project.toString()
        }

        inner class ProjectScaleTextWatcher(
            binding: UniversaItemProjectScaleBinding,
            item: UniversalItemInfo<List<ProjectScale>>,
            private var scale: ProjectScale
        ) : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                val projectStr = s.toString()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            /**
             * Writes the trimmed field text into the bound scale on every change.
             */
            override fun afterTextChanged(s: Editable?) {
                val text: CharSequence = s.toString()
                var value = true
                var i = 0
                val trimmed: String
                var length = text.length - 1
                // Strips characters <= ' ' from both ends; value stays true while the start is scanned
                while (i <= length) {
                    val len = if (!value) length else i
                    val isBlank = text[len] <= ' '
                    if (value) {
                        if (!isBlank) {
                            value = false
                        } else {
                            i++
                        }
                    } else {
                        if (!isBlank) {
                            break
                        }
                        length--
                    }
                }
                // Example: "  12 " has i=2 after the start scan and length=3 after the end scan,
                // so subSequence(2, 4) gives "12". Empty or all-blank text gives "".
                trimmed = text.subSequence(i, length + 1).toString()
                scale.project = trimmed
            }
        }
    }
}
