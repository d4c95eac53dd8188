package org.apache.commons.lang3.function;

/** The download manager's delivery: hands a download's events to the main thread. */
public class h0_2 {
}
