/*
 * Glide resource that holds the given File and hands it back unchanged.
 */
package model.file;

import com.bumptech.glide.load.resource.SimpleResource;

import java.io.File;

public class FileDataFetcher extends SimpleResource {
    public FileDataFetcher(File file) {
        super(file);
    }
}
