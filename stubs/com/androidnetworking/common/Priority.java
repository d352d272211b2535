/*
 * Stand-in for Fast Android Networking: request priorities. OkHttp runs requests in the order they
 * come, so the stand-in does not act on the priority.
 */
package com.androidnetworking.common;

public enum Priority {
    /**
     * Only HIGH exists here, while the library also has LOW, MEDIUM and IMMEDIATE.
     */
    HIGH
}
