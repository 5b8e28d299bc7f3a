package com.lannenix.silentcamera;

import android.graphics.YuvImage;

import org.robolectric.annotation.Implements;

/**
 * Robolectric has no shadow for YuvImage, so compressToJpeg would write nothing; this one lets it
 * call the real native encoder that android-all's runtime registers for it (x86 and Arm alike).
 */
@Implements(value = YuvImage.class, callNativeMethodsByDefault = true)
public class NativeYuvImage {
}
