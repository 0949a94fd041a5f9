/*
 * Plays one user's stories in sequence, with a segmented progress bar, a like toggle, comments,
 * messaging and an options sheet. The user and their stories arrive as a JSON argument that is
 * parsed in setViewModelObservers, and counterStory indexes the current entry of storyList.
 * onResume, onNext and onPrev rebuild the progress bar at that index and then call
 * checkUrlIsImageOrVideo, which loads an image with Glide or starts ExoPlayer for an .mp4 URL.
 * Player state callbacks keep the bar in step with the video. Likes, comments and deletions come
 * back through view-model LiveData, and each handler resets its value to null after use.
 */
package com.privibex.app.ui.stories.showstory

import android.app.Dialog
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.gson.Gson
import com.privibex.app.R
import com.privibex.app.data.model.Story
import com.privibex.app.data.model.User
import com.privibex.app.databinding.StoryShowLayoutBinding
import com.privibex.app.ui.chat.ChatConversationsFragment
import com.privibex.app.ui.chat.bottomsheet.ChatConversationBottomSheetActions
import com.privibex.app.ui.stories.OptionsBottomSheet
import com.privibex.app.ui.stories.StoriesViewModel
import com.privibex.app.ui.stories.comments.CommentsBottomSheet
import com.privibex.cartiapp.util.GetObjectGson
import com.privibex.speedone.onboard.AdapterViewPagerStory
import com.privibex.swensonhe.util.CommonUtil
import com.privibex.swensonhe.util.Constant
import com.teresaholfeld.stories.StoriesProgressView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Implements both the progress bar's listener and ExoPlayer's listener, so bar segment ends and
 * player state changes both come back to this fragment.
 */
@AndroidEntryPoint
class ShowStoryFragment : Hilt_ShowStoryFragment(), StoriesProgressView.StoriesListener, Player.EventListener {

    /**
     * Filled once from oneItemStory.stories in setViewModelObservers and emptied in onDestroyView.
     * Every navigation step indexes it with counterStory.
     */
    var storyList = ArrayList<Story>()
    /**
     * Index of the story on screen. onNext can push it to storyList.size, and that value means the
     * sequence is finished.
     */
    var counterStory: Int = 0
    var player: SimpleExoPlayer? = null
    /**
     * A value of 0 means a fresh start. On STATE_READY, 0 with the player still at its start
     * restarts the progress view with the video's length; otherwise it just resumes.
     */
    private var mResumePosition: Long = 0
    /**
     * Written only in onDestroy, from the player's current window index.
     */
    private var mResumeWindow = 0
    /**
     * Shared with the activity, so deletions, comments, loading and errors posted by other screens
     * reach this fragment.
     */
    val model: StoriesViewModel by activityViewModels()
    /**
     * Scoped to this fragment alone and used only for like requests and their results.
     */
    val modelOnViewModel: StoriesViewModel by viewModels()
    var binding: StoryShowLayoutBinding? = null
    /**
     * The user whose stories are shown. It supplies the header, the chat arguments and the follow
     * and block flags that the action sheet results change.
     */
    var oneItemStory: User? = null

    @Inject
    lateinit var sharedPrefs: SharedPreferences

    @Inject
    lateinit var progressDialog: Dialog

    @Inject
    lateinit var getObjectGson: GetObjectGson

    @Inject
    lateinit var utils: CommonUtil

