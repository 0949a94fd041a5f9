/*
 * Shows the reasons a user can give for removing their account and sends the chosen one on to the
 * next step. Creating the view asks the view model to load the reasons, then observes its LiveData
 * to build the list, drive the progress dialog and show errors. Tapping the appended catch-all
 * entry opens a free-text screen. Tapping any other reason opens a bottom sheet. The observers are
 * bound to the activity, so onDestroyView removes them itself.
 */
package com.privibex.app.ui.auth.settings.removeacc

import android.content.SharedPreferences
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.privibex.app.R
import com.privibex.app.data.model.DataRemoveAccount
import com.privibex.app.databinding.RemoveAccountLayoutBinding
import com.privibex.swensonhe.util.CommonUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RemoveAccountFragment(

) : Hilt_RemoveAccountFragment() {
    @Inject
    lateinit var progressDialog: Dialog

    @Inject
    lateinit var prefsUtil: SharedPreferences

    @Inject
    lateinit var utils : CommonUtil
    var binding : RemoveAccountLayoutBinding? = null
    val model : RemoveAccountViewModel by viewModels()
    var adaptor : RemoveAccountAdaptor? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ):View {
         binding = RemoveAccountLayoutBinding.inflate(layoutInflater,container,false)
        binding?.back?.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
        // The load is requested on every view creation, and the observers registered just below
        // render the result.
        model.getRemoveAccountReasons()
        setViewModelObservers()
        return binding!!.root
    }
    private fun setViewModelObservers() {
        // The owner is the activity rather than the view, so these observers outlive the view
        // until they are removed explicitly.
        model.getReasonsLiveData.observe(requireActivity()) {
            if(it!=null){
               val language =  prefsUtil.getString("localLanguage", "en")

                val list = it.data as ArrayList<DataRemoveAccount>
                // Extra "others" entry that opens the free-text reason screen
                list?.add(
                    DataRemoveAccount(
                        "",
                        0,
                        "",
                        "اخرى",
                        "others",
                        "",
                        true
                    )
                )
                // Empties the previous adaptor's list before a new adaptor replaces it. The
                // language argument falls back to "en" when the preference is missing.
                adaptor?.arrayList?.clear()
                adaptor =  RemoveAccountAdaptor(requireContext(),list,prefsUtil.getString("localLanguage", "en")?:"en",callback)
                    utils.setRecycleView(binding?.recycle, adaptor!!, 1, requireContext(), null, false)


            }

        }

        model.networkLoader.observe(requireActivity()) {
            if (it != null) {
                it.setDialog(progressDialog)
                // Resetting to null keeps the same loader from being applied again when the
                // LiveData is observed anew. The null check skips that reset value.
                model.setNetworkLoader(null)
            }
        }
        model.errorViewModel.observe(requireActivity()) {
            if (it != null) {
                utils.showSnackMessages(
                    requireActivity(),
                    it
                )              }
        }
    }
    val callback : (DataRemoveAccount) ->Unit = {
        if (it.isThatOthers == true){
            utils.changeFragmentBack(
                requireActivity(),
                OtherRemoveAccount(),
                "",
                null,R.id.fragment_container_navigation
            )
        }else{
            RemoveAccountBottomSheet().apply {
                // Passes the English title whatever the display language.
                arguments = bundleOf("REASON" to it.title_en)
            }.show(requireActivity().supportFragmentManager,"remove")
        }

    }
    override fun onDestroyView() {
        model.getReasonsLiveData.removeObservers(requireActivity())
        model.networkLoader.removeObservers(requireActivity())
        model.errorViewModel.removeObservers(requireActivity())
        // Clearing the reasons keeps the next view from showing a stale list before its own fetch,
        // because the observer ignores null.
        model.setReasonsLiveData(null)
        super.onDestroyView()
    }

    companion object
}
