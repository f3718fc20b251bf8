package com.talnoren.presentation.dashboard.newdashboard.responses

/**
 * One tab of the dashboard's status strip, by its label.
 */
data class Item(val name: String)
