package app.telemetry;

import java.util.ArrayList;
import java.util.List;

/**
 * The receivers frames can be handed to.
 */
public final class FrameSinks {
    public final List<ResultHandler> handlers = new ArrayList<>();
}
