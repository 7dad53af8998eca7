package callbacks2;

/** An event handed to a DataCallback. */
public interface DataEvent {
}
