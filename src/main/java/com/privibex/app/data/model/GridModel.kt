package com.privibex.app.data.model

/**
 * Mutable grid settings holding an item count and a spacing value, both integers.
 */
class GridModel(
    var numberOfItems:Int,
    var space:Int
)
