// Stand-in for the ads SDK's internal video controller interface.
package unnamed;

interface VideoController {
  void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks);

  float getCurrentTime();

  float getDuration();

  float getAspectRatio();

  VideoLifecycleCallbacks getVideoLifecycleCallbacks();
}
