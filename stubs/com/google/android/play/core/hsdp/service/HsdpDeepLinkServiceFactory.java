// Stand-in for a Play library's deep-link service factory: answers its inputs as a list.
package com.google.android.play.core.hsdp.service;

import android.content.Context;
import java.util.Arrays;

public class HsdpDeepLinkServiceFactory {
  public static Object _lambda$createInternal$0(Context context, boolean flag) {
    return Arrays.asList(context, flag);
  }
}
