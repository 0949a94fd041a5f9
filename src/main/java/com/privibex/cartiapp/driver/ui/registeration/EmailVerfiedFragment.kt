/*
 * Shows the email-verified screen, and its submit button moves on to FragmentRegisterationSecond.
 * It forwards the email and code that this fragment received in its own arguments. The switch goes
 * through CommonUtil.changeFragmentBack with the "email_verified" tag into
 * fragment_container_navigation.
 */
package com.privibex.cartiapp.driver.ui.registeration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.privibex.app.R
import com.privibex.app.databinding.EmailVerfiedFragmentBinding
import com.privibex.swensonhe.util.CommonUtil
import com.privibex.swensonhe.util.Constant
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EmailVerfiedFragment : Hilt_EmailVerfiedFragment() {

    lateinit var binding: EmailVerfiedFragmentBinding

    @Inject
    lateinit var util: CommonUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = EmailVerfiedFragmentBinding.inflate(layoutInflater, container, false)
        setOnClickNextRegister()
        return binding.root
    }

    fun setOnClickNextRegister() {

        binding.submitButton.setOnClickListener {
            // If the arguments are missing or lack either key, the forwarded values are null, and
            // bundleOf stores them as null strings for the next screen.
            util.changeFragmentBack(
                requireActivity(),
                FragmentRegisterationSecond(),
                "email_verified",
                bundleOf(
                    Constant.EMAIL to arguments?.getString(Constant.EMAIL), Constant.CODE to arguments?.getString(
                        Constant.CODE
                    )
                ),
                R.id.fragment_container_navigation
            )
        }
    }
}
