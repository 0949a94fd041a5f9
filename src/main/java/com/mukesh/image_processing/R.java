package com.mukesh.image_processing;

/**
 * Class that contains all the resource IDs used in this application.
 */
public final class R {
  private R() {}

  public static final class string {
    private string() {}

    public static int app_name = 0x7f12002d;
  }
}
