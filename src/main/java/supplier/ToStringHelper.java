/*
 * Builds a string of the form name{a=1, b} from a singly linked list of ValueHolder entries. head
 * is an empty sentinel and tail starts at it, so toString begins reading at head.next.
 */
package supplier;

import java.util.Arrays;

import holder.ValueHolder;

public final class ToStringHelper {
    public final String name;
    public final ValueHolder head = new ValueHolder((Object) null);
    public ValueHolder tail = head;

    public ToStringHelper(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(32).append(this.name).append('{');
        String separator = "";
        for (ValueHolder valueHolder = (ValueHolder) head.next; valueHolder != null; valueHolder = (ValueHolder) valueHolder.next) {
            Object value = valueHolder.value;
            builder.append(separator);
            String name = (String) valueHolder.name;
            // An entry without a name prints only its value, with no "=".
            if (name != null) {
                builder.append(name).append('=');
            }
            if (value != null && value.getClass().isArray()) {
                // The array is wrapped so deepToString also prints nested arrays, and the outer
                // brackets are then cut off: an int array {1, 2} gives "[[1, 2]]", which is
                // trimmed to "[1, 2]".
                Object[] objectArray = {value};
                String arrayString = Arrays.deepToString(objectArray);
                builder.append(arrayString, 1, arrayString.length() - 1);
            } else {
                builder.append(value);
            }
            // The separator is empty before the first entry and ", " before each one after it.
            separator = ", ";
        }
        return builder.append('}').toString();
    }
}
