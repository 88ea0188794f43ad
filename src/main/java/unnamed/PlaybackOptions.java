/*
 * Immutable holder for a playback mode number and two flags, each fixed once by the constructor.
 */
package unnamed;

public final class PlaybackOptions {

  public final int mode;
  public final boolean enabled;
  public final boolean muted;


  public PlaybackOptions(int mode, boolean enabled, boolean muted) {
    this.mode = mode;
    this.enabled = enabled;
    this.muted = muted;
  }

}
