/*
 * Entries form a singly linked list through next; name starts null, and value comes from the
 * constructor.
 */
package holder;

/**
 * One entry of Guava's MoreObjects.ToStringHelper (not on the app's classpath): an optional name,
 * a value and the next entry.
 */
public final class ValueHolder {
    public String name;
    public Object value;
    public ValueHolder next;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
