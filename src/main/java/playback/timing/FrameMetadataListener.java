package playback.timing;

import android.media.MediaFormat;

import androidx.media3.common.Format;

/**
 * A listener for video frame metadata.
 */
public interface FrameMetadataListener {

    /**
     * Called with frame metadata.
     *
     * @param presentationTimeUs 视频帧的显示时间戳（微秒单位）。
     * @param releaseTimeNs      视频帧的释放时间戳（纳秒单位）。
     * @param format             一个 Format 对象，包含视频的格式信息。
     * @param mediaFormat        一个 MediaFormat 对象。
     */
    void onOutputFrame(long presentationTimeUs, long releaseTimeNs, Format format, MediaFormat mediaFormat);
}
