/*
 * Shows companies as radio-style rows with one selected position, and reports the selected
 * company's id, name and plan type to the callback. The selected row reports itself whenever it is
 * bound. Because of this, position 0 is reported as soon as it first appears, even without a tap.
 * A tap moves the selection, rebinds every row so only one radio stays checked, and reports the
 * new company. Row backgrounds cycle through five drawables by position.
 */
package com.talnoren.presentation.authorization.login.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talnoren.R
import com.talnoren.databinding.CompanyListItemBinding
import xyz.braretro.auth.domain.CompaniesItem

class CompnyListAdapter(private val companySelectedCallback: CompanySelectedCallback) :
    RecyclerView.Adapter<CompnyListAdapter.ViewHolder>() {

    private var companyList: List<CompaniesItem> = ArrayList()
    /**
     * Starts at 0 so the first company is preselected. setList does not reset it, so a shorter new
     * list can leave it pointing past the end, and then no row is checked.
     */
    private var selectedCompanyPosition = 0 //Position of the selected company

    /**
     * Replaces the whole list and rebinds every row, which reports the selected row to the
     * callback again.
     */
    fun setList(data: List<CompaniesItem>) {
        companyList = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: CompanyListItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.company_list_item,
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(companyList[position], position)
    }

    override fun getItemCount(): Int {
        return companyList.size
    }

    inner class ViewHolder(private val binding: CompanyListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setData(companiesItem: CompaniesItem, position: Int) {
            binding.companyname.text = companiesItem.companyName +" (Account #"+ companiesItem.companyId+")"
            binding.tvPlanName.text = companiesItem.planType

            // Taps on the radio are left to the row's click listener, so selection changes in only
            // one place.
            binding.radioBtn.isClickable = false
            binding.radioBtn.isChecked = (adapterPosition == selectedCompanyPosition)

            // Runs on every bind of the selected row, so the callback can receive the same company
            // many times, for example while scrolling.
            if (adapterPosition == selectedCompanyPosition) {
                companySelectedCallback.onSelectCompany(companiesItem.companyId, companiesItem.companyName,companiesItem.planType)
            }

            // The callback is called here and again when notifyDataSetChanged rebinds the newly
            // selected row.
            itemView.setOnClickListener {
                binding.radioBtn.isChecked = true
                selectedCompanyPosition = adapterPosition
                notifyDataSetChanged()
                companySelectedCallback.onSelectCompany(companiesItem.companyId, companiesItem.companyName,companiesItem.planType)
            }

            // Positions 0 to 4 map to colours 1 to 5, and any later position reuses colour 5. For
            // example, position 7 gets colour 5.
            when(adapterPosition){
                0 -> binding.ivBg.setBackgroundResource(R.drawable.company_colour1_corners)
                1 -> binding.ivBg.setBackgroundResource(R.drawable.company_colour2_corners)
                2 -> binding.ivBg.setBackgroundResource(R.drawable.company_colour3_corners)
                3 -> binding.ivBg.setBackgroundResource(R.drawable.company_colour4_corners)
                4 -> binding.ivBg.setBackgroundResource(R.drawable.company_colour5_corners)
                else -> binding.ivBg.setBackgroundResource(R.drawable.company_colour5_corners)
            }

        }
    }

    interface CompanySelectedCallback {
        fun onSelectCompany(companyID: Int?, companyName: String?, planType:String?)
    }

}
