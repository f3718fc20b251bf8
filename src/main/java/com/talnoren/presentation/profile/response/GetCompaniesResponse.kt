/*
 * Response holding the company list and a total count kept as a string.
 */
package com.talnoren.presentation.profile.response

data class GetCompaniesResponse(
    val companies: List<CompaniesData>,
    val total_companies: String
)
