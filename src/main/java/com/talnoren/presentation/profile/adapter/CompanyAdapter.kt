/*
 * Lists the user's companies as "name [id]" rows; a tap reports that company's id and name.
 */
package com.talnoren.presentation.profile.adapter

import com.talnoren.presentation.profile.response.CompaniesData
import com.talnoren.presentation.utils.TextRowsAdapter

class CompanyAdapter(
    private val companies: List<CompaniesData>,
    private val cellClickListener: CellClickListener
) : TextRowsAdapter() {

    interface CellClickListener {
        fun onCellClickListener(companyId: String, companyName: String)
    }

    override fun textAt(position: Int): String =
        companies[position].let { "${it.companyName} [${it.companyId}]" }

    override fun onRowClick(position: Int) =
        companies[position].let { cellClickListener.onCellClickListener(it.companyId, it.companyName) }

    override fun getItemCount(): Int = companies.size
}
