/*
 * Shows the user's story row and a paged grid of other users' stories, and lets the user start a
 * new image or video story. Both lists are filled from one view-model request per page: each
 * response appends its `data` list to the horizontal row and its `post` list to the three-column
 * grid. Both scroll listeners advance the same `page` counter. Tapping add checks the stored
 * login, then permissions, then opens a camera, gallery or video picker. The chosen media is saved
 * to a file whose path is handed to `EditStoryFragment`.
 */
package com.privibex.app.ui.stories

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.privibex.app.R
import com.privibex.app.data.model.GridModel
import com.privibex.app.data.model.User
import com.privibex.app.databinding.StoriesLayoutBinding
import com.privibex.app.ui.stories.adaptor.OtherStoryAdaptor
import com.privibex.app.ui.stories.adaptor.StoriesAdaptor
import com.privibex.app.ui.stories.editstory.EditStoryFragment
import com.privibex.app.ui.subscription.LevelUpBottomSheet
import com.privibex.app.util.NestedScrollPaginationView
import com.privibex.app.util.hideShow
import com.privibex.cartiapp.util.GetObjectGson
import com.privibex.speedone.container.ContainerActivityForFragment
import com.privibex.speedone.onboard.ViewPagerFragmentStory
import com.privibex.swensonhe.util.CommonUtil
import com.privibex.swensonhe.util.Constant
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import javax.inject.Inject

@AndroidEntryPoint
class StoriesFragment : Hilt_StoriesFragment(), NestedScrollPaginationView.OnMyScrollChangeListener {
    /**
     * Nullable, and read with `!!` throughout view setup, so it must only be touched while a view
     * exists.
     */
    var binding: StoriesLayoutBinding? = null
    /**
     * Set from each response: true while the horizontal story list reports a next page URL; gates
     * `onLoadMore` for the row.
     */
    var hasMore: Boolean = false
    /**
     * Same as `hasMore`, but for the `post` list shown in the grid; gates the grid's load-more
     * listener.
     */
    var hasMoreVertically: Boolean = false
    /**
     * Shared by both paginated views, so loading more in either one requests the next page of both
     * lists.
     */
    var page: Int = 0
    var adaptorStories: StoriesAdaptor? = null
    var otherStoryAdaptor: OtherStoryAdaptor? = null


    @Inject
    lateinit var sharedPrefs: SharedPreferences

    /**
     * Bundle keys read by `EditStoryFragment` for the media path and its kind.
     */
    companion object {
        const val ONE_TIME_IMAGE: String = "ONE_TIME_IMAGE"
        val IMAGE_VIDEO_URL: String = "IMAGE_VIDEO"
        val IS_IMAGE: String = "is_image"

    }

    val model: StoriesViewModel by viewModels()
    /**
     * Activity-scoped instance of the same view-model class, separate from `model`, which is tied
     * to this fragment.
     */
    val modelOnActivity: StoriesViewModel by activityViewModels()

    @Inject
    lateinit var progressDialog: Dialog

    @Inject
    lateinit var utils: CommonUtil


    @Inject
    lateinit var getObjectGson: GetObjectGson


