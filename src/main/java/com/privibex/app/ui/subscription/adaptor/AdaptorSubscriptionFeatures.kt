/*
 * Shows a list of Feature items in a RecyclerView, one row per element of arrayList, with each
 * row's text set to that feature's title in appLanguage. onCreateViewHolder inflates a row
 * binding. onBindViewHolder hands the element at the row's position to its holder, which writes
 * the title.
 */
package com.privibex.app.ui.subscription.adaptor

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView
import com.privibex.app.data.model.Feature
import com.privibex.app.databinding.OneItemFeatureBinding

class AdaptorSubscriptionFeatures(
    var context: Context,
    var arrayList: ArrayList<Feature>,
    private val appLanguage: String
) : RecyclerView.Adapter<AdaptorSubscriptionFeatures.ViewHolder>() {

    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = OneItemFeatureBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }


    /**
     * The row count comes straight from arrayList, so changes to the list need the usual adapter
     * notify call before they appear.
     */
    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(@NonNull holder: ViewHolder, position: Int) {
        holder.bindItems(arrayList[position])
    }

    inner class ViewHolder(val itemViews: OneItemFeatureBinding) : RecyclerView.ViewHolder(itemViews.root) {
        fun bindItems(selectedItem: Feature?) {
            itemViews.featureText.text= selectedItem?.getFeatureTitle(appLanguage).toString()
        }

    }

}
