/*
 * Receives the outcome of an extraction: either onFailed, or the extracted events together with a
 * boolean flag.
 */
package com.saver.video.downloader.webservices;

import callback.ResultCallback;
import java.util.List;
import model.Event;

public interface ExtractionHandler extends ResultCallback {
    void onFailed();

    void onExtracted(List<Event> events, boolean z);
}
