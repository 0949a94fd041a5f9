/*
 * Groups Android helpers for UI feedback, permissions, connectivity, lists, fragments, locale,
 * sign-out, push tokens, error parsing and media files. The class holds no mutable state, and all
 * but one method work on the Context, Activity or View passed in. Some methods hand off to others:
 * picPhoto and picPhotoVideo pass the tapped dialog index to performImgPicAction, which launches
 * the matching result launcher. setOnClickWebViews opens its fragment through changeFragmentBack,
 * and setLanguagePerActivity calls setApplicationlanguage. getFilePathFromURI names its copy with
 * getFileName and fills it with copy.
 */
package com.privibex.swensonhe.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.andrognito.flashbar.Flashbar
import com.andrognito.flashbar.anim.FlashAnim
import com.google.android.gms.common.util.IOUtils
import com.google.android.material.card.MaterialCardView
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.privibex.app.R
import com.privibex.app.data.model.Data
import com.privibex.app.data.model.ErrorResponse
import com.privibex.app.data.model.GeneralInfo
import com.privibex.app.data.model.GridModel
import com.privibex.app.ui.auth.settings.webview.WebViewInfo
import com.privibex.speedone.container.ContainerActivityForFragment
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import okhttp3.ResponseBody

/**
 * The injected application context is read only by getErrorBodyResponse, for the default error
 * text; every other method uses the context, activity or view given as an argument.
 */
