/*
 * Reacts to a non-null value by announcing that the chat ended. It writes is_ended = "1" to the
 * Firebase node named by the fragment's chatId, then pops the fragment back stack.
 */
package com.privibex.app.ui.chat

import android.widget.Toast
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.privibex.app.R
import kotlinx.coroutines.flow.FlowCollector

class ChatEndedCollector(val fragment: ChatConversationsFragment) : FlowCollector<String?> {


    override suspend fun emit(value: String?) {

        if (value != null) {
            Toast.makeText(
                fragment.requireContext(),
                fragment.getString(R.string.chat_ended),
                Toast.LENGTH_SHORT
            ).show()
            val reference: DatabaseReference =
                FirebaseDatabase.getInstance()
                    .getReference(fragment.chatId.toString())
            // setValue replaces everything stored at that node with this one-entry map.
            val updateMap: HashMap<String, String?> = HashMap()
            updateMap["is_ended"] = "1"
            reference.setValue(updateMap)
            // close
            fragment.requireActivity().supportFragmentManager.popBackStack()

        }


    }
}
