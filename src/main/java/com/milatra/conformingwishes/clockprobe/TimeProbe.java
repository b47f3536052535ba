/*
 * Holds small helpers that share no state and never call one another, so they can be used in any
 * order. One group returns fresh Date objects for the current time. Static printers write Hello,
 * and the clock-state loggers compare successive System.currentTimeMillis readings and print which
 * way time moved. Failure methods throw an unchecked exception that wraps a checked one, and spin
 * methods run empty loops.
 */
package com.milatra.conformingwishes.clockprobe;

import java.util.Date;

public class TimeProbe {
    /**
     * Each date method here builds a new mutable Date from the system clock when it is called. Two
     * calls give separate objects whose times can differ by the milliseconds between them, and
     * changing one leaves the other untouched.
     */
    public Date startDate() {
        return new Date();
    }

    public Date snapshotDate() {
        return new Date();
    }

    public Date endDate() {
        return new Date();
    }

    public Date currentDate() {
        return new Date();
    }

    public Date referenceDate() {
        return new Date();
    }

    /**
     * The args parameter is never read. Because the method is not named main, the JVM never starts
     * the program through it; it only prints one Hello line to standard output.
     */
    public static void greetFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSecond(String[] args) {
        System.out.println("Hello");
    }

    public void logClockStateFirst() {
        // before is read once, then each branch test reads the clock again, so the first test uses
        // a second reading and the else-if uses a third. Example: readings 1000, 1000, 1001 fail
        // the less-than test, fail the equality test against the third reading and print the
        // moving-forward line.
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockStateSecond() {
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockStateThird() {
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockStateFourth() {
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockStateFifth() {
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockStateSixth() {
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void triggerFailureFirst() {
        try {
            // The checked Exception with message Failed is caught at once and rethrown as the
            // cause of a RuntimeException. The method therefore never returns normally yet needs
            // no throws clause, and callers reach the original through getCause.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void triggerFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void triggerFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void triggerFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void triggerFailureFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void spinFirst() {
        // Counts i from 0 to 9 with an empty body and returns; it touches no fields, so the only
        // effect is the time spent.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinThird() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinFourth() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
