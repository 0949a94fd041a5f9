/*
 * Lets the user review a story picture or video and then post it to stories or hand it back to a
 * chat screen. onCreateView reads the media path from the arguments and previews it. For images,
 * it builds ten filtered copies on a background coroutine and shows them in a list; tapping one
 * replaces `file` and the preview. The shared `file` field is what the send button acts on: it is
 * uploaded as multipart form data through the view model or, in chat mode, returned under FOR_CHAT
 * with the setOnce flag. The activity-result launchers can also replace `file`, and the view-model
 * observers report success, loading and errors.
 */
package com.privibex.app.ui.stories.editstory

import android.app.Activity
import android.app.Dialog
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.privibex.app.R
import com.privibex.app.databinding.EditStoryLayoutBinding
import com.privibex.app.ui.stories.StoriesFragment
import com.privibex.app.ui.stories.StoriesViewModel
import com.privibex.app.ui.stories.adaptor.FilterImageStory
import com.privibex.app.util.hideShow
import com.privibex.cartiapp.util.GetObjectGson
import com.privibex.swensonhe.util.CommonUtil
import com.privibex.swensonhe.util.Constant
import com.mukesh.image_processing.ImageProcessor

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

@AndroidEntryPoint
class EditStoryFragment : Hilt_EditStoryFragment() {
    /**
     * Assigned in onCreateView and read by all view code in this fragment.
     */
    var binding: EditStoryLayoutBinding? = null
    val model: StoriesViewModel by viewModels()

    @Inject
    lateinit var progressDialog: Dialog

    @Inject
    lateinit var utils: CommonUtil
    /**
     * The media the send button acts on. It starts from the argument path and is replaced by a
     * filter pick, a saved camera or gallery image, or a picked video of at most 5 MB.
     */
    var file: File? = null

    /**
     * Holds 0 or 1. checkIfSetOnce flips it, and it is sent with the chat result as
     * "ONE_TIME_IMAGE".
     */
    var setOnce = 0

    companion object {
        /**
         * FOR_CHAT is the fragment-result request key, and IS_FOR_CHAT is the argument boolean
         * that switches the fragment into chat mode.
         */
        val FOR_CHAT = "FOR_CHAT"
        val IS_FOR_CHAT = "IS_FOR_CHAT"
    }

    @Inject
    lateinit var sharedPrefs: SharedPreferences

    @Inject
    lateinit var getObjectGson: GetObjectGson


    //permission launcher
    val registerPicResult: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            // Handle Permission granted/rejected
            val granted = permissions.entries.all {
                // all over an empty map returns true, so an empty permission result counts as
                // granted.
                it.value
            }

