// Stand-in for the ads SDK's ad-format enum.
package unnamed;

public enum AdFormat {
  AD_FORMAT_TYPE_UNSPECIFIED, BANNER, INTERSTITIAL, NATIVE_APP_INSTALL, REWARD_BASED_VIDEO_AD
}