    /**
     * Both lists are owned by the fragment and handed to the adapters, so responses are appended
     * here and the adapters are only notified.
     */
    val arrayListStories = arrayListOf<User>()
    val arrayListOtherStory = arrayListOf<User>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {


        binding = StoriesLayoutBinding.inflate(layoutInflater, container, false)
        binding!!.scrollingStroies.myScrollChangeListener = this
        // Fires when the grid is scrolled to its end; it is ignored once the last response had no
        // `post` next page.
        binding!!.otherStroiesNested.myScrollChangeListener = (object :
            NestedScrollPaginationView.OnMyScrollChangeListener {
            override fun onLoadMore(currentPage: Int) {
                if (hasMoreVertically) {
                    page++
                    model.getStories(
                        hashMapOf(
                            "page" to page
                        )
                    )
                }
            }

        })
        // The lists outlive the view, so they are emptied before page 0 is requested again;
        // otherwise a recreated view would show duplicates.
        arrayListStories.clear()
        arrayListOtherStory.clear()
        adaptorStories?.arrayList?.clear()
        otherStoryAdaptor?.arrayList?.clear()

        // Refreshes the profile so the stored login data, including `canAddStory`, is current
        // before the add button is used.
        model.getProfileData()
        // Observers are attached before the first request is sent.
        setViewModelObservers()
        page = 0
        model.getStories(
            hashMapOf(
                "page" to page
            )
        )
        adaptorStories = StoriesAdaptor(requireContext(), arrayListStories, callBackClickStory)
        otherStoryAdaptor = OtherStoryAdaptor(requireContext(), arrayListOtherStory, callBackClickStory)
        utils.setRecycleView(
            binding!!.storiesRecycle,
            adaptorStories!!,
            0,
            requireContext(),
            null,
            false
        )


        utils.setRecycleView(
            binding!!.otherStoriesRecycle,
            otherStoryAdaptor!!,
            null,
            requireContext(),
            GridModel(3, 10),
            false
        )




        binding!!.circleImageAdd?.setOnClickListener {


            // A visitor without a valid user login is sent to the container activity instead of
            // the picker.
            if (!utils.checkIfUser(getObjectGson.getLoginData(sharedPrefs.getString(Constant.USERDATA, "") ?: ""))) {
                startActivity(Intent(requireActivity(), ContainerActivityForFragment::class.java))
                return@setOnClickListener
            }



            // Only a value of exactly 1 allows adding; a null login or any other value opens the
            // level-up sheet.
            if (getObjectGson.getLoginData(sharedPrefs.getString(Constant.USERDATA, "") ?: "")?.canAddStory == 1) {
                utils.checkPermssionGrantedForImageAndFile(
                    requireActivity(),
                    registerPicResult
                )?.let {
                    // A null result does nothing; only true opens the picker at once, while
                    // `registerPicResult` handles the permission answer.
                    if (it) {
                        utils.picPhotoVideo(
                            requireActivity(),
                            registerIntentResultCamera,
                            registerGallery,
                            registerVideo
                        )
                    }
                }
            }
            else{
                val levelUpBottomSheet = LevelUpBottomSheet()
                levelUpBottomSheet.show(requireActivity().supportFragmentManager, "premium")
            }
        }
        return binding!!.root
    }


    /**
     * Receives the tapped index and the list it belongs to, and opens the story pager with that
     * list serialized to JSON and the index as the start position.
     */
    val callBackClickStory: (Pair<Int, ArrayList<User>>) -> Unit = {
        utils.changeFragmentBack(
            requireActivity(),
            ViewPagerFragmentStory(),
            "story",
            bundleOf(
                ViewPagerFragmentStory.ARRAYLIST to Gson().toJson(it.second),
                ViewPagerFragmentStory.CURRENTPOSITION to it.first
            ),
            R.id.fragment_container_navigation
        )
    }

