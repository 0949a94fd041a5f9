/*
 * Shows one onboarding page. onCreateView reads the JSON string that AdapterViewPager stored under
 * its ITEM_INFO key. It decodes that string through the injected getObjectGson.getBoardInfo and
 * fills the header text, description and image from the result.
 */
package com.privibex.speedone.onboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.privibex.app.databinding.FragmentBoardItemBinding
import com.privibex.cartiapp.util.GetObjectGson
import com.privibex.swensonhe.util.CommonUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FragmentOnBoardItem : Hilt_FragmentOnBoardItem() {
    companion object {
        val TEXT = "TEXT"
    }

    private lateinit var binding: FragmentBoardItemBinding

    @Inject
    lateinit var getObjectGson: GetObjectGson

    @Inject
    lateinit var util: CommonUtil

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBoardItemBinding.inflate(inflater, container, false)
        // Missing arguments fall back to an empty string, which is still passed to getBoardInfo.
        val data = arguments?.getString(AdapterViewPager.ITEM_INFO) ?: ""
        val item = getObjectGson.getBoardInfo(data)
        binding.addressText.text = item?.headerText
        binding.text.text = item?.headerDescripton
        // The !! throws if the decoded item or its image is null, so every page's data must decode
        // with an image resource id.
        binding.headerImg.setImageResource(item?.image!!)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