            // The picker gets the three launchers below, so whatever the user picks comes back to
            // them.
            if (granted) {
                utils.picPhotoVideo(
                    requireActivity(),
                    registerIntentResultCamera,
                    registerGallery,
                    registerVideo
                )
            } else {
                utils.showSnackMessages(activity, getString(R.string.cant_add_image))
            }
        }

    //registering image from camera or gallery
    val registerIntentResultCamera =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                // A missing WHICHSELECTION extra is treated as the camera; any other value means
                // the picked image is a content URI in data.
                val selection = data?.getStringExtra(Constant.WHICHSELECTION) ?: Constant.CAMERA
                if (!selection.equals(Constant.CAMERA)) {
                    try {
                        val uri = data?.data
                        val contentResolver = requireActivity().contentResolver
                        // use closes the stream once it is decoded; a null stream skips decoding
                        // and passes null on.
                        val inputStream = contentResolver.openInputStream(uri!!)
                        val update_image = inputStream?.use { BitmapFactory.decodeStream(it) }
                        addImageToList(update_image)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                } else {
                    // The camera branch reads its Bitmap from the "data" extra instead of a URI.
                    val extras = data!!.extras
                    val bitmapUpdatedImage = extras!!["data"] as Bitmap?
                    addImageToList(bitmapUpdatedImage)
                }
            }
        }
    /**
     * addImageToList writes the saved image path here under the key "video".
     */
    val hashMapRequiredImages = HashMap<String, Any>()

    //registering image from gallery
    val registerGallery =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Same decode path as the non-camera branch of the camera launcher.
                val data = result.data
                try {
                    val uri = data?.data
                    val contentResolver = requireActivity().contentResolver
                    val inputStream = contentResolver.openInputStream(uri!!)
                    val update_image = inputStream?.use { BitmapFactory.decodeStream(it) }
                    addImageToList(update_image)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }


    //registering video from gallery
    val registerVideo =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result!!.data
                val uri: Uri? = data!!.data
                val type = context?.contentResolver!!.getType(uri!!)
                // A path that cannot be resolved becomes "". File("") reports length 0, so it
                // passes the size check below.
                val filePathFromURI: String =
                    utils.getFilePathFromURI(requireContext(), uri, type) ?: ""
                val file: File = File(filePathFromURI)
                // 5 MB limit
                if (file.length() > 5242880) {
                    Toast.makeText(requireContext(), R.string.maxSize, Toast.LENGTH_SHORT).show()
                } else {
                    // this. is required because the local val file shadows the field.
                    this.file = file
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = EditStoryLayoutBinding.inflate(
            layoutInflater, container,
            false
        )
        setViewModelObservers()

        // Chat mode shows the one-time card; each click toggles setOnce and the card styling.
        if (arguments?.getBoolean(IS_FOR_CHAT, false) == true) {
            binding?.cardOnce?.let { it.hideShow(View.VISIBLE) }
            binding?.cardOnce?.setOnClickListener {
                checkIfSetOnce(
                    setOnce,
                    getString(R.string.set_view),
                    getString(R.string.is_setted_one_time),
                    binding?.setViewText
                )
            }
        }

        binding?.back?.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }


        // With no argument, this becomes File(""), and the Glide load below gets null.
        file = File(arguments?.getString(StoriesFragment.IMAGE_VIDEO_URL) ?: "")


        Glide.with(requireContext())
            .load(arguments?.getString(StoriesFragment.IMAGE_VIDEO_URL))
            .error(R.color.gray)
            .placeholder(R.color.gray)
            .dontAnimate()
            .into(binding?.reflectCurrentImageVideo!!)

        binding?.roundedImage?.setOnClickListener {
            // With no arguments, the comparison is null == false, which is false, so the chat
            // branch runs.
            if (arguments?.getBoolean(IS_FOR_CHAT, false) == false) {
                val requestBody: MultipartBody.Builder =
                    getMultiPartBuilder(file, "video")
                val requestBodyWithString =
                    requestBody.build()

                // The upload result arrives later through storyPostLiveData, which is observed in
                // setViewModelObservers.
                if (utils.isInternetAvailable(requireContext())) {
                    model.uploadStream(
                        requestBodyWithString
                    )
                } else {
                    utils.showSnackMessages(
                        requireActivity(),
                        getString(R.string.no_connect)
                    )
                }
            } else {
                // Sends the absolute path and the current setOnce value to the parent fragment
                // manager, then closes this screen.
                parentFragmentManager.setFragmentResult(
                    FOR_CHAT,
                    bundleOf(
                        StoriesFragment.IMAGE_VIDEO_URL to file!!.absolutePath,
                        "ONE_TIME_IMAGE" to setOnce
                    )
                )
                requireActivity().supportFragmentManager.popBackStack()
            }
        }

        // Filters are only built for images. The coroutine is tied to the view lifecycle, so
        // destroying the view cancels the IO work.
        if (arguments?.getBoolean(StoriesFragment.IS_IMAGE) == true) {
            binding?.spinnerEditorImage?.visibility = View.VISIBLE
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                setUpRecycleViewFilters(file!!.absolutePath)
            }
        }
        return binding!!.root
    }

    /**
     * Toggles on the passed value, which callers take from the field, and then writes the field.
     * From 1, it sets a white card with dark blue text showing message and resets to 0. From any
     * other value, it sets a blue card with white text showing settedTextOnce and sets 1.
     */
    private fun checkIfSetOnce(
        setOnce: Int,
        message: String,
        settedTextOnce: String,
        viewText: TextView?,
    ) {

        if (setOnce == 1) {

            binding?.cardOnce?.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )

            viewText?.text = message
            viewText?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.dark_blue

                )
            )

            this.setOnce = 0
        } else {

            binding?.cardOnce?.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.blue_color
                )
            )

            viewText?.text = settedTextOnce
            viewText?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white

                )
            )
            this.setOnce = 1
        }
    }

    /**
     * Runs on Dispatchers.IO. It decodes the file once, and each filter result is written to its
     * own jpg through getFileFromImageProcessor, so the list holds ten paths in the order added.
     * Throwing CancellationException when the context is gone ends the coroutine as a cancellation
     * rather than a crash.
     */
    private suspend fun setUpRecycleViewFilters(file: String) {
        //converting image file to bitmap
        val bitmap = BitmapFactory.decodeFile(file)

        val imageProcessor = ImageProcessor()

        val listOfRecycleView = ArrayList<String>()
        listOfRecycleView.add(getFileFromImageProcessor(imageProcessor.tintImage(bitmap, 90)))
        listOfRecycleView.add(getFileFromImageProcessor(imageProcessor.applyGaussianBlur(bitmap)))
        listOfRecycleView.add(
            getFileFromImageProcessor(
                imageProcessor.createSepiaToningEffect(
                    bitmap,
                    1,
                    2.0,
                    1.0,
                    5.0
                )
            )
        )
        listOfRecycleView.add(
            getFileFromImageProcessor(
                imageProcessor.applySaturationFilter(
                    bitmap,
                    3
                )
            )
        )
        listOfRecycleView.add(getFileFromImageProcessor(imageProcessor.applySnowEffect(bitmap)))
        listOfRecycleView.add(getFileFromImageProcessor(imageProcessor.doGreyScale(bitmap)))
        listOfRecycleView.add(getFileFromImageProcessor(imageProcessor.engrave(bitmap)))
        listOfRecycleView.add(getFileFromImageProcessor(imageProcessor.createContrast(bitmap, 1.5)))
        listOfRecycleView.add(getFileFromImageProcessor(imageProcessor.createShadow(bitmap)))
        listOfRecycleView.add(getFileFromImageProcessor(imageProcessor.applyFleaEffect(bitmap)))


        //handling the image that was selected from filter
        val adaptorFiltered = FilterImageStory(context ?: throw CancellationException(), listOfRecycleView) {
            // The chosen filtered copy becomes `file`, so the send button uploads or returns that
            // copy instead of the original.
            this.file = File(it)

            Glide.with(requireContext())
                .load(it)
                .error(R.color.gray)
                .placeholder(R.color.gray)
                .dontAnimate()
                .into(binding?.reflectCurrentImageVideo!!)
        }

        // Hiding the spinner and attaching the adapter touch views, so they run on the main
        // thread.
        withContext(Dispatchers.Main) {
            binding?.spinnerEditorImage?.visibility = View.GONE
            utils.setRecycleView(
                binding?.listOfHandledImages,
                adaptorFiltered,
                0,
                requireContext(),
                null,
                false
            )
        }

    }

    /**
     * Saves the bitmap as a JPEG under its own name and returns its path. A null bitmap throws here.
     */
    private fun getFileFromImageProcessor(tintImage: Bitmap?): String {
        // A missing context throws CancellationException, which the calling coroutine treats as
        // cancellation.
        return utils.getCreatedFileFromBitmap(
            "video${System.nanoTime()}",
            tintImage!!,
            "jpg",
            context ?: throw CancellationException()
        ).absolutePath
    }

    /**
     * Builds a form with a "video" part carrying the file under its own name with type
     * multipart/form-data, plus a "text" field whose value is "text". A null file throws at
     * file!!.
     */
    private fun getMultiPartBuilder(file: File?, keyName: String): MultipartBody.Builder {
        val requestBody: MultipartBody.Builder = MultipartBody.Builder()
        requestBody.setType(MultipartBody.FORM)
        requestBody.addFormDataPart(
            "video",
            file!!.name,
            file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        )
        requestBody.addFormDataPart("text", "text")
        return requestBody
    }

    /**
     * Parses the login data stored under USERDATA, where a missing value becomes "". Only when
     * canAddStory is 1 is the bitmap saved as a jpg and made the current `file`; otherwise nothing
     * changes.
     */
    private fun addImageToList(bitmapUpdatedImage: Bitmap?) {
        val userData =
            getObjectGson.getLoginData(sharedPrefs.getString(Constant.USERDATA, "") ?: "")
        if (userData?.canAddStory == 1) {
            val updatedImage =
                utils.getCreatedFileFromBitmap(
                    "image",
                    bitmapUpdatedImage!!,
                    "jpg",
                    requireContext()
                )
            hashMapRequiredImages["video"] = updatedImage.absolutePath
            file = updatedImage
        }
    }


    /**
     * Observers bound to viewLifecycleOwner are removed when the view is destroyed; this also
     * clears any on storiesLiveData.
     */
    override fun onDestroyView() {
        model.storiesLiveData.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    private fun setViewModelObservers() {
        model.storyPostLiveData.observe(viewLifecycleOwner, Observer {
            // A non-null post result means success: it shows a green snackbar and pops back
            // through the "stories_fragment" entry inclusively.
            if (null != it) {
                utils.showSnackMessages(
                    requireActivity(),
                    getString(R.string.story_added_successfully),
                    R.color.green_color
                )
                requireActivity().supportFragmentManager.popBackStack(
                    "stories_fragment",
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
            }
        })

        /** Observe NetworkLoader for loading views  */
        model.networkLoader.observe(viewLifecycleOwner, Observer {
            // Hands the injected progress dialog to the loader, then resets the LiveData to null
            // so the same loader is not applied again.
            it?.let { networkLoader ->
                networkLoader.setDialog(progressDialog)
                model.setNetworkLoader(null)
            }
        })
        model.errorViewModel.observe(viewLifecycleOwner) {
            // Null errors are skipped; any other value is shown as a snackbar.
            it?.let { utils.showSnackMessages(requireActivity(), it) }
        }
    }
}
