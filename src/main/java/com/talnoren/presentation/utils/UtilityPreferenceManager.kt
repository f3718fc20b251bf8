package com.talnoren.presentation.utils

import org.koin.java.KoinJavaComponent
import xyz.zenvatro.SharedPreferenceManager

/**
 * The app's single SharedPreferenceManager, taken from Koin at each use (a restarted Koin, as in tests, is seen).
 */
val preferenceManager: SharedPreferenceManager get() = KoinJavaComponent.get(SharedPreferenceManager::class.java)
