// Stand-in for CameraX (androidx.camera, not served here): a preview use case. No camera frames
// exist here, so its surface provider is only kept.
package androidx.camera.core

class Preview private constructor() {
    var surfaceProvider: SurfaceProvider? = null
        private set

    fun setSurfaceProvider(provider: SurfaceProvider?) {
        surfaceProvider = provider
    }

    fun interface SurfaceProvider {
        fun onSurfaceRequested()
    }

    class Builder {
        fun build() = Preview()
    }
}
