/*
 * Hosts the user's bottom-navigation screen: one container swaps fragments, and chat or friend
 * request dialogs open from a non-exported broadcast receiver. onCreate registers CustomReceiver
 * for FirebaseNotification.MY_TRIGGER, sends the FCM token to ProfileViewModel, inflates the
 * layout and picks the first fragment from an intent extra. It then wires the nav listener and
 * asks for notification permission. Nav taps go through checkFragmentAndChange, which replaces the
 * container only when the fragment class differs. The receiver and onResume share
 * pendingRequestIntent, so a request that arrives while state is saved is shown later; onDestroy
 * unregisters the receiver.
 */
package com.privibex.app.ui.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.privibex.app.R
import com.privibex.app.databinding.ActivityHomeBinding
import com.privibex.app.pushnotification.FirebaseNotification
import com.privibex.app.ui.chat.ChattingListFragm
import com.privibex.app.ui.home.fragment.HomeFragment
import com.privibex.app.ui.profile.CompleteProfileBottomSheet
import com.privibex.app.ui.profile.ProfileFragment
import com.privibex.app.ui.profile.ProfileViewModel
import com.privibex.app.ui.requestchat.DialogRequestChat
import com.privibex.app.ui.requestfriend.DialogRequestFriend
import com.privibex.app.ui.stories.StoriesFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeActivityBottomNavUser : Hilt_HomeActivityBottomNavUser() {
    /**
     * Null until onCreate inflates it, so every access goes through safe calls.
     */
    var binding: ActivityHomeBinding? = null
    /**
     * Holds the last fragment chosen; each nav branch overwrites it before asking for a swap.
     */
    var selectedFragment: Fragment? = null
    val model: ProfileViewModel by viewModels()


    companion object {
        const val IS_COMPLETE_PROFILE = "IS_COMPLETE_PROFILE"
       const  val IS_FOR_CHAT_DETAILS = "IS_CHAT_DETAILS"
    }

    /**
     * Registered as a field because the Activity Result API requires registration before the
     * activity is started.
     */
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { _ ->

    }
    var customReceiver: CustomReceiver? = null
    /**
     * Holds at most one request intent; a newer one replaces an older one that was not yet shown.
     */
    private var pendingRequestIntent: Intent? = null

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    override fun onCreate(savedInstanceState: Bundle?) {


        // Called before super.onCreate so vector resource support is on before any view inflates.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        super.onCreate(savedInstanceState)
        customReceiver = CustomReceiver()
        // API 33 and up take the platform flag directly; older versions go through ContextCompat
        // with the same not-exported flag.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                customReceiver,
                IntentFilter(FirebaseNotification.MY_TRIGGER), Context.RECEIVER_NOT_EXPORTED
            )

        } else {
            ContextCompat.registerReceiver(
                this,
                customReceiver,
                IntentFilter(FirebaseNotification.MY_TRIGGER),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
        util.getFirebaseFcmTokenBeforeStart {
            model.postUpdateToken(it)
        }

        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // A null tint list makes the nav show each icon's own colors instead of one tint.
        binding?.bottomNav?.itemIconTintList = null
        setUpObserverLisetner()


        // An IS_FOR_CHAT_DETAILS extra of true opens the chat list first; a missing extra defaults
        // to false and opens home.
        if (intent.getBooleanExtra(IS_FOR_CHAT_DETAILS, false)) {
            selectedFragment = ChattingListFragm()
        } else {
            selectedFragment = HomeFragment()

        }
        // The first screen stays off the back stack, so Back on it closes the activity.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_navigation, selectedFragment!!, "home").commit()
        setBottomNavListener()
        askPermissionsIfNeeded()
        // Posting defers the sheet until after onCreate returns and the root view is attached.
        binding?.root?.post {
            if (intent.getBooleanExtra(IS_COMPLETE_PROFILE, false)) {
                CompleteProfileBottomSheet().show(supportFragmentManager, "")
            }
        }
    }


    /**
     * loadPreviousNavBottom carries a menu item id. For example, a value of R.id.stories checks
     * that item, then the value is reset to null, and let skips nulls, so the item is checked only
     * once.
     */
    private fun setUpObserverLisetner() {
        model.loadPreviousNavBottom.observe(this) {
            it?.let { needChooseItem ->
                binding?.bottomNav?.menu?.findItem(needChooseItem)?.isChecked = true
                model.setPreviousNavBottom(null)
            }
        }
    }

    private fun askPermissionsIfNeeded() {

        // Only API 33 and up need the runtime POST_NOTIFICATIONS grant; the request is skipped
        // when it is already granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            val permissions = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
            if (ContextCompat.checkSelfPermission(
                    this,
                    permissions[0]
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                notificationPermissionLauncher.launch(permissions)
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // The field is cleared before replaying, so if onReceive stores the intent again it is not
        // wiped afterwards.
        pendingRequestIntent?.let {
            pendingRequestIntent = null
            customReceiver?.onReceive(this, it)
        }
    }

    /**
     * Used for the profile item; it stores the choice, then swaps against whatever the container
     * now holds.
     */
    private fun listenWhenCallBackUserReturn(selectedFragment: Fragment) {
        this.selectedFragment = selectedFragment
        checkFragmentAndChange(
            selectedFragment,
            supportFragmentManager.findFragmentById(R.id.fragment_container_navigation)!!
        )

    }

    override fun onBackPressed() {

        // Pops added fragments one at a time before Back closes the activity.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()


        } else {
            super.onBackPressed()
        }

    }

    private fun setBottomNavListener() {


        // Returning true lets the nav mark the tapped item as selected.
        binding?.bottomNav?.setOnItemSelectedListener { item ->


            binding?.bottomNav?.menu?.setGroupCheckable(
                0, true, true
            );
            when (item.itemId) {
                R.id.homeIconNavUser -> {


                    selectedFragment = HomeFragment()
                    checkFragmentAndChange(
                        selectedFragment!!,
                        supportFragmentManager.findFragmentById(R.id.fragment_container_navigation)!!
                    )
                }
                R.id.stories -> {


                    selectedFragment = StoriesFragment()
                    checkFragmentAndChange(
                        selectedFragment!!,
                        supportFragmentManager.findFragmentById(R.id.fragment_container_navigation)!!
                    )

                }

                R.id.messages -> {


                    selectedFragment = ChattingListFragm()
                    checkFragmentAndChange(
                        selectedFragment!!,
                        supportFragmentManager.findFragmentById(R.id.fragment_container_navigation)!!
                    )

                }


                R.id.profile -> {

                    listenWhenCallBackUserReturn(ProfileFragment())


                }



            }

            true

        }


    }


    /**
     * Compares runtime classes. With home shown, tapping home does nothing; tapping stories calls
     * changeFragmentBack with an empty tag. The caller's findFragmentById!! relies on onCreate
     * having filled the container.
     */
    private fun checkFragmentAndChange(selectedFragment: Fragment, currentFragment: Fragment) {
        if (currentFragment::class.java != selectedFragment!!::class.java) {
            util.changeFragmentBack(
                this,
                selectedFragment,
                "",
                null, R.id.fragment_container_navigation
            )

        }
    }


    override fun onDestroy() {

        // Unregistered before super.onDestroy so the receiver registered in onCreate is not left
        // behind.
        unregisterReceiver(customReceiver)

        super.onDestroy()

    }

    @AndroidEntryPoint
    inner class CustomReceiver : Hilt_HomeActivityBottomNavUser_CustomReceiver() {
        /**
         * super.onReceive runs first because the Hilt base class injects the receiver there.
         */
        override fun onReceive(context: Context?, intent: Intent) {
            super.onReceive(context, intent)
            // Missing ids default to "0" rather than null.
            val chatId = intent.getStringExtra("chat_id") ?: "0"
            val senderID = intent.getStringExtra("sender_id") ?: "0"
            // While the activity state is saved, a request is kept and shown again on resume.
            if (supportFragmentManager.isStateSaved) {
                // Showing a DialogFragment after state is saved throws, so only the two request
                // types are kept and all others are dropped.
                if (intent.getStringExtra("type") in listOf("request", "friend_request")) pendingRequestIntent = intent
                return
            }


            // A "request" type opens the chat dialog with its type passed along; "friend_request"
            // opens the friend dialog without it; any other type shows nothing.
            if (intent.getStringExtra("type") == "request") {
                DialogRequestChat().apply {
                    this.arguments = bundleOf(
                        "sender_id" to senderID,
                        "chat_id" to chatId,
                        "type" to intent.getStringExtra("type")
                    )
                }
                    .show(supportFragmentManager, "dialog_request")
            } else if (intent.getStringExtra("type") == "friend_request") {

                DialogRequestFriend().apply {
                    this.arguments = bundleOf(
                        "sender_id" to senderID,
                        "chat_id" to chatId
                    )
                }
                    .show(supportFragmentManager, "home_show_dialog_friend")

            }


        }


    }
}