    companion object {
        const val IS_REPORTING_STORY = "REPORT_STORY"
        const val DEFAULT_VIDEO_URL: String = ""
        /**
         * These four are millisecond thresholds for DefaultLoadControl in initializePlayer:
         * minimum buffer, maximum buffer, buffer needed to start, and buffer needed to resume
         * after a rebuffer.
         */
        const val MIN_BUFFER_DURATION = 3000
        const val MAX_BUFFER_DURATION = 5000
        const val MIN_PLAYBACK_START_BUFFER = 1500
        const val MIN_PLAYBACK_RESUME_BUFFER = 5000
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Only swaps the heart drawable. The story's is_like flag changes only when the like result
     * observer runs.
     */
    private fun setLikedDisLike(liked: Boolean) {
        if (liked)
            binding?.heartIcon?.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_like
                )
            )
        else binding?.heartIcon?.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_heart
            )
        )

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is assigned here and used through the rest of the view's life. Later code relies
        // on it with binding!! after this point.
        binding = StoryShowLayoutBinding.inflate(layoutInflater, container, false)

        binding?.back?.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
        val cardBackground = binding?.cardMessage?.background
        // Drawable alpha runs from 0 to 255, so 20 leaves the message card background almost
        // transparent.
        cardBackground?.alpha = 20

        binding?.containerMessages?.setOnClickListener {
            // Opens the chat with this user. A missing user falls back to id 0, an empty name and
            // chat_id 0.
            utils.changeFragmentBack(
                requireActivity(), ChatConversationsFragment(), "friend_list",
                bundleOf(
                    ChatConversationsFragment.OTHER_ID to (oneItemStory?.id ?: 0),
                    "OTHER_USER" to Gson().toJson(oneItemStory),
                    ChatConversationsFragment.OTHER_NAME to (oneItemStory?.name ?: ""),
                    "chat_id" to (oneItemStory?.chat_id ?: 0),
                    "OFFLINE" to (oneItemStory?.is_online == 1)
                ), R.id.fragment_container_navigation
            )
        }

        // The icon flips at once and the request carries the opposite of the stored flag. With
        // is_like 0, the icon becomes ic_like and 1 is sent; with is_like 1, it becomes ic_heart
        // and 0 is sent.
        binding?.heartIcon?.setOnClickListener {
            setLikedDisLike(!(storyList[counterStory]?.is_like == 1))
            val likedDislike = if (storyList[counterStory]?.is_like == 0) 1 else 0
            modelOnViewModel.likeStory(
                likedDislike, hashMapOf(
                    OptionsBottomSheet.STORY_ID to
                            "${storyList[counterStory]?.id}"
                )
            )
        }

        // A tap on the video resumes both the bar and the player after a sheet has paused them.
        binding?.videoFullScreenPlayer?.videoSurfaceView?.setOnClickListener {
            binding?.stories?.post {
                binding?.stories?.resume()
            }
            resumePlayer()
        }

        binding?.cardComment?.setOnClickListener {
            // The bar pause is posted 10 ms later, while the player pauses right away so the video
            // stops under the sheet.
            binding?.stories?.postDelayed({
                binding?.stories?.pause()
            }, 10)
            pausePlayer()
            val bottomSheet = CommentsBottomSheet().apply {
                // The comments sheet receives the story id, the follow flag and the whole story as
                // JSON.
                arguments = bundleOf(
                    CommentsBottomSheet.STORY_ID
                            to storyList[counterStory]?.id.toString(),
                    CommentsBottomSheet.isFollwing
                            to oneItemStory?.is_follower,
                    CommentsBottomSheet.STORY_OBJECT
                            to Gson().toJson(storyList[counterStory])
                )
            }
            bottomSheet.show(requireActivity().supportFragmentManager, "comment")
        }
        binding?.image?.setOnClickListener {
            binding?.stories?.resume()
        }

        setViewModelObservers()
        return binding!!.root
    }

    /**
     * Action sheets report back under the "ACTION" key with a string resource id. This listener
     * only updates the local follow and block flags on oneItemStory.
     */
    private fun setResultFragmentListener() {
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "ACTION",
            viewLifecycleOwner
        ) { _, bundle ->
            when (bundle.getInt(Constant.WHICHSELECTION)) {
                R.string.unfriend_message -> oneItemStory?.is_follower = 0
                R.string.blocked_message -> oneItemStory?.is_blocked = 1
                R.string.unblock_message -> oneItemStory?.is_blocked = 0
            }
        }
    }

    /**
     * Destroys the bar and empties storyList, so the next onCreateView fills it fresh and does not
     * append duplicates.
     */
    override fun onDestroyView() {
        binding?.stories?.destroy()
        storyList.clear()
        // removeObservers(owner) drops the observers tied to this view's lifecycle.
        model.storyShowLiveData.removeObservers(viewLifecycleOwner)
        model.storiesLiveData.removeObservers(viewLifecycleOwner)
        modelOnViewModel.likeStoryLiveData.removeObservers(viewLifecycleOwner)
        model.storyCommentLiveData.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }


    private fun setViewModelObservers() {
        // Must run before any indexing, because storyList is empty until the parsed user's stories
        // are added below.
        oneItemStory =
            getObjectGson.getOneStory(arguments?.getString(AdapterViewPagerStory.ITEM_INFO).orEmpty())
        setResultFragmentListener()

        binding?.more?.setOnClickListener {
            // The options sheet is flagged as a story report and carries the friend id, the
            // current story id and the user JSON.
            val menueBottomSheetFragment = ChatConversationBottomSheetActions()
            menueBottomSheetFragment.arguments = bundleOf(
                IS_REPORTING_STORY to true,
                "friend_id" to oneItemStory?.id.toString(),
                OptionsBottomSheet.STORY_ID to storyList[counterStory]?.id.toString(),
                "OTHER_USER" to Gson().toJson(oneItemStory)
            )
            menueBottomSheetFragment.show(requireActivity().supportFragmentManager, "option")
            binding?.stories?.postDelayed({
                binding?.stories?.pause()
            }, 10)
            pausePlayer()
        }

        Glide.with(requireContext())
            .load(oneItemStory?.imagePath ?: "")
            .error(R.color.gray)
            .placeholder(R.color.gray)
            .dontAnimate()
            .into(binding!!.userImage)

        binding?.userName?.text = oneItemStory?.name ?: ""
        // The progress bar gets one segment per story, at 10000 ms each until
        // checkUrlIsImageOrVideo sets the real length.
        storyList.addAll(oneItemStory?.stories ?: arrayListOf())
        setLikedDisLike(storyList[counterStory]?.is_like == 1)
        binding?.stories?.clear()
        binding?.stories?.destroy()
        binding?.stories?.setStoriesCount(storyList.size)
        binding?.stories?.setStoryDuration(10000)
        binding?.stories?.setStoriesListener(this)
        // The story's media starts in onResume, so a page the pager prepares off screen stays still.
        binding?.leftClick?.setOnClickListener {
            onPrev()
        }
        binding?.rightClick?.setOnClickListener {
            onNext()
        }

        model.deletedStoryReflectLiveData.observe(viewLifecycleOwner) {
            // Removes only the first story with the deleted id, then advances to the story that
            // takes its place.
            it?.let { id ->
                storyList.filter { story -> story.id == id }.takeIf {
                    it.isNotEmpty()
                }?.get(0)?.let { firstItem ->
                    storyList.remove(firstItem)
                    // Example: if the story at index 2 of 5 is deleted, the counter drops to 1 and
                    // onNext moves it back to 2, which now holds the old fourth story. If the
                    // deleted story was the last one, onNext reaches size and finishes.
                    --counterStory
                    onNext()
                    // LiveData re-delivers its last value to new observers. Resetting it to null stops
                    // one event from being handled twice. The other observers' resets serve the
                    // same purpose.
                    model.setDeletedStoryReflection(null)
                }
            }
        }

        //updates the comments of the matching story
        model.storyCommentLiveData.observe(viewLifecycleOwner) { pair ->
            pair?.let { comment ->
                storyList.forEach {
                    if (it.id == comment.first)
                        it.comments = comment.second
                }
                model.setAddStoryComment(null)
            }
        }

        //updates the like state of the liked story
        modelOnViewModel.likeStoryLiveData.observe(viewLifecycleOwner) { pair ->
            pair?.let {
                // The update goes to the story that was liked, found by id. storyList holds the same
                // Story objects as oneItemStory.stories. Any exception here skips the update.
                try {
                    storyList.firstOrNull { story -> story.id == it.second }?.is_like = it.first.toInt()
                } catch (e: Exception) {
                    //do nothing
                }
                modelOnViewModel.setLikedStories(null)
            }
        }
        // Passes the injected progress dialog to the emitted loader value and then clears the
        // value, so a new observer does not apply it again.
        model.networkLoader
            .observe(viewLifecycleOwner) { isLoading ->
                isLoading?.let { network ->
                    network.setDialog(progressDialog)
                    model.setNetworkLoader(null)
                }
            }

        //network error
        model.errorViewModel
            .observe(viewLifecycleOwner) { message ->
                if (message != null) {
                    utils.showSnackMessages(requireActivity(), message)
                }
            }
    }

    /**
     * Reports the current index with an empty list to the shared view model when the last story
     * ends.
     */
    override fun onComplete() {
        model.setStoryShow(counterStory to arrayListOf())
    }

    /**
     * Rebuilds the bar at counterStory and loads that story's media each time the page returns to
     * the foreground. With an empty list the index lookup throws, and the catch leaves the page
     * without media.
     */
    override fun onResume() {
        super.onResume()
        try {
            binding?.stories?.clear()
            binding?.stories?.destroy()
            binding?.stories?.setStoriesCount(storyList.size)
            binding?.stories?.setStoryDuration(10000)
            binding?.stories?.setStoriesListener(this)
            binding?.stories?.startStories(counterStory)
            checkUrlIsImageOrVideo(storyList[counterStory]?.video ?: "")
        } catch (e: Exception) {
            //avoid actions if any exception happens
        }

    }

    override fun onNext() {
        // The old player is released before the index moves, so the previous video cannot keep
        // playing under the next story.
        player?.release()
        ++counterStory
        // Example: with 3 stories, moving from index 2 gives 3, which is not below the size, so
        // onComplete runs instead of a lookup.
        if (counterStory >= storyList.size) {
            onComplete()
        } else {
            binding?.stories?.clear()
            binding?.stories?.destroy()
            binding?.stories?.setStoriesCount(storyList.size)
            binding?.stories?.setStoriesListener(this)
            binding?.stories?.startStories(counterStory)
            checkUrlIsImageOrVideo(storyList[counterStory]?.video ?: "")
        }
    }

    /**
     * Sorts the media by a plain substring test: any URL containing ".mp4" takes the video path,
     * and everything else is loaded as an image.
     */
    private fun checkUrlIsImageOrVideo(videoUrlOrImage: String) {
        setLikedDisLike(storyList[counterStory]?.is_like == 1)
        // The bar stays paused and the old player is freed first, so on the video path the bar
        // does not move until onPlayerStateChanged sees STATE_READY.
        binding?.stories?.pause()
        binding?.videoFullScreenPlayer?.player?.release()
        releasePlayer()
        if (videoUrlOrImage.contains(".mp4")) {
            showVideoImage(
                binding?.videoFullScreenPlayer,
                binding?.image
            )
            binding?.spinnerVideoDetails?.visibility = View.VISIBLE
            binding?.videoFullScreenPlayer?.useController = false
            initializePlayer()
            val mUri: Uri = Uri.parse(videoUrlOrImage)
            buildMediaSource(mUri)
        } else {
            Glide.with(requireContext())
                .load(videoUrlOrImage)
                .error(R.color.gray)
                .placeholder(R.color.gray)
                .dontAnimate()
                .into(binding!!.image)

            binding?.spinnerVideoDetails?.visibility = View.GONE
            // Image stories get a 3000 ms segment, and the bar restarts at the current index with
            // that length.
            binding?.stories?.setStoryDuration(3000)
            binding?.stories?.startStories(counterStory)
            showVideoImage(
                binding?.image,
                binding?.videoFullScreenPlayer
            )
        }
    }


    /**
     * Resetting mResumePosition to 0 makes the next STATE_READY treat the new video as a fresh
     * start and size the bar from its duration.
     */
    private fun releasePlayer() {
        if (player != null) {
            mResumePosition = 0
            player?.release()
            player = null
        }
    }

    private fun pausePlayer() {
        if (player != null) {
            // Saves the playhead, clamped to at least 0, so the next STATE_READY resumes the bar
            // instead of restarting it.
            mResumePosition = java.lang.Long.max(
                0,
                binding?.videoFullScreenPlayer?.player?.contentPosition ?: 0
            )
            player?.playWhenReady = false
            player?.playbackState
        }
    }

    private fun resumePlayer() {
        if (player != null) {
            player?.playWhenReady = true
            player?.playbackState
        }
    }

    /**
     * Creates the player only once and attaches it to the view with its controller hidden, because
     * taps are handled by this fragment.
     */
    private fun initializePlayer() {
        if (player == null) {
            // DefaultAllocator(true, ...) trims its memory on reset. The -1 leaves the target
            // buffer in bytes unset, and true makes the time thresholds take priority over size.
            val loadControl: LoadControl = DefaultLoadControl(
                DefaultAllocator(true, 16),
                MIN_BUFFER_DURATION,
                MAX_BUFFER_DURATION,
                MIN_PLAYBACK_START_BUFFER,
                MIN_PLAYBACK_RESUME_BUFFER,
                -1,
                true
            )
            val bandwidthMeter: BandwidthMeter = DefaultBandwidthMeter()
            val videoTrackSelectionFactory: TrackSelection.Factory =
                AdaptiveTrackSelection.Factory(bandwidthMeter)
            val trackSelector: TrackSelector =
                DefaultTrackSelector(videoTrackSelectionFactory)
            player = ExoPlayerFactory.newSimpleInstance(
                requireActivity(),
                trackSelector,
                loadControl
            )
            binding!!.videoFullScreenPlayer.setPlayer(player)
            binding?.videoFullScreenPlayer?.hideController()
        }
    }

    /**
     * Needs initializePlayer to have run, since player is dereferenced with !!. It plays the URI
     * as a progressive file through ExtractorMediaSource.
     */
    private fun buildMediaSource(mUri: Uri) {

        val bandwidthMeter = DefaultBandwidthMeter()

        val dataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(
            requireActivity(),
            Util.getUserAgent(requireActivity(), getString(R.string.app_name)), bandwidthMeter
        )

        val videoSource: MediaSource =
            ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(mUri)

        player!!.prepare(videoSource)
        player!!.playWhenReady = true
        // Playback starts as soon as the source is prepared. Registering this fragment as listener
        // is what drives onPlayerStateChanged.
        player!!.addListener(this)
    }

    override fun onPrev() {
        // At the first story a back tap does nothing, so the counter never goes below 0.
        if ((counterStory - 1) < 0) return

        --counterStory
        binding?.stories?.clear()
        binding?.stories?.destroy()
        binding?.stories?.setStoriesCount(storyList.size)
        binding?.stories?.setStoryDuration(10000)
        binding?.stories?.setStoriesListener(this)
        binding?.stories?.startStories(counterStory)
        checkUrlIsImageOrVideo(storyList[counterStory]?.video ?: "")
    }

    /**
     * Records the view's playhead and stops it, then pausePlayer records it again from the same
     * player.
     */
    override fun onPause() {
        super.onPause()
        binding?.videoFullScreenPlayer?.player?.let {
            mResumePosition = java.lang.Long.max(0, it.contentPosition)
            it.playWhenReady = false
        }
        pausePlayer()
    }

    override fun onStart() {
        super.onStart()
        // Resumes playback if a player survived the stop. When player is null this does nothing.
        resumePlayer()
    }

    /**
     * Saves the window and position and releases the player attached to the view, then
     * releasePlayer clears the player reference.
     */
    override fun onDestroy() {
        binding?.videoFullScreenPlayer?.player?.let {
            mResumeWindow = it.currentWindowIndex
            mResumePosition = java.lang.Long.max(0, it.contentPosition)
            it.release()
        }
        releasePlayer()
        super.onDestroy()
    }


    /**
     * Shows one of the two views and removes the other from layout.
     */
    fun showVideoImage(shownView: View?, hiddenView: View?) {
        shownView?.visibility = View.VISIBLE
        hiddenView?.visibility = View.GONE
    }

    /**
     * Keeps the progress bar in step with the video. Buffering shows the spinner, and ready either
     * sizes and starts the bar or resumes it.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                binding?.spinnerVideoDetails?.visibility = View.VISIBLE
                // The bar pauses when buffering still goes on 1000 ms later, while the spinner
                // shows immediately.
                binding?.stories?.postDelayed({
                    if (player?.playbackState == Player.STATE_BUFFERING) binding?.stories?.pause()
                }, 1000)
            }

            Player.STATE_READY -> {
                if (mResumePosition == 0L && (player?.contentPosition ?: 0L) == 0L) {
                    // Example: a fresh 15000 ms video sets a 15000 ms segment and restarts the bar
                    // at counterStory. The 3000 fallback applies only when the view has no player.
                    binding?.stories?.setStoryDuration(
                        binding?.videoFullScreenPlayer?.player?.duration ?: 3000
                    )
                    binding?.stories?.startStories(counterStory)
                } else {
                    // The resume is posted so it runs after the bar's pending layout or pause
                    // calls.
                    binding?.stories?.post {
                        binding?.stories?.resume()
                    }
                }
                binding?.spinnerVideoDetails?.visibility = View.GONE
            }
        }
    }

    /**
     * The remaining Player.EventListener callbacks are left empty. Only state changes affect the
     * story bar.
     */
    override fun onLoadingChanged(isLoading: Boolean) {
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters?) {
    }

    override fun onPlayerError(error: ExoPlaybackException?) {
    }

    override fun onPositionDiscontinuity(reason: Int) {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun onSeekProcessed() {
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    override fun onTimelineChanged(timeline: Timeline?, manifest: Any?, reason: Int) {
    }

    override fun onTracksChanged(
        trackGroups: TrackGroupArray?,
        trackSelections: TrackSelectionArray?
    ) {
    }
}
