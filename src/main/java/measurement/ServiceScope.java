/*
 * Gives one scope's request context, task sink, event sink, session and Android Context.
 */
package measurement;

import android.content.Context;

import request.RequestContext;
import session.Session;

public interface ServiceScope {
    RequestContext getRequestContext();

    TaskSink getSink();

    EventSink getEventSink();

    Session getSession();

    Context getContext();
}
