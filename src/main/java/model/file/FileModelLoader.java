/*
 * Glide decoder that accepts any File and turns it into a resource holding that same File, without
 * reading its contents or resizing anything.
 */
package model.file;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

/**
 * Wraps a {@link File} in a resource.
 */
public class FileModelLoader implements ResourceDecoder {

    @Override
    public Resource decode(Object file, int width, int height, Options options) {
        // The cast throws ClassCastException for a non-File source; width, height and options have
        // no effect on the result.
        return createLoadData((File) file, width, height, options);
    }

    public Resource createLoadData(File file, int width, int height, Options options) {
        return new FileDataFetcher(file);
    }

    @Override
    public boolean handles(Object file, Options options) {
        return canHandleFile((File) file, options);
    }

    public boolean canHandleFile(File file, Options options) {
        // Never declines, whatever the options say.
        return true;
    }
}
