package com.velnorio.tq.model.viewmodel.other

import com.utils.library.viewmodel.AbstractViewModel

/**
 * Declares no members, so all behaviour comes from AbstractViewModel.
 */
class HahaViewModel : AbstractViewModel() {

}
