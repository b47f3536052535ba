/*
 * Provides independent helpers that keep no fields: current-time Date factories, static Hello
 * printers, methods that always throw a wrapped exception, clock-comparison loggers and empty
 * counting loops. None depends on another having run first, so any method can be called alone and
 * in any order.
 */
package com.milatra.conformingwishes.workloadsim;

import java.util.Date;

public class ClockSkewProbe {
    public Date nowFirst() {
        // Each now method returns a Date filled from the system clock at that instant. Calls made
        // within the same millisecond can carry equal times, but each call returns a distinct
        // object.
        return new Date();
    }

    public Date nowSecond() {
        return new Date();
    }

    public Date nowThird() {
        return new Date();
    }

    public Date nowFourth() {
        return new Date();
    }

    public Date nowFifth() {
        return new Date();
    }

    public static void greetFirst(String[] args) {
        // The array argument is ignored, so passing null, an empty array or any strings prints the
        // same Hello line.
        System.out.println("Hello");
    }

    public static void greetSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void greetThird(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFourth(String[] args) {
        System.out.println("Hello");
    }

    public void triggerFailureFirst() {
        // A RuntimeException built from a cause takes the cause's toString as its message, so the
        // thrown exception reads java.lang.Exception: Failed. The method never completes normally.
        try {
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

    public void logClockStateFirst() {
        // The time-travelling line is printed only when a later reading is below before, as
        // happens if the system clock is set back. Example: before 5000 and a next reading of 4990
        // take the first branch; readings 2000, 2000, 2000 print the stood-still line.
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

    public void spinFirst() {
        // Ten empty iterations with no fields read or written; the method returns with no result
        // and no side effect.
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
