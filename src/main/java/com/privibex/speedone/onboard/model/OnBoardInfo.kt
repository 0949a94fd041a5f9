package com.privibex.speedone.onboard.model

/**
 * One onboarding page: title, description and a drawable resource id.
 */
data class OnBoardInfo(val headerText: String?, val headerDescripton: String?, val image: Int?)
