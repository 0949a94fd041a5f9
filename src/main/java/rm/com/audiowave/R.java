package rm.com.audiowave;

/**
 * Class that contains all the resource IDs used in this application.
 */
public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static int animateExpansion = 0x7f030042;
    public static int chunkHeight = 0x7f0300e0;
    public static int chunkRadius = 0x7f0300e1;
    public static int chunkSpacing = 0x7f0300e2;
    public static int chunkWidth = 0x7f0300e3;
    public static int minChunkHeight = 0x7f030331;
    public static int progress = 0x7f0303b1;
    public static int touchable = 0x7f030512;
    public static int waveColor = 0x7f03053c;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] AudioWaveView = {
      0x7f030042, 0x7f0300e0, 0x7f0300e1, 0x7f0300e2,
      0x7f0300e3, 0x7f030331, 0x7f0303b1, 0x7f030512,
      0x7f03053c
    };
    public static int AudioWaveView_animateExpansion = 0;
    public static int AudioWaveView_chunkHeight = 1;
    public static int AudioWaveView_chunkRadius = 2;
    public static int AudioWaveView_chunkSpacing = 3;
    public static int AudioWaveView_chunkWidth = 4;
    public static int AudioWaveView_minChunkHeight = 5;
    public static int AudioWaveView_progress = 6;
    public static int AudioWaveView_touchable = 7;
    public static int AudioWaveView_waveColor = 8;
  }
}
