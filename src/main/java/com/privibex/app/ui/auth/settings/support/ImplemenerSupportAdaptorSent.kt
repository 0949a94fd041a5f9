/*
 * Connects a SupportAdaptorSent to a RecyclerView as one SupportInterface implementation.
 * setAdaptorInfo lays out the list through CommonUtil, and notifyNewChange refreshes it
 * afterwards.
 */
package com.privibex.app.ui.auth.settings.support

import androidx.recyclerview.widget.RecyclerView
import com.privibex.app.data.model.Dataxx
import com.privibex.app.ui.auth.settings.support.adaptor.SupportAdaptorSent
import com.privibex.swensonhe.util.CommonUtil

class ImplemenerSupportAdaptorSent(
        val sentAdaptor: SupportAdaptorSent,
        val recyclerView: RecyclerView,
        val util: CommonUtil
    ) : SupportInterface {


    override fun setAdaptorInfo(arrayList: ArrayList<Dataxx>) {
        util.setRecycleView(recyclerView, sentAdaptor, RecyclerView.VERTICAL, recyclerView.context, null, false)
    }

    override fun notifyNewChange() {
        // Rebinds every visible row, so call it after the adaptor's data changes.
        sentAdaptor.notifyDataSetChanged()
    }




}
