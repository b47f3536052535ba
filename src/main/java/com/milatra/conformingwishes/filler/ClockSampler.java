/*
 * Samples the system clock and prints one of three messages about how a later reading compares
 * with an earlier one. It also builds Date objects for the current moment, throws an unchecked
 * RuntimeException wrapping a checked Exception, runs empty ten-step loops and prints a greeting.
 * The methods share no fields and need no call order: each works alone on fresh clock readings or
 * new objects.
 */
package com.milatra.conformingwishes.filler;

import java.util.Date;

/**
 * Tiny helper that reports time-related conditions.
 */
public class ClockSampler {

    /**
     * Reads the clock once into before, then up to twice more in the branch tests. The first test
     * compares a second reading; the equality test, reached only when that reading was not
     * smaller, takes a third. With readings 1000, 1000 and 1001, neither test holds, so the last
     * message prints.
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
     * Each call constructs a separate Date holding its moment of construction, so two calls give
     * distinct objects that may hold equal millisecond values.
     */
    public Date makeDateNow() {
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

    public Date createCurrentDate() {
        return new Date();
    }

    public Date buildDateInstance() {
        return new Date();
    }

    public Date newDateStamp() {
        return new Date();
    }

    /**
     * Throws a checked Exception and catches it at once, so the method only ends by throwing a
     * RuntimeException whose cause is that Exception with message Failed. Callers need no throws
     * clause for it.
     */
    public void wrapAndRethrow() {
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
     * Counts index from 0 through 9, ten passes with an empty body, then returns without changing
     * any state.
     */
    public void idleLoopOne() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void checkClockTick() {
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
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

    public Date provideDateObject() {
        return new Date();
    }

    /**
     * Prints Hello on its own line; args is never read, so any array or null is accepted.
     */
    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public void idleLoopTwo() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * The printed line depends on how the clock moves between consecutive reads, so repeated calls
     * can print different messages.
     */
    public void checkClockSync() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date newDateCopy() {
        return new Date();
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public Date newDateAlt() {
        return new Date();
    }

    public void throwNestedError() {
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

    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }
}
