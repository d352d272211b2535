/*
 * The title comes back untyped; isEnabled is a plain boolean.
 */
package database;

/**
 * A record whose title and enabled flag SwitchFunction's modes 6 and 7 read.
 */
public interface Record {
    Object getTitle();

    boolean isEnabled();
}
