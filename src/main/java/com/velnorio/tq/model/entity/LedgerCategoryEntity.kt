package com.velnorio.tq.model.entity

/**
 * A plain holder, not a Room entity, pairing a category title with an image id.
 */
data class LedgerCategoryEntity(
    var title: String,
    var imageId: Int,
)
