/*
 * Adapts a list of DataCountry items to a spinner. The closed-spinner row is inflated once and
 * reused through the ViewHolder kept in its tag, and its text is never set. Each drop-down row is
 * inflated fresh and shows the item's name in localLanguage.
 */
package com.privibex.app.ui.profile.adaptor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.constraintlayout.widget.ConstraintLayout

import com.privibex.app.data.model.DataCountry
import com.privibex.app.databinding.SpinnerCountryBinding

class SpinnerCustomAdpter(
    context: Context?,
    resource: Int, val list: ArrayList<DataCountry>,
    var localLanguage: String
) : ArrayAdapter<DataCountry>(context!!, resource, list) {
    /**
     * Stored in the row root's tag so a recycled convertView can hand back its binding.
     */
    class ViewHolder(val binding: SpinnerCountryBinding)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var holder: ViewHolder? = null
        try {
            if (convertView == null) {
                val inflater =
                    context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val binding = SpinnerCountryBinding.inflate(inflater, parent, false)
                holder = ViewHolder(binding)
                holder.binding.root.tag = holder
            } else {
                // The cast relies on the tag set when the row was first inflated.
                holder = convertView.tag as ViewHolder
            }
        } catch (e: Exception) {
        }

        val rowView: ConstraintLayout? = holder?.binding?.root
        /**
         * If the try block failed before holder was assigned, holder is null and the !! throws.
         */
        return rowView!!
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        var holder: ViewHolder? = null
        try {
            // convertView is ignored, so every drop-down call inflates a new row.
            val inflater =
                context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding = SpinnerCountryBinding.inflate(inflater, parent, false)
            holder = ViewHolder(binding)
            holder.binding.root.tag = holder
            val data = super.getItem(position)
            // If the item is null, the row keeps its layout's default text.
            data?.let { holder.binding.itemCredit.setText(it.getName(localLanguage)) }
        } catch (e: Exception) {
        }
        val rowView: ConstraintLayout? = holder?.binding?.root
        return rowView!!
    }

    override fun getItemId(position: Int): Long {
        // The id is the position, so position 3 gives id 3L.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
