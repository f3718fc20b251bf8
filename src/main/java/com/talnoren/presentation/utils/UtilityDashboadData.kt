/*
 * Copies a token-info snapshot into preferenceManager and exposes getters that read those saved
 * values back. setTokenInfo is the entry point: it saves quota type and account type, chooses
 * folder or document counts by quota type, then saves a usage flag with counts, an expiry flag and
 * template counts. Every getter returns whatever was saved last, so setTokenInfo or the matching
 * setter must run before any getter.
 */
package com.talnoren.presentation.utils

import com.talnoren.presentation.dashboard.DashboardActivity
import org.koin.java.KoinJavaComponent
import xyz.braretro.createdocuments.domain.GetTokenInfoData
import xyz.zenvatro.SharedPreferenceManager


fun setTokenInfo(
    getTokenInfoData: GetTokenInfoData, dashboardActivity: DashboardActivity
) {
    val totalTemplatesAdded = getTokenInfoData.totalTemplatesAdded
    val companyDetails = getTokenInfoData.companyDetails

    val currentPlan = getTokenInfoData.currentPlan
    val accountType = companyDetails.accountType
    val quotaType = currentPlan.quotaType
    val dateEnd = currentPlan.dateEnd
    setQuotaType(quotaType)

    setAccountType(accountType)

    var templatesQuota = currentPlan.templatesQuota
    val currentCount: Int
    val totalCount: Int
    // The quota is counted either in folders or in documents
    if (quotaType == "Folder") {
        currentCount = currentPlan.currentFoldersCountThisCycle
        totalCount = currentPlan.foldersQuotaPerCycle
    } else {
        currentCount = currentPlan.currentDocumentsCountThisCycle
        totalCount = currentPlan.documentsQuotaPerCycle
    }
    // The first argument is the count used this cycle, so the flag saved is whether usage is still
    // below the quota.
    setRemainingFolder(currentCount, totalCount)
    setDateExperied(dateEnd)
    setRemainingTemplate(totalTemplatesAdded, templatesQuota)

}

fun setDateExperied(endDate: Long) {
    // endDate is compared in seconds since the epoch; an end time equal to the current second does
    // not count as expired.
    val isExperied = endDate < (System.currentTimeMillis() / 1000)
    preferenceManager.setIsSetDateExperied(isExperied)
}

fun getDateExperied(): Boolean {
    return preferenceManager.isSetDateExperied
}

fun setAccountType(type: String) {
    preferenceManager.accountType = type
}

fun getAccountType(): String {
    // The !! throws a NullPointerException if no account type has been saved yet; getQuotaType
    // below behaves the same way.
    return preferenceManager.accountType!!
}

fun setQuotaType(type: String) {
    preferenceManager.quotaType = type
}

fun getQuotaType(): String {
    return preferenceManager.quotaType!!
}

fun setRemainingFolder(remainingFolder: Int, totalFolder: Int) {
    // The flag is true only while the first count is strictly below the second, for example 3 of 5
    // gives true and 5 of 5 gives false.
    preferenceManager.setIsRemainingFolder(remainingFolder < totalFolder)
    preferenceManager.remainingFolder = remainingFolder
    preferenceManager.totalFolder = totalFolder
}

fun isFolderRemaining(): Boolean {
    return preferenceManager.isRemainingFolder
}

fun getFolderRemainingCount(): Int {
    return preferenceManager.remainingFolder
}

fun getFolderTotalCount(): Int {
    return preferenceManager.totalFolder
}

/**
 * setTokenInfo passes templates already added and the template quota, so the flag means another
 * template can still be added.
 */
fun setRemainingTemplate(remainingTemplate: Int, totalTemplate: Int) {
    preferenceManager.setIsRemainingTemplate(remainingTemplate < totalTemplate)
    preferenceManager.remainingTemplate = remainingTemplate
    preferenceManager.totalTemplate = totalTemplate
}

fun isTemplateRemaining(): Boolean {
    return preferenceManager.isRemainingTemplate
}

fun getTemplateRemainingCount(): Int {
    return preferenceManager.remainingTemplate
}

fun getTemplateTotalCount(): Int {
    return preferenceManager.totalTemplate
}
