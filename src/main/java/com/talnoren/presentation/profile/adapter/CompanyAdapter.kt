/*
 * Lists the user's companies as "name [id]" rows; a tap reports that company's id and name.
 */
package com.talnoren.presentation.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talnoren.presentation.profile.response.CompaniesData

class CompanyAdapter(
    private val companies: List<CompaniesData>,
    private val cellClickListener: CellClickListener
) : RecyclerView.Adapter<CompanyAdapter.ViewHolder>() {

    interface CellClickListener {
        fun onCellClickListener(companyId: String, companyName: String)
    }

    inner class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val company = companies[position]
        holder.textView.text = "${company.companyName} [${company.companyId}]"
        holder.itemView.setOnClickListener {
            cellClickListener.onCellClickListener(company.companyId, company.companyName)
        }
    }

    override fun getItemCount(): Int = companies.size
}
