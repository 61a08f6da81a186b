/*
 * Registers callbacks in a static map keyed by integer event code and calls them when an event is
 * broadcast. findListeners scans a package directory, makes one instance of each annotated class
 * and wraps each annotated method as a reflective Response through toResponse. addResponse also
 * accepts hand-written responses, and the map is shared by every caller.
 */
package eventCenter;

import eventCenter.annotation.EventResponse;
import eventCenter.annotation.Listener;
import eventCenter.exception.EventBroadcastException;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.*;
import java.util.concurrent.*;

/**
 * Finds the listeners of a package, keeps their responses by event code and broadcasts events:
 * each response gets response(message), then response().
 */
public class EventCenter {
    private static final Map<Integer, List<Response>> RESPONSES = new ConcurrentHashMap<>();

    public static void findListeners(String packageName) {
        try {
            // The package must resolve to a file-system directory, since a URI that is not a file
            // URI makes the File constructor throw, which ends up wrapped below.
            File folder = new File(EventCenter.class.getResource("/" + packageName.replace('.', '/')).toURI());
            for (String name : folder.list((parent, file) -> file.endsWith(".class"))) {
                // Nested classes work too: "EventCenterTest$TestListener.class" becomes the binary
                // name "eventCenter.EventCenterTest$TestListener".
                Class<?> type = Class.forName(packageName + "." + name.replace(".class", ""));
                if (type.isAnnotationPresent(Listener.class)) {
                    // Needs a public no-argument constructor, and all of that class's annotated
                    // methods share this one instance.
                    Object listener = type.getConstructor().newInstance();
                    for (Method method : type.getMethods()) {
                        EventResponse annotation = method.getAnnotation(EventResponse.class);
                        if (annotation != null) {
                            addResponse(annotation.eventCode(), toResponse(listener, method, annotation.parameterNum()));
                        }
                    }
                }
            }
        } catch (Exception | LinkageError e) {
            throw new EventBroadcastException(e);
        }
    }

    public static void addResponse(int eventCode, Response response) {
        // computeIfAbsent creates each code's list atomically, and the copy-on-write list lets a
        // broadcast iterate while responses are added.
        RESPONSES.computeIfAbsent(eventCode, code -> new CopyOnWriteArrayList<>()).add(response);
    }

    public static <T> void broadcast(IEventCode eventCode, T message) {
        // An event code with no responses falls back to an empty list, so the broadcast does
        // nothing.
        for (Response response : RESPONSES.getOrDefault(eventCode.getEventCode(), Collections.emptyList())) {
            response.response(message);
            response.response();
        }
    }

    private static Response toResponse(Object listener, Method method, int parameterNum) {
        return new Response() {
            @Override
            public <T> void response(T message) {
                try {
                    // With parameterNum 0 the method gets no arguments, otherwise the message is
                    // its only argument, and a message of the wrong type makes invoke throw
                    // IllegalArgumentException.
                    method.invoke(listener, parameterNum == 0 ? new Object[0] : new Object[] {message});
                } catch (ReflectiveOperationException | IllegalArgumentException e) {
                    // Unwraps InvocationTargetException so the listener's own exception becomes
                    // the cause.
                    throw new EventBroadcastException("Response " + method + " failed",
                            e instanceof InvocationTargetException ? e.getCause() : e);
                }
            }
        };
    }
}
