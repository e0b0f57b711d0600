/*
 * Media3 extractor for PNG images. It forwards sniffing, init, reading and seeking to a
 * SingleSampleExtractor set up with the image/png MIME type, so the file is emitted as one sample.
 */
package media.png;

import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SingleSampleExtractor;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;

import java.io.IOException;
import java.util.List;

public final class PngExtractor implements Extractor {
  
  private final SingleSampleExtractor delegate;
  
  public PngExtractor() {
    delegate = new SingleSampleExtractor(35152, 2, "image/png");
  }

  @Override
  public boolean sniff(ExtractorInput input) throws IOException {
    return delegate.sniff(input);
  }

  @Override
  public void init(ExtractorOutput output) {
    delegate.init(output);
  }

  @Override
  public Extractor getUnderlyingImplementation() {
    // Both this and the sniff failure details use the Extractor interface defaults rather than the
    // delegate.
    return Extractor.super.getUnderlyingImplementation();
  }

  @Override
  public List getSniffFailureDetails() {
    return Extractor.super.getSniffFailureDetails();
  }

  @Override
  public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
    return delegate.read(input, seekPosition);
  }

  @Override
  public void release() {
    // No Op
  }

  @Override
  public void seek(long position, long timeUs) {
    delegate.seek(position, timeUs);
  }
}
