/*
 * Holds the chat screen's state and turns repository results into observable values. Most network
 * methods show a progress loader and call ProfileRepository inside viewModelScope. They then post
 * or emit the success payload into their own LiveData or StateFlow, send Error and Exception
 * failures to setError, and dismiss the loader. The chat list, conversation details and current
 * message pair use LiveData, while deletion, user-action and end-of-chat results use StateFlows
 * that start at null. The setters let callers write straight into the same holders that the
 * network calls fill.
 */
package com.privibex.app.ui.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.database.FirebaseDatabase
import com.privibex.app.data.model.ChatResponseList
import com.privibex.app.data.model.Message
import com.privibex.app.data.model.SuccessModule
import com.privibex.app.data.model.chat.ChatDetailsResponse
import com.privibex.app.data.remote.ProfileEndPoint
import com.privibex.app.util.DissMissProgress
import com.privibex.app.util.ShowProgress
import com.privibex.currencyapp.data.repo.HomeRepository
import com.privibex.currencyapp.data.repo.ProfileRepository
import com.privibex.currencyapp.data.repo.SearchRepo
import com.privibex.currencyapp.ui.base.BaseViewModel
import com.privibex.swensonhe.util.CommonUtil
import com.skydoves.sandwich.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody

/**
 * util overrides the base property and may be null; in that case the error-body parse is skipped
 * and setError receives null.
 */
