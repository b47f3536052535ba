/*
 * Compares fresh system clock readings and prints a verdict, hands out new Date objects for the
 * current time, converts a thrown checked Exception into a RuntimeException, runs empty counting
 * loops and prints greetings. No fields exist, so instances carry no state and every method can be
 * called in any order, from any thread, without affecting the others.
 */
package com.milatra.conformingwishes.filler;

import java.util.Date;

/**
 * Worker that inspects evolving timestamps and signals findings.
 */
public class ClockWorker {

    /**
     * Static, so it runs without an instance. It writes Hello to standard output and ignores
     * arguments.
     */
    public static void printHelloTwo(String[] arguments) {
        System.out.println("Hello");
    }

    public Date newDateCopy() {
        return new Date();
    }

    /**
     * Stores one reading in t0. The less-than test uses a second reading, and the equality test
     * takes a third, so with reads 500, 501 and 501 the first test fails, the second passes and
     * Time stood still prints.
     */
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

    public void checkClockStall() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten iterations of an empty for loop with index 0 to 9; nothing is returned or stored.
     */
    public void idleLoopTwo() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public Date newDateValue() {
        return new Date();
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

    public void checkClockSet() {
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoopThree() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * The catch receives the Exception thrown two lines above, so this method never returns
     * normally. The RuntimeException it throws keeps that Exception as its cause.
     */
    public void throwSimpleError() {
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    public static void printHelloOne(String[] arguments) {
        System.out.println("Hello");
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    public void throwPlainError() {
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    /**
     * Exactly one of the three messages prints per call, chosen by readings taken moments apart.
     */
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

    public Date newDateStamp() {
        return new Date();
    }

    public Date makeDateNow() {
        return new Date();
    }

    public void idleLoopOne() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void idleLoopFive() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Returns a new Date for the instant of the call; callers own it and may mutate it without
     * affecting other callers.
     */
    public Date newDateSnapshot() {
        return new Date();
    }

    public void idleLoopFour() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public Date makeDateAlt() {
        return new Date();
    }

    /**
     * Like the other Date factories here, this builds a new object on each call.
     */
    public Date provideDateObject() {
        return new Date();
    }
}
