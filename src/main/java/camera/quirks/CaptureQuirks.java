/*
 * hasQuirk reports whether any CaptureIntentPreviewQuirk in the given set asks for the
 * capture-intent-preview workaround; isSupported returns true for every argument.
 */
package camera.quirks;

import androidx.camera.core.impl.Quirks;

import androidx.camera.camera2.internal.compat.quirk.CaptureIntentPreviewQuirk;

public abstract class CaptureQuirks {
  public static boolean isSupported(CaptureIntentPreviewQuirk quirk) {
    return true;
  }

  public static boolean hasQuirk(Quirks quirks) {
    for (CaptureIntentPreviewQuirk quirk : quirks.getAll(CaptureIntentPreviewQuirk.class)) {
      if (quirk.workaroundByCaptureIntentPreview()) {
        return true;
      }
    }
    return false;
  }
}
