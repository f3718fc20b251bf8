/*
 * Pairs a recepients list with a result string and a total count.
 */
package xyz.braretro.createdocuments.domain

data class GetAllRecipientsData(
    val recepients_list: List<Recepients>,
    val result: String,
    val total_recepients: Int
)
