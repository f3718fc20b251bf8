/*
 * Pairs a count of unread notifications with a list of notification entries; either may be null.
 */
package com.talnoren.presentation.dashboard.newdashboard.responses

data class NotificationDetailsData (

    val allUnreadNotificationsCount: Int?,

    val lastFourUnreadNotifications: List<LastFourUnreadNotificationsData>?
)
