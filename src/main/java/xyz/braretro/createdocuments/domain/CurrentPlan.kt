/*
 * Immutable snapshot of a company's plan, with document and folder counts this cycle beside their
 * per-cycle quotas, cycle start and end times, and template and user quotas.
 */
package xyz.braretro.createdocuments.domain

data class CurrentPlan(
    val companyId: Int,
    val currentDocumentsCountThisCycle: Int,
    val currentFoldersCountThisCycle: Int,
    val dateEnd: Long,
    val dateStarted: Long,
    val documentsQuotaPerCycle: Int,
    val foldersQuotaPerCycle: Int,
    val planName: String,
    val quotaType: String,
    val templatesQuota: Int,
    val usersQuota: Int
)
