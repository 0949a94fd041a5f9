/*
 * Pairs each purchasable kind with the string resource for its label.
 */
package com.privibex.app.ui.subscription

import com.privibex.app.R

enum class WhichSelectionAction(var resourceId:Int){
    Diamond(R.string.diamondss), Stars(R.string.stars)
}
