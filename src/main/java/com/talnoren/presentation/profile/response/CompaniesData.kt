/*
 * One company's id and name, both as strings.
 */
package com.talnoren.presentation.profile.response

data class CompaniesData(
    val companyId: String,
    val companyName: String
)
