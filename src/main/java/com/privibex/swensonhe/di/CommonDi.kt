package com.privibex.swensonhe.di

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.view.Window
import com.privibex.app.R
import com.privibex.cartiapp.util.GetObjectGson
import com.privibex.swensonhe.util.CommonUtil
import com.privibex.swensonhe.util.Constant
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.disposables.CompositeDisposable

/**
 * Unscoped: every injection point gets a new instance. Listed by the holder in ActivityC, FragmentC,
 * ViewModelC and ServiceC.
 */
@Module
class CommonDi {
    @Provides
    fun getUtil(@ApplicationContext context: Context): CommonUtil = CommonUtil(context)

    /**
     * A non-cancelable loader dialog showing loader_layout; callers show and dismiss it. It needs
     * the activity as its context, so it can only be injected into activities and fragments.
     */
    @Provides
    fun getloaderDialog(@ActivityContext context: Context): Dialog = Dialog(context).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.loader_layout)
        setCancelable(false)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    @Provides
    fun getSharedPrefs(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(Constant.SHAREDPREFS, Context.MODE_PRIVATE)

    @Provides
    fun getGsonObject(): GetObjectGson = GetObjectGson()

    @Provides
    fun getDispposible(): CompositeDisposable = CompositeDisposable()
}
