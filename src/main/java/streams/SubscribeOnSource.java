package streams;

/** A source whose subscriptions are made on another thread: that thread subscribes the subscriber to source. */
public class SubscribeOnSource<T> {
    public final Source<T> source;

    public SubscribeOnSource(Source<T> source) {
        this.source = source;
    }

    /** Hands its values to each subscriber. */
    public interface Source<T> {
        /**
         * Any Subscriber of T or of a supertype of T can receive the values.
         */
        void subscribe(Subscriber<? super T> subscriber);
    }

    /** Receives a source's values. */
    public interface Subscriber<T> {
    }
}