class CommonUtil @Inject constructor(@ApplicationContext val context: Context) {
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The window token ties the request to the window that holds the view; with
        // HIDE_NOT_ALWAYS a keyboard that was shown with SHOW_FORCED stays open.
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Returns true only when CAMERA and RECORD_AUDIO are both already granted. Otherwise it
     * launches the request and returns false at once, so the caller learns the user's answer from
     * the launcher's callback, not from this return value.
     */
    fun checkPermssionGrantedForImageAndFile(
        context: Activity,
        requestPermssions: ActivityResultLauncher<Array<String>>
    ):Boolean{
        if (context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
            && context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
        ) {
            return true
        } else {
            // Both permissions are requested together, even when one of them is already granted.
            requestPermssions.launch(
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO
                )
            )
        }
        return false
    }

    /**
     * Returns false when there is no active network or no capabilities can be read for it.
     */
    fun isInternetAvailable(context: Context): Boolean {
        var result = false
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.run {
            activeNetwork?.let { network ->
                val networkCapabilities = getNetworkCapabilities(network)
                networkCapabilities?.run {
                    result = when {
                        hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                        hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)-> true
                        else -> false
                    }

                    // Capabilities are queried again; when available they decide the result
                    connectivityManager.getNetworkCapabilities(network)?.run {
                        // Only a network that both offers internet and has been validated counts.
                        // For example, a Wi-Fi network behind an unvalidated captive portal passes
                        // the transport check above but ends up false here.
                        result = when {
                            hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && hasCapability(
                                NetworkCapabilities.NET_CAPABILITY_VALIDATED
                            ) -> true
                            else -> false
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * An Int is true when positive, a String when non-empty and an ArrayList when it has elements,
     * so 0, "" and an empty ArrayList all give false. Any other type, such as a Long or a List
     * that is not an ArrayList, falls through to false, and the result is never null.
     */
    fun checkAvalibalityOptions(checkEmptyOrNot: Any): Boolean? {
        var resultBoolean: Boolean = false
        when (checkEmptyOrNot) {
            is Int -> {
                resultBoolean = checkEmptyOrNot > 0
            }
            is String -> {
                resultBoolean = checkEmptyOrNot.length > 0

            }
            is ArrayList<*>  -> {
                resultBoolean = checkEmptyOrNot.size > 0
            }
        }
        return resultBoolean
    }

    /**
     * Does nothing when activity is null. Otherwise error must be non-null, because it is forced
     * with !!. color is a color resource id, red by default, and the bar shows at the top for 2500
     * ms, closing on an outside tap or a swipe.
     */
    fun showSnackMessages(
        activity: Activity?,
        error: String?, color: Int = android.R.color.holo_red_dark
    ) {
        activity?.let {
            val flashbarBuilder = Flashbar.Builder(it)
                .gravity(Flashbar.Gravity.TOP)
                .message(error!!)
                .backgroundColorRes(color)
                .dismissOnTapOutside()
                .duration(2500)
                .enableSwipeToDismiss()
            // The bar fades in with an overshoot over 550 ms and leaves with an anticipating
            // overshoot over 200 ms.
            flashbarBuilder.enterAnimation(
                FlashAnim.with(it)
                    .animateBar()
                    .duration(550)
                    .alpha()
                    .overshoot()
            )
                .exitAnimation(
                    FlashAnim.with(it)
                        .animateBar()
                        .duration(200)
                        .anticipateOvershoot()
                ).build().show()
        }
    }

    /**
     * The caller's intent is changed in place: its type becomes text/plain and bodyText is stored
     * as EXTRA_TEXT. Its action is kept as the caller set it, and it is then wrapped in a chooser
     * titled headerString.
     */
    fun doActionIntent(
        intent: Intent,
        bodyText: String,
        headerString: String?,
        context: Context
    ) {
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, bodyText)
        context.startActivity(
            Intent.createChooser(
                intent,
                headerString
            )
        )
    }

    /**
     * With a null gridModel, a LinearLayoutManager is built in the verticalOrHorizontal
     * orientation, which must then be non-null. Otherwise a GridLayoutManager spans numberOfItems
     * columns; for example, 3 gives three items per row.
     */
    fun setRecycleView(
        recyclerView: RecyclerView?,
        adaptor: RecyclerView.Adapter<*>,
        verticalOrHorizontal: Int?,context: Context, gridModel: GridModel?,
        includeEdge:Boolean
    ) {
        val layoutManager =
            if(gridModel==null) LinearLayoutManager(
                context,
                verticalOrHorizontal!!, false
            ) else{
                gridModel.run {
                    val griLayout = GridLayoutManager(context, gridModel.numberOfItems)
                    // Spacing is added only while the list has no decorations, so a second call on
                    // the same RecyclerView does not stack spacing. A null recyclerView compares
                    // as not equal to 0 and skips this step.
                    if(recyclerView?.itemDecorationCount == 0){
                        recyclerView.addItemDecoration(
                            SpacesItemDecoration(
                                gridModel.numberOfItems,
                                gridModel.space,
                                includeEdge
                            )
                        )
                    }
                    griLayout
                    }
            }
        recyclerView?.layoutManager = layoutManager
        // Fixed size tells RecyclerView that changes to the adapter's content do not change its
        // own size, which saves layout passes.
        recyclerView?.setHasFixedSize(true)
        recyclerView?.adapter = adaptor
    }
    /**
     * On a click, webViewInfo replaces the content of fragment_container_navigation with
     * generalInfo serialized as JSON under WebViewInfo.INFO, tagged "setting" and put on the back
     * stack. function runs right after the commit, which is asynchronous, so the fragment may not
     * be shown yet.
     */
    fun setOnClickWebViews(
        containerView: View?,
        generalInfo: GeneralInfo,
        webViewInfo: Fragment,
        requireActivity: FragmentActivity,
        function: () -> Unit
    ){
        containerView?.setOnClickListener {
            changeFragmentBack(
                requireActivity,
                webViewInfo,
                "setting",
                bundleOf(WebViewInfo.INFO to com.google.gson.Gson().toJson(generalInfo)), R.id.fragment_container_navigation
            )
            function.invoke()
        }
    }

    fun checkIfUserNotLoggedIn(userType: String?,context: Context): Boolean{
        // Any userType other than Data.USER, including null, opens ContainerActivityForFragment
        // and returns true, so the caller can stop its own flow.
        if(userType!= Data.USER) {
            context.startActivity(Intent(context, ContainerActivityForFragment::class.java))
            return true
        }
        return false
    }
    fun checkIfUser(user: Data?): Boolean{
        // A null user gives a null type for the comparison.
        return user?.type== Data.USER
    }

    /**
     * Reads the error body as ErrorResponse JSON and returns its message. A null or empty body, or
     * JSON that cannot be parsed, falls back to the default_error string; a parsed response whose
     * message is null yields "".
     */
    fun getErrorBodyResponse(errorBody: ResponseBody?):String{
        val gson = Gson()
        // The anonymous TypeToken subclass captures ErrorResponse as a reflective Type for Gson.
        val type = object : TypeToken<ErrorResponse>() {}.type
        val response =  try{
             gson.fromJson<ErrorResponse>(errorBody?.charStream(), type)?: ErrorResponse().apply { message = context.getString(R.string.default_error) }
        }catch (e: Exception){ErrorResponse().apply { message = context.getString(R.string.default_error) }}
        return response.message?:""
    }

    /**
     * Makes a card act as one choice in a group: call it once per card, passing the other cards
     * and labels as the unselected lists. All colors are resource ids resolved through
     * ContextCompat. The callback receives selectedGender, and its T result is ignored.
     */
    fun <T> setOnclickCard(
        selectedCard: MaterialCardView,newTint: Int,
        unselectedCard: ArrayList<MaterialCardView>,
        unselectedColor:Int,
        selectedGender: String,
        valueSelected: TextView,
        blueColor: Int,
        valueUnselected: ArrayList<TextView>,
        gray: Int,
        callBack: (String) -> T
    ) {
        selectedCard.setOnClickListener {
            // it is selectedCard itself, the view that was clicked.
            it.backgroundTintList =
                ContextCompat.getColorStateList(selectedCard.context, newTint)

            unselectedCard.forEach {unSeletedCard->
                unSeletedCard.backgroundTintList=ContextCompat.getColorStateList(selectedCard.context,unselectedColor)
            }
            callBack(selectedGender)
            valueSelected.setTextColor(ContextCompat.getColor(selectedCard.context, blueColor))
            valueUnselected.forEach {unSelectedText->
                unSelectedText.setTextColor(ContextCompat.getColor(selectedCard.context, gray))
            }
        }
    }

    /**
     * The tapped index goes straight to performImgPicAction, which treats any index other than
     * Constant.GALLERY and Constant.VIDEO as camera. The order of items therefore has to match
     * those constants. No video launcher is passed here.
     */
    fun picPhoto(
        activity: Activity,
        onActivityResult: ActivityResultLauncher<Intent>,
        registerGallery: ActivityResultLauncher<Intent>
    ) {
        val items = arrayOf<CharSequence>(
            activity.getString(R.string.camera_option),
            activity.getString(R.string.gallery)
        )
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(
                activity
            )
        builder.setItems(items) { _, item ->
            performImgPicAction(item,onActivityResult,registerGallery,null)
        }
        builder.show()
    }

    /**
     * GALLERY picks from the external MediaStore images and reports to registerGallery. VIDEO
     * opens an openable content picker of typeFile and reports to registerVideo, doing nothing
     * when that is null. Any other value captures an image through onActivityResult.
     */
    fun performImgPicAction(which: Int, onActivityResult: ActivityResultLauncher<Intent>, registerGallery: ActivityResultLauncher<Intent>, registerVideo: ActivityResultLauncher<Intent>? = null, typeFile: String? = "video/*") {

        if (which == Constant.GALLERY) {
            val intent = Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            intent.putExtra(
                Constant.WHICHSELECTION,
                Constant.GALLERY
            )
            registerGallery.launch(intent)
        }else if(which==Constant.VIDEO){
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            // A null typeFile leaves the intent without a MIME type.
            intent.type = typeFile
            registerVideo?.launch(intent)

        }
        else {
            val cameraIntent = Intent()
            cameraIntent.action = MediaStore.ACTION_IMAGE_CAPTURE
            cameraIntent.putExtra(
                Constant.WHICHSELECTION,
                Constant.CAMERA
            )
            onActivityResult.launch(cameraIntent)
        }
    }

    /**
     * The bitmap is compressed to JPEG at quality 100 in memory, then written to a new cache file
     * named by initFile. typeOfFile only sets the file extension, so the bytes are JPEG whatever
     * extension is given; null gives "jpg".
     */
    fun getCreatedFileFromBitmap(
        fileName: String,
        bitmapUpdatedImage: Bitmap,
        typeOfFile: String?,
        context: Context
    ): File {
        //create a file to write bitmap data
        val bytes = ByteArrayOutputStream()
        bitmapUpdatedImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        val f = initFile(fileName, typeOfFile ?: "jpg", context)
        f.createNewFile()
        //write the bytes in file
        val fos = FileOutputStream(f)
        // The stream is closed even when write throws, and the exception still propagates to the
        // caller.
        try {
            fos.write(bytes.toByteArray())
        } finally {
            fos.close()
        }
        return f
    }

    /**
     * name and type sit in quotes as literal text around the timestamp. For example, "img" and
     * "jpg" give "img" followed by the 14-digit yyyyMMddHHmmss stamp and ".jpg". Two calls with
     * the same name within one second get the same path, and a quote inside name changes the
     * pattern.
     */
    fun initFile(name: String, type: String, context: Context): File {
        val folder = context.cacheDir.absolutePath
        return File(
            folder,
            SimpleDateFormat(
                "'${name}'yyyyMMddHHmmss'.$type'",
                Locale.ENGLISH
            ).format(Date())
        )
    }


    /**
     * Works like picPhoto, but adds a third item labeled headerMessage (the video string by
     * default) at index 2. The tapped index is sent with registerVideo and typeFile to
     * performImgPicAction.
     */
    fun picPhotoVideo(
        activity: Activity,
        onActivityResult: ActivityResultLauncher<Intent>,
        registerGallery: ActivityResultLauncher<Intent>,
        registerVideo: ActivityResultLauncher<Intent>,
        headerMessage: String? = activity.getString(R.string.video),
        typeFile: String? = "video/*"

    ) {

        val items = arrayOf<CharSequence?>(
            activity.getString(R.string.camera_option),
            activity.getString(R.string.gallery),
            headerMessage
        )
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(activity)
        builder.setItems(items) { _, item ->
            performImgPicAction(item,onActivityResult,registerGallery,registerVideo,typeFile)

        }
        builder.show()
    }

    fun getCalendarDate(dateString: String): String {
        // Create a calendar object that will convert the date and time value in milliseconds to date.
        val dateInMillis = dateString.toLong()
        // The date picker gives UTC midnight of the picked day, so the day is read in UTC.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.ENGLISH)
        // Because the formatter uses this UTC calendar, the day does not shift back by one in time
        // zones west of UTC.
        calendar.timeInMillis = dateInMillis

        // dateString must be epoch milliseconds in digits, or toLong throws NumberFormatException.
        return DateFormat.format("yyyy-MM-dd", calendar).toString()
    }
    /**
     * Replaces whatever is in containerId and records the step on the back stack under tag, so
     * Back restores the previous fragment. A null bundle leaves the fragment's existing arguments
     * alone. commit is asynchronous and throws IllegalStateException if the activity has already
     * saved its state.
     */
    fun changeFragmentBack(
        activity: FragmentActivity,
        fragment: Fragment,
        tag: String,
        bundle: Bundle?,
        containerId: Int
    ) {
        val transaction = activity.supportFragmentManager.beginTransaction()
        // Arguments must be set before the fragment is added, which is why this comes before the
        // transaction is committed.
        bundle?.run { fragment.arguments = this }
        transaction.replace(containerId, fragment, tag)
        transaction.addToBackStack(tag)
        transaction.commit()
    }

    companion object{
        const val permissionForImageAndFile="103"
        const val FIREBASE_URL = "https://realtime-db.example/"
    }

    /**
     * Applies the stored "localLanguage" code, "en" by default, to the default locale, the
     * activity's resources and the application's resources, then stores it back. With an intent,
     * all activities in the task are finished and the intent is started, so screens rebuild in the
     * new locale.
     */
    fun setLanguagePerActivity(
        activity: Activity,
        intent: Intent?,
        prefsUtil: SharedPreferences
    ) {
        // getString can return null despite the default, hence the second fallback.
        val selectLanguage = prefsUtil.getString("localLanguage", "en")?:"en"
        val locale = Locale(selectLanguage)
        Locale.setDefault(locale)
        val config = Configuration()
        config.setLocale(locale)
        activity.resources.updateConfiguration(
            config,
            activity.resources.displayMetrics
        )
        setApplicationlanguage(activity,selectLanguage)
        prefsUtil.edit().putString("localLanguage",selectLanguage).apply()
        intent?.let {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.finishAffinity()
            activity.startActivity(intent)
            }
    }

    private fun setApplicationlanguage(
        context: Context,
        language:String) {
        val resources = context.applicationContext.resources
        val displayMetrics = resources.displayMetrics
        val configuration = resources.configuration
        configuration.setLocale(Locale(language))
        resources.updateConfiguration(configuration, displayMetrics)
    }

    /**
     * Clears the login flag, user data and token keys, each in its own apply, which updates memory
     * at once and writes to disk in the background. Then it starts intent and finishes every
     * activity in the task.
     */
    fun localSignOut(activity: Activity?, intent: Intent, prefsUtil: SharedPreferences) {
        prefsUtil.edit().remove("logged_in").apply()
        prefsUtil.edit().remove(Constant.USERDATA).apply()
        prefsUtil.edit().remove(Constant.TOKENENDPOINT).apply()
        activity?.startActivity(intent)
        activity?.finishAffinity()
    }

    fun getFirebaseFcmTokenBeforeStart(inlinefunction: (String) -> Unit) {
        // The listener runs asynchronously once the token task ends. The callback gets the token,
        // or "" when the task failed.
        FirebaseMessaging.getInstance().token.addOnCompleteListener {task->
            if(task.isComplete) {
                val result = if (task.isSuccessful) task.result else null
                inlinefunction(result?.toString() ?: "")
            }
        }
    }

    /**
     * mime must be non-null. The extension is chosen by substring: "image/png" gives ".jpg", any
     * audio type gives ".mp3", anything containing "pdf" gives ".pdf", and everything else, text
     * included, gives ".mp4".
     */
    fun getFilePathFromURI(
        context: Context,
        contentUri: Uri?,
        mime: String?
    ): String? {
        val extension: String
        extension = if (mime!!.contains("image"))
            ".jpg"
        else if (mime.contains("audio"))
            ".mp3"
        else if (mime.contains("pdf"))
            ".pdf"
        else
            ".mp4"


        //copy file and send new file path
        val fileName = getFileName(contentUri)
        // Null is returned when the URI is null or its path has no '/', and nothing is copied.
        // Null is also returned when the copy does not produce the file.
        if (!TextUtils.isEmpty(fileName)) {
            // The copy goes to filesDir as the current millis, then the file name, then the
            // extension. For example, a path ending in "/42" with an image type gives
            // "<millis>42.jpg", so repeated copies of one URI do not overwrite each other.
            val copyFile = File(context.filesDir.toString() + File.separator + System.currentTimeMillis() + fileName + extension)
            copy(context, contentUri, copyFile)
            return if (copyFile.exists()) copyFile.absolutePath else null
        }
        return null
    }

    /**
     * Returns the text after the last '/' of the URI path, so "/external/images/media/42" gives
     * "42". A path ending in '/' gives "", which getFilePathFromURI treats as empty. A URI with a
     * null path throws.
     */
    fun getFileName(uri: Uri?): String? {
        if (uri == null) return null
        var fileName: String? = null
        val path: String = uri.path!!
        val cut = path.lastIndexOf('/')
        if (cut != -1) {
            fileName = path.substring(cut + 1)
        }
        return fileName
    }

    /**
     * srcUri must be non-null. A null input stream returns without creating dstFile. Both streams
     * are closed by use. On an IOException the trace is printed and any partial dstFile is
     * deleted, while other exceptions propagate.
     */
    fun copy(context: Context, srcUri: Uri?, dstFile: File?) {
        try {
            val inputStream = context.contentResolver.openInputStream(srcUri!!) ?: return
            inputStream.use {
                val outputStream: OutputStream = FileOutputStream(dstFile)
                outputStream.use {
                    IOUtils.copyStream(inputStream, outputStream)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            dstFile?.delete()
        }
    }


}
