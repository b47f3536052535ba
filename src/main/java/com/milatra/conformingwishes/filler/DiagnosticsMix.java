/*
 * Gathers standalone routines: static greetings, empty counting loops, methods that always end by
 * throwing a RuntimeException that wraps a checked Exception, clock comparisons that print one of
 * three messages, and factories of current-time Date objects. Nothing is shared between them. No
 * fields exist and no method calls another, so each call's outcome depends only on the system
 * clock and on standard output.
 */
package com.milatra.conformingwishes.filler;

import java.util.Date;

public class DiagnosticsMix {

    /**
     * Prints Hello to standard output; the arguments array is not consulted.
     */
    public static void printHelloTwo(String[] arguments) {
        System.out.println("Hello");
    }

    public static void printHelloOne(String[] arguments) {
        System.out.println("Hello");
    }

    /**
     * Loops while index is below 10, incrementing after each empty pass, so the body runs ten
     * times and the method returns nothing.
     */
    public void idleLoopTwo() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void idleLoopOne() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void idleLoopThree() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public static void printHelloFour(String[] arguments) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] arguments) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] arguments) {
        System.out.println("Hello");
    }

    /**
     * A checked Exception with message Failed is thrown and immediately caught, then rethrown
     * wrapped in a RuntimeException. The caller therefore sees an unchecked exception whose
     * getCause returns the original.
     */
    public void throwSimpleError() {
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    public void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    /**
     * beforeSleep holds the first reading. Each branch test reads the clock again, so the equality
     * test compares a third reading rather than the one used for the less-than test.
     */
    public void checkClockRewind() {
        long beforeSleep = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeSleep) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeSleep) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    public void throwNestedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    /**
     * Constructs a Date at the current millisecond; a new object is returned on every call.
     */
    public Date makeDateNow() {
        return new Date();
    }

    /**
     * With readings 2000, 2001 and 2002, the less-than test and the equality test both fail, so
     * Ok, time still moving forward prints.
     */
    public void checkClockJitter() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Exits only through the RuntimeException thrown in the catch block, carrying the Failed
     * Exception as its cause.
     */
    public void throwChainedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    public void checkClockSkew() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createCurrentDate() {
        return new Date();
    }

    public void checkClockAdvance() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date newDateValue() {
        return new Date();
    }

    public void checkClockDrift() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrapping as the other throwing methods: nothing is logged or printed, and the
     * RuntimeException propagates to the caller.
     */
    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }
}
