/*
 * Backs a RecyclerView list of templates whose rows can be checked for a multi-select, each row
 * showing name, author and formatted created and updated dates. Callers swap the backing list
 * through setList or filterList, and selectAll or unSelectAll rewrite every template's isChecked
 * flag while refilling the fragment's selectedTemplatesList. Binding reads that flag, or a
 * preselected id list, to set each checkbox, and checkbox changes or row taps go to
 * SelectTemplateClickListener with the template id. Selection state is shared: the fragment's list
 * holds ids and the templates themselves hold isChecked.
 */
package com.talnoren.presentation.dashboard.tmplates.adapter

import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talnoren.R
import com.talnoren.databinding.TemplatesRowItemBinding
import com.talnoren.presentation.dashboard.tmplates.TemplatesListForMoreSelectionFragment
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import xyz.braretro.templates.domain.Templates

class TemplatesMoreSelectionAdapter(
    private val selectTemplateClickListener: SelectTemplateClickListener,
    private val templatesListForMoreSelectionFragment: TemplatesListForMoreSelectionFragment
) : RecyclerView.Adapter<TemplatesMoreSelectionAdapter.ViewHolder>() {

    /**
     * Backing list; setList and filterList store the caller's list by reference instead of copying
     * it, so later changes to that list show up on the next bind.
     */
    private var list = ArrayList<Templates>()
    /**
     * Preselected template ids from the two-argument setList; setData consults it only when
     * non-empty, and isItemSelected empties it.
     */
    private var selectedTempList = ArrayList<Int>()
    var isSelectedAll = false

    fun setList(data: ArrayList<Templates>) {
        list = data
        notifyDataSetChanged()
    }

    fun filterList(filterList: ArrayList<Templates>) {
        list = filterList
        notifyDataSetChanged()
    }

    fun selectAll() {
        // The alert only informs, and selection still goes ahead: isItemSelected checks only the
        // first 50, so with 60 templates rows 0–49 are checked and rows 50–59 are not.
        if (list.size > 50) {
            templatesListForMoreSelectionFragment.showAlert("Template selection limit exceeded. You cannot select more than 50 templates.")
        }
        isSelectedAll = true
        // Cleared before isItemSelected refills it, so the fragment's id list ends up holding just
        // the checked ids rather than collecting duplicates over repeated calls.
        templatesListForMoreSelectionFragment.selectedTemplatesList.clear()
        isItemSelected()
        notifyDataSetChanged()
    }

    fun unSelectAll() {
        isSelectedAll = false
        isItemSelected()
        templatesListForMoreSelectionFragment.selectedTemplatesList.clear()
        notifyDataSetChanged()
    }

    // When everything is selected, only the first 50 templates get checked; all others are unchecked.
    private fun isItemSelected() {
        // Dropping the preselection makes setData fall back to each template's own isChecked flag.
        selectedTempList = ArrayList()
        list.forEachIndexed { index, templates ->
            if (index < 50 && isSelectedAll) {
                templatesListForMoreSelectionFragment.selectedTemplatesList.add(templates.templateId)
                templates.isChecked = true
            } else {
                templates.isChecked = false
            }
            list[index] = templates
        }
    }

    fun setList(data: ArrayList<Templates>, selectedData: ArrayList<Int>) {
        // Reverses the caller's list in place before storing it, so the caller sees the new order
        // too; the selected ids mark rows as checked when they are bound.
        data.reverse()
        list = data
        selectedTempList = selectedData
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<TemplatesRowItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.templates_row_item,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every position is its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(private val binding: TemplatesRowItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Both branches report the id and new state to both listener methods and store the
            // state on the template, whether the change comes from a tap or from setData assigning
            // isChecked.
            binding.selectTemplateCheckBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    selectTemplateClickListener.onSelectTemplateClick(list[adapterPosition].templateId, isChecked)
                    list[adapterPosition].isChecked = isChecked
                    selectTemplateClickListener.onTemplateClick(list[adapterPosition].templateId)
                } else {
                    selectTemplateClickListener.onSelectTemplateClick(list[adapterPosition].templateId, isChecked)
                    list[adapterPosition].isChecked = isChecked
                    selectTemplateClickListener.onTemplateClick(list[adapterPosition].templateId)
                }
            }

            itemView.setOnClickListener {
                // The NO_POSITION check skips taps that land while the row has no adapter
                // position, such as during removal.
                if (adapterPosition != RecyclerView.NO_POSITION) selectTemplateClickListener.onTemplateClick(list[adapterPosition].templateId)
            }
        }

        fun setData(data: Templates) {
            binding.templateNameTv.text = data.templateName
            "Author:${data.templateCreatedBy.firstName} ${data.templateCreatedBy.lastName}".also { binding.autherNameTv.text = it }
            "Created:${getShortDate(data.templateCreationDate)}".also { binding.createdDateTv.text = it }
            "Updated:${getShortDate(data.templateLastUpdateDate)}".also { binding.updateAtTv.text = it }

            // A non-empty preselection checks its rows; every other row shows its template's own
            // isChecked flag.
            if (selectedTempList.isNotEmpty()) {
                if (selectedTempList.contains(data.templateId)){
                    // Writes the preselection back onto the template, so the row stays checked
                    // after the id list is cleared.
                    list[adapterPosition].isChecked = true
                    binding.selectTemplateCheckBox.isChecked = list[adapterPosition].isChecked
                } else {
                    binding.selectTemplateCheckBox.isChecked = list[adapterPosition].isChecked
                }
            }else{
                binding.selectTemplateCheckBox.isChecked = list[adapterPosition].isChecked
            }
        }

        private fun getShortDate(ts: Long?): String {
            // A null timestamp yields an empty string, leaving a label such as "Created:" with no
            // date after it.
            ts ?: return ""
            val calendar = Calendar.getInstance(Locale.getDefault()).apply {
                timeInMillis = ts
            }
            // The pattern gives the full month name, a two-digit day and a four-digit year,
            // formatted in the device's default locale.
            return DateFormat.format("MMMM dd, yyyy", calendar).toString()
        }
    }

    /**
     * Implemented by the host: onSelectTemplateClick receives the new checkbox state, and
     * onTemplateClick fires on both checkbox changes and plain row taps.
     */
    interface SelectTemplateClickListener {
        fun onSelectTemplateClick(templateId: Int, isChecked: Boolean)
        fun onTemplateClick(templateId: Int)
    }
}