    /**
     * Launchers are registered as property initializers, so they exist before the fragment is
     * created, as the Activity Result API requires.
     */
    val registerPicResult = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.entries.all { it.value }) {
            utils.picPhotoVideo(
                requireActivity(),
                registerIntentResultCamera,
                registerGallery,
                registerVideo
            )
        } else {
            utils.showSnackMessages(
                activity,
                getString(R.string.cant_add_image)
            )
        }

    }

    val registerIntentResultCamera =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                // A result without a `WHICHSELECTION` extra is treated as a camera capture; any
                // other selection is read as a content URI.
                when (data?.getStringExtra(Constant.WHICHSELECTION) ?: Constant.CAMERA) {
                    Constant.CAMERA -> {
                        // A camera capture returns its bitmap in the `data` extra rather than as a
                        // file URI.
                        addImageToList(data!!.extras!!.get("data") as Bitmap?)
                    }

                    else -> {
                        val uri = data?.data
                        try {
                            val contentResolver = requireActivity().contentResolver
                            val mInputStream = contentResolver.openInputStream(uri!!)
                            // `use` closes the stream after decoding, and the decoded bitmap goes
                            // through the same save-and-edit path as the camera result.
                            addImageToList(mInputStream.use { BitmapFactory.decodeStream(it) })


                        } catch (e: IOException) {
                            // Only IOException is caught; the picker is closed and no story editor
                            // opens.
                            e.printStackTrace()
                        }
                    }
                }

            }
        }

    val registerGallery =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                val uri = data?.data
                try {
                    val contentResolver = requireActivity().contentResolver
                    val mInputStream = contentResolver.openInputStream(uri!!)
                    addImageToList(mInputStream.use { BitmapFactory.decodeStream(it) })
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    val registerVideo =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val uri = it.data!!.data
                val contentResolver = context?.contentResolver

                // The MIME type is passed along so the utility can resolve the URI to a local file
                // path.
                val mimiType = contentResolver!!.getType(uri!!)
                val filePath =
                    utils.getFilePathFromURI(requireContext(), uri, mimiType) ?: ""
                val file = File(filePath)
                // Videos larger than 15 MB are rejected
                if (file.length() > 15 * 1024 * 1024) {
                    Toast.makeText(
                        requireContext(),
                        R.string.maxSize,
                        Toast.LENGTH_SHORT
                    ).show()
                    return@registerForActivityResult
                }
                utils.changeFragmentBack(
                    requireActivity(),
                    EditStoryFragment(),
                    "stories_fragment",
                    bundleOf(IMAGE_VIDEO_URL to file.absolutePath, IS_IMAGE to "false"),
                    R.id.fragment_container_navigation
                )

            }
        }

    val hashMapRequiredImages =
        HashMap<String, Any>()


    /**
     * Writes the bitmap to a JPG file and opens the story editor with that file's absolute path,
     * flagged as an image.
     */
    private fun addImageToList(bitmapUpdatedImage: Bitmap?) {
        val imageFile = utils.getCreatedFileFromBitmap(
            "image",
            bitmapUpdatedImage!!,
            "jpg",
            requireContext()
        )
        utils.changeFragmentBack(
            requireActivity(),
            EditStoryFragment(),
            "stories_fragment",
            bundleOf(IMAGE_VIDEO_URL to imageFile.absolutePath, IS_IMAGE to true),
            R.id.fragment_container_navigation
        )
    }

    private fun setViewModelObservers() {
        // A response still held from the previous view is skipped, since page 1 is requested again.
        val heldResponse = model.storiesLiveData.value
        model.storiesLiveData.observe(viewLifecycleOwner) {
            // The identity check drops a response that was already in the LiveData when
            // observation began, so a re-delivered page is not appended twice.
            if (it != null && it !== heldResponse) {
                // A null `next_page_url` marks the last page, which stops further load-more calls
                // for that list.
                hasMore = it.data?.next_page_url != null
                hasMoreVertically = it.post?.next_page_url != null
                arrayListStories.addAll(it.data?.data ?: arrayListOf())
                arrayListOtherStory.addAll(it.post?.data ?: arrayListOf())
                adaptorStories?.notifyDataSetChanged()
                otherStoryAdaptor?.notifyDataSetChanged()
                // The empty-state view follows only the grid list, so it can show even when the
                // user's own story row has items.
                if (arrayListOtherStory.size == 0) {
                    binding?.noResult?.hideShow(View.VISIBLE)
                } else {
                    binding?.noResult?.hideShow(View.GONE)
                }
            }
        }
        model.profileLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                // Persists the fresh profile as JSON under `USERDATA`, the same key the add button
                // reads.
                sharedPrefs.edit().putString(Constant.USERDATA, Gson().toJson(it.data)).apply()
            }
        }
        model.networkLoader.observe(viewLifecycleOwner) {
            if (it != null) {
                // Each loader event is applied once and then cleared, so it is not applied again
                // when the observer is re-attached.
                it.setDialog(progressDialog)
                model.setNetworkLoader(null)
            }
        }

        model.errorViewModel.observe(viewLifecycleOwner) {
            if (it != null) {
                utils.showSnackMessages(requireActivity(), it)
            }
        }
    }


    override fun onDestroyView() {
        // Clearing the held response before removing observers keeps the next view from receiving
        // this view's last page.
        model.setStoriesLiveData(null)
        model.storiesLiveData.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    /**
     * Called by the horizontal story row at its end; nothing is requested once the last response
     * had no next page.
     */
    override fun onLoadMore(currentPage: Int) {
        if (hasMore) {
            page++
            model.getStories(
                hashMapOf(
                    "page" to page
                )
            )
        }

    }


}
