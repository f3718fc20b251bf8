/*
 * ViewModel base that holds a repository, kept private from subclasses.
 */
package com.talnoren.base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel(private val repository: BaseRepository) : ViewModel()
