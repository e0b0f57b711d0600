// Stand-in for CameraX's PreviewView (androidx.camera:camera-view, not served here): a plain
// dark view where the camera picture would be; a requested preview surface gets no picture.
package androidx.camera.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.camera.core.Preview

class PreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val surfaceProvider = Preview.SurfaceProvider { }

    init {
        setBackgroundColor(Color.DKGRAY)
    }
}
