/*
 * Connects a SupportAdaptorBox to a RecyclerView as one SupportInterface implementation.
 * setAdaptorInfo lays out the list through CommonUtil, and notifyNewChange refreshes it
 * afterwards.
 */
package com.privibex.app.ui.auth.settings.support

import androidx.recyclerview.widget.RecyclerView
import com.privibex.app.data.model.Dataxx
import com.privibex.app.ui.auth.settings.support.adaptor.SupportAdaptorBox
import com.privibex.swensonhe.util.CommonUtil

class ImplemenerSupportAdaptorBox(
        val adaptorBox: SupportAdaptorBox,
        val recyclerView: RecyclerView,
        val util: CommonUtil
    ) : SupportInterface {


    override fun setAdaptorInfo(arrayList: ArrayList<Dataxx>) {
        util.setRecycleView(recyclerView, adaptorBox, RecyclerView.VERTICAL, recyclerView.context, null, false)
    }

    override fun notifyNewChange() {
        // Rebinds every visible row, so call it after the adaptor's data changes.
        adaptorBox.notifyDataSetChanged()
    }




}
