package com.talnoren.presentation.utils

import org.koin.java.KoinJavaComponent
import xyz.zenvatro.SharedPreferenceManager

/**
 * The app's single SharedPreferenceManager, taken from Koin on first use.
 */
val preferenceManager: SharedPreferenceManager by KoinJavaComponent.inject(SharedPreferenceManager::class.java)
