package listeners;

import records.ReadRecord;

/** Told when a reading is saved to the read history. */
public interface ReadHistoryListener {
    void onRecordSaved(ReadRecord record);
}