class ChatViewModel @Inject constructor(private val profileRepository: ProfileRepository,
                                        private val profileEndPoint: ProfileEndPoint,
                                        searchRepo: SearchRepo,
                                        val homeRepository : HomeRepository,
                                        override var util: CommonUtil?
) : BaseViewModel(searchRepo, util) {

    private val _chatResponse = MutableLiveData<ChatResponseList>()
    val chatResponse: LiveData<ChatResponseList> = _chatResponse

    /**
     * A StateFlow does not notify collectors again when the new value equals the current one, so
     * an equal repeated result is not delivered twice.
     */
    private val _deleteConversationsResponse = MutableStateFlow<SuccessModule?>(null)
    val deleteConversationsResponse : StateFlow<SuccessModule?> = _deleteConversationsResponse

    private val _userActionResponse = MutableStateFlow<WhichAction?>(null)
    val userActionResponse : StateFlow<WhichAction?> = _userActionResponse

    /**
     * Each successful end-chat call emits an empty string, so only the first success after null
     * reaches collectors; later ones equal the current value.
     */
    private val _mutableStateFlowEndChat = MutableStateFlow<String?>(null)
    val stateFlowEndChat: StateFlow<String?> = _mutableStateFlowEndChat

    private val _endChatMutableFirebase = MutableStateFlow<String?>(null)
    val endChatStateFirebase: StateFlow<String?> = _endChatMutableFirebase

    private val _chatDetailsResponse = MutableLiveData<ChatDetailsResponse?>(null)
    val chatDetailsResponse: LiveData<ChatDetailsResponse?> = _chatDetailsResponse

    private val _chatDetails = MutableLiveData<Pair<Message,Message>>()
    val chatDetails: LiveData<Pair<Message,Message>> = _chatDetails

    fun setCurrentChat(chatDetails: Pair<Message,Message>?)
    {
        // postValue hands the value to the main thread, and if several posts arrive before it
        // runs, observers see only the last one.
        _chatDetails.postValue(chatDetails)
    }


    fun setChatDetails(chatDetails: ChatDetailsResponse?) {
        _chatDetailsResponse.postValue(chatDetails)
    }

    fun setChatList(profileCompleted: ChatResponseList?) {
        _chatResponse.postValue(profileCompleted)
    }

    /**
     * pageNumber and name go to the repository unchanged; name may be null.
     */
    fun getChatList(pageNumber: Int, name: String?)
    {
        setNetworkLoader(ShowProgress())

        viewModelScope.launch {
            profileRepository.getChatList(pageNumber,name).let { response->
                if (response is ApiResponse.Success)
                {
                    // postValue is safe from any thread, but because this launch is separate, the
                    // loader dismissal below can run before the list is posted.
                    CoroutineScope(Dispatchers.IO).launch {
                        _chatResponse.postValue(response.data)
                    }
                }

                if (response is ApiResponse.Failure.Error) {
                    setError(util?.getErrorBodyResponse(response.errorBody))
                }

                if (response is ApiResponse.Failure.Exception) {
                    setError(response.message.toString())
                }

                // Runs after whichever outcome matched, so the loader is dismissed on success and
                // on both failure kinds.
                setNetworkLoader(DissMissProgress())
            }
        }
    }

    fun postChatRequest(body: MultipartBody?, message: Message?)
    {
        viewModelScope.launch {
            // A null body ends the coroutine without a request, an error or any change to the
            // loader, which this method never shows.
            profileRepository.postChatRequest(body ?: return@launch).let { response->
                if (response is ApiResponse.Success)
                {
                    val success = response.data
                    // The server's message is read from the nested data of the success payload.
                    val messageWhatsapp = success?.data?.message

                    // Pairs the sent message with the one returned by the server
                    _chatDetails.postValue(Pair(message!!,messageWhatsapp!!))
                }

                if (response is ApiResponse.Failure.Error) {
                    setError(util?.getErrorBodyResponse(response.errorBody))
                }

                if (response is ApiResponse.Failure.Exception) {
                    setError(response.message.toString())
                }
            }
        }
    }

    fun getChatConversationMessages(chatId: String, page: Int, type: String?)
    {
        setNetworkLoader(ShowProgress())

        viewModelScope.launch {
            // type is passed through as given and may be null.
            profileRepository.getChatConversation(chatId,page, type).let { response->
                if (response is ApiResponse.Success)
                {
                    CoroutineScope(Dispatchers.IO).launch {
                        _chatDetailsResponse.postValue(response.data)
                    }
                }

                if (response is ApiResponse.Failure.Error) {
                    setError(util?.getErrorBodyResponse(response.errorBody))
                }

                if (response is ApiResponse.Failure.Exception) {
                    setError(response.message.toString())
                }

                setNetworkLoader(DissMissProgress())
            }
        }
    }

    /**
     * Unlike the other calls, the result arrives through a callback from the repository, which
     * receives the FirebaseDatabase to use.
     */
    fun changeChatStatus(chatId: String, referenceConnection: FirebaseDatabase)
    {
        setNetworkLoader(ShowProgress())
        viewModelScope.launch {
            profileRepository.changeChatStatus(chatId,referenceConnection){
                setNetworkLoader(DissMissProgress())
                // The callback is not a suspend context, so runBlocking is needed to call emit;
                // MutableStateFlow.emit does not suspend, so this returns at once.
                runBlocking {
                    _endChatMutableFirebase.emit(it)
                }
            }
        }
    }

    /**
     * This endpoint takes an Int chat id, while the conversation and status calls take a String.
     */
    fun postEndChat(chatId: Int) {
        setNetworkLoader(ShowProgress())

        viewModelScope.launch {
            profileRepository.postChatEnd(chatId).let { response->
                if (response is ApiResponse.Success)
                {
                    CoroutineScope(Dispatchers.IO).launch {
                        // The signal carries no data; collectors only learn that the end-chat
                        // request succeeded.
                        _mutableStateFlowEndChat.emit("")
                    }
                }

                if (response is ApiResponse.Failure.Error) {
                    setError(util?.getErrorBodyResponse(response.errorBody))
                }

                if (response is ApiResponse.Failure.Exception) {
                    setError(response.message.toString())
                }

                setNetworkLoader(DissMissProgress())
            }
        }
    }

    /**
     * Each key maps to an array of chat ids, and the map is sent to the repository as given.
     */
    fun deleteConversation(getDeletedChats: HashMap<String, Array<Int>>) {
        setNetworkLoader(ShowProgress())

        viewModelScope.launch {
            profileRepository.deleteConversation(getDeletedChats).let { response->
                if (response is ApiResponse.Success)
                {
                    CoroutineScope(Dispatchers.IO).launch {
                        _deleteConversationsResponse.emit(response.data)
                    }
                }

                if (response is ApiResponse.Failure.Error) {
                    setError(util?.getErrorBodyResponse(response.errorBody))
                }

                if (response is ApiResponse.Failure.Exception) {
                    setError(response.message.toString())
                }

                setNetworkLoader(DissMissProgress())
            }
        }
    }

    /**
     * The WhichAction instance chooses which endpoint call to make with the given field map, so
     * new actions need no change here.
     */
    fun doActionWithChatConversation(whichAction: WhichAction, hash: HashMap<String, Any>) {
        setNetworkLoader(ShowProgress())

        viewModelScope.launch {
            whichAction.postChangeApiChat(profileEndPoint, hash).let { response->
                if (response is ApiResponse.Success)
                {
                    CoroutineScope(Dispatchers.IO).launch {
                        // Emitting the action itself tells collectors which request succeeded; an
                        // action equal to the current value will not notify them again.
                        _userActionResponse.emit(whichAction)
                    }
                }

                if (response is ApiResponse.Failure.Error) {
                    setError(util?.getErrorBodyResponse(response.errorBody))
                }

                if (response is ApiResponse.Failure.Exception) {
                    setError(response.message.toString())
                }

                setNetworkLoader(DissMissProgress())
            }
        }
    }
}
