/*
 * Contract for handing Dataxx lists to an adaptor and signalling changes.
 */
package com.privibex.app.ui.auth.settings.support

import com.privibex.app.data.model.Dataxx

interface SupportInterface {

    fun setAdaptorInfo(dataList: ArrayList<Dataxx>)

    fun notifyNewChange()
}
