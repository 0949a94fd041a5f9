/*
 * Holds the stories screen's state as private MutableLiveData fields, each exposed through a
 * read-only LiveData, and runs story network calls through StoriesRepository in viewModelScope.
 * Each network method first posts ShowProgress, then in the repository callback posts
 * DissMissProgress, publishes a non-null response to its LiveData and passes a non-null error to
 * setError; if both are non-null, both branches run. The set and post methods let callers push
 * values straight in with postValue, which can be called from any thread. The callbacks assign
 * with .value, which must run on the main thread.
 */
package com.privibex.app.ui.stories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.privibex.app.data.model.Comment
import com.privibex.app.data.model.Dataa
import com.privibex.app.data.model.GetStoriesResponse
import com.privibex.app.data.model.SuccessModule
import com.privibex.app.util.DissMissProgress
import com.privibex.app.util.ShowProgress
import com.privibex.currencyapp.data.repo.StoriesRepository
import com.privibex.currencyapp.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.RequestBody

open class StoriesViewModel @Inject constructor(private val storiesRepository: StoriesRepository) :
    BaseViewModel() {

    private val _storiesMutable = MutableLiveData<GetStoriesResponse>()
    val storiesLiveData: LiveData<GetStoriesResponse> = _storiesMutable


    /**
     * The Pair keeps its Int alongside the Dataa list exactly as the caller passed it to
     * setStoryShow.
     */
    private val _storyShow = MutableLiveData<Pair<Int, ArrayList<Dataa>>>()
    val storyShowLiveData: LiveData<Pair<Int, ArrayList<Dataa>>> = _storyShow

    private val _deleteStoryMutable = MutableLiveData<SuccessModule>()
    val deleteStoryLiveData: LiveData<SuccessModule> = _deleteStoryMutable

    private val _deleteAddCommentMutable = MutableLiveData<SuccessModule>()
    val deleteAddCommentLiveData: LiveData<SuccessModule> = _deleteAddCommentMutable

    /**
     * Written by both setDeletedStoryReflection and setDeleteStoryComment.
     */
    private val _deletedStoryReflection = MutableLiveData<Int>()
    val deletedStoryReflectLiveData: LiveData<Int> = _deletedStoryReflection

    private val _storyComment = MutableLiveData<Pair<Int, List<Comment>>>()
    val storyCommentLiveData: LiveData<Pair<Int, List<Comment>>> = _storyComment

    private val _likeStory = MutableLiveData<Pair<Int, Int>>()
    val likeStoryLiveData: LiveData<Pair<Int, Int>> = _likeStory

    private val _storyPost = MutableLiveData<SuccessModule>()
    val storyPostLiveData: LiveData<SuccessModule> = _storyPost

    fun setLikedStories(story: Pair<Int, Int>?) {
        _likeStory.postValue(story)
    }

    fun setDeletedStoryReflection(id: Int?) {
        _deletedStoryReflection.postValue(id)
    }

    /**
     * Posts to the same LiveData as setDeletedStoryReflection, so observers of
     * deletedStoryReflectLiveData get ids from both calls with nothing to tell them apart.
     */
    fun setDeleteStoryComment(id: Int?) {
        _deletedStoryReflection.postValue(id)
    }

    fun setAddStoryComment(storyPair: Pair<Int, List<Comment>>?) {
        _storyComment.postValue(storyPair)
    }

    /**
     * Writes the same LiveData that uploadStream fills from its network result.
     */
    fun postStream(successModule: SuccessModule?) {
        _storyPost.postValue(successModule)

    }


    fun setStoriesLiveData(response: GetStoriesResponse?) {
        _storiesMutable.postValue(response)
    }

    fun setStoryShow(storyPair: Pair<Int, ArrayList<Dataa>>?) {
        _storyShow.postValue(storyPair)
    }

    fun deleteStory(hashMap: HashMap<String, String>) {
        setNetworkLoader(ShowProgress())
        viewModelScope.launch {
            storiesRepository.deleteStory(hashMap) { response, error ->
                setNetworkLoader(DissMissProgress())
                if (response != null) {
                    _deleteStoryMutable.value = response
                    // Cleared once delivered, so a sheet opened later is not handed this deletion again.
                    if (_deleteStoryMutable.hasActiveObservers()) {
                        // Setting null notifies the active observers a second time, so they must
                        // accept a null SuccessModule. With no active observer the response stays
                        // and is delivered on the next activation.
                        _deleteStoryMutable.value = null
                    }
                }
                if (error != null) {
                    setError(error)
                }
            }
        }
    }

    fun uploadStream(requestBody: RequestBody) {
        setNetworkLoader(ShowProgress())
        viewModelScope.launch {
            storiesRepository.uploadStory(requestBody) { response, error ->
                setNetworkLoader(DissMissProgress())
                if (response != null) {
                    _storyPost.value = response
                }
                if (error != null) {
                    setError(error)
                }
            }
        }


    }

    /**
     * The liked value is not sent to the repository. On success it is paired with the story id
     * from the request map, for observers of likeStoryLiveData.
     */
    fun likeStory(liked: Int, story: HashMap<String, String>) {
        setNetworkLoader(ShowProgress())
        viewModelScope.launch {
            storiesRepository.likeStory(story) { response, error ->
                setNetworkLoader(DissMissProgress())
                if (response != null) {
                    // A missing STORY_ID key falls back to "0". For example, liked = 1 with
                    // STORY_ID "42" publishes Pair(1, 42). A non-numeric id makes toInt throw
                    // NumberFormatException inside the callback.
                    val storyId = story[OptionsBottomSheet.STORY_ID] ?: "0"
                    _likeStory.value = Pair(liked, storyId.toInt())
                }
                if (error != null) {
                    setError(error)
                }
            }
        }


    }

    /**
     * The query map holds Int values, unlike the String maps the other calls take.
     */
    fun getStories(map: HashMap<String, Int>) {
        setNetworkLoader(ShowProgress())
        viewModelScope.launch {
            storiesRepository.getStories(map) { response, error ->
                setNetworkLoader(DissMissProgress())
                if (response != null) {
                    _storiesMutable.value = response
                }
                if (error != null) {
                    setError(error)
                }
            }
        }
    }

    fun getProfileData() {
        setNetworkLoader(ShowProgress())
        viewModelScope.launch {
            storiesRepository.getProfileInfo { it, error ->
                setNetworkLoader(DissMissProgress())
                if (it != null) {
                    // The profile goes through BaseViewModel's setProfile; no LiveData in this
                    // class holds it.
                    setProfile(it)
                }
                if (error != null) {
                    setError(error)
                }
            }
        }

    }

    fun postCommentStory(hashMap: HashMap<String, String>) {
        setNetworkLoader(ShowProgress())
        viewModelScope.launch {
            storiesRepository.postComment(hashMap) { it, error ->
                setNetworkLoader(DissMissProgress())
                if (it != null) {
                    // Both adding and deleting a comment publish here, so an observer of
                    // deleteAddCommentLiveData cannot tell from the value which call produced it.
                    _deleteAddCommentMutable.value = it
                }
                if (error != null) {
                    setError(error)
                }
            }
        }
    }

    fun postDeleteComment(hashMap: HashMap<String, String>) {
        setNetworkLoader(ShowProgress())
        viewModelScope.launch {
            storiesRepository.deleteComment(hashMap) { it, error ->
                setNetworkLoader(DissMissProgress())
                if (it != null) {
                    // Shares _deleteAddCommentMutable with postCommentStory, so a delete result
                    // replaces any pending add result.
                    _deleteAddCommentMutable.value = it
                }
                if (error != null) {
                    setError(error)
                }
            }
        }
    }

}
