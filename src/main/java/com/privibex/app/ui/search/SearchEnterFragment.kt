/*
 * Shows a pulsing animation with a button that opens SearchEnterSecond in the navigation container
 * and then stops the pulse. The view binding is created in onCreateView and cleared in
 * onDestroyView.
 */
package com.privibex.app.ui.search

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.privibex.app.R
import com.privibex.app.data.model.Data
import com.privibex.app.databinding.WelcomeSearchFragmentBinding
import com.privibex.app.ui.home.HomeViewModel
import com.privibex.cartiapp.util.GetObjectGson
import com.privibex.swensonhe.util.CommonUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SearchEnterFragment: Hilt_SearchEnterFragment() {
    /**
     * Valid only between onCreateView and onDestroyView; it is nulled there so the fragment keeps
     * no reference to destroyed views.
     */
    private var binding: WelcomeSearchFragmentBinding? = null

    @Inject
    lateinit var util: CommonUtil

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var gsonObject: GetObjectGson

    val model: HomeViewModel by viewModels()
    /**
     * Unlike model, which is scoped to this fragment, this instance is scoped to the hosting
     * activity, so the two are separate objects.
     */
    val modelActivity: HomeViewModel by activityViewModels()
    private val topUsers = ArrayList<Data>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        binding = WelcomeSearchFragmentBinding.inflate(layoutInflater, container, false)

        binding?.pulsator?.start()

        binding?.letsGo?.setOnClickListener {
            util.changeFragmentBack(requireActivity(), SearchEnterSecond(), "search_enter", null, R.id.fragment_container_navigation)
            binding?.pulsator?.stop()

        }

        // binding was assigned just above, so it is non-null here.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
