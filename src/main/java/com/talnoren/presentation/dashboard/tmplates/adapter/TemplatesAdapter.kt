/*
 * Shows templates in a RecyclerView with a checkbox per row, tracking selection both in each
 * Templates.isChecked flag and in templatesFragment.selectedTemplatesList. selectAll and
 * unSelectAll rewrite every flag through isItemSelected, capping selection at the first 50 rows.
 * Checkbox changes on a row are forwarded to SelectTemplateClickListener. The two-argument setList
 * also takes ids that bind as checked regardless of their flag. A click on the row itself reports
 * the template id through onTemplateClick.
 */
package com.talnoren.presentation.dashboard.tmplates.adapter

import android.annotation.SuppressLint
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.talnoren.R
import com.talnoren.databinding.TemplatesRowItemBinding
import com.talnoren.presentation.dashboard.tmplates.TemplatesFragment

import java.util.Calendar
import java.util.Locale

import xyz.braretro.templates.domain.Templates

class TemplatesAdapter(
    private val selectTemplateClickListener: SelectTemplateClickListener,
    private val templatesFragment: TemplatesFragment
) : RecyclerView.Adapter<TemplatesAdapter.ViewHolder>() {

    /**
     * Set by selectAll and cleared by unSelectAll; isItemSelected reads it to decide whether rows
     * get checked.
     */
    var isSelectedAll = false
    private var list: ArrayList<Templates> = ArrayList()
    /**
     * Ids from the two-argument setList; rows with these ids bind as checked whatever their
     * isChecked flag says.
     */
    private var selectedTempList: ArrayList<Int> = ArrayList()

    fun setList(data: ArrayList<Templates>) {
        list = data
        notifyDataSetChanged()
    }

    /**
     * Same effect as setList; the caller supplies the already filtered list.
     */
    fun filterList(filterList: ArrayList<Templates>) {
        list = filterList
        notifyDataSetChanged()
    }

    /**
     * With more than 50 rows the alert shows, but selection still goes ahead for the first 50.
     * Example: 70 rows shows the alert, adds the ids of rows 0–49, and unchecks rows 50–69.
     */
    fun selectAll() {
        if (list.size > 50) {
            templatesFragment.showAlert("Template selection limit exceeded. You cannot select more than 50 templates.")
        }
        isSelectedAll = true
        // Cleared before isItemSelected adds ids, so repeating selectAll does not duplicate them.
        templatesFragment.selectedTemplatesList.clear()
        isItemSelected()
        notifyDataSetChanged()
    }

    fun unSelectAll() {
        isSelectedAll = false
        // With isSelectedAll false this only unchecks every flag; the id list is emptied
        // afterwards.
        isItemSelected()
        templatesFragment.selectedTemplatesList.clear()
        notifyDataSetChanged()
    }

    /**
     * Rows 0–49 follow isSelectedAll and later rows are always unchecked, so at most 50 ids are
     * added.
     */
    private fun isItemSelected() {
        for (i in list.indices) {
            if (i < 50) {
                if (isSelectedAll) {
                    templatesFragment.selectedTemplatesList.add(list[i].templateId)
                    list[i].isChecked = true
                } else {
                    list[i].isChecked = false
                }
            } else {
                list[i].isChecked = false
            }

        }
    }


    fun setList(data: ArrayList<Templates>, selectedData: ArrayList<Int>) {
        // reverse works in place, so the caller's list is reversed too and rows show in the
        // opposite order to what was passed.
        data.reverse()
        list = data
        selectedTempList = selectedData
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: TemplatesRowItemBinding = DataBindingUtil.inflate(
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

    inner class ViewHolder(private val binding: TemplatesRowItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Both branches report the change and then store the flag. The listener also fires
            // when setData changes isChecked on a bound row, so the callback hears of
            // binding-driven changes as well.
            binding.selectTemplateCheckBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    selectTemplateClickListener.onSelectTemplateClick(
                        list[adapterPosition].templateId, isChecked
                    )
                    list[adapterPosition].isChecked = isChecked
                } else {
                    selectTemplateClickListener.onSelectTemplateClick(
                        list[adapterPosition].templateId, isChecked
                    )
                    list[adapterPosition].isChecked = isChecked
                }
            }

            // Opens the template by id. Clicks while the position is NO_POSITION are ignored.
            itemView.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) selectTemplateClickListener.onTemplateClick(list[adapterPosition].templateId)
            }
        }

        @SuppressLint("SetTextI18n")
        fun setData(data: Templates) {
            binding.templateNameTv.text = data.templateName
            // Example: first name X and last name Y give "Author:X Y".
            binding.autherNameTv.text = "Author:${data.templateCreatedBy.firstName} " +
                    data.templateCreatedBy.lastName
            binding.createdDateTv.text = "Created:${getShortDate(data.templateCreationDate)}"
            binding.updateAtTv.text = "Updated:" + getShortDate(data.templateLastUpdateDate)

            // Preselected IDs check their rows; every other row shows its stored isChecked flag.
            if (selectedTempList.isNotEmpty()) {
                if (selectedTempList.contains(data.templateId)) {
                    binding.selectTemplateCheckBox.isChecked = true
                } else {
                    binding.selectTemplateCheckBox.isChecked = list[adapterPosition].isChecked
                }
            }else{
                binding.selectTemplateCheckBox.isChecked = list[adapterPosition].isChecked

            }
        }

        /**
         * A null timestamp gives an empty string. Otherwise the millis are formatted as short
         * month name, two-digit day and four-digit year in the default locale.
         */
        private fun getShortDate(ts: Long?): String {
            if (ts == null) return ""
            val cal = Calendar.getInstance(Locale.getDefault())
            cal.timeInMillis = ts
            return DateFormat.format("MMM dd, yyyy", cal).toString()
        }
    }

    /**
     * onSelectTemplateClick receives the id and the new checked state; the implementer keeps its
     * own selected set in step with it.
     */
    interface SelectTemplateClickListener {
        fun onSelectTemplateClick(templateId: Int, isChecked: Boolean)
        fun onTemplateClick(templateId: Int)
    }
}
