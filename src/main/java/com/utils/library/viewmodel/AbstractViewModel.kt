package com.utils.library.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Base of the screens' view models. Open and with no arguments, so a screen without state of its
 * own can use it directly through ViewModelProvider.
 */
open class AbstractViewModel : ViewModel()
