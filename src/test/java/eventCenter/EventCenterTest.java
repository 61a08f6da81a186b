/*
 * Tests broadcasting to listeners found by scanning this package once, in a static initializer,
 * with the listener methods recording their effects in static fields.
 */
package eventCenter;

import eventCenter.annotation.EventResponse;
import eventCenter.annotation.Listener;
import eventCenter.exception.EventBroadcastException;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class EventCenterTest {
    private static String received;
    private static int calls;

    static {
        EventCenter.findListeners("eventCenter");
    }

    @Listener
    public static class TestListener {
        @EventResponse(parameterNum = 1)
        public void message(String message) {
            received = message;
        }

        @EventResponse
        public void bare() {
            calls++;
        }
    }

    @Test
    public void broadcastRunsEachResponseOnce() {
        // The counter is reset here because it is static and persists across tests.
        calls = 0;
        EventCenter.addResponse(0, new Response() {
            @Override
            public void response() {
                calls += 10;
            }
        });
        EventCenter.broadcast(EventCode.DEFAULT_EVENT, "hello");
        assertEquals("hello", received);
        // 11 is 1 from bare plus 10 from the response added above.
        assertEquals(11, calls);
    }

    @Test(expected = EventBroadcastException.class)
    public void mismatchedMessageFails() {
        // An Integer cannot be passed to message(String), so the reflective call fails and is
        // wrapped.
        EventCenter.broadcast(EventCode.DEFAULT_EVENT, 1);
    }
}
