// Stand-in for com.google.android.exoplayer2.util.Util (ExoPlayer 2), the one method the app calls.
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class Util {
  private Util() {}

  /** "name/versionName (Linux;Android release)". */
  public static String getUserAgent(Context context, String applicationName) {
    String version;
    try {
      version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      version = "?";
    }
    // ExoPlayer's own Util appends its library version here; this stub doesn't.
    return applicationName + "/" + version + " (Linux;Android " + Build.VERSION.RELEASE + ")";
  }
}
